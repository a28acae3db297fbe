/*
 * Binds one row of the check configuration list. Nine tagged views are toggled and filled from
 * five observed parts: the item and its isHeadItem, itemTag, itemName and ratingTypeName fields.
 * Setters and field notifications set the bits listed in the flag mapping and request a rebind.
 * executeBindings takes and clears the bits, then recomputes each output only when its own bits or
 * the full-rebind bit are set. It shows exactly one of the two containers, shows or hides both
 * delete texts together and writes the two texts. Four click sources go to four presenter methods,
 * each given the item current at tap time.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.model.CheckConfigurationData;

/**
 * Binding for one row of the check configuration list: a category head row (isHeadItem) or an
 * item row, each with a delete text that only rows with a server id (non-empty itemTag) show.
 */
public class ItemCheckConfigurationContextBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    // variables
    @Nullable
    private CheckConfigurationData mItem;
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
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.isHeadItem
        flag 2 (0x4L): item.itemTag
        flag 3 (0x8L): item.itemName
        flag 4 (0x10L): item.ratingTypeName
        flag 5 (0x20L): presenter
        flag 6 (0x40L): null
    flag mapping end*/

    public ItemCheckConfigurationContextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five observed slots: item (0) and its isHeadItem, itemTag, itemName and ratingTypeName
        // fields (1-4).
        super(bindingComponent, root, 5);
        // Nine tagged views, indices 0 to 8: 1 and 4 are the two containers, 2 and 6 show the
        // name, 7 shows the rating type, 3 and 8 are the delete texts, and 2, 3, 5 and 8 take
        // clicks.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 by itself passes every mask below, so replacing any pending bits with it
                // still redoes all outputs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The presenter bit 0x20 also counts as pending, though on its own it changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare returns false and sets no flag.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((CheckConfigurationData) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CheckConfigurationData Item) {
        // Moves the slot 0 listener to the new item; the field slots 1 to 4 follow only when
        // executeBindings re-registers them.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public CheckConfigurationData getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets 0x20, which no mask in executeBindings includes, so the next pass writes
            // nothing unless other bits are pending.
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
        // Slots 0 to 4 match flags 0x1 to 0x10 one to one; an unknown slot returns false and no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CheckConfigurationData) object, fieldId);
            case 1 :
                return onChangeItemIsHeadItem((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeItemItemTag((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemItemName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeItemRatingTypeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CheckConfigurationData Item, int fieldId) {
        // Only BR._all marks the item dirty; notifications for single property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsHeadItem(ObservableField<Boolean> ItemIsHeadItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the other field handlers, this reacts only to BR._all; a new itemTag sets 0x4, which
     * passes the 0x45 mask and recomputes the delete visibility.
     */
    private boolean onChangeItemItemTag(ObservableField<String> ItemItemTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemName(ObservableField<String> ItemItemName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRatingTypeName(ObservableField<String> ItemRatingTypeName, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step keeps a bit set by another thread
            // from being wiped before it is handled.
            mDirtyFlags = 0;
        }
        CheckConfigurationData item = mItem;
        ObservableField<Boolean> itemIsHeadItem = null;
        ObservableField<String> itemItemTag = null;
        ObservableField<String> itemItemName = null;
        ObservableField<String> itemRatingTypeName = null;
        Boolean itemIsHeadItemGet = null;
        String itemItemTagGet = null;
        String itemItemNameGet = null;
        String itemRatingTypeNameGet = null;
        // Locals are filled only in the blocks whose bits are set, and each is written to a view
        // only under the same mask, so these defaults never reach a view.
        boolean isHead = false;
        int headVisibility = 0;
        int subVisibility = 0;
        int deleteVisibility = 0;

        // The presenter bit 0x20 is left out: the presenter is only read when a click arrives.
        if ((dirtyFlags & 0x5fL) != 0) {

            // 0x43 = item | isHeadItem | full rebind.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (item != null) {
                        // read item.isHeadItem
                        itemIsHeadItem = item.isHeadItem;
                    }
                    // Slot 1 follows the current item's isHeadItem field; with no item or field
                    // the slot is cleared.
                    updateRegistration(1, itemIsHeadItem);

                    // A null Boolean goes through safeUnbox as false, so a missing item or flag
                    // shows the item container (view 4) and hides the head container (view 1).
                    if (itemIsHeadItem != null) {
                        // read item.isHeadItem.get()
                        itemIsHeadItemGet = itemIsHeadItem.get();
                    }

                    // read safeUnbox(item.isHeadItem.get())
                    isHead = ViewDataBinding.safeUnbox(itemIsHeadItemGet);
                    // read safeUnbox(item.isHeadItem.get()) ? View.VISIBLE : View.GONE
                    headVisibility = ((isHead) ? (View.VISIBLE) : (View.GONE));
                    // read safeUnbox(item.isHeadItem.get()) ? View.GONE : View.VISIBLE
                    subVisibility = ((isHead) ? (View.GONE) : (View.VISIBLE));
            }

            // 0x45 = item | itemTag | full rebind: the "add" rows have an empty tag and no delete.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (item != null) {
                        // read item.itemTag
                        itemItemTag = item.itemTag;
                    }
                    // Slot 2 follows the current item's itemTag field, or is cleared when there is
                    // none.
                    updateRegistration(2, itemItemTag);

                    // Example: a null or empty tag makes deleteVisibility GONE, and any non-empty
                    // tag makes it VISIBLE.
                    if (itemItemTag != null) {
                        // read item.itemTag.get()
                        itemItemTagGet = itemItemTag.get();
                    }

                    // read TextUtils.isEmpty(item.itemTag.get()) ? View.GONE : View.VISIBLE
                    deleteVisibility = ((TextUtils.isEmpty(itemItemTagGet)) ? (View.GONE) : (View.VISIBLE));
            }

            // 0x49 = item | itemName | full rebind; the name feeds the head and the item text.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (item != null) {
                        // read item.itemName
                        itemItemName = item.itemName;
                    }
                    // Slot 3 follows the current item's itemName field; with none, both name texts
                    // receive null.
                    updateRegistration(3, itemItemName);

                    if (itemItemName != null) {
                        // read item.itemName.get()
                        itemItemNameGet = itemItemName.get();
                    }
            }

            // 0x51 = item | ratingTypeName | full rebind.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (item != null) {
                        // read item.ratingTypeName
                        itemRatingTypeName = item.ratingTypeName;
                    }
                    // Slot 4 follows the current item's ratingTypeName field; with none, text 7
                    // receives null.
                    updateRegistration(4, itemRatingTypeName);

                    if (itemRatingTypeName != null) {
                        // read item.ratingTypeName.get()
                        itemRatingTypeNameGet = itemRatingTypeName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on the full rebind: view 2 gets source 1, view 3 source 2, view 5
            // source 3 and view 8 source 4.
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The two containers always get opposite values, so exactly one of them is visible for
            // a given isHead.
            this.mboundView1.setVisibility(headVisibility);
            this.mboundView4.setVisibility(subVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Both delete texts get the same value, whichever kind of row is being shown.
            this.mboundView3.setVisibility(deleteVisibility);
            this.mboundView8.setVisibility(deleteVisibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Example: if only itemName changes, the flags are 0x8, and only this write and the
            // 0x49 block above run; visibilities and the rating text are left alone.
            TextViewBindingAdapter.setText(this.mboundView2, itemItemNameGet);
            TextViewBindingAdapter.setText(this.mboundView6, itemItemNameGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Runs for 0x51 only: the item, its ratingTypeName or a full rebind.
            TextViewBindingAdapter.setText(this.mboundView7, itemRatingTypeNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        AdapterPresenter presenter = mPresenter;
        CheckConfigurationData item = mItem;

        // Without a presenter every click is dropped; a null item is passed through.
        if (presenter != null) {

            // Source 1 (view 2) calls One, 2 (view 3) DeleteOne, 3 (view 5) Two and 4 (view 8)
            // DeleteTwo; any other id falls through with no call.
            switch(sourceId) {
                case 1: {
                    presenter.onItemCheckConfigurationOne(item);
                    break;
                }
                case 2: {
                    presenter.onItemCheckConfigurationDeleteOne(item);
                    break;
                }
                case 3: {
                    presenter.onItemCheckConfigurationTwo(item);
                    break;
                }
                case 4: {
                    presenter.onItemCheckConfigurationDeleteTwo(item);
                    break;
                }
            }
        }
    }

    @NonNull
    public static ItemCheckConfigurationContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCheckConfigurationContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCheckConfigurationContextBinding) DataBindingUtil.inflate(inflater, R.layout.item_check_configuration_context, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCheckConfigurationContextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCheckConfigurationContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_check_configuration_context, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCheckConfigurationContextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCheckConfigurationContextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws a RuntimeException that names the tag it found.
        if (!"layout/item_check_configuration_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCheckConfigurationContextBinding(bindingComponent, view);
    }
}
