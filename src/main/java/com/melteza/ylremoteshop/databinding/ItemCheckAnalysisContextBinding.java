/*
 * Binds one GradientData row to a layout of nine views. Two views are shown only while isStart is
 * true and two only while isEnd is true. A GradientView receives the gradient string, and three
 * text views show ranking, showName, and finishRate followed by the string_percent resource.
 * setItem, and any change to one of the item's six observable fields, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under a lock, re-reads
 * only the fields whose bits are set, re-registers listeners on them, and pushes the values into
 * the matching views. Instances come from the static inflate and bind helpers, which require the
 * root view's tag to match this layout.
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
import com.melteza.ylremoteshop.model.GradientData;

public class ItemCheckAnalysisContextBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both arrays are null because the layout has no included layouts and no views looked up by
     * id, so mapBindings finds all nine views by their binding tags alone.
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
     * mboundView1 and mboundView2 share one visibility value, taken from item.isStart.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Receives item.gradient through BindingUtil.setGradient whenever a pass covers the gradient
     * bit.
     */
    @NonNull
    private final com.melteza.ylremoteshop.ui.view.GradientView mboundView3;
    /**
     * mboundView4 and mboundView8 share one visibility value, taken from item.isEnd.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows item.ranking as plain text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows item.showName.
     */
    @NonNull
    private final com.vondear.rxtools.view.RxRunTextView mboundView6;
    /**
     * Shows item.finishRate with the string_percent resource appended.
     */
    @NonNull
    private final com.vondear.rxtools.view.RxRunTextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    // variables
    @Nullable
    private GradientData mItem;
    @Nullable
    private com.melteza.ylremoteshop.interfaces.AdapterPresenter mPresenter;

    /**
     * The base class is given seven observable slots, numbered 0 to 6 to match the cases in
     * onFieldChange, and mapBindings returns nine views at indices 0 to 8. Each view's tag is
     * cleared once it has been found. setRootTag then ties the root view back to this binding, and
     * invalidateAll schedules the first full pass.
     */
    public ItemCheckAnalysisContextBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melteza.ylremoteshop.ui.view.GradientView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.vondear.rxtools.view.RxRunTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.vondear.rxtools.view.RxRunTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x100. That bit lies inside every mask executeBindings tests,
     * so the next pass re-reads every field and updates every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, including from construction until the first
     * executeBindings clears the flags.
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
     * Dispatches on the variable id. For a known id, an object of the wrong type fails at the cast
     * with ClassCastException. An unknown id stores nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((GradientData) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melteza.ylremoteshop.interfaces.AdapterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0) moves the change listener from the previous item to this one, and bit
     * 0x1 is then set. Because 0x1 is part of every mask in executeBindings, the pass scheduled by
     * requestRebind refreshes all views. A null item is accepted: the texts become null and the
     * four visibility-bound views become GONE.
     */
    public void setItem(@Nullable GradientData Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public GradientData getItem() {
        return mItem;
    }
    /**
     * Only stores the reference. No dirty bit is set, so unlike setItem this schedules no rebind.
     */
    public void setPresenter(@Nullable com.melteza.ylremoteshop.interfaces.AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Nullable
    public com.melteza.ylremoteshop.interfaces.AdapterPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Routes a change reported by registration slot localFieldId to the handler for that field.
     * Slots 0 to 6 are the ones filled by updateRegistration in setItem and executeBindings. A
     * true return makes the base class schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((GradientData) object, fieldId);
            case 1 :
                return onChangeItemIsStart((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeItemGradient((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemRanking((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeItemFinishRate((android.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeItemShowName((android.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeItemIsEnd((android.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the item dirty. Any other id returns false and leaves the flags
     * untouched.
     */
    private boolean onChangeItem(GradientData Item, int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * ObservableField.set reports fieldId 0, so a new isStart value sets bit 0x2. That bit selects
     * only the isStart read and the visibility of views 1 and 2.
     */
    private boolean onChangeItemIsStart(android.databinding.ObservableField<Boolean> ItemIsStart, int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x4, which causes only the gradient read and the GradientView update.
     */
    private boolean onChangeItemGradient(android.databinding.ObservableField<String> ItemGradient, int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x8, which refreshes only the ranking text.
     */
    private boolean onChangeItemRanking(android.databinding.ObservableField<String> ItemRanking, int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x10, which recomputes the finishRate text together with its suffix.
     */
    private boolean onChangeItemFinishRate(android.databinding.ObservableField<String> ItemFinishRate, int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x20, which refreshes only the showName text.
     */
    private boolean onChangeItemShowName(android.databinding.ObservableField<String> ItemShowName, int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x40, which reapplies the visibility of views 4 and 8.
     */
    private boolean onChangeItemIsEnd(android.databinding.ObservableField<Boolean> ItemIsEnd, int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets new bits and causes another pass, instead of being wiped out by
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.databinding.ObservableField<java.lang.Boolean> itemIsStart = null;
        java.lang.String itemFinishRateGet = null;
        java.lang.Boolean itemIsStartGet = null;
        int itemIsStartViewVisibility = 0;
        int itemIsEndViewVisibility = 0;
        java.lang.String itemShowNameGet = null;
        java.lang.String itemGradientGet = null;
        java.lang.String itemRankingGet = null;
        java.lang.Boolean itemIsEndGet = null;
        android.databinding.ObservableField<java.lang.String> itemFinishRate = null;
        com.melteza.ylremoteshop.model.GradientData item = mItem;
        boolean itemIsEndBoolean = false;
        boolean itemIsStartBoolean = false;
        android.databinding.ObservableField<java.lang.Boolean> itemIsEnd = null;
        android.databinding.ObservableField<java.lang.String> itemGradient = null;
        android.databinding.ObservableField<java.lang.String> itemRanking = null;
        android.databinding.ObservableField<java.lang.String> itemShowName = null;
        java.lang.String finishRateConcatMboundView7ResourcesGetStringString_percent = null;

        // 0x17f is bits 0 to 6 plus 0x100, so any reason to re-read the item enters this section.
        if ((dirtyFlags & 0x17fL) != 0) {


            // 0x103 is item (0x1) | isStart (0x2) | invalidate (0x100). For example, if only
            // isStart changed, the flags are 0x2: this block runs, while 0x2 masked with 0x105,
            // 0x109, 0x111, 0x121 and 0x141 gives 0, so every other block is skipped.
            if ((dirtyFlags & 0x103L) != 0) {
                    if (item != null) {
                        // read item.isStart
                        itemIsStart = item.isStart;
                    }
                    // Re-registers slot 1 on the current isStart field, which is null when item is
                    // null, so that later changes arrive as localFieldId 1.
                    updateRegistration(1, itemIsStart);


                    // safeUnbox turns a null Boolean into false, so a missing item or an unset
                    // isStart yields GONE rather than an exception.
                    if (itemIsStart != null) {
                        // read item.isStart.get()
                        itemIsStartGet = itemIsStart.get();
                    }
                    // read safeUnbox(item.isStart.get())
                    itemIsStartBoolean = android.databinding.ViewDataBinding.safeUnbox(itemIsStartGet);
                if((dirtyFlags & 0x103L) != 0) {
                    if(itemIsStartBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(item.isStart.get()) ? View.VISIBLE : View.GONE
                    itemIsStartViewVisibility = itemIsStartBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // 0x105 is item | gradient | invalidate.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (item != null) {
                        // read item.gradient
                        itemGradient = item.gradient;
                    }
                    // Slot 2 follows whichever gradient field the current item holds.
                    updateRegistration(2, itemGradient);


                    if (itemGradient != null) {
                        // read item.gradient.get()
                        itemGradientGet = itemGradient.get();
                    }
            }

            // 0x109 is item | ranking | invalidate. Slot 3 is re-registered just below.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (item != null) {
                        // read item.ranking
                        itemRanking = item.ranking;
                    }
                    updateRegistration(3, itemRanking);


                    if (itemRanking != null) {
                        // read item.ranking.get()
                        itemRankingGet = itemRanking.get();
                    }
            }

            // 0x111 is item | finishRate | invalidate.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (item != null) {
                        // read item.finishRate
                        itemFinishRate = item.finishRate;
                    }
                    updateRegistration(4, itemFinishRate);


                    // The suffix is read through mboundView7's resources on every pass. If
                    // finishRate holds "85", the text is "85" followed by the string_percent
                    // resource. If get() returns null, Java string concatenation writes the word
                    // null before the suffix.
                    if (itemFinishRate != null) {
                        // read item.finishRate.get()
                        itemFinishRateGet = itemFinishRate.get();
                    }
                    // read (item.finishRate.get()) + (mboundView7.getResources().getString(R.string.string_percent))
                    finishRateConcatMboundView7ResourcesGetStringString_percent = (itemFinishRateGet) + (mboundView7.getResources().getString(R.string.string_percent));
            }

            // 0x121 is item | showName | invalidate. Slot 5 tracks the field.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (item != null) {
                        // read item.showName
                        itemShowName = item.showName;
                    }
                    updateRegistration(5, itemShowName);


                    if (itemShowName != null) {
                        // read item.showName.get()
                        itemShowNameGet = itemShowName.get();
                    }
            }

            // 0x141 is item | isEnd | invalidate. A null item or null value again unboxes to
            // false, giving GONE.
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
                    itemIsEndBoolean = android.databinding.ViewDataBinding.safeUnbox(itemIsEndGet);
                if((dirtyFlags & 0x141L) != 0) {
                    if(itemIsEndBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read safeUnbox(item.isEnd.get()) ? View.VISIBLE : View.GONE
                    itemIsEndViewVisibility = itemIsEndBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // Views are updated under the same masks used for the reads above. Outside its mask, a
        // local still holds its default (null, or 0, which equals View.VISIBLE), so it must not be
        // applied.
        if ((dirtyFlags & 0x103L) != 0) {

            this.mboundView1.setVisibility(itemIsStartViewVisibility);
            this.mboundView2.setVisibility(itemIsStartViewVisibility);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // The gradient string is passed through unchanged and may be null.
            com.melteza.ylremoteshop.util.BindingUtil.setGradient(this.mboundView3, itemGradientGet);
        }
        // isEnd drives two views at once, so both are always set to the same visibility.
        if ((dirtyFlags & 0x141L) != 0) {

            this.mboundView4.setVisibility(itemIsEndViewVisibility);
            this.mboundView8.setVisibility(itemIsEndViewVisibility);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // A null ranking is passed straight to the adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemRankingGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemShowNameGet);
        }
        // Uses the concatenated text built in the finishRate block.
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, finishRateConcatMboundView7ResourcesGetStringString_percent);
        }
    }

    @NonNull
    public static ItemCheckAnalysisContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil, which creates the binding for this layout and honours root
     * and attachToRoot.
     */
    @NonNull
    public static ItemCheckAnalysisContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCheckAnalysisContextBinding>inflate(inflater, R.layout.item_check_analysis_context, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCheckAnalysisContextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then passes the result through bind, so the
     * tag check below still applies.
     */
    @NonNull
    public static ItemCheckAnalysisContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_check_analysis_context, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCheckAnalysisContextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCheckAnalysisContextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag, for instance one inflated from another
        // layout, is rejected with a RuntimeException that names the tag it found.
        if (!"layout/item_check_analysis_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCheckAnalysisContextBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.isStart
        flag 2 (0x4L): item.gradient
        flag 3 (0x8L): item.ranking
        flag 4 (0x10L): item.finishRate
        flag 5 (0x20L): item.showName
        flag 6 (0x40L): item.isEnd
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): safeUnbox(item.isStart.get()) is false
        flag 10 (0x400L): safeUnbox(item.isStart.get()) is true
        flag 11 (0x800L): safeUnbox(item.isEnd.get()) is false
        flag 12 (0x1000L): safeUnbox(item.isEnd.get()) is true
    flag mapping end*/
}
