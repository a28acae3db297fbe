/*
 * Connects the about-us row layout to a StringData item and an AdapterPresenter. The item's
 * observable stringName fills one text view, and three clickable rows forward their taps to the
 * presenter. Setters and observed field changes only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views those
 * bits cover. The click listeners are created once in the constructor and attached on the first
 * full rebind, and the presenter is read at tap time, so it may be set before or after that
 * rebind.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.model.StringData;

/**
 * Binding for the about-us row: the version line (item.stringName) and three rows that report
 * their taps to the presenter (app profile → onItemAppProfile, company profile →
 * onItemIntroduction, check for updates → onItemCheckTheUpdate).
 */
public class ItemAboutUsBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Both null: the layout has no included layouts and no views bound only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    // variables
    @Nullable
    private StringData mItem;
    /**
     * Kept only for click dispatch and never bound to a view, so its dirty bit 0x4 lies outside
     * every view mask in executeBindings.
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
    /**
     * 0x1 item, 0x2 item.stringName, 0x4 presenter, 0x8 full rebind (attaches the listeners).
     */
    private long mDirtyFlags = -1L;

    /**
     * The 2 passed to super is the number of observed slots: 0 for the item and 1 for its
     * stringName field, matching the cases in onFieldChange. The final invalidateAll schedules the
     * first full pass, which fills the text and attaches the listeners.
     */
    public ItemAboutUsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // 5 is the number of tagged views, which mapBindings returns indexed 0 to 4, each cast to
        // its expected widget type here.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once it is mapped, and setRootTag then ties the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x8 on its own makes executeBindings redo the text (mask
            // 0xb) and reattach the listeners (mask 0x8), which covers what every other bit would
            // do.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the presenter bit that changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Lets generic code set variables by BR id; ids this layout does not declare return false
        // so the caller can tell.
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
        // Moves observation of slot 0 to the new item before storing it, so later changes on the
        // previous item are no longer tracked.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind only schedules a pass; bits from several setter calls before that pass
        // accumulate and are handled together.
        super.requestRebind();
    }
    @Nullable
    public StringData getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        // Read only on click, so no view changes with it.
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
        // Slot ids match those given to updateRegistration; returning true tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((StringData) object, fieldId);
            case 1 :
                return onChangeItemStringName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(StringData Item, int fieldId) {
        // Only a whole-object change (BR._all) dirties the row; any other property id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStringName(ObservableField<String> ItemStringName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StringData item = mItem;
        ObservableField<String> itemStringName = null;
        java.lang.String itemStringNameGet = null;

        // 0xb is item (0x1), stringName (0x2) and full rebind (0x8). Example: after setItem alone
        // dirtyFlags is 0x1, 0x1 & 0xb is nonzero, and the text is refreshed; after setPresenter
        // alone, 0x4 & 0xb is 0 and no view is touched.
        if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    // read item.stringName
                    itemStringName = item.stringName;
                }
                // Re-registered on every pass, so the current item's stringName replaces the
                // previous one as the observed field; with a null item or field, null is
                // registered and the text is set to null.
                updateRegistration(1, itemStringName);
                if (itemStringName != null) {
                    // read item.stringName.get()
                    itemStringNameGet = itemStringName.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemStringNameGet);
        }
        // The listeners never change after construction, so they are attached only on the full
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        AdapterPresenter presenter = mPresenter;
        // A click before a presenter is set does nothing.
        if (presenter == null) {
            return;
        }
        // sourceId is the id given to each listener in the constructor; any other id falls through
        // and makes no call.
        switch (sourceId) {
            case 1:
                presenter.onItemAppProfile();
                break;
            case 2:
                presenter.onItemIntroduction();
                break;
            case 3:
                presenter.onItemCheckTheUpdate();
                break;
        }
    }

    @NonNull
    public static ItemAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAboutUsBinding) DataBindingUtil.inflate(inflater, R.layout.item_about_us, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.item_about_us, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAboutUsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string; a view from any other layout
        // throws RuntimeException instead of being bound.
        if (!"layout/item_about_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAboutUsBinding(bindingComponent, view);
    }
}
