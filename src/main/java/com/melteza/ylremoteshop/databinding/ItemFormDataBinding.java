/*
 * Fills a four-cell row from a FormData item. For each cell k, the number_k and name_k fields are
 * shown as text, and the whole cell is hidden when name_k is null or empty. The item is observed
 * in slot 0 and each of its eight ObservableField members in slots 1 to 8, so a change to one
 * field sets only that field's dirty bit. executeBindings takes the bits under the lock and reads
 * each field whose own bit, the item bit 0x1 or the full-rebind bit 0x400 is set. It then writes
 * only the views tied to those fields.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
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
import com.melteza.ylremoteshop.model.FormData;

/**
 * Binding for the item_form_data row: four cells, each a number over its label. Cell k uses views
 * 3k+1 (the cell, hidden while name_k is empty), 3k+2 (number_k) and 3k+3 (name_k).
 */
public class ItemFormDataBinding extends ViewDataBinding {
    /**
     * With no included layouts and no views mapped by id alone, mapBindings relies only on the
     * binding tags inside the row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The cells are the LinearLayouts 1, 4, 7 and 10. In each cell the next TextView holds the
     * number and the one after holds the name; for example, view 5 is number1 and view 6 is name1.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    // variables
    @Nullable
    private FormData mItem;
    /**
     * Has no dirty bit and no observed slot, so changing it neither schedules a pass nor makes
     * hasPendingBindings true.
     */
    @Nullable
    private AdapterPresenter mPresenter;
    /**
     * flag 0 (0x1): item; flags 1-8 (0x2-0x100): name0, number0, name1, number1, name2, number2,
     * name3, number3; flag 10 (0x400): full rebind. The presenter has no flag: nothing reads it.
     */
    private long mDirtyFlags = -1L;

    /**
     * The views are fixed after construction; only their text and visibility change in
     * executeBindings.
     */
    public ItemFormDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine observed slots: 0 is the item, 1-8 its eight fields in the order of the flags.
        super(bindingComponent, root, 9);
        // Thirteen views: the root row at index 0 and three per cell at 1 to 12. Each tag is
        // cleared once the view is mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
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
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set, so the first pass reads all eight fields and sets
        // all twelve bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x400 is part of every read and write mask, from 0x403 through 0x501, so a full
            // rebind refreshes every cell. It also replaces the initial -1 rather than adding to
            // it.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit counts, including the item bit and each of the eight field bits.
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
        // Returns false for any id other than item or presenter, telling the caller this layout
        // does not use that variable.
        if (BR.item == variableId) {
            setItem((FormData) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable FormData Item) {
        // Only slot 0 moves to the new item here (or is cleared for null); the eight field slots
        // move later in executeBindings, as each field is re-read from the new item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of all eight masks, so replacing the item re-reads every field and
            // rewrites every cell.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public FormData getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        // Nothing in the row reads the presenter, so no rebind is requested.
        this.mPresenter = Presenter;
    }
    @Nullable
    public AdapterPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 to 8 follow the order name0, number0, name1, number1, name2, number2, name3,
        // number3, and slot n sets bit 1<<n. For example, slot 3 (name1) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((FormData) object, fieldId);
            case 1 :
                return onChangeItemName0((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemNumber0((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemName1((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeItemNumber1((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeItemName2((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeItemNumber2((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeItemName3((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeItemNumber3((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(FormData Item, int fieldId) {
        // Only BR._all counts; a notification for a single property id returns false and leaves
        // the row as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName0(ObservableField<String> ItemName0, int fieldId) {
        // ObservableField.set reports BR._all when the value changes, so setting name0 arrives
        // here and marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNumber0(ObservableField<String> ItemNumber0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName1(ObservableField<String> ItemName1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNumber1(ObservableField<String> ItemNumber1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName2(ObservableField<String> ItemName2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNumber2(ObservableField<String> ItemNumber2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName3(ObservableField<String> ItemName3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 is the highest field bit; together with 0x1 and 0x400 it forms the 0x501 mask for
     * number3.
     */
    private boolean onChangeItemNumber3(ObservableField<String> ItemNumber3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so bits set by changes during this
            // pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FormData item = mItem;
        java.lang.String itemName0Get = null;
        java.lang.String itemNumber0Get = null;
        java.lang.String itemName1Get = null;
        java.lang.String itemNumber1Get = null;
        java.lang.String itemName2Get = null;
        java.lang.String itemNumber2Get = null;
        java.lang.String itemName3Get = null;
        java.lang.String itemNumber3Get = null;
        // These start at 0, which equals View.VISIBLE. They reach a view only under the same mask
        // that computed them, so an unread default is never applied.
        int itemName0EmptyViewGONEViewVISIBLE = 0;
        int itemName1EmptyViewGONEViewVISIBLE = 0;
        int itemName2EmptyViewGONEViewVISIBLE = 0;
        int itemName3EmptyViewGONEViewVISIBLE = 0;

        // Each field is read when it, the item (0x1) or everything (0x400) changed.
        if ((dirtyFlags & 0x5ffL) != 0) {
            // Example: name0 is set to an empty string, giving dirtyFlags 0x2. Since 0x2 & 0x403
            // is nonzero, name0 is re-read, TextUtils.isEmpty is true and view 1 becomes GONE. 0x2
            // misses every other mask, so the other cells stay as they were.
            if ((dirtyFlags & 0x403L) != 0) {
                ObservableField<String> itemName0 = null;
                if (item != null) {
                    // read item.name0
                    itemName0 = item.name0;
                }
                // Registered even when null, which removes any listener left on the name0 of an
                // earlier item.
                updateRegistration(1, itemName0);
                if (itemName0 != null) {
                    // read item.name0.get()
                    itemName0Get = itemName0.get();
                }
                // read TextUtils.isEmpty(item.name0.get()) ? View.GONE : View.VISIBLE
                itemName0EmptyViewGONEViewVISIBLE = TextUtils.isEmpty(itemName0Get) ? View.GONE : View.VISIBLE;
            }
            // Numbers have no visibility rule of their own: a number whose name is empty is still
            // written, but it sits inside a hidden cell.
            if ((dirtyFlags & 0x405L) != 0) {
                ObservableField<String> itemNumber0 = null;
                if (item != null) {
                    // read item.number0
                    itemNumber0 = item.number0;
                }
                updateRegistration(2, itemNumber0);
                if (itemNumber0 != null) {
                    // read item.number0.get()
                    itemNumber0Get = itemNumber0.get();
                }
            }
            // Cell 1 repeats the pattern with bit 0x8, slot 3 and cell view 4.
            if ((dirtyFlags & 0x409L) != 0) {
                ObservableField<String> itemName1 = null;
                if (item != null) {
                    // read item.name1
                    itemName1 = item.name1;
                }
                updateRegistration(3, itemName1);
                if (itemName1 != null) {
                    // read item.name1.get()
                    itemName1Get = itemName1.get();
                }
                // read TextUtils.isEmpty(item.name1.get()) ? View.GONE : View.VISIBLE
                itemName1EmptyViewGONEViewVISIBLE = TextUtils.isEmpty(itemName1Get) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x411L) != 0) {
                ObservableField<String> itemNumber1 = null;
                if (item != null) {
                    // read item.number1
                    itemNumber1 = item.number1;
                }
                updateRegistration(4, itemNumber1);
                if (itemNumber1 != null) {
                    // read item.number1.get()
                    itemNumber1Get = itemNumber1.get();
                }
            }
            // Cell 2 uses bit 0x20, slot 5 and cell view 7.
            if ((dirtyFlags & 0x421L) != 0) {
                ObservableField<String> itemName2 = null;
                if (item != null) {
                    // read item.name2
                    itemName2 = item.name2;
                }
                updateRegistration(5, itemName2);
                if (itemName2 != null) {
                    // read item.name2.get()
                    itemName2Get = itemName2.get();
                }
                // read TextUtils.isEmpty(item.name2.get()) ? View.GONE : View.VISIBLE
                itemName2EmptyViewGONEViewVISIBLE = TextUtils.isEmpty(itemName2Get) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x441L) != 0) {
                ObservableField<String> itemNumber2 = null;
                if (item != null) {
                    // read item.number2
                    itemNumber2 = item.number2;
                }
                updateRegistration(6, itemNumber2);
                if (itemNumber2 != null) {
                    // read item.number2.get()
                    itemNumber2Get = itemNumber2.get();
                }
            }
            // Cell 3 uses bit 0x80, slot 7 and cell view 10.
            if ((dirtyFlags & 0x481L) != 0) {
                ObservableField<String> itemName3 = null;
                if (item != null) {
                    // read item.name3
                    itemName3 = item.name3;
                }
                updateRegistration(7, itemName3);
                if (itemName3 != null) {
                    // read item.name3.get()
                    itemName3Get = itemName3.get();
                }
                // read TextUtils.isEmpty(item.name3.get()) ? View.GONE : View.VISIBLE
                itemName3EmptyViewGONEViewVISIBLE = TextUtils.isEmpty(itemName3Get) ? View.GONE : View.VISIBLE;
            }
            // 0x501 combines the item bit, number3 (0x100) and full rebind.
            if ((dirtyFlags & 0x501L) != 0) {
                ObservableField<String> itemNumber3 = null;
                if (item != null) {
                    // read item.number3
                    itemNumber3 = item.number3;
                }
                updateRegistration(8, itemNumber3);
                if (itemNumber3 != null) {
                    // read item.number3.get()
                    itemNumber3Get = itemNumber3.get();
                }
            }
        }
        // Each write mask must stay identical to its read mask above. Otherwise a view would
        // receive null text or visibility 0 from a field that was never read.
        if ((dirtyFlags & 0x403L) != 0) {
            // Visibility and name text are written together because both come from name0; the
            // number is written separately under its own mask.
            this.mboundView1.setVisibility(itemName0EmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName0Get);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            // number0 goes to view 2, placed before its label in view 3.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNumber0Get);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            this.mboundView4.setVisibility(itemName1EmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemName1Get);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemNumber1Get);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            this.mboundView7.setVisibility(itemName2EmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemName2Get);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemNumber2Get);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            this.mboundView10.setVisibility(itemName3EmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemName3Get);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // number3 goes to view 11; name3 was written to view 12 under the 0x481 mask.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemNumber3Get);
        }
    }

    @NonNull
    public static ItemFormDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFormDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, creation goes through DataBindingUtil, which returns the binding for
        // R.layout.item_form_data, so the cast holds.
        return (ItemFormDataBinding) DataBindingUtil.inflate(inflater, R.layout.item_form_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFormDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFormDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then passed to bind, so the root
        // tag is checked.
        return bind(inflater.inflate(R.layout.item_form_data, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFormDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFormDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag is accepted; any other view throws a
        // RuntimeException before a binding is made.
        if (!"layout/item_form_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFormDataBinding(bindingComponent, view);
    }
}
