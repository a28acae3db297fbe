/*
 * Binds the store edit form to a StoreTreeFourOrmModel: ten texts show the store's fields, and
 * eight tappable rows plus a submit button send taps to the presenter. Each row reports a fixed
 * index from 0 to 7 through onItemStoreConfigView, and the button calls onSubmitData. Which field
 * an index stands for is up to the presenter. Setters and the item's change callback only raise
 * bits in mDirtyFlags and request a rebind, and executeBindings reads and clears them. The nine
 * listeners are attached once, on the full-rebind pass, and read the presenter only when a tap
 * arrives.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylremoteshop.OrmModel.StoreTreeFourOrmModel;
import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;

/**
 * Binding for the store form: eight rows (name, code, address, areas, rent, phone, manager, and
 * province/city/area), each reporting its position to the presenter, and the submit button. The
 * screen edits the store through dialogs and redraws the row with notifyDataSetChanged.
 */
public class ItemStoreDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: no included layouts and no id-only views, so all twenty views come from tag indices.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Odd-numbered LinearLayouts 1 to 13 are the tappable rows for indices 0 to 6; the TextView
     * after each shows its value.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    /**
     * Row for index 7; its one listener covers the province, city and area texts 16 to 18 inside
     * it.
     */
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    /**
     * Submit button, wired to mCallback9.
     */
    @NonNull
    private final Button mboundView19;
    // variables
    @Nullable
    private StoreTreeFourOrmModel mItem;
    /**
     * Read only by the tap handler; its bit 0x2 lies in neither mask of executeBindings.
     */
    @Nullable
    private AdapterPresenter mPresenter;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * mCallback1 to mCallback9 differ only in their source id, which _internalCallbackOnClick
     * turns into a row index or the submit call.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback9;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/

    public ItemStoreDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, the item; its getters are plain, so a new item (or the same one set
        // again by the adapter) redraws the form.
        super(bindingComponent, root, 1);
        // Rows 0-6 are a row view and its value (1-14), row 7 the region row with its province,
        // city and area texts (15-18), 19 the submit button.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (Button) bindings[19];
        this.mboundView19.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // listeners: 1-8 are rows 0-7, 9 is the submit button
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 9);
        // Runs after all nine wrappers exist, since the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks (0x4 and 0x5), so one pass attaches all nine listeners
                // and writes all ten texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, the presenter's included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown BR ids return false and change nothing.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((StoreTreeFourOrmModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable StoreTreeFourOrmModel Item) {
        // Slot 0 now listens to the new item, so its whole-object events reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 lies in mask 0x5, so the next pass re-reads all ten getters; passing the same
            // item again still redraws.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public StoreTreeFourOrmModel getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Raises only 0x2, which neither mask contains, so the requested pass writes nothing.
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
        // Only slot 0 is registered; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((StoreTreeFourOrmModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(StoreTreeFourOrmModel Item, int fieldId) {
        // Single-property events return false; only BR._all marks the form.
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
            // Reading and clearing together under the lock keeps a change that arrives mid-pass
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read, so all ten texts come from the same item.
        StoreTreeFourOrmModel item = mItem;
        String itemName = null;
        String itemCode = null;
        String itemAddress = null;
        String itemAreas = null;
        String itemRent = null;
        String itemPhone = null;
        String itemManager = null;
        String itemProvinceName = null;
        String itemCityName = null;
        String itemAreaName = null;

        // Example: setItem raises 0x1 and the mask matches, so all ten getters run; setPresenter
        // raises 0x2 and the mask misses, so nothing is read.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves all ten strings null, which clears every text.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.code
                    itemCode = item.getCode();
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.areas
                    itemAreas = item.getAreas();
                    // read item.rent
                    itemRent = item.getRent();
                    // read item.phone
                    itemPhone = item.getPhone();
                    // read item.manager
                    itemManager = item.getManager();
                    // read item.provinceName
                    itemProvinceName = item.getProvinceName();
                    // read item.cityName
                    itemCityName = item.getCityName();
                    // read item.areaName
                    itemAreaName = item.getAreaName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Pairing traced: row view 1 gets id 1 and reports index 0, view 3 gets id 2 and index
            // 1, and so on up to view 15 with id 8 and index 7.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
            this.mboundView11.setOnClickListener(mCallback6);
            this.mboundView13.setOnClickListener(mCallback7);
            this.mboundView15.setOnClickListener(mCallback8);
            // The button gets id 9, the one id that doesn't map to a row.
            this.mboundView19.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each value goes to the TextView that follows its row view: name to 2, code to 4,
            // address to 6, areas to 8, rent to 10, phone to 12, manager to 14.
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
            TextViewBindingAdapter.setText(this.mboundView4, itemCode);
            TextViewBindingAdapter.setText(this.mboundView6, itemAddress);
            TextViewBindingAdapter.setText(this.mboundView8, itemAreas);
            TextViewBindingAdapter.setText(this.mboundView10, itemRent);
            TextViewBindingAdapter.setText(this.mboundView12, itemPhone);
            TextViewBindingAdapter.setText(this.mboundView14, itemManager);
            // Province, city and area share row 7 but fill three separate texts.
            TextViewBindingAdapter.setText(this.mboundView16, itemProvinceName);
            TextViewBindingAdapter.setText(this.mboundView17, itemCityName);
            TextViewBindingAdapter.setText(this.mboundView18, itemAreaName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        AdapterPresenter presenter = mPresenter;

        // Tests a local copy; with no presenter every tap, submit included, is ignored.
        if (presenter != null) {

            // A row's index is its source id minus one: id 1 gives 0, id 8 gives 7.
            switch(sourceId) {
                case 1: {
                    presenter.onItemStoreConfigView(0);
                    break;
                }
                case 2: {
                    presenter.onItemStoreConfigView(1);
                    break;
                }
                case 3: {
                    presenter.onItemStoreConfigView(2);
                    break;
                }
                case 4: {
                    presenter.onItemStoreConfigView(3);
                    break;
                }
                case 5: {
                    presenter.onItemStoreConfigView(4);
                    break;
                }
                case 6: {
                    presenter.onItemStoreConfigView(5);
                    break;
                }
                case 7: {
                    presenter.onItemStoreConfigView(6);
                    break;
                }
                case 8: {
                    presenter.onItemStoreConfigView(7);
                    break;
                }
                case 9: {
                    // Submit; unlike the row taps it passes no argument.
                    presenter.onSubmitData();
                    break;
                }
            }
        }
    }

    @NonNull
    public static ItemStoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Cast from DataBindingUtil's generic return.
        return (ItemStoreDetailBinding) DataBindingUtil.inflate(inflater, R.layout.item_store_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_store_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ItemStoreDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStoreDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not tagged as this layout's root throws, naming its actual tag.
        if (!"layout/item_store_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStoreDetailBinding(bindingComponent, view);
    }
}
