/*
 * Binds one evaluation list row to a GradientData item. The item's seven observable fields are
 * isStart, gradient, ranking, number, showName, score and isEnd; they drive two visibility
 * switches, a gradient view and four text views. Setting the item, or any of those fields, sets a
 * bit in mDirtyFlags through setItem or onFieldChange and asks for a rebind. executeBindings later
 * takes and clears the bits under the lock and redraws only the views whose bits were set. The
 * static inflate and bind factories build instances after checking the layout tag on the root
 * view.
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

public class ItemEvaluationContextBinding extends android.databinding.ViewDataBinding  {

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
     * Each view field holds the element at the same index of the array returned by mapBindings, so
     * mboundView1 is bindings[1], mboundView9 is bindings[9], and so on.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.melteza.ylremoteshop.ui.view.GradientView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.vondear.rxtools.view.RxRunTextView mboundView6;
    @NonNull
    private final com.vondear.rxtools.view.RxRunTextView mboundView7;
    @NonNull
    private final com.vondear.rxtools.view.RxRunTextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // variables
    @Nullable
    private com.melteza.ylremoteshop.model.GradientData mItem;
    @Nullable
    private com.melteza.ylremoteshop.interfaces.AdapterPresenter mPresenter;

    // StateFields
    private long mDirtyFlags = -1;

    /**
     * The 8 passed to the base class is the number of observable slots, matching local ids 0 to 7
     * used by updateRegistration and onFieldChange. mapBindings is asked for the 10 tagged views,
     * whose tags are then cleared. invalidateAll schedules the first full bind.
     */
    public ItemEvaluationContextBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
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
        this.mboundView8 = (com.vondear.rxtools.view.RxRunTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 marks the item. Bits 0x2 to 0x80 mark isStart, gradient, ranking, number, showName,
     * score and isEnd, in the order of their local ids. Bit 0x200 marks a full rebind. Assigning
     * 0x200 instead of OR-ing is enough, because every mask tested in executeBindings includes
     * 0x200; it also replaces the initial -1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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

    /**
     * updateRegistration moves the observer from any previous item to this one under local id 0.
     * Bit 0x1 is in every field mask, so the next bind rereads all seven fields. With a null item
     * every field reads as null: both visibility pairs hide, and the number and score views show
     * the word null before their suffix text.
     */
    public void setItem(@Nullable com.melteza.ylremoteshop.model.GradientData Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.melteza.ylremoteshop.model.GradientData getItem() {
        return mItem;
    }
    /**
     * Stores the presenter without a dirty bit, notification or rebind, since executeBindings
     * never reads mPresenter.
     */
    public void setPresenter(@Nullable com.melteza.ylremoteshop.interfaces.AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Nullable
    public com.melteza.ylremoteshop.interfaces.AdapterPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.melteza.ylremoteshop.model.GradientData) object, fieldId);
            case 1 :
                return onChangeItemIsStart((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemGradient((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemRanking((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemShowName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemScore((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemIsEnd((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the item dirty. Each field is observed
     * separately through its own ObservableField under ids 1 to 7.
     */
    private boolean onChangeItem(com.melteza.ylremoteshop.model.GradientData Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField.set reports with BR._all, so setting item.isStart sets bit 0x2. That bit
     * matches only the 0x203 block, so just mboundView1 and mboundView2 are updated. The six
     * handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeItemIsStart(android.databinding.ObservableField<java.lang.Boolean> ItemIsStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemGradient(android.databinding.ObservableField<java.lang.String> ItemGradient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRanking(android.databinding.ObservableField<java.lang.String> ItemRanking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNumber(android.databinding.ObservableField<java.lang.String> ItemNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowName(android.databinding.ObservableField<java.lang.String> ItemShowName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 matches only mask 0x241, so a score change rebuilds just the score text and its
     * suffix in mboundView8.
     */
    private boolean onChangeItemScore(android.databinding.ObservableField<java.lang.String> ItemScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsEnd(android.databinding.ObservableField<java.lang.Boolean> ItemIsEnd, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNumberItemText = null;
        int itemIsEndMboundView4AndroidViewVisible = 0;
        int itemIsStartMboundView1AndroidViewVisible = 0;
        java.lang.String itemScoreGetInterface = null;
        java.lang.Boolean itemIsStartInterface = null;
        com.melteza.ylremoteshop.model.GradientData item = mItem;
        java.lang.Boolean itemIsEndInterface = null;
        boolean itemIsEndInterfaceBoolean = false;
        java.lang.String itemScoreItemText = null;
        boolean itemIsStartInterfaceBoolean = false;
        java.lang.String itemGradientItemText = null;
        android.databinding.ObservableField<java.lang.Boolean> itemIsStart = null;
        java.lang.String itemShowNameItemText = null;
        java.lang.String itemRankingGetInterface = null;
        java.lang.String itemNumberGetInterface = null;
        android.databinding.ObservableField<java.lang.String> itemGradient = null;
        android.databinding.ObservableField<java.lang.Boolean> itemIsEnd = null;
        android.databinding.ObservableField<java.lang.String> itemScore = null;
        android.databinding.ObservableField<java.lang.String> itemRanking = null;
        android.databinding.ObservableField<java.lang.String> itemNumber = null;
        android.databinding.ObservableField<java.lang.String> itemShowName = null;

        // 0x2ff covers the item bit, all seven field bits and the full-rebind bit, so any pending
        // change enters the read phase.
        if ((dirtyFlags & 0x2ffL) != 0) {


            if ((dirtyFlags & 0x203L) != 0) {
                    if (item != null) {
                        // read item.isStart
                        itemIsStart = item.isStart;
                    }
                    // isStart is registered under id 1 on each pass, so after a new item is set
                    // its field replaces the old one as the observed object. A null field leaves
                    // id 1 with nothing observed.
                    updateRegistration(1, itemIsStart);


                    if (itemIsStart != null) {
                        // read item.isStart.get()
                        itemIsStartInterface = itemIsStart.get();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing item, field or value
                    // hides both views. The boolean then picks View.VISIBLE (0) when true or
                    // View.GONE (8) when false.
                    itemIsStartInterfaceBoolean = android.databinding.ViewDataBinding.safeUnbox(itemIsStartInterface);
                if((dirtyFlags & 0x203L) != 0) {
                    if(itemIsStartInterfaceBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read (item.isStart) ? (0) : (8)
                    itemIsStartMboundView1AndroidViewVisible = ((itemIsStartInterfaceBoolean) ? (0) : (8));
            }
            if ((dirtyFlags & 0x205L) != 0) {


                    if (item != null) {
                        // read item.gradient
                        itemGradient = item.gradient;
                    }
                    updateRegistration(2, itemGradient);


                    if (itemGradient != null) {
                        // read item.gradient.get()
                        itemGradientItemText = itemGradient.get();
                    }
            }
            // Ranking text goes to mboundView5 unchanged, with no suffix appended.
            if ((dirtyFlags & 0x209L) != 0) {


                    if (item != null) {
                        // read item.ranking
                        itemRanking = item.ranking;
                    }
                    updateRegistration(3, itemRanking);


                    if (itemRanking != null) {
                        // read item.ranking.get()
                        itemRankingGetInterface = itemRanking.get();
                    }
            }
            // The number text is the field value followed by the string_time resource, read
            // through mboundView7's resources. A value of "3" gives "3" followed by that resource
            // text. A null value gives "null" followed by it, because Java string concatenation
            // prints null that way.
            if ((dirtyFlags & 0x211L) != 0) {


                    if (item != null) {
                        // read item.number
                        itemNumber = item.number;
                    }
                    updateRegistration(4, itemNumber);


                    if (itemNumber != null) {
                        // read item.number.get()
                        itemNumberGetInterface = itemNumber.get();
                    }


                    // read (item.number.get()) + (@string/string_time)
                    itemNumberItemText = (itemNumberGetInterface) + (mboundView7.getResources().getString(R.string.string_time));
            }
            if ((dirtyFlags & 0x221L) != 0) {


                    if (item != null) {
                        // read item.showName
                        itemShowName = item.showName;
                    }
                    updateRegistration(5, itemShowName);


                    if (itemShowName != null) {
                        // read item.showName.get()
                        itemShowNameItemText = itemShowName.get();
                    }
            }
            // Score text is built the same way as number text, with the string_subdivision
            // resource read through mboundView8; a null score likewise gives the word null before
            // the suffix.
            if ((dirtyFlags & 0x241L) != 0) {


                    if (item != null) {
                        // read item.score
                        itemScore = item.score;
                    }
                    updateRegistration(6, itemScore);


                    if (itemScore != null) {
                        // read item.score.get()
                        itemScoreGetInterface = itemScore.get();
                    }


                    // read (item.score.get()) + (@string/string_subdivision)
                    itemScoreItemText = (itemScoreGetInterface) + (mboundView8.getResources().getString(R.string.string_subdivision));
            }
            if ((dirtyFlags & 0x281L) != 0) {


                    if (item != null) {
                        // read item.isEnd
                        itemIsEnd = item.isEnd;
                    }
                    updateRegistration(7, itemIsEnd);


                    if (itemIsEnd != null) {
                        // read item.isEnd.get()
                        itemIsEndInterface = itemIsEnd.get();
                    }


                    // As with isStart, a null value counts as false: true gives 0 and shows
                    // mboundView4 and mboundView9, false gives 8 and hides both.
                    itemIsEndInterfaceBoolean = android.databinding.ViewDataBinding.safeUnbox(itemIsEndInterface);
                if((dirtyFlags & 0x281L) != 0) {
                    if(itemIsEndInterfaceBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read (item.isEnd) ? (0) : (8)
                    itemIsEndMboundView4AndroidViewVisible = ((itemIsEndInterfaceBoolean) ? (0) : (8));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x203L) != 0) {

            // mboundView1 and mboundView2 take the same isStart visibility value, so they appear
            // and disappear together.
            this.mboundView1.setVisibility(itemIsStartMboundView1AndroidViewVisible);
            this.mboundView2.setVisibility(itemIsStartMboundView1AndroidViewVisible);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            // The gradient string, which may be null, is handed to BindingUtil.setGradient
            // together with the GradientView.
            com.melteza.ylremoteshop.util.BindingUtil.setGradient(this.mboundView3, itemGradientItemText);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // mboundView4 and mboundView9 share the isEnd visibility value, so they are shown or
            // hidden together.
            this.mboundView4.setVisibility(itemIsEndMboundView4AndroidViewVisible);
            this.mboundView9.setVisibility(itemIsEndMboundView4AndroidViewVisible);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemRankingGetInterface);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemShowNameItemText);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemNumberItemText);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemScoreItemText);
        }
    }

    @NonNull
    public static ItemEvaluationContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEvaluationContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemEvaluationContextBinding) DataBindingUtil.inflate(inflater, R.layout.item_evaluation_context, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEvaluationContextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEvaluationContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_evaluation_context, null, false), bindingComponent);
    }
    @NonNull
    public static ItemEvaluationContextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEvaluationContextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_evaluation_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEvaluationContextBinding(bindingComponent, view);
    }
}
