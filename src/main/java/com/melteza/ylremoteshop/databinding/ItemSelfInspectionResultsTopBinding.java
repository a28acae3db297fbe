/*
 * Fills the four text views of a results header row (store name, province, city and area) from one
 * observable item. Setters and change notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads the item's four
 * getters and writes them to the views. Only a whole-object change notification from the item is
 * acted on. Every static inflate and bind method ends in the constructor, which maps the five
 * views and forces a first full bind.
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
import com.melteza.ylremoteshop.model.SelfInspectionResultTopModel;

/**
 * Binds the store of a self-inspection's results: its name and its province, city and area. The
 * presenter is stored but never read.
 */
public class ItemSelfInspectionResultsTopBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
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
    // variables
    @Nullable
    private SelfInspectionResultTopModel.Data mItem;
    @Nullable
    private AdapterPresenter mPresenter;
    /**
     * 0x1 item, 0x2 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSelfInspectionResultsTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Finds the five bound views in the inflated tree by index: 0 is the root layout and 1 to
        // 4 are the text views, and the casts below rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been found; setRootTag then links the root
        // view back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues the first bind so the views show the current item, or null text while no item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 lies inside the 0x3 mask of executeBindings, so
                // every view is rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a rebind was requested and executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than item or presenter, so a caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((SelfInspectionResultTopModel.Data) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SelfInspectionResultTopModel.Data Item) {
        // Moves the change listener from the previous item to this one in observed slot 0; with
        // null the old listener is only dropped.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its item variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public SelfInspectionResultTopModel.Data getItem() {
        return mItem;
    }
    /**
     * Only stored: no expression of this layout reads the presenter.
     */
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Nullable
    public AdapterPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((SelfInspectionResultTopModel.Data) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(SelfInspectionResultTopModel.Data Item, int fieldId) {
        // Notifications for single fields return false and leave the text views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs while the views are being written
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelfInspectionResultTopModel.Data item = mItem;
        java.lang.String itemMallName = null;
        java.lang.String itemProvinceName = null;
        java.lang.String itemCityName = null;
        java.lang.String itemAreaName = null;

        // 0x3 covers the item bit and the full-rebind bit. For example, after setItem the snapshot
        // is 0x1, and 0x1 & 0x3 is nonzero, so all four getters run.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the four locals stay null, and that null is passed to each text
                // view below.
                if (item != null) {
                    // read item.mallName
                    itemMallName = item.getMallName();
                    // read item.provinceName
                    itemProvinceName = item.getProvinceName();
                    // read item.cityName
                    itemCityName = item.getCityName();
                    // read item.areaName
                    itemAreaName = item.getAreaName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views 1 to 4 take, in order, the store name, province, city and area.
            TextViewBindingAdapter.setText(this.mboundView1, itemMallName);
            TextViewBindingAdapter.setText(this.mboundView2, itemProvinceName);
            TextViewBindingAdapter.setText(this.mboundView3, itemCityName);
            TextViewBindingAdapter.setText(this.mboundView4, itemAreaName);
        }
    }

    @NonNull
    public static ItemSelfInspectionResultsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelfInspectionResultsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates this binding for the inflated layout and attaches the view to
        // root when attachToRoot is true.
        return DataBindingUtil.<ItemSelfInspectionResultsTopBinding>inflate(inflater, R.layout.item_self_inspection_results_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelfInspectionResultsTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelfInspectionResultsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the detached view.
        return bind(inflater.inflate(R.layout.item_self_inspection_results_top, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSelfInspectionResultsTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelfInspectionResultsTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, and puts the tag it found in
        // the exception message.
        if (!"layout/item_self_inspection_results_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelfInspectionResultsTopBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
