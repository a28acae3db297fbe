/*
 * Binds one row of the assessment-plan check-results list, holding the row's thirteen views, the
 * CheckTreeOrmModel item it shows and an AdapterPresenter that receives clicks. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, reads only the item fields whose bits are set, re-registers for their
 * changes, and pushes text, hints, icons, rating and visibility into the views. Clicks on three
 * layouts reach _internalCallbackOnClick through numbered listeners, which read the presenter and
 * item at click time. The static inflate and bind methods are the ways to get an instance.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;

/**
 * Implements the click Listener interface so the three click listeners built in the constructor
 * can call back into this one object, each with its own source id.
 */
public class ItemAssessmentPlanCheckResultsContextBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With both null, mapBindings looks up no included layouts and no views by id, so every
        // view comes only from its numbered slot in the bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown only when item.itemId is 0 or missing.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shown whenever item.ratingType is not "0", the opposite of ratingBar.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shows the "no" icon that is lit when item.score is 0.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Shows the "yes" icon that is lit when item.score is 5.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Shown only when item.itemGrade is 0, and clicks on it go to source id 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Arrow icon that points down when item.itemIsShow is true and right otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Receives item.itemName, as does mboundView8.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Receives item.checkItemCount as its hint, not as its text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shown only when item.itemGrade is 1, and clicks on it go to source id 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Shown only when item.itemIsShow is true, and clicks on it go to source id 3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Public so callers can reach it directly; it is shown only when item.ratingType is "0", shows
     * item.score as its rating and carries the item as its tag.
     */
    @NonNull
    public final android.widget.RatingBar ratingBar;
    // variables
    @Nullable
    private com.melteza.ylremoteshop.interfaces.AdapterPresenter mPresenter;
    /**
     * Registered for changes as local field id 0, so a whole-item change notification sets bit
     * 0x1.
     */
    @Nullable
    private com.melteza.ylremoteshop.OrmModel.CheckTreeOrmModel mItem;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    /**
     * mCallback84 carries source id 1 for mboundView2, mCallback85 id 2 for mboundView6 and
     * mCallback86 id 3 for mboundView7; _internalCallbackOnClick branches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAssessmentPlanCheckResultsContextBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the count of observable local field ids, 0 through 7, which match the cases in
        // onFieldChange and the ids given to updateRegistration.
        super(bindingComponent, root, 8);
        // The 13 slots are indexed 0 to 12 by the tags in the layout; slot 9 holds the rating bar
        // and the rest fill the mboundView fields with the same number.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared after it is mapped, so the layout's marker tags do not stay
        // on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.ratingBar = (android.widget.RatingBar) bindings[9];
        this.ratingBar.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback86 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback84 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback85 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, because no flag bits are set by the field assignments
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is part of every mask tested in executeBindings, so the next pass
                // rereads every item field and also attaches the click listeners, which only a
                // pass with this bit does. Plain assignment also drops the all-ones starting value
                // of mDirtyFlags.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or change callback until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not use, so the caller can tell that
        // nothing was set.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            // A variable of the wrong type fails here with a ClassCastException from the cast.
            setPresenter((com.melteza.ylremoteshop.interfaces.AdapterPresenter) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.melteza.ylremoteshop.OrmModel.CheckTreeOrmModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.melteza.ylremoteshop.interfaces.AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No view update in executeBindings tests bit 0x100 and it lies outside the 0x2ff read
            // mask, so a new presenter changes no view; it is only read when a click arrives.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public com.melteza.ylremoteshop.interfaces.AdapterPresenter getPresenter() {
        return mPresenter;
    }

    public void setItem(@Nullable com.melteza.ylremoteshop.OrmModel.CheckTreeOrmModel Item) {
        // Registers the new item as local field id 0 before storing it, replacing any earlier
        // registration; a null item leaves nothing registered.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every item-related mask, so a new item rereads all seven fields on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.melteza.ylremoteshop.OrmModel.CheckTreeOrmModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration, 0 for the item and 1 to 7 for its
        // fields; true means a rebind is needed, and ids outside 0 to 7 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.melteza.ylremoteshop.OrmModel.CheckTreeOrmModel) object, fieldId);
            case 1 :
                return onChangeItemItemGrade((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemRatingType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemItemId((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeItemCheckItemCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemItemName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemItemIsShow((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeItemScore((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.melteza.ylremoteshop.OrmModel.CheckTreeOrmModel Item, int fieldId) {
        // Only a change reported as BR._all counts here; a notification for a single named
        // property of the item returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the other field handlers below, it sets only its own bit (0x2 here, then 0x4 up to 0x80
     * for the later fields) when ObservableField.set reports the change as BR._all.
     */
    private boolean onChangeItemItemGrade(android.databinding.ObservableField<java.lang.Integer> ItemItemGrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRatingType(android.databinding.ObservableField<java.lang.String> ItemRatingType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemId(android.databinding.ObservableField<java.lang.Integer> ItemItemId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCheckItemCount(android.databinding.ObservableField<java.lang.String> ItemCheckItemCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemName(android.databinding.ObservableField<java.lang.String> ItemItemName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemIsShow(android.databinding.ObservableField<java.lang.Boolean> ItemItemIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemScore(android.databinding.ObservableField<java.lang.Integer> ItemScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.melteza.ylremoteshop.OrmModel.CheckTreeOrmModel item = mItem;
        android.databinding.ObservableField<java.lang.Integer> itemItemGrade = null;
        android.databinding.ObservableField<java.lang.String> itemRatingType = null;
        android.databinding.ObservableField<java.lang.Integer> itemItemId = null;
        android.databinding.ObservableField<java.lang.String> itemCheckItemCount = null;
        android.databinding.ObservableField<java.lang.String> itemItemName = null;
        android.databinding.ObservableField<java.lang.Boolean> itemItemIsShow = null;
        android.databinding.ObservableField<java.lang.Integer> itemScore = null;
        int itemItemGradeValue = 0;
        boolean itemItemGradeInt0 = false;
        boolean itemItemGradeInt1 = false;
        boolean itemRatingTypeEqualsZero = false;
        boolean itemItemIdInt0 = false;
        boolean itemItemIsShowValue = false;
        int itemScoreValue = 0;
        boolean itemScoreInt0 = false;
        boolean itemScoreInt5 = false;
        int view1Visibility = 0;
        int view2Visibility = 0;
        int view6Visibility = 0;
        int view7Visibility = 0;
        int view10Visibility = 0;
        int ratingBarVisibility = 0;
        java.lang.String itemCheckItemCountGet = null;
        java.lang.String itemItemNameGet = null;
        android.graphics.drawable.Drawable itemItemIsShowDrawable = null;
        android.graphics.drawable.Drawable itemScoreNoDrawable = null;
        android.graphics.drawable.Drawable itemScoreYesDrawable = null;

        // 0x2ff covers the item, its seven fields and the full-rebind bit but not the presenter
        // bit 0x100, so a presenter-only change skips every read below.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // The grade is reread when the item, the grade field or the full-rebind bit changed,
            // which is the 0x203 mask.
            if ((dirtyFlags & 0x203L) != 0) {

                    if (item != null) {
                        // read item.itemGrade
                        itemItemGrade = item.itemGrade;
                    }
                    // Registers the current grade field as local id 1, so a later set on it calls
                    // onChangeItemItemGrade; with a null item, null is registered and nothing is
                    // watched.
                    updateRegistration(1, itemItemGrade);


                    // read ViewDataBinding.safeUnbox(item.itemGrade.get())
                    itemItemGradeValue = ViewDataBinding.safeUnbox(itemItemGrade != null ? itemItemGrade.get() : null);
                    // Example: grade 0 shows mboundView2 and hides mboundView6, grade 1 does the
                    // reverse, and grade 2 hides both; a null item counts as grade 0.
                    itemItemGradeInt0 = itemItemGradeValue == 0;
                    itemItemGradeInt1 = itemItemGradeValue == 1;
                if((dirtyFlags & 0x203L) != 0) {
                    if(itemItemGradeInt0) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x203L) != 0) {
                    if(itemItemGradeInt1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read (item.itemGrade == 0) ? View.VISIBLE : View.GONE
                view2Visibility = ((itemItemGradeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (item.itemGrade == 1) ? View.VISIBLE : View.GONE
                view6Visibility = ((itemItemGradeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reread when the item, its ratingType field or the full-rebind bit changed, which is
            // the 0x205 mask.
            if ((dirtyFlags & 0x205L) != 0) {

                    if (item != null) {
                        // read item.ratingType
                        itemRatingType = item.ratingType;
                    }
                    updateRegistration(2, itemRatingType);


                    // read ("0").equals(item.ratingType.get())
                    itemRatingTypeEqualsZero = ("0").equals(itemRatingType != null ? itemRatingType.get() : null);
                if((dirtyFlags & 0x205L) != 0) {
                    if(itemRatingTypeEqualsZero) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x205L) != 0) {
                    if(!itemRatingTypeEqualsZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read ("0").equals(item.ratingType) ? View.VISIBLE : View.GONE
                ratingBarVisibility = ((itemRatingTypeEqualsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ("0").equals(item.ratingType) ? View.GONE : View.VISIBLE
                view10Visibility = ((itemRatingTypeEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Reread under mask 0x209; an itemId of 0, a null value or a null item all unbox to 0
            // and make mboundView1 visible.
            if ((dirtyFlags & 0x209L) != 0) {

                    if (item != null) {
                        // read item.itemId
                        itemItemId = item.itemId;
                    }
                    updateRegistration(3, itemItemId);


                    // read ViewDataBinding.safeUnbox(item.itemId.get()) == 0
                    itemItemIdInt0 = ViewDataBinding.safeUnbox(itemItemId != null ? itemItemId.get() : null) == 0;
                if((dirtyFlags & 0x209L) != 0) {
                    if(itemItemIdInt0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read (item.itemId == 0) ? View.VISIBLE : View.GONE
                view1Visibility = ((itemItemIdInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reread under mask 0x211; a null field or value leaves the hint null.
            if ((dirtyFlags & 0x211L) != 0) {

                    if (item != null) {
                        // read item.checkItemCount
                        itemCheckItemCount = item.checkItemCount;
                    }
                    updateRegistration(4, itemCheckItemCount);


                    if (itemCheckItemCount != null) {
                        // read item.checkItemCount.get()
                        itemCheckItemCountGet = itemCheckItemCount.get();
                    }
            }
            // Reread under mask 0x221; the same name string feeds two text views below.
            if ((dirtyFlags & 0x221L) != 0) {

                    if (item != null) {
                        // read item.itemName
                        itemItemName = item.itemName;
                    }
                    updateRegistration(5, itemItemName);


                    if (itemItemName != null) {
                        // read item.itemName.get()
                        itemItemNameGet = itemItemName.get();
                    }
            }
            // Reread under mask 0x241; a null value unboxes to false, so the row starts collapsed
            // with the right-pointing arrow.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (item != null) {
                        // read item.itemIsShow
                        itemItemIsShow = item.itemIsShow;
                    }
                    updateRegistration(6, itemItemIsShow);


                    // read ViewDataBinding.safeUnbox(item.itemIsShow.get())
                    itemItemIsShowValue = ViewDataBinding.safeUnbox(itemItemIsShow != null ? itemItemIsShow.get() : null);
                if((dirtyFlags & 0x241L) != 0) {
                    if(itemItemIsShowValue) {
                            dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }

                // read (item.itemIsShow) ? View.VISIBLE : View.GONE
                view7Visibility = ((itemItemIsShowValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (item.itemIsShow) ? (R.drawable.ic_indication_down) : (R.drawable.ic_indication_right)
                if((itemItemIsShowValue) == (true)) {
                    // The drawable is loaded through mboundView3's resources, the view that will
                    // show it.
                    itemItemIsShowDrawable = getDrawableFromResource(mboundView3, R.drawable.ic_indication_down);
                }
                else {
                    itemItemIsShowDrawable = getDrawableFromResource(mboundView3, R.drawable.ic_indication_right);
                }
            }
            // Reread under mask 0x281; the score drives both icons and the rating bar.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (item != null) {
                        // read item.score
                        itemScore = item.score;
                    }
                    updateRegistration(7, itemScore);


                    // read ViewDataBinding.safeUnbox(item.score.get())
                    itemScoreValue = ViewDataBinding.safeUnbox(itemScore != null ? itemScore.get() : null);
                    // Example: score 0 lights only the "no" icon, score 5 lights only the "yes"
                    // icon, and score 3 leaves both unlit while the rating bar shows 3.
                    itemScoreInt0 = itemScoreValue == 0;
                    itemScoreInt5 = itemScoreValue == 5;
                if((dirtyFlags & 0x281L) != 0) {
                    if(itemScoreInt0) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x281L) != 0) {
                    if(itemScoreInt5) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // read (item.score == 0) ? (R.drawable.ic_remote_no_on) : (R.drawable.ic_remote_no_of)
                if((itemScoreInt0) == (true)) {
                    itemScoreNoDrawable = getDrawableFromResource(mboundView11, R.drawable.ic_remote_no_on);
                }
                else {
                    itemScoreNoDrawable = getDrawableFromResource(mboundView11, R.drawable.ic_remote_no_of);
                }
                // read (item.score == 5) ? (R.drawable.ic_remote_yes_on) : (R.drawable.ic_remote_yes_of)
                if((itemScoreInt5) == (true)) {
                    itemScoreYesDrawable = getDrawableFromResource(mboundView12, R.drawable.ic_remote_yes_on);
                }
                else {
                    itemScoreYesDrawable = getDrawableFromResource(mboundView12, R.drawable.ic_remote_yes_of);
                }
            }
        }
        // Each view is written only when a bit that feeds it is set, so an unrelated field change
        // leaves it untouched.
        if ((dirtyFlags & 0x209L) != 0) {

            this.mboundView1.setVisibility(view1Visibility);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.mboundView10.setVisibility(view10Visibility);
            this.ratingBar.setVisibility(ratingBarVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView11, itemScoreNoDrawable);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12, itemScoreYesDrawable);
            // The rating is set even while the bar is hidden by ratingType, so it is already
            // current if the bar is shown later.
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, itemScoreValue);
        }
        // Only the full-rebind bit attaches the listeners, so they are set on the first pass and
        // again after invalidateAll; they read presenter and item themselves when clicked.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView2.setOnClickListener(mCallback84);
            this.mboundView6.setOnClickListener(mCallback85);
            this.mboundView7.setOnClickListener(mCallback86);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            this.mboundView2.setVisibility(view2Visibility);
            this.mboundView6.setVisibility(view6Visibility);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, itemItemIsShowDrawable);
            this.mboundView7.setVisibility(view7Visibility);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemItemNameGet);
            // The item name is written into both mboundView4 and mboundView8.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemItemNameGet);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // The count becomes the hint, so it shows only while mboundView5 has no text of its
            // own.
            this.mboundView5.setHint(itemCheckItemCountGet);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // The item itself is stored as the rating bar's tag, refreshed when a new item is set
            // or on a full rebind but not when one of its fields changes.
            this.ratingBar.setTag(item);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
                // item
                com.melteza.ylremoteshop.OrmModel.CheckTreeOrmModel item = mItem;

                // With no presenter set, the click is dropped.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Source id 1 comes from mboundView2; the item is passed as read at click time
                    // and may be null.
                    presenter.onItemChangeCheck0(item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
                // item
                com.melteza.ylremoteshop.OrmModel.CheckTreeOrmModel item = mItem;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Source id 3 comes from mboundView7 and passes the current item to
                    // onItemChangeCheck1.
                    presenter.onItemChangeCheck1(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
                // item
                com.melteza.ylremoteshop.OrmModel.CheckTreeOrmModel item = mItem;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Source id 2 comes from mboundView6 and also passes the current item to
                    // onItemChangeCheck1.
                    presenter.onItemChangeCheck1(item);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemAssessmentPlanCheckResultsContextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAssessmentPlanCheckResultsContextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and builds the binding for
        // it.
        return (ItemAssessmentPlanCheckResultsContextBinding)android.databinding.DataBindingUtil.<ItemAssessmentPlanCheckResultsContextBinding>inflate(inflater, R.layout.item_assessment_plan_check_results_context, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAssessmentPlanCheckResultsContextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAssessmentPlanCheckResultsContextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the root gets the
        // same tag check.
        return bind(inflater.inflate(R.layout.item_assessment_plan_check_results_context, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAssessmentPlanCheckResultsContextBinding bind(@NonNull android.view.View view) {
        // Uses the default binding component from DataBindingUtil.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAssessmentPlanCheckResultsContextBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; any other view, including an untagged one,
        // throws before a binding is built.
        if (!"layout/item_assessment_plan_check_results_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the child views and schedules the first full bind.
        return new ItemAssessmentPlanCheckResultsContextBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.itemGrade
        flag 2 (0x4L): item.ratingType
        flag 3 (0x8L): item.itemId
        flag 4 (0x10L): item.checkItemCount
        flag 5 (0x20L): item.itemName
        flag 6 (0x40L): item.itemIsShow
        flag 7 (0x80L): item.score
        flag 8 (0x100L): presenter
        flag 9 (0x200L): null
    flag mapping end*/
}
