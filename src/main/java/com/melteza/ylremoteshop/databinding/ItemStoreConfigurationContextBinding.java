/*
 * Fills one row of the store configuration list from a StoreTreeFourOrmModel and hands that model
 * to the presenter when the row is tapped. Setters and the item's change callback only raise bits
 * in mDirtyFlags and request a rebind. executeBindings reads and clears those bits: it reads the
 * five strings for an item change or a full rebind, and attaches the row's click listener only on
 * the full-rebind pass. The tap handler reads mItem and mPresenter at the moment of the click
 * rather than at bind time.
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

import com.melteza.ylremoteshop.OrmModel.StoreTreeFourOrmModel;
import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;

/**
 * Binding for one store of the store configuration list: name, address, manager, phone and device
 * count; a tap on the row opens the store.
 */
public class ItemStoreConfigurationContextBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: no included layouts and no id-only views, so all six views come from their tag
     * indices.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Texts 1 to 5 show, in order, name, address, manager, phone and device count.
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
    private StoreTreeFourOrmModel mItem;
    /**
     * Used only by the tap handler; its bit 0x2 is in no mask of executeBindings.
     */
    @Nullable
    private AdapterPresenter mPresenter;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/

    public ItemStoreConfigurationContextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, the item; its getters are plain, so only a whole-object change or a
        // new item redraws the row.
        super(bindingComponent, root, 1);
        // mapBindings places each view at the index its layout tag names; 6 covers the root row
        // and five texts.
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
        // Stores this binding on the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 exists, since the first pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks (0x4 and 0x5), so one pass attaches the listener and
                // writes all five texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The presenter bit alone still counts as pending, although its pass draws nothing.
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
            // Example: with the item unchanged this raises only 0x2, which masks 0x5 and 0x4 both
            // miss, so the requested pass writes nothing.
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
        // Only slot 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((StoreTreeFourOrmModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(StoreTreeFourOrmModel Item, int fieldId) {
        // Single-property events return false and mark nothing; only BR._all does.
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
            // Reading and clearing together under the lock keeps a change that arrives during the
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read, so all five texts come from the same item.
        StoreTreeFourOrmModel item = mItem;
        String itemName = null;
        String itemAddress = null;
        String itemManager = null;
        String itemPhone = null;
        String itemDeviceCount = null;

        // Item change or full rebind; presenter-only passes skip the getters.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves all five texts null, which shows as empty.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.manager
                    itemManager = item.getManager();
                    // read item.phone
                    itemPhone = item.getPhone();
                    // read item.deviceCount
                    itemDeviceCount = item.getDeviceCount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is final and reads mItem at tap time, so it never needs re-attaching
            // when the item changes.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemName);
            TextViewBindingAdapter.setText(this.mboundView2, itemAddress);
            TextViewBindingAdapter.setText(this.mboundView3, itemManager);
            TextViewBindingAdapter.setText(this.mboundView4, itemPhone);
            TextViewBindingAdapter.setText(this.mboundView5, itemDeviceCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        AdapterPresenter presenter = mPresenter;
        // mItem is set in setItem before any rebind runs, so a tap right after setItem already
        // reports the new item.
        StoreTreeFourOrmModel item = mItem;

        // With no presenter set the tap is ignored; sourceId isn't checked because the row has one
        // listener.
        if (presenter != null) {

            // Passes the bound model, which is null if no item has been set.
            presenter.onItemStoreConfigurationContext(item);
        }
    }

    @NonNull
    public static ItemStoreConfigurationContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStoreConfigurationContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Cast from DataBindingUtil's generic return.
        return (ItemStoreConfigurationContextBinding) DataBindingUtil.inflate(inflater, R.layout.item_store_configuration_context, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStoreConfigurationContextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStoreConfigurationContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_store_configuration_context, null, false), bindingComponent);
    }
    @NonNull
    public static ItemStoreConfigurationContextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStoreConfigurationContextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not tagged as this layout's root throws, naming its actual tag.
        if (!"layout/item_store_configuration_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStoreConfigurationContextBinding(bindingComponent, view);
    }
}
