/*
 * Connects the user-card layout to an ArchitectureTreeOrmModel and an AdapterPresenter. Five
 * observed slots drive the views: the item itself and its four observable fields. loginName fills
 * an EditText and is written back as the user types, isAddUser enables or disables that EditText,
 * and storeName and userTypeName fill two text views. Each setter and field change sets its own
 * bit in mDirtyFlags. executeBindings clears the bits under the lock and uses a mask per field to
 * re-register and re-read only the affected ones, so a storeName change alone never touches the
 * account or role views. Two rows pass the current item to the presenter when tapped.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylremoteshop.OrmModel.ArchitectureTreeOrmModel;
import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;

/**
 * Binding for the user card: the account (two-way, editable only for a user still to be added),
 * the store row and the role row, which report their taps to the presenter.
 */
public class ItemArchitectureUserBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both null: no included layouts and no views bound only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Indexes 0 to 5: the root, the account field, the store row and its text, and the role row
     * and its text.
     */
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    // variables
    @Nullable
    private ArchitectureTreeOrmModel mItem;
    /**
     * Read only when a row is tapped, so its bit 0x20 is left out of every view mask.
     */
    @Nullable
    private AdapterPresenter mPresenter;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Writes the typed account back into item.loginName; with no item or field the edit is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of item.loginName.get()
            //         is item.loginName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            ArchitectureTreeOrmModel item = mItem;
            ObservableField<String> itemLoginName = null;

            if (item != null) {
                itemLoginName = item.loginName;
                if (itemLoginName != null) {
                    // Setting the field notifies its observers, which marks bit 0x2 here. The next
                    // pass writes the same text back, and TextViewBindingAdapter.setText leaves
                    // the EditText alone when the contents are equal, so an edit does not loop.
                    itemLoginName.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.loginName
        flag 2 (0x4L): item.isAddUser
        flag 3 (0x8L): item.storeName
        flag 4 (0x10L): item.userTypeName
        flag 5 (0x20L): presenter
        flag 6 (0x40L): null
    flag mapping end*/

    public ItemArchitectureUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five observed slots: item (0) and its loginName, isAddUser, storeName and userTypeName
        // fields (1-4).
        super(bindingComponent, root, 5);
        // 6 tagged views, index 0 being the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Ties the root view to this binding so DataBindingUtil can find the binding again from
        // the view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Ids 1 and 2 reach _internalCallbackOnClick as sourceId: 1 for the store row and 2 for
        // the role row.
        mCallback2 = new OnClickListener(this, 2);
        // Schedules the first pass with only the full-rebind bit, which fills every view and
        // attaches the text watcher and both row listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough because every view mask below includes it: 0x43, 0x45,
                // 0x49, 0x51 and 0x5f.
                mDirtyFlags = 0x40L;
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
        if (BR.item == variableId) {
            setItem((ArchitectureTreeOrmModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            // False means the id is neither item nor presenter.
            return variableSet;
    }

    public void setItem(@Nullable ArchitectureTreeOrmModel Item) {
        // Moves observation of slot 0 to the new item before storing it; slots 1 to 4 follow the
        // new item's fields on the next executeBindings pass.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public ArchitectureTreeOrmModel getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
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
        // Slots 0 to 4 map to bits 0x1, 0x2, 0x4, 0x8 and 0x10; returning true asks the base class
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ArchitectureTreeOrmModel) object, fieldId);
            case 1 :
                return onChangeItemLoginName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemIsAddUser((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeItemStoreName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeItemUserTypeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ArchitectureTreeOrmModel Item, int fieldId) {
        // Only whole-object notifications (BR._all) count; a property-specific id from the item
        // returns false and dirties nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoginName(ObservableField<String> ItemLoginName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsAddUser(ObservableField<Boolean> ItemIsAddUser, int fieldId) {
        // A change to isAddUser (0x4) refreshes only the account field's enabled state, not its
        // text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStoreName(ObservableField<String> ItemStoreName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUserTypeName(ObservableField<String> ItemUserTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a setter that runs during this pass
            // lands in fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArchitectureTreeOrmModel item = mItem;
        ObservableField<String> itemLoginName = null;
        ObservableField<Boolean> itemIsAddUser = null;
        ObservableField<String> itemStoreName = null;
        ObservableField<String> itemUserTypeName = null;
        String itemLoginNameGet = null;
        Boolean itemIsAddUserGet = null;
        String itemStoreNameGet = null;
        String itemUserTypeNameGet = null;
        // These defaults stand when the item or a field is null: the texts are set to null, and
        // isAddUser stays false, so the account field is disabled.
        boolean isAddUser = false;

        // 0x5f is item and its four fields plus full rebind; the presenter (0x20) changes no view.
        if ((dirtyFlags & 0x5fL) != 0) {

            // 0x43 is item, loginName and full rebind. Example: a loginName change alone gives
            // 0x2, and 0x2 & 0x43 is nonzero, so this block and the account text below run. 0x2 &
            // 0x45, 0x2 & 0x49 and 0x2 & 0x51 are all 0, so nothing else is re-read.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (item != null) {
                        // read item.loginName
                        itemLoginName = item.loginName;
                    }
                    // Re-registered on each pass, so observation moves to the current item's
                    // field; with no item, null is registered and the previous field stops being
                    // watched.
                    updateRegistration(1, itemLoginName);

                    if (itemLoginName != null) {
                        // read item.loginName.get()
                        itemLoginNameGet = itemLoginName.get();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (item != null) {
                        // read item.isAddUser
                        itemIsAddUser = item.isAddUser;
                    }
                    updateRegistration(2, itemIsAddUser);

                    // A null Boolean here unboxes to false through safeUnbox, leaving the account
                    // field disabled.
                    if (itemIsAddUser != null) {
                        // read item.isAddUser.get()
                        itemIsAddUserGet = itemIsAddUser.get();
                    }

                    // read safeUnbox(item.isAddUser.get())
                    isAddUser = ViewDataBinding.safeUnbox(itemIsAddUserGet);
            }
            // 0x49 is item, storeName and full rebind; the 0x51 mask below is the same with
            // userTypeName in place of storeName.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (item != null) {
                        // read item.storeName
                        itemStoreName = item.storeName;
                    }
                    updateRegistration(3, itemStoreName);

                    if (itemStoreName != null) {
                        // read item.storeName.get()
                        itemStoreNameGet = itemStoreName.get();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (item != null) {
                        // read item.userTypeName
                        itemUserTypeName = item.userTypeName;
                    }
                    updateRegistration(4, itemUserTypeName);

                    if (itemUserTypeName != null) {
                        // read item.userTypeName.get()
                        itemUserTypeNameGet = itemUserTypeName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x45L) != 0) {

            // An existing user keeps its account: the field is only editable on the add page.
            this.mboundView1.setEnabled(isAddUser);
        }
        // When the text watcher writes the typed text back through loginName, this setText finds
        // equal contents and leaves the EditText unchanged.
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemLoginNameGet);
        }
        // The inverse listener is the only watcher callback, so each edit of the account field
        // runs mboundView1androidTextAttrChanged. The watcher and both row listeners are set once,
        // on the full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, itemStoreNameGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, itemUserTypeNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        AdapterPresenter presenter = mPresenter;
        // The item is read at tap time and may be null if none is set; it is passed to the
        // presenter unchanged.
        ArchitectureTreeOrmModel item = mItem;

        // With no presenter a tap does nothing.
        if (presenter != null) {

            // Any other sourceId falls through and makes no call.
            switch(sourceId) {
                case 1: {
                    presenter.onItemArchitectureUserChangeStore(item);
                    break;
                }
                case 2: {
                    presenter.onItemArchitectureUserChangeType(item);
                    break;
                }
            }
        }
    }

    @NonNull
    public static ItemArchitectureUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemArchitectureUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_architecture_user through DataBindingUtil, which creates this binding for
        // the inflated root.
        return (ItemArchitectureUserBinding) DataBindingUtil.inflate(inflater, R.layout.item_architecture_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemArchitectureUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemArchitectureUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_architecture_user, null, false), bindingComponent);
    }
    @NonNull
    public static ItemArchitectureUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemArchitectureUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws
        // RuntimeException.
        if (!"layout/item_architecture_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemArchitectureUserBinding(bindingComponent, view);
    }
}
