/*
 * Binds one list row to a StoreTreeData item and an AdapterPresenter, showing or hiding row
 * sections, arrow icons, name texts and a hint from the item's observable fields. Setters and
 * field-change callbacks only set bits in a shared dirty mask under the object's lock and request
 * a rebind. executeBindings later takes and clears that mask, recomputes only the values whose
 * bits are set, and pushes them into the cached views. Clicks on four grade-specific sections go
 * through _internalCallbackOnClick, which reads the presenter and item at click time and forwards
 * the item to one of four presenter methods.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.model.StoreTreeData;

/**
 * Implements OnClickListener.Listener so that each of the four click callbacks created in the
 * constructor routes back here with its own source id.
 */
public class ItemChangeListStoreConfigurationBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both stay null: the layout has no included layouts and no id-only views, so mapBindings
     * collects only the 17 bound views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    @Nullable
    private StoreTreeData mItem;
    @Nullable
    private AdapterPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Takes a root view whose layout tag has already been checked by bind, caches its 17 bound
     * views, creates the click callbacks and schedules a full first bind.
     */
    public ItemChangeListStoreConfigurationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of observable slots this binding can listen to: local ids 0 to 7
        // handled in onFieldChange.
        super(bindingComponent, root, 8);
        // Returns the bound views as an array indexed by their binding index, so bindings[n]
        // becomes mboundViewN below.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it is cached, so later code sees no binding tag on
        // these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback140 = new OnClickListener(this, 2);
        // The second argument is the source id passed back to _internalCallbackOnClick: 1 for
        // mCallback139, 2 for 140, 3 for 141, 4 for 142.
        mCallback141 = new OnClickListener(this, 3);
        mCallback142 = new OnClickListener(this, 4);
        mCallback139 = new OnClickListener(this, 1);
        // Sets the full-rebind bit 0x200 so that the first executeBindings computes every value
        // and also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Only schedules the rebind; views change when executeBindings runs, not here.
        requestRebind();
    }

    /**
     * Any set bit, including the presenter-only bit 0x100, counts as pending, even though that bit
     * alone changes no view.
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
     * Dispatches a variable id to its typed setter; the casts throw ClassCastException if the
     * value has the wrong type for item or presenter.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((StoreTreeData) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        }
        else {
            // Unknown ids are reported as not handled, with no state changed.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the row's item; bit 0x1 is part of every section mask, so a new item recomputes
     * every item-driven view value.
     */
    public void setItem(@Nullable StoreTreeData Item) {
        // Registers the item under local id 0 so its whole-object change notifications reach
        // onChangeItem; a null item just drops any earlier registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Calls the base rebind request directly, so no overridden requestRebind is used here.
        super.requestRebind();
    }
    @Nullable
    public StoreTreeData getItem() {
        return mItem;
    }
    /**
     * The presenter is not observed; it is only read inside _internalCallbackOnClick, so a new
     * presenter takes effect on the next click.
     */
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x100 lies outside 0x2ff and every view-update mask, so a presenter-only change
            // rebinds no view.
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
     * Maps the local id used in updateRegistration to a dirty bit: 0 item 0x1, 1 itemGrade 0x2, 2
     * isShowItemOne 0x4, 3 itemId 0x8, 4 isShowItemTwo 0x10, 5 itemName 0x20, 6 isShowItem 0x40, 7
     * taskSituation 0x80.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((StoreTreeData) object, fieldId);
            case 1 :
                return onChangeItemItemGrade((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeItemIsShowItemOne((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeItemItemId((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeItemIsShowItemTwo((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeItemItemName((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeItemIsShowItem((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeItemTaskSituation((ObservableField<String>) object, fieldId);
        }
        // An unknown local id asks for no rebind.
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the item dirty; a notification naming a
     * single property returns false and changes nothing.
     */
    private boolean onChangeItem(StoreTreeData Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same BR._all-only rule holds for each observable field handler below, each owning one
     * dirty bit.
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
    private boolean onChangeItemIsShowItemOne(ObservableField<Boolean> ItemIsShowItemOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemId(ObservableField<Integer> ItemItemId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsShowItemTwo(ObservableField<Boolean> ItemIsShowItemTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemName(ObservableField<String> ItemItemName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsShowItem(ObservableField<Boolean> ItemIsShowItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTaskSituation(ObservableField<String> ItemTaskSituation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending mask and, for each group of bits, recomputes the derived values and then
     * writes only the views that depend on them. For example, a set() on itemName alone leaves
     * 0x20, which matches 0x2ff and 0x221 only, so just the four name texts are rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works on local copies so that values swapped in mid-pass cannot mix two items within one
        // bind.
        com.melteza.ylremoteshop.model.StoreTreeData item = mItem;
        com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
        // These defaults are what a null item or a null field produces: grade 0, false flags and
        // null strings.
        android.databinding.ObservableField<java.lang.Integer> itemItemGrade = null;
        int safeUnboxItemItemGrade = 0;
        boolean itemItemGradeInt0 = false;
        boolean itemItemGradeInt1 = false;
        boolean itemItemGradeInt2 = false;
        boolean itemItemGradeInt3 = false;
        int itemItemGradeInt0ViewVISIBLEViewGONE = 0;
        int itemItemGradeInt1ViewVISIBLEViewGONE = 0;
        int itemItemGradeInt2ViewVISIBLEViewGONE = 0;
        int itemItemGradeInt3ViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> itemIsShowItemOne = null;
        boolean safeUnboxItemIsShowItemOne = false;
        android.graphics.drawable.Drawable itemIsShowItemOneDrawable = null;
        int itemIsShowItemOneViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Integer> itemItemId = null;
        boolean itemItemIdInt0 = false;
        int itemItemIdInt0ViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> itemIsShowItemTwo = null;
        boolean safeUnboxItemIsShowItemTwo = false;
        android.graphics.drawable.Drawable itemIsShowItemTwoDrawable = null;
        int itemIsShowItemTwoViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> itemItemName = null;
        java.lang.String itemItemNameGet = null;
        android.databinding.ObservableField<java.lang.Boolean> itemIsShowItem = null;
        boolean safeUnboxItemIsShowItem = false;
        android.graphics.drawable.Drawable itemIsShowItemDrawable = null;
        int itemIsShowItemViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> itemTaskSituation = null;
        java.lang.String itemTaskSituationGet = null;

        // 0x2ff is every item and field bit plus the full-rebind bit, leaving out only the
        // presenter bit 0x100.
        if ((dirtyFlags & 0x2ffL) != 0) {

            // Runs when the item, its itemGrade field or a full rebind is dirty.
            if ((dirtyFlags & 0x203L) != 0) {

                    if (item != null) {
                        // read item.itemGrade
                        itemItemGrade = item.itemGrade;
                    }
                    // Moves the slot 1 listener onto the current itemGrade field, so a later set()
                    // on it reaches onChangeItemItemGrade.
                    updateRegistration(1, itemItemGrade);

                    // read safeUnbox(item.itemGrade.get())
                    safeUnboxItemItemGrade = safeUnbox(itemItemGrade != null ? itemItemGrade.get() : null);
                    // safeUnbox turns a null grade into 0, so a missing item or grade shows the
                    // grade-0 section; a grade such as 5 matches none of the four and hides all of
                    // them.
                    itemItemGradeInt0 = safeUnboxItemItemGrade == 0;
                    itemItemGradeInt3 = safeUnboxItemItemGrade == 3;
                    itemItemGradeInt1 = safeUnboxItemItemGrade == 1;
                    itemItemGradeInt2 = safeUnboxItemItemGrade == 2;
                if ((dirtyFlags & 0x203L) != 0) {
                    if(itemItemGradeInt0) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x203L) != 0) {
                    if(itemItemGradeInt3) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x203L) != 0) {
                    if(itemItemGradeInt1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x203L) != 0) {
                    if(itemItemGradeInt2) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // read safeUnbox(item.itemGrade.get()) == 0 ? View.VISIBLE : View.GONE
                    itemItemGradeInt0ViewVISIBLEViewGONE = ((itemItemGradeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(item.itemGrade.get()) == 3 ? View.VISIBLE : View.GONE
                    itemItemGradeInt3ViewVISIBLEViewGONE = ((itemItemGradeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(item.itemGrade.get()) == 1 ? View.VISIBLE : View.GONE
                    itemItemGradeInt1ViewVISIBLEViewGONE = ((itemItemGradeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(item.itemGrade.get()) == 2 ? View.VISIBLE : View.GONE
                    itemItemGradeInt2ViewVISIBLEViewGONE = ((itemItemGradeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Runs when the item, isShowItemOne or a full rebind is dirty; a null or false flag
            // gives the right-pointing icon and hides the section.
            if ((dirtyFlags & 0x205L) != 0) {

                    if (item != null) {
                        // read item.isShowItemOne
                        itemIsShowItemOne = item.isShowItemOne;
                    }
                    // Moves the slot 2 listener onto the current isShowItemOne field.
                    updateRegistration(2, itemIsShowItemOne);

                    // read safeUnbox(item.isShowItemOne.get())
                    safeUnboxItemIsShowItemOne = safeUnbox(itemIsShowItemOne != null ? itemIsShowItemOne.get() : null);
                if ((dirtyFlags & 0x205L) != 0) {
                    if(safeUnboxItemIsShowItemOne) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read safeUnbox(item.isShowItemOne.get()) ? @drawable/ic_indication_down : @drawable/ic_indication_right
                    itemIsShowItemOneDrawable = ((safeUnboxItemIsShowItemOne) ? (getDrawableFromResource(mboundView7, R.drawable.ic_indication_down)) : (getDrawableFromResource(mboundView7, R.drawable.ic_indication_right)));
                    // read safeUnbox(item.isShowItemOne.get()) ? View.VISIBLE : View.GONE
                    itemIsShowItemOneViewVISIBLEViewGONE = ((safeUnboxItemIsShowItemOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Runs when the item, itemId or a full rebind is dirty; a null itemId unboxes to 0,
            // which shows mboundView1.
            if ((dirtyFlags & 0x209L) != 0) {

                    if (item != null) {
                        // read item.itemId
                        itemItemId = item.itemId;
                    }
                    // Moves the slot 3 listener onto the current itemId field.
                    updateRegistration(3, itemItemId);

                    // read safeUnbox(item.itemId.get()) == 0
                    itemItemIdInt0 = safeUnbox(itemItemId != null ? itemItemId.get() : null) == 0;
                if ((dirtyFlags & 0x209L) != 0) {
                    if(itemItemIdInt0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read safeUnbox(item.itemId.get()) == 0 ? View.VISIBLE : View.GONE
                    itemItemIdInt0ViewVISIBLEViewGONE = ((itemItemIdInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Runs when the item, isShowItemTwo or a full rebind is dirty, feeding the icon in
            // mboundView11 and the visibility of mboundView14.
            if ((dirtyFlags & 0x211L) != 0) {

                    if (item != null) {
                        // read item.isShowItemTwo
                        itemIsShowItemTwo = item.isShowItemTwo;
                    }
                    updateRegistration(4, itemIsShowItemTwo);

                    // read safeUnbox(item.isShowItemTwo.get())
                    safeUnboxItemIsShowItemTwo = safeUnbox(itemIsShowItemTwo != null ? itemIsShowItemTwo.get() : null);
                if ((dirtyFlags & 0x211L) != 0) {
                    if(safeUnboxItemIsShowItemTwo) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    // read safeUnbox(item.isShowItemTwo.get()) ? @drawable/ic_indication_down : @drawable/ic_indication_right
                    itemIsShowItemTwoDrawable = ((safeUnboxItemIsShowItemTwo) ? (getDrawableFromResource(mboundView11, R.drawable.ic_indication_down)) : (getDrawableFromResource(mboundView11, R.drawable.ic_indication_right)));
                    // read safeUnbox(item.isShowItemTwo.get()) ? View.VISIBLE : View.GONE
                    itemIsShowItemTwoViewVISIBLEViewGONE = ((safeUnboxItemIsShowItemTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs when the item, itemName or a full rebind is dirty.
            if ((dirtyFlags & 0x221L) != 0) {

                    if (item != null) {
                        // read item.itemName
                        itemItemName = item.itemName;
                    }
                    // Moves the slot 5 listener onto the current itemName field.
                    updateRegistration(5, itemItemName);


                    // With no item or no name field the text stays null, which clears the four
                    // text views.
                    if (itemItemName != null) {
                        // read item.itemName.get()
                        itemItemNameGet = itemItemName.get();
                    }
            }

            // Runs when the item, isShowItem or a full rebind is dirty, feeding the icon in
            // mboundView3 and the visibility of mboundView6.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (item != null) {
                        // read item.isShowItem
                        itemIsShowItem = item.isShowItem;
                    }
                    updateRegistration(6, itemIsShowItem);

                    // read safeUnbox(item.isShowItem.get())
                    safeUnboxItemIsShowItem = safeUnbox(itemIsShowItem != null ? itemIsShowItem.get() : null);
                if ((dirtyFlags & 0x241L) != 0) {
                    if(safeUnboxItemIsShowItem) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read safeUnbox(item.isShowItem.get()) ? @drawable/ic_indication_down : @drawable/ic_indication_right
                    itemIsShowItemDrawable = ((safeUnboxItemIsShowItem) ? (getDrawableFromResource(mboundView3, R.drawable.ic_indication_down)) : (getDrawableFromResource(mboundView3, R.drawable.ic_indication_right)));
                    // read safeUnbox(item.isShowItem.get()) ? View.VISIBLE : View.GONE
                    itemIsShowItemViewVISIBLEViewGONE = ((safeUnboxItemIsShowItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs when the item, taskSituation or a full rebind is dirty.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (item != null) {
                        // read item.taskSituation
                        itemTaskSituation = item.taskSituation;
                    }
                    // Moves the slot 7 listener onto the current taskSituation field.
                    updateRegistration(7, itemTaskSituation);


                    if (itemTaskSituation != null) {
                        // read item.taskSituation.get()
                        itemTaskSituationGet = itemTaskSituation.get();
                    }
            }
        }
        // At most one of the four grade sections is visible. With grade 2, mboundView9 is VISIBLE
        // and mboundView2, mboundView5 and mboundView13 are GONE.
        if ((dirtyFlags & 0x203L) != 0) {

            this.mboundView13.setVisibility(itemItemGradeInt3ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(itemItemGradeInt0ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(itemItemGradeInt1ViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(itemItemGradeInt2ViewVISIBLEViewGONE);
        }
        // Shows mboundView1 only when itemId unboxes to 0.
        if ((dirtyFlags & 0x209L) != 0) {

            this.mboundView1.setVisibility(itemItemIdInt0ViewVISIBLEViewGONE);
        }
        // Keeps the icon and visibility in step: true shows the down arrow and mboundView14, false
        // shows the right arrow and hides it.
        if ((dirtyFlags & 0x211L) != 0) {

            this.mboundView11.setImageDrawable(itemIsShowItemTwoDrawable);
            this.mboundView14.setVisibility(itemIsShowItemTwoViewVISIBLEViewGONE);
        }
        // Same pairing for isShowItemOne: the down arrow in mboundView7 goes with mboundView10
        // visible.
        if ((dirtyFlags & 0x205L) != 0) {

            this.mboundView10.setVisibility(itemIsShowItemOneViewVISIBLEViewGONE);
            this.mboundView7.setImageDrawable(itemIsShowItemOneDrawable);
        }
        // The click callbacks are final, so they are attached only on a full rebind (bit 0x200),
        // which invalidateAll sets in the constructor.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView13.setOnClickListener(mCallback142);
            this.mboundView2.setOnClickListener(mCallback139);
            this.mboundView5.setOnClickListener(mCallback140);
            this.mboundView9.setOnClickListener(mCallback141);
        }
        // Same pairing for isShowItem: the down arrow in mboundView3 goes with mboundView6
        // visible.
        if ((dirtyFlags & 0x241L) != 0) {

            this.mboundView3.setImageDrawable(itemIsShowItemDrawable);
            this.mboundView6.setVisibility(itemIsShowItemViewVISIBLEViewGONE);
        }
        // The task situation text is shown as a hint, not as text, so it appears only while
        // mboundView16 is empty.
        if ((dirtyFlags & 0x281L) != 0) {

            this.mboundView16.setHint(itemTaskSituationGet);
        }
        // The same item name goes into four text views, one in each grade section, so whichever
        // section is visible shows it.
        if ((dirtyFlags & 0x221L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemItemNameGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, itemItemNameGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemItemNameGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemItemNameGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterNotNull = false;
        // presenter
        com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
        // presenter != null
        presenterNotNull = (presenter) != (null);
        // item
        com.melteza.ylremoteshop.model.StoreTreeData item = mItem;



        // Forwards a click to the presenter method matching the source id: 1 to
        // onItemChangeStoreTree0 through 4 to onItemChangeStoreTree3, matching grade sections 0 to
        // 3. With no presenter the click is ignored; a null item is still passed through.
        switch(sourceId) {
            case 1: {
                // presenter != null
                // presenter.onItemChangeStoreTree0(item)
                if (presenterNotNull) {

                    // Reached from mboundView2, the section shown for grade 0.
                    presenter.onItemChangeStoreTree0(item);
                }
                break;
            }
            case 2: {
                // presenter != null
                // presenter.onItemChangeStoreTree1(item)
                if (presenterNotNull) {

                    // Reached from mboundView5, the section shown for grade 1.
                    presenter.onItemChangeStoreTree1(item);
                }
                break;
            }
            case 3: {
                // presenter != null
                // presenter.onItemChangeStoreTree2(item)
                if (presenterNotNull) {

                    // Reached from mboundView9, the section shown for grade 2.
                    presenter.onItemChangeStoreTree2(item);
                }
                break;
            }
            case 4: {
                // presenter != null
                // presenter.onItemChangeStoreTree3(item)
                if (presenterNotNull) {

                    // Reached from mboundView13, the section shown for grade 3.
                    presenter.onItemChangeStoreTree3(item);
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component; attachToRoot decides whether the row is added to root.
     */
    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemChangeListStoreConfigurationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemChangeListStoreConfigurationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the row layout and returns the binding that
        // the cast expects for it.
        return (com.melteza.ylremoteshop.databinding.ItemChangeListStoreConfigurationBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.melteza.ylremoteshop.R.layout.item_change_list_store_configuration, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemChangeListStoreConfigurationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and with the default binding component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemChangeListStoreConfigurationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached (no parent, not attached), then binds the new root through the tag
        // check in bind.
        return bind(inflater.inflate(com.melteza.ylremoteshop.R.layout.item_change_list_store_configuration, null, false), bindingComponent);
    }
    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemChangeListStoreConfigurationBinding bind(@NonNull android.view.View view) {
        // Binds an existing view with the default binding component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemChangeListStoreConfigurationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view, or one with no tag, throws
        // here before a binding is built around the wrong views.
        if (!"layout/item_change_list_store_configuration_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.melteza.ylremoteshop.databinding.ItemChangeListStoreConfigurationBinding(bindingComponent, view);
    }
}
