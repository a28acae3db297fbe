/*
 * Shows an error message row from item_error_null: the String item is written into errorMsg, and
 * errorImg is found by its id with no expression bound to it. setItem sets bit 1 and invalidateAll
 * sets bit 2 in mDirtyFlags, and each requests a rebind. executeBindings takes and clears both
 * bits and sets the text when either is present. The item is a plain String that is not observed,
 * so onFieldChange always returns false.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;

public class ItemErrorNullBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 and becomes 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private String mItem;
    @NonNull
    public final ImageView errorImg;
    @NonNull
    public final TextView errorMsg;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemErrorNullBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, because a String cannot notify changes.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // errorImg carries no binding expression, so its tag is not cleared, unlike errorMsg and
        // the root layout.
        this.errorImg = (ImageView)bindings[2];
        this.errorMsg = (TextView)bindings[1];
        this.errorMsg.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full invalidate and bit 1 a new item. Both lead executeBindings to set
            // the text.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            this.setItem((String)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable String Item) {
        this.mItem = Item;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String itemValue = this.mItem;
        // Mask 3 covers both bits. With a null item, TextViewBindingAdapter.setText receives null.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.errorMsg, itemValue);
        }

    }

    @NonNull
    public static ItemErrorNullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemErrorNullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemErrorNullBinding) DataBindingUtil.inflate(inflater, R.layout.item_error_null, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemErrorNullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemErrorNullBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_error_null, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemErrorNullBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemErrorNullBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not this layout's tag, for example a row inflated from
        // another layout.
        if (!"layout/item_error_null_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemErrorNullBinding(bindingComponent, view);
        }
    }

    static {
        // Index 2 follows errorMsg at 1 and the root at 0 in the bindings array.
        sViewsWithIds.put(R.id.error_img, 2);
    }
}
