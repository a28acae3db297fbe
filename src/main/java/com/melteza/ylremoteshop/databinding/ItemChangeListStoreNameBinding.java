/*
 * Binds one row of a store tree list from a ChangeStoreTreeOrmModel item. The item's observable
 * fields pick which of four level rows shows, set their expand arrows and nested sections, the
 * shared name text, the checkbox state and background, and a device-count hint. Setters and
 * observable changes set bits in mDirtyFlags under a lock and request a rebind. executeBindings
 * then snapshots and clears those bits, reads only the fields whose bits are set, moves listeners
 * onto them and writes the results into the cached views. Clicks go through numbered callbacks
 * that pass the current item to the presenter.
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
 * Implements OnClickListener.Listener so the five callback objects built in the constructor can
 * send clicks back to _internalCallbackOnClick, told apart by the source id each one carries.
 */
public class ItemChangeListStoreNameBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both lookup tables stay null because the layout has no included layouts and no id-only
     * views, so mapBindings finds every bound view through its binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Views 1 to 4 make the grade-0 row: view1 is the container shown only when itemGrade is 0,
     * view2 its arrow driven by itemIsShow, view3 the name and view4 the checkbox.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * view10 is the grade-2 container, visible only when itemGrade is 2; views 12 to 14 are its
     * arrow, name and checkbox.
     */
    @NonNull
    private final LinearLayout mboundView10;
    /**
     * Shown or hidden by itemIsShowOne, the same flag that swaps the arrow on view7.
     */
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final CheckBox mboundView14;
    /**
     * view15 is the grade-3 container, visible only when itemGrade is 3; view17 shows the name,
     * view18 the device count as a hint, and view19 is its checkbox.
     */
    @NonNull
    private final LinearLayout mboundView15;
    /**
     * Shown or hidden by itemIsShowTwo, the same flag that swaps the arrow on view12.
     */
    @NonNull
    private final LinearLayout mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final CheckBox mboundView19;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final CheckBox mboundView4;
    /**
     * view5 is the grade-1 container, visible only when itemGrade is 1; views 7 to 9 are its
     * arrow, name and checkbox.
     */
    @NonNull
    private final LinearLayout mboundView5;
    /**
     * Shown or hidden by itemIsShow, together with the arrow on view2.
     */
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final CheckBox mboundView9;
    // variables
    @Nullable
    private ChangeStoreTreeOrmModel mItem;
    /**
     * Read only when a click arrives, so replacing it redirects later clicks without any view
     * having to change.
     */
    @Nullable
    private AdapterPresenter mPresenter;

    // Callback fields
    @Nullable
    private final View.OnClickListener mCallback39;
    @Nullable
    private final View.OnClickListener mCallback37;
    @Nullable
    private final View.OnClickListener mCallback40;
    @Nullable
    private final View.OnClickListener mCallback38;
    /**
     * Field numbers differ from source ids: mCallback36 is id 1 for the row root, and mCallback37
     * to mCallback40 are ids 2 to 5 for checkboxes view4, view9, view14 and view19.
     */
    @Nullable
    private final View.OnClickListener mCallback36;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Wraps a root that is already inflated; the 9 given to the superclass is the count of
     * observable registration slots, matching slots 0 to 8 used by updateRegistration and
     * onFieldChange.
     */
    public ItemChangeListStoreNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 9);
        // Finds the 20 bound views by binding index; array positions match the field numbers, so
        // each cast below depends on the view at that index having that type.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to locate the view.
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
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (CheckBox) bindings[19];
        this.mboundView19.setTag(null);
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
        // Attaches this binding to the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 4);
        mCallback37 = new OnClickListener(this, 2);
        mCallback40 = new OnClickListener(this, 5);
        mCallback38 = new OnClickListener(this, 3);
        mCallback36 = new OnClickListener(this, 1);
        // Runs after every field is set, so the first executeBindings can write all values and
        // attach the root click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the presenter bit, which feeds no view.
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
        if (BR.item == variableId) {
            setItem((ChangeStoreTreeOrmModel) variable);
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
     * Registers slot 0 on the new item so its own change notifications reach onChangeItem. With
     * null, the next pass leaves every field local null: booleans unbox to false and the grade to
     * 0. The grade-0 row then shows collapsed, with no name, unchecked and not clickable.
     */
    public void setItem(@Nullable ChangeStoreTreeOrmModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 is part of every field mask, so a new item recomputes and rewrites every view
            // group.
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
     * The presenter feeds no view value, because clicks read it directly; its bit 0x200 is left
     * out of every apply mask, so no view is rewritten for it.
     */
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ChangeStoreTreeOrmModel) object, fieldId);
            case 1 :
                return onChangeItemItemGrade((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeItemItemIsShowOne((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeItemItemName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeItemItemIsShowTwo((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeItemItemIsShow((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeItemItemIsClickable((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeItemItemIsCheck((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeItemDeviceCount((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, meaning the whole object changed, marks the item dirty; a
     * notification naming one property returns false and changes nothing.
     */
    private boolean onChangeItem(ChangeStoreTreeOrmModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so each value change lands here and sets bit 1,
     * which reruns only the grade-visibility block.
     */
    private boolean onChangeItemItemGrade(ObservableField<Integer> ItemItemGrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 reruns only the grade-1 arrow and view11 visibility.
     */
    private boolean onChangeItemItemIsShowOne(ObservableField<Boolean> ItemItemIsShowOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 rewrites the name text in all four rows at once.
     */
    private boolean onChangeItemItemName(ObservableField<String> ItemItemName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 reruns only the grade-2 arrow and view16 visibility.
     */
    private boolean onChangeItemItemIsShowTwo(ObservableField<Boolean> ItemItemIsShowTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 reruns only the grade-0 arrow and view6 visibility.
     */
    private boolean onChangeItemItemIsShow(ObservableField<Boolean> ItemItemIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 recomputes the four checkbox backgrounds and whether they take clicks.
     */
    private boolean onChangeItemItemIsClickable(ObservableField<Boolean> ItemItemIsClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 resets the checked state of all four checkboxes.
     */
    private boolean onChangeItemItemIsCheck(ObservableField<Boolean> ItemItemIsCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 rewrites only the hint on view18.
     */
    private boolean onChangeItemDeviceCount(ObservableField<String> ItemDeviceCount, int fieldId) {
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
        // Takes the flags and clears them under the lock, so a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        ChangeStoreTreeOrmModel item = mItem;
        // item.itemGrade
        ObservableField<Integer> itemGrade = null;
        // item.itemIsShowOne
        ObservableField<Boolean> itemIsShowOne = null;
        // item.itemName
        ObservableField<String> itemName = null;
        // item.itemIsShowTwo
        ObservableField<Boolean> itemIsShowTwo = null;
        // item.itemIsShow
        ObservableField<Boolean> itemIsShow = null;
        // item.itemIsClickable
        ObservableField<Boolean> itemIsClickable = null;
        // item.itemIsCheck
        ObservableField<Boolean> itemIsCheck = null;
        // item.deviceCount
        ObservableField<String> deviceCount = null;

        // Defaults for skipped blocks never reach a view, because each apply step below tests the
        // same mask as its compute step.
        int itemGradeInt = 0;
        boolean itemGradeIs0 = false;
        boolean itemGradeIs1 = false;
        boolean itemGradeIs2 = false;
        boolean itemGradeIs3 = false;
        int itemGrade0Visibility = 0;
        int itemGrade1Visibility = 0;
        int itemGrade2Visibility = 0;
        int itemGrade3Visibility = 0;
        boolean itemIsShowOneBoolean = false;
        Drawable itemIsShowOneDrawable = null;
        int itemIsShowOneVisibility = 0;
        String itemNameText = null;
        boolean itemIsShowTwoBoolean = false;
        Drawable itemIsShowTwoDrawable = null;
        int itemIsShowTwoVisibility = 0;
        boolean itemIsShowBoolean = false;
        Drawable itemIsShowDrawable = null;
        int itemIsShowVisibility = 0;
        boolean itemIsClickableBoolean = false;
        int mboundView4Color = 0;
        int mboundView9Color = 0;
        int mboundView14Color = 0;
        int mboundView19Color = 0;
        boolean itemIsCheckBoolean = false;
        String deviceCountText = null;

        // 0x5ff covers bits 0 to 8 and bit 10, everything but the presenter bit.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Mask 0x403 means item, itemGrade or full refresh. Example: setting only itemGrade to
            // 2 gives dirtyFlags 0x2. Since 0x2 & 0x403 is nonzero, this block runs; 0x2 & 0x405
            // is zero, so the arrow block is skipped.
            if ((dirtyFlags & 0x403L) != 0) {
                    if (item != null) {
                        // read item.itemGrade
                        itemGrade = item.itemGrade;
                    }
                // Registering again on each pass moves the listener from a replaced
                // ObservableField to the current one; a null argument removes it.
                updateRegistration(1, itemGrade);


                // read safeUnbox(item.itemGrade.get())
                itemGradeInt = ViewDataBinding.safeUnbox(itemGrade != null ? itemGrade.get() : null);


                // read item.itemGrade.get() == 0
                itemGradeIs0 = (itemGradeInt) == (0);
                // read item.itemGrade.get() == 3
                itemGradeIs3 = (itemGradeInt) == (3);
                // read item.itemGrade.get() == 1
                itemGradeIs1 = (itemGradeInt) == (1);
                // read item.itemGrade.get() == 2
                itemGradeIs2 = (itemGradeInt) == (2);
                if((dirtyFlags & 0x403L) != 0) {
                    if(itemGradeIs0) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x403L) != 0) {
                    if(itemGradeIs3) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x403L) != 0) {
                    if(itemGradeIs1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x403L) != 0) {
                    if(itemGradeIs2) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // read (item.itemGrade.get() == 0) ? View.VISIBLE : View.GONE
                itemGrade0Visibility = (itemGradeIs0) ? (View.VISIBLE) : (View.GONE);
                // read (item.itemGrade.get() == 3) ? View.VISIBLE : View.GONE
                itemGrade3Visibility = (itemGradeIs3) ? (View.VISIBLE) : (View.GONE);
                // read (item.itemGrade.get() == 1) ? View.VISIBLE : View.GONE
                itemGrade1Visibility = (itemGradeIs1) ? (View.VISIBLE) : (View.GONE);
                // read (item.itemGrade.get() == 2) ? View.VISIBLE : View.GONE
                itemGrade2Visibility = (itemGradeIs2) ? (View.VISIBLE) : (View.GONE);
            }

            if ((dirtyFlags & 0x405L) != 0) {
                    if (item != null) {
                        // read item.itemIsShowOne
                        itemIsShowOne = item.itemIsShowOne;
                    }
                updateRegistration(2, itemIsShowOne);


                // read safeUnbox(item.itemIsShowOne.get())
                itemIsShowOneBoolean = ViewDataBinding.safeUnbox(itemIsShowOne != null ? itemIsShowOne.get() : null);
                if((dirtyFlags & 0x405L) != 0) {
                    if(itemIsShowOneBoolean) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }

                // The drawable is loaded through the target view, so it resolves against that
                // view's context.
                if(itemIsShowOneBoolean) {
                        // read (item.itemIsShowOne.get()) ? @drawable/ic_indication_down : @drawable/ic_indication_right
                        itemIsShowOneDrawable = getDrawableFromResource(mboundView7, R.drawable.ic_indication_down);
                }
                else {
                        // read (item.itemIsShowOne.get()) ? @drawable/ic_indication_down : @drawable/ic_indication_right
                        itemIsShowOneDrawable = getDrawableFromResource(mboundView7, R.drawable.ic_indication_right);
                }
                // read (item.itemIsShowOne.get()) ? View.VISIBLE : View.GONE
                itemIsShowOneVisibility = (itemIsShowOneBoolean) ? (View.VISIBLE) : (View.GONE);
            }

            if ((dirtyFlags & 0x409L) != 0) {
                    if (item != null) {
                        // read item.itemName
                        itemName = item.itemName;
                    }
                updateRegistration(3, itemName);


                // A null field leaves itemNameText null, and that null is what the four TextViews
                // receive.
                if (itemName != null) {
                    // read item.itemName.get()
                    itemNameText = itemName.get();
                }
            }

            if ((dirtyFlags & 0x411L) != 0) {
                    if (item != null) {
                        // read item.itemIsShowTwo
                        itemIsShowTwo = item.itemIsShowTwo;
                    }
                updateRegistration(4, itemIsShowTwo);


                // read safeUnbox(item.itemIsShowTwo.get())
                itemIsShowTwoBoolean = ViewDataBinding.safeUnbox(itemIsShowTwo != null ? itemIsShowTwo.get() : null);
                if((dirtyFlags & 0x411L) != 0) {
                    if(itemIsShowTwoBoolean) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                if(itemIsShowTwoBoolean) {
                        // read (item.itemIsShowTwo.get()) ? @drawable/ic_indication_down : @drawable/ic_indication_right
                        itemIsShowTwoDrawable = getDrawableFromResource(mboundView12, R.drawable.ic_indication_down);
                }
                else {
                        // read (item.itemIsShowTwo.get()) ? @drawable/ic_indication_down : @drawable/ic_indication_right
                        itemIsShowTwoDrawable = getDrawableFromResource(mboundView12, R.drawable.ic_indication_right);
                }
                // read (item.itemIsShowTwo.get()) ? View.VISIBLE : View.GONE
                itemIsShowTwoVisibility = (itemIsShowTwoBoolean) ? (View.VISIBLE) : (View.GONE);
            }

            if ((dirtyFlags & 0x421L) != 0) {
                    if (item != null) {
                        // read item.itemIsShow
                        itemIsShow = item.itemIsShow;
                    }
                updateRegistration(5, itemIsShow);


                // read safeUnbox(item.itemIsShow.get())
                itemIsShowBoolean = ViewDataBinding.safeUnbox(itemIsShow != null ? itemIsShow.get() : null);
                if((dirtyFlags & 0x421L) != 0) {
                    if(itemIsShowBoolean) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // read (item.itemIsShow.get()) ? View.VISIBLE : View.GONE
                itemIsShowVisibility = (itemIsShowBoolean) ? (View.VISIBLE) : (View.GONE);
                if(itemIsShowBoolean) {
                        // read (item.itemIsShow.get()) ? @drawable/ic_indication_down : @drawable/ic_indication_right
                        itemIsShowDrawable = getDrawableFromResource(mboundView2, R.drawable.ic_indication_down);
                }
                else {
                        // read (item.itemIsShow.get()) ? @drawable/ic_indication_down : @drawable/ic_indication_right
                        itemIsShowDrawable = getDrawableFromResource(mboundView2, R.drawable.ic_indication_right);
                }
            }

            if ((dirtyFlags & 0x441L) != 0) {
                    if (item != null) {
                        // read item.itemIsClickable
                        itemIsClickable = item.itemIsClickable;
                    }
                updateRegistration(6, itemIsClickable);


                // read safeUnbox(item.itemIsClickable.get())
                itemIsClickableBoolean = ViewDataBinding.safeUnbox(itemIsClickable != null ? itemIsClickable.get() : null);
                if((dirtyFlags & 0x441L) != 0) {
                    if(itemIsClickableBoolean) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }

                if(itemIsClickableBoolean) {
                        // read (item.itemIsClickable.get()) ? @color/transparent : @color/gray
                        mboundView9Color = getColorFromResource(mboundView9, R.color.transparent);
                }
                else {
                        // read (item.itemIsClickable.get()) ? @color/transparent : @color/gray
                        mboundView9Color = getColorFromResource(mboundView9, R.color.gray);
                }
                if(itemIsClickableBoolean) {
                        // read (item.itemIsClickable.get()) ? @color/transparent : @color/gray
                        mboundView14Color = getColorFromResource(mboundView14, R.color.transparent);
                }
                else {
                        // read (item.itemIsClickable.get()) ? @color/transparent : @color/gray
                        mboundView14Color = getColorFromResource(mboundView14, R.color.gray);
                }
                if(itemIsClickableBoolean) {
                        // read (item.itemIsClickable.get()) ? @color/transparent : @color/gray
                        mboundView19Color = getColorFromResource(mboundView19, R.color.transparent);
                }
                else {
                        // read (item.itemIsClickable.get()) ? @color/transparent : @color/gray
                        mboundView19Color = getColorFromResource(mboundView19, R.color.gray);
                }
                if(itemIsClickableBoolean) {
                        // read (item.itemIsClickable.get()) ? @color/transparent : @color/gray
                        mboundView4Color = getColorFromResource(mboundView4, R.color.transparent);
                }
                else {
                        // read (item.itemIsClickable.get()) ? @color/transparent : @color/gray
                        mboundView4Color = getColorFromResource(mboundView4, R.color.gray);
                }
            }

            if ((dirtyFlags & 0x481L) != 0) {
                    if (item != null) {
                        // read item.itemIsCheck
                        itemIsCheck = item.itemIsCheck;
                    }
                updateRegistration(7, itemIsCheck);


                // read safeUnbox(item.itemIsCheck.get())
                itemIsCheckBoolean = ViewDataBinding.safeUnbox(itemIsCheck != null ? itemIsCheck.get() : null);
            }

            if ((dirtyFlags & 0x501L) != 0) {
                    if (item != null) {
                        // read item.deviceCount
                        deviceCount = item.deviceCount;
                    }
                updateRegistration(8, deviceCount);


                // The value ends up as the hint of view18, not its text.
                if (deviceCount != null) {
                    // read item.deviceCount.get()
                    deviceCountText = deviceCount.get();
                }
            }
        }
        // The listener object never changes, so it is attached only on a full refresh, not when
        // the item or a field changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView0.setOnClickListener(mCallback36);
        }
        // Each apply step reuses its compute step's mask, so a view is written only when its value
        // was computed in this pass.
        if ((dirtyFlags & 0x403L) != 0) {

            this.mboundView1.setVisibility(itemGrade0Visibility);
            this.mboundView10.setVisibility(itemGrade2Visibility);
            this.mboundView15.setVisibility(itemGrade3Visibility);
            this.mboundView5.setVisibility(itemGrade1Visibility);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            this.mboundView11.setVisibility(itemIsShowOneVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, itemIsShowOneDrawable);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView12, itemIsShowTwoDrawable);
            this.mboundView16.setVisibility(itemIsShowTwoVisibility);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // One name value feeds all four rows' texts; which of them is seen depends only on
            // grade visibility.
            TextViewBindingAdapter.setText(this.mboundView13, itemNameText);
            TextViewBindingAdapter.setText(this.mboundView17, itemNameText);
            TextViewBindingAdapter.setText(this.mboundView3, itemNameText);
            TextViewBindingAdapter.setText(this.mboundView8, itemNameText);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            // convertColorToDrawable wraps the color int in a ColorDrawable; setOnClick both sets
            // the listener and sets the view's clickable state from the flag.
            ViewBindingAdapter.setBackground(this.mboundView14, Converters.convertColorToDrawable(mboundView14Color));
            ViewBindingAdapter.setOnClick(this.mboundView14, mCallback39, itemIsClickableBoolean);
            ViewBindingAdapter.setBackground(this.mboundView19, Converters.convertColorToDrawable(mboundView19Color));
            ViewBindingAdapter.setOnClick(this.mboundView19, mCallback40, itemIsClickableBoolean);
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(mboundView4Color));
            ViewBindingAdapter.setOnClick(this.mboundView4, mCallback37, itemIsClickableBoolean);
            ViewBindingAdapter.setBackground(this.mboundView9, Converters.convertColorToDrawable(mboundView9Color));
            ViewBindingAdapter.setOnClick(this.mboundView9, mCallback38, itemIsClickableBoolean);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // All four checkboxes show the same itemIsCheck value.
            CompoundButtonBindingAdapter.setChecked(this.mboundView14, itemIsCheckBoolean);
            CompoundButtonBindingAdapter.setChecked(this.mboundView19, itemIsCheckBoolean);
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, itemIsCheckBoolean);
            CompoundButtonBindingAdapter.setChecked(this.mboundView9, itemIsCheckBoolean);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // Set as a hint, so the count shows only while view18 has no text of its own.
            this.mboundView18.setHint(deviceCountText);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            // No other step writes view2 or view6, so this group's place at the end has no effect
            // on the result.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemIsShowDrawable);
            this.mboundView6.setVisibility(itemIsShowVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Each case reads mItem and mPresenter at click time: a null presenter drops the click,
        // and a null item is passed on as is.
        switch(sourceId) {
            case 1: {

                boolean javaLangObjectNullPresenter = false;
                com.melteza.ylremoteshop.OrmModel.ChangeStoreTreeOrmModel item = mItem;
                com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;

                javaLangObjectNullPresenter = (presenter) != (null);
                if (javaLangObjectNullPresenter) {

                    // Source id 1 is the row root, the only source that calls
                    // onItemClickChangeCheckStore.
                    presenter.onItemClickChangeCheckStore(item);
                }
                break;
            }
            // Ids 2 to 5 are the checkboxes of grades 0 to 3; all of them make the same presenter
            // call with the same item.
            case 2: {

                boolean javaLangObjectNullPresenter = false;
                com.melteza.ylremoteshop.OrmModel.ChangeStoreTreeOrmModel item = mItem;
                com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;

                javaLangObjectNullPresenter = (presenter) != (null);
                if (javaLangObjectNullPresenter) {

                    presenter.onItemCheckBoxChangeCheckStore(item);
                }
                break;
            }
            case 3: {

                boolean javaLangObjectNullPresenter = false;
                com.melteza.ylremoteshop.OrmModel.ChangeStoreTreeOrmModel item = mItem;
                com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;

                javaLangObjectNullPresenter = (presenter) != (null);
                if (javaLangObjectNullPresenter) {

                    presenter.onItemCheckBoxChangeCheckStore(item);
                }
                break;
            }
            case 4: {

                boolean javaLangObjectNullPresenter = false;
                com.melteza.ylremoteshop.OrmModel.ChangeStoreTreeOrmModel item = mItem;
                com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;

                javaLangObjectNullPresenter = (presenter) != (null);
                if (javaLangObjectNullPresenter) {

                    presenter.onItemCheckBoxChangeCheckStore(item);
                }
                break;
            }
            case 5: {

                boolean javaLangObjectNullPresenter = false;
                com.melteza.ylremoteshop.OrmModel.ChangeStoreTreeOrmModel item = mItem;
                com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;

                javaLangObjectNullPresenter = (presenter) != (null);
                if (javaLangObjectNullPresenter) {

                    presenter.onItemCheckBoxChangeCheckStore(item);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemChangeListStoreNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChangeListStoreNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, adding the root to the
        // parent only when attachToRoot is true.
        return (ItemChangeListStoreNameBinding)DataBindingUtil.<ItemChangeListStoreNameBinding>inflate(inflater, com.melteza.ylremoteshop.R.layout.item_change_list_store_name, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChangeListStoreNameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChangeListStoreNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then checks and binds
        // the new root.
        return bind(inflater.inflate(com.melteza.ylremoteshop.R.layout.item_change_list_store_name, null, false), bindingComponent);
    }
    @NonNull
    public static ItemChangeListStoreNameBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChangeListStoreNameBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag names the layout this binding expects; any other view, or one whose tag was
        // replaced, fails here with its tag in the message.
        if (!"layout/item_change_list_store_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChangeListStoreNameBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.itemGrade
        flag 2 (0x4L): item.itemIsShowOne
        flag 3 (0x8L): item.itemName
        flag 4 (0x10L): item.itemIsShowTwo
        flag 5 (0x20L): item.itemIsShow
        flag 6 (0x40L): item.itemIsClickable
        flag 7 (0x80L): item.itemIsCheck
        flag 8 (0x100L): item.deviceCount
        flag 9 (0x200L): presenter
        flag 10 (0x400L): null
    flag mapping end*/
}
