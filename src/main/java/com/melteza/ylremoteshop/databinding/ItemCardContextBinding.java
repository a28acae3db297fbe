/*
 * Shows one menu card's title and reports its tag when tapped. setItem observes the StringData in
 * slot 0, and each rebuild of the title observes item.stringName in slot 1. Setting a new string
 * on that field therefore updates the card without another setItem call. item.stringTag is not
 * observed; it is read only inside the click callback. A presenter change sets a bit that no view
 * write checks, so it only takes effect on the next tap.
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
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.model.StringData;

/**
 * Binds one card of the analysis menu: the card shows item.stringName, and tapping it hands
 * item.stringTag, read at the moment of the tap, to the presenter's onItemCard.
 */
public class ItemCardContextBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both views are found by their binding tags, not by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private StringData mItem;
    @Nullable
    private AdapterPresenter mPresenter;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback621;
    /**
     * 0x1 item, 0x2 item.stringName, 0x4 presenter, 0x8 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCardContextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the item, slot 1 its stringName.
        super(bindingComponent, root, 2);
        // Two views: 0 the card root, 1 its title text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback621 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 & 0xb is nonzero, so the first pass reads the title as well as attaching the
                // listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, and no state changes.
        if (BR.item == variableId) {
            setItem((StringData) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable StringData Item) {
        // Moves the slot 0 observer to the new item. A null item drops the observer and, at the
        // next pass, the title field too.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public StringData getItem() {
        return mItem;
    }

    /**
     * Read only when the card is tapped, so no view is recomputed.
     */
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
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
        // Slot 0 is the item and slot 1 the stringName field. The cast in case 1 holds because
        // only that field is ever registered in slot 1.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((StringData) object, fieldId);
            case 1 :
                return onChangeItemStringName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(StringData Item, int fieldId) {
        // Only BR._all counts. A single-property notification on the item is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStringName(ObservableField<java.lang.String> ItemStringName, int fieldId) {
        // ObservableField.set reports BR._all, so stringName.set(...) lands here and marks 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: stringName.set("Sales") marks 0x2. 0x2 & 0xb is nonzero, so the
                    // title is rewritten; 0x2 & 0x8 is zero, so the listener is left alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock keeps bits set mid-pass for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StringData item = mItem;
        ObservableField<java.lang.String> itemStringName = null;
        java.lang.String itemStringNameGet = null;

        // 0xb: the item, its stringName or a full rebind.
        if ((dirtyFlags & 0xbL) != 0) {

                if (item != null) {
                    // read item.stringName
                    itemStringName = item.stringName;
                }
                // Runs even when itemStringName is null, which releases the previous item's field
                // so a stale field can no longer mark this card dirty.
                updateRegistration(1, itemStringName);


                // A null item or null field leaves the title null.
                if (itemStringName != null) {
                    // read item.stringName.get()
                    itemStringNameGet = itemStringName.get();
                }
        }
        // The click listener is attached once, on the full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback621);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Uses the same mask as the read above, so the null default is written only when the
            // title was actually recomputed.
            TextViewBindingAdapter.setText(this.mboundView1, itemStringNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        AdapterPresenter presenter = mPresenter;
        // Locals give one tap a consistent presenter and item even if setters run concurrently.
        StringData item = mItem;
        ObservableField<java.lang.String> itemStringTag = null;
        java.lang.String itemStringTagGet = null;

        if ((presenter) != (null)) {
            if ((item) != (null)) {
                // read item.stringTag
                itemStringTag = item.stringTag;
                if ((itemStringTag) != (null)) {
                    // read item.stringTag.get()
                    itemStringTagGet = itemStringTag.get();
                }
            }
            // The presenter gets null when the item or its stringTag is null. With no presenter
            // the tap does nothing.
            presenter.onItemCard(itemStringTagGet);
        }
    }

    @NonNull
    public static ItemCardContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCardContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is done through DataBindingUtil's type parameter; root may be null.
        return DataBindingUtil.<ItemCardContextBinding>inflate(inflater, R.layout.item_card_context, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCardContextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCardContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_card_context, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCardContextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCardContextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constructor clears this tag, so binding the same root twice through this method
        // throws.
        if (!"layout/item_card_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCardContextBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.stringName
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
