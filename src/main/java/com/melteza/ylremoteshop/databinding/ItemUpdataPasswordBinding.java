/*
 * Binds a password-update form layout to an UpDatePasswordData item and an AdapterPresenter. It
 * keeps five EditTexts, a TextView showing item.codeTime, the visibility of two sections and two
 * click handlers in step with the item's observable fields. Setters and field observers only set
 * bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits
 * under the lock, re-reads only the fields whose bits are set, re-registers observers on them and
 * pushes the values into the views. Text typed into the EditTexts flows the other way, through
 * InverseBindingListeners that write into the item's fields and so mark the matching bit dirty
 * again.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vondear.rxtools.view.RxRunTextView;

import com.melteza.ylremoteshop.BR;

/**
 * The binding is itself the OnClickListener.Listener target, so the generated callback held in
 * mCallback65 routes clicks on the Button in slot 9 back into _internalCallbackOnClick on this
 * object.
 */
public class ItemUpdataPasswordBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RxRunTextView tvRunTextView;
    @NonNull
    private final EditText mboundView1;
    /**
     * Two-way binding for the phone EditText in slot 1. On each text change it writes the current
     * text into item.phone. It does nothing if either item or item.phone is null, so anything
     * typed before an item is set is not stored anywhere.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.phone.get()
            //         is item.phone.set((java.lang.String) value)
            String textString = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // item
            com.melteza.ylremoteshop.model.UpDatePasswordData item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.phone
            android.databinding.ObservableField<java.lang.String> itemPhone = null;
            // item.phone != null
            boolean itemPhoneJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                itemPhone = item.phone;

                itemPhoneJavaLangObjectNull = (itemPhone) != (null);
                if (itemPhoneJavaLangObjectNull) {
                    // Setting the field notifies its observers, which sets bit 0x4 through
                    // onChangeItemPhone and schedules a rebind that puts the same text back into
                    // this EditText.
                    itemPhone.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    @NonNull
    private final EditText mboundView3;
    /**
     * Two-way binding for the code EditText in slot 3, writing into item.code under the same null
     * rules as the phone listener; a successful set marks bit 0x100 dirty.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.code.get()
            //         is item.code.set((java.lang.String) value)
            String textString = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // item
            com.melteza.ylremoteshop.model.UpDatePasswordData item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.code != null
            boolean itemCodeJavaLangObjectNull = false;
            // item.code
            android.databinding.ObservableField<java.lang.String> itemCode = null;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                itemCode = item.code;

                itemCodeJavaLangObjectNull = (itemCode) != (null);
                if (itemCodeJavaLangObjectNull) {
                    itemCode.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final EditText mboundView5;
    /**
     * Two-way binding for the EditText in slot 5, writing into item.password; nothing is stored
     * while item or its password field is null.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.password.get()
            //         is item.password.set((java.lang.String) value)
            String textString = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // item
            com.melteza.ylremoteshop.model.UpDatePasswordData item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.password != null
            boolean itemPasswordJavaLangObjectNull = false;
            // item.password
            android.databinding.ObservableField<java.lang.String> itemPassword = null;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                itemPassword = item.password;

                itemPasswordJavaLangObjectNull = (itemPassword) != (null);
                if (itemPasswordJavaLangObjectNull) {
                    itemPassword.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    @NonNull
    private final EditText mboundView6;
    /**
     * The EditText in slot 6 also writes into item.password, the same field as slot 5, so
     * whichever of the two was edited last decides the stored value. executeBindings likewise
     * shows item.password in both.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.password.get()
            //         is item.password.set((java.lang.String) value)
            String textString = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // item
            com.melteza.ylremoteshop.model.UpDatePasswordData item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.password != null
            boolean itemPasswordJavaLangObjectNull = false;
            // item.password
            android.databinding.ObservableField<java.lang.String> itemPassword = null;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                itemPassword = item.password;

                itemPasswordJavaLangObjectNull = (itemPassword) != (null);
                if (itemPasswordJavaLangObjectNull) {
                    itemPassword.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    @NonNull
    private final EditText mboundView7;
    /**
     * Two-way binding for the EditText in slot 7, writing into item.rePassword; a successful set
     * marks bit 0x2 dirty through onChangeItemRePassword.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.rePassword.get()
            //         is item.rePassword.set((java.lang.String) value)
            String textString = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // item
            com.melteza.ylremoteshop.model.UpDatePasswordData item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.rePassword != null
            boolean itemRePasswordJavaLangObjectNull = false;
            // item.rePassword
            android.databinding.ObservableField<java.lang.String> itemRePassword = null;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                itemRePassword = item.rePassword;

                itemRePasswordJavaLangObjectNull = (itemRePassword) != (null);
                if (itemRePasswordJavaLangObjectNull) {
                    itemRePassword.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final Button mboundView9;
    /**
     * Fixed click listener for the Button in slot 9, built once in the constructor with source id
     * 1. It never changes; the presenter is looked up only when a click actually happens.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Current item; when it is null every read in executeBindings falls back to null text, false
     * flags and the matching visibility.
     */
    @Nullable
    private com.melteza.ylremoteshop.model.UpDatePasswordData mItem;
    /**
     * Presenter that supplies both click actions. It is not observed, so only setPresenter marks
     * it dirty.
     */
    @Nullable
    private com.melteza.ylremoteshop.interfaces.AdapterPresenter mPresenter;
    /**
     * Listener kept across rebinds, so a presenter change only swaps the target inside it instead
     * of allocating a new listener each pass.
     */
    private com.melteza.ylremoteshop.databinding.ItemUpdataPasswordBinding.OnClickListenerImpl mPresenterOnItemGetYZMAndroidViewViewOnClickListener;
    /**
     * Pending-change bitmask. It starts at -1 so every bit reads as dirty until the constructor's
     * invalidateAll narrows it to 0x800.
     */
    private long mDirtyFlags = -1L;

    public ItemUpdataPasswordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 passed to super is the number of observable slots, matching local field ids 0 to
        // 9 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 10);
        // mapBindings returns one array entry per tagged view, indexed by the number in its
        // binding tag; slot 8 is the RxRunTextView and slot 9 the Button.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each binding tag is cleared once its view is captured; setRootTag then stores this
        // binding on the root view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.tvRunTextView = (com.vondear.rxtools.view.RxRunTextView) bindings[8];
        this.tvRunTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new OnClickListener(this, 1);
        // This sets only the 0x800 bit, which every mask in executeBindings includes. The first
        // pass therefore reads every field and also installs the text watchers and the fixed
        // button listener, which happen only when that bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so any other pending bits are dropped; 0x800 already
            // causes every block to run.
            mDirtyFlags = 0x800L;
        }
        // requestRebind schedules executeBindings to run later instead of running it inline, so
        // several changes in a row are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x800 left by the constructor before the first pass,
            // means the views lag behind the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The id is compared against the two layout variables. An id for any other variable leaves
        // all state untouched and returns false, so the caller can tell it was not applied.
        if (BR.item == variableId) {
            setItem((com.melteza.ylremoteshop.model.UpDatePasswordData) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((com.melteza.ylremoteshop.interfaces.AdapterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.melteza.ylremoteshop.model.UpDatePasswordData Item) {
        // Observes the item object itself under slot 0 and drops the observer on the previous
        // item, so whole-item notifications reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is part of every field mask in executeBindings. A new item therefore makes
            // the next pass re-read all its fields and move each field observer onto the new
            // item's fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // notifyPropertyChanged tells anything observing this binding that the variable changed;
        // the rebind is then scheduled.
        super.requestRebind();
    }

    @Nullable
    public com.melteza.ylremoteshop.model.UpDatePasswordData getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable com.melteza.ylremoteshop.interfaces.AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x400 only reaches the click-listener blocks (mask 0xc00); no text or visibility
            // is recomputed for a presenter-only change.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public com.melteza.ylremoteshop.interfaces.AdapterPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n given to updateRegistration maps to dirty bit 1 << n, matching the flag mapping
        // at the end of the class. For example, slot 8 (item.code) sets 0x100. A true return tells
        // the base class to request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItem((com.melteza.ylremoteshop.model.UpDatePasswordData) object, fieldId);
            case 1:
                return onChangeItemRePassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeItemPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeItemCodeTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeItemIsShowOldPassword((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeItemPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeItemIsAdmin((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeItemIsEnableCode((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangeItemCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeItemIsHasUser((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot id reports no change, so no rebind is requested for it.
        return false;
    }
    private boolean onChangeItem(com.melteza.ylremoteshop.model.UpDatePasswordData Item, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit. A change reported under a
        // specific property id returns false and is ignored; the nine field handlers below follow
        // the same rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRePassword(android.databinding.ObservableField<java.lang.String> ItemRePassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPhone(android.databinding.ObservableField<java.lang.String> ItemPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCodeTime(android.databinding.ObservableField<java.lang.String> ItemCodeTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsShowOldPassword(android.databinding.ObservableField<java.lang.Boolean> ItemIsShowOldPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPassword(android.databinding.ObservableField<java.lang.String> ItemPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsAdmin(android.databinding.ObservableField<java.lang.Boolean> ItemIsAdmin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsEnableCode(android.databinding.ObservableField<java.lang.Boolean> ItemIsEnableCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCode(android.databinding.ObservableField<java.lang.String> ItemCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsHasUser(android.databinding.ObservableField<java.lang.Boolean> ItemIsHasUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.melteza.ylremoteshop.model.UpDatePasswordData item = mItem;
        // item.rePassword
        android.databinding.ObservableField<java.lang.String> itemRePassword = null;
        // item.rePassword.get()
        java.lang.String itemRePasswordGet = null;
        // item.isHasUser
        android.databinding.ObservableField<java.lang.Boolean> itemIsHasUser = null;
        // safeUnbox(item.isHasUser.get()) ? View.GONE : View.VISIBLE
        int itemIsHasUserViewGoneViewVISIBLE = 0;
        // item != null ? item.phone : null
        android.databinding.ObservableField<java.lang.String> itemPhone = null;
        // item != null ? item.code : null
        android.databinding.ObservableField<java.lang.String> itemCode = null;
        // presenter
        com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
        // item.phone != null
        boolean itemPhoneJavaLangObjectNull = false;
        // item.code.get()
        java.lang.String itemCodeGet = null;
        // item.password.get()
        java.lang.String itemPasswordGet = null;
        // item.isAdmin
        android.databinding.ObservableField<java.lang.Boolean> itemIsAdmin = null;
        // !safeUnbox(item.isHasUser.get())
        boolean itemIsHasUserNot = false;
        // safeUnbox(item.isHasUser.get())
        boolean itemIsHasUserGet = false;
        // safeUnbox(item.isAdmin.get()) ? View.VISIBLE : View.GONE
        int itemIsAdminViewVISIBLEViewGone = 0;
        // item.isEnableCode
        android.databinding.ObservableField<java.lang.Boolean> itemIsEnableCode = null;
        // android.databinding.ViewDataBinding.safeUnbox(item.isEnableCode.get())
        boolean itemIsEnableCodeGet = false;
        // safeUnbox(item.isShowOldPassword.get()) ? View.VISIBLE : View.GONE
        int itemIsShowOldPasswordViewVISIBLEViewGone = 0;
        // item.codeTime
        android.databinding.ObservableField<java.lang.String> itemCodeTime = null;
        // item.codeTime.get()
        java.lang.String itemCodeTimeGet = null;
        // item != null ? item.password : null
        android.databinding.ObservableField<java.lang.String> itemPassword = null;
        // safeUnbox(item.isAdmin.get())
        boolean itemIsAdminGet = false;
        // item.isShowOldPassword
        android.databinding.ObservableField<java.lang.Boolean> itemIsShowOldPassword = null;
        // item.phone.get()
        java.lang.String itemPhoneGet = null;
        // presenter != null ? presenter::onItemGetYZM : null
        com.melteza.ylremoteshop.databinding.ItemUpdataPasswordBinding.OnClickListenerImpl presenterOnItemGetYZMAndroidViewViewOnClickListener = null;
        // safeUnbox(item.isShowOldPassword.get())
        boolean itemIsShowOldPasswordGet = false;

        // 0xbff is every item bit (0x1 through 0x200) plus 0x800, leaving out only the presenter
        // bit 0x400, so a presenter-only change skips all item reads.
        if ((dirtyFlags & 0xbffL) != 0) {

            // Each block's mask is its own field bit plus 0x1 for the item and 0x800 for a full
            // refresh; here 0x803 = 0x800 | 0x2 | 0x1. Example: if only item.code changed,
            // dirtyFlags is 0x100, 0x100 & 0x803 is 0, and this block is skipped while the 0x901
            // block runs.
            if ((dirtyFlags & 0x803L) != 0) {

                    // read item.rePassword
                    itemRePassword = ((item != null) ? item.rePassword : null);

                    // Re-registering slot 1 with the field just read moves the observer onto it,
                    // or drops it when the field is null. Sets on a replaced item's field then no
                    // longer mark this binding dirty.
                    updateRegistration(1, itemRePassword);

                    if (itemRePassword != null) {
                        // read item.rePassword.get()
                        itemRePasswordGet = itemRePassword.get();
                    }
            }
            if ((dirtyFlags & 0x805L) != 0) {

                    // read item != null ? item.phone : null
                    itemPhone = ((item != null) ? item.phone : null);

                    updateRegistration(2, itemPhone);

                    itemPhoneJavaLangObjectNull = (itemPhone) != (null);
                    if (itemPhoneJavaLangObjectNull) {
                        // read item.phone.get()
                        itemPhoneGet = itemPhone.get();
                    }
            }
            if ((dirtyFlags & 0x809L) != 0) {

                    // read item.codeTime
                    itemCodeTime = ((item != null) ? item.codeTime : null);

                    updateRegistration(3, itemCodeTime);

                    if (itemCodeTime != null) {
                        // read item.codeTime.get()
                        itemCodeTimeGet = itemCodeTime.get();
                    }
            }
            // safeUnbox turns a null item, field or value into false. The old-password EditText in
            // slot 5 is therefore GONE unless the field holds true.
            if ((dirtyFlags & 0x811L) != 0) {

                    // read item != null ? item.isShowOldPassword : null
                    itemIsShowOldPassword = ((item != null) ? item.isShowOldPassword : null);

                    updateRegistration(4, itemIsShowOldPassword);

                    // read android.databinding.ViewDataBinding.safeUnbox(item.isShowOldPassword.get())
                    itemIsShowOldPasswordGet = ViewDataBinding.safeUnbox((itemIsShowOldPassword != null) ? itemIsShowOldPassword.get() : null);
                // Records the branch taken in bit 0x8000 or 0x4000, as named in the flag mapping,
                // but only in the local copy; mDirtyFlags is not changed.
                if((dirtyFlags & 0x811L) != 0) {
                    if(itemIsShowOldPasswordGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read safeUnbox(item.isShowOldPassword.get()) ? View.VISIBLE : View.GONE
                    itemIsShowOldPasswordViewVISIBLEViewGone = ((itemIsShowOldPasswordGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The password value read here feeds both EditTexts in slots 5 and 6 further down.
            if ((dirtyFlags & 0x821L) != 0) {

                    // read item != null ? item.password : null
                    itemPassword = ((item != null) ? item.password : null);

                    updateRegistration(5, itemPassword);

                    if (itemPassword != null) {
                        // read item.password.get()
                        itemPasswordGet = itemPassword.get();
                    }
            }
            // isAdmin true shows the LinearLayout in slot 2; false, null or a null item hides it
            // with GONE.
            if ((dirtyFlags & 0x841L) != 0) {

                    // read item != null ? item.isAdmin : null
                    itemIsAdmin = ((item != null) ? item.isAdmin : null);

                    updateRegistration(6, itemIsAdmin);

                    // read android.databinding.ViewDataBinding.safeUnbox(item.isAdmin.get())
                    itemIsAdminGet = ViewDataBinding.safeUnbox((itemIsAdmin != null) ? itemIsAdmin.get() : null);
                    // read safeUnbox(item.isAdmin.get()) ? View.VISIBLE : View.GONE
                    itemIsAdminViewVISIBLEViewGone = ((itemIsAdminGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x841L) != 0) {
                    if(itemIsAdminGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // isEnableCode only decides whether the slot 4 TextView is enabled; a null value also
            // counts as false and disables it.
            if ((dirtyFlags & 0x881L) != 0) {

                    // read item.isEnableCode
                    itemIsEnableCode = ((item != null) ? item.isEnableCode : null);

                    updateRegistration(7, itemIsEnableCode);

                    // read android.databinding.ViewDataBinding.safeUnbox(item.isEnableCode.get())
                    itemIsEnableCodeGet = ViewDataBinding.safeUnbox((itemIsEnableCode != null) ? itemIsEnableCode.get() : null);
            }
            if ((dirtyFlags & 0x901L) != 0) {

                    // read item.code
                    itemCode = ((item != null) ? item.code : null);

                    updateRegistration(8, itemCode);

                    if (itemCode != null) {
                        // read item.code.get()
                        itemCodeGet = itemCode.get();
                    }
            }
            // isHasUser drives two opposite results. True disables the phone EditText and hides
            // the RxRunTextView; false, null or a null item enables the EditText and shows the
            // RxRunTextView.
            if ((dirtyFlags & 0xa01L) != 0) {

                    // read item != null ? item.isHasUser : null
                    itemIsHasUser = ((item != null) ? item.isHasUser : null);

                    updateRegistration(9, itemIsHasUser);

                    // read android.databinding.ViewDataBinding.safeUnbox(item.isHasUser.get())
                    itemIsHasUserGet = ViewDataBinding.safeUnbox((itemIsHasUser != null) ? itemIsHasUser.get() : null);
                if((dirtyFlags & 0xa01L) != 0) {
                    if(itemIsHasUserGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read safeUnbox(item.isHasUser.get()) ? View.GONE : View.VISIBLE
                    itemIsHasUserViewGoneViewVISIBLE = ((itemIsHasUserGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read !safeUnbox(item.isHasUser.get())
                    itemIsHasUserNot = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!itemIsHasUserGet));
            }
        }
        // Runs for a presenter change or a full refresh. With a null presenter the local listener
        // stays null, which clears the slot 4 click listener further down.
        if ((dirtyFlags & 0xc00L) != 0) {
            if (presenter != null) {

                    // read presenter::onItemGetYZM
                    presenterOnItemGetYZMAndroidViewViewOnClickListener = mPresenterOnItemGetYZMAndroidViewViewOnClickListener;
                // The listener is created on the first pass with a presenter and then kept in the
                // field for later passes.
                if (presenterOnItemGetYZMAndroidViewViewOnClickListener == null) {
                    presenterOnItemGetYZMAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mPresenterOnItemGetYZMAndroidViewViewOnClickListener = presenterOnItemGetYZMAndroidViewViewOnClickListener;
                }
                // setValue points the shared listener at the current presenter and returns it. It
                // returns null only for a null presenter, which this branch has already ruled out.
                presenterOnItemGetYZMAndroidViewViewOnClickListener = presenterOnItemGetYZMAndroidViewViewOnClickListener.setValue(presenter);
            }
        }
        // From here each block applies values to views under the same mask that computed them, so
        // a view is only touched when one of its inputs changed or on a full refresh.
        if ((dirtyFlags & 0xa01L) != 0) {

            this.mboundView1.setEnabled(itemIsHasUserNot);
            this.tvRunTextView.setVisibility(itemIsHasUserViewGoneViewVISIBLE);
        }
        // Shows item.phone in slot 1; a null item or field passes null text.
        if ((dirtyFlags & 0x805L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemPhoneGet);
        }
        // Only a full refresh (bit 0x800) attaches the text watchers and the fixed button
        // listener. They stay on the views afterwards, so later partial passes skip this block.
        if ((dirtyFlags & 0x800L) != 0) {

            // The InverseBindingListener is the only non-null argument, so each edit just triggers
            // the write-back into the matching item field.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
            (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
            mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
            (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
            mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
            (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
            mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
            (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
            mboundView6androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
            (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null,
            mboundView7androidTextAttrChanged);
            this.mboundView9.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            // Visibility computed from isAdmin: VISIBLE for true, GONE otherwise.
            this.mboundView2.setVisibility(itemIsAdminViewVISIBLEViewGone);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCodeGet);
        }
        // The slot 4 TextView is enabled from isEnableCode and, in the 0x809 block below, shows
        // item.codeTime as its text.
        if ((dirtyFlags & 0x881L) != 0) {

            this.mboundView4.setEnabled(itemIsEnableCodeGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Called even when the listener is null, which removes a previous presenter's handler
            // from the TextView.
            this.mboundView4.setOnClickListener(presenterOnItemGetYZMAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCodeTimeGet);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            // Both password EditTexts receive the same item.password text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemPasswordGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemPasswordGet);
        }
        // Visibility computed from isShowOldPassword: VISIBLE for true, GONE otherwise.
        if ((dirtyFlags & 0x811L) != 0) {

            this.mboundView5.setVisibility(itemIsShowOldPasswordViewVISIBLEViewGone);
        }
        // Shows item.rePassword in slot 7; the block runs when rePassword, the item or a full
        // refresh is dirty.
        if ((dirtyFlags & 0x803L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemRePasswordGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;

        // The source id is not checked, since mCallback65 is the only callback wired to this
        // method. A click while no presenter is set does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onSubmitData();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Presenter to call on click; executeBindings sets it before the listener is attached to a
         * view.
         */
        private com.melteza.ylremoteshop.interfaces.AdapterPresenter value;
        public OnClickListenerImpl setValue(com.melteza.ylremoteshop.interfaces.AdapterPresenter value) {
            this.value = value;
            // Returning null for a null presenter lets the caller attach no listener at all
            // instead of one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, the slot 4 TextView, on to the presenter's onItemGetYZM.
            value.onItemGetYZM(arg0);
        }
    }
    @NonNull
    public static ItemUpdataPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the globally configured default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUpdataPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and builds this
        // binding through the generated mapper instead of through bind.
        return DataBindingUtil.<ItemUpdataPasswordBinding>inflate(inflater, com.melteza.ylremoteshop.R.layout.item_updata_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUpdataPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUpdataPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout parameters are not resolved against a
        // parent, then checks and wraps the result through bind.
        return bind(inflater.inflate(com.melteza.ylremoteshop.R.layout.item_updata_password, null, false), bindingComponent);
    }
    @NonNull
    public static ItemUpdataPasswordBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUpdataPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout this class was generated for. A view from any other
        // layout, or an untagged one, is rejected with a RuntimeException instead of being mapped
        // into the wrong slots.
        if (!"layout/item_updata_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the tagged views, clears their tags and schedules the first full
        // binding pass.
        return new ItemUpdataPasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.rePassword
        flag 2 (0x4L): item.phone
        flag 3 (0x8L): item.codeTime
        flag 4 (0x10L): item.isShowOldPassword
        flag 5 (0x20L): item.password
        flag 6 (0x40L): item.isAdmin
        flag 7 (0x80L): item.isEnableCode
        flag 8 (0x100L): item.code
        flag 9 (0x200L): item.isHasUser
        flag 10 (0x400L): presenter
        flag 11 (0x800L): null
        flag 12 (0x1000L): item.isAdmin false
        flag 13 (0x2000L): item.isAdmin true
        flag 14 (0x4000L): item.isShowOldPassword false
        flag 15 (0x8000L): item.isShowOldPassword true
        flag 16 (0x10000L): item.isHasUser false
        flag 17 (0x20000L): item.isHasUser true
    flag mapping end*/
}
