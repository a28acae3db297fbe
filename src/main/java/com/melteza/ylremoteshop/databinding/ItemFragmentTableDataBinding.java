/*
 * Shows one FragmentTableDataModel as a row of eight cells and turns taps on those cells into
 * calls on an AdapterPresenter. Cell k shows the string in nameK and is hidden when that string is
 * empty. The cell whose index equals target gets the accent colour on its text and on its marker
 * view. Tapping cell k passes idK to presenter.onItemFragmentTableData. The setters and the
 * model's observable fields only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * then takes those bits, recomputes only the groups whose bits are set, and writes the results to
 * the views.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.model.FragmentTableDataModel;

/**
 * Implements the generated click Listener interface, so each OnClickListener made in the
 * constructor forwards its source id and view to _internalCallbackOnClick.
 */
public class ItemFragmentTableDataBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no nested binding layouts, so mapBindings has no child
     * bindings to create.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id, so all 32 entries in the bindings array come from
     * view tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    /**
     * Cell for column 0. It is hidden when name0 is empty, tapping it reports id0, textView3 holds
     * its text and view2 is its marker.
     */
    @NonNull
    private final android.widget.LinearLayout linearLayout1;
    @NonNull
    private final android.view.View view10;
    @NonNull
    private final android.widget.TextView textView11;
    @NonNull
    private final android.view.View view12;
    @NonNull
    private final android.widget.LinearLayout linearLayout13;
    @NonNull
    private final android.view.View view14;
    @NonNull
    private final android.widget.TextView textView15;
    @NonNull
    private final android.view.View view16;
    @NonNull
    private final android.widget.LinearLayout linearLayout17;
    @NonNull
    private final android.view.View view18;
    @NonNull
    private final android.widget.TextView textView19;
    @NonNull
    private final android.view.View view2;
    @NonNull
    private final android.view.View view20;
    @NonNull
    private final android.widget.LinearLayout linearLayout21;
    @NonNull
    private final android.view.View view22;
    @NonNull
    private final android.widget.TextView textView23;
    @NonNull
    private final android.view.View view24;
    @NonNull
    private final android.widget.LinearLayout linearLayout25;
    @NonNull
    private final android.view.View view26;
    @NonNull
    private final android.widget.TextView textView27;
    @NonNull
    private final android.view.View view28;
    @NonNull
    private final android.widget.LinearLayout linearLayout29;
    @NonNull
    private final android.widget.TextView textView3;
    @NonNull
    private final android.view.View view30;
    @NonNull
    private final android.widget.TextView textView31;
    @NonNull
    private final android.view.View view4;
    /**
     * Columns 1 to 7 repeat one pattern of four views. For example, column 1 hides view4 and
     * linearLayout5 together when name1 is empty, shows name1 in textView7, colours view6 as its
     * marker, and reports id1 on a tap.
     */
    @NonNull
    private final android.widget.LinearLayout linearLayout5;
    @NonNull
    private final android.view.View view6;
    @NonNull
    private final android.widget.TextView textView7;
    @NonNull
    private final android.view.View view8;
    @NonNull
    private final android.widget.LinearLayout linearLayout9;
    // variables
    @Nullable
    private FragmentTableDataModel mItem;
    /**
     * Read only when a tap is handled, never in executeBindings, so swapping the presenter needs
     * no view refresh to take effect.
     */
    @Nullable
    private AdapterPresenter mPresenter;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback7;
    /**
     * Each of the eight listeners carries a source id from 1 to 8, and _internalCallbackOnClick
     * maps that id to the column's id field, id0 to id7. They are built once and attached to the
     * cells only during a full refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * The 10 passed to super is the number of observable slots, 0 to 9. These slots are shared by
     * updateRegistration in executeBindings and by the switch in onFieldChange.
     */
    public ItemFragmentTableDataBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 10);
        // mapBindings fills 32 slots, each indexed by the number in a view's tag. The casts below
        // depend on each index holding the view type the layout puts there.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // The tags were needed only to locate views. Clearing them keeps the tag slots free and
        // stops mapBindings finding these views again.
        this.frameLayout.setTag(null);
        this.linearLayout1 = (android.widget.LinearLayout) bindings[1];
        this.linearLayout1.setTag(null);
        this.view10 = (android.view.View) bindings[10];
        this.view10.setTag(null);
        this.textView11 = (android.widget.TextView) bindings[11];
        this.textView11.setTag(null);
        this.view12 = (android.view.View) bindings[12];
        this.view12.setTag(null);
        this.linearLayout13 = (android.widget.LinearLayout) bindings[13];
        this.linearLayout13.setTag(null);
        this.view14 = (android.view.View) bindings[14];
        this.view14.setTag(null);
        this.textView15 = (android.widget.TextView) bindings[15];
        this.textView15.setTag(null);
        this.view16 = (android.view.View) bindings[16];
        this.view16.setTag(null);
        this.linearLayout17 = (android.widget.LinearLayout) bindings[17];
        this.linearLayout17.setTag(null);
        this.view18 = (android.view.View) bindings[18];
        this.view18.setTag(null);
        this.textView19 = (android.widget.TextView) bindings[19];
        this.textView19.setTag(null);
        this.view2 = (android.view.View) bindings[2];
        this.view2.setTag(null);
        this.view20 = (android.view.View) bindings[20];
        this.view20.setTag(null);
        this.linearLayout21 = (android.widget.LinearLayout) bindings[21];
        this.linearLayout21.setTag(null);
        this.view22 = (android.view.View) bindings[22];
        this.view22.setTag(null);
        this.textView23 = (android.widget.TextView) bindings[23];
        this.textView23.setTag(null);
        this.view24 = (android.view.View) bindings[24];
        this.view24.setTag(null);
        this.linearLayout25 = (android.widget.LinearLayout) bindings[25];
        this.linearLayout25.setTag(null);
        this.view26 = (android.view.View) bindings[26];
        this.view26.setTag(null);
        this.textView27 = (android.widget.TextView) bindings[27];
        this.textView27.setTag(null);
        this.view28 = (android.view.View) bindings[28];
        this.view28.setTag(null);
        this.linearLayout29 = (android.widget.LinearLayout) bindings[29];
        this.linearLayout29.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[3];
        this.textView3.setTag(null);
        this.view30 = (android.view.View) bindings[30];
        this.view30.setTag(null);
        this.textView31 = (android.widget.TextView) bindings[31];
        this.textView31.setTag(null);
        this.view4 = (android.view.View) bindings[4];
        this.view4.setTag(null);
        this.linearLayout5 = (android.widget.LinearLayout) bindings[5];
        this.linearLayout5.setTag(null);
        this.view6 = (android.view.View) bindings[6];
        this.view6.setTag(null);
        this.textView7 = (android.widget.TextView) bindings[7];
        this.textView7.setTag(null);
        this.view8 = (android.view.View) bindings[8];
        this.view8.setTag(null);
        this.linearLayout9 = (android.widget.LinearLayout) bindings[9];
        this.linearLayout9.setTag(null);
        // Stores this binding on the root view, so a later lookup through DataBindingUtil on that
        // view returns this instance.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full pass. Without it the cells would keep the layout's defaults,
        // with no text, no listeners and no visibility rules, until a setter runs.
        invalidateAll();
    }

    /**
     * Assigns 0x800 rather than OR-ing it in, replacing whatever bits were pending. Every group
     * mask in executeBindings includes 0x800, so all columns, colours and listeners are rewritten
     * on the next pass. mDirtyFlags starts at all ones, and this call narrows it to that single
     * full-refresh bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports true for any set bit, including the presenter bit 0x400 alone, although
     * executeBindings then writes nothing for that bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point that routes a variable id to the typed setter. It returns false for ids
     * this layout does not declare, so callers can probe for them. A value of the wrong type fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((FragmentTableDataModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 0 listens to the model object itself. Bit 0x1 is part of every group mask, so a new
     * item recomputes all eight columns and the target colouring. A null item hides every cell,
     * sets every text to null and, through safeUnbox, treats target as 0.
     */
    public void setItem(@Nullable FragmentTableDataModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding. The views themselves change
        // only when the rebind requested next runs executeBindings, usually on a later frame.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public FragmentTableDataModel getItem() {
        return mItem;
    }

    /**
     * Bit 0x400 lies outside every mask that executeBindings tests, so no view is rewritten. The
     * new presenter is picked up by the next tap because the click handler reads the field at that
     * moment.
     */
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public AdapterPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * localFieldId is the slot number given to updateRegistration: 0 is the model, 1 name3, 2
     * name4, 3 name1, 4 name2, 5 name7, 6 name0, 7 name5, 8 target and 9 name6. The slots do not
     * follow name order, so any change to these cases must be matched in executeBindings. A true
     * result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((FragmentTableDataModel) object, fieldId);
            case 1 :
                return onChangeItemName3((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemName4((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemName1((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeItemName2((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeItemName7((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeItemName0((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeItemName5((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeItemTarget((ObservableField<Integer>) object, fieldId);
            case 9 :
                return onChangeItemName6((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) mark the item dirty. A notification for one named
     * property returns false, so it triggers no rebind.
     */
    private boolean onChangeItem(FragmentTableDataModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so setting name3 lands here and sets bit 0x2,
     * which only the name3 group mask 0x803 tests. The other name handlers follow the same form,
     * each with its own bit.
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
    private boolean onChangeItemName4(ObservableField<String> ItemName4, int fieldId) {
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
    private boolean onChangeItemName2(ObservableField<String> ItemName2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName7(ObservableField<String> ItemName7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName0(ObservableField<String> ItemName0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName5(ObservableField<String> ItemName5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is tested only by mask 0x901, so a change of target recolours all eight columns
     * but leaves their texts and visibility untouched.
     */
    private boolean onChangeItemTarget(ObservableField<Integer> ItemTarget, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName6(ObservableField<String> ItemName6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind scheduled by the setters and field listeners. It computes new values into
     * locals first and then writes to views, grouped by mask, so a pass touches only the views
     * whose inputs changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the same lock the setters use. A change
        // that arrives while views are being written then sets fresh bits for a later pass instead
        // of being erased by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FragmentTableDataModel item = mItem;
        ObservableField<String> itemName0 = null;
        ObservableField<String> itemName1 = null;
        ObservableField<String> itemName2 = null;
        ObservableField<String> itemName3 = null;
        ObservableField<String> itemName4 = null;
        ObservableField<String> itemName5 = null;
        ObservableField<String> itemName6 = null;
        ObservableField<String> itemName7 = null;
        ObservableField<Integer> itemTarget = null;
        String itemName0Get = null;
        String itemName1Get = null;
        String itemName2Get = null;
        String itemName3Get = null;
        String itemName4Get = null;
        String itemName5Get = null;
        String itemName6Get = null;
        String itemName7Get = null;
        boolean itemName0GetIsEmpty = false;
        boolean itemName1GetIsEmpty = false;
        boolean itemName2GetIsEmpty = false;
        boolean itemName3GetIsEmpty = false;
        boolean itemName4GetIsEmpty = false;
        boolean itemName5GetIsEmpty = false;
        boolean itemName6GetIsEmpty = false;
        boolean itemName7GetIsEmpty = false;
        int itemName0GetIsEmptyViewGONEViewVISIBL = 0;
        int itemName1GetIsEmptyViewGONEViewVISIBL = 0;
        int itemName2GetIsEmptyViewGONEViewVISIBL = 0;
        int itemName3GetIsEmptyViewGONEViewVISIBL = 0;
        int itemName4GetIsEmptyViewGONEViewVISIBL = 0;
        int itemName5GetIsEmptyViewGONEViewVISIBL = 0;
        int itemName6GetIsEmptyViewGONEViewVISIBL = 0;
        int itemName7GetIsEmptyViewGONEViewVISIBL = 0;
        Integer itemTargetGet = null;
        int itemTargetValue = 0;
        boolean itemTargetIsZero = false;
        boolean itemTargetIsOne = false;
        boolean itemTargetIsTwo = false;
        boolean itemTargetIsThree = false;
        boolean itemTargetIsFour = false;
        boolean itemTargetIsFive = false;
        boolean itemTargetIsSix = false;
        boolean itemTargetIsSeven = false;
        int view2BackgroundColor = 0;
        int textView3TextColor = 0;
        int view6BackgroundColor = 0;
        int textView7TextColor = 0;
        int view10BackgroundColor = 0;
        int textView11TextColor = 0;
        int view14BackgroundColor = 0;
        int textView15TextColor = 0;
        int view18BackgroundColor = 0;
        int textView19TextColor = 0;
        int view22BackgroundColor = 0;
        int textView23TextColor = 0;
        int view26BackgroundColor = 0;
        int textView27TextColor = 0;
        int view30BackgroundColor = 0;
        int textView31TextColor = 0;

        // 0xbff covers every input bit except 0x400 (presenter), since no computed value depends
        // on the presenter.
        if ((dirtyFlags & 0xbffL) != 0) {


            // The mask 0x803 combines the full refresh 0x800, name3 0x2 and item 0x1. Each group
            // below uses the same form: its own bit plus 0x801.
            if ((dirtyFlags & 0x803L) != 0) {

                    if (item != null) {
                        // read item.name3
                        itemName3 = item.name3;
                    }
                    // Re-points slot 1 at the current item's name3 field. When the item or field
                    // is null, the slot's earlier listener is dropped, so fields of a replaced
                    // item stop triggering rebinds.
                    updateRegistration(1, itemName3);


                    // A null field leaves itemName3Get null, and TextUtils.isEmpty treats null
                    // like an empty string. For example, "" or null gives View.GONE, while "A"
                    // gives View.VISIBLE.
                    if (itemName3 != null) {
                        // read item.name3.get()
                        itemName3Get = itemName3.get();
                    }


                    // read TextUtils.isEmpty(item.name3.get())
                    itemName3GetIsEmpty = TextUtils.isEmpty(itemName3Get);
                if((dirtyFlags & 0x803L) != 0) {
                    if(itemName3GetIsEmpty) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read TextUtils.isEmpty(item.name3.get()) ? View.GONE : View.VISIBLE
                    itemName3GetIsEmptyViewGONEViewVISIBL = ((itemName3GetIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // The name4 group, mask 0x805, drives view16, linearLayout17 and textView19 below.
            if ((dirtyFlags & 0x805L) != 0) {

                    if (item != null) {
                        // read item.name4
                        itemName4 = item.name4;
                    }
                    updateRegistration(2, itemName4);


                    if (itemName4 != null) {
                        // read item.name4.get()
                        itemName4Get = itemName4.get();
                    }


                    // read TextUtils.isEmpty(item.name4.get())
                    itemName4GetIsEmpty = TextUtils.isEmpty(itemName4Get);
                if((dirtyFlags & 0x805L) != 0) {
                    if(itemName4GetIsEmpty) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }


                    // read TextUtils.isEmpty(item.name4.get()) ? View.GONE : View.VISIBLE
                    itemName4GetIsEmptyViewGONEViewVISIBL = ((itemName4GetIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x809L) != 0) {

                    if (item != null) {
                        // read item.name1
                        itemName1 = item.name1;
                    }
                    updateRegistration(3, itemName1);


                    if (itemName1 != null) {
                        // read item.name1.get()
                        itemName1Get = itemName1.get();
                    }


                    // read TextUtils.isEmpty(item.name1.get())
                    itemName1GetIsEmpty = TextUtils.isEmpty(itemName1Get);
                if((dirtyFlags & 0x809L) != 0) {
                    if(itemName1GetIsEmpty) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }


                    // read TextUtils.isEmpty(item.name1.get()) ? View.GONE : View.VISIBLE
                    itemName1GetIsEmptyViewGONEViewVISIBL = ((itemName1GetIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x811L) != 0) {

                    if (item != null) {
                        // read item.name2
                        itemName2 = item.name2;
                    }
                    updateRegistration(4, itemName2);


                    if (itemName2 != null) {
                        // read item.name2.get()
                        itemName2Get = itemName2.get();
                    }


                    // read TextUtils.isEmpty(item.name2.get())
                    itemName2GetIsEmpty = TextUtils.isEmpty(itemName2Get);
                if((dirtyFlags & 0x811L) != 0) {
                    if(itemName2GetIsEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read TextUtils.isEmpty(item.name2.get()) ? View.GONE : View.VISIBLE
                    itemName2GetIsEmptyViewGONEViewVISIBL = ((itemName2GetIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x821L) != 0) {

                    if (item != null) {
                        // read item.name7
                        itemName7 = item.name7;
                    }
                    updateRegistration(5, itemName7);


                    if (itemName7 != null) {
                        // read item.name7.get()
                        itemName7Get = itemName7.get();
                    }


                    // read TextUtils.isEmpty(item.name7.get())
                    itemName7GetIsEmpty = TextUtils.isEmpty(itemName7Get);
                if((dirtyFlags & 0x821L) != 0) {
                    if(itemName7GetIsEmpty) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                    // read TextUtils.isEmpty(item.name7.get()) ? View.GONE : View.VISIBLE
                    itemName7GetIsEmptyViewGONEViewVISIBL = ((itemName7GetIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // The name0 group, mask 0x841. Unlike the other columns, only linearLayout1 is hidden;
            // no companion view shares its visibility.
            if ((dirtyFlags & 0x841L) != 0) {

                    if (item != null) {
                        // read item.name0
                        itemName0 = item.name0;
                    }
                    updateRegistration(6, itemName0);


                    if (itemName0 != null) {
                        // read item.name0.get()
                        itemName0Get = itemName0.get();
                    }


                    // read TextUtils.isEmpty(item.name0.get())
                    itemName0GetIsEmpty = TextUtils.isEmpty(itemName0Get);
                if((dirtyFlags & 0x841L) != 0) {
                    if(itemName0GetIsEmpty) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read TextUtils.isEmpty(item.name0.get()) ? View.GONE : View.VISIBLE
                    itemName0GetIsEmptyViewGONEViewVISIBL = ((itemName0GetIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x881L) != 0) {

                    if (item != null) {
                        // read item.name5
                        itemName5 = item.name5;
                    }
                    updateRegistration(7, itemName5);


                    if (itemName5 != null) {
                        // read item.name5.get()
                        itemName5Get = itemName5.get();
                    }


                    // read TextUtils.isEmpty(item.name5.get())
                    itemName5GetIsEmpty = TextUtils.isEmpty(itemName5Get);
                if((dirtyFlags & 0x881L) != 0) {
                    if(itemName5GetIsEmpty) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }


                    // read TextUtils.isEmpty(item.name5.get()) ? View.GONE : View.VISIBLE
                    itemName5GetIsEmptyViewGONEViewVISIBL = ((itemName5GetIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // The target group, mask 0x901. It works out which of the eight columns is selected
            // and all sixteen colour values together.
            if ((dirtyFlags & 0x901L) != 0) {

                    if (item != null) {
                        // read item.target
                        itemTarget = item.target;
                    }
                    updateRegistration(8, itemTarget);


                    // With no item or an empty field, itemTargetGet stays null, and safeUnbox
                    // turns null into 0. So a missing target highlights column 0.
                    if (itemTarget != null) {
                        // read item.target.get()
                        itemTargetGet = itemTarget.get();
                    }


                    // read safeUnbox(item.target.get())
                    itemTargetValue = ViewDataBinding.safeUnbox(itemTargetGet);


                    // At most one of these checks is true. A value outside 0 to 7, such as 8 or
                    // -1, leaves every column with colorText text and a transparent marker.
                    itemTargetIsOne = (itemTargetValue) == (1);
                    itemTargetIsSix = (itemTargetValue) == (6);
                    itemTargetIsSeven = (itemTargetValue) == (7);
                    itemTargetIsFive = (itemTargetValue) == (5);
                    itemTargetIsZero = (itemTargetValue) == (0);
                    itemTargetIsFour = (itemTargetValue) == (4);
                    itemTargetIsTwo = (itemTargetValue) == (2);
                    itemTargetIsThree = (itemTargetValue) == (3);
                if((dirtyFlags & 0x901L) != 0) {
                    if(itemTargetIsOne) {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x400000000000000L;
                    }
                }
                if((dirtyFlags & 0x901L) != 0) {
                    if(itemTargetIsSix) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
                if((dirtyFlags & 0x901L) != 0) {
                    if(itemTargetIsSeven) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                if((dirtyFlags & 0x901L) != 0) {
                    if(itemTargetIsFive) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x901L) != 0) {
                    if(itemTargetIsZero) {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                if((dirtyFlags & 0x901L) != 0) {
                    if(itemTargetIsFour) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x901L) != 0) {
                    if(itemTargetIsTwo) {
                            dirtyFlags |= 0x800000000000L;
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
                if((dirtyFlags & 0x901L) != 0) {
                    if(itemTargetIsThree) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // the selected column gets the accent colour, the others the default text colour or no marker
                    textView7TextColor = ((itemTargetIsOne) ? (getColorFromResource(this.textView7, R.color.colorAccent)) : (getColorFromResource(this.textView7, R.color.colorText)));
                    // Worked case with target 2: the checks for one and six are false, so view6
                    // and view26 get transparent and textView7 and textView27 get colorText.
                    // Further down, textView11 and view10 get colorAccent. Each colour is resolved
                    // through the view's own context on every pass of this group.
                    view6BackgroundColor = ((itemTargetIsOne) ? (getColorFromResource(this.view6, R.color.colorAccent)) : (getColorFromResource(this.view6, R.color.transparent)));
                    view26BackgroundColor = ((itemTargetIsSix) ? (getColorFromResource(this.view26, R.color.colorAccent)) : (getColorFromResource(this.view26, R.color.transparent)));
                    textView27TextColor = ((itemTargetIsSix) ? (getColorFromResource(this.textView27, R.color.colorAccent)) : (getColorFromResource(this.textView27, R.color.colorText)));
                    view30BackgroundColor = ((itemTargetIsSeven) ? (getColorFromResource(this.view30, R.color.colorAccent)) : (getColorFromResource(this.view30, R.color.transparent)));
                    textView31TextColor = ((itemTargetIsSeven) ? (getColorFromResource(this.textView31, R.color.colorAccent)) : (getColorFromResource(this.textView31, R.color.colorText)));
                    view22BackgroundColor = ((itemTargetIsFive) ? (getColorFromResource(this.view22, R.color.colorAccent)) : (getColorFromResource(this.view22, R.color.transparent)));
                    textView23TextColor = ((itemTargetIsFive) ? (getColorFromResource(this.textView23, R.color.colorAccent)) : (getColorFromResource(this.textView23, R.color.colorText)));
                    textView3TextColor = ((itemTargetIsZero) ? (getColorFromResource(this.textView3, R.color.colorAccent)) : (getColorFromResource(this.textView3, R.color.colorText)));
                    view2BackgroundColor = ((itemTargetIsZero) ? (getColorFromResource(this.view2, R.color.colorAccent)) : (getColorFromResource(this.view2, R.color.transparent)));
                    view18BackgroundColor = ((itemTargetIsFour) ? (getColorFromResource(this.view18, R.color.colorAccent)) : (getColorFromResource(this.view18, R.color.transparent)));
                    textView19TextColor = ((itemTargetIsFour) ? (getColorFromResource(this.textView19, R.color.colorAccent)) : (getColorFromResource(this.textView19, R.color.colorText)));
                    textView11TextColor = ((itemTargetIsTwo) ? (getColorFromResource(this.textView11, R.color.colorAccent)) : (getColorFromResource(this.textView11, R.color.colorText)));
                    view10BackgroundColor = ((itemTargetIsTwo) ? (getColorFromResource(this.view10, R.color.colorAccent)) : (getColorFromResource(this.view10, R.color.transparent)));
                    view14BackgroundColor = ((itemTargetIsThree) ? (getColorFromResource(this.view14, R.color.colorAccent)) : (getColorFromResource(this.view14, R.color.transparent)));
                    textView15TextColor = ((itemTargetIsThree) ? (getColorFromResource(this.textView15, R.color.colorAccent)) : (getColorFromResource(this.textView15, R.color.colorText)));
            }
            // The name6 group, mask 0xa01, drives view24, linearLayout25 and textView27 below.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (item != null) {
                        // read item.name6
                        itemName6 = item.name6;
                    }
                    updateRegistration(9, itemName6);


                    if (itemName6 != null) {
                        // read item.name6.get()
                        itemName6Get = itemName6.get();
                    }


                    // read TextUtils.isEmpty(item.name6.get())
                    itemName6GetIsEmpty = TextUtils.isEmpty(itemName6Get);
                if((dirtyFlags & 0xa01L) != 0) {
                    if(itemName6GetIsEmpty) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read TextUtils.isEmpty(item.name6.get()) ? View.GONE : View.VISIBLE
                    itemName6GetIsEmptyViewGONEViewVISIBL = ((itemName6GetIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // The listeners are final and never change, so they are attached only on a full refresh.
        // Cell to callback to id: linearLayout1 to 1 to id0, linearLayout5 to 2 to id1,
        // linearLayout9 to 3 to id2, and so on up to linearLayout29 to 8 to id7.
        if ((dirtyFlags & 0x800L) != 0) {

            this.linearLayout1.setOnClickListener(mCallback1);
            this.linearLayout13.setOnClickListener(mCallback4);
            this.linearLayout17.setOnClickListener(mCallback5);
            this.linearLayout21.setOnClickListener(mCallback6);
            this.linearLayout25.setOnClickListener(mCallback7);
            this.linearLayout29.setOnClickListener(mCallback8);
            this.linearLayout5.setOnClickListener(mCallback2);
            this.linearLayout9.setOnClickListener(mCallback3);
        }
        // Writes column 0. The visibility and text come from the same name0 read, so a hidden cell
        // also holds the empty or null text.
        if ((dirtyFlags & 0x841L) != 0) {

            this.linearLayout1.setVisibility(itemName0GetIsEmptyViewGONEViewVISIBL);
            TextViewBindingAdapter.setText(this.textView3, itemName0Get);
        }
        // Each marker colour is wrapped in a ColorDrawable and set as the background, so the
        // transparent resource leaves an unselected marker showing nothing.
        if ((dirtyFlags & 0x901L) != 0) {

            ViewBindingAdapter.setBackground(this.view10, Converters.convertColorToDrawable(view10BackgroundColor));
            this.textView11.setTextColor(textView11TextColor);
            ViewBindingAdapter.setBackground(this.view14, Converters.convertColorToDrawable(view14BackgroundColor));
            this.textView15.setTextColor(textView15TextColor);
            ViewBindingAdapter.setBackground(this.view18, Converters.convertColorToDrawable(view18BackgroundColor));
            this.textView19.setTextColor(textView19TextColor);
            ViewBindingAdapter.setBackground(this.view2, Converters.convertColorToDrawable(view2BackgroundColor));
            ViewBindingAdapter.setBackground(this.view22, Converters.convertColorToDrawable(view22BackgroundColor));
            this.textView23.setTextColor(textView23TextColor);
            ViewBindingAdapter.setBackground(this.view26, Converters.convertColorToDrawable(view26BackgroundColor));
            this.textView27.setTextColor(textView27TextColor);
            this.textView3.setTextColor(textView3TextColor);
            ViewBindingAdapter.setBackground(this.view30, Converters.convertColorToDrawable(view30BackgroundColor));
            this.textView31.setTextColor(textView31TextColor);
            ViewBindingAdapter.setBackground(this.view6, Converters.convertColorToDrawable(view6BackgroundColor));
            this.textView7.setTextColor(textView7TextColor);
        }
        // Column 2: view8 and linearLayout9 share one visibility value taken from name2, so both
        // are hidden together when name2 is empty.
        if ((dirtyFlags & 0x811L) != 0) {

            TextViewBindingAdapter.setText(this.textView11, itemName2Get);
            this.view8.setVisibility(itemName2GetIsEmptyViewGONEViewVISIBL);
            this.linearLayout9.setVisibility(itemName2GetIsEmptyViewGONEViewVISIBL);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            this.view12.setVisibility(itemName3GetIsEmptyViewGONEViewVISIBL);
            this.linearLayout13.setVisibility(itemName3GetIsEmptyViewGONEViewVISIBL);
            TextViewBindingAdapter.setText(this.textView15, itemName3Get);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            this.view16.setVisibility(itemName4GetIsEmptyViewGONEViewVISIBL);
            this.linearLayout17.setVisibility(itemName4GetIsEmptyViewGONEViewVISIBL);
            TextViewBindingAdapter.setText(this.textView19, itemName4Get);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            this.view20.setVisibility(itemName5GetIsEmptyViewGONEViewVISIBL);
            this.linearLayout21.setVisibility(itemName5GetIsEmptyViewGONEViewVISIBL);
            TextViewBindingAdapter.setText(this.textView23, itemName5Get);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            this.view24.setVisibility(itemName6GetIsEmptyViewGONEViewVISIBL);
            this.linearLayout25.setVisibility(itemName6GetIsEmptyViewGONEViewVISIBL);
            TextViewBindingAdapter.setText(this.textView27, itemName6Get);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            this.view28.setVisibility(itemName7GetIsEmptyViewGONEViewVISIBL);
            this.linearLayout29.setVisibility(itemName7GetIsEmptyViewGONEViewVISIBL);
            TextViewBindingAdapter.setText(this.textView31, itemName7Get);
        }
        // Column 1 is written last, but the groups are independent, so the order of these blocks
        // does not change the result.
        if ((dirtyFlags & 0x809L) != 0) {

            this.view4.setVisibility(itemName1GetIsEmptyViewGONEViewVISIBL);
            this.linearLayout5.setVisibility(itemName1GetIsEmptyViewGONEViewVISIBL);
            TextViewBindingAdapter.setText(this.textView7, itemName1Get);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Dispatches a tap by the source id fixed when the listener was built. Each case reads the
        // current presenter and item and passes the matching idK value.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                AdapterPresenter presenter = mPresenter;
                // Copies the fields into locals, so the null checks and the call below see the
                // same objects even if a setter runs on another thread meanwhile.
                FragmentTableDataModel item = mItem;
                // With no presenter or no item bound, the tap is ignored rather than reported.
                if (presenter != null && item != null) {
                    ObservableField<Integer> itemId0 = item.id0;
                    if (itemId0 != null) {
                        // The Integer from get() is unboxed, so the id field is expected to hold a
                        // number at tap time. The presenter receives it as a plain int.
                        presenter.onItemFragmentTableData(itemId0.get().intValue());
                    }
                }
                break;
            }
            case 2: {
                AdapterPresenter presenter = mPresenter;
                FragmentTableDataModel item = mItem;
                if (presenter != null && item != null) {
                    ObservableField<Integer> itemId1 = item.id1;
                    if (itemId1 != null) {
                        presenter.onItemFragmentTableData(itemId1.get().intValue());
                    }
                }
                break;
            }
            case 3: {
                AdapterPresenter presenter = mPresenter;
                FragmentTableDataModel item = mItem;
                if (presenter != null && item != null) {
                    ObservableField<Integer> itemId2 = item.id2;
                    if (itemId2 != null) {
                        presenter.onItemFragmentTableData(itemId2.get().intValue());
                    }
                }
                break;
            }
            case 4: {
                AdapterPresenter presenter = mPresenter;
                FragmentTableDataModel item = mItem;
                if (presenter != null && item != null) {
                    ObservableField<Integer> itemId3 = item.id3;
                    if (itemId3 != null) {
                        presenter.onItemFragmentTableData(itemId3.get().intValue());
                    }
                }
                break;
            }
            case 5: {
                AdapterPresenter presenter = mPresenter;
                FragmentTableDataModel item = mItem;
                if (presenter != null && item != null) {
                    ObservableField<Integer> itemId4 = item.id4;
                    if (itemId4 != null) {
                        presenter.onItemFragmentTableData(itemId4.get().intValue());
                    }
                }
                break;
            }
            case 6: {
                AdapterPresenter presenter = mPresenter;
                FragmentTableDataModel item = mItem;
                if (presenter != null && item != null) {
                    ObservableField<Integer> itemId5 = item.id5;
                    if (itemId5 != null) {
                        presenter.onItemFragmentTableData(itemId5.get().intValue());
                    }
                }
                break;
            }
            case 7: {
                AdapterPresenter presenter = mPresenter;
                FragmentTableDataModel item = mItem;
                if (presenter != null && item != null) {
                    ObservableField<Integer> itemId6 = item.id6;
                    if (itemId6 != null) {
                        presenter.onItemFragmentTableData(itemId6.get().intValue());
                    }
                }
                break;
            }
            case 8: {
                AdapterPresenter presenter = mPresenter;
                FragmentTableDataModel item = mItem;
                if (presenter != null && item != null) {
                    ObservableField<Integer> itemId7 = item.id7;
                    if (itemId7 != null) {
                        presenter.onItemFragmentTableData(itemId7.get().intValue());
                    }
                }
                break;
            }
            // Any id outside 1 to 8 falls through without effect; only the eight listeners made in
            // the constructor call this method.
            default:
                break;
        }
    }

    /**
     * Uses the default binding component and defers to the overload that takes a parent and the
     * attach flag.
     */
    @NonNull
    public static ItemFragmentTableDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil, which inflates the row layout and builds its binding. The cast
     * holds only while that layout resource maps to this class.
     */
    @NonNull
    public static ItemFragmentTableDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFragmentTableDataBinding) DataBindingUtil.inflate(inflater, R.layout.item_fragment_table_data, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, using the default binding component.
     */
    @NonNull
    public static ItemFragmentTableDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container. bind then checks the root tag and builds the binding.
     */
    @NonNull
    public static ItemFragmentTableDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_fragment_table_data, null, false), bindingComponent);
    }

    /**
     * Wraps an already inflated view, using the default binding component.
     */
    @NonNull
    public static ItemFragmentTableDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The tag check guards the constructor's casts. A view from any other layout carries a
     * different tag and is refused with a RuntimeException before any view is mapped.
     */
    @NonNull
    public static ItemFragmentTableDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_fragment_table_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFragmentTableDataBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
