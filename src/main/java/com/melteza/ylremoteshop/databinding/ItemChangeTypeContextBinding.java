/*
 * Binds one row of a type list: it shows the item's typeName and passes the item to the presenter
 * when the row is tapped. Setters and observed field changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits in one locked step, re-reads
 * item.typeName when the item, the name or a full rebind is pending, and writes it to the text
 * view. The click listener is attached once, on the first full rebind.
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
import com.melteza.ylremoteshop.model.TypeData;

/**
 * Binds one choice of the type list: it shows item.typeName, and a tap on the row hands the item to
 * the presenter (onItemTypeEvent). Dirty bits: 0x1 item, 0x2 item.typeName, 0x4 presenter, 0x8
 * full rebind.
 */
public class ItemChangeTypeContextBinding extends ViewDataBinding implements OnClickListener.Listener {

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
    private TypeData mItem;
    @Nullable
    private AdapterPresenter mPresenter;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemChangeTypeContextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed slots: 0 is item and 1 is item.typeName.
        super(bindingComponent, root, 2);
        // Two tagged views: 0 the root row, 1 the type name.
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
        synchronized (this) {
            // 0x8 alone satisfies every mask in executeBindings, so replacing the pending bits
            // with it still redoes all the work.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The presenter bit 0x4 also counts as pending, although on its own it leads to no
            // view change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An id this layout does not use returns false and leaves the flags untouched.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((TypeData) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable TypeData Item) {
        // Moves the slot 0 listener to the new item so that its whole-object notifications reach
        // onChangeItem; with null the slot is just cleared.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public TypeData getItem() {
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
        // Slot 0 is the item and slot 1 its typeName field; returning true asks the base class for
        // a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItem((TypeData) object, fieldId);
            case 1:
                return onChangeItemTypeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(TypeData Item, int fieldId) {
        // A notification for a single property id is ignored here; only BR._all sets 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTypeName(ObservableField<String> ItemTypeName, int fieldId) {
        // A new value set on typeName notifies with BR._all and sets 0x2, which passes the 0xb
        // mask and rewrites the text.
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
            // The bits are copied and cleared together, so a setter on another thread cannot slip
            // a bit in between and have it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TypeData item = mItem;
        ObservableField<String> itemTypeName = null;
        String itemTypeNameGet = null;

        // 0xb is item, typeName and full rebind; a presenter change alone rewrites nothing.
        if ((dirtyFlags & 0xbL) != 0) {
            if (item != null) {
                // read item.typeName
                itemTypeName = item.typeName;
            }
            // Registration follows the current item's typeName on every pass; after setItem the
            // listener leaves the old field, and with no item or field the slot is cleared and the
            // text view receives null.
            updateRegistration(1, itemTypeName);
            if (itemTypeName != null) {
                // read item.typeName.get()
                itemTypeNameGet = itemTypeName.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only when 0x8 is set; an item or name change alone (0x1 or 0x2) leaves the
            // existing listener in place.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: setItem gives 0x1, and 0x1 & 0xb is nonzero, so the new item's name is
            // written; setPresenter gives 0x4, and 0x4 & 0xb is zero, so nothing is written.
            TextViewBindingAdapter.setText(this.mboundView1, itemTypeNameGet);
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
        // item
        TypeData item = mItem;

        // The item read at tap time is passed on even when it is null; only a missing presenter
        // stops the call.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onItemTypeEvent(item);
        }
    }

    @NonNull
    public static ItemChangeTypeContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChangeTypeContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemChangeTypeContextBinding>inflate(inflater, R.layout.item_change_type_context, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChangeTypeContextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChangeTypeContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.item_change_type_context, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChangeTypeContextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChangeTypeContextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws a RuntimeException quoting the tag it found.
        if (!"layout/item_change_type_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChangeTypeContextBinding(bindingComponent, view);
    }
}
