/*
 * Binds a two-part header row to a ChangeTypeModel and turns taps on its two texts into presenter
 * calls. One text shows item.showStoreName and the other shows item.typeName. Each text comes from
 * an ObservableField watched in its own slot, so setting one field rewrites only its text, while a
 * new item rewrites both. Setters and field callbacks only raise bits in mDirtyFlags and request a
 * rebind; executeBindings clears the bits and applies them. The click wrappers are attached once,
 * on the full-rebind pass, and look up the presenter only when a tap arrives.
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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.model.ChangeTypeModel;

/**
 * Binds the header row of the analysis lists: the chosen region or store (item.showStoreName),
 * whose tap calls onChangeStore, beside the chosen type (item.typeName), whose tap calls
 * onItemChangeEquipment. Dirty bits: 0x1 item, 0x2 item.showStoreName, 0x4 item.typeName, 0x8
 * presenter, 0x10 full rebind.
 */
public class ItemStoreAndTypeBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null: no included layouts and no id-only views, so every view comes from its tag index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Store text; it shows item.showStoreName and carries mCallback1.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Type text; it shows item.typeName and carries mCallback2.
     */
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private ChangeTypeModel mItem;
    /**
     * Read by _internalCallbackOnClick at tap time, so it may be set before or after the listeners
     * are attached.
     */
    @Nullable
    private AdapterPresenter mPresenter;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * mCallback1 and mCallback2 are made once in the constructor with source ids 1 and 2, which
     * tell the store tap from the type tap.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Builds the view fields from tagged views, creates both click wrappers and queues a full
     * first bind.
     */
    public ItemStoreAndTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed slots: 0 is item, 1 item.showStoreName and 2 item.typeName.
        super(bindingComponent, root, 3);
        // Three tagged views: 0 the root, 1 the store part, 2 the type part.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Comes after the wrappers exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the only bit that attaches the listeners, and it sits inside both text masks
            // (0x13 and 0x15), so one pass draws everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including 0x8 from setPresenter even though its pass
            // draws nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown BR ids return false and leave both variables untouched.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ChangeTypeModel) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ChangeTypeModel Item) {
        // Slot 0 now follows the new item; slots 1 and 2 are moved to its fields during the next
        // executeBindings.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public ChangeTypeModel getItem() {
        return mItem;
    }

    /**
     * The presenter is read only on a tap, so setting it changes no view.
     */
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // 0x8 matches no mask in executeBindings, so the rebind it requests writes nothing.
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
        // Slot numbers match the updateRegistration calls: 0 the item, 1 its showStoreName, 2 its
        // typeName.
        switch (localFieldId) {
            case 0:
                return onChangeItem((ChangeTypeModel) object, fieldId);
            case 1:
                // Unchecked cast; slot 1 is registered only with item.showStoreName, and slot 2
                // only with item.typeName.
                return onChangeItemShowStoreName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeItemTypeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ChangeTypeModel Item, int fieldId) {
        // Only a whole-object notification (BR._all) counts; a single-property event returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemShowStoreName(ObservableField<String> ItemShowStoreName, int fieldId) {
        // 0x2 falls only in mask 0x13, so a new store name rewrites the store text and leaves the
        // type text alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTypeName(ObservableField<String> ItemTypeName, int fieldId) {
        // 0x4 falls only in mask 0x15, so a new type name rewrites only the type text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a change during the pass raises fresh
            // bits and another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both texts come from the same item even if setItem runs meanwhile.
        ChangeTypeModel item = mItem;
        ObservableField<String> itemShowStoreName = null;
        String itemShowStoreNameGet = null;
        ObservableField<String> itemTypeName = null;
        String itemTypeNameGet = null;

        // 0x17 is every bit but the presenter's.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x13 is showStoreName, item or full rebind.
            if ((dirtyFlags & 0x13L) != 0) {
                // Example: setItem raises 0x1, which matches both 0x13 and 0x15, so both fields
                // are re-read and re-registered; a typeName set raises 0x4 and reaches only the
                // second block.
                if (item != null) {
                    // read item.showStoreName
                    itemShowStoreName = item.showStoreName;
                }
                // Runs even for a null field, so slot 1 tracks the current item's field and a
                // replaced item's field stops causing redraws.
                updateRegistration(1, itemShowStoreName);
                // A null item or field leaves the store text null, which shows as empty.
                if (itemShowStoreName != null) {
                    // read item.showStoreName.get()
                    itemShowStoreNameGet = itemShowStoreName.get();
                }
            }
            // 0x15 is typeName, item or full rebind.
            if ((dirtyFlags & 0x15L) != 0) {
                if (item != null) {
                    // read item.typeName
                    itemTypeName = item.typeName;
                }
                // Same as slot 1, for the type field.
                updateRegistration(2, itemTypeName);
                if (itemTypeName != null) {
                    // read item.typeName.get()
                    itemTypeNameGet = itemTypeName.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // The wrappers are final fields, so attaching them on the full-rebind pass is enough.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The mask matches the read block above, so the text is set only after a fresh read.
            TextViewBindingAdapter.setText(this.mboundView1, itemShowStoreNameGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemTypeNameGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        AdapterPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // Any source id other than 1 or 2 falls through with no call.
        switch (sourceId) {
            // 1 is the store part.
            case 1: {
                // Tests the local copy, so a presenter change between the check and the call
                // cannot turn into a null dereference.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // With no presenter set the tap does nothing.
                    presenter.onChangeStore();
                }
                break;
            }
            // 2 is the type part.
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Tapping the type text; again skipped if no presenter is set.
                    presenter.onItemChangeEquipment();
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemStoreAndTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStoreAndTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this class from the root's tag.
        return DataBindingUtil.<ItemStoreAndTypeBinding>inflate(inflater, R.layout.item_store_and_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStoreAndTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStoreAndTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_store_and_type, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStoreAndTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStoreAndTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks the root of this layout; any other view throws, naming its actual tag.
        if (!"layout/item_store_and_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStoreAndTypeBinding(bindingComponent, view);
    }
}
