/*
 * Fills a list row for one check task record from a CheckRecordModel.Part2Bean and passes taps on
 * the row to an AdapterPresenter. The setters store the item or presenter, set a dirty bit under
 * the object lock and ask for a rebind. executeBindings later takes and clears those bits, reads
 * eight strings from the item and writes them to the text views. The click listener is made once
 * in the constructor and reads the current presenter and item only when a tap happens, so a
 * presenter set after binding still gets the tap. The static bind method refuses a view whose
 * layout tag does not match.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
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
import com.melteza.ylremoteshop.model.CheckRecordModel;

/**
 * Binding for one check task record: task name, average score, store, principal, start
 * time, check item count, problems found and time taken. A tap on the row goes to
 * onItemCheckRecord(item).
 */
public class ItemCheckTaskRecordContextBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null tables for mapBindings: the layout has no included layouts and no views that are looked
     * up by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Text views 1 to 8 show, in order, task name, average score, mall name, principal name, start
     * time, check project count, bad review count and diff time.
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
    // variables
    @Nullable
    private CheckRecordModel.Part2Bean mItem;
    /**
     * Read only when the row is tapped; while it is null, taps do nothing.
     */
    @Nullable
    private AdapterPresenter mPresenter;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Dirty bits: 0x1 item, 0x2 presenter, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding over an already inflated row. The dirty flags start as -1, every bit set,
     * but the invalidateAll call at the end replaces that with the full-rebind bit alone.
     */
    public ItemCheckTaskRecordContextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The item is a plain bean, so nothing is observed.
        super(bindingComponent, root, 0);
        // Nine slots: index 0 is the root row and 1 to 8 are the text views. A layout whose tagged
        // views have other types fails on these casts with a ClassCastException.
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
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Comes last, so the views and the listener already exist when the first pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. A full rebind covers everything: 0x4 passes the 0x5 text
            // mask and the 0x4 listener test in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind has been asked for but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The BR ids match the layout's variable names. Any other id returns false, so the caller
        // can tell that this layout has no such variable.
        if (BR.item == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setItem((CheckRecordModel.Part2Bean) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Order: store, set bit 0x1, notify, request. Example: from clean flags setItem leaves 0x1.
     * 0x1 & 0x5 is nonzero, so the texts are rewritten; 0x1 & 0x4 is zero, so the listener is not
     * attached again.
     */
    public void setItem(@Nullable CheckRecordModel.Part2Bean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules a pass instead of binding at once, so setting the item and the presenter
        // together still gives one executeBindings run with both bits set.
        super.requestRebind();
    }

    @Nullable
    public CheckRecordModel.Part2Bean getItem() {
        return mItem;
    }

    /**
     * Example: on its own it leaves 0x2. Both 0x2 & 0x5 and 0x2 & 0x4 are zero, so the next
     * executeBindings touches no view.
     */
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        // The presenter is read on each click, so setting it redraws nothing.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public AdapterPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Always false: the constructor asked for no observable slots, so no field change is routed
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A setter that runs during this pass sets fresh
        // bits and asks for another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one item even if setItem runs meanwhile.
        CheckRecordModel.Part2Bean item = mItem;
        // All start null. With a null item they stay null, and the eight text views are set to
        // null.
        String itemTaskName = null;
        String itemAvgScore = null;
        String itemMallName = null;
        String itemPrincipalName = null;
        String itemStartTime = null;
        String itemCheckProjectCount = null;
        String itemBadReviewCount = null;
        String itemDiffTime = null;

        // 0x5: item or full rebind; the presenter alone changes nothing shown.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.taskName
                itemTaskName = item.getTaskName();
                // read item.avgScore
                itemAvgScore = item.getAvgScore();
                // read item.mallName
                itemMallName = item.getMallName();
                // read item.principalName
                itemPrincipalName = item.getPrincipalName();
                // read item.startTime
                itemStartTime = item.getStartTime();
                // read item.checkProjectCount
                itemCheckProjectCount = item.getCheckProjectCount();
                // read item.badReviewCount
                itemBadReviewCount = item.getBadReviewCount();
                // read item.diffTime
                itemDiffTime = item.getDiffTime();
            }
        }
        // Same mask as the reads above, so the strings are written only in a pass that computed
        // them.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemTaskName);
            TextViewBindingAdapter.setText(this.mboundView2, itemAvgScore);
            TextViewBindingAdapter.setText(this.mboundView3, itemMallName);
            TextViewBindingAdapter.setText(this.mboundView4, itemPrincipalName);
            TextViewBindingAdapter.setText(this.mboundView5, itemStartTime);
            TextViewBindingAdapter.setText(this.mboundView6, itemCheckProjectCount);
            TextViewBindingAdapter.setText(this.mboundView7, itemBadReviewCount);
            TextViewBindingAdapter.setText(this.mboundView8, itemDiffTime);
        }
        // The click listener never changes: attached on a full rebind only.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        AdapterPresenter presenter = mPresenter;
        // The item can be null here; the presenter then receives null.
        CheckRecordModel.Part2Bean item = mItem;
        // With no presenter the tap is dropped.
        if (presenter != null) {
            presenter.onItemCheckRecord(item);
        }
    }

    /**
     * The overloads that take no component use DataBindingUtil's default component.
     */
    @NonNull
    public static ItemCheckTaskRecordContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, DataBindingUtil.inflate both inflates the layout and builds the binding;
     * attachToRoot decides whether the row is added to root.
     */
    @NonNull
    public static ItemCheckTaskRecordContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCheckTaskRecordContextBinding>inflate(inflater, R.layout.item_check_task_record_context, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCheckTaskRecordContextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no parent layout params are applied, then goes through bind and
     * its tag check.
     */
    @NonNull
    public static ItemCheckTaskRecordContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_check_task_record_context, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCheckTaskRecordContextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCheckTaskRecordContextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag names the layout with a configuration suffix. A view from any other
        // layout is refused, and the exception text shows the tag that was found.
        if (!"layout/item_check_task_record_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCheckTaskRecordContextBinding(bindingComponent, view);
    }
}
