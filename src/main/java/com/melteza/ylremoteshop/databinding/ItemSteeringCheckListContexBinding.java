/*
 * Links one row of a store check list to a SteeringCheckStoreModel.Data object through Android
 * data binding, turning its counts into text and its itemId into the header's visibility. Setters
 * and change callbacks only raise bits in mDirtyFlags and call requestRebind. executeBindings
 * later takes and clears those bits under the lock and touches only the views whose inputs
 * changed. The item and its itemId field are each observed in their own slot, while the five text
 * values come from plain getters. Instances come from the static inflate and bind methods, which
 * insist on this layout's root tag.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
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
import com.melteza.ylremoteshop.model.SteeringCheckStoreModel;

/**
 * Binding for one store's check status: a column header above the first row (itemId 0), then the
 * store name, its check count and its rectification, recheck and expired counts. Read-only.
 */
public class ItemSteeringCheckListContexBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings builds no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; every bound view is found by its tag index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The block whose visibility follows itemId; executeBindings sets nothing else on it.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Views 3 to 7 show, in order, the mall name, check count, rectification count, recheck count
     * and expired count.
     */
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
    private SteeringCheckStoreModel.Data mItem;
    @Nullable
    private AdapterPresenter mPresenter;
    /**
     * Dirty bits: 0x1 item, 0x2 item.itemId, 0x4 presenter, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the view fields from the root's tagged views, clears each binding tag once its view
     * has a field, and queues a full first bind.
     */
    public ItemSteeringCheckListContexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: the item and its itemId.
        super(bindingComponent, root, 2);
        // mapBindings walks the tree and puts each view at the index its layout tag names; 8 is
        // the number of tagged views, indices 0 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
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
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Without this call the views would stay empty until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough: 0x8 falls inside both masks used by executeBindings (0xb
            // and 0x9), so any bits it overwrites would add nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, the full-rebind bit included; only executeBindings
            // sets the field back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets adapter code set variables by BR id without knowing this class; an id the layout
     * doesn't declare returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((SteeringCheckStoreModel.Data) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable SteeringCheckStoreModel.Data Item) {
        // Slot 0 now listens to the new object, so its whole-object change events reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding, which is itself observable, that its item variable
        // changed.
        notifyPropertyChanged(BR.item);
        // Only schedules executeBindings, so setting item and presenter back to back costs one
        // pass.
        super.requestRebind();
    }

    @Nullable
    public SteeringCheckStoreModel.Data getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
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
        // localFieldId is the slot given to updateRegistration: 0 for the item, 1 for its itemId
        // field; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItem((SteeringCheckStoreModel.Data) object, fieldId);
            case 1:
                return onChangeItemItemId((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(SteeringCheckStoreModel.Data Item, int fieldId) {
        // Only a whole-object notification (BR._all) marks the row; an event naming a single
        // property returns false and leaves the bits alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemItemId(ObservableField<Integer> ItemItemId, int fieldId) {
        // Marking 0x2 redraws only the header visibility, since the text mask 0x9 excludes it.
        if (fieldId == BR._all) {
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
            // Reading and clearing in one locked step means a change that arrives mid-pass raises
            // fresh bits and another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field, so the whole pass works on the same item even if setItem runs
        // meanwhile.
        SteeringCheckStoreModel.Data item = mItem;
        ObservableField<Integer> itemItemId = null;
        int itemItemIdInt0ViewVISIBLEViewGONE = 0;
        String itemMallName = null;
        String itemCheckCount = null;
        String itemRectificationCount = null;
        String itemReCheckCount = null;
        String itemExpiredCount = null;

        // 0xb: item, itemId or full rebind; the presenter alone changes nothing shown.
        if ((dirtyFlags & 0xbL) != 0) {
            if (item != null) {
                // read item.itemId
                itemItemId = item.itemId;
            }
            // Runs even when the field is null, so slot 1 follows the current item's itemId and a
            // replaced item's field stops triggering redraws.
            updateRegistration(1, itemItemId);
            // read safeUnbox(item.itemId.get()) == 0 ? View.VISIBLE : View.GONE
            itemItemIdInt0ViewVISIBLEViewGONE = safeUnbox(itemItemId != null ? itemItemId.get() : null) == 0 ? View.VISIBLE : View.GONE;

            // The text getters are not observed, so they are re-read only for a new item or a full
            // rebind; an itemId change alone skips them.
            if ((dirtyFlags & 0x9L) != 0) {
                // With a null item all five strings stay null and the text views show nothing.
                if (item != null) {
                    itemMallName = item.getMallName();
                    itemCheckCount = item.getCheckCount();
                    itemRectificationCount = item.getRectificationCount();
                    itemReCheckCount = item.getReCheckCount();
                    itemExpiredCount = item.getExpiredCount();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // safeUnbox turns a missing item or itemId into 0, so the block shows: itemId 0 or
            // null gives VISIBLE, itemId 3 gives GONE and the row renders without it.
            this.mboundView1.setVisibility(itemItemIdInt0ViewVISIBLEViewGONE);
        }
        // Same 0x9 mask as the reads above, so texts are written only when they were re-read.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, itemMallName);
            TextViewBindingAdapter.setText(this.mboundView4, itemCheckCount);
            TextViewBindingAdapter.setText(this.mboundView5, itemRectificationCount);
            TextViewBindingAdapter.setText(this.mboundView6, itemReCheckCount);
            TextViewBindingAdapter.setText(this.mboundView7, itemExpiredCount);
        }
    }

    /**
     * Uses the app-wide default DataBindingComponent; the four-argument overload does the work.
     */
    @NonNull
    public static ItemSteeringCheckListContexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSteeringCheckListContexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this class from the root's tag.
        return DataBindingUtil.<ItemSteeringCheckListContexBinding>inflate(inflater, R.layout.item_steering_check_list_contex, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSteeringCheckListContexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSteeringCheckListContexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then lets bind check the root tag and build the binding.
        return bind(inflater.inflate(R.layout.item_steering_check_list_contex, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSteeringCheckListContexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSteeringCheckListContexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks the root of this layout; a view from any other layout throws here, with
        // its actual tag in the message.
        if (!"layout/item_steering_check_list_contex_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSteeringCheckListContexBinding(bindingComponent, view);
    }
}
