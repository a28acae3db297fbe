/*
 * Keeps a preset tile in step with a bound PresetOrmModel and an AdapterPresenter. The setters and
 * the item's whole-object notifications set bits in a shared dirty mask and ask for a rebind.
 * executeBindings takes and clears that mask, then tests it against fixed masks to refresh the
 * tile's name and tag, its click listener or its long-press listener. The click callback reads the
 * presenter at tap time. The long-press listener, by contrast, is taken from the presenter's field
 * during binding, so it changes only when the presenter is set again or everything is rebound.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylremoteshop.OrmModel.PresetOrmModel;
import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;

/**
 * Binding for a preset tile: the preset's name. The tile carries the item as its tag; a click
 * calls onItemPreset(item) and a long press goes to presenter.onItemLongListenerAction, which reads
 * the tag back.
 */
public class ItemPresetContextBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root layout; nothing is bound to it after construction.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The tile itself: it shows the name and carries the item tag and both listeners.
     */
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private PresetOrmModel mItem;
    @Nullable
    private AdapterPresenter mPresenter;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bit 1 is the item, 2 the presenter and 4 a full rebind, which attaches the click listener.
     */
    private long mDirtyFlags = -1L;

    public ItemPresetContextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot: 0 is the item.
        super(bindingComponent, root, 1);
        // Two tagged views: the root and the tile.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Leaves only bit 4 set. Since 4 & 5, 4 & 4 and 4 & 6 are all non-zero, the first pass
        // sets the name, the tag, the click listener and the long-press listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned rather than ORed; pending bits need no keeping, because 4 is
            // part of every mask tested (5, 4, 6).
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has consumed the current bits.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            this.setItem((PresetOrmModel) variable);
        } else if (BR.presenter == variableId) {
            this.setPresenter((AdapterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable PresetOrmModel Item) {
        // Watches the new item in slot 0 in place of any earlier one.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 1 is in mask 5 but not in mask 6, so the name and tag are refreshed while the
            // long-press listener is left alone.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public PresetOrmModel getItem() {
        return this.mItem;
    }

    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 2 is only in mask 6, so the long-press listener is read again from the new
            // presenter and the name is untouched.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public AdapterPresenter getPresenter() {
        return this.mPresenter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((PresetOrmModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(PresetOrmModel Item, int fieldId) {
        // Only whole-object changes count. A single-property notification returns false, and the
        // tile keeps its old name until the item is set again or everything rebinds.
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
            // Taking and clearing under the lock means changes that arrive mid-pass schedule a new
            // pass instead of being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PresetOrmModel item = this.mItem;
        AdapterPresenter presenter = this.mPresenter;
        String itemPresetName = null;
        View.OnLongClickListener presenterOnItemLongListenerAction = null;
        if ((dirtyFlags & 5L) != 0L) {
            if (item != null) {
                itemPresetName = item.getPresetName();
            }
        }
        // With a null presenter the listener stays null, and setting it clears any earlier
        // long-press handler on the tile.
        if ((dirtyFlags & 6L) != 0L) {
            if (presenter != null) {
                presenterOnItemLongListenerAction = presenter.onItemLongListenerAction;
            }
        }
        if ((dirtyFlags & 5L) != 0L) {
            // The long-press handler reads the item back from the tile's tag.
            this.mboundView1.setTag(item);
            TextViewBindingAdapter.setText(this.mboundView1, itemPresetName);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // The click callback is a fixed object, so it is attached on a full rebind only.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 6L) != 0L) {
            this.mboundView1.setOnLongClickListener(presenterOnItemLongListenerAction);
        }
    }

    /**
     * There is only one click callback, so sourceId is not checked; the item passed on may be
     * null.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AdapterPresenter presenter = mPresenter;
        PresetOrmModel item = mItem;
        // A click before a presenter is set does nothing.
        if (presenter != null) {
            presenter.onItemPreset(item);
        }
    }

    @NonNull
    public static ItemPresetContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPresetContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_preset_context under root, adding it when attachToRoot is true.
        return (ItemPresetContextBinding) DataBindingUtil.inflate(inflater, R.layout.item_preset_context, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPresetContextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPresetContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then builds the binding through bind(), which checks the tag.
        return bind(inflater.inflate(R.layout.item_preset_context, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPresetContextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPresetContextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag. The constructor clears that tag, so binding
        // the same view twice throws.
        if (!"layout/item_preset_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPresetContextBinding(bindingComponent, view);
    }
}
