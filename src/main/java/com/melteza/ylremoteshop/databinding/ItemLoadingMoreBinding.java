/*
 * Connects the "loading more" row layout to one string: a setter stores the item and marks it
 * dirty, and the next executeBindings pass copies it into the row's TextView. Setters and
 * invalidateAll only set bits in mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings takes and clears those bits in one locked step, then writes the text. Instances
 * come from the inflate and bind factories, which check the layout's root tag before constructing.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;

/**
 * Binding for the "loading more" list row: the item string is the text of its one TextView.
 */
public class ItemLoadingMoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private String mItem;
    /**
     * Bit 1 is the item and bit 2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemLoadingMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two tagged views are collected: index 0 is the LinearLayout root and index 1 the
        // TextView. No view here is looked up by id.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the binding tags on both views marks them as claimed; setRootTag then stores
        // this binding on the root so the view can be mapped back to it.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending item bit is dropped, but bit 2 alone already
            // passes the 3 mask in executeBindings, so the text is still rewritten.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than item returns false so the caller knows this layout does not use it; a
        // non-String value for item fails the cast with ClassCastException.
        if (BR.item == variableId) {
            this.setItem((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable String Item) {
        // Null is accepted; the next pass then sets the TextView's text to null.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public String getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Example: after the constructor and one setItem the flags are 2|1 = 3. They are read
            // and zeroed here, so hasPendingBindings turns false and a later pass with nothing new
            // writes nothing.
            this.mDirtyFlags = 0L;
        }
        String item = this.mItem;
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, item);
        }
    }

    @NonNull
    public static ItemLoadingMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLoadingMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLoadingMoreBinding) DataBindingUtil.inflate(inflater, R.layout.item_loading_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLoadingMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLoadingMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the view is inflated detached and routed through bind, so the root tag is
        // checked on this path too.
        return bind(inflater.inflate(R.layout.item_loading_more, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLoadingMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLoadingMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from item_loading_more, or one already bound (its tag was cleared to
        // null in the constructor), fails this check and throws.
        if (!"layout/item_loading_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLoadingMoreBinding(bindingComponent, view);
    }
}
