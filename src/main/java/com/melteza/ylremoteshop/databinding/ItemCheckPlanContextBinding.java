/*
 * Keeps the eight views of one plan row in step with a PlanOrmModel and sends a tap on the row to
 * an AdapterPresenter. Only the item itself is observed: setItem registers it, and its property
 * changes reach onChangeItem, which sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings takes those bits and decides how much to redo. A title change rewrites only the
 * title, while a new item or a full rebind rereads every getter and rewrites all seven texts. The
 * completion rate gets its string_percent suffix there when the suffix is missing.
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

import com.melteza.ylremoteshop.OrmModel.PlanOrmModel;
import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;

/**
 * Binds one plan of the plan list: title, type, start, time left, check-item and store counts and
 * the completion rate. A tap on the row calls the presenter's onItemCheckPlan with the plan.
 */
public class ItemCheckPlanContextBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both tables are null: the layout includes no binding layouts, and each view is found by its
     * binding index.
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
    // variables
    @Nullable
    private PlanOrmModel mItem;
    @Nullable
    private AdapterPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Dirty bits: 0x1 item, 0x2 item.planTitle (BR 23), 0x4 presenter, 0x8 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCheckPlanContextBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot: the item itself, for its planTitle notifications.
        super(bindingComponent, root, 1);
        // Indices 0 to 7 fill the eight view fields, and each binding tag is cleared afterwards.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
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
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask (0xb, 0x9 and 0x8), so a full bind sets all texts and the
            // row's click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any bit, including the presenter bit 0x4, which no mask in executeBindings
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false without changing anything.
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
        // Slot 0 is the only registered slot. The other getters are reread only when 0x1 or 0x8 is
        // set, that is, on a new item, a whole-item change or invalidateAll.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // 0x1 is part of both 0xb and 0x9, so a new item refreshes all seven texts.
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
     * The presenter is read only when the row is tapped, so no view is recomputed.
     */
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        // Still schedules a pass, but with only 0x4 set that pass changes no view.
        super.requestRebind();
    }

    @Nullable
    public AdapterPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is registered; any other slot falls through to false.
        switch (localFieldId) {
            case 0:
                return onChangeItem((PlanOrmModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(PlanOrmModel Item, int fieldId) {
        // BR._all, a change to the whole item, marks 0x1 and so makes the next pass reread every
        // getter.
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
            // The bits are taken and cleared under the lock, so a change made during the pass sets
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlanOrmModel item = mItem;
        java.lang.String itemPlanTitle = null;
        java.lang.String itemPlanTypeName = null;
        java.lang.String itemPlanExecuteTime = null;
        java.lang.String itemPlanDiffTime = null;
        java.lang.String itemPlanCheckCount = null;
        java.lang.String itemPlanShopCount = null;
        java.lang.String itemPlanFinishingRate = null;
        java.lang.String itemPlanFinishingRateText = null;

        // 0xb is item (0x1), title (0x2) or a full rebind (0x8); the presenter bit 0x4 is left
        // out.
        if ((dirtyFlags & 0xbL) != 0) {

            if (item != null) {
                // read item.planTitle
                itemPlanTitle = item.getPlanTitle();
            }
            // 0x9 is item or full rebind; the other texts have no change notification of their
            // own.
            if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.planTypeName
                    itemPlanTypeName = item.getPlanTypeName();
                    // read item.planExecuteTime
                    itemPlanExecuteTime = item.getPlanExecuteTime();
                    // read item.planDiffTime
                    itemPlanDiffTime = item.getPlanDiffTime();
                    // read item.planCheckCount
                    itemPlanCheckCount = item.getPlanCheckCount();
                    // read item.planShopCount
                    itemPlanShopCount = item.getPlanShopCount();
                    // read item.planFinishingRate
                    itemPlanFinishingRate = item.getPlanFinishingRate();
                }
                // The list gets a bare number and the plan screen stores it with the percent sign,
                // so the sign is added only where it is missing.
                if (itemPlanFinishingRate != null) {
                    // The suffix is looked up from mboundView7's resources on each pass, so it
                    // follows the current configuration.
                    java.lang.String percent = mboundView7.getResources().getString(R.string.string_percent);
                    // With suffix P, a rate of 85 becomes 85P while 85P is kept as it is; a null
                    // rate leaves the text null.
                    itemPlanFinishingRateText = itemPlanFinishingRate.endsWith(percent) ? itemPlanFinishingRate : itemPlanFinishingRate + percent;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The whole row, mboundView0, carries the only click listener, which has source id 1.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemPlanTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, itemPlanTypeName);
            TextViewBindingAdapter.setText(this.mboundView3, itemPlanExecuteTime);
            TextViewBindingAdapter.setText(this.mboundView4, itemPlanDiffTime);
            TextViewBindingAdapter.setText(this.mboundView5, itemPlanCheckCount);
            TextViewBindingAdapter.setText(this.mboundView6, itemPlanShopCount);
            TextViewBindingAdapter.setText(this.mboundView7, itemPlanFinishingRateText);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        AdapterPresenter presenter = mPresenter;
        PlanOrmModel item = mItem;
        // The presenter and item are read at tap time. With no presenter the tap does nothing, and
        // a null item is passed on as it is; sourceId is not checked because id 1 is the only one.
        if (presenter != null) {
            presenter.onItemCheckPlan(item);
        }
    }

    @NonNull
    public static ItemCheckPlanContextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCheckPlanContextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCheckPlanContextBinding>inflate(inflater, R.layout.item_check_plan_context, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCheckPlanContextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCheckPlanContextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and left unattached, and bind then checks its root
        // tag.
        return bind(inflater.inflate(R.layout.item_check_plan_context, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCheckPlanContextBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCheckPlanContextBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose root tag belongs to another layout, or that has no tag, throws instead of
        // being cast.
        if (!"layout/item_check_plan_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCheckPlanContextBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.planTitle
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
