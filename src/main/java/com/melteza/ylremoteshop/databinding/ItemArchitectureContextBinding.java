/*
 * Binds one row of the item_architecture_context layout to an ArchitectureTreeOrmModel and an
 * AdapterPresenter. Setters and observable-field callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object's lock and updates
 * only the views whose bits are set. The item's grade picks which of two clickable rows is
 * visible, its show flag picks an arrow drawable and whether a third row is visible, and its name
 * and count fill text views. Clicks on the three rows arrive in _internalCallbackOnClick, which
 * hands the current item to the presenter.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melteza.ylremoteshop.OrmModel.ArchitectureTreeOrmModel;
import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;

public class ItemArchitectureContextBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to resolve, and
     * the eight views are reached purely by binding index.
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
     * Row shown only when the item's grade is 0; its clicks carry callback id 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Arrow image: ic_indication_down when itemIsShow is true, ic_indication_right otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Receives the item name, the same value written to mboundView7.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Receives checkItemCount as a hint, not as text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Row shown only when the grade is 1; its clicks carry callback id 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Row shown only when itemIsShow is true; its clicks carry callback id 3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private com.melteza.ylremoteshop.interfaces.AdapterPresenter mPresenter;
    /**
     * Registered as observable slot 0, so a whole-item change marks flag 0x1 and refreshes every
     * item-derived view.
     */
    @Nullable
    private com.melteza.ylremoteshop.OrmModel.ArchitectureTreeOrmModel mItem;

    public ItemArchitectureContextBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots, ids 0 to 4, that updateRegistration and
        // onFieldChange use for the item and its four fields.
        super(bindingComponent, root, 5);
        // 8 is the number of bound views; index n of the returned array becomes mboundViewN.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        setRootTag(root);
        // listeners
        mCallback128 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The ids 1 to 3 come back as sourceId in _internalCallbackOnClick; the listeners are only
        // attached to views inside executeBindings.
        mCallback129 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback130 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x40 is enough because every mask tested in executeBindings
                // (0x43, 0x45, 0x49, 0x51, 0x40) contains that bit; the assignment also replaces
                // any bits already pending.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so a pending
        // change is never missed half-written.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for ids this layout does not declare; a value of
     * the wrong type fails with ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.melteza.ylremoteshop.OrmModel.ArchitectureTreeOrmModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melteza.ylremoteshop.interfaces.AdapterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.melteza.ylremoteshop.OrmModel.ArchitectureTreeOrmModel Item) {
        // Moves the change observer from the previous item to this one, or drops it when Item is
        // null, so onFieldChange slot 0 follows the current item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is included in every data mask, so all five item-derived blocks in
            // executeBindings run on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules executeBindings; views are not touched here.
        super.requestRebind();
    }
    @Nullable
    public com.melteza.ylremoteshop.OrmModel.ArchitectureTreeOrmModel getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable com.melteza.ylremoteshop.interfaces.AdapterPresenter Presenter) {
        // No observer is registered, and no mask in executeBindings tests 0x20, so a new presenter
        // redraws nothing. It is read only when a click arrives.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public com.melteza.ylremoteshop.interfaces.AdapterPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the item, 1 itemGrade, 2
        // checkItemCount, 3 itemName, 4 itemIsShow. Returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.melteza.ylremoteshop.OrmModel.ArchitectureTreeOrmModel) object, fieldId);
            case 1 :
                return onChangeItemItemGrade((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemCheckItemCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemItemName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemItemIsShow((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.melteza.ylremoteshop.OrmModel.ArchitectureTreeOrmModel Item, int fieldId) {
        // Only BR._all counts, which is what ObservableField.set reports; a notification for one
        // named property of the item returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemGrade(android.databinding.ObservableField<java.lang.Integer> ItemItemGrade, int fieldId) {
        // 0x2 appears only in mask 0x43, so a grade change refreshes just the visibility of
        // mboundView1 and mboundView5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCheckItemCount(android.databinding.ObservableField<java.lang.String> ItemCheckItemCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemName(android.databinding.ObservableField<java.lang.String> ItemItemName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemIsShow(android.databinding.ObservableField<java.lang.Boolean> ItemItemIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Integer> itemItemGrade = null;
        ObservableField<String> itemCheckItemCount = null;
        ObservableField<String> itemItemName = null;
        ObservableField<Boolean> itemItemIsShow = null;
        // mItem is read once, so the whole pass works on one item even if setItem runs meanwhile.
        ArchitectureTreeOrmModel item = mItem;
        Integer itemItemGrade1 = null;
        Boolean itemItemIsShow1 = null;
        String itemCheckItemCountGet = null;
        String itemItemNameGet = null;
        int itemGradeValue = 0;
        boolean itemIsShowValue = false;
        int gradeZeroVisibility = 0;
        int gradeOneVisibility = 0;
        int isShowVisibility = 0;
        Drawable isShowDrawable = null;

        // 0x5f covers bits 0 to 4 and 0x40; a presenter-only change (0x20) skips all reads.
        if ((dirtyFlags & 0x5fL) != 0) {

            if ((dirtyFlags & 0x43L) != 0) {

                    if (item != null) {
                        // read item.itemGrade
                        itemItemGrade = item.itemGrade;
                    }
                    // Re-registers slot 1 on the current item's itemGrade object, or clears it
                    // when the item or field is null.
                    updateRegistration(1, itemItemGrade);

                    // A null item, null field or null value all reach safeUnbox as null and give
                    // grade 0. Example: item null gives grade 0, so mboundView1 is VISIBLE and
                    // mboundView5 GONE; grade 1 reverses this; grade 2 hides both.
                    if (itemItemGrade != null) {
                        // read item.itemGrade.get()
                        itemItemGrade1 = itemItemGrade.get();
                    }

                    // read safeUnbox(item.itemGrade.get())
                    itemGradeValue = ViewDataBinding.safeUnbox(itemItemGrade1);
                if((dirtyFlags & 0x43L) != 0) {
                    if(itemGradeValue == 0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                    if(itemGradeValue == 1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read safeUnbox(item.itemGrade.get()) == 0 ? View.VISIBLE : View.GONE
                    gradeZeroVisibility = ((itemGradeValue == 0) ? (View.VISIBLE) : (View.GONE));
                    // read safeUnbox(item.itemGrade.get()) == 1 ? View.VISIBLE : View.GONE
                    gradeOneVisibility = ((itemGradeValue == 1) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x45L) != 0) {

                    if (item != null) {
                        // read item.checkItemCount
                        itemCheckItemCount = item.checkItemCount;
                    }
                    // Same slot handling as the grade, for slot 2.
                    updateRegistration(2, itemCheckItemCount);

                    // A null item, field or value leaves the hint null.
                    if (itemCheckItemCount != null) {
                        // read item.checkItemCount.get()
                        itemCheckItemCountGet = itemCheckItemCount.get();
                    }
            }

            if ((dirtyFlags & 0x49L) != 0) {

                    if (item != null) {
                        // read item.itemName
                        itemItemName = item.itemName;
                    }
                    // Same slot handling, for slot 3; a missing name leaves both name views with
                    // null text.
                    updateRegistration(3, itemItemName);

                    if (itemItemName != null) {
                        // read item.itemName.get()
                        itemItemNameGet = itemItemName.get();
                    }
            }

            if ((dirtyFlags & 0x51L) != 0) {

                    if (item != null) {
                        // read item.itemIsShow
                        itemItemIsShow = item.itemIsShow;
                    }
                    updateRegistration(4, itemItemIsShow);

                    // A missing show flag unboxes to false. Example: null gives mboundView6 GONE
                    // and the right-pointing arrow; true gives VISIBLE and the down arrow.
                    if (itemItemIsShow != null) {
                        // read item.itemIsShow.get()
                        itemItemIsShow1 = itemItemIsShow.get();
                    }

                    // read safeUnbox(item.itemIsShow.get())
                    itemIsShowValue = ViewDataBinding.safeUnbox(itemItemIsShow1);
                if((dirtyFlags & 0x51L) != 0) {
                    if(itemIsShowValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read safeUnbox(item.itemIsShow.get()) ? View.VISIBLE : View.GONE
                    isShowVisibility = ((itemIsShowValue) ? (View.VISIBLE) : (View.GONE));
                    // read safeUnbox(item.itemIsShow.get()) ? @drawable/ic_indication_down : @drawable/ic_indication_right
                    isShowDrawable = ((itemIsShowValue) ? (getDrawableFromResource(mboundView2, R.drawable.ic_indication_down)) : (getDrawableFromResource(mboundView2, R.drawable.ic_indication_right)));
            }
        }

        // Listeners are attached only when 0x40 is set, which only invalidateAll does; they never
        // change, so later passes skip this.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback128);
            this.mboundView5.setOnClickListener(mCallback129);
            this.mboundView6.setOnClickListener(mCallback130);
        }
        // Each view block uses the same mask as the block that computed its value, so only freshly
        // computed values are written; other views keep their previous state.
        if ((dirtyFlags & 0x43L) != 0) {

            this.mboundView1.setVisibility(gradeZeroVisibility);
            this.mboundView5.setVisibility(gradeOneVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, isShowDrawable);
            this.mboundView6.setVisibility(isShowVisibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Both text views show the same name.
            TextViewBindingAdapter.setText(this.mboundView3, itemItemNameGet);
            TextViewBindingAdapter.setText(this.mboundView7, itemItemNameGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // As a hint, the count appears only while mboundView4 holds no text of its own.
            this.mboundView4.setHint(itemCheckItemCountGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
        // Presenter and item are copied to locals so the null check and the call below use the
        // same references even if a setter runs concurrently.
        com.melteza.ylremoteshop.OrmModel.ArchitectureTreeOrmModel item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // With no presenter a click does nothing; a null item is still passed through unchanged.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            // Id 1 (the grade-0 row) calls onItemChangeCheck0; ids 2 (the grade-1 row) and 3 (the
            // itemIsShow row) both call onItemChangeCheck1; any other id is ignored.
            switch(sourceId) {
                case 3: {
                    presenter.onItemChangeCheck1(item);
                    break;
                }
                case 2: {
                    presenter.onItemChangeCheck1(item);
                    break;
                }
                case 1: {
                    presenter.onItemChangeCheck0(item);
                    break;
                }
            }
        }
    }

    @NonNull
    public static ItemArchitectureContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Variants without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemArchitectureContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate picks the binding class from the layout id, and the cast assumes
        // that class is this one.
        return (ItemArchitectureContextBinding) DataBindingUtil.inflate(inflater, R.layout.item_architecture_context, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemArchitectureContextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemArchitectureContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so layout params declared on the root element are not applied;
        // bind then checks the tag.
        return bind(inflater.inflate(R.layout.item_architecture_context, null, false), bindingComponent);
    }

    @NonNull
    public static ItemArchitectureContextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemArchitectureContextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag; any other tag, including null, raises
        // RuntimeException naming the tag found.
        if (!"layout/item_architecture_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemArchitectureContextBinding(bindingComponent, view);
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback128;
    @Nullable
    private final View.OnClickListener mCallback129;
    @Nullable
    private final View.OnClickListener mCallback130;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.itemGrade
        flag 2 (0x4L): item.checkItemCount
        flag 3 (0x8L): item.itemName
        flag 4 (0x10L): item.itemIsShow
        flag 5 (0x20L): presenter
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(item.itemIsShow.get()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): safeUnbox(item.itemIsShow.get()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): safeUnbox(item.itemGrade.get()) == 1 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): safeUnbox(item.itemGrade.get()) == 1 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): safeUnbox(item.itemIsShow.get()) ? @drawable/ic_indication_down : @drawable/ic_indication_right
        flag 12 (0x1000L): safeUnbox(item.itemIsShow.get()) ? @drawable/ic_indication_down : @drawable/ic_indication_right
        flag 13 (0x2000L): safeUnbox(item.itemGrade.get()) == 0 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): safeUnbox(item.itemGrade.get()) == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
