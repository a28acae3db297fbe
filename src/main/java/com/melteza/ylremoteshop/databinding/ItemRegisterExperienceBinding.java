/*
 * Keeps a twelve-view application form and a RegisterExperienceModel in step in both directions.
 * Setting the item registers it in observation slot 0. Each property notification from the item
 * ORs one bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits, reads only the flagged getters and writes only the matching views. In the other direction,
 * text watchers attached on a full rebind push each edit back through the item's setters, while
 * the four clickable views share one listener implementation that routes by source id to the
 * presenter read at click time.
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

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.ui.RegisterExperienceActivity;

/**
 * Binding for the trial application form. The seven typed fields are two-way text written back
 * through the item's setters; company type and staff size are picked from a dialog
 * (onItemExperienceChange(0) and (1)) and only shown here. The contact name field is etName, which
 * the screen also reads by id. The submit button calls onItemRegister and the text under it
 * onItemLoginAction.
 */
public class ItemRegisterExperienceBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Both tables are null because the layout includes no other binding layout, so mapBindings
     * finds all twelve views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final EditText etName;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    /**
     * Company type and staff size are TextViews, not EditTexts. They get no text watcher, so their
     * text changes only when the item's value changes, and they serve as the click targets that
     * open the pickers.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final EditText mboundView6;
    @NonNull
    private final EditText mboundView8;
    @NonNull
    private final EditText mboundView9;
    @NonNull
    private final Button mboundView10;
    @NonNull
    private final TextView mboundView11;
    // variables
    @Nullable
    private RegisterExperienceActivity.RegisterExperienceModel mItem;
    /**
     * Can be replaced at any time; each click uses whichever presenter is current at that moment.
     */
    @Nullable
    private AdapterPresenter mPresenter;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Called by the watcher on mboundView1 after the company name text changes. The raw text
        // goes straight to the setter with no trimming or checks here.
        @Override
        public void onChange() {
            // Inverse of item.companyName
            //         is item.setCompanyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            RegisterExperienceActivity.RegisterExperienceModel item = mItem;
            // With no item bound the typed text is kept nowhere but the EditText, and a later
            // setItem overwrites it with the new item's value.
            if (item != null) {
                // If the setter notifies BR.companyName, bit 0x4 comes back and the next pass
                // writes the same text into the field. TextViewBindingAdapter.setText leaves a
                // view alone when its text already matches, so typing is not disturbed.
                item.setCompanyName(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the certificate field, view 3.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.certificate
            //         is item.setCertificate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            RegisterExperienceActivity.RegisterExperienceModel item = mItem;
            if (item != null) {
                item.setCertificate(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the province field, view 5.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.province
            //         is item.setProvince((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            RegisterExperienceActivity.RegisterExperienceModel item = mItem;
            if (item != null) {
                item.setProvince(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the city field, view 6.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.city
            //         is item.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            RegisterExperienceActivity.RegisterExperienceModel item = mItem;
            if (item != null) {
                item.setCity(callbackArg_0);
            }
        }
    };
    /**
     * The contact name view is public as etName. Text that outside code puts into it also fires
     * this watcher and so reaches item.setContacts, just as typed text does.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.contacts
            //         is item.setContacts((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            RegisterExperienceActivity.RegisterExperienceModel item = mItem;
            if (item != null) {
                item.setContacts(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the mobile field, view 8.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.mobile
            //         is item.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            RegisterExperienceActivity.RegisterExperienceModel item = mItem;
            if (item != null) {
                item.setMobile(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the weiXin field, view 9.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.weiXin
            //         is item.setWeiXin((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            RegisterExperienceActivity.RegisterExperienceModel item = mItem;
            if (item != null) {
                item.setWeiXin(callbackArg_0);
            }
        }
    };
    /**
     * 0x1 item, 0x2 presenter, 0x4-0x400 the item's properties in the order of the views
     * (companyName, companyType, certificate, numberOfEmployees, province, city, contacts, mobile,
     * weiXin), 0x800 full rebind (attaches the text watchers and the listeners).
     */
    private long mDirtyFlags = -1L;

    /**
     * Must receive the root of item_register_experience. mapBindings returns its twelve tagged
     * views indexed by binding number, which is why etName is taken from index 7, between views 6
     * and 8.
     */
    public ItemRegisterExperienceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot: the item, whose setters notify their own BR ids.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.etName = (EditText) bindings[7];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.etName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The ids 1 to 4 given to these listeners are the sourceId values that
        // _internalCallbackOnClick switches on.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Replaces the all-ones initial flags with 0x800, so the first pass fills every view and
        // attaches all watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: 0x800 is part of every view mask, so any bits already
            // pending are covered and dropping them loses nothing.
            mDirtyFlags = 0x800L;
        }
        // requestRebind schedules executeBindings rather than running it, so several changes in a
        // row are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from a presenter change that updates no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((RegisterExperienceActivity.RegisterExperienceModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        }
        else {
            // An id this layout does not declare leaves the binding unchanged and reports false,
            // so a generic caller can tell the variable was not applied.
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable RegisterExperienceActivity.RegisterExperienceModel Item) {
        // Moves observation slot 0 to the new item, so notifications from a previously bound item
        // stop reaching onFieldChange. Passing null only unregisters.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is part of all nine view masks, so a new item rewrites every field. With a null
            // item every value handed to setText is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public RegisterExperienceActivity.RegisterExperienceModel getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        // Read only on click, so no view changes with it.
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 lies outside the 0xffd read mask, so the rebind requested here reads no getters.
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
        // localFieldId is the slot index given to updateRegistration. Only slot 0, the item, is
        // used here, so any other slot returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((RegisterExperienceActivity.RegisterExperienceModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(RegisterExperienceActivity.RegisterExperienceModel Item, int fieldId) {
        // BR._all means the item reported that everything changed. Bit 0x1 is in every view mask,
        // so all nine fields are re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.companyName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.companyType) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.certificate) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.numberOfEmployees) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.province) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.city) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.contacts) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.mobile) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.weiXin) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // An unknown property id returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every getter in this pass uses the same item, even if setItem runs
        // meanwhile.
        RegisterExperienceActivity.RegisterExperienceModel item = mItem;
        // Each value starts as null, which is what its view receives when the item is null.
        java.lang.String itemCompanyName = null;
        java.lang.String itemCompanyType = null;
        java.lang.String itemCertificate = null;
        java.lang.String itemNumberOfEmployees = null;
        java.lang.String itemProvince = null;
        java.lang.String itemCity = null;
        java.lang.String itemContacts = null;
        java.lang.String itemMobile = null;
        java.lang.String itemWeiXin = null;

        // 0xffd is every bit except the presenter's 0x2, so a presenter-only change skips all
        // reads.
        if ((dirtyFlags & 0xffdL) != 0) {
            // Each view mask is 0x800 | 0x1 | that property's bit; for the company name that is
            // 0x800 + 0x4 + 0x1 = 0x805.
            if ((dirtyFlags & 0x805L) != 0) {
                    if (item != null) {
                        // read item.companyName
                        itemCompanyName = item.getCompanyName();
                    }
            }
            if ((dirtyFlags & 0x809L) != 0) {
                    if (item != null) {
                        // read item.companyType
                        itemCompanyType = item.getCompanyType();
                    }
            }
            if ((dirtyFlags & 0x811L) != 0) {
                    if (item != null) {
                        // read item.certificate
                        itemCertificate = item.getCertificate();
                    }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                    if (item != null) {
                        // read item.numberOfEmployees
                        itemNumberOfEmployees = item.getNumberOfEmployees();
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {
                    if (item != null) {
                        // read item.province
                        itemProvince = item.getProvince();
                    }
            }
            if ((dirtyFlags & 0x881L) != 0) {
                    if (item != null) {
                        // read item.city
                        itemCity = item.getCity();
                    }
            }
            if ((dirtyFlags & 0x901L) != 0) {
                    if (item != null) {
                        // read item.contacts
                        itemContacts = item.getContacts();
                    }
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                    if (item != null) {
                        // read item.mobile
                        itemMobile = item.getMobile();
                    }
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (item != null) {
                        // read item.weiXin
                        itemWeiXin = item.getWeiXin();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x805L) != 0) {
            // Reads and writes use the same masks. If a write mask were wider than its read mask,
            // the view would be written with the default null.
            TextViewBindingAdapter.setText(this.mboundView1, itemCompanyName);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemCompanyType);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, itemCertificate);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, itemNumberOfEmployees);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, itemProvince);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, itemCity);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            TextViewBindingAdapter.setText(this.etName, itemContacts);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, itemMobile);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, itemWeiXin);
        }
        // Only invalidateAll sets 0x800, so watchers and click listeners are attached on a full
        // rebind only. All the listener objects are final, so later passes have nothing new to
        // attach.
        if ((dirtyFlags & 0x800L) != 0) {
            // The three nulls add no custom before, during or after handlers. Only the inverse
            // listener is wired, and it carries each edit to the item's setter.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView8androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView9androidTextAttrChanged);
            // Views pair with callback ids as follows: type label 1, staff size label 2, submit
            // button 3 and the text under it 4.
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView10.setOnClickListener(mCallback3);
            this.mboundView11.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once so the null check and the call use the same presenter.
        AdapterPresenter presenter = mPresenter;
        // A click before a presenter is set does nothing.
        if (presenter == null) {
            return;
        }
        // An id outside 1 to 4 matches no case and does nothing.
        switch (sourceId) {
            case 1:
                // company type
                presenter.onItemExperienceChange(0);
                break;
            case 2:
                // number of employees
                presenter.onItemExperienceChange(1);
                break;
            case 3:
                // Called with no arguments; the entered values are on the item, not passed here.
                presenter.onItemRegister();
                break;
            case 4:
                presenter.onItemLoginAction();
                break;
        }
    }

    @NonNull
    public static ItemRegisterExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRegisterExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates this binding for the layout id and, when attachToRoot is
        // true, adds the view to root.
        return (ItemRegisterExperienceBinding) DataBindingUtil.inflate(inflater, R.layout.item_register_experience, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRegisterExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRegisterExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached view through bind.
        return bind(inflater.inflate(R.layout.item_register_experience, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRegisterExperienceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRegisterExperienceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag names the layout it was inflated from. A view from any other layout fails
        // here, with its tag in the message.
        if (!"layout/item_register_experience_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRegisterExperienceBinding(bindingComponent, view);
    }
}
