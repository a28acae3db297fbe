/*
 * Shows a TaskOrmModel as an eight-field header. The item is the only variable that drives the
 * views: setItem and any whole-object notification from it set bit 0x1, and invalidateAll sets
 * 0x2. Whenever either bit is present, executeBindings rereads all eight fields and rewrites all
 * eight texts. There is no partial update, so any handled change refreshes every text, while
 * property-specific notifications are ignored.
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

import com.melteza.ylremoteshop.OrmModel.TaskOrmModel;
import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;

/**
 * Binds the header of a store task: title, type name, store, location, supervisor, start and end
 * time and the number of check items. Nothing is clickable; the presenter is stored but bound to
 * no view.
 */
public class ItemPlanTaskTopDataBinding extends ViewDataBinding {

    /**
     * There are no included layouts or id-only views, so the nine views are found only by their
     * binding tags.
     */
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
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    // variables
    @Nullable
    private TaskOrmModel mItem;
    /**
     * Kept only for getPresenter; no view reads it.
     */
    @Nullable
    private AdapterPresenter mPresenter;
    /**
     * Dirty bits: 0x1 item, 0x2 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Slot 0 observes the item. View 0 is the root, and views 1 to 8 hold title, type name, store,
     * location, supervisor, start time, end time and check count, in that order.
     */
    public ItemPlanTaskTopDataBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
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
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which writes all eight texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value with only the full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed.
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
            setItem((TaskOrmModel) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable TaskOrmModel Item) {
        // Observes the new item in slot 0 before storing it, so whole-object notifications from it
        // set bit 0x1.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // notifyPropertyChanged tells listeners on this binding's item property about the swap,
        // and requestRebind schedules the view update.
        super.requestRebind();
    }

    @Nullable
    public TaskOrmModel getItem() {
        return mItem;
    }

    /**
     * Sets no dirty bit and sends no notification, so a presenter change never causes a pass.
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
                return onChangeItem((TaskOrmModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(TaskOrmModel Item, int fieldId) {
        // Only BR._all counts; a notification for a single task property returns false and leaves
        // the texts unchanged until the next whole-object change or a new item.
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
            // Takes and clears the bits under the lock, so a change made during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskOrmModel item = mItem;
        java.lang.String itemTaskTitle = null;
        java.lang.String itemTaskTypeName = null;
        java.lang.String itemTaskStoreName = null;
        java.lang.String itemTaskLocation = null;
        java.lang.String itemTaskSupervisor = null;
        java.lang.String itemTaskStartTime = null;
        java.lang.String itemTaskEndTime = null;
        java.lang.String itemTaskCheckCount = null;

        // 0x3 means item or full rebind, and both lead to the same full refresh; for example, 0x1
        // & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item all eight values stay null, and null is written to every text.
            if (item != null) {
                // read item.taskTitle
                itemTaskTitle = item.getTaskTitle();
                // read item.taskTypeName
                itemTaskTypeName = item.getTaskTypeName();
                // read item.taskStoreName
                itemTaskStoreName = item.getTaskStoreName();
                // read item.taskLocation
                itemTaskLocation = item.getTaskLocation();
                // read item.taskSupervisor
                itemTaskSupervisor = item.getTaskSupervisor();
                // read item.taskStartTime
                itemTaskStartTime = item.getTaskStartTime();
                // read item.taskEndTime
                itemTaskEndTime = item.getTaskEndTime();
                // read item.taskCheckCount
                itemTaskCheckCount = item.getTaskCheckCount();
            }
        }
        // Uses the same mask as the reads, so reads and writes always happen together.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemTaskTitle);
            TextViewBindingAdapter.setText(this.mboundView2, itemTaskTypeName);
            TextViewBindingAdapter.setText(this.mboundView3, itemTaskStoreName);
            TextViewBindingAdapter.setText(this.mboundView4, itemTaskLocation);
            TextViewBindingAdapter.setText(this.mboundView5, itemTaskSupervisor);
            TextViewBindingAdapter.setText(this.mboundView6, itemTaskStartTime);
            TextViewBindingAdapter.setText(this.mboundView7, itemTaskEndTime);
            TextViewBindingAdapter.setText(this.mboundView8, itemTaskCheckCount);
        }
    }

    @NonNull
    public static ItemPlanTaskTopDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanTaskTopDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the header layout and returns its binding; when attachToRoot is
        // false, root only supplies layout parameters.
        return DataBindingUtil.<ItemPlanTaskTopDataBinding>inflate(inflater, R.layout.item_plan_task_top_data, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPlanTaskTopDataBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanTaskTopDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent container and then binds the new view.
        return bind(inflater.inflate(R.layout.item_plan_task_top_data, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPlanTaskTopDataBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanTaskTopDataBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's root tag, so a view from another layout
        // cannot be bound.
        if (!"layout/item_plan_task_top_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPlanTaskTopDataBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
