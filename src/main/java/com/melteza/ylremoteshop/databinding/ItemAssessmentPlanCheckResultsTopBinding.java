/*
 * Shows the summary of one task result as eleven text fields filled from a TaskResultOrmModel.
 * setItem registers the item as observed field 0, sets bit 0x1 and requests a rebind.
 * executeBindings then reads every getter and writes each value into its own TextView.
 * setPresenter never touches the dirty bits, so setting the presenter triggers no rebind.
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

import com.melteza.ylremoteshop.OrmModel.TaskResultOrmModel;
import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;

/**
 * Binds the result of a finished task: store, start and end time, time taken, person in charge,
 * location, check-item and bad-review counts, score out of the total score and the remark. Nothing
 * is clickable; the presenter is stored but bound to no view.
 */
public class ItemAssessmentPlanCheckResultsTopBinding extends ViewDataBinding {

    /**
     * Both tables are null, so mapBindings collects only the twelve tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView11 receive, in order, mall name, start time, end time, diffDate,
     * principal name, location, check-project count, bad-review count, score, total score and
     * remark.
     */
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
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    // variables
    @Nullable
    private TaskResultOrmModel mItem;
    /**
     * Held only so setVariable and getPresenter can store and return it; nothing in
     * executeBindings reads it.
     */
    @Nullable
    private AdapterPresenter mPresenter;
    /**
     * Dirty bits: 0x1 item, 0x2 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAssessmentPlanCheckResultsTopBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, the item at index 0, is declared here.
        super(bindingComponent, root, 1);
        // Twelve views: the root row at index 0 and the eleven text views at indexes 1 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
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
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 alone; the masks in executeBindings test 0x3, which includes this bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from setItem or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An id this layout does not use returns false and changes nothing.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((TaskResultOrmModel) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable TaskResultOrmModel Item) {
        // Registers the item as observed field 0 so its notifications reach onFieldChange; a new
        // item replaces the earlier registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public TaskResultOrmModel getItem() {
        return mItem;
    }

    /**
     * Sets no dirty bit, sends no notifyPropertyChanged and requests no rebind, so observers of
     * this binding's presenter property hear nothing.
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
        // Field 0 is the only field registered, so any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItem((TaskResultOrmModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(TaskResultOrmModel Item, int fieldId) {
        // Only a whole-object notification marks the item dirty; a single-property notification
        // returns false and leaves the views as they are.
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
        // The flags are read and zeroed under the lock so a setItem during this pass is kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskResultOrmModel item = mItem;
        java.lang.String itemMallName = null;
        java.lang.String itemStartTime = null;
        java.lang.String itemEndTime = null;
        java.lang.String itemDiffDate = null;
        java.lang.String itemPrincipalName = null;
        java.lang.String itemLocation = null;
        java.lang.String itemCheckProjectCount = null;
        java.lang.String itemBadReviewCount = null;
        java.lang.String itemScore = null;
        java.lang.String itemTotalScore = null;
        java.lang.String itemRemark = null;

        // 0x3 is the item bit or the full-rebind bit; the read block and the write block test the
        // same mask, so values are always read before they are written.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item all eleven strings stay null, and each TextView is set to null
            // text.
            if (item != null) {
                // read item.mallName
                itemMallName = item.getMallName();
                // read item.startTime
                itemStartTime = item.getStartTime();
                // read item.endTime
                itemEndTime = item.getEndTime();
                // getDiffDate formats the stored seconds ("耗时5分钟"), "" when none are stored.
                // read item.diffDate
                itemDiffDate = item.getDiffDate();
                // read item.principalName
                itemPrincipalName = item.getPrincipalName();
                // read item.location
                itemLocation = item.getLocation();
                // read item.checkProjectCount
                itemCheckProjectCount = item.getCheckProjectCount();
                // read item.badReviewCount
                itemBadReviewCount = item.getBadReviewCount();
                // read item.score
                itemScore = item.getScore();
                // read item.totalScore
                itemTotalScore = item.getTotalScore();
                // read item.remark
                itemRemark = item.getRemark();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every getter returns a String, so score and total score are shown as given with no
            // arithmetic or formatting here.
            TextViewBindingAdapter.setText(this.mboundView1, itemMallName);
            TextViewBindingAdapter.setText(this.mboundView2, itemStartTime);
            TextViewBindingAdapter.setText(this.mboundView3, itemEndTime);
            TextViewBindingAdapter.setText(this.mboundView4, itemDiffDate);
            TextViewBindingAdapter.setText(this.mboundView5, itemPrincipalName);
            TextViewBindingAdapter.setText(this.mboundView6, itemLocation);
            TextViewBindingAdapter.setText(this.mboundView7, itemCheckProjectCount);
            TextViewBindingAdapter.setText(this.mboundView8, itemBadReviewCount);
            TextViewBindingAdapter.setText(this.mboundView9, itemScore);
            TextViewBindingAdapter.setText(this.mboundView10, itemTotalScore);
            TextViewBindingAdapter.setText(this.mboundView11, itemRemark);
        }
    }

    @NonNull
    public static ItemAssessmentPlanCheckResultsTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAssessmentPlanCheckResultsTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; passing the parent lets the
        // root's layout parameters be resolved against it.
        return DataBindingUtil.<ItemAssessmentPlanCheckResultsTopBinding>inflate(inflater, R.layout.item_assessment_plan_check_results_top, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAssessmentPlanCheckResultsTopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAssessmentPlanCheckResultsTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root through the tag
        // check below.
        return bind(inflater.inflate(R.layout.item_assessment_plan_check_results_top, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAssessmentPlanCheckResultsTopBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAssessmentPlanCheckResultsTopBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_assessment_plan_check_results_top_0"; any other
        // view throws before the constructor casts the twelve views.
        if (!"layout/item_assessment_plan_check_results_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAssessmentPlanCheckResultsTopBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
