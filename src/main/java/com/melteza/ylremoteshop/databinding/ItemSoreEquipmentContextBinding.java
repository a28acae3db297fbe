/*
 * Shows one device row (name, serial, type and gateway) from an observable item and forwards a tap
 * on the row to the presenter. Setters and change notifications set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock and rewrites only the
 * views whose bits are set. Name and serial have bits of their own, so a change to just one of
 * them touches one view; type and gateway change only with the whole item. The click listener is
 * installed on the full bind and reads the current presenter and item when a tap arrives.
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
import com.melteza.ylremoteshop.model.DeviceListModel;

/**
 * Binding for one device of a store: name, serial, type and gateway; a tap on the row opens the
 * device.
 */
public class ItemSoreEquipmentContextBinding extends ViewDataBinding implements OnClickListener.Listener {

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
    // variables
    @Nullable
    private DeviceListModel.Data mItem;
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
        flag 2 (0x4L): item.devName
        flag 3 (0x8L): item.devSn
        flag 4 (0x10L): null
    flag mapping end*/

    public ItemSoreEquipmentContextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, the item; devName and devSn are @Bindable and have their own bits.
        super(bindingComponent, root, 1);
        // Returns the five bound views by index: 0 for the root layout and 1 to 4 for the text
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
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
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and is present in every mask of executeBindings, so
                // the next pass rewrites all four texts and sets the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than item or presenter.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((DeviceListModel.Data) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable DeviceListModel.Data Item) {
        // Moves the change listener from the previous item to the new one in slot 0; with null the
        // old listener is only dropped.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public DeviceListModel.Data getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        // Bit 0x2 is in no mask of executeBindings, so a new presenter changes no view; the click
        // handler reads the field when a tap arrives.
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
        // Slot 0 is the only observed object, and other ids are reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((DeviceListModel.Data) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(DeviceListModel.Data Item, int fieldId) {
        // 0 is a change of the whole item, 11 devName and 12 devSn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.devName) {
            // A devName notification sets only 0x4, which reaches the name text view alone.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.devSn) {
            // A devSn notification sets only 0x8, which reaches only the serial text view.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other field notifications are ignored, so type and gateway refresh only when the item is
        // replaced or reports a whole-object change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the view updates trigger another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceListModel.Data item = mItem;
        String itemDevName = null;
        String itemDevSn = null;
        String itemTypeName = null;
        String itemGatewayName = null;

        // 0x1d is the union of the three inner masks, so all reads are skipped when only the
        // presenter bit 0x2 is set.
        if ((dirtyFlags & 0x1dL) != 0) {

            // 0x15 is full rebind, devName or item. Example: a devSn change leaves 0x8; 0x8 & 0x15
            // is zero, 0x8 & 0x19 is nonzero and 0x8 & 0x11 is zero, so only the serial is read
            // and written.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.devName
                        itemDevName = item.getDevName();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.devSn
                        itemDevSn = item.getDevSn();
                    }
            }
            // Type and gateway follow only the item and full-rebind bits.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (item != null) {
                        // read item.typeName
                        itemTypeName = item.getTypeName();
                        // read item.gatewayName
                        itemGatewayName = item.getGatewayName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on a full rebind; the listener stays on the root across later item changes.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Each view is written under the same mask that read its value, so a local left null
        // because its read was skipped is never written to a view.
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemDevName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, itemDevSn);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, itemTypeName);
            TextViewBindingAdapter.setText(this.mboundView4, itemGatewayName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        AdapterPresenter presenter = mPresenter;
        // The check and the call below use the presenter and item as they were read here, even if
        // a setter runs meanwhile.
        DeviceListModel.Data item = mItem;

        // With no presenter the tap does nothing; a null item is passed on unchanged.
        if (presenter != null) {

            presenter.onItemSoreEquipment(item);
        }
    }

    @NonNull
    public static ItemSoreEquipmentContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSoreEquipmentContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil returns the binding created for this layout, and the cast narrows it to
        // this class.
        return (ItemSoreEquipmentContextBinding) DataBindingUtil.inflate(inflater, R.layout.item_sore_equipment_context, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSoreEquipmentContextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSoreEquipmentContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the detached view.
        return bind(inflater.inflate(R.layout.item_sore_equipment_context, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSoreEquipmentContextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSoreEquipmentContextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, and reports the tag it found.
        if (!"layout/item_sore_equipment_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSoreEquipmentContextBinding(bindingComponent, view);
    }
}
