/*
 * Holds a typed reference to the VideoView in the item_show_video layout and stores the item and
 * presenter variables set on it. The inflate overloads reach the layout either through
 * DataBindingUtil or through bind, which checks the root tag before calling the constructor. The
 * constructor maps the root and the VideoView into two slots and marks the binding invalid. A
 * single long of dirty flags, guarded by this object's lock, is set by invalidateAll and
 * onChangeItem and cleared by executeBindings without updating any view.
 */
package com.melteza.ylremoteshop.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;

public class ItemShowVideoBinding extends android.databinding.ViewDataBinding  {

    /**
     * The layout declares no includes, so null is passed for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The one id'd view takes slot 1, after the root in slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.video_view, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Cast from slot 1; if video_view were a different view type the constructor would throw
     * ClassCastException.
     */
    @NonNull
    public final tcking.github.com.giraffeplayer2.VideoView videoView;
    // variables
    @Nullable
    private com.melteza.ylremoteshop.model.StringData mItem;
    /**
     * Held only for the accessors; nothing in the binding reads it.
     */
    @Nullable
    private com.melteza.ylremoteshop.interfaces.AdapterPresenter mPresenter;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The 1 tells the base there is one observed local field, slot 0, the item.
     */
    public ItemShowVideoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Two slots, root and video view, so the reads of indexes 0 and 1 below stay in range.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the layout tag that bind checked; setRootTag then ties this binding to the root.
        this.mboundView0.setTag(null);
        this.videoView = (tcking.github.com.giraffeplayer2.VideoView) bindings[1];
        setRootTag(root);
        // Starts invalid and schedules a rebind before any variable is set.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x4, which discards a pending item bit but keeps
     * hasPendingBindings true.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag word counts as pending; there are no child bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id; an unknown id returns false, and a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.melteza.ylremoteshop.model.StringData) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melteza.ylremoteshop.interfaces.AdapterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only; it neither marks a flag nor requests a rebind.
     */
    public void setItem(@Nullable com.melteza.ylremoteshop.model.StringData Item) {
        this.mItem = Item;
    }
    @Nullable
    public com.melteza.ylremoteshop.model.StringData getItem() {
        return mItem;
    }

    /**
     * Also stores only; flag 1 is never set from here.
     */
    public void setPresenter(@Nullable com.melteza.ylremoteshop.interfaces.AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Nullable
    public com.melteza.ylremoteshop.interfaces.AdapterPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Handles local field 0 alone; other ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.melteza.ylremoteshop.model.StringData) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change turns flags 0x4 into 0x5 and returns true; a single-property change returns
     * false.
     */
    private boolean onChangeItem(com.melteza.ylremoteshop.model.StringData Item, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes the flags under the lock, so pending work ends without any view being
     * written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemShowVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout and returns the binding.
     */
    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemShowVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_show_video into root, attaching only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<com.melteza.ylremoteshop.databinding.ItemShowVideoBinding>inflate(inflater, com.melteza.ylremoteshop.R.layout.item_show_video, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout and returns the binding.
     */
    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemShowVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout and returns the binding.
     */
    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemShowVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attach; bind then checks the tag of the new root.
        return bind(inflater.inflate(com.melteza.ylremoteshop.R.layout.item_show_video, null, false), bindingComponent);
    }


    /**
     * Binds to data included in the layout.
     */
    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemShowVideoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemShowVideoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null or different root tag throws RuntimeException that shows the tag found.
        if (!"layout/item_show_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.melteza.ylremoteshop.databinding.ItemShowVideoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
