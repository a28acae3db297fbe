/*
 * Binds one row of a store-selection list to a ChangeStoreTreeOrmModel item and an
 * AdapterPresenter. The row holds four grade containers, and the item's grade picks which one is
 * visible. Each container shows the item's name, an expand arrow where present, and a check box
 * whose checked state, background color and clickability follow the item's observable flags.
 * Setters and field-change handlers only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and rewrites just the views whose inputs
 * changed. Clicks on the root or on any check box go through numbered callbacks to the presenter,
 * along with the current item.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylremoteshop.OrmModel.ChangeStoreTreeOrmModel;
import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;

/**
 * Holds the view references and change state for the item_change_check_store_name layout, and
 * receives the numbered click callbacks as the OnClickListener.Listener.
 */
public class ItemChangeCheckStoreNameBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null, so mapBindings has no included layouts to resolve for this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null as well, so mapBindings collects only the bound views and no extra views by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit set of pending work, read and written only under synchronized(this). Bits: 0x1 item, 0x2
     * grade, 0x4 isShowOne, 0x8 name, 0x10 isShowTwo, 0x20 isShow, 0x40 isClickable, 0x80 isCheck,
     * 0x100 presenter, 0x200 full rebind. It starts at -1 (all bits) until the constructor's
     * invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;

    /**
     * mboundView0 is the row's root at index 0 of the bindings array; each mboundViewN field holds
     * bindings[N], cast to the view type the layout gives it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final CheckBox mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final LinearLayout mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final CheckBox mboundView18;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final CheckBox mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final CheckBox mboundView9;
    /**
     * Click relays, each wrapping this binding with a source id that _internalCallbackOnClick
     * switches on: mCallback2 uses 1, mCallback3 uses 2, and so on up to mCallback6 with 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The bound row model. The item itself is registered in observation slot 0, and its seven
     * observable fields in slots 1 to 7.
     */
    @Nullable
    private ChangeStoreTreeOrmModel mItem;
    /**
     * Receives click events. It is not observed, because the callbacks read it only when a click
     * happens.
     */
    @Nullable
    private AdapterPresenter mPresenter;

    /**
     * Builds the binding on an already inflated root; bind and DataBindingUtil.inflate reach this
     * constructor after the root's layout tag has been checked.
     */
    public ItemChangeCheckStoreNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of observation slots, matching ids 0 to 7 handled in onFieldChange.
        super(bindingComponent, root, 8);
        // Collects the 19 bound views into an array indexed by binding number; the count must
        // equal the highest mboundView index plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags were needed only to locate views in mapBindings; once a reference is stored,
        // its tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (CheckBox) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (CheckBox) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (CheckBox) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root so DataBindingUtil can later find it from the view.
        setRootTag(root);
        // listeners
        this.mCallback2 = new OnClickListener(this, 1);
        this.mCallback6 = new OnClickListener(this, 5);
        this.mCallback5 = new OnClickListener(this, 4);
        this.mCallback4 = new OnClickListener(this, 3);
        this.mCallback3 = new OnClickListener(this, 2);
        // Forces a first full pass, so every view gets its initial values and the root click
        // listener is attached.
        invalidateAll();
    }

    /**
     * Assigns 0x200 instead of OR-ing it in. Every mask in executeBindings includes 0x200, so a
     * single pass recomputes every view, and the root listener is set only under this bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a setter or field change and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by the BR id used in the layout and returns false for ids this layout does not
     * declare. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ChangeStoreTreeOrmModel) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swaps the bound model: slot 0 moves its observation to the new item, bit 0x1 marks every
     * item-derived view dirty, and a rebind is scheduled. Null is accepted; views then get no
     * text, false flags and grade 0.
     */
    public void setItem(@Nullable ChangeStoreTreeOrmModel Item) {
        // Slot 0 watches the item object itself, so its whole-object notifications reach
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public ChangeStoreTreeOrmModel getItem() {
        return mItem;
    }

    /**
     * Only stores the presenter and sets 0x100. No view depends on it, so executeBindings has no
     * block for this bit alone, and the click callbacks read mPresenter when fired.
     */
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public AdapterPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Routes a change from an observed object to its handler by the slot it was registered in.
     * Slot numbers here must match the updateRegistration calls, or the wrong cast and bit would
     * follow. A true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ChangeStoreTreeOrmModel) object, fieldId);
            case 1:
                return onChangeItemItemGrade((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeItemItemIsShowOne((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeItemItemName((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeItemItemIsShowTwo((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeItemItemIsShow((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onChangeItemItemIsClickable((ObservableField<Boolean>) object, fieldId);
            case 7:
                return onChangeItemItemIsCheck((ObservableField<Boolean>) object, fieldId);
        }
        // An unknown slot reports no change, so nothing is rebound.
        return false;
    }

    /**
     * Only a whole-object notification (BR._all) marks the item dirty; a change to one named
     * property of the item is ignored here.
     */
    private boolean onChangeItem(ChangeStoreTreeOrmModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, which together with 0x1 and 0x200 forms mask 0x203, the one that drives the four
     * grade containers.
     */
    private boolean onChangeItemItemGrade(ObservableField<Integer> ItemItemGrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4, which feeds mask 0x205: mboundView7's arrow and mboundView11's visibility.
     */
    private boolean onChangeItemItemIsShowOne(ObservableField<Boolean> ItemItemIsShowOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x8, which feeds mask 0x209: the name written to all four text views.
     */
    private boolean onChangeItemItemName(ObservableField<String> ItemItemName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x10, which feeds mask 0x211: mboundView12's arrow and mboundView16's visibility.
     */
    private boolean onChangeItemItemIsShowTwo(ObservableField<Boolean> ItemItemIsShowTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x20, which feeds mask 0x221: mboundView2's arrow and mboundView6's visibility.
     */
    private boolean onChangeItemItemIsShow(ObservableField<Boolean> ItemItemIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x40, which feeds mask 0x241: check-box backgrounds, listeners and clickability.
     */
    private boolean onChangeItemItemIsClickable(ObservableField<Boolean> ItemItemIsClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x80, which feeds mask 0x281: the checked state of all four check boxes.
     */
    private boolean onChangeItemItemIsCheck(ObservableField<Boolean> ItemItemIsCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags, recomputes only the values whose masks overlap the snapshot,
     * then writes those values to the views. Each mask is a field's own bit plus 0x1 (item
     * replaced) and 0x200 (full rebind).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing while holding the lock means a change arriving mid-pass sets fresh bits and
            // schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass uses the same item even if setItem runs
        // meanwhile.
        ChangeStoreTreeOrmModel item = mItem;
        ObservableField<Boolean> itemItemIsClickable = null;
        Boolean itemIsClickableGet = null;
        boolean itemIsClickable = false;
        int mboundView14Color = 0;
        int mboundView18Color = 0;
        int mboundView4Color = 0;
        int mboundView9Color = 0;
        ObservableField<Boolean> itemItemIsCheck = null;
        Boolean itemIsCheckGet = null;
        boolean itemIsCheck = false;
        ObservableField<String> itemItemName = null;
        String itemName = null;
        ObservableField<Boolean> itemItemIsShow = null;
        Boolean itemIsShowGet = null;
        boolean itemIsShow = false;
        int itemIsShowVisibility = 0;
        Drawable itemIsShowDrawable = null;
        ObservableField<Boolean> itemItemIsShowTwo = null;
        Boolean itemIsShowTwoGet = null;
        boolean itemIsShowTwo = false;
        int itemIsShowTwoVisibility = 0;
        Drawable itemIsShowTwoDrawable = null;
        ObservableField<Boolean> itemItemIsShowOne = null;
        Boolean itemIsShowOneGet = null;
        boolean itemIsShowOne = false;
        int itemIsShowOneVisibility = 0;
        Drawable itemIsShowOneDrawable = null;
        ObservableField<Integer> itemItemGrade = null;
        Integer itemGradeGet = null;
        int itemGrade = 0;
        boolean itemGradeZero = false;
        boolean itemGradeOne = false;
        boolean itemGradeTwo = false;
        boolean itemGradeThree = false;
        int itemGradeZeroVisibility = 0;
        int itemGradeOneVisibility = 0;
        int itemGradeTwoVisibility = 0;
        int itemGradeThreeVisibility = 0;

        // 0x2ff covers every bit except 0x100, so a presenter-only change skips all value work.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // 0x241 fires when the item is replaced, isClickable changes, or a full rebind is due.
            if ((dirtyFlags & 0x241L) != 0) {
                    if (item != null) {
                        // read item.itemIsClickable
                        itemItemIsClickable = item.itemIsClickable;
                    }
                    // Registering again on each pass moves slot 6 to whatever ObservableField the
                    // item now holds; a null field unregisters the slot.
                    updateRegistration(6, itemItemIsClickable);
                    if (itemItemIsClickable != null) {
                        // read item.itemIsClickable.get()
                        itemIsClickableGet = itemItemIsClickable.get();
                    }
                    // safeUnbox turns a missing item, field or value into false, so a missing flag
                    // means not clickable.
                    itemIsClickable = ViewDataBinding.safeUnbox(itemIsClickableGet);
                if((dirtyFlags & 0x241L) != 0) {
                    if(itemIsClickable) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }
                    // read item.itemIsClickable.get()? @color/transparent : @color/gray
                    mboundView9Color = getColorFromResource(mboundView9, itemIsClickable ? R.color.transparent : R.color.gray);
                    // For example, isClickable true picks the transparent color and false picks
                    // gray; each color is resolved against that view's own context.
                    mboundView18Color = getColorFromResource(mboundView18, itemIsClickable ? R.color.transparent : R.color.gray);
                    mboundView14Color = getColorFromResource(mboundView14, itemIsClickable ? R.color.transparent : R.color.gray);
                    mboundView4Color = getColorFromResource(mboundView4, itemIsClickable ? R.color.transparent : R.color.gray);
            }


            if ((dirtyFlags & 0x281L) != 0) {


                    if (item != null) {
                        // read item.itemIsCheck
                        itemItemIsCheck = item.itemIsCheck;
                    }
                    // Slot 7 now watches this field, so its later changes reach
                    // onChangeItemItemIsCheck.
                    updateRegistration(7, itemItemIsCheck);


                    if (itemItemIsCheck != null) {
                        // read item.itemIsCheck.get()
                        itemIsCheckGet = itemItemIsCheck.get();
                    }
                    // A null anywhere along the chain yields unchecked.
                    itemIsCheck = ViewDataBinding.safeUnbox(itemIsCheckGet);
            }


            if ((dirtyFlags & 0x209L) != 0) {


                    if (item != null) {
                        // read item.itemName
                        itemItemName = item.itemName;
                    }
                    // Slot 3. A null item or field leaves itemName null, which is then written to
                    // all four texts.
                    updateRegistration(3, itemItemName);


                    if (itemItemName != null) {
                        // read item.itemName.get()
                        itemName = itemItemName.get();
                    }
            }


            if ((dirtyFlags & 0x221L) != 0) {


                    if (item != null) {
                        // read item.itemIsShow
                        itemItemIsShow = item.itemIsShow;
                    }
                    updateRegistration(5, itemItemIsShow);


                    if (itemItemIsShow != null) {
                        // read item.itemIsShow.get()
                        itemIsShowGet = itemItemIsShow.get();
                    }
                    // A null value reads as false, giving the right arrow and GONE for
                    // mboundView6; true gives the down arrow and VISIBLE.
                    itemIsShow = ViewDataBinding.safeUnbox(itemIsShowGet);
                if((dirtyFlags & 0x221L) != 0) {
                    if(itemIsShow) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read (item.itemIsShow.get())?(VISIBLE):(GONE)
                    itemIsShowVisibility = itemIsShow ? View.VISIBLE : View.GONE;
                    // read item.itemIsShow.get()? @drawable/ic_indication_down : @drawable/ic_indication_right
                    itemIsShowDrawable = getDrawableFromResource(mboundView2, itemIsShow ? R.drawable.ic_indication_down : R.drawable.ic_indication_right);
            }


            if ((dirtyFlags & 0x211L) != 0) {


                    if (item != null) {
                        // read item.itemIsShowTwo
                        itemItemIsShowTwo = item.itemIsShowTwo;
                    }
                    updateRegistration(4, itemItemIsShowTwo);


                    if (itemItemIsShowTwo != null) {
                        // read item.itemIsShowTwo.get()
                        itemIsShowTwoGet = itemItemIsShowTwo.get();
                    }
                    // Same pattern for the mboundView12 arrow and mboundView16's visibility.
                    itemIsShowTwo = ViewDataBinding.safeUnbox(itemIsShowTwoGet);
                if((dirtyFlags & 0x211L) != 0) {
                    if(itemIsShowTwo) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read item.itemIsShowTwo.get()? @drawable/ic_indication_down : @drawable/ic_indication_right
                    itemIsShowTwoDrawable = getDrawableFromResource(mboundView12, itemIsShowTwo ? R.drawable.ic_indication_down : R.drawable.ic_indication_right);
                    // read (item.itemIsShowTwo.get())?(VISIBLE):(GONE)
                    itemIsShowTwoVisibility = itemIsShowTwo ? View.VISIBLE : View.GONE;
            }


            if ((dirtyFlags & 0x205L) != 0) {


                    if (item != null) {
                        // read item.itemIsShowOne
                        itemItemIsShowOne = item.itemIsShowOne;
                    }
                    updateRegistration(2, itemItemIsShowOne);


                    if (itemItemIsShowOne != null) {
                        // read item.itemIsShowOne.get()
                        itemIsShowOneGet = itemItemIsShowOne.get();
                    }
                    // Same pattern for the mboundView7 arrow and mboundView11's visibility.
                    itemIsShowOne = ViewDataBinding.safeUnbox(itemIsShowOneGet);
                if((dirtyFlags & 0x205L) != 0) {
                    if(itemIsShowOne) {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // read item.itemIsShowOne.get()? @drawable/ic_indication_down : @drawable/ic_indication_right
                    itemIsShowOneDrawable = getDrawableFromResource(mboundView7, itemIsShowOne ? R.drawable.ic_indication_down : R.drawable.ic_indication_right);
                    // read (item.itemIsShowOne.get())?(VISIBLE):(GONE)
                    itemIsShowOneVisibility = itemIsShowOne ? View.VISIBLE : View.GONE;
            }


            if ((dirtyFlags & 0x203L) != 0) {


                    if (item != null) {
                        // read item.itemGrade
                        itemItemGrade = item.itemGrade;
                    }
                    updateRegistration(1, itemItemGrade);


                    if (itemItemGrade != null) {
                        // read item.itemGrade.get()
                        itemGradeGet = itemItemGrade.get();
                    }
                    // A null grade unboxes to 0, so a row without a grade shows the grade-0
                    // container.
                    itemGrade = ViewDataBinding.safeUnbox(itemGradeGet);

                    // At most one of these four tests is true. For example, grade 2 shows only
                    // mboundView10, while grade 7 or -1 hides all four containers.
                    itemGradeZero = itemGrade == 0;
                    itemGradeThree = itemGrade == 3;
                    itemGradeOne = itemGrade == 1;
                    itemGradeTwo = itemGrade == 2;
                if((dirtyFlags & 0x203L) != 0) {
                    if(itemGradeZero) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x203L) != 0) {
                    if(itemGradeThree) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x203L) != 0) {
                    if(itemGradeOne) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x203L) != 0) {
                    if(itemGradeTwo) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                    // read (item.itemGrade.get())==(0)? (VISIBLE):(GONE)
                    itemGradeZeroVisibility = itemGradeZero ? View.VISIBLE : View.GONE;
                    // read (item.itemGrade.get())==(3)? (VISIBLE):(GONE)
                    itemGradeThreeVisibility = itemGradeThree ? View.VISIBLE : View.GONE;
                    // read (item.itemGrade.get())==(1)? (VISIBLE):(GONE)
                    itemGradeOneVisibility = itemGradeOne ? View.VISIBLE : View.GONE;
                    // read (item.itemGrade.get())==(2)? (VISIBLE):(GONE)
                    itemGradeTwoVisibility = itemGradeTwo ? View.VISIBLE : View.GONE;
            }
        }

        // Writes happen only for masks that fired, so views whose inputs did not change keep their
        // current state.
        if ((dirtyFlags & 0x221L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemIsShowDrawable);
            this.mboundView6.setVisibility(itemIsShowVisibility);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView12, itemIsShowTwoDrawable);
            this.mboundView16.setVisibility(itemIsShowTwoVisibility);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            this.mboundView11.setVisibility(itemIsShowOneVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, itemIsShowOneDrawable);
        }
        // The same name goes into all four text views, whichever grade container is visible.
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, itemName);
            TextViewBindingAdapter.setText(this.mboundView17, itemName);
            TextViewBindingAdapter.setText(this.mboundView3, itemName);
            TextViewBindingAdapter.setText(this.mboundView8, itemName);
        }
        // Grade 0 maps to mboundView1, 1 to mboundView5, 2 to mboundView10 and 3 to mboundView15.
        if ((dirtyFlags & 0x203L) != 0) {
            this.mboundView1.setVisibility(itemGradeZeroVisibility);
            this.mboundView10.setVisibility(itemGradeTwoVisibility);
            this.mboundView15.setVisibility(itemGradeThreeVisibility);
            this.mboundView5.setVisibility(itemGradeOneVisibility);
        }
        // Wraps each chosen color in a ColorDrawable and sets it as that check box's background.
        if ((dirtyFlags & 0x241L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView14, Converters.convertColorToDrawable(mboundView14Color));
            ViewBindingAdapter.setBackground(this.mboundView18, Converters.convertColorToDrawable(mboundView18Color));
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(mboundView4Color));
            ViewBindingAdapter.setBackground(this.mboundView9, Converters.convertColorToDrawable(mboundView9Color));
            // setOnClick also applies isClickable to the view, so when the flag is false the check
            // boxes keep their listener but ignore taps.
            ViewBindingAdapter.setOnClick(this.mboundView14, mCallback5, itemIsClickable);
            ViewBindingAdapter.setOnClick(this.mboundView18, mCallback6, itemIsClickable);
            ViewBindingAdapter.setOnClick(this.mboundView4, mCallback3, itemIsClickable);
            ViewBindingAdapter.setOnClick(this.mboundView9, mCallback4, itemIsClickable);
        }
        // The root listener never changes, so it is attached only on a full rebind, which the
        // constructor triggers.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
        // Only pushes the model's state to the check boxes; a user's tap is reported through the
        // click callbacks instead.
        if ((dirtyFlags & 0x281L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView14, itemIsCheck);
            CompoundButtonBindingAdapter.setChecked(this.mboundView18, itemIsCheck);
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, itemIsCheck);
            CompoundButtonBindingAdapter.setChecked(this.mboundView9, itemIsCheck);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        com.melteza.ylremoteshop.OrmModel.ChangeStoreTreeOrmModel item = mItem;



        // Ids 2 to 5 come from the check boxes mboundView4, 9, 14 and 18, and each reports a
        // check-box change. Id 1 comes from the root and reports a row click. Fields were copied
        // to locals first, so one click sees a single presenter and item.
        switch(sourceId) {
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, the click is dropped. The item passed may be null if none
                // was bound.
                if (presenterJavaLangObjectNull) {
                    presenter.onItemCheckBoxChangeCheckStore(item);
                }

                break;
            }
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemCheckBoxChangeCheckStore(item);
                }

                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemCheckBoxChangeCheckStore(item);
                }

                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemCheckBoxChangeCheckStore(item);
                }

                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Row click on the root view, passing the same item the check boxes would.
                    presenter.onItemClickChangeCheckStore(item);
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component and inflates with no parent.
     */
    @NonNull
    public static ItemChangeCheckStoreNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChangeCheckStoreNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(com.melteza.ylremoteshop.R.layout.item_change_check_store_name, null, false), bindingComponent);
    }
    @NonNull
    public static ItemChangeCheckStoreNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChangeCheckStoreNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds this binding for the layout; with attachToRoot true the new view
        // is also added to root.
        return android.databinding.DataBindingUtil.<ItemChangeCheckStoreNameBinding>inflate(inflater, com.melteza.ylremoteshop.R.layout.item_change_check_store_name, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChangeCheckStoreNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChangeCheckStoreNameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // fails here with a RuntimeException that shows the actual tag.
        if (!"layout/item_change_check_store_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call wraps the view in a new binding object.
        return new ItemChangeCheckStoreNameBinding(bindingComponent, view);
    }
}
