/*
 * Shows a PlanOrmModel as a four-field header. setItem records dirty bit 0x1 under the object lock
 * and requests a rebind. executeBindings takes and clears the bits and rewrites only the views
 * they cover. The item is observed: a planTitle property notification refreshes only the title
 * without rereading the other fields, while a whole-object notification refreshes all four.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylremoteshop.OrmModel.PlanOrmModel;
import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;

/**
 * Binds the header of a plan's detail: title, type name, start and end time. Nothing is clickable;
 * the presenter is stored but bound to no view.
 */
public class ItemPlanSteeringDetailTopBinding extends ViewDataBinding {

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
    private PlanOrmModel mItem;
    /**
     * Kept only for getPresenter; setting it marks nothing dirty and triggers no rebind.
     */
    @Nullable
    private AdapterPresenter mPresenter;
    /**
     * Dirty bits: 0x1 item, 0x2 item.planTitle (BR 23), 0x4 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Slot 0 observes the item. The five tagged views are 0 the root, 1 title, 2 type name, 3
     * start time and 4 end time.
     */
    public ItemPlanSteeringDetailTopBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // Schedules the first bind with the full-rebind bit, so all four texts are written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value; 0x4 lies in both masks, 0x7 and 0x5, that
            // executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including the title-only 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for an unknown id; a value of the wrong type throws ClassCastException.
        if (BR.item == variableId) {
            setItem((PlanOrmModel) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable PlanOrmModel Item) {
        // Observes the new item in slot 0 before storing it, so its notifications reach
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public PlanOrmModel getItem() {
        return mItem;
    }

    /**
     * Unlike setItem, this sends no notifyPropertyChanged, so listeners on this binding's
     * presenter property hear nothing.
     */
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        // No expression reads the presenter, so it is only stored.
        this.mPresenter = Presenter;
    }

    @Nullable
    public AdapterPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItem((PlanOrmModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(PlanOrmModel Item, int fieldId) {
        // A whole-object change sets 0x1, which refreshes every view.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.planTitle) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits under the lock, so changes made during this pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlanOrmModel item = mItem;
        java.lang.String itemPlanTitle = null;
        java.lang.String itemPlanTypeName = null;
        java.lang.String itemPlanStartTime = null;
        java.lang.String itemPlanEndTime = null;

        // 0x7 covers item, planTitle and full rebind, and any of them rereads the title.
        if ((dirtyFlags & 0x7L) != 0) {

            // A null item leaves the title null.
            if (item != null) {
                // read item.planTitle
                itemPlanTitle = item.getPlanTitle();
            }
            // The other three fields need the item bit or a full rebind; for example, dirtyFlags
            // 0x2 gives 0x2 & 0x5 = 0, so they stay null here.
            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.planTypeName
                    itemPlanTypeName = item.getPlanTypeName();
                    // read item.planStartTime
                    itemPlanStartTime = item.getPlanStartTime();
                    // read item.planEndTime
                    itemPlanEndTime = item.getPlanEndTime();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemPlanTitle);
        }
        // Uses the same 0x5 test as the reads, so the null placeholders from a title-only pass
        // never reach these views.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, itemPlanTypeName);
            TextViewBindingAdapter.setText(this.mboundView3, itemPlanStartTime);
            TextViewBindingAdapter.setText(this.mboundView4, itemPlanEndTime);
        }
    }

    @NonNull
    public static ItemPlanSteeringDetailTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanSteeringDetailTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the header layout and returns its binding; when attachToRoot is
        // false, root only supplies layout parameters.
        return DataBindingUtil.<ItemPlanSteeringDetailTopBinding>inflate(inflater, R.layout.item_plan_steering_detail_top, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPlanSteeringDetailTopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanSteeringDetailTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent container and then binds the new view.
        return bind(inflater.inflate(R.layout.item_plan_steering_detail_top, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPlanSteeringDetailTopBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanSteeringDetailTopBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's root tag, so another layout's view cannot
        // be bound.
        if (!"layout/item_plan_steering_detail_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPlanSteeringDetailTopBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.planTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
