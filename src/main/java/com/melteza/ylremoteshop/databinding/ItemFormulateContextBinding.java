/*
 * Shows two texts from a TaskOrmModel, taskStoreName and taskSupervisor, and forwards a row click
 * with the current item to the presenter's onItemFormulateChange. Only the item is observed, in a
 * single slot. Its getters are read again only when the item is replaced, when it notifies
 * BR._all, or on a full rebind. Changes are stored as bits in mDirtyFlags and applied later by
 * executeBindings, which takes and clears the bits under the lock.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylremoteshop.OrmModel.TaskOrmModel;
import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;

/**
 * Binds one supervisor of a plan: his stores (taskStoreName) and his name (taskSupervisor). A tap on
 * the row calls the presenter's onItemFormulateChange with the row.
 */
public class ItemFormulateContextBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows taskStoreName. mboundView2 shows taskSupervisor, and the root mboundView0 receives the
     * click listener.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private TaskOrmModel mItem;
    /**
     * Read when the row is clicked, never during executeBindings.
     */
    @Nullable
    private AdapterPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Dirty bits: 0x1 item, 0x2 presenter, 0x4 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFormulateContextBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, for the item; both getters return plain Strings, so no field is
        // registered separately.
        super(bindingComponent, root, 1);
        // Three tagged views: the row at index 0, the store names at 1 and the supervisor at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // mCallback6 is created first, because the full rebind scheduled here attaches it to the
        // row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1 and any pending bits with 0x4, which both masks in
            // executeBindings include.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((TaskOrmModel) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable TaskOrmModel Item) {
        // Moves the slot-0 listener from the old item to this one, or drops it for null, before
        // the item is stored.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is part of the 0x5 mask, so both texts are re-read on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public TaskOrmModel getItem() {
        return mItem;
    }

    /**
     * The presenter is read only when the row is tapped, so no view is recomputed.
     */
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x2 only keeps hasPendingBindings true until the next pass clears it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public AdapterPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeItem((TaskOrmModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(TaskOrmModel Item, int fieldId) {
        // Only BR._all marks the item dirty; a notification for a single property returns false
        // and leaves both texts as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits together keeps any change made during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskOrmModel item = mItem;
        java.lang.String itemTaskStoreName = null;
        java.lang.String itemTaskSupervisor = null;

        // 0x5 means item or full rebind. Example: after setItem, dirtyFlags is 0x1; 0x1 & 0x5 is
        // nonzero, so both getters are read, while 0x1 & 0x4 is zero and the listener is left as
        // set.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item, both texts stay null and the two TextViews are cleared.
            if (item != null) {
                // read item.taskStoreName
                itemTaskStoreName = item.getTaskStoreName();
                // read item.taskSupervisor
                itemTaskSupervisor = item.getTaskSupervisor();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full rebind; the callback reads mItem and mPresenter when the row is
            // clicked, so replacing them needs no new listener.
            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemTaskStoreName);
            TextViewBindingAdapter.setText(this.mboundView2, itemTaskSupervisor);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        AdapterPresenter presenter = mPresenter;
        TaskOrmModel item = mItem;
        // Clicks are dropped until a presenter is set, and the item may be null. sourceId goes
        // unchecked because 1 is the only callback id.
        if (presenter != null) {
            presenter.onItemFormulateChange(item);
        }
    }

    @NonNull
    public static ItemFormulateContextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFormulateContextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil returns the binding for R.layout.item_formulate_context, typed by the
        // explicit type argument.
        return DataBindingUtil.<ItemFormulateContextBinding>inflate(inflater, R.layout.item_formulate_context, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFormulateContextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFormulateContextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent and then passed to bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.item_formulate_context, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFormulateContextBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFormulateContextBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag is accepted; any other view throws before a
        // binding is made.
        if (!"layout/item_formulate_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFormulateContextBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
