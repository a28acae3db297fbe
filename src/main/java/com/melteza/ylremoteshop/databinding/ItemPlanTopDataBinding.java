/*
 * Keeps the ten views of a plan header in step with a bound PlanOrmModel and an AdapterPresenter.
 * The setters and the item's change notifications set bits in a dirty mask shared under the
 * object's lock, then ask for a rebind. executeBindings later takes and clears that mask in one
 * step and touches only the views whose bits are set. Typing flows the other way, from the
 * EditText's watcher into the item. Taps arrive through four numbered click callbacks that pass
 * the current item to the presenter. Instances come from the static inflate and bind methods,
 * which check the root view's layout tag before building the binding.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylremoteshop.OrmModel.PlanOrmModel;
import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;

/**
 * Binds the header of a plan being made: the remark (planTitle), written back into the item as the
 * user types, and four rows whose taps ask the presenter to pick the type, the start and end dates
 * and the check items.
 */
public class ItemPlanTopDataBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null: there are no included layouts and no extra views with ids, so mapBindings
     * fills only the ten tagged view slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Remark field, bound both ways: executeBindings writes planTitle into it, and its watcher
     * writes edits back.
     */
    @NonNull
    private final EditText mboundView1;
    /**
     * Type row: a tap sends source id 1 to the presenter, and its label mboundView3 shows
     * item.planTypeName.
     */
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Start-date row: a tap sends source id 2, and its label mboundView5 shows item.planStartTime.
     */
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * End-date row: a tap sends source id 3, and its label mboundView7 shows item.planEndTime.
     */
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * Check-items row: a tap sends source id 4, and its label mboundView9 shows
     * item.planCheckCount.
     */
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    // variables
    @Nullable
    private PlanOrmModel mItem;
    @Nullable
    private AdapterPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Two-way binding for the remark: each text change goes into item.planTitle. With no item
     * bound, the typed text is dropped.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into item.planTitle
            java.lang.String textString = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            PlanOrmModel item = mItem;
            if (item != null) {
                item.setPlanTitle(textString);
            }
        }
    };
    /**
     * Dirty bits: 0x1 item, 0x2 item.planTitle (BR 23), 0x4 presenter, 0x8 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPlanTopDataBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed slots; slot 0 holds the item and is registered in
        // setItem.
        super(bindingComponent, root, 1);
        // 10 is the count of tagged views, and bindings[i] is the view tagged with index i.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each binding tag is cleared once its view is found; for the root this also means a
        // second bind() on the same view fails the tag check.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to the root view, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 4);
        // Sets only the full-rebind bit 0x8, which the first executeBindings reads as refreshing
        // every view and attaching every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned rather than ORed: any pending bits are covered anyway, because
            // 0x8 appears in every mask executeBindings tests (0xb, 0x9, 0x8).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell that this layout has no such
        // variable.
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
        // Registering the new item in slot 0 replaces the watch on any earlier item, so only this
        // item's property changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Example: 0x1 & 0xb and 0x1 & 0x9 are both non-zero, so the remark and all four
            // picked values are read again.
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
     * The presenter is read only when a row is tapped, so no view is recomputed.
     */
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // 0x4 is in none of the masks executeBindings tests (0xb, 0x9, 0x8), so this rebind
            // changes no view.
            mDirtyFlags |= 0x4L;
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
        // Slot 0 is the only observed slot; any other slot returns false, and no rebind is
        // requested.
        switch (localFieldId) {
            case 0:
                return onChangeItem((PlanOrmModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(PlanOrmModel Item, int fieldId) {
        // A whole-object change refreshes everything bound to the item. A planTitle change sets
        // only 0x2, which refreshes the remark alone. Any other property returns false and changes
        // nothing shown.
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
        // Reading and clearing under the lock means a change that arrives during this pass marks a
        // new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlanOrmModel item = mItem;
        java.lang.String itemPlanTitle = null;
        java.lang.String itemPlanTypeName = null;
        java.lang.String itemPlanStartTime = null;
        java.lang.String itemPlanEndTime = null;
        java.lang.String itemPlanCheckCount = null;

        // 0xb covers the item, planTitle and a full rebind. Example: if only planTitle changed
        // (0x2), then 0x2 & 0xb is non-zero but 0x2 & 0x9 is zero, so only the remark is read and
        // set.
        if ((dirtyFlags & 0xbL) != 0) {

            if (item != null) {
                // read item.planTitle
                itemPlanTitle = item.getPlanTitle();
            }
            // The picked values have no change notification; the screen sets the item again (or
            // notifies the adapter) after each pick.
            if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.planTypeName
                    itemPlanTypeName = item.getPlanTypeName();
                    // read item.planStartTime
                    itemPlanStartTime = item.getPlanStartTime();
                    // read item.planEndTime
                    itemPlanEndTime = item.getPlanEndTime();
                    // read item.planCheckCount
                    itemPlanCheckCount = item.getPlanCheckCount();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // setText skips an unchanged text, so the text written back by the watcher doesn't
            // move the cursor.
            TextViewBindingAdapter.setText(this.mboundView1, itemPlanTitle);
        }
        // The watcher and the four click listeners are fixed objects, so they are attached on a
        // full rebind only and are not attached again on later item changes.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
        }
        // Runs for 0x1 or 0x8 only, so a change to planTitle alone leaves these four labels
        // untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, itemPlanTypeName);
            TextViewBindingAdapter.setText(this.mboundView5, itemPlanStartTime);
            TextViewBindingAdapter.setText(this.mboundView7, itemPlanEndTime);
            TextViewBindingAdapter.setText(this.mboundView9, itemPlanCheckCount);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        AdapterPresenter presenter = mPresenter;
        PlanOrmModel item = mItem;
        // With no presenter set, a tap is ignored; the item passed on may still be null.
        if (presenter == null) {
            return;
        }
        // sourceId is the number given to each OnClickListener in the constructor: 1 type, 2 start
        // date, 3 end date, 4 check items.
        switch (sourceId) {
            case 1:
                presenter.onItemAssessmentPlanChangeType(item);
                break;
            case 2:
                presenter.onItemAssessmentPlanChangeStartTime(item);
                break;
            case 3:
                presenter.onItemAssessmentPlanChangeEndTime(item);
                break;
            case 4:
                presenter.onItemAssessmentPlanChangeCheck(item);
                break;
            default:
                break;
        }
    }

    @NonNull
    public static ItemPlanTopDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanTopDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_plan_top_data and returns its binding; with attachToRoot set, the view is
        // also added to root.
        return DataBindingUtil.<ItemPlanTopDataBinding>inflate(inflater, R.layout.item_plan_top_data, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPlanTopDataBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanTopDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then builds the binding through bind(), which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.item_plan_top_data, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPlanTopDataBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlanTopDataBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag; any other view, including one whose tag the
        // constructor already cleared, throws.
        if (!"layout/item_plan_top_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPlanTopDataBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.planTitle
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
