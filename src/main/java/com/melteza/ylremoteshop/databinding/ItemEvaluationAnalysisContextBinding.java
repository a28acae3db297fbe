/*
 * Keeps one list row's views in step with a GradientData item: each of the item's observable
 * fields drives a text, a visibility or a progress bar. Setters and field-change callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock, rereads only the fields whose bits are set, and pushes the values into the
 * views. A bind step checks the root view's tag before building the object, and every inflate
 * overload ends up in the constructor through that step or through DataBindingUtil.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;

/**
 * Bit 0x1 stands for the item itself, bits 0x2 through 0x40 for its isStart, ranking, number,
 * showName, score and isEnd fields in that order, and 0x100 for a full refresh. Observer slots 0
 * to 6 follow the same order.
 */
public class ItemEvaluationAnalysisContextBinding extends android.databinding.ViewDataBinding {

    /**
     * Both tables stay null because this layout has no included layouts and no views that are kept
     * only for their ids.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
     * The progress bar sits at index 4 of the mapped views, between the ranking and score text
     * views, and is the only view exposed publicly.
     */
    @NonNull
    public final com.vondear.rxtools.view.roundprogressbar.RxTextRoundProgressBar rxTextRoundProgressBar;
    // variables
    @Nullable
    private com.melteza.ylremoteshop.model.GradientData mItem;
    @Nullable
    private com.melteza.ylremoteshop.interfaces.AdapterPresenter mPresenter;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.vondear.rxtools.view.RxRunTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.vondear.rxtools.view.RxRunTextView mboundView5;
    @NonNull
    private final com.vondear.rxtools.view.RxRunTextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    /**
     * Starts as all ones, but the constructor's call to invalidateAll replaces that with 0x100
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ItemEvaluationAnalysisContextBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of observable slots, one for the item and one for each of its six
        // observed fields.
        super(bindingComponent, root, 7);
        // Collects the 8 tagged views of the layout into an array indexed by their binding
        // position, so index 0 is the root LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on each view once it has been captured, so a later scan does not
        // map the view again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.vondear.rxtools.view.RxRunTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.vondear.rxtools.view.RxRunTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.vondear.rxtools.view.RxRunTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.rxTextRoundProgressBar = (com.vondear.rxtools.view.roundprogressbar.RxTextRoundProgressBar) bindings[4];
        this.rxTextRoundProgressBar.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to read every field, because no setter may ever run for
        // an item that is already in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits that were pending with the full-refresh bit alone. 0x100
                // passes every mask in executeBindings, so every view is written.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, even the full-refresh bit alone, means executeBindings has not
            // yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variable id so that callers can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 16: item, 24: presenter
        if (BR.item == variableId) {
            setItem((com.melteza.ylremoteshop.model.GradientData) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melteza.ylremoteshop.interfaces.AdapterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.melteza.ylremoteshop.model.GradientData Item) {
        // Slot 0 moves its listener from the previous item to this one. A null item just drops the
        // old listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Only bit 0x1 is raised. Every field block in executeBindings includes 0x1 in its
            // mask, so a new item rereads all six fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.melteza.ylremoteshop.model.GradientData getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable com.melteza.ylremoteshop.interfaces.AdapterPresenter Presenter) {
        // Stores the reference only. No flag is raised and no rebind is requested, so the views
        // are not refreshed by this call.
        this.mPresenter = Presenter;
    }
    @Nullable
    public com.melteza.ylremoteshop.interfaces.AdapterPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and it picks which handler
        // casts and checks the changed object. Any slot outside 0 to 6 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.melteza.ylremoteshop.model.GradientData) object, fieldId);
            case 1 :
                return onChangeItemIsStart((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemRanking((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemShowName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemScore((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemIsEnd((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.melteza.ylremoteshop.model.GradientData Item, int fieldId) {
        // Only a whole-object change marks the item dirty. A notification naming one specific
        // property returns false and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsStart(android.databinding.ObservableField<java.lang.Boolean> ItemIsStart, int fieldId) {
        // ObservableField reports a set with BR._all, so a call such as isStart.set(true) sets bit
        // 0x2 here and returns true so the change is handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRanking(android.databinding.ObservableField<java.lang.String> ItemRanking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNumber(android.databinding.ObservableField<java.lang.String> ItemNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowName(android.databinding.ObservableField<java.lang.String> ItemShowName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemScore(android.databinding.ObservableField<java.lang.String> ItemScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsEnd(android.databinding.ObservableField<java.lang.Boolean> ItemIsEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the flags. A change that arrives while views are being updated
        // sets fresh bits in mDirtyFlags and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock that the setters use means no bit can be set between
            // the read and the reset and then be wiped out.
            mDirtyFlags = 0;
        }
        java.lang.String itemNumberJavaLangObjectNullItemNumberGetJavaLangStringStringTime = null;
        java.lang.Boolean itemIsStartGet = null;
        java.lang.Boolean itemIsEndGet = null;
        com.melteza.ylremoteshop.model.GradientData item = mItem;
        java.lang.String itemRankingGet = null;
        java.lang.String itemNumberGet = null;
        java.lang.String itemShowNameGet = null;
        int itemIsStartViewVISIBLEViewGONE = 0;
        java.lang.String itemScoreJavaLangObjectNullItemScoreGetJavaLangStringStringScore = null;
        int itemIsEndViewVISIBLEViewGONE = 0;
        java.lang.String itemScoreGet = null;
        android.databinding.ObservableField<java.lang.Boolean> itemIsStart = null;
        android.databinding.ObservableField<java.lang.String> itemShowName = null;
        android.databinding.ObservableField<java.lang.String> itemScore = null;
        android.databinding.ObservableField<java.lang.String> itemRanking = null;
        android.databinding.ObservableField<java.lang.String> itemNumber = null;
        android.databinding.ObservableField<java.lang.Boolean> itemIsEnd = null;

        // 0x17f is the full-refresh bit plus the item bit and all six field bits. If none of them
        // is set, nothing is read or written.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Mask 0x103 is full refresh, item or isStart. For example, after ranking.set(...)
            // only 0x4 is set, 0x103 & 0x4 is 0, and this block is skipped.
            if ((dirtyFlags & 0x103L) != 0) {
                    if (item != null) {
                        // read item.isStart
                        itemIsStart = item.isStart;
                    }
                    // Slot 1 is pointed at the current item's isStart field, which moves the
                    // listener if the item was swapped. It is cleared when the item is null.
                    updateRegistration(1, itemIsStart);


                    if (itemIsStart != null) {
                        // read item.isStart.get()
                        itemIsStartGet = itemIsStart.get();
                    }


                    // read safeUnbox(item.isStart.get())
                    boolean safeUnboxItemIsStartGet = android.databinding.ViewDataBinding.safeUnbox(itemIsStartGet);
                // The extra 0x400 and 0x200 bits go only into the local copy and are not tested by
                // any later mask in this method.
                if((dirtyFlags & 0x103L) != 0) {
                    if(safeUnboxItemIsStartGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read (safeUnbox(item.isStart.get())) ? (View.VISIBLE) : (View.GONE)
                itemIsStartViewVISIBLEViewGONE = ((safeUnboxItemIsStartGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Runs for full refresh, a new item, or a ranking change (0x4). When the item or its
            // field is null, itemRankingGet stays null and that null is what the text view
            // receives.
            if ((dirtyFlags & 0x105L) != 0) {


                    if (item != null) {
                        // read item.ranking
                        itemRanking = item.ranking;
                    }
                    updateRegistration(2, itemRanking);


                    if (itemRanking != null) {
                        // read item.ranking.get()
                        itemRankingGet = itemRanking.get();
                    }
            }
            // For number changes (0x8). Java string concatenation joins the value and the resource
            // text, so a null number appears as the word null followed by the resource string.
            if ((dirtyFlags & 0x109L) != 0) {


                    if (item != null) {
                        // read item.number
                        itemNumber = item.number;
                    }
                    updateRegistration(3, itemNumber);


                    if (itemNumber != null) {
                        // read item.number.get()
                        itemNumberGet = itemNumber.get();
                    }


                    // read item.number.get() + @string/string_time
                    itemNumberJavaLangObjectNullItemNumberGetJavaLangStringStringTime = itemNumberGet + mboundView6.getResources().getString(R.string.string_time);
            }
            // For showName changes (0x10), which feed only the mboundView2 text.
            if ((dirtyFlags & 0x111L) != 0) {


                    if (item != null) {
                        // read item.showName
                        itemShowName = item.showName;
                    }
                    updateRegistration(4, itemShowName);


                    if (itemShowName != null) {
                        // read item.showName.get()
                        itemShowNameGet = itemShowName.get();
                    }
            }
            // Worked case: score.set("80") sets 0x20, dirtyFlags is 0x20, 0x17f & 0x20 and 0x121 &
            // 0x20 are both nonzero, so only this block runs. It yields "80" plus the
            // string_subdivision text, while all other blocks are skipped.
            if ((dirtyFlags & 0x121L) != 0) {


                    if (item != null) {
                        // read item.score
                        itemScore = item.score;
                    }
                    updateRegistration(5, itemScore);


                    if (itemScore != null) {
                        // read item.score.get()
                        itemScoreGet = itemScore.get();
                    }


                    // read item.score.get() + @string/string_subdivision
                    itemScoreJavaLangObjectNullItemScoreGetJavaLangStringStringScore = itemScoreGet + mboundView5.getResources().getString(R.string.string_subdivision);
            }
            // Mirrors the isStart block for isEnd (0x40). A null item or null value unboxes to
            // false, so the view is GONE.
            if ((dirtyFlags & 0x141L) != 0) {


                    if (item != null) {
                        // read item.isEnd
                        itemIsEnd = item.isEnd;
                    }
                    updateRegistration(6, itemIsEnd);


                    if (itemIsEnd != null) {
                        // read item.isEnd.get()
                        itemIsEndGet = itemIsEnd.get();
                    }


                    // read safeUnbox(item.isEnd.get())
                    boolean safeUnboxItemIsEndGet = android.databinding.ViewDataBinding.safeUnbox(itemIsEndGet);
                if((dirtyFlags & 0x141L) != 0) {
                    if(safeUnboxItemIsEndGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read (safeUnbox(item.isEnd.get())) ? (View.VISIBLE) : (View.GONE)
                itemIsEndViewVISIBLEViewGONE = ((safeUnboxItemIsEndGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each write below uses the same mask as the read above it, so a view is touched only when
        // its own value was recomputed.
        if ((dirtyFlags & 0x103L) != 0) {

            this.mboundView1.setVisibility(itemIsStartViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemShowNameGet);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemRankingGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemScoreJavaLangObjectNullItemScoreGetJavaLangStringStringScore);
            // Gets the raw score string without the suffix, and it runs in the same pass as the
            // score text, so the two never disagree.
            com.melteza.ylremoteshop.util.BindingUtil.setProgress(this.rxTextRoundProgressBar, itemScoreGet);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemNumberJavaLangObjectNullItemNumberGetJavaLangStringStringTime);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Shows or hides mboundView7 based on isEnd. mboundView1 does the same for isStart
            // above.
            this.mboundView7.setVisibility(itemIsEndViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static ItemEvaluationAnalysisContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEvaluationAnalysisContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a parent lets the layout parameters be resolved against it, with attachToRoot
        // deciding whether the row is added to that parent.
        return (ItemEvaluationAnalysisContextBinding) DataBindingUtil.inflate(inflater, R.layout.item_evaluation_analysis_context, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEvaluationAnalysisContextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEvaluationAnalysisContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the tag in bind, so the root's layout parameters
        // from the XML are not applied here.
        return bind(inflater.inflate(R.layout.item_evaluation_analysis_context, null, false), bindingComponent);
    }
    @NonNull
    public static ItemEvaluationAnalysisContextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEvaluationAnalysisContextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is expected on the root of item_evaluation_analysis_context. Any other view,
        // including one whose tag was already cleared by an earlier binding, causes an exception
        // instead of a wrongly cast object.
        if (!"layout/item_evaluation_analysis_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEvaluationAnalysisContextBinding(bindingComponent, view);
    }
}
