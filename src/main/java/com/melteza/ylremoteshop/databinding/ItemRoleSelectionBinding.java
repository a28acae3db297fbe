/*
 * Binds one role row to a RoleSelectionModel whose image, userName and remark are
 * ObservableFields. The item sits in observation slot 0, and each of the three fields gets its own
 * slot that is re-registered whenever executeBindings reads it. As a result, a set() on one field
 * marks only its own bit and rewrites only its own view. A tap on the row passes the current item
 * to the presenter.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.model.RoleSelectionModel;

/**
 * Binding for a role of the role selection list: the role's icon (a drawable id), name and
 * remark; a tap on the row hands the role to the presenter's onItemExperienceUser.
 */
public class ItemRoleSelectionBinding extends ViewDataBinding implements OnClickListener.Listener {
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
    private final TextView mboundView3;
    // variables
    @Nullable
    private RoleSelectionModel mItem;
    @Nullable
    private AdapterPresenter mPresenter;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * 0x1 item, 0x2 item.image, 0x4 item.userName, 0x8 item.remark, 0x10 presenter, 0x20 full
     * rebind (attaches the listener).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings finds the four tagged views; the root row at index 0 is the one that gets the
     * click listener.
     */
    public ItemRoleSelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observed slots: 0 is item, 1 item.image, 2 item.userName and 3 item.remark.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets 0x20, which every view mask includes. The first pass therefore reads all three
        // fields, registers slots 1 to 3 and attaches the row click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits, which 0x20 already covers.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A presenter change (0x10) counts as pending even though it rewrites nothing.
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
            setItem((RoleSelectionModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        }
        else {
            // Any other id leaves the binding unchanged and reports false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable RoleSelectionModel Item) {
        // Only slot 0 moves here. Slots 1 to 3 keep watching the old item's fields until the pass
        // triggered by 0x1 re-registers them from the new item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in all three view masks (0x23, 0x25 and 0x29), so a new item rewrites the
            // icon, the name and the remark.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public RoleSelectionModel getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        // Read only on click, so no view changes with it.
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x10 lies outside the 0x2f read mask, so the pass requested here reads nothing.
            mDirtyFlags |= 0x10L;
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
        // Slot numbers match the updateRegistration calls: 0 is the item, 1 image, 2 userName and
        // 3 remark.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((RoleSelectionModel) object, fieldId);
            case 1 :
                return onChangeItemImage((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeItemUserName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemRemark((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(RoleSelectionModel Item, int fieldId) {
        // The item itself only reports BR._all; changes to its fields arrive through slots 1 to 3
        // instead.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImage(ObservableField<Integer> ItemImage, int fieldId) {
        // ObservableField.set notifies with BR._all, so that is the only id checked.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUserName(ObservableField<String> ItemUserName, int fieldId) {
        // Example: item.userName.set(...) arrives in slot 2 and sets 0x4. In the next pass 0x4 &
        // 0x25 is non-zero while 0x4 & 0x23 and 0x4 & 0x29 are zero, so only the name is
        // rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRemark(ObservableField<String> ItemRemark, int fieldId) {
        if (fieldId == BR._all) {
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
        // Copy and clear under the lock so that changes arriving during the pass schedule another
        // one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoleSelectionModel item = mItem;
        ObservableField<Integer> itemImage = null;
        java.lang.Integer itemImageGet = null;
        // The icon needs an int. It starts at 0 and stays 0 when the item, the field or the
        // field's value is null.
        int androidDatabindingViewDataBindingSafeUnboxItemImageGet = 0;
        ObservableField<String> itemUserName = null;
        java.lang.String itemUserNameGet = null;
        ObservableField<String> itemRemark = null;
        java.lang.String itemRemarkGet = null;

        // 0x2f is every bit except the presenter's 0x10.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                    if (item != null) {
                        // read item.image
                        itemImage = item.image;
                    }
                    // Registering on each read keeps slot 1 on the field object the current item
                    // holds. With a null item the slot is cleared, so the old field no longer
                    // triggers rebinds.
                    updateRegistration(1, itemImage);
                    if (itemImage != null) {
                        // read item.image.get()
                        itemImageGet = itemImage.get();
                    }
                    // read android.databinding.ViewDataBinding.safeUnbox(item.image.get())
                    androidDatabindingViewDataBindingSafeUnboxItemImageGet = safeUnbox(itemImageGet);
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    if (item != null) {
                        // read item.userName
                        itemUserName = item.userName;
                    }
                    // Same re-registration for the name field in slot 2.
                    updateRegistration(2, itemUserName);
                    if (itemUserName != null) {
                        // read item.userName.get()
                        itemUserNameGet = itemUserName.get();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (item != null) {
                        // read item.remark
                        itemRemark = item.remark;
                    }
                    // Same re-registration for the remark field in slot 3.
                    updateRegistration(3, itemRemark);
                    if (itemRemark != null) {
                        // read item.remark.get()
                        itemRemarkGet = itemRemark.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full rebind; mCallback1 is final and never changes.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // 0 (no image) is ignored by the adapter.
            com.melteza.ylremoteshop.util.BindingUtil.setDrawable(this.mboundView1, androidDatabindingViewDataBindingSafeUnboxItemImageGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemUserNameGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemRemarkGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        AdapterPresenter presenter = mPresenter;
        // The item is read at click time and may be null; it is passed on unchecked.
        RoleSelectionModel item = mItem;
        // Without a presenter the tap does nothing.
        if (presenter != null) {
            presenter.onItemExperienceUser(item);
        }
    }

    @NonNull
    public static ItemRoleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRoleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates this binding for the layout id and, when attachToRoot is
        // true, adds the view to root.
        return (ItemRoleSelectionBinding) DataBindingUtil.inflate(inflater, R.layout.item_role_selection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRoleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRoleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached view through bind.
        return bind(inflater.inflate(R.layout.item_role_selection, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRoleSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRoleSelectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag names the layout it was inflated from. A view from any other layout fails
        // here, with its tag in the message.
        if (!"layout/item_role_selection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRoleSelectionBinding(bindingComponent, view);
    }
}
