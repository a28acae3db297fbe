/*
 * Binds a row layout that shows a store name and reports taps on the row. Each setter, or an
 * observed field change, sets a bit in mDirtyFlags and calls requestRebind. executeBindings later
 * reads and clears those bits under the lock, reads item.showStoreName and writes it to the text
 * view. Taps on the root row come back through mCallback1 to _internalCallbackOnClick, which calls
 * whatever presenter is set at that moment. A view must pass the tag check in bind before the
 * constructor maps it.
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
 * Binds the store selector row: it shows the chosen region or store (item.showStoreName), and a tap
 * on the row asks the presenter to change it (onChangeStore). Dirty bits: 0x1 item, 0x2
 * item.showStoreName, 0x4 presenter, 0x8 full rebind.
 */
public class ItemChangeStoreBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private ChangeTypeModel mItem;
    @Nullable
    private AdapterPresenter mPresenter;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemChangeStoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed slots: 0 is item and 1 is item.showStoreName.
        super(bindingComponent, root, 2);
        // Two tagged views: 0 the root row, 1 the store name.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwriting instead of OR-ing drops any pending bits, which loses nothing because 0x8
        // alone passes both masks used in executeBindings (0xb and 0x8).
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the presenter bit 0x4, even though that bit
            // alone makes executeBindings write nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false and touches no flag, so the caller can tell this layout has
        // no such variable.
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
        // Moves the slot 0 listener from the old item to the new one, so later whole-item
        // notifications from the new item reach onChangeItem; a null item only drops the listener.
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
            mDirtyFlags |= 0x4L;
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
        // The return value decides whether the base class schedules a rebind; an unknown slot
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeItem((ChangeTypeModel) object, fieldId);
            case 1:
                return onChangeItemShowStoreName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ChangeTypeModel Item, int fieldId) {
        // Only a whole-object notification (BR._all) marks the item dirty; a notification naming a
        // single property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemShowStoreName(ObservableField<String> ItemShowStoreName, int fieldId) {
        // ObservableField.set notifies with BR._all, so every new store name lands here and sets
        // 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a bit set by a setter on another
            // thread either joins this pass or waits for the next one; it is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangeTypeModel item = mItem;
        ObservableField<String> itemShowStoreName = null;
        String itemShowStoreNameGet = null;

        // 0xb is item, showStoreName and full rebind; a presenter change alone rewrites nothing.
        if ((dirtyFlags & 0xbL) != 0) {
            if (item != null) {
                // read item.showStoreName
                itemShowStoreName = item.showStoreName;
            }
            // Re-registering on every pass makes the slot 1 listener follow the current item's
            // showStoreName after the item is replaced; with a null item or field the slot is
            // cleared and the text view is given null.
            updateRegistration(1, itemShowStoreName);
            if (itemShowStoreName != null) {
                // read item.showStoreName.get()
                itemShowStoreNameGet = itemShowStoreName.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so attaching it once on the full rebind is enough
            // for the life of the binding.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: a new store name sets only 0x2; 0x2 & 0xb is nonzero, so the text is
            // rewritten, while 0x2 & 0x8 is zero, so the listener is not attached again.
            TextViewBindingAdapter.setText(this.mboundView1, itemShowStoreNameGet);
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

        // The presenter is read at tap time, so a tap before setPresenter, or after it is set to
        // null, does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onChangeStore();
        }
    }

    @NonNull
    public static ItemChangeStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChangeStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemChangeStoreBinding>inflate(inflater, R.layout.item_change_store, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChangeStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChangeStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the same tag check as
        // bind.
        return bind(inflater.inflate(R.layout.item_change_store, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChangeStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChangeStoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, or none, throws a RuntimeException
        // that names the tag found.
        if (!"layout/item_change_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChangeStoreBinding(bindingComponent, view);
    }
}
