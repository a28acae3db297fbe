/*
 * Binds a UserInfoOrmModel and an AdapterPresenter to the profile row. setItem watches the item as
 * observable slot 0 and marks it dirty, and executeBindings then reads image, loginName and XM and
 * pushes them into the avatar, the label and the name field. Typed edits flow the other way,
 * through the inverse listener into item.setXM. Only the full-rebind pass attaches the text
 * watcher and the save-button callback. A tap reaches whichever presenter is set at that moment.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylremoteshop.OrmModel.UserInfoOrmModel;
import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;

/**
 * Binding for the user's profile row: the avatar (item.image, as a circle), the login name (read
 * only), the name XM as two-way text written back through item.setXM, and a save button that
 * hands its view to the presenter's onItemFixUserInfo.
 */
public class ItemUserInfoBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final Button mboundView4;
    // variables
    @Nullable
    private UserInfoOrmModel mItem;
    @Nullable
    private AdapterPresenter mPresenter;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits the name and writes it back into the item; with no item the
        // edit is dropped.
        @Override
        public void onChange() {
            // Inverse of item.xM
            //         is item.setXM((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            UserInfoOrmModel item = mItem;
            if (item != null) {
                // Once the watcher is attached, a later executeBindings that pushes a new item.xM
                // into the field may also fire this listener, writing that same text back into the
                // item.
                item.setXM(callbackArg_0);
            }
        }
    };
    /**
     * 0x1 item, 0x2 presenter, 0x4 full rebind (attaches the text watcher and the listener).
     */
    private long mDirtyFlags = -1L;

    public ItemUserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot: the item.
        super(bindingComponent, root, 1);
        // Five views are indexed by their binding tags (0 the root, 1 the avatar, 2 the login
        // name, 3 the name field, 4 the save button), and none is looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x4; because 0x4 lies inside the 0x5 mask, this pass also fills every
            // view from the item.
            mDirtyFlags = 0x4L;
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
        // item and presenter are the two accepted ids; any other id returns false.
        if (BR.item == variableId) {
            setItem((UserInfoOrmModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable UserInfoOrmModel Item) {
        // Stops observing the previous item and starts observing this one in slot 0, so its
        // whole-object change notices reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public UserInfoOrmModel getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        // Read only on click, so no view changes with it.
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is outside both masks in executeBindings, so the next pass clears it and
            // changes nothing.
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
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other slot id falls through to false.
                return onChangeItem((UserInfoOrmModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(UserInfoOrmModel Item, int fieldId) {
        // The user's getters are not @Bindable, so only a whole-object change rebinds.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem once, after the flags were taken, so a single pass works from one item even
        // if setItem runs meanwhile.
        UserInfoOrmModel item = mItem;
        java.lang.String itemImage = null;
        java.lang.String itemLoginName = null;
        java.lang.String itemXM = null;

        // 0x5 means item or full rebind. For example, setItem alone sets 0x1, and 0x1 & 0x5 is
        // nonzero, so all three values are read again; setPresenter alone gives 0x2 & 0x5 = 0 and
        // skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
                // With no item the three values stay null, and the views below are set from null.
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.loginName
                    itemLoginName = item.getLoginName();
                    // read item.xM
                    itemXM = item.getXM();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The app's BindingUtil.setCircleImageUrl also receives null when there is no item.
            com.melteza.ylremoteshop.util.BindingUtil.setCircleImageUrl(this.mboundView1, itemImage);
            TextViewBindingAdapter.setText(this.mboundView2, itemLoginName);
            TextViewBindingAdapter.setText(this.mboundView3, itemXM);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full rebind, and after the text was set above, so on the first pass
            // the initial value is not echoed back into the item.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        AdapterPresenter presenter = mPresenter;
        // Without a presenter the tap does nothing.
        if (presenter != null) {
            // sourceId is not checked because this layout has one callback; the tapped button view
            // is passed on as the argument.
            presenter.onItemFixUserInfo(callbackArg_0);
        }
    }

    @NonNull
    public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemUserInfoBinding) DataBindingUtil.inflate(inflater, R.layout.item_user_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.item_user_info, null, false), bindingComponent);
    }
    @NonNull
    public static ItemUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses a view not inflated from item_user_info, because its five bound views would not
        // sit at the expected indexes.
        if (!"layout/item_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserInfoBinding(bindingComponent, view);
    }
}
