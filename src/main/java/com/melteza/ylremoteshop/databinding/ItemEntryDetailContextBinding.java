/*
 * Shows a gateway's mall name read-only, and its gateway name and code in two EditTexts whose
 * edits are written back to the item. The item is observed in slot 0. Whole-object notifications
 * set the item bit, while gatewayName and gatewayCode notifications set bits of their own so only
 * the matching EditText is rewritten. executeBindings takes the bits under the lock and reads the
 * getters whose masks match. On a full rebind it also installs text watchers whose inverse
 * listeners pass the current text to the item's setters.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.model.GatewayModel;

/**
 * Binding for the gateway form: the store it belongs to, and its name and description, both
 * two-way through the item's @Bindable setters (BR gatewayName 15, gatewayCode 14).
 */
public class ItemEntryDetailContextBinding extends ViewDataBinding {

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
    private final EditText mboundView2;
    /**
     * mboundView1 shows the mall name, mboundView2 the gateway name and mboundView3 the gateway
     * code, as written in executeBindings.
     */
    @NonNull
    private final EditText mboundView3;
    // variables
    @Nullable
    private GatewayModel.Data mItem;
    @Nullable
    private AdapterPresenter mPresenter;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.gatewayName is item.setGatewayName(text); with no item the edit is
            // dropped.
            String itemGatewayName = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            GatewayModel.Data item = mItem;

            // The views are not touched here; they change again only if a later pass runs with the
            // name bit set.
            if (item != null) {
                item.setGatewayName(itemGatewayName);
            }
        }
    };
    /**
     * Same pattern for the code field: text from mboundView3 goes to setGatewayCode, and with no
     * item the edit is dropped.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.gatewayCode is item.setGatewayCode(text)
            String itemGatewayCode = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            GatewayModel.Data item = mItem;

            if (item != null) {
                item.setGatewayCode(itemGatewayCode);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): item.gatewayName
        flag 3 (0x8L): item.gatewayCode
        flag 4 (0x10L): null
    flag mapping end*/

    public ItemEntryDetailContextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, the item; its two @Bindable properties have their own bits.
        super(bindingComponent, root, 1);
        // Four tagged views: the root LinearLayout, the mall-name TextView and the two EditTexts,
        // each found by index and then untagged.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings, so this single bit forces every
                // read, every text write and the watcher setup.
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
        boolean variableSet = true;
        // Unknown ids return false; an object of the wrong type throws ClassCastException here.
        if (BR.item == variableId) {
            setItem((GatewayModel.Data) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable GatewayModel.Data Item) {
        // Moves the slot-0 listener to the new item, or only removes it for null, so notifications
        // from a previous item no longer set bits.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public GatewayModel.Data getItem() {
        return mItem;
    }
    /**
     * The layout reads no presenter value; it is kept because the adapter sets it on every row.
     */
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        // Sets no dirty bit and requests no rebind, so calling it leaves hasPendingBindings and
        // the views unchanged.
        this.mPresenter = Presenter;
    }
    @Nullable
    public AdapterPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((GatewayModel.Data) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(GatewayModel.Data Item, int fieldId) {
        // 0 is a change of the whole item, 15 gatewayName and 14 gatewayCode.
        if (fieldId == BR._all) {
            // A whole-item change sets 0x1, which passes all three read masks (0x11, 0x15, 0x19),
            // so every field is reread.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.gatewayName) {
            // Worked case: dirty 0x4 passes 0x15 but fails 0x11 and 0x19, so only the name
            // EditText is rewritten and the mall name and code stay as they are.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.gatewayCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step keeps a change made during the pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GatewayModel.Data item = mItem;
        String itemMallName = null;
        String itemGatewayName = null;
        String itemGatewayCode = null;

        // 0x1d is item, gatewayName, gatewayCode or full rebind; bit 0x2 appears in no mask.
        if ((dirtyFlags & 0x1dL) != 0) {

            // 0x11: the mall name has no property bit of its own, so it is reread only for a new
            // or whole-item change, or a full pass.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (item != null) {
                        // read item.mallName
                        itemMallName = item.getMallName();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.gatewayName
                        itemGatewayName = item.getGatewayName();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.gatewayCode
                        itemGatewayCode = item.getGatewayCode();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemMallName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Text can be written back into the field being typed in; setText skips the write when
            // the value matches what is shown, so the text the user just typed is not replaced by
            // the same string.
            TextViewBindingAdapter.setText(this.mboundView2, itemGatewayName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed once, on the full pass. The three nulls mean no before, on or after
            // callbacks, so only the inverse listener is called when the text changes.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, itemGatewayCode);
        }
    }

    @NonNull
    public static ItemEntryDetailContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEntryDetailContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemEntryDetailContextBinding) DataBindingUtil.inflate(inflater, R.layout.item_entry_detail_context, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEntryDetailContextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEntryDetailContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_entry_detail_context, null, false), bindingComponent);
    }
    @NonNull
    public static ItemEntryDetailContextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEntryDetailContextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout fails here with a RuntimeException that shows the
        // tag it found.
        if (!"layout/item_entry_detail_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEntryDetailContextBinding(bindingComponent, view);
    }
}
