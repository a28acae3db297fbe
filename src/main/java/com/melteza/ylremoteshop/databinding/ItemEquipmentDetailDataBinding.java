/*
 * Binds one equipment row of item_equipment_detail_data to a DeviceListModel.Data item and an
 * AdapterPresenter, in both directions. The setters and the item's property-change callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings then copies and clears those bits and
 * pushes only the affected values into the views. Text typed into the three EditText fields is
 * written back into the item through InverseBindingListener callbacks. Taps on five views go
 * through numbered OnClickListener stubs to _internalCallbackOnClick, which forwards them to the
 * presenter together with the current item.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.model.DeviceListModel;

public class ItemEquipmentDetailDataBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Receives the click callbacks and supplies the switch's checked-change listener. While it is
     * null, clicks do nothing and the switch gets a null listener.
     */
    @Nullable
    private AdapterPresenter mPresenter;
    /**
     * Registered as observable slot 0 in setItem. With a null item, every value read in
     * executeBindings stays at its default of null or false, and text edits are not written back.
     */
    @Nullable
    private DeviceListModel.Data mItem;
    /**
     * The only public view, wired to click source 1, which calls onItemScanCode.
     */
    @NonNull
    public final ImageView codeBtn;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final Button mboundView13;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final Switch mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback31;
    @Nullable
    private final View.OnClickListener mCallback35;
    @Nullable
    private final View.OnClickListener mCallback33;
    @Nullable
    private final View.OnClickListener mCallback34;
    /**
     * Runs on every text change of mboundView1 once its watcher is installed in executeBindings,
     * and copies the new text into the item's devName. The text is dropped when no item is bound.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.getDevName() is item.setDevName(text)
            String itemDevName = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            DeviceListModel.Data item = mItem;

            if (item != null) {
                item.setDevName(itemDevName);
            }
        }
    };
    /**
     * Same write-back as above for mboundView2, into devSn.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.getDevSn() is item.setDevSn(text)
            String itemDevSn = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            DeviceListModel.Data item = mItem;

            if (item != null) {
                item.setDevSn(itemDevSn);
            }
        }
    };
    /**
     * Same write-back as above for mboundView4, into CUID.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.getCUID() is item.setCUID(text)
            String itemCUID = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            DeviceListModel.Data item = mItem;

            if (item != null) {
                item.setCUID(itemCUID);
            }
        }
    };
    /**
     * Bit layout: 0x1 is the whole item, 0x2 the presenter, 0x4 devName, 0x8 devSn, 0x10 CUID and
     * 0x20 a full invalidate. It starts at -1 and the constructor's invalidateAll replaces it with
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemEquipmentDetailDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved, and the item takes it as local field id 0.
        super(bindingComponent, root, 1);
        // Collects the 14 views of the layout into an array whose indices match the mboundView
        // number suffixes. codeBtn sits at index 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.codeBtn = (ImageView) bindings[3];
        // Clears the tag left by the layout on each bound view, so only the root keeps a tag, set
        // by setRootTag.
        this.codeBtn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Switch) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 2);
        mCallback31 = new OnClickListener(this, 1);
        mCallback35 = new OnClickListener(this, 5);
        mCallback33 = new OnClickListener(this, 3);
        mCallback34 = new OnClickListener(this, 4);
        // Schedules the first full bind, which also installs every listener and text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so a full invalidate is recorded as the single 0x20 bit
            // that every mask in executeBindings includes.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or field change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for a variable id this layout does not declare. A value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((DeviceListModel.Data) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable DeviceListModel.Data Item) {
        // Moves the property-change registration from the old item to the new one before the field
        // is replaced.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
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
        // The presenter is not observed. A new onCheckedChangeListener on the same presenter is
        // only picked up after setPresenter or invalidateAll runs again.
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
        // Slot 0 is the only registered slot. Anything else is reported as not handled.
        switch (localFieldId) {
            case 0:
                return onChangeItem((DeviceListModel.Data) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(DeviceListModel.Data Item, int fieldId) {
        // Maps each item property to its own bit, so a devName change rebinds only mboundView1.
        // For example, BR.devSn sets 0x8, and only the 0x29 block then runs.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.devName) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.devSn) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.cUID) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Returns false for properties shown nowhere here, such as ID or gatewayName, so they are
        // not redrawn until the whole item changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during the bind
        // set fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String itemDevSn = null;
        java.lang.String itemCUID = null;
        boolean itemEncryption = false;
        java.lang.String itemGatewayName = null;
        boolean androidDatabindingAdapterTextViewEmptyItemID = false;
        int androidDatabindingAdapterTextViewEmptyItemIDAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        java.lang.String itemAutomaticVideoShow = null;
        CompoundButton.OnCheckedChangeListener presenterOnCheckedChangeListener = null;
        java.lang.String itemDevName = null;
        java.lang.String itemAutomaticCaptureShow = null;
        java.lang.String itemID = null;
        DeviceListModel.Data item = mItem;
        AdapterPresenter presenter = mPresenter;

        // 0x3d is every item-related bit plus the full invalidate. When only the presenter
        // changed, no item getters are called.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Values with no per-property bit are refreshed only on a whole-item change or a full
            // invalidate.
            if ((dirtyFlags & 0x21L) != 0) {

                if (item != null) {
                    // read item.ID
                    itemID = item.getID();
                    // read item.automaticCaptureShow
                    itemAutomaticCaptureShow = item.getAutomaticCaptureShow();
                    // read item.automaticVideoShow
                    itemAutomaticVideoShow = item.getAutomaticVideoShow();
                    // read item.Encryption
                    itemEncryption = item.isEncryption();
                    // read item.gatewayName
                    itemGatewayName = item.getGatewayName();
                }


                // read android.text.TextUtils.isEmpty(item.ID)
                androidDatabindingAdapterTextViewEmptyItemID = android.text.TextUtils.isEmpty(itemID);
                if ((dirtyFlags & 0x21L) != 0) {
                    // This records which branch of the visibility ternary was taken, in the local
                    // flags only.
                    if (androidDatabindingAdapterTextViewEmptyItemID) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read android.text.TextUtils.isEmpty(item.ID) ? View.GONE : View.VISIBLE
                androidDatabindingAdapterTextViewEmptyItemIDAndroidViewViewGONEAndroidViewViewVISIBLE = ((androidDatabindingAdapterTextViewEmptyItemID) ? (View.GONE) : (View.VISIBLE));
            }
            // Each text field also refreshes on a whole-item change (0x1) or a full invalidate
            // (0x20), besides its own property bit.
            if ((dirtyFlags & 0x25L) != 0) {

                if (item != null) {
                    // read item.devName
                    itemDevName = item.getDevName();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (item != null) {
                    // read item.devSn
                    itemDevSn = item.getDevSn();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (item != null) {
                    // read item.CUID
                    itemCUID = item.getCUID();
                }
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // read presenter.onCheckedChangeListener
            presenterOnCheckedChangeListener = (((dirtyFlags & 0x22L) != 0) && (presenter != null)) ? (presenter.onCheckedChangeListener) : (null);
        }

        // Only a full invalidate sets 0x20, so click listeners and text watchers are installed
        // once after construction, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.codeBtn.setOnClickListener(mCallback31);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
            this.mboundView11.setOnClickListener(mCallback34);
            this.mboundView13.setOnClickListener(mCallback35);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback32);
            this.mboundView9.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // This keeps the write-back from mboundView1androidTextAttrChanged from re-setting the
            // text it just read.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDevName);
        }
        // mboundView5 keeps its visibility. Only the three layouts wired to capture settings,
        // video settings and the view at index 7 are hidden for an empty ID.
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemAutomaticCaptureShow);
            this.mboundView11.setVisibility(androidDatabindingAdapterTextViewEmptyItemIDAndroidViewViewGONEAndroidViewViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemAutomaticVideoShow);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemGatewayName);
            this.mboundView7.setVisibility(androidDatabindingAdapterTextViewEmptyItemIDAndroidViewViewGONEAndroidViewViewVISIBLE);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, itemEncryption);
            this.mboundView9.setVisibility(androidDatabindingAdapterTextViewEmptyItemIDAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDevSn);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCUID);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The inverse listener is null, so toggling the switch does not write Encryption back
            // to the item. Only the presenter's listener sees the change.
            CompoundButtonBindingAdapter.setListeners(this.mboundView8, presenterOnCheckedChangeListener, (InverseBindingListener) null);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AdapterPresenter presenter;
        final DeviceListModel.Data clickItem;
        // An unknown sourceId matches no case and is ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                presenter = mPresenter;

                // A null presenter drops the click. Cases 2 to 5 pass the item even when it is
                // null.
                if (presenter != null) {
                    presenter.onItemScanCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                presenter = mPresenter;
                clickItem = mItem;

                if (presenter != null) {
                    presenter.onEquipmentChangeGateway(clickItem);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                presenter = mPresenter;
                clickItem = mItem;

                if (presenter != null) {
                    presenter.onEquipmentChangeCaptureSetting(clickItem);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                presenter = mPresenter;
                clickItem = mItem;

                if (presenter != null) {
                    presenter.onEquipmentChangeVideoSetting(clickItem);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                presenter = mPresenter;
                clickItem = mItem;

                if (presenter != null) {
                    presenter.onEquipmentSubmitData(clickItem);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemEquipmentDetailDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEquipmentDetailDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which optionally attaches to root and creates this
        // binding for the inflated layout.
        return (ItemEquipmentDetailDataBinding)DataBindingUtil.<ItemEquipmentDetailDataBinding>inflate(inflater, R.layout.item_equipment_detail_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEquipmentDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEquipmentDetailDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a container are not applied, then binds
        // the detached view.
        return bind(inflater.inflate(R.layout.item_equipment_detail_data, null, false), bindingComponent);
    }
    @NonNull
    public static ItemEquipmentDetailDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEquipmentDetailDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout file and its variant. Binding a view inflated from another
        // layout fails here with a RuntimeException.
        if (!"layout/item_equipment_detail_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEquipmentDetailDataBinding(bindingComponent, view);
    }
}
