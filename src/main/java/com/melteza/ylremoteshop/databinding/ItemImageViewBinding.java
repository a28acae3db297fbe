/*
 * Keeps the four views of one picture tile in step with an image item and an adapter presenter.
 * Setters and observed changes of the item raise bits in mDirtyFlags under the object's lock and
 * ask for a rebind. executeBindings later takes and clears those bits in one step and writes only
 * the views whose bits were raised. The click listener is fixed and reads the current item and
 * presenter when it fires, while the long-press listener is copied from the presenter at bind
 * time. The static inflate and bind methods all end in the constructor, after bind checks the root
 * view's marker tag.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylremoteshop.OrmModel.ImageMonitOrmModel;
import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.util.BindingUtil;

/**
 * Binding for a tile of the captured pictures: the picture at item.stringTag and its file name. The
 * tile carries the item as its tag; a click calls onItemImageMonitOrmDataChange(item) and a long
 * press goes to presenter.onItemLongListenerAction, which reads the tag back.
 */
public class ItemImageViewBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * With no included layouts and no views tagged only by id, mapBindings collects just the four
     * views marked for binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private ImageMonitOrmModel mItem;
    @Nullable
    private AdapterPresenter mPresenter;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bit 1 is the item, 2 the presenter and 4 a full rebind, which attaches the click listener.
     */
    private long mDirtyFlags = -1L;

    public ItemImageViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot: 0 is the item.
        super(bindingComponent, root, 1);
        // Fills four slots, one per bound view. The tags cleared next held the layout's binding
        // markers, and clearing mboundView1's tag leaves it free for the item set in
        // executeBindings.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        // Ties the root view to this binding so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Makes the first executeBindings a full pass: every view gets its value and both
        // listeners are attached.
        invalidateAll();
    }

    /**
     * Replaces rather than adds bits. 4 alone passes both masks in executeBindings (4 & 5 and 4 &
     * 6 are non-zero), so every view is rewritten.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /**
     * True from any setter or observed change until executeBindings zeroes the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns false for a variable id this layout does not declare; a value of the wrong type for
     * item or presenter fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            this.setItem((ImageMonitOrmModel) variable);
        } else if (BR.presenter == variableId) {
            this.setPresenter((AdapterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ImageMonitOrmModel Item) {
        // Moves observation slot 0 to the new item and drops the old one, so later changes of this
        // item reach onFieldChange; a null item just stops observing.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.item);
        // Only schedules the pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Nullable
    public ImageMonitOrmModel getItem() {
        return this.mItem;
    }

    /**
     * Not observed, so a presenter that swaps its long-press listener later is seen only after
     * setPresenter or a full rebind.
     */
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public AdapterPresenter getPresenter() {
        return this.mPresenter;
    }

    /**
     * Returning true tells the base class a rebind is needed; changes from any other slot are
     * ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ImageMonitOrmModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ImageMonitOrmModel Item, int fieldId) {
        // A change of any single property of the item is ignored here; only a whole-object change
        // marks bit 1.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the lock means a setter running during the pass raises a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ImageMonitOrmModel item = this.mItem;
        AdapterPresenter presenter = this.mPresenter;
        String itemStringTag = null;
        String itemStringName = null;
        View.OnLongClickListener presenterOnItemLongListenerAction = null;
        // Mask 5 is item or full rebind. After setItem alone the flags are 1: 1 & 5 reads the path
        // and name, 1 & 6 is zero, so the long-press listener stays as it was.
        if ((dirtyFlags & 5L) != 0L) {
            // With a null item the path and name stay null, and the name text becomes empty.
            if (item != null) {
                itemStringTag = item.getStringTag();
                itemStringName = item.getStringName();
            }
        }
        if ((dirtyFlags & 6L) != 0L) {
            if (presenter != null) {
                presenterOnItemLongListenerAction = presenter.onItemLongListenerAction;
            }
        }
        if ((dirtyFlags & 5L) != 0L) {
            // The long-press handler reads the item back from the tile's tag.
            this.mboundView1.setTag(item);
            // A missing or empty path shows the no-video picture.
            BindingUtil.setImagePath(this.mboundView2, itemStringTag);
            TextViewBindingAdapter.setText(this.mboundView3, itemStringName);
        }
        if ((dirtyFlags & 4L) != 0L) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 6L) != 0L) {
            // A null presenter clears any long-press listener set by an earlier pass.
            this.mboundView1.setOnLongClickListener(presenterOnItemLongListenerAction);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AdapterPresenter presenter = mPresenter;
        // The item may be null and is passed on as it is.
        ImageMonitOrmModel item = mItem;
        // A click before a presenter is set does nothing.
        if (presenter != null) {
            presenter.onItemImageMonitOrmDataChange(item);
        }
    }

    @NonNull
    public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemImageViewBinding) DataBindingUtil.inflate(inflater, R.layout.item_image_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return bind(inflater.inflate(R.layout.item_image_view, null, false), bindingComponent);
    }

    @NonNull
    public static ItemImageViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImageViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag is the marker written into this layout, so a view from another layout is
        // refused here.
        if (!"layout/item_image_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemImageViewBinding(bindingComponent, view);
    }
}
