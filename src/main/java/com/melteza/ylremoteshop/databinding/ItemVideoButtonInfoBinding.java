/*
 * Binds a StringData and an AdapterPresenter to the player's info row. The item is observed in
 * slot 0 and its stringName and stringTag fields in slots 1 and 2, so a set() on either field
 * rebinds just that one text view. executeBindings moves the two field registrations each time the
 * item changes. Four click callbacks, attached on the full-rebind pass, share one handler that
 * switches on the source id. setPresenter only stores the presenter, and the handler reads it at
 * the moment of the tap.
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
import com.melteza.ylremoteshop.model.StringData;

/**
 * Binding for the player's info row: item.stringName is the current point and camera, and
 * item.stringTag the picture quality in use. The words report their clicks to the presenter
 * (previous point → onItemDoubleButtonData(0), quality → onItemSetQuality, next point →
 * onItemDoubleButtonData(1), full screen → onItemSetFullScreen).
 */
public class ItemVideoButtonInfoBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @Nullable
    private StringData mItem;
    @Nullable
    private AdapterPresenter mPresenter;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Bit 1 is the item, 2 item.stringName, 4 item.stringTag and 8 a full rebind, which also
     * attaches the click listeners.
     */
    private long mDirtyFlags = -1L;

    public ItemVideoButtonInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed slots: 0 the item, 1 item.stringName, 2 item.stringTag.
        super(bindingComponent, root, 3);
        // Six views: 0 the root, 1 previous, 2 the name, 3 the quality, 4 next, 5 full screen.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8; because 8 lies in both 0xb and 0xd, the full pass also reads both
            // texts and registers both fields.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // item and presenter are the two accepted ids; any other id returns false.
        if (BR.item == variableId) {
            this.setItem((StringData) variable);
        } else if (BR.presenter == variableId) {
            this.setPresenter((AdapterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable StringData Item) {
        // Watches the new item in slot 0 in place of the old one; slots 1 and 2 follow it on the
        // next executeBindings.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public StringData getItem() {
        return this.mItem;
    }

    /**
     * The listeners read the presenter when clicked, so a new presenter needs no rebinding.
     */
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Nullable
    public AdapterPresenter getPresenter() {
        return this.mPresenter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations: slot 0 comes from setItem, slots 1 and 2 from
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeItem((StringData) object, fieldId);
            case 1:
                return onChangeItemStringName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeItemStringTag((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(StringData Item, int fieldId) {
        // Only a whole-object notice counts; a change reported with a specific property id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemStringName(ObservableField<String> ItemStringName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 2 alone makes executeBindings read the name again but leaves the quality
                // text untouched.
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemStringTag(ObservableField<String> ItemStringTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 4 alone makes executeBindings read the tag again, and only the tag.
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StringData item = this.mItem;
        String itemStringNameGet = null;
        String itemStringTagGet = null;
        // Each text is read again when the item, its own field or everything changed.
        if ((dirtyFlags & 0xbL) != 0L) {
            ObservableField<String> itemStringName = null;
            if (item != null) {
                itemStringName = item.stringName;
            }
            // Moves observation to the current field, or drops it when there is none.
            updateRegistration(1, itemStringName);
            if (itemStringName != null) {
                itemStringNameGet = itemStringName.get();
            }
            // Writes null text when either the item or its stringName field is missing.
            TextViewBindingAdapter.setText(this.mboundView2, itemStringNameGet);
        }
        // 0xd is 8|4|1. A set() on stringTag gives flags 4, which passes this test (4 & 0xd = 4)
        // but not the one above (4 & 0xb = 0), so only the quality text is rewritten.
        if ((dirtyFlags & 0xdL) != 0L) {
            ObservableField<String> itemStringTag = null;
            if (item != null) {
                itemStringTag = item.stringTag;
            }
            updateRegistration(2, itemStringTag);
            if (itemStringTag != null) {
                itemStringTagGet = itemStringTag.get();
            }
            TextViewBindingAdapter.setText(this.mboundView3, itemStringTagGet);
        }
        // Attached only on the full pass; later passes keep the same callbacks in place.
        if ((dirtyFlags & 8L) != 0L) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AdapterPresenter presenter = mPresenter;
        // A click before a presenter is set does nothing.
        if (presenter == null) {
            return;
        }
        // An unknown source id matches no case and calls nothing; the view argument is never used.
        switch (sourceId) {
            case 1:
                // Previous and next share one presenter method and are told apart by the fixed
                // argument, 0 or 1.
                presenter.onItemDoubleButtonData(0);
                break;
            case 2:
                presenter.onItemSetQuality();
                break;
            case 3:
                presenter.onItemDoubleButtonData(1);
                break;
            case 4:
                presenter.onItemSetFullScreen();
                break;
        }
    }

    @NonNull
    public static ItemVideoButtonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoButtonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemVideoButtonInfoBinding) DataBindingUtil.inflate(inflater, R.layout.item_video_button_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemVideoButtonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoButtonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.item_video_button_info, null, false), bindingComponent);
    }

    @NonNull
    public static ItemVideoButtonInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoButtonInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses a view not inflated from item_video_button_info, because its six bound views
        // would not sit at the expected indexes.
        if (!"layout/item_video_button_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVideoButtonInfoBinding(bindingComponent, view);
    }
}
