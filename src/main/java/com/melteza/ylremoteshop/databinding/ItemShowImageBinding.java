/*
 * Holds typed references to the item_show_image layout's root, its PhotoView and its editor
 * TextView, and stores the item and presenter variables. The inflate overloads reach the layout
 * either through DataBindingUtil or through bind, where the root tag is checked before the
 * constructor runs. The constructor maps three slots, caches the views and marks the binding
 * invalid. The flag word in mDirtyFlags is shared under this object's lock by invalidateAll,
 * onChangeItem, hasPendingBindings and executeBindings; executeBindings only clears it.
 */
package com.melteza.ylremoteshop.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;

public class ItemShowImageBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the two id'd views; slot 0 is left for the root, giving three slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.photo_view, 1);
        sViewsWithIds.put(R.id.tvEditor, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Filled from slot 1 and cast to PhotoView; a layout whose photo_view is another type would
     * throw ClassCastException here.
     */
    @NonNull
    public final com.github.chrisbanes.photoview.PhotoView photoView;
    @NonNull
    public final android.widget.TextView tvEditor;
    // variables
    @Nullable
    private com.melteza.ylremoteshop.model.StringData mItem;
    /**
     * Stored only; the view code never reads either variable.
     */
    @Nullable
    private com.melteza.ylremoteshop.interfaces.AdapterPresenter mPresenter;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * One observed local field, slot 0, is declared to the base, which is the slot onFieldChange
     * handles.
     */
    public ItemShowImageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Three slots: the root and the two views in sViewsWithIds, so indexes 0 to 2 below stay
        // inside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared after bind matched it, before setRootTag stores this
        // binding there.
        this.mboundView0.setTag(null);
        this.photoView = (com.github.chrisbanes.photoview.PhotoView) bindings[1];
        this.tvEditor = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Marks the invalid bit and asks for a rebind, so a first pass runs even with no variable
        // set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 alone instead of adding to them; a pending item bit is lost,
     * yet the binding still reports pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag word under the same lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the item and presenter ids; any other id leaves both fields untouched
     * and returns false. A wrong type fails the cast with ClassCastException.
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
     * Plain assignment: the flags are not changed and no rebind is scheduled.
     */
    public void setItem(@Nullable com.melteza.ylremoteshop.model.StringData Item) {
        this.mItem = Item;
    }
    @Nullable
    public com.melteza.ylremoteshop.model.StringData getItem() {
        return mItem;
    }

    /**
     * Same as setItem: the field changes, but mDirtyFlags does not.
     */
    public void setPresenter(@Nullable com.melteza.ylremoteshop.interfaces.AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Nullable
    public com.melteza.ylremoteshop.interfaces.AdapterPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Slot 0 goes to onChangeItem; any other local field id returns false.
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
     * For BR._all the flags gain 0x1, for example 0x4 becomes 0x5, and true is returned; any
     * narrower property change returns false.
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
     * Copies then zeroes the flags in one locked step so a concurrent change is either in this
     * snapshot or left for the next pass; nothing is written to the views.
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
    public static com.melteza.ylremoteshop.databinding.ItemShowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout and returns the binding.
     */
    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemShowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_show_image, attaching it to root only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<com.melteza.ylremoteshop.databinding.ItemShowImageBinding>inflate(inflater, com.melteza.ylremoteshop.R.layout.item_show_image, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout and returns the binding.
     */
    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemShowImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout and returns the binding.
     */
    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemShowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then sent through bind, so the tag check still applies.
        return bind(inflater.inflate(com.melteza.ylremoteshop.R.layout.item_show_image, null, false), bindingComponent);
    }


    /**
     * Binds to data included in the layout.
     */
    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemShowImageBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemShowImageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the tag for item_show_image with suffix _0 is accepted; a null or different tag
        // throws RuntimeException.
        if (!"layout/item_show_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.melteza.ylremoteshop.databinding.ItemShowImageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
