/*
 * Fills five text views from an InspectionOrmModel and keeps them in step with it. setItem and
 * setPresenter each set a bit in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears the bits under the object's lock. If the item bit or the full-rebind bit is set, it reads
 * the five getters and writes the results to the views. The item is registered as an observable in
 * slot 0, so a whole-object change notification from it sets the item bit too. The static inflate
 * and bind methods build instances, and bind throws for a view whose tag names another layout.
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

import com.melteza.ylremoteshop.OrmModel.InspectionOrmModel;
import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;

/**
 * Binding for the inspection shown above its results: title, store, address, location and
 * supervisor. Read-only.
 */
public class ItemConfigurationStoreResultsTopBinding extends ViewDataBinding {

    /**
     * Both null: the layout includes no other binding layouts and has no views that are reached by
     * id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Views 1 to 5 receive, in that order, the title, store name, store address, location and
     * supervision strings read in executeBindings.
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
    // variables
    @Nullable
    private InspectionOrmModel mItem;
    @Nullable
    private AdapterPresenter mPresenter;
    /**
     * Dirty bits: 0x1 item, 0x2 presenter, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns the six tagged views by index, 0 being the root LinearLayout and 1 to 5
     * the text views; each tag is cleared once its view has been collected.
     */
    public ItemConfigurationStoreResultsTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot: the item.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, which also replaces the initial -1: executeBindings tests only
            // 0x5, and 0x4 alone passes that test, so older bits would add nothing.
            mDirtyFlags = 0x4L;
        }
        // requestRebind only schedules the pass, so bits set by several calls before it runs are
        // handled together in one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x2 from setPresenter, even though that bit
            // leads to no view write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so a caller setting variables generically can tell this layout
        // lacks them; an object of the wrong type for item or presenter throws ClassCastException
        // here.
        if (BR.item == variableId) {
            setItem((InspectionOrmModel) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable InspectionOrmModel Item) {
        // Moves the slot-0 listener from the previous item to this one, or only removes it when
        // Item is null, so later notifications come only from the current item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public InspectionOrmModel getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        // Nothing here reads the presenter; it is kept because the adapter sets it on every row.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItem((InspectionOrmModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only field 0, meaning all properties, rebinds the row: the getters shown are not @Bindable.
     */
    private boolean onChangeItem(InspectionOrmModel Item, int fieldId) {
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
        // Reading and clearing the bits in one locked step means a setter that runs during this
        // pass sets fresh bits and gets a pass of its own instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once into a local so all five views in this pass come from the same
        // object, even if setItem runs meanwhile.
        InspectionOrmModel item = mItem;
        String itemInspTitle = null;
        String itemInspStoreName = null;
        String itemInspStoreAddress = null;
        String itemInspLocation = null;
        String itemInspSupervision = null;

        // 0x5: item or full rebind; the presenter alone changes nothing shown.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item all five strings stay null and each view is given null text, so no
            // text from an earlier item stays shown.
            if (item != null) {
                // read item.inspTitle
                itemInspTitle = item.getInspTitle();
                // read item.inspStoreName
                itemInspStoreName = item.getInspStoreName();
                // read item.inspStoreAddress
                itemInspStoreAddress = item.getInspStoreAddress();
                // read item.inspLocation
                itemInspLocation = item.getInspLocation();
                // read item.inspSupervision
                itemInspSupervision = item.getInspSupervision();
            }
        }
        // Same 0x5 mask as the reads. On the first pass dirty is 0x4, and 0x4 & 0x5 is nonzero, so
        // the views are written even if setItem was never called.
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals what the
            // view already shows.
            TextViewBindingAdapter.setText(this.mboundView1, itemInspTitle);
            TextViewBindingAdapter.setText(this.mboundView2, itemInspStoreName);
            TextViewBindingAdapter.setText(this.mboundView3, itemInspStoreAddress);
            TextViewBindingAdapter.setText(this.mboundView4, itemInspLocation);
            TextViewBindingAdapter.setText(this.mboundView5, itemInspSupervision);
        }
    }

    @NonNull
    public static ItemConfigurationStoreResultsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConfigurationStoreResultsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemConfigurationStoreResultsTopBinding>inflate(inflater, R.layout.item_configuration_store_results_top, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemConfigurationStoreResultsTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConfigurationStoreResultsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.item_configuration_store_results_top, null, false), bindingComponent);
    }

    @NonNull
    public static ItemConfigurationStoreResultsTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConfigurationStoreResultsTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout fails here with a RuntimeException that shows the
        // tag it found.
        if (!"layout/item_configuration_store_results_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConfigurationStoreResultsTopBinding(bindingComponent, view);
    }
}
