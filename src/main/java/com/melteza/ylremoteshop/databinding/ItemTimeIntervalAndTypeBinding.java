/*
 * Keeps a date-and-type row in step with a TopTimeData item and sends taps on its three text views
 * to an AdapterPresenter. setItem, setPresenter and the change events that onFieldChange receives
 * from the item's observable fields each set bits in mDirtyFlags and request a rebind. A later
 * executeBindings call takes and clears those bits under the lock and rewrites just the views
 * whose bits are set. Each pass also re-registers observers on the current item's fields, so
 * swapping the item moves observation to the new item's fields. The click listeners are attached
 * on a full rebind and look up the presenter only when a view is tapped.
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
import com.melteza.ylremoteshop.model.TopTimeData;

/**
 * Binds the date range and type header of the dated lists: the start date (item.startTime), whose
 * tap calls onItemChangeStareTime, the end date (item.endTime), whose tap calls
 * onItemChangeEndTime, and the type (item.typeName), whose tap calls onItemChangeEquipment and
 * which is hidden while the type is empty. Dirty bits: 0x1 item, 0x2 item.startTime, 0x4
 * item.endTime, 0x8 item.typeName, 0x10 presenter, 0x20 full rebind.
 */
public class ItemTimeIntervalAndTypeBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts, and with sViewsWithIds also null every view is located by its binding
     * tag rather than by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Views 1 to 3 take the start date, end date and type texts; view 0, the root, gets no
     * expression.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private TopTimeData mItem;
    /**
     * Read at tap time by _internalCallbackOnClick, never during executeBindings.
     */
    @Nullable
    private AdapterPresenter mPresenter;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Each callback holds this binding and a source id, and on a click calls
     * _internalCallbackOnClick with that id.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The order matters: views are mapped first, the listeners they will receive are built next,
     * and invalidateAll runs last so the first pass finds both ready.
     */
    public ItemTimeIntervalAndTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observed slots: 0 is item, 1 item.startTime, 2 item.endTime and 3 item.typeName.
        super(bindingComponent, root, 4);
        // Four tagged views: 0 the root, 1 the start date, 2 the end date, 3 the type.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, as is done for each tagged
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Replaces the initial all-ones flags with the single full-rebind bit before the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 0x20 bit is part of every mask that executeBindings tests (0x2f, 0x23, 0x25,
            // 0x29 and 0x20), so this one bit refreshes all three texts, the type visibility and
            // the click listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the presenter-only 0x10, even though a pass with just
            // that bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False for any other variable id tells the caller this layout has no such variable.
        boolean variableSet = true;
        if (BR.item == variableId) {
            // A value of the wrong type fails this cast with a ClassCastException.
            setItem((TopTimeData) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable TopTimeData Item) {
        // Moves the slot 0 observer from the old item to the new one, so later notifications from
        // this item reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is inside the 0x23, 0x25 and 0x29 masks, so a new item makes the next pass
            // re-read all three fields and re-register slots 1 to 3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings instead of running it here, so several setter calls can share
        // one pass.
        super.requestRebind();
    }

    @Nullable
    public TopTimeData getItem() {
        return mItem;
    }

    /**
     * The presenter is read only on a tap, so setting it changes no view.
     */
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x10 lies outside mask 0x2f and every narrower mask, so a pass caused by this
            // alone writes nothing.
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
        // localFieldId is the slot number given to updateRegistration; returning true makes the
        // base class schedule a rebind, and false ignores the event.
        switch (localFieldId) {
            case 0:
                return onChangeItem((TopTimeData) object, fieldId);
            case 1:
                return onChangeItemStartTime((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeItemEndTime((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeItemTypeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(TopTimeData Item, int fieldId) {
        // Only a whole-object notification (BR._all) counts; a change reported for one named
        // property of the item is ignored here.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemStartTime(ObservableField<String> ItemStartTime, int fieldId) {
        // ObservableField.set reports BR._all, so each set on item.startTime lands here and,
        // through mask 0x23, rewrites only the start date view.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemEndTime(ObservableField<String> ItemEndTime, int fieldId) {
        // Bit 0x4 matches only mask 0x25 among the view masks, so just the end date text is
        // rewritten.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTypeName(ObservableField<String> ItemTypeName, int fieldId) {
        // Bit 0x8 matches only mask 0x29, which rewrites the type text and recomputes its
        // visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change made while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once so every field in this pass comes from the same object.
        TopTimeData item = mItem;
        ObservableField<String> itemStartTime = null;
        String itemStartTimeGet = null;
        ObservableField<String> itemEndTime = null;
        String itemEndTimeGet = null;
        ObservableField<String> itemTypeName = null;
        String itemTypeNameGet = null;
        boolean itemTypeNameGetEmpty = false;
        // 0 is View.VISIBLE, but the value is only applied when mask 0x29 is set, and then it has
        // already been recomputed.
        int itemTypeNameVisibility = 0;

        // 0x2f is every bit but the presenter's.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x23 is startTime, item or full rebind.
            if ((dirtyFlags & 0x23L) != 0) {
                // With a null item the field stays null, slot 1 is registered with null and the
                // start text is set to null.
                if (item != null) {
                    // read item.startTime
                    itemStartTime = item.startTime;
                }
                // Re-registering with the current field drops the old item's startTime observer
                // after an item swap, and keeps slot 1 watching the field this pass just read.
                updateRegistration(1, itemStartTime);
                if (itemStartTime != null) {
                    // read item.startTime.get()
                    itemStartTimeGet = itemStartTime.get();
                }
            }
            // 0x25 is endTime, item or full rebind.
            if ((dirtyFlags & 0x25L) != 0) {
                if (item != null) {
                    // read item.endTime
                    itemEndTime = item.endTime;
                }
                // Slot 2 follows the current endTime field in the same way slot 1 follows
                // startTime.
                updateRegistration(2, itemEndTime);
                if (itemEndTime != null) {
                    // read item.endTime.get()
                    itemEndTimeGet = itemEndTime.get();
                }
            }
            // 0x29 is typeName, item or full rebind.
            if ((dirtyFlags & 0x29L) != 0) {
                if (item != null) {
                    // read item.typeName
                    itemTypeName = item.typeName;
                }
                // Slot 3 follows the current typeName field.
                updateRegistration(3, itemTypeName);
                // A null field leaves itemTypeNameGet null, which TextUtils.isEmpty treats as
                // empty.
                if (itemTypeName != null) {
                    // read item.typeName.get()
                    itemTypeNameGet = itemTypeName.get();
                }
                // read TextUtils.isEmpty(item.typeName.get())
                itemTypeNameGetEmpty = TextUtils.isEmpty(itemTypeNameGet);
                // read TextUtils.isEmpty(item.typeName.get()) ? View.GONE : View.VISIBLE
                itemTypeNameVisibility = itemTypeNameGetEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Set only on a full rebind: since the listeners read mPresenter when tapped, later
            // presenter changes need no re-attach.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
        // Example: flags 0x2 alone match 0x23 but not 0x25 or 0x29, so only the start date text is
        // written in that pass.
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemStartTimeGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemEndTimeGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Text and visibility share mask 0x29, so an empty or null typeName such as "" both
            // blanks the view and hides it with View.GONE, and a non-empty one shows it again.
            TextViewBindingAdapter.setText(this.mboundView3, itemTypeNameGet);
            this.mboundView3.setVisibility(itemTypeNameVisibility);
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

        // Source ids match those given to the OnClickListener objects in the constructor.
        switch (sourceId) {
            // 1 is the start date.
            case 1: {
                // A tap before any presenter is set does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemChangeStareTime();
                }
                break;
            }
            // 2 is the end date.
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemChangeEndTime();
                }
                break;
            }
            // 3 is the type.
            case 3: {
                // The type view is clickable only while visible, that is while typeName is not
                // empty.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemChangeEquipment();
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemTimeIntervalAndTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTimeIntervalAndTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it, optionally attaching
        // to root.
        return DataBindingUtil.<ItemTimeIntervalAndTypeBinding>inflate(inflater, R.layout.item_time_interval_and_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTimeIntervalAndTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTimeIntervalAndTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root gets no layout params from a container; bind then
        // checks the root tag.
        return bind(inflater.inflate(R.layout.item_time_interval_and_type, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTimeIntervalAndTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTimeIntervalAndTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails when the view's tag is not this layout's root tag, for example a view inflated
        // from another layout.
        if (!"layout/item_time_interval_and_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTimeIntervalAndTypeBinding(bindingComponent, view);
    }
}
