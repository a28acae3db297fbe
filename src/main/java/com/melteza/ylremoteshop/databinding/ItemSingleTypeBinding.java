/*
 * Binds the item_single_type layout, whose only mapped view is its root LinearLayout, to item and
 * presenter variables, both of type Dummy. The inflate overloads go either through DataBindingUtil
 * or through bind, which checks the root tag before constructing. The binding observes no fields,
 * so onFieldChange always returns false, and the dirty flags change only through invalidateAll and
 * executeBindings. executeBindings clears the flags under this object's lock and writes nothing to
 * the view.
 */
package com.melteza.ylremoteshop.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melteza.ylremoteshop.BR;

public class ItemSingleTypeBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are declared, so mapBindings gets null.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view in the layout has a mapped id; only the root is mapped.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.melteza.ylremoteshop.adapter.grus_adapter.Dummy mItem;
    /**
     * Both variables share the same type; each is only stored and returned.
     */
    @Nullable
    private com.melteza.ylremoteshop.adapter.grus_adapter.Dummy mPresenter;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Passes 0 observed local fields, which is why onFieldChange has no case to handle.
     */
    public ItemSingleTypeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot is enough: index 0 for the root, the only index read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag bind matched before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts invalid and schedules a rebind, though no view is written by the pass.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x4; with no item observer, that is the only bit ever set.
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
        // Pending means any flag bit is set; only invalidateAll sets one here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Casts to Dummy for either known id, so a value of any other type throws ClassCastException;
     * an unknown id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.melteza.ylremoteshop.adapter.grus_adapter.Dummy) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melteza.ylremoteshop.adapter.grus_adapter.Dummy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only assigns; no flag is set and no rebind is requested.
     */
    public void setItem(@Nullable com.melteza.ylremoteshop.adapter.grus_adapter.Dummy Item) {
        this.mItem = Item;
    }
    @Nullable
    public com.melteza.ylremoteshop.adapter.grus_adapter.Dummy getItem() {
        return mItem;
    }

    /**
     * Only assigns; mDirtyFlags is untouched.
     */
    public void setPresenter(@Nullable com.melteza.ylremoteshop.adapter.grus_adapter.Dummy Presenter) {
        this.mPresenter = Presenter;
    }
    @Nullable
    public com.melteza.ylremoteshop.adapter.grus_adapter.Dummy getPresenter() {
        return mPresenter;
    }

    /**
     * No local field is observed, so every change reports false and never dirties the binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshot and reset under the lock, so hasPendingBindings turns false; no view is written.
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
    public static com.melteza.ylremoteshop.databinding.ItemSingleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout and returns the binding.
     */
    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemSingleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_single_type, attaching it to root only when attachToRoot
        // is true.
        return android.databinding.DataBindingUtil.<com.melteza.ylremoteshop.databinding.ItemSingleTypeBinding>inflate(inflater, com.melteza.ylremoteshop.R.layout.item_single_type, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout and returns the binding.
     */
    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemSingleTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout and returns the binding.
     */
    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemSingleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent and routed through bind so the tag check applies.
        return bind(inflater.inflate(com.melteza.ylremoteshop.R.layout.item_single_type, null, false), bindingComponent);
    }


    /**
     * Binds to data included in the layout.
     */
    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemSingleTypeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to data included in the layout.
     */
    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemSingleTypeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null or different root tag throws RuntimeException that names the tag found.
        if (!"layout/item_single_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.melteza.ylremoteshop.databinding.ItemSingleTypeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
