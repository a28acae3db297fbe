/*
 * Fills one plan row from a CheckConfigurationData and forwards taps to the presenter. setItem
 * observes the row model in slot 0, and executeBindings registers its five ObservableFields in
 * slots 1 to 5. Setting any of those fields later marks its own bit (0x2 to 0x20) and rebuilds
 * only the views it feeds. Every view mask also holds the item bit 0x1 and the full-rebind bit
 * 0x80, so replacing the item or invalidating redraws the whole row. The four listeners share
 * _internalCallbackOnClick and are told apart by sourceId, while the presenter bit 0x40 is in no
 * view mask.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.model.CheckConfigurationData;

/**
 * Binds one row of the check items to pick for a plan. A category row (isHeadItem) shows its fold
 * arrow, folds its items on a tap (onItemCheckConfigurationOne) and ticks them all with its box
 * (onItemCheckPlanCheckOne); an item row shows while isShowItem, with its rating type, and ticks
 * itself with its box (onItemCheckPlanCheckTwo). Both boxes show isCheckItem.
 */
public class ItemChangeCheckContextBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all nine views are found by binding tags.
     */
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
    private final CheckBox mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final CheckBox mboundView8;
    // variables
    @Nullable
    private CheckConfigurationData mItem;
    @Nullable
    private AdapterPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Source ids 1 to 4 are given in the constructor and matched by the switch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemChangeCheckContextBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 observed slots: the item and its five ObservableFields read below.
        super(bindingComponent, root, 6);
        // Nine views in layout order: 0 root, 1 category row, 2 fold arrow, 3 category name, 4
        // category box, 5 item row, 6 item name, 7 rating type, 8 item box.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 3);
        mCallback10 = new OnClickListener(this, 4);
        // 0x80 matches every mask below, so the first pass fills all views and attaches all four
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit, which each view block checks along with its own bits.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false and touches no state.
        if (BR.item == variableId) {
            setItem((CheckConfigurationData) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CheckConfigurationData Item) {
        // Moves the slot 0 observer to the new item. Passing null only drops the old observer.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Example: flags 0 become 0x1, and 0x1 falls inside every view mask (0x87, 0x89, 0x91,
            // 0xa1), so all fields are read again; 0x1 & 0x80 is zero, so the listeners are not
            // reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public CheckConfigurationData getItem() {
        return mItem;
    }

    /**
     * The presenter is read only at click time, so no view is recomputed.
     */
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // 0x40 & 0xbf is zero, so the rebind that follows changes no view.
            mDirtyFlags |= 0x40L;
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
        // Slot n (1 to 5) marks flag 1 << n; slot 0, the item, marks 0x1.
        switch (localFieldId) {
            case 0:
                // Each case passes the bit for its slot to the shared helper.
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
        // ObservableField.set reports BR._all, so for example isCheckItem.set(true) marks 0x8.
        // Other field ids are ignored.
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
            // Taken and cleared under the lock, so bits set during the pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckConfigurationData item = mItem;
        ObservableField<java.lang.Boolean> itemIsHeadItem = null;
        ObservableField<java.lang.Boolean> itemIsShowItem = null;
        ObservableField<java.lang.Boolean> itemIsCheckItem = null;
        ObservableField<java.lang.String> itemItemName = null;
        ObservableField<java.lang.String> itemRatingTypeName = null;
        boolean itemIsHeadItemValue = false;
        boolean itemIsShowItemValue = false;
        boolean itemIsCheckItemValue = false;
        int view1Visibility = 0;
        int view5Visibility = 0;
        Drawable itemIsShowItemDrawable = null;
        java.lang.String itemItemNameGet = null;
        java.lang.String itemRatingTypeNameGet = null;

        // 0xbf is every bit but the presenter's.
        if ((dirtyFlags & 0xbfL) != 0) {

            // 0x87: item, isHeadItem, isShowItem or full rebind; the item row's visibility needs
            // both flags, so both are read together.
            if ((dirtyFlags & 0x87L) != 0) {

                if (item != null) {
                    // read item.isHeadItem
                    itemIsHeadItem = item.isHeadItem;
                    // read item.isShowItem
                    itemIsShowItem = item.isShowItem;
                }
                // Registering even a null field releases the previous item's field from its slot.
                updateRegistration(1, itemIsHeadItem);
                updateRegistration(2, itemIsShowItem);

                // read ViewDataBinding.safeUnbox(item.isHeadItem.get())
                itemIsHeadItemValue = ViewDataBinding.safeUnbox(itemIsHeadItem != null ? itemIsHeadItem.get() : null);
                // read ViewDataBinding.safeUnbox(item.isShowItem.get())
                itemIsShowItemValue = ViewDataBinding.safeUnbox(itemIsShowItem != null ? itemIsShowItem.get() : null);

                // read (item.isHeadItem) ? View.VISIBLE : View.GONE
                view1Visibility = itemIsHeadItemValue ? View.VISIBLE : View.GONE;
                // read (!item.isHeadItem && item.isShowItem) ? View.VISIBLE : View.GONE
                view5Visibility = (!itemIsHeadItemValue && itemIsShowItemValue) ? View.VISIBLE : View.GONE;
                // read (item.isShowItem) ? (R.drawable.ic_indication_down) : (R.drawable.ic_indication_right)
                if (itemIsShowItemValue) {
                    // Loaded from mboundView2's resources; the arrow is set even when its row is
                    // hidden.
                    itemIsShowItemDrawable = getDrawableFromResource(mboundView2, R.drawable.ic_indication_down);
                } else {
                    itemIsShowItemDrawable = getDrawableFromResource(mboundView2, R.drawable.ic_indication_right);
                }
            }
            // 0x89 is the item, isCheckItem or a full rebind.
            if ((dirtyFlags & 0x89L) != 0) {

                if (item != null) {
                    // read item.isCheckItem
                    itemIsCheckItem = item.isCheckItem;
                }
                // This slot stays tied to the current item's isCheckItem, so ticking through the
                // model updates both boxes.
                updateRegistration(3, itemIsCheckItem);

                // read ViewDataBinding.safeUnbox(item.isCheckItem.get())
                itemIsCheckItemValue = ViewDataBinding.safeUnbox(itemIsCheckItem != null ? itemIsCheckItem.get() : null);
            }
            // 0x91 is the item, itemName or a full rebind. A null field leaves the name null.
            if ((dirtyFlags & 0x91L) != 0) {

                if (item != null) {
                    // read item.itemName
                    itemItemName = item.itemName;
                }
                updateRegistration(4, itemItemName);

                if (itemItemName != null) {
                    // read item.itemName.get()
                    itemItemNameGet = itemItemName.get();
                }
            }
            // 0xa1 is the item, ratingTypeName or a full rebind.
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
        // Uses the same mask as the computing block, so the defaults (0, which is View.VISIBLE,
        // and a null drawable) are never written by themselves.
        if ((dirtyFlags & 0x87L) != 0) {

            this.mboundView1.setVisibility(view1Visibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemIsShowItemDrawable);
            this.mboundView5.setVisibility(view5Visibility);
        }
        // The click listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            // Pairing: source 1 on the category row, 2 on its box, 3 on the item row, 4 on the
            // item box. The switch below relies on this pairing.
            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView4.setOnClickListener(mCallback8);
            this.mboundView5.setOnClickListener(mCallback9);
            this.mboundView8.setOnClickListener(mCallback10);
        }
        // A tap flips the box at once; the presenter flips isCheckItem the same way, and this
        // write keeps the box in step with it.
        if ((dirtyFlags & 0x89L) != 0) {

            // Both boxes get the same value whichever row type the item is.
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, itemIsCheckItemValue);
            CompoundButtonBindingAdapter.setChecked(this.mboundView8, itemIsCheckItemValue);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The same name goes to the category row and to the item row text.
            TextViewBindingAdapter.setText(this.mboundView3, itemItemNameGet);
            TextViewBindingAdapter.setText(this.mboundView6, itemItemNameGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Only the item row shows the rating type.
            TextViewBindingAdapter.setText(this.mboundView7, itemRatingTypeNameGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        AdapterPresenter presenter = mPresenter;
        CheckConfigurationData item = mItem;
        // With no presenter, taps on all four views are ignored.
        if (presenter == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                // The item may be null and is passed on unchecked, as in every case below.
                presenter.onItemCheckConfigurationOne(item);
                break;
            case 2:
                presenter.onItemCheckPlanCheckOne(item);
                break;
            case 3:
                presenter.onItemCheckConfigurationTwo(item);
                break;
            case 4:
                presenter.onItemCheckPlanCheckTwo(item);
                break;
            default:
                // Ids other than 1 to 4 do nothing; the constructor creates no others.
                break;
        }
    }

    @NonNull
    public static ItemChangeCheckContextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChangeCheckContextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated row is added to root.
        return DataBindingUtil.<ItemChangeCheckContextBinding>inflate(inflater, R.layout.item_change_check_context, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChangeCheckContextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChangeCheckContextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_change_check_context, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChangeCheckContextBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChangeCheckContextBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The constructor clears this tag, so a second bind of the same row through this method
        // throws.
        if (!"layout/item_change_check_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChangeCheckContextBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.isHeadItem
        flag 2 (0x4L): item.isShowItem
        flag 3 (0x8L): item.isCheckItem
        flag 4 (0x10L): item.itemName
        flag 5 (0x20L): item.ratingTypeName
        flag 6 (0x40L): presenter
        flag 7 (0x80L): null
    flag mapping end*/
}
