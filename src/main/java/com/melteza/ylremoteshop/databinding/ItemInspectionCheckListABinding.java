/*
 * Shows one check category as a selectable row and reports taps to an adapter presenter. setItem
 * and setPresenter store their value, raise a bit in mDirtyFlags under the lock and request a
 * rebind, and a whole-object change of the observed item also raises the item bit. executeBindings
 * takes and clears the bits and derives the selection colours and the done count from the item. It
 * writes the background, accent bar, name and count only when the item bit or the full-rebind bit
 * is set. The click listener is attached once and looks up the current item and presenter at click
 * time; bind checks the root's marker tag before creating the binding.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylremoteshop.OrmModel.CheckConfigurationOrmModel;
import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;

/**
 * Binding for one check category of list A: its name and how many of its items have a picture
 * ("3/8"). The selected category (isCheck) shows a white row, an accent bar and an accent name.
 * A tap on the row goes to onItemTaskCheck(item).
 */
public class ItemInspectionCheckListABinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so mapBindings gathers just the four marked views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private CheckConfigurationOrmModel mItem;
    @Nullable
    private AdapterPresenter mPresenter;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Dirty bits: 0x1 item, 0x2 presenter, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemInspectionCheckListABinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot: the item.
        super(bindingComponent, root, 1);
        // Four slots, one per bound view; clearing the tags next removes the binding markers once
        // the views are found.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Makes the first pass a full one, so the colours, texts and click listener are all set.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x4, which passes both the 0x5 and the 0x4 test in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Pending from any setter or observed change until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown variable ids give false; a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((CheckConfigurationOrmModel) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CheckConfigurationOrmModel Item) {
        // Re-points observation slot 0 to the new item, so the old item's changes no longer reach
        // this row.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public CheckConfigurationOrmModel getItem() {
        return mItem;
    }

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
     * Slot 0 is the only observed slot; any other id gives false and no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((CheckConfigurationOrmModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only field 0, meaning all properties, rebinds the row: the getters shown are not @Bindable.
     * The fragment re-sets its list after a change, which binds the row again.
     */
    private boolean onChangeItem(CheckConfigurationOrmModel Item, int fieldId) {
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
            // Taken and zeroed under the lock, so a bit raised during this pass waits for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckConfigurationOrmModel item = mItem;
        // These defaults stand when the item is null: unselected colours, and an empty name and
        // count.
        boolean itemIsCheck = false;
        String itemParentName = null;
        String itemDoneCountSize = null;
        int mboundView0Color = 0;
        int mboundView1Color = 0;
        int mboundView2Color = 0;

        // 0x5: item or full rebind; the presenter alone changes nothing shown.
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: doneCount 3 with eight dataValue entries gives the count text 3/8.
            if (item != null) {
                // read item.check
                itemIsCheck = item.isCheck();
                // read item.parentName
                itemParentName = item.getParentName();
                // read item.doneCount + "/" + item.dataValue.size(); no items count as 0
                itemDoneCountSize = item.getDoneCount() + "/" + (item.getDataValue() != null ? item.getDataValue().size() : 0);
            }
            // read item.check ? @android:color/white : @color/colorBackground
            mboundView0Color = getColorFromResource(mboundView0, itemIsCheck ? android.R.color.white : R.color.colorBackground);
            // read item.check ? @color/colorAccent : @color/transparent
            mboundView1Color = getColorFromResource(mboundView1, itemIsCheck ? R.color.colorAccent : R.color.transparent);
            // read item.check ? @color/colorAccent : @color/colorText
            mboundView2Color = getColorFromResource(mboundView2, itemIsCheck ? R.color.colorAccent : R.color.colorText);
        }
        // A presenter change alone (flags 0x2) fails this test, so nothing is redrawn for it.
        if ((dirtyFlags & 0x5L) != 0) {
            // Each colour is wrapped in a ColorDrawable to serve as the background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0Color));
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(mboundView1Color));
            TextViewBindingAdapter.setText(this.mboundView2, itemParentName);
            // The text colour is written on both branches, so a row rebound from a selected item
            // to an unselected one returns to colorText.
            this.mboundView2.setTextColor(mboundView2Color);
            TextViewBindingAdapter.setText(this.mboundView3, itemDoneCountSize);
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
        // The item is copied too, so the same item is passed even if setItem runs during the call;
        // it may be null.
        CheckConfigurationOrmModel item = mItem;
        if (presenter != null) {
            presenter.onItemTaskCheck(item);
        }
    }

    /**
     * Uses the default binding component; the four-argument form lets a caller pass its own.
     */
    @NonNull
    public static ItemInspectionCheckListABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInspectionCheckListABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemInspectionCheckListABinding>inflate(inflater, R.layout.item_inspection_check_list_a, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemInspectionCheckListABinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInspectionCheckListABinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root gets no layout params from a container.
        return bind(inflater.inflate(R.layout.item_inspection_check_list_a, null, false), bindingComponent);
    }

    @NonNull
    public static ItemInspectionCheckListABinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInspectionCheckListABinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses a view whose root tag is not this layout's marker.
        if (!"layout/item_inspection_check_list_a_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInspectionCheckListABinding(bindingComponent, view);
    }
}
