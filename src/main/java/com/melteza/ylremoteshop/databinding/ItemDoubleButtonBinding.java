/*
 * Keeps two buttons in step with a DoubleButtonData and turns taps into presenter calls. Three
 * observable slots are used, the item and its name0 and name1 fields, each with its own dirty bit,
 * so a change to one name rewrites only that button. Setters and change callbacks set bits and
 * request a rebind. executeBindings takes and clears the bits, re-registers each name field it
 * reads against the current item, and writes only the views whose masks match. Click listeners are
 * attached on a full rebind and read the presenter and item only when a tap arrives.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.model.DoubleButtonData;

/**
 * Binding for the item_double_button row: btnOne shows item.name0 and reports item.id0, btnTwo
 * shows item.name1 and reports item.id1, both through onItemDoubleButtonData. btnTwo is gone
 * while name1 is empty. The screens enable the buttons and set their backgrounds themselves.
 */
public class ItemDoubleButtonBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Both null: nothing is included and no view is referenced by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final Button btnOne;
    @NonNull
    public final Button btnTwo;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private DoubleButtonData mItem;
    @Nullable
    private AdapterPresenter mPresenter;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Each generated OnClickListener forwards its click to _internalCallbackOnClick with the id
     * given in the constructor, 1 or 2, which selects id0 or id1.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * 0x1 item, 0x2 item.name0, 0x4 item.name1, 0x8 presenter, 0x10 full rebind (attaches the
     * listeners).
     */
    private long mDirtyFlags = -1L;

    public ItemDoubleButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed slots: 0 is item, 1 item.name0 and 2 item.name1.
        super(bindingComponent, root, 3);
        // Three tagged views: index 0 is the root LinearLayout, 1 and 2 are the buttons.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnOne = (Button) bindings[1];
        this.btnOne.setTag(null);
        this.btnTwo = (Button) bindings[2];
        this.btnTwo.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone is enough, since every mask tested in executeBindings (0x17, 0x13, 0x15,
            // 0x10) contains it.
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
            setItem((DoubleButtonData) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable DoubleButtonData Item) {
        // Re-points slot 0 at the new item. Slots 1 and 2 still watch the old item's name fields
        // until executeBindings re-registers them from the new item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public DoubleButtonData getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        // Read only on click, so no view changes with it.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // Slot numbers match the updateRegistration calls: 0 in setItem, 1 and 2 in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((DoubleButtonData) object, fieldId);
            case 1 :
                return onChangeItemName0((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemName1((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(DoubleButtonData Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName0(ObservableField<String> ItemName0, int fieldId) {
        // ObservableField.set reports its change with BR._all, so this branch is the one taken
        // when name0 is set; it marks only 0x2, for btnOne's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName1(ObservableField<String> ItemName1, int fieldId) {
        // 0x4 leads to btnTwo's text and visibility being rewritten, while btnOne is left as it
        // is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Taking and clearing the bits together under the lock lets a change that arrives
            // during the pass schedule a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        DoubleButtonData item = mItem;
        ObservableField<String> itemName0 = null;
        java.lang.String itemName0Get = null;
        ObservableField<String> itemName1 = null;
        java.lang.String itemName1Get = null;
        int textUtilsIsEmptyItemName1ViewGONEViewVISIBLE = 0;

        // 0x17 is every bit that can change a button: item, name0, name1 or full rebind; 0x8, the
        // presenter bit, is left out.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x13 is item, name0 or full rebind. Worked case: a name1 change gives dirty 0x4, and
            // 0x4 & 0x13 is 0, so name0 is neither read nor re-registered.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (item != null) {
                        // read item.name0
                        itemName0 = item.name0;
                    }
                    // Registered even when itemName0 is null, which drops the watch on an earlier
                    // item's field; with a new item this moves the listener to its name0.
                    updateRegistration(1, itemName0);
                    if (itemName0 != null) {
                        // read item.name0.get()
                        itemName0Get = itemName0.get();
                    }
            }
            // 0x15 is item, name1 or full rebind; a name0 change (0x2) fails this test.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (item != null) {
                        // read item.name1
                        itemName1 = item.name1;
                    }
                    updateRegistration(2, itemName1);
                    if (itemName1 != null) {
                        // read item.name1.get()
                        itemName1Get = itemName1.get();
                    }
                    // read TextUtils.isEmpty(item.name1.get()) ? View.GONE : View.VISIBLE
                    textUtilsIsEmptyItemName1ViewGONEViewVISIBLE = TextUtils.isEmpty(itemName1Get) ? View.GONE : View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind; because the listeners look up presenter and item
            // when tapped, later setter calls need no re-attach.
            this.btnOne.setOnClickListener(mCallback1);
            this.btnTwo.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // With a null item or a null name0 field the button is given null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnOne, itemName0Get);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnTwo, itemName1Get);
            // Visibility is set in the same block as the text because both come from the one name1
            // value read above.
            this.btnTwo.setVisibility(textUtilsIsEmptyItemName1ViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        AdapterPresenter presenter = mPresenter;
        DoubleButtonData item = mItem;
        // The id is read at click time; without a presenter or an item the tap does nothing.
        if (presenter == null || item == null) {
            return;
        }
        // Source ids are those given to mCallback1 and mCallback2; any other id falls through and
        // nothing is called.
        switch (sourceId) {
            case 1:
                // read item.id0.get(); a null id is passed as 0
                presenter.onItemDoubleButtonData(safeUnbox(item.id0.get()));
                break;
            case 2:
                // read item.id1.get(); a null id is passed as 0
                presenter.onItemDoubleButtonData(safeUnbox(item.id1.get()));
                break;
        }
    }

    @NonNull
    public static ItemDoubleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDoubleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding class generated for it,
        // which is why the cast holds.
        return (ItemDoubleButtonBinding) DataBindingUtil.inflate(inflater, R.layout.item_double_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDoubleButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDoubleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_double_button, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDoubleButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDoubleButtonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout fails with a RuntimeException that shows the tag found.
        if (!"layout/item_double_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDoubleButtonBinding(bindingComponent, view);
    }
}
