/*
 * Keeps the views of one ranking row in step with a GradientData item whose values each sit in
 * their own ObservableField. setItem watches the item in slot 0, and executeBindings watches each
 * field it reads in slots 1 to 9; a change to any of them sets that slot's bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears the bits and, group by group, re-reads
 * and re-sets only the views whose mask the bits hit, so a score change touches the score view
 * alone. A new item or a full rebind hits every mask, since each group mask holds both the item
 * bit and the invalidate-all bit.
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

/**
 * Binds one GradientData item to a row of the supervision ranking: a title and column heads
 * shown on the first row (isStart), the rank on its slice of the gradient, the supervisor
 * (showName), the stores checked (checkShop), the execution rate (enforced, with a percent sign),
 * time taken (consuming) and score, and a note and a gap shown under the last row (isEnd). The
 * presenter is stored but never read.
 */
public class ItemSupervisionAnalysisContextBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null, so mapBindings looks for no included layouts and no views by id; every view below is
     * found by its tag index.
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
     * Visible only while item.isStart is true, together with mboundView2; otherwise both are GONE.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Receives the raw item.gradient text through BindingUtil.setGradient.
     */
    @NonNull
    private final com.melteza.ylremoteshop.ui.view.GradientView mboundView3;
    /**
     * Visible only while item.isEnd is true, together with mboundView11.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows item.ranking unchanged.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows item.showName.
     */
    @NonNull
    private final com.vondear.rxtools.view.RxRunTextView mboundView6;
    /**
     * Shows item.checkShop.
     */
    @NonNull
    private final com.vondear.rxtools.view.RxRunTextView mboundView7;
    /**
     * Shows item.enforced followed by R.string.string_percent.
     */
    @NonNull
    private final com.vondear.rxtools.view.RxRunTextView mboundView8;
    /**
     * Shows item.consuming unchanged.
     */
    @NonNull
    private final com.vondear.rxtools.view.RxRunTextView mboundView9;
    /**
     * Shows item.score followed by R.string.string_subdivision.
     */
    @NonNull
    private final com.vondear.rxtools.view.RxRunTextView mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    // variables
    @Nullable
    private GradientData mItem;
    @Nullable
    private com.melteza.ylremoteshop.interfaces.AdapterPresenter mPresenter;

    public ItemSupervisionAnalysisContextBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 observed slots: slot 0 is the item, slots 1 to 9 its ObservableFields, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 10);
        // 12 tagged views, indexes 0 to 11, each cast below by its index.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Each cast must match the view type at that index in the layout, or a ClassCastException
        // is thrown here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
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
        this.mboundView9 = (com.vondear.rxtools.view.RxRunTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (com.vondear.rxtools.view.RxRunTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with bit 0x400 alone, so the first
        // executeBindings runs every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment drops any pending bits, which 0x400 already covers.
        synchronized(this) {
                // 0x400 is the full-rebind flag; every mask in executeBindings contains it.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the bits; setPresenter sets no bit, so it never
            // makes a binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell this layout has no such variable; a
        // value of the wrong type throws ClassCastException at the cast.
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

    public void setItem(@Nullable GradientData Item) {
        // Moves the slot-0 watch to the new item; with null the watch is cleared and every field
        // read in executeBindings stays null.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in all nine group masks, so a new item re-reads and re-sets every bound
            // view.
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
     * Only stored: no expression of this layout reads the presenter.
     */
    public void setPresenter(@Nullable com.melteza.ylremoteshop.interfaces.AdapterPresenter Presenter) {
        // Sets no dirty bit and asks for no rebind, so a new presenter changes no view.
        this.mPresenter = Presenter;
    }
    @Nullable
    public com.melteza.ylremoteshop.interfaces.AdapterPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each handler sets bit 1 <<
        // slot; for example slot 8, score, sets 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((GradientData) object, fieldId);
            case 1 :
                return onChangeItemIsStart((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemGradient((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemRanking((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemShowName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemCheckShop((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemEnforced((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemConsuming((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeItemScore((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeItemIsEnd((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Slots outside 0 to 9 report no change.
        return false;
    }
    private boolean onChangeItem(GradientData Item, int fieldId) {
        // Only field id 0, a change of the whole object, marks the item dirty; its fields are
        // watched through their own slots.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like every field handler below, only the all-properties id marks the field dirty and returns
     * true; any other id returns false and asks for no rebind.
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
    private boolean onChangeItemShowName(android.databinding.ObservableField<java.lang.String> ItemShowName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCheckShop(android.databinding.ObservableField<java.lang.String> ItemCheckShop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEnforced(android.databinding.ObservableField<java.lang.String> ItemEnforced, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemConsuming(android.databinding.ObservableField<java.lang.String> ItemConsuming, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 matches only the score group mask 0x501, besides the outer 0x7ff test, so a score
     * change rebinds mboundView10 alone.
     */
    private boolean onChangeItemScore(android.databinding.ObservableField<java.lang.String> ItemScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsEnd(android.databinding.ObservableField<java.lang.Boolean> ItemIsEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that lands while views
            // are being set adds fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every group below works from the same item, even if setItem runs during the
        // pass.
        com.melteza.ylremoteshop.model.GradientData item = mItem;
        android.databinding.ObservableField<java.lang.Boolean> itemIsStart = null;
        java.lang.Boolean itemIsStartGet = null;
        android.databinding.ObservableField<java.lang.String> itemGradient = null;
        java.lang.String itemGradientGet = null;
        android.databinding.ObservableField<java.lang.String> itemRanking = null;
        java.lang.String itemRankingGet = null;
        android.databinding.ObservableField<java.lang.String> itemShowName = null;
        java.lang.String itemShowNameGet = null;
        android.databinding.ObservableField<java.lang.String> itemCheckShop = null;
        java.lang.String itemCheckShopGet = null;
        android.databinding.ObservableField<java.lang.String> itemEnforced = null;
        java.lang.String itemEnforcedGet = null;
        android.databinding.ObservableField<java.lang.String> itemConsuming = null;
        java.lang.String itemConsumingGet = null;
        android.databinding.ObservableField<java.lang.String> itemScore = null;
        java.lang.String itemScoreGet = null;
        android.databinding.ObservableField<java.lang.Boolean> itemIsEnd = null;
        java.lang.Boolean itemIsEndGet = null;
        boolean itemIsStartBoolean = false;
        boolean itemIsEndBoolean = false;
        int itemIsStartViewVisibility = 0;
        int itemIsEndViewVisibility = 0;
        java.lang.String itemEnforcedText = null;
        java.lang.String itemScoreText = null;

        // 0x7ff covers bits 0 to 10, so any pending bit enters the read phase; the view-setting
        // phase below tests each group mask again.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Mask 0x403 is the full-rebind, isStart and item bits: a new item changes which field
            // object is read, so it re-reads here as well. Example: flags 0x2 after an isStart
            // change give 0x2 & 0x403 nonzero, so this group runs, while 0x2 & 0x405 is zero, so
            // gradient is skipped.
            if ((dirtyFlags & 0x403L) != 0) {

                    if (item != null) {
                        // read item.isStart
                        itemIsStart = item.isStart;
                    }
                    // Re-registering on every pass moves slot 1 to the field object the item holds
                    // now, and clears the slot when the item or field is null.
                    updateRegistration(1, itemIsStart);


                    if (itemIsStart != null) {
                        // read item.isStart.get()
                        itemIsStartGet = itemIsStart.get();
                    }
                    // read safeUnbox(item.isStart.get()) ? View.VISIBLE : View.GONE
                    itemIsStartBoolean = android.databinding.ViewDataBinding.safeUnbox(itemIsStartGet);
                    // Example: isStart holding true gives VISIBLE for mboundView1 and mboundView2;
                    // false or null gives GONE, which also frees their space.
                    itemIsStartViewVisibility = itemIsStartBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x405L) != 0) {

                    if (item != null) {
                        // read item.gradient
                        itemGradient = item.gradient;
                    }
                    // The slot number must stay equal to the case in onFieldChange that casts to
                    // this field's type, and so for every registration below.
                    updateRegistration(2, itemGradient);


                    if (itemGradient != null) {
                        // read item.gradient.get()
                        itemGradientGet = itemGradient.get();
                    }
            }

            if ((dirtyFlags & 0x409L) != 0) {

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

            if ((dirtyFlags & 0x411L) != 0) {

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

            if ((dirtyFlags & 0x421L) != 0) {

                    if (item != null) {
                        // read item.checkShop
                        itemCheckShop = item.checkShop;
                    }
                    updateRegistration(5, itemCheckShop);


                    if (itemCheckShop != null) {
                        // read item.checkShop.get()
                        itemCheckShopGet = itemCheckShop.get();
                    }
            }

            if ((dirtyFlags & 0x441L) != 0) {

                    if (item != null) {
                        // read item.enforced
                        itemEnforced = item.enforced;
                    }
                    updateRegistration(6, itemEnforced);


                    if (itemEnforced != null) {
                        // read item.enforced.get()
                        itemEnforcedGet = itemEnforced.get();
                    }
                    // read (item.enforced.get()) + (mboundView8.getResources().getString(R.string.string_percent))
                    itemEnforcedText = (itemEnforcedGet) + (mboundView8.getResources().getString(R.string.string_percent));
            }

            if ((dirtyFlags & 0x481L) != 0) {

                    if (item != null) {
                        // read item.consuming
                        itemConsuming = item.consuming;
                    }
                    updateRegistration(7, itemConsuming);


                    if (itemConsuming != null) {
                        // read item.consuming.get()
                        itemConsumingGet = itemConsuming.get();
                    }
            }

            if ((dirtyFlags & 0x501L) != 0) {

                    if (item != null) {
                        // read item.score
                        itemScore = item.score;
                    }
                    updateRegistration(8, itemScore);


                    if (itemScore != null) {
                        // read item.score.get()
                        itemScoreGet = itemScore.get();
                    }
                    // read (item.score.get()) + (mboundView10.getResources().getString(R.string.string_subdivision))
                    itemScoreText = (itemScoreGet) + (mboundView10.getResources().getString(R.string.string_subdivision));
            }

            // Example: isEnd changing to true sets 0x200; 0x200 & 0x601 is nonzero, so mboundView4
            // and mboundView11 become VISIBLE and no other group runs.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (item != null) {
                        // read item.isEnd
                        itemIsEnd = item.isEnd;
                    }
                    updateRegistration(9, itemIsEnd);


                    if (itemIsEnd != null) {
                        // read item.isEnd.get()
                        itemIsEndGet = itemIsEnd.get();
                    }
                    // read safeUnbox(item.isEnd.get()) ? View.VISIBLE : View.GONE
                    itemIsEndBoolean = android.databinding.ViewDataBinding.safeUnbox(itemIsEndGet);
                    itemIsEndViewVisibility = itemIsEndBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Views are set only after all values are read, each under the same mask that computed its
        // value, so no view gets the default of a skipped group.
        if ((dirtyFlags & 0x403L) != 0) {

            this.mboundView1.setVisibility(itemIsStartViewVisibility);
            this.mboundView2.setVisibility(itemIsStartViewVisibility);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            // The gradient text may be null when the item or its field is null.
            com.melteza.ylremoteshop.util.BindingUtil.setGradient(this.mboundView3, itemGradientGet);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemRankingGet);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemShowNameGet);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemCheckShopGet);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemEnforcedText);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemConsumingGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemScoreText);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // mboundView4 and mboundView11 share one visibility, as mboundView1 and mboundView2
            // share theirs above.
            this.mboundView4.setVisibility(itemIsEndViewVisibility);
            this.mboundView11.setVisibility(itemIsEndViewVisibility);
        }
    }

    @NonNull
    public static ItemSupervisionAnalysisContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSupervisionAnalysisContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is this class only because the layout id is
        // item_supervision_analysis_context.
        return DataBindingUtil.<ItemSupervisionAnalysisContextBinding>inflate(inflater, R.layout.item_supervision_analysis_context, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSupervisionAnalysisContextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSupervisionAnalysisContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the root gets no parent layout params, then
        // checks the tag and binds through bind.
        return bind(inflater.inflate(R.layout.item_supervision_analysis_context, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSupervisionAnalysisContextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSupervisionAnalysisContextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag is "layout/item_supervision_analysis_context_0" can be bound; any
        // other view fails here with a RuntimeException.
        if (!"layout/item_supervision_analysis_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSupervisionAnalysisContextBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.isStart
        flag 2 (0x4L): item.gradient
        flag 3 (0x8L): item.ranking
        flag 4 (0x10L): item.showName
        flag 5 (0x20L): item.checkShop
        flag 6 (0x40L): item.enforced
        flag 7 (0x80L): item.consuming
        flag 8 (0x100L): item.score
        flag 9 (0x200L): item.isEnd
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
