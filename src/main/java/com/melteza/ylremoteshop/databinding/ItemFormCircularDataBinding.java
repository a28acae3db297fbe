/*
 * Binds one FormData item to a list-row layout of four label/number rows, each row in its own
 * PercentLinearLayout under a root PercentLinearLayout. Setting the item, or a change in it or in
 * any of its eight ObservableField<String> values, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes those bits, re-reads only the affected fields, and pushes
 * the text and visibility into the views. A row is hidden (GONE) whenever its name value is null
 * or empty, while its number text is still written. All flag reads and writes go through
 * synchronized(this), so notifications from other threads can mark work that the next binding pass
 * picks up.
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
import android.widget.TextView;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.model.FormData;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * Views are fixed at construction from the inflated layout; mItem is the only bound variable that
 * drives any view update in executeBindings.
 */
public class ItemFormCircularDataBinding extends ViewDataBinding {

    /**
     * Both tables are null: the layout includes no other binding layouts, and no extra id-only
     * views are mapped beyond the tagged ones.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * mboundView1, 4, 7 and 10 are the four row containers whose visibility follows the row's
     * name; the TextViews inside them show number and name text.
     */
    @NonNull
    private final PercentLinearLayout mboundView1;
    @NonNull
    private final PercentLinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final PercentLinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final PercentLinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Root of the layout, taken from bindings[0]; it is the only view exposed publicly.
     */
    @NonNull
    public final PercentLinearLayout percentLinearLayout;
    /**
     * Held so executeBindings can read the current item's observable fields; null makes every row
     * read null values and hide.
     */
    @Nullable
    private FormData mItem;
    @Nullable
    private AdapterPresenter mPresenter;

    public ItemFormCircularDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the count of observable slots, matching local field ids 0 to 8 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 9);
        // Collects the 13 tagged views, indices 0 to 12, from the root into an array that the
        // casts below index into.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView1 = (PercentLinearLayout) bindings[1];
        // Each mapped view's layout tag is cleared after lookup so the view's tag is free for
        // other use once bound.
        this.mboundView1.setTag(null);
        this.mboundView10 = (PercentLinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (PercentLinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (PercentLinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.percentLinearLayout = (PercentLinearLayout) bindings[0];
        this.percentLinearLayout.setTag(null);
        // Marks the root as belonging to this binding so it can later be looked up from the view.
        setRootTag(root);
        // Forces the first full bind; this also replaces the all-ones initial value of mDirtyFlags
        // with the single 0x400 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 10 (0x400) is included in every mask in executeBindings, so it alone
                // refreshes all views and re-registers all eight fields.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending whenever any dirty bit is still set, including the full-refresh bit.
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
        // Returns false for any variable id other than item or presenter, so callers can tell the
        // layout does not declare it.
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
        // Moves the slot-0 listener from the old item to the new one (or removes it for null), so
        // later whole-object change notices reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 is part of every field mask, so a new item makes all eight field reads and all
            // view updates run.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that its item variable changed.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public FormData getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Nullable
    public AdapterPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Routes a change notice by the slot it was registered under; a true result makes the base
     * class schedule a rebind, false ignores the notice.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((FormData) object, fieldId);
            case 1 :
                return onChangeItemName3((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemNumber3((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemName0((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeItemNumber0((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeItemName1((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeItemNumber1((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeItemName2((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeItemNumber2((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice (BR._all) marks the item dirty; a notice for a single property id
     * returns false and causes no rebind.
     */
    private boolean onChangeItem(FormData Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each field handler below sets its own bit (name3 0x2, number3 0x4, name0 0x8, number0 0x10,
     * name1 0x20, number1 0x40, name2 0x80, number2 0x100), so only that field's reads and views
     * are redone.
     */
    private boolean onChangeItemName3(ObservableField<String> ItemName3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNumber3(ObservableField<String> ItemNumber3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName0(ObservableField<String> ItemName0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNumber0(ObservableField<String> ItemNumber0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName1(ObservableField<String> ItemName1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNumber1(ObservableField<String> ItemNumber1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName2(ObservableField<String> ItemName2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNumber2(ObservableField<String> ItemNumber2, int fieldId) {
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
        // Bits are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemName3Get = null;
        java.lang.String ItemNumber3Get = null;
        int ItemName3ViewVISIBLEViewGONE = 0;
        java.lang.String ItemName0Get = null;
        java.lang.String ItemNumber0Get = null;
        int ItemName0ViewVISIBLEViewGONE = 0;
        java.lang.String ItemName1Get = null;
        java.lang.String ItemNumber1Get = null;
        int ItemName1ViewVISIBLEViewGONE = 0;
        java.lang.String ItemName2Get = null;
        java.lang.String ItemNumber2Get = null;
        int ItemName2ViewVISIBLEViewGONE = 0;
        // Read once into a local so every block in this pass works against the same item even if
        // setItem runs concurrently.
        com.melteza.ylremoteshop.model.FormData Item = mItem;

        // 0x5ff covers bits 0 to 8 plus bit 10; with no such bit set there is nothing to read and
        // the view updates below are skipped too.
        if ((dirtyFlags & 0x5ffL) != 0) {

            // 0x403 is name3's bit plus the item bit plus the full-refresh bit; for example, after
            // name3 alone changes, dirtyFlags is 0x2 and only this block and its matching view
            // update run.
            if ((dirtyFlags & 0x403L) != 0) {
                ObservableField<String> ItemName3 = null;
                if (Item != null) {
                    // read Item.name3
                    ItemName3 = Item.name3;
                }
                // Re-registering here follows the item's current name3 object; when the item
                // changed, the listener moves to the new field, and a null field drops the
                // listener.
                updateRegistration(1, ItemName3);
                // The visibility below becomes GONE when the value is null or empty, including
                // when the item or field is null, and VISIBLE otherwise.
                if (ItemName3 != null) {
                    // read Item.name3.get()
                    ItemName3Get = ItemName3.get();
                }
                // read TextUtils.isEmpty(Item.name3.get())
                ItemName3ViewVISIBLEViewGONE = TextUtils.isEmpty(ItemName3Get) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x405L) != 0) {
                ObservableField<String> ItemNumber3 = null;
                if (Item != null) {
                    // read Item.number3
                    ItemNumber3 = Item.number3;
                }
                // Number fields only feed text, so their blocks compute no visibility.
                updateRegistration(2, ItemNumber3);
                if (ItemNumber3 != null) {
                    // read Item.number3.get()
                    ItemNumber3Get = ItemNumber3.get();
                }
            }
            // Same pattern for row 0 with mask 0x409 (bit 3, item, full refresh).
            if ((dirtyFlags & 0x409L) != 0) {
                ObservableField<String> ItemName0 = null;
                if (Item != null) {
                    // read Item.name0
                    ItemName0 = Item.name0;
                }
                updateRegistration(3, ItemName0);
                if (ItemName0 != null) {
                    // read Item.name0.get()
                    ItemName0Get = ItemName0.get();
                }
                // read TextUtils.isEmpty(Item.name0.get())
                ItemName0ViewVISIBLEViewGONE = TextUtils.isEmpty(ItemName0Get) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Mask 0x411 is number0's bit 4 with the item and full-refresh bits.
            if ((dirtyFlags & 0x411L) != 0) {
                ObservableField<String> ItemNumber0 = null;
                if (Item != null) {
                    // read Item.number0
                    ItemNumber0 = Item.number0;
                }
                updateRegistration(4, ItemNumber0);
                if (ItemNumber0 != null) {
                    // read Item.number0.get()
                    ItemNumber0Get = ItemNumber0.get();
                }
            }
            // Mask 0x421 is bit 5 for name1; setting name1 to an empty string gives 0x20, which
            // matches here and hides row 1.
            if ((dirtyFlags & 0x421L) != 0) {
                ObservableField<String> ItemName1 = null;
                if (Item != null) {
                    // read Item.name1
                    ItemName1 = Item.name1;
                }
                updateRegistration(5, ItemName1);
                if (ItemName1 != null) {
                    // read Item.name1.get()
                    ItemName1Get = ItemName1.get();
                }
                // read TextUtils.isEmpty(Item.name1.get())
                ItemName1ViewVISIBLEViewGONE = TextUtils.isEmpty(ItemName1Get) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Mask 0x441 is bit 6 for number1.
            if ((dirtyFlags & 0x441L) != 0) {
                ObservableField<String> ItemNumber1 = null;
                if (Item != null) {
                    // read Item.number1
                    ItemNumber1 = Item.number1;
                }
                updateRegistration(6, ItemNumber1);
                if (ItemNumber1 != null) {
                    // read Item.number1.get()
                    ItemNumber1Get = ItemNumber1.get();
                }
            }
            // Mask 0x481 is bit 7 for name2.
            if ((dirtyFlags & 0x481L) != 0) {
                ObservableField<String> ItemName2 = null;
                if (Item != null) {
                    // read Item.name2
                    ItemName2 = Item.name2;
                }
                updateRegistration(7, ItemName2);
                if (ItemName2 != null) {
                    // read Item.name2.get()
                    ItemName2Get = ItemName2.get();
                }
                // read TextUtils.isEmpty(Item.name2.get())
                ItemName2ViewVISIBLEViewGONE = TextUtils.isEmpty(ItemName2Get) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Mask 0x501 is bit 8 for number2.
            if ((dirtyFlags & 0x501L) != 0) {
                ObservableField<String> ItemNumber2 = null;
                if (Item != null) {
                    // read Item.number2
                    ItemNumber2 = Item.number2;
                }
                updateRegistration(8, ItemNumber2);
                if (ItemNumber2 != null) {
                    // read Item.number2.get()
                    ItemNumber2Get = ItemNumber2.get();
                }
            }
        }
        // View updates reuse the same masks as the reads above, so a view is only written when its
        // value was just recomputed; otherwise the locals would still hold their null or zero
        // defaults.
        if ((dirtyFlags & 0x409L) != 0) {

            // Row 0: container mboundView1 shows or hides by name0, mboundView3 shows name0 and
            // mboundView2 shows number0.
            this.mboundView1.setVisibility(ItemName0ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ItemName0Get);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            // Row 3 uses mboundView10 as container, mboundView12 for name3 and mboundView11 for
            // number3.
            this.mboundView10.setVisibility(ItemName3ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, ItemName3Get);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, ItemNumber3Get);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ItemNumber0Get);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            // Row 1: container mboundView4, name1 in mboundView6, number1 in mboundView5.
            this.mboundView4.setVisibility(ItemName1ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ItemName1Get);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ItemNumber1Get);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // Row 2: container mboundView7, name2 in mboundView9, number2 in mboundView8.
            this.mboundView7.setVisibility(ItemName2ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ItemName2Get);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ItemNumber2Get);
        }
    }

    /**
     * Uses the process-wide default binding component when the caller supplies none.
     */
    @NonNull
    public static ItemFormCircularDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFormCircularDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil with the parent lets the layout params come from root
        // and the result attach when attachToRoot is true.
        return (ItemFormCircularDataBinding) DataBindingUtil.inflate(inflater, R.layout.item_form_circular_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFormCircularDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFormCircularDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the detached view directly.
        return bind(inflater.inflate(R.layout.item_form_circular_data, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFormCircularDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFormCircularDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view, or one already bound and
        // cleared, fails with a RuntimeException naming the tag found.
        if (!"layout/item_form_circular_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full bind.
        return new ItemFormCircularDataBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.name3
        flag 2 (0x4L): item.number3
        flag 3 (0x8L): item.name0
        flag 4 (0x10L): item.number0
        flag 5 (0x20L): item.name1
        flag 6 (0x40L): item.number1
        flag 7 (0x80L): item.name2
        flag 8 (0x100L): item.number2
        flag 10 (0x400L): null
    flag mapping end*/
}
