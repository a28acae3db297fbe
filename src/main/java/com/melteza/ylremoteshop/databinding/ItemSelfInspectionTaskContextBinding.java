/*
 * Binds one row of a self-inspection checklist to a CheckTreeOrmModel item and an
 * AdapterPresenter. It keeps the row's visibility, icons, texts and rating in step with the item's
 * observable fields, and it sends clicks to the presenter. Setters and field-change callbacks only
 * set bits in a shared dirty mask under this object's lock and then request a rebind.
 * executeBindings later takes and clears that mask and updates only the views whose inputs
 * changed. The item and its six observable fields are registered as local observables 0 to 6; the
 * presenter is not observed and is re-read only when it is set again or everything is invalidated.
 */
package com.melteza.ylremoteshop.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melteza.ylremoteshop.OrmModel.CheckTreeOrmModel;
import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;

/**
 * Implements the click Listener so the five OnClickListener objects built in the constructor can
 * call back into _internalCallbackOnClick, each passing its own source id.
 */
public class ItemSelfInspectionTaskContextBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts; it is passed to mapBindings together with
     * sViewsWithIds.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings needs no id lookup table and finds every bound view through its binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Visible only while item.itemGrade is 0; a click reports onItemChangeCheck0 through source id
     * 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the score-0 icon state; a click reports onItemTaskScoreN through source id 4.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Shows the score-5 icon state; a click reports onItemTaskScoreY through source id 5.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Indicator image: ic_indication_down while item.itemIsShow is true, ic_indication_right
     * otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Receives item.itemName, the same string that mboundView7 gets.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Gets item.checkItemCount as its hint, not as its text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Visible only while item.itemGrade is 1; a click reports onItemChangeCheck1 through source id
     * 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Visible only while item.itemIsShow is true; a click also reports onItemChangeCheck1, through
     * source id 3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Visible whenever item.ratingType is not "0", which is exactly when ratingBar is hidden.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Shown only when ratingType is "0". Its tag holds the current item, and its change listener
     * comes from the presenter.
     */
    @NonNull
    public final android.widget.RatingBar ratingBar;
    // variables
    @Nullable
    private CheckTreeOrmModel mItem;
    /**
     * Never registered as an observable, so only setPresenter or invalidateAll make
     * executeBindings read it again.
     */
    @Nullable
    private AdapterPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * The listener objects are created once with source ids 1 to 5. The id, not the field name,
     * decides the action in _internalCallbackOnClick, and the listeners are attached to views only
     * on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 7 passed to super is the number of local observable slots that updateRegistration uses
     * (the item plus its six fields). The 12 is the size of the view array that mapBindings fills,
     * indexed by binding tag.
     */
    public ItemSelfInspectionTaskContextBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker set by inflation; the view is held directly
        // from here on.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Slot 8 is the RatingBar, which is kept public while the other bound views stay private.
        this.ratingBar = (android.widget.RatingBar) bindings[8];
        this.ratingBar.setTag(null);
        // Stores this binding on the root view so later lookups on that view can find it.
        setRootTag(root);
        // listeners
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial mask with just the full-rebind bit, so the first pass
        // binds every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x100, so this one bit already selects every block.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one left by a setter whose rebind has not run
        // yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic adapter code set variables by BR id. An id other than item or presenter is
        // ignored and reported as false, and a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        // 16: item, 24: presenter
        if (BR.item == variableId) {
            setItem((CheckTreeOrmModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CheckTreeOrmModel Item) {
        // Moves the change listener from the previous item to the new one before the field is
        // stored. Bit 0x1 then reaches every item-dependent block, because each of their masks
        // includes 0x1. With a null item the next pass drops the field registrations and binds
        // defaults: grade 0, score 0, isShow false and a null ratingType.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public CheckTreeOrmModel getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        // Only bit 0x80 is set and nothing is registered. A later change inside the presenter,
        // such as a new onRatingBarChangeListener, is not seen until the presenter is set again.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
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
        // localFieldId is the slot given to updateRegistration: 0 for the item, then 1 to 6 for
        // itemGrade, ratingType, checkItemCount, itemName, itemIsShow and score. Each handler sets
        // bit 0x1 shifted left by its slot (slot 6 gives 0x40) and returns true, which asks the
        // base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CheckTreeOrmModel) object, fieldId);
            case 1 :
                return onChangeItemItemGrade((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemRatingType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemCheckItemCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemItemName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemItemIsShow((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeItemScore((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CheckTreeOrmModel Item, int fieldId) {
        // Only a whole-object change, field id 0, marks the item dirty. A notification for a
        // single named property returns false and leaves the views untouched, because the row
        // reads those values through their own ObservableFields.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeItemItemGrade(android.databinding.ObservableField<java.lang.Integer> ItemItemGrade, int fieldId) {
        // An ObservableField reports every set with field id 0, so this path marks 0x2 whenever
        // itemGrade changes.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeItemRatingType(android.databinding.ObservableField<java.lang.String> ItemRatingType, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeItemCheckItemCount(android.databinding.ObservableField<java.lang.String> ItemCheckItemCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeItemItemName(android.databinding.ObservableField<java.lang.String> ItemItemName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeItemItemIsShow(android.databinding.ObservableField<java.lang.Boolean> ItemItemIsShow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeItemScore(android.databinding.ObservableField<java.lang.Integer> ItemScore, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock. A change that arrives during this pass then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Item and presenter are read once, so every block in this pass uses the same objects even
        // if a setter runs at the same time.
        com.melteza.ylremoteshop.OrmModel.CheckTreeOrmModel item = mItem;
        com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
        // The defaults stand in for a null item or field: 0 for numbers, false for booleans, null
        // for strings and drawables.
        android.databinding.ObservableField<java.lang.Integer> itemItemGrade = null;
        int itemItemGradeUnboxed = 0;
        boolean itemItemGradeInt0 = false;
        boolean itemItemGradeInt1 = false;
        int itemItemGradeInt0ViewVISIBLEViewGONE = 0;
        int itemItemGradeInt1ViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> itemRatingType = null;
        boolean itemRatingTypeEquals0 = false;
        boolean notItemRatingTypeEquals0 = false;
        int itemRatingTypeEquals0ViewVISIBLEViewGONE = 0;
        int notItemRatingTypeEquals0ViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> itemCheckItemCount = null;
        java.lang.String itemCheckItemCountGet = null;
        android.databinding.ObservableField<java.lang.String> itemItemName = null;
        java.lang.String itemItemNameGet = null;
        android.databinding.ObservableField<java.lang.Boolean> itemItemIsShow = null;
        boolean itemItemIsShowUnboxed = false;
        int itemItemIsShowViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable itemItemIsShowIcIndicationDownIcIndicationRight = null;
        android.databinding.ObservableField<java.lang.Integer> itemScore = null;
        int itemScoreUnboxed = 0;
        boolean itemScoreInt0 = false;
        boolean itemScoreInt5 = false;
        android.graphics.drawable.Drawable itemScoreInt0IcRemoteNoOnIcRemoteNoOf = null;
        android.graphics.drawable.Drawable itemScoreInt5IcRemoteYesOnIcRemoteYesOf = null;
        android.widget.RatingBar.OnRatingBarChangeListener presenterOnRatingBarChangeListener = null;

        // 0x17f combines the full-rebind bit, the item bit and the six field bits. If none of them
        // is set, only the presenter can have changed.
        if ((dirtyFlags & 0x17fL) != 0) {

            if ((dirtyFlags & 0x103L) != 0) {
                if (item != null) {
                    // read item.itemGrade
                    itemItemGrade = item.itemGrade;
                }
                // Re-registering slot 1 on each pass moves the listener to the current item's
                // itemGrade, or drops it when the item is null.
                updateRegistration(1, itemItemGrade);
                // safeUnbox turns a null field or a null value into 0. Example: grade 0 shows
                // mboundView1 and hides mboundView5, grade 1 does the opposite, and grade 2 hides
                // both.
                itemItemGradeUnboxed = android.databinding.ViewDataBinding.safeUnbox(itemItemGrade != null ? itemItemGrade.get() : null);
                // read item.itemGrade == 0
                itemItemGradeInt0 = itemItemGradeUnboxed == 0;
                // read item.itemGrade == 1
                itemItemGradeInt1 = itemItemGradeUnboxed == 1;
                if (itemItemGradeInt0) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
                if (itemItemGradeInt1) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
                // read item.itemGrade == 0 ? View.VISIBLE : View.GONE
                itemItemGradeInt0ViewVISIBLEViewGONE = ((itemItemGradeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.itemGrade == 1 ? View.VISIBLE : View.GONE
                itemItemGradeInt1ViewVISIBLEViewGONE = ((itemItemGradeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: ratingType "0" shows ratingBar and hides mboundView9, while null, "1" or
            // any other string hides ratingBar and shows mboundView9. Calling equals on the
            // literal keeps a null value from throwing.
            if ((dirtyFlags & 0x105L) != 0) {
                if (item != null) {
                    // read item.ratingType
                    itemRatingType = item.ratingType;
                }
                updateRegistration(2, itemRatingType);
                // read ("0".equals(item.ratingType))
                itemRatingTypeEquals0 = "0".equals(itemRatingType != null ? itemRatingType.get() : null);
                if (itemRatingTypeEquals0) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
                // read !("0".equals(item.ratingType))
                notItemRatingTypeEquals0 = !itemRatingTypeEquals0;
                // read ("0".equals(item.ratingType)) ? View.VISIBLE : View.GONE
                itemRatingTypeEquals0ViewVISIBLEViewGONE = ((itemRatingTypeEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !("0".equals(item.ratingType)) ? View.VISIBLE : View.GONE
                notItemRatingTypeEquals0ViewVISIBLEViewGONE = ((notItemRatingTypeEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if (notItemRatingTypeEquals0) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // A null item, field or value gives a null hint, which clears mboundView4's hint.
            if ((dirtyFlags & 0x109L) != 0) {
                if (item != null) {
                    // read item.checkItemCount
                    itemCheckItemCount = item.checkItemCount;
                }
                updateRegistration(3, itemCheckItemCount);
                if (itemCheckItemCount != null) {
                    itemCheckItemCountGet = itemCheckItemCount.get();
                }
            }
            // The one string read here feeds both mboundView3 and mboundView7.
            if ((dirtyFlags & 0x111L) != 0) {
                if (item != null) {
                    // read item.itemName
                    itemItemName = item.itemName;
                }
                updateRegistration(4, itemItemName);
                if (itemItemName != null) {
                    itemItemNameGet = itemItemName.get();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (item != null) {
                    // read item.itemIsShow
                    itemItemIsShow = item.itemIsShow;
                }
                updateRegistration(5, itemItemIsShow);
                // Example: true shows mboundView6 and the down indicator in mboundView2, while
                // false or null hides mboundView6 and shows the right indicator.
                itemItemIsShowUnboxed = android.databinding.ViewDataBinding.safeUnbox(itemItemIsShow != null ? itemItemIsShow.get() : null);
                if (itemItemIsShowUnboxed) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x200000L;
                }
                // read (item.itemIsShow) ? View.VISIBLE : View.GONE
                itemItemIsShowViewVISIBLEViewGONE = ((itemItemIsShowUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (item.itemIsShow) ? @drawable/ic_indication_down : @drawable/ic_indication_right
                itemItemIsShowIcIndicationDownIcIndicationRight = ((itemItemIsShowUnboxed) ? (getDrawableFromResource(mboundView2, R.drawable.ic_indication_down)) : (getDrawableFromResource(mboundView2, R.drawable.ic_indication_right)));
            }
            // Example: score 0 gives ic_remote_no_on and ic_remote_yes_of, score 5 gives
            // ic_remote_no_of and ic_remote_yes_on, and score 3 gives both off icons. The rating
            // bar receives the score in every case.
            if ((dirtyFlags & 0x141L) != 0) {
                if (item != null) {
                    // read item.score
                    itemScore = item.score;
                }
                updateRegistration(6, itemScore);
                // A null score unboxes to 0, so it shows the no-on icon and a rating of 0.
                itemScoreUnboxed = android.databinding.ViewDataBinding.safeUnbox(itemScore != null ? itemScore.get() : null);
                // read item.score == 0
                itemScoreInt0 = itemScoreUnboxed == 0;
                // read item.score == 5
                itemScoreInt5 = itemScoreUnboxed == 5;
                if (itemScoreInt0) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
                if (itemScoreInt5) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
                // read (item.score == 0) ? @drawable/ic_remote_no_on : @drawable/ic_remote_no_of
                itemScoreInt0IcRemoteNoOnIcRemoteNoOf = ((itemScoreInt0) ? (getDrawableFromResource(mboundView10, R.drawable.ic_remote_no_on)) : (getDrawableFromResource(mboundView10, R.drawable.ic_remote_no_of)));
                // read (item.score == 5) ? @drawable/ic_remote_yes_on : @drawable/ic_remote_yes_of
                itemScoreInt5IcRemoteYesOnIcRemoteYesOf = ((itemScoreInt5) ? (getDrawableFromResource(mboundView11, R.drawable.ic_remote_yes_on)) : (getDrawableFromResource(mboundView11, R.drawable.ic_remote_yes_of)));
            }
        }
        // Runs only on a full rebind or after setPresenter. With a null presenter the listener
        // stays null, and the rating bar's listener is cleared below.
        if ((dirtyFlags & 0x180L) != 0) {

                if (presenter != null) {
                    // read presenter.onRatingBarChangeListener
                    presenterOnRatingBarChangeListener = presenter.onRatingBarChangeListener;
                }
        }
        // The click listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView1.setOnClickListener(mCallback9);
            this.mboundView10.setOnClickListener(mCallback12);
            this.mboundView11.setOnClickListener(mCallback13);
            this.mboundView5.setOnClickListener(mCallback10);
            this.mboundView6.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            this.mboundView1.setVisibility(itemItemGradeInt0ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(itemItemGradeInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, itemScoreInt0IcRemoteNoOnIcRemoteNoOf);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView11, itemScoreInt5IcRemoteYesOnIcRemoteYesOf);
            // The int score is widened to float, so 3 becomes a rating of 3.0.
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, itemScoreUnboxed);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemItemIsShowIcIndicationDownIcIndicationRight);
            this.mboundView6.setVisibility(itemItemIsShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemItemNameGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemItemNameGet);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            this.mboundView4.setHint(itemCheckItemCountGet);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            this.mboundView9.setVisibility(notItemRatingTypeEquals0ViewVISIBLEViewGONE);
            this.ratingBar.setVisibility(itemRatingTypeEquals0ViewVISIBLEViewGONE);
        }
        // Tagging the rating bar with the current item lets code that is handed only the RatingBar
        // reach the bound item through getTag(). A null item clears the tag.
        if ((dirtyFlags & 0x101L) != 0) {
            this.ratingBar.setTag(item);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Passing a null InverseBindingListener installs only the presenter's listener, so
            // rating changes are never written back to item.score by this binding.
            android.databinding.adapters.RatingBarBindingAdapter.setListeners(this.ratingBar, presenterOnRatingBarChangeListener, (android.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.melteza.ylremoteshop.OrmModel.CheckTreeOrmModel item = mItem;


        // mItem and mPresenter are read at click time, so a click acts on whatever item is bound
        // then. A null presenter makes the click do nothing, while a null item is passed on as it
        // is.
        switch(sourceId) {
            // Source id 1 comes from mboundView1, which is visible only when itemGrade is 0.
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter1 = mPresenter;


                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter1.onItemChangeCheck0(item);
                }
                break;
            }
            // Source id 2 comes from mboundView5, which is visible only when itemGrade is 1.
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter1 = mPresenter;


                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter1.onItemChangeCheck1(item);
                }
                break;
            }
            // Source id 3 comes from mboundView6 and calls the same presenter method as id 2.
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter1 = mPresenter;


                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter1.onItemChangeCheck1(item);
                }
                break;
            }
            // Source id 4 comes from the score-0 icon, mboundView10.
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter1 = mPresenter;


                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter1.onItemTaskScoreN(item);
                }
                break;
            }
            // Source id 5 comes from the score-5 icon, mboundView11.
            case 5: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter1 = mPresenter;


                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter1.onItemTaskScoreY(item);
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * params.
     */
    @NonNull
    public static ItemSelfInspectionTaskContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands both inflation and creation of the binding to DataBindingUtil for this layout.
     */
    @NonNull
    public static ItemSelfInspectionTaskContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSelfInspectionTaskContextBinding>inflate(inflater, R.layout.item_self_inspection_task_context, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default component and no parent container.
     */
    @NonNull
    public static ItemSelfInspectionTaskContextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelfInspectionTaskContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container, then goes
        // through bind and its tag check.
        return bind(inflater.inflate(R.layout.item_self_inspection_task_context, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSelfInspectionTaskContextBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelfInspectionTaskContextBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this layout's root tag, or is null, is rejected with a
        // RuntimeException that names the actual tag.
        if (!"layout/item_self_inspection_task_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelfInspectionTaskContextBinding(bindingComponent, view);
    }
}
