/*
 * Shows one SelfInspectionModel.Data in a list row and reports taps on the row. setItem and
 * setPresenter store their variable and set a dirty bit. onChangeItem sets the item bit again when
 * the item reports that all of its properties changed. executeBindings reads the bits under the
 * lock, clears them and writes only the views those bits cover. The row's click goes through
 * mCallback611 into _internalCallbackOnClick, which reads mItem and mPresenter at the moment of
 * the tap.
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
import com.melteza.ylremoteshop.model.SelfInspectionModel;

/**
 * Binds one self-inspection record: store, score, inspector, time taken, start time and a remark
 * that hides when empty. Tapping the row hands the record to the presenter's onItemSelfInspection.
 */
public class ItemSelfInspectionContextBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both are null, so the layout has no included layouts and no views bound only by id;
     * mapBindings finds all seven views by their binding tags.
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
    // variables
    @Nullable
    private SelfInspectionModel.Data mItem;
    @Nullable
    private AdapterPresenter mPresenter;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback611;
    /**
     * 0x1 item, 0x2 presenter, 0x4 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Every view field is assigned and has its binding tag cleared before setRootTag puts this
     * binding's tag on the root.
     */
    public ItemSelfInspectionContextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot: the item, whose plain getters are re-read on any change of it.
        super(bindingComponent, root, 1);
        // The array has seven slots: index 0 is the root LinearLayout and indexes 1 to 6 are the
        // text views in layout order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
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
        setRootTag(root);
        // listeners
        mCallback611 = new OnClickListener(this, 1);
        // This comes last, after the callback field is set, so the first full rebind has both the
        // views and mCallback611 to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value replaces the flags rather than ORing into them: 0x4 alone is enough,
                // because both masks in executeBindings (0x5 and 0x4) include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings clears the flags. The initial all-ones value
            // also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than item or presenter, so a caller that sets variables by BR
     * id learns that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((SelfInspectionModel.Data) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SelfInspectionModel.Data Item) {
        // Moves the property listener in slot 0 from the previous item to the new one; with a null
        // item the old listener is simply dropped.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Flags are ORed, so several setter calls made before the next frame merge into one
        // executeBindings pass.
        super.requestRebind();
    }
    @Nullable
    public SelfInspectionModel.Data getItem() {
        return mItem;
    }

    /**
     * Read only when the row is tapped, so no view is recomputed.
     */
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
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
        // Only slot 0 is ever registered; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((SelfInspectionModel.Data) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(SelfInspectionModel.Data Item, int fieldId) {
        // Only a whole-object notification marks the item dirty. A notification for a single
        // property id returns false and leaves the views as they are.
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
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives while the
            // views are being written sets a new bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelfInspectionModel.Data item = mItem;
        java.lang.String itemMallName = null;
        java.lang.String itemScore = null;
        java.lang.String itemUserName = null;
        java.lang.String itemUSETIME = null;
        java.lang.String itemStartTime = null;
        java.lang.String itemRemark = null;
        boolean itemRemarkIsEmpty = false;
        int itemRemarkViewVisibility = 0;

        // 0x5: the item or a full rebind; a presenter change alone reads nothing.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item all six strings stay null, so every text is cleared and the
                // remark view becomes GONE, because isEmpty(null) is true.
                if (item != null) {
                    // read item.mallName
                    itemMallName = item.getMallName();
                    // read item.score
                    itemScore = item.getScore();
                    // read item.userName
                    itemUserName = item.getUserName();
                    // read item.USETIME
                    itemUSETIME = item.getUSETIME();
                    // read item.startTime
                    itemStartTime = item.getStartTime();
                    // read item.remark
                    itemRemark = item.getRemark();
                }


                // read TextUtils.isEmpty(item.remark)
                itemRemarkIsEmpty = android.text.TextUtils.isEmpty(itemRemark);
                // read TextUtils.isEmpty(item.remark) ? View.GONE : View.VISIBLE
                itemRemarkViewVisibility = itemRemarkIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The click listener is attached once, on the full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback611);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemMallName);
            TextViewBindingAdapter.setText(this.mboundView2, itemScore);
            TextViewBindingAdapter.setText(this.mboundView3, itemUserName);
            TextViewBindingAdapter.setText(this.mboundView4, itemUSETIME);
            TextViewBindingAdapter.setText(this.mboundView5, itemStartTime);
            TextViewBindingAdapter.setText(this.mboundView6, itemRemark);
            // Example: a remark of "" hides the view, but " " keeps it VISIBLE, because
            // TextUtils.isEmpty only checks for null or zero length and does not trim.
            this.mboundView6.setVisibility(itemRemarkViewVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        AdapterPresenter presenter = mPresenter;
        SelfInspectionModel.Data item = mItem;
        // A tap with no presenter set does nothing. The item is passed as it is at that moment,
        // which may be null.
        if (presenter != null) {
            presenter.onItemSelfInspection(item);
        }
    }

    @NonNull
    public static ItemSelfInspectionContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both overloads without a component use DataBindingUtil's default component and end in
        // the same layout, item_self_inspection_context.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelfInspectionContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSelfInspectionContextBinding>inflate(inflater, R.layout.item_self_inspection_context, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelfInspectionContextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelfInspectionContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so the root's layout_* attributes have nothing to
        // apply against until the view is added somewhere.
        return bind(inflater.inflate(R.layout.item_self_inspection_context, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSelfInspectionContextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelfInspectionContextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's binding tag is accepted. Any other view, including
        // one with no tag, throws a RuntimeException instead of being bound.
        if (!"layout/item_self_inspection_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelfInspectionContextBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
