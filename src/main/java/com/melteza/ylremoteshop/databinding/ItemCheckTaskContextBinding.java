/*
 * Keeps the eight views of one check-tree row in step with a CheckTreeOrmModel and its five
 * ObservableFields, and sends taps on either sub-row to an AdapterPresenter. Setters and field
 * notifications set bits in mDirtyFlags and request a rebind. executeBindings takes those bits and
 * rereads only the fields they cover. As it reads each field it re-registers that field's slot, so
 * the slots follow the current item. Any grade other than 0 or 1 hides both sub-rows, and click
 * handling reads the presenter and item at tap time.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylremoteshop.OrmModel.CheckTreeOrmModel;
import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;

/**
 * Binds one row of a task's check tree. A category row (itemGrade 0) shows its fold arrow, name
 * and item count and calls onItemChangeCheck0 on a tap; an item row (itemGrade 1) shows while
 * itemIsShow, with its name and rating type, and calls onItemChangeCheck1.
 */
public class ItemCheckTaskContextBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both tables are null: no included binding layouts, and no view looked up by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // variables
    @Nullable
    private CheckTreeOrmModel mItem;
    @Nullable
    private AdapterPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCheckTaskContextBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 observed slots: the item and its five ObservableFields read below.
        super(bindingComponent, root, 6);
        // Indices 0 to 7 fill the eight view fields, and each binding tag is cleared afterwards.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // Source id 1 goes on the category row mboundView1 and id 2 on the item row mboundView5.
        mCallback13 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask in executeBindings (0xbf, 0x87, 0x89, 0x91, 0xa1 and
            // 0x80), so one full pass sets every view and both listeners.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any bit, including the presenter bit 0x40, which no mask reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false without changing anything.
        if (BR.item == variableId) {
            setItem((CheckTreeOrmModel) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CheckTreeOrmModel Item) {
        // Moves slot 0 to the new item. Slots 1 to 5 keep watching the old item's fields until
        // executeBindings re-registers them.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // 0x1 is part of 0x87, 0x89, 0x91 and 0xa1, so a new item refreshes the visibility,
            // the arrow and all texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public CheckTreeOrmModel getItem() {
        return mItem;
    }

    /**
     * The presenter is read only at click time, so no view is recomputed.
     */
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        // Schedules a pass, but with only 0x40 set that pass changes no view.
        super.requestRebind();
    }

    @Nullable
    public AdapterPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n (1 to 5) marks flag 1 << n; slot 0, the item, marks 0x1.
        switch (localFieldId) {
            case 0:
                return onChangeField(0x1L, fieldId);
            case 1:
                return onChangeField(0x2L, fieldId);
            case 2:
                return onChangeField(0x4L, fieldId);
            case 3:
                return onChangeField(0x8L, fieldId);
            case 4:
                return onChangeField(0x10L, fieldId);
            case 5:
                return onChangeField(0x20L, fieldId);
        }
        return false;
    }

    private boolean onChangeField(long flag, int fieldId) {
        // Only BR._all, the id ObservableField.set reports, marks the flag. Any other id returns
        // false, and no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so a change made during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckTreeOrmModel item = mItem;
        ObservableField<java.lang.Integer> itemItemGrade = null;
        ObservableField<java.lang.Boolean> itemItemIsShow = null;
        ObservableField<java.lang.String> itemItemName = null;
        ObservableField<java.lang.String> itemCheckItemCount = null;
        ObservableField<java.lang.String> itemRatingTypeName = null;
        int itemItemGradeValue = 0;
        boolean itemItemIsShowValue = false;
        int view1Visibility = 0;
        int view5Visibility = 0;
        Drawable itemItemIsShowDrawable = null;
        java.lang.String itemItemNameGet = null;
        java.lang.String itemCheckItemCountGet = null;
        java.lang.String itemRatingTypeNameGet = null;

        // 0xbf covers every bit except the presenter bit 0x40.
        if ((dirtyFlags & 0xbfL) != 0) {

            // 0x87: item, itemGrade, itemIsShow or full rebind; the item row's visibility needs
            // both, so both are read together.
            if ((dirtyFlags & 0x87L) != 0) {

                if (item != null) {
                    // read item.itemGrade
                    itemItemGrade = item.itemGrade;
                    // read item.itemIsShow
                    itemItemIsShow = item.itemIsShow;
                }
                // When there is no item these calls register null, which drops the listeners on
                // the old item's fields.
                updateRegistration(1, itemItemGrade);
                updateRegistration(2, itemItemIsShow);

                // read ViewDataBinding.safeUnbox(item.itemGrade.get())
                itemItemGradeValue = ViewDataBinding.safeUnbox(itemItemGrade != null ? itemItemGrade.get() : null);
                // read ViewDataBinding.safeUnbox(item.itemIsShow.get())
                itemItemIsShowValue = ViewDataBinding.safeUnbox(itemItemIsShow != null ? itemItemIsShow.get() : null);

                // read (item.itemGrade == 0) ? View.VISIBLE : View.GONE
                view1Visibility = (itemItemGradeValue == 0) ? View.VISIBLE : View.GONE;
                // read (item.itemGrade == 1 && item.itemIsShow) ? View.VISIBLE : View.GONE
                view5Visibility = (itemItemGradeValue == 1 && itemItemIsShowValue) ? View.VISIBLE : View.GONE;
                // read (item.itemIsShow) ? (R.drawable.ic_indication_down) : (R.drawable.ic_indication_right)
                if (itemItemIsShowValue) {
                    itemItemIsShowDrawable = getDrawableFromResource(mboundView2, R.drawable.ic_indication_down);
                } else {
                    itemItemIsShowDrawable = getDrawableFromResource(mboundView2, R.drawable.ic_indication_right);
                }
            }
            // 0x89 is item, itemName or a full rebind. The 0x91 and 0xa1 blocks below do the same
            // for checkItemCount and ratingTypeName.
            if ((dirtyFlags & 0x89L) != 0) {

                if (item != null) {
                    // read item.itemName
                    itemItemName = item.itemName;
                }
                // Slot 3 follows the current item's itemName. With no item the slot is cleared and
                // the name is set to null.
                updateRegistration(3, itemItemName);

                if (itemItemName != null) {
                    // read item.itemName.get()
                    itemItemNameGet = itemItemName.get();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {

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
            if ((dirtyFlags & 0xa1L) != 0) {

                if (item != null) {
                    // read item.ratingTypeName
                    itemRatingTypeName = item.ratingTypeName;
                }
                updateRegistration(5, itemRatingTypeName);

                if (itemRatingTypeName != null) {
                    // read item.ratingTypeName.get()
                    itemRatingTypeNameGet = itemRatingTypeName.get();
                }
            }
        }
        // The visibility and the arrow are applied together from the values computed under the
        // same 0x87 mask.
        if ((dirtyFlags & 0x87L) != 0) {

            this.mboundView1.setVisibility(view1Visibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemItemIsShowDrawable);
            this.mboundView5.setVisibility(view5Visibility);
        }
        // The click listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mCallback12);
            this.mboundView5.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // One name feeds the labels of both sub-rows; only the sub-row that is visible shows
            // it.
            TextViewBindingAdapter.setText(this.mboundView3, itemItemNameGet);
            TextViewBindingAdapter.setText(this.mboundView6, itemItemNameGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, itemCheckItemCountGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, itemRatingTypeNameGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        AdapterPresenter presenter = mPresenter;
        CheckTreeOrmModel item = mItem;
        // The presenter and item are read at tap time. With no presenter the tap is ignored, and a
        // null item is passed on as it is.
        if (presenter == null) {
            return;
        }
        // Id 1 is the category row and id 2 the item row, matching the listeners created in the
        // constructor.
        switch (sourceId) {
            case 1:
                presenter.onItemChangeCheck0(item);
                break;
            case 2:
                presenter.onItemChangeCheck1(item);
                break;
            default:
                break;
        }
    }

    @NonNull
    public static ItemCheckTaskContextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCheckTaskContextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCheckTaskContextBinding>inflate(inflater, R.layout.item_check_task_context, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCheckTaskContextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCheckTaskContextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and left unattached, and bind then checks its root
        // tag.
        return bind(inflater.inflate(R.layout.item_check_task_context, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCheckTaskContextBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCheckTaskContextBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose root tag belongs to another layout, or that has no tag, throws instead of
        // being cast.
        if (!"layout/item_check_task_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCheckTaskContextBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.itemGrade
        flag 2 (0x4L): item.itemIsShow
        flag 3 (0x8L): item.itemName
        flag 4 (0x10L): item.checkItemCount
        flag 5 (0x20L): item.ratingTypeName
        flag 6 (0x40L): presenter
        flag 7 (0x80L): null
    flag mapping end*/
}
