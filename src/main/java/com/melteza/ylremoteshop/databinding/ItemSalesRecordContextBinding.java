/*
 * Shows one sales record in a row of six text views. setItem stores the record, registers it in
 * observed slot 0 and marks bit 1 dirty before asking for a rebind. executeBindings then takes and
 * clears the flags under the lock and copies six string getters into the text views. The static
 * inflate and bind methods either inflate the layout or wrap a view that already exists. Both
 * routes end in the constructor, which needs the view to carry this layout's tag.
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
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.model.SalesRecordModel;

/**
 * Binding for one sales receipt: goods and amount, quantity and member, cashier and time, as the
 * server sent them. The row has no action; the presenter is stored only.
 */
public class ItemSalesRecordContextBinding extends ViewDataBinding {
    /**
     * Both tables are null, so the layout pulls in no included layouts and keeps no id-only views
     * for mapBindings to gather.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root LinearLayout at binding index 0; nothing is bound to it, and it is kept only so its tag
     * can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Record last passed to setItem; executeBindings reads this field, so a null here leaves every
     * text view blank.
     */
    @Nullable
    private SalesRecordModel.Data mItem;
    @Nullable
    private AdapterPresenter mPresenter;
    /**
     * Bit 1 is the item and 2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemSalesRecordContextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot: 0 is the item.
        super(bindingComponent, root, 1);
        // Collects the 7 tagged views of the layout into an array indexed 0 to 6; each cast below
        // must match the view type at that index.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag only served to locate the view; clearing it leaves the tag free for other code.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        // Stores this binding on the root view so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills all six views even before
        // setItem is called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 2 alone is enough, because the only mask in
            // executeBindings (3) already contains it.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Dispatches by BR id; returns false for any id this layout does not declare, so a caller can
     * tell the variable was ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            this.setItem((SalesRecordModel.Data) variable);
        } else if (BR.presenter == variableId) {
            this.setPresenter((AdapterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable SalesRecordModel.Data Item) {
        // Moves observed slot 0 to the new record, dropping any listener on the previous one; a
        // later whole-object change comes back through onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Tells listeners on this binding that its item variable changed.
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public SalesRecordModel.Data getItem() {
        return this.mItem;
    }

    /**
     * Stores the presenter only: no view reads it.
     */
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Nullable
    public AdapterPresenter getPresenter() {
        return this.mPresenter;
    }

    /**
     * Returning true asks the base class to schedule executeBindings; any slot other than 0 is
     * ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((SalesRecordModel.Data) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(SalesRecordModel.Data Item, int fieldId) {
        // Only a whole-object change (BR._all) dirties the row; a change to a single property id
        // returns false and leaves the views as they are.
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
            // Reading and clearing under one lock means a change after this point sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SalesRecordModel.Data item = this.mItem;
        String itemThings = null;
        String itemMoney = null;
        String itemNumber = null;
        String itemVipName = null;
        String itemUserName = null;
        String itemCreateTime = null;
        // Mask 3 covers the item bit and the full-rebind bit. After invalidateAll the flags are 2,
        // and 2 & 3 = 2, so all six views are set; after setItem they are 1, and 1 & 3 = 1.
        if ((dirtyFlags & 3L) != 0L) {
            // With no record every local stays null, and all six views are cleared together.
            if (item != null) {
                itemThings = item.getThings();
                itemMoney = item.getMoney();
                itemNumber = item.getNumber();
                itemVipName = item.getVipName();
                itemUserName = item.getUserName();
                itemCreateTime = item.getCreateTime();
            }
            // A missing value shows as empty text.
            TextViewBindingAdapter.setText(this.mboundView1, itemThings);
            TextViewBindingAdapter.setText(this.mboundView2, itemMoney);
            TextViewBindingAdapter.setText(this.mboundView3, itemNumber);
            TextViewBindingAdapter.setText(this.mboundView4, itemVipName);
            TextViewBindingAdapter.setText(this.mboundView5, itemUserName);
            TextViewBindingAdapter.setText(this.mboundView6, itemCreateTime);
        }
    }

    @NonNull
    public static ItemSalesRecordContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSalesRecordContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and returns the
        // binding it creates for it.
        return (ItemSalesRecordContextBinding) DataBindingUtil.inflate(inflater, R.layout.item_sales_record_context, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSalesRecordContextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSalesRecordContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and wraps the view through bind, so the tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.item_sales_record_context, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSalesRecordContextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSalesRecordContextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout lacks the expected tag; it is rejected with an
        // exception before any cast in the constructor can fail.
        if (!"layout/item_sales_record_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSalesRecordContextBinding(bindingComponent, view);
    }
}
