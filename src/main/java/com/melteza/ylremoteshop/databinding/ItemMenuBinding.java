/*
 * Binds a five-entry menu row to a MenuModel item and an AdapterPresenter, keeping a long bitmask
 * of which inputs changed since the last pass. Setters and ObservableField listeners OR bits into
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears that mask, then
 * recomputes only the values whose masks overlap it. Each entry i (0–4) has a container, an image
 * and a text view. The container is hidden when titleName i is empty, and the entry whose index
 * equals item.position gets the accent color and its imageOn drawable while the others get
 * colorText and imageOf. Clicking a container calls presenter.onMenu(i).
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.model.MenuModel;
import com.melteza.ylremoteshop.util.BindingUtil;

/**
 * Implements the click bridge so each of the five OnClickListener objects can forward clicks to
 * _internalCallbackOnClick, tagged with a source id from 1 to 5.
 */
public class ItemMenuBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by resource id rather than by binding tag; only percentMenu, stored in slot 16
     * of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.percentMenu, 16);
    }
    /**
     * Pending-change bitmask, always read and written under synchronized(this). Bits 0–16 stand
     * for item and its sixteen ObservableFields, with the same numbers as the registration slots
     * in onFieldChange. Bit 17 (0x20000) stands for presenter and bit 18 (0x40000) for a full
     * invalidation. Starting at -1L marks everything pending until the constructor's invalidateAll
     * replaces it with 0x40000.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView1;
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout percentLinearLayout;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout percentMenu;
    // item
    @Nullable
    private MenuModel mItem;
    // presenter
    @Nullable
    private AdapterPresenter mPresenter;
    /**
     * Five click listeners built once in the constructor. Each carries a source id (56→1, 57→2,
     * 58→3, 59→4, 60→5) that _internalCallbackOnClick turns into a menu index one lower.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    /**
     * Builds the binding over an already inflated root; 17 is the number of view slots: tagged
     * views 0–15 plus percentMenu at 16.
     */
    public ItemMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 17);
        // mapBindings walks the view tree and fills each slot by the view's binding tag, or by id
        // for percentMenu.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.mboundView1 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[1];
        // Once a view is captured its binding tag is no longer needed, so it is cleared; the same
        // happens for every tagged view below.
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.percentLinearLayout = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        this.percentLinearLayout.setTag(null);
        // percentMenu keeps its tag because it was located by id, not by a binding tag.
        this.percentMenu = (com.zhy.android.percent.support.PercentLinearLayout) bindings[16];
        // Stores this binding on the root so DataBindingUtil can later return it for that view.
        setRootTag(root);
        // listeners
        mCallback56 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Source ids run 1–5 in entry order regardless of the callback field numbers.
        mCallback59 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback57 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback60 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback58 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass; without it the views keep their layout defaults and no
        // click listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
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
            setItem((MenuModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melteza.ylremoteshop.interfaces.AdapterPresenter) variable);
        }
        else {
            // Unknown ids leave both fields untouched and schedule no rebind.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves slot 0 to the new model, so its whole-object notifications reach
     * onChangeItem and the previous model's no longer do. Bit 0 is part of every item-derived
     * mask, so on the next pass the title, position, color and image steps all rerun. Example:
     * setItem(m) sets mDirtyFlags |= 0x1, and the 0x40003, 0x5d7b5 and 0x50001 tests all match.
     */
    public void setItem(@Nullable MenuModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the binding itself see that item changed.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public MenuModel getItem() {
        return mItem;
    }

    /**
     * The presenter is not registered for changes and no view reads it during binding. Bit 17 only
     * forces a pass, and that pass skips all value work because the 0x5ffff guard excludes
     * 0x20000. Clicks read mPresenter when they happen, so a new presenter takes effect at once.
     */
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeItem((MenuModel) object, fieldId);
            case 1 :
                return onChangeItemTitleName4((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemImageOn2((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItemTitleName0((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemImageOf2((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeItemImageOn3((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeItemTitleName1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemImageOf3((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeItemImageOf0((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeItemImageOn4((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeItemImageOn0((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeItemTitleName2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeItemImageOf4((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeItemTitleName3((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeItemImageOf1((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeItemImageOn1((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeItemPosition((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a whole-object notification, marks item dirty. Notifications naming a
     * single property return false and cause no rebind.
     */
    private boolean onChangeItem(MenuModel Item, int fieldId) {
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
     * An ObservableField reports a new value with field id 0, so any new titleName4 sets bit 0x2
     * and reruns entry 4's title step (mask 0x40003). The handlers below follow the same pattern
     * with their own bits.
     */
    private boolean onChangeItemTitleName4(android.databinding.ObservableField<java.lang.String> ItemTitleName4, int fieldId) {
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
     * Bit 0x4 belongs to entry 2's image mask 0x50015, so a new imageOn2 redraws entry 2's image.
     */
    private boolean onChangeItemImageOn2(android.databinding.ObservableField<java.lang.Integer> ItemImageOn2, int fieldId) {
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
     * Bit 0x8 feeds entry 0's title mask 0x40009, which sets mboundView1's visibility and
     * mboundView3's text.
     */
    private boolean onChangeItemTitleName0(android.databinding.ObservableField<java.lang.String> ItemTitleName0, int fieldId) {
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
    private boolean onChangeItemImageOf2(android.databinding.ObservableField<java.lang.Integer> ItemImageOf2, int fieldId) {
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
    private boolean onChangeItemImageOn3(android.databinding.ObservableField<java.lang.Integer> ItemImageOn3, int fieldId) {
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
    private boolean onChangeItemTitleName1(android.databinding.ObservableField<java.lang.String> ItemTitleName1, int fieldId) {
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
    private boolean onChangeItemImageOf3(android.databinding.ObservableField<java.lang.Integer> ItemImageOf3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemImageOf0(android.databinding.ObservableField<java.lang.Integer> ItemImageOf0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemImageOn4(android.databinding.ObservableField<java.lang.Integer> ItemImageOn4, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemImageOn0(android.databinding.ObservableField<java.lang.Integer> ItemImageOn0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemTitleName2(android.databinding.ObservableField<java.lang.String> ItemTitleName2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemImageOf4(android.databinding.ObservableField<java.lang.Integer> ItemImageOf4, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemTitleName3(android.databinding.ObservableField<java.lang.String> ItemTitleName3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemImageOf1(android.databinding.ObservableField<java.lang.Integer> ItemImageOf1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemImageOn1(android.databinding.ObservableField<java.lang.Integer> ItemImageOn1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10000 is part of the position block mask 0x5d7b5, the color mask 0x50001 and all five
     * entry image masks, so moving the selection recolors all five texts and reselects all five
     * images.
     */
    private boolean onChangeItemPosition(android.databinding.ObservableField<java.lang.Integer> ItemPosition, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during the pass sets fresh bits
        // for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melteza.ylremoteshop.model.MenuModel item = mItem;
        com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
        // Defaults for values not recomputed in this pass. Each value is written to a view only
        // under the same mask that computes it, so a default never overwrites a view whose inputs
        // did not change.
        java.lang.String itemTitleName0Get = null;
        java.lang.String itemTitleName1Get = null;
        java.lang.String itemTitleName2Get = null;
        java.lang.String itemTitleName3Get = null;
        java.lang.String itemTitleName4Get = null;
        int itemTitleName0Visibility = 0;
        int itemTitleName1Visibility = 0;
        int itemTitleName2Visibility = 0;
        int itemTitleName3Visibility = 0;
        int itemTitleName4Visibility = 0;
        boolean itemPositionInt0 = false;
        boolean itemPositionInt1 = false;
        boolean itemPositionInt2 = false;
        boolean itemPositionInt3 = false;
        boolean itemPositionInt4 = false;
        int itemPositionInt0Color = 0;
        int itemPositionInt1Color = 0;
        int itemPositionInt2Color = 0;
        int itemPositionInt3Color = 0;
        int itemPositionInt4Color = 0;
        java.lang.Integer itemImageOn0Get = null;
        java.lang.Integer itemImageOn1Get = null;
        java.lang.Integer itemImageOn2Get = null;
        java.lang.Integer itemImageOn3Get = null;
        java.lang.Integer itemImageOn4Get = null;
        java.lang.Integer itemImageOf0Get = null;
        java.lang.Integer itemImageOf1Get = null;
        java.lang.Integer itemImageOf2Get = null;
        java.lang.Integer itemImageOf3Get = null;
        java.lang.Integer itemImageOf4Get = null;
        int itemPositionInt0Image = 0;
        int itemPositionInt1Image = 0;
        int itemPositionInt2Image = 0;
        int itemPositionInt3Image = 0;
        int itemPositionInt4Image = 0;

        // Excludes bit 17, so a presenter-only change skips all value work.
        if ((dirtyFlags & 0x5ffffL) != 0) {
            // Entry 4's title step runs on item, titleName4 or a full invalidation. A null item,
            // field or value leaves the text null, which TextUtils.isEmpty counts as empty, so the
            // container goes GONE. Example: titleName4 holding "" makes mboundView13 GONE and sets
            // mboundView15's text to "".
            if ((dirtyFlags & 0x40003L) != 0) {
                ObservableField<String> itemTitleName4 = null;
                if (item != null) {
                    // read item.titleName4
                    itemTitleName4 = item.titleName4;
                }
                // Registering slot 1 attaches the listener to whichever field the current item
                // holds, or to nothing when it is null.
                updateRegistration(1, itemTitleName4);
                if (itemTitleName4 != null) {
                    // read item.titleName4.get()
                    itemTitleName4Get = itemTitleName4.get();
                }
                // read TextUtils.isEmpty(item.titleName4.get())
                boolean itemTitleName4GetEmpty = TextUtils.isEmpty(itemTitleName4Get);
                if((dirtyFlags & 0x40003L) != 0) {
                    if(itemTitleName4GetEmpty) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                // read TextUtils.isEmpty(item.titleName4.get()) ? View.GONE : View.VISIBLE
                itemTitleName4Visibility = ((itemTitleName4GetEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // Same steps for entry 0 (bit 0x8, slot 3). Entries 1, 2 and 3 below use bits 0x40,
            // 0x800 and 0x2000 and slots 6, 11 and 13.
            if ((dirtyFlags & 0x40009L) != 0) {
                ObservableField<String> itemTitleName0 = null;
                if (item != null) {
                    // read item.titleName0
                    itemTitleName0 = item.titleName0;
                }
                updateRegistration(3, itemTitleName0);
                if (itemTitleName0 != null) {
                    // read item.titleName0.get()
                    itemTitleName0Get = itemTitleName0.get();
                }
                // read TextUtils.isEmpty(item.titleName0.get())
                boolean itemTitleName0GetEmpty = TextUtils.isEmpty(itemTitleName0Get);
                if((dirtyFlags & 0x40009L) != 0) {
                    if(itemTitleName0GetEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read TextUtils.isEmpty(item.titleName0.get()) ? View.GONE : View.VISIBLE
                itemTitleName0Visibility = ((itemTitleName0GetEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x40041L) != 0) {
                ObservableField<String> itemTitleName1 = null;
                if (item != null) {
                    // read item.titleName1
                    itemTitleName1 = item.titleName1;
                }
                updateRegistration(6, itemTitleName1);
                if (itemTitleName1 != null) {
                    // read item.titleName1.get()
                    itemTitleName1Get = itemTitleName1.get();
                }
                // read TextUtils.isEmpty(item.titleName1.get())
                boolean itemTitleName1GetEmpty = TextUtils.isEmpty(itemTitleName1Get);
                if((dirtyFlags & 0x40041L) != 0) {
                    if(itemTitleName1GetEmpty) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // read TextUtils.isEmpty(item.titleName1.get()) ? View.GONE : View.VISIBLE
                itemTitleName1Visibility = ((itemTitleName1GetEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x40801L) != 0) {
                ObservableField<String> itemTitleName2 = null;
                if (item != null) {
                    // read item.titleName2
                    itemTitleName2 = item.titleName2;
                }
                updateRegistration(11, itemTitleName2);
                if (itemTitleName2 != null) {
                    // read item.titleName2.get()
                    itemTitleName2Get = itemTitleName2.get();
                }
                // read TextUtils.isEmpty(item.titleName2.get())
                boolean itemTitleName2GetEmpty = TextUtils.isEmpty(itemTitleName2Get);
                if((dirtyFlags & 0x40801L) != 0) {
                    if(itemTitleName2GetEmpty) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                // read TextUtils.isEmpty(item.titleName2.get()) ? View.GONE : View.VISIBLE
                itemTitleName2Visibility = ((itemTitleName2GetEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x42001L) != 0) {
                ObservableField<String> itemTitleName3 = null;
                if (item != null) {
                    // read item.titleName3
                    itemTitleName3 = item.titleName3;
                }
                updateRegistration(13, itemTitleName3);
                if (itemTitleName3 != null) {
                    // read item.titleName3.get()
                    itemTitleName3Get = itemTitleName3.get();
                }
                // read TextUtils.isEmpty(item.titleName3.get())
                boolean itemTitleName3GetEmpty = TextUtils.isEmpty(itemTitleName3Get);
                if((dirtyFlags & 0x42001L) != 0) {
                    if(itemTitleName3GetEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read TextUtils.isEmpty(item.titleName3.get()) ? View.GONE : View.VISIBLE
                itemTitleName3Visibility = ((itemTitleName3GetEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // Position is read whenever position, any of the ten image fields or item changed,
            // because every image choice depends on it.
            if ((dirtyFlags & 0x5d7b5L) != 0) {
                ObservableField<Integer> itemPosition = null;
                if (item != null) {
                    // read item.position
                    itemPosition = item.position;
                }
                // Slot 16 keeps listening to the current item's position field, so a new selection
                // triggers onChangeItemPosition.
                updateRegistration(16, itemPosition);
                // read ViewDataBinding.safeUnbox(item.position.get())
                int itemPositionInt = ViewDataBinding.safeUnbox(itemPosition != null ? itemPosition.get() : null);
                // Entry 3 step, run on item, position, imageOn3 (0x20) or imageOf3 (0x80).
                if ((dirtyFlags & 0x500a1L) != 0) {
                    itemPositionInt3 = (itemPositionInt) == (3);
                    // 0x40000000000 means "read imageOn3" and 0x20000000000 means "read imageOf3".
                    // The image section below tests these bits, so only the needed field is read
                    // and registered.
                    if(itemPositionInt3) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                    if ((dirtyFlags & 0x50001L) != 0) {
                        if(itemPositionInt3) {
                                dirtyFlags |= 0x1000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000L;
                        }
                    }
                    // Colors are recomputed only when item, position or the full invalidation is
                    // pending, not for image-only changes; getColorFromResource resolves through
                    // the text view's context.
                    if ((dirtyFlags & 0x50001L) != 0) {
                        // read (item.position == 3) ? @color/colorAccent : @color/colorText
                        itemPositionInt3Color = ((itemPositionInt3) ? (getColorFromResource(mboundView12, R.color.colorAccent)) : (getColorFromResource(mboundView12, R.color.colorText)));
                    }
                }
                // Entry 1 step, also run on imageOn1 (0x8000) or imageOf1 (0x4000).
                if ((dirtyFlags & 0x5c001L) != 0) {
                    itemPositionInt1 = (itemPositionInt) == (1);
                    if ((dirtyFlags & 0x50001L) != 0) {
                        if(itemPositionInt1) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                    // 0x100000000000 selects imageOn1 and 0x80000000000 selects imageOf1 for the
                    // read below.
                    if ((dirtyFlags & 0x5c001L) != 0) {
                        if(itemPositionInt1) {
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x50001L) != 0) {
                        // read (item.position == 1) ? @color/colorAccent : @color/colorText
                        itemPositionInt1Color = ((itemPositionInt1) ? (getColorFromResource(mboundView6, R.color.colorAccent)) : (getColorFromResource(mboundView6, R.color.colorText)));
                    }
                }
                // Entry 4 step, also run on imageOn4 (0x200) or imageOf4 (0x1000); 0x10000000
                // selects imageOn4 and 0x8000000 selects imageOf4.
                if ((dirtyFlags & 0x51201L) != 0) {
                    itemPositionInt4 = (itemPositionInt) == (4);
                    if(itemPositionInt4) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                    if ((dirtyFlags & 0x50001L) != 0) {
                        if(itemPositionInt4) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                    if ((dirtyFlags & 0x50001L) != 0) {
                        // read (item.position == 4) ? @color/colorAccent : @color/colorText
                        itemPositionInt4Color = ((itemPositionInt4) ? (getColorFromResource(mboundView15, R.color.colorAccent)) : (getColorFromResource(mboundView15, R.color.colorText)));
                    }
                }
                // Entry 2 step, also run on imageOn2 (0x4) or imageOf2 (0x10).
                if ((dirtyFlags & 0x50015L) != 0) {
                    itemPositionInt2 = (itemPositionInt) == (2);
                    if ((dirtyFlags & 0x50001L) != 0) {
                        if(itemPositionInt2) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    // 0x100000000 selects imageOn2 and 0x80000000 selects imageOf2.
                    if ((dirtyFlags & 0x50015L) != 0) {
                        if(itemPositionInt2) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                    if ((dirtyFlags & 0x50001L) != 0) {
                        // read (item.position == 2) ? @color/colorAccent : @color/colorText
                        itemPositionInt2Color = ((itemPositionInt2) ? (getColorFromResource(mboundView9, R.color.colorAccent)) : (getColorFromResource(mboundView9, R.color.colorText)));
                    }
                }
                // Entry 0 step, also run on imageOf0 (0x100) or imageOn0 (0x400); 0x4000000
                // selects imageOn0 and 0x2000000 selects imageOf0.
                if ((dirtyFlags & 0x50501L) != 0) {
                    itemPositionInt0 = (itemPositionInt) == (0);
                    if(itemPositionInt0) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                    if ((dirtyFlags & 0x50001L) != 0) {
                        if(itemPositionInt0) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                    if ((dirtyFlags & 0x50001L) != 0) {
                        // read (item.position == 0) ? @color/colorAccent : @color/colorText
                        itemPositionInt0Color = ((itemPositionInt0) ? (getColorFromResource(mboundView3, R.color.colorAccent)) : (getColorFromResource(mboundView3, R.color.colorText)));
                    }
                }
            }
        }

        // Runs only when entry 2 is selected. The matching off field is not read in this pass, so
        // its Get stays null and the ternary below ignores it. Example: position 2 sets bit
        // 0x100000000, so slot 2 is registered to item.imageOn2.
        if ((dirtyFlags & 0x100000000L) != 0) {
                ObservableField<Integer> itemImageOn2 = null;
                if (item != null) {
                    // read item.imageOn2
                    itemImageOn2 = item.imageOn2;
                }
                updateRegistration(2, itemImageOn2);
                if (itemImageOn2 != null) {
                    // read item.imageOn2.get()
                    itemImageOn2Get = itemImageOn2.get();
                }
        }

        // The complement of the block above: runs when position is not 2.
        if ((dirtyFlags & 0x80000000L) != 0) {
                ObservableField<Integer> itemImageOf2 = null;
                if (item != null) {
                    // read item.imageOf2
                    itemImageOf2 = item.imageOf2;
                }
                updateRegistration(4, itemImageOf2);
                if (itemImageOf2 != null) {
                    // read item.imageOf2.get()
                    itemImageOf2Get = itemImageOf2.get();
                }
        }

        // Runs only when position is 3.
        if ((dirtyFlags & 0x40000000000L) != 0) {
                ObservableField<Integer> itemImageOn3 = null;
                if (item != null) {
                    // read item.imageOn3
                    itemImageOn3 = item.imageOn3;
                }
                updateRegistration(5, itemImageOn3);
                if (itemImageOn3 != null) {
                    // read item.imageOn3.get()
                    itemImageOn3Get = itemImageOn3.get();
                }
        }

        // Runs when position is not 3.
        if ((dirtyFlags & 0x20000000000L) != 0) {
                ObservableField<Integer> itemImageOf3 = null;
                if (item != null) {
                    // read item.imageOf3
                    itemImageOf3 = item.imageOf3;
                }
                updateRegistration(7, itemImageOf3);
                if (itemImageOf3 != null) {
                    // read item.imageOf3.get()
                    itemImageOf3Get = itemImageOf3.get();
                }
        }

        // Runs when position is not 0.
        if ((dirtyFlags & 0x2000000L) != 0) {
                ObservableField<Integer> itemImageOf0 = null;
                if (item != null) {
                    // read item.imageOf0
                    itemImageOf0 = item.imageOf0;
                }
                updateRegistration(8, itemImageOf0);
                if (itemImageOf0 != null) {
                    // read item.imageOf0.get()
                    itemImageOf0Get = itemImageOf0.get();
                }
        }

        // Runs only when position is 4.
        if ((dirtyFlags & 0x10000000L) != 0) {
                ObservableField<Integer> itemImageOn4 = null;
                if (item != null) {
                    // read item.imageOn4
                    itemImageOn4 = item.imageOn4;
                }
                updateRegistration(9, itemImageOn4);
                if (itemImageOn4 != null) {
                    // read item.imageOn4.get()
                    itemImageOn4Get = itemImageOn4.get();
                }
        }

        // Runs only when position is 0.
        if ((dirtyFlags & 0x4000000L) != 0) {
                ObservableField<Integer> itemImageOn0 = null;
                if (item != null) {
                    // read item.imageOn0
                    itemImageOn0 = item.imageOn0;
                }
                updateRegistration(10, itemImageOn0);
                if (itemImageOn0 != null) {
                    // read item.imageOn0.get()
                    itemImageOn0Get = itemImageOn0.get();
                }
        }

        // Runs when position is not 4.
        if ((dirtyFlags & 0x8000000L) != 0) {
                ObservableField<Integer> itemImageOf4 = null;
                if (item != null) {
                    // read item.imageOf4
                    itemImageOf4 = item.imageOf4;
                }
                updateRegistration(12, itemImageOf4);
                if (itemImageOf4 != null) {
                    // read item.imageOf4.get()
                    itemImageOf4Get = itemImageOf4.get();
                }
        }

        // Runs when position is not 1.
        if ((dirtyFlags & 0x80000000000L) != 0) {
                ObservableField<Integer> itemImageOf1 = null;
                if (item != null) {
                    // read item.imageOf1
                    itemImageOf1 = item.imageOf1;
                }
                updateRegistration(14, itemImageOf1);
                if (itemImageOf1 != null) {
                    // read item.imageOf1.get()
                    itemImageOf1Get = itemImageOf1.get();
                }
        }

        // Runs only when position is 1.
        if ((dirtyFlags & 0x100000000000L) != 0) {
                ObservableField<Integer> itemImageOn1 = null;
                if (item != null) {
                    // read item.imageOn1
                    itemImageOn1 = item.imageOn1;
                }
                updateRegistration(15, itemImageOn1);
                if (itemImageOn1 != null) {
                    // read item.imageOn1.get()
                    itemImageOn1Get = itemImageOn1.get();
                }
        }

        // the selected menu entry shows its "on" image, the others their "off" image
        if ((dirtyFlags & 0x50501L) != 0) {
            // The ternary picks the Integer read above. A null or unread value unboxes to 0, and
            // that 0 is what BindingUtil.setDrawable receives.
            itemPositionInt0Image = ViewDataBinding.safeUnbox((itemPositionInt0) ? (itemImageOn0Get) : (itemImageOf0Get));
        }
        if ((dirtyFlags & 0x51201L) != 0) {
            itemPositionInt4Image = ViewDataBinding.safeUnbox((itemPositionInt4) ? (itemImageOn4Get) : (itemImageOf4Get));
        }
        if ((dirtyFlags & 0x50015L) != 0) {
            itemPositionInt2Image = ViewDataBinding.safeUnbox((itemPositionInt2) ? (itemImageOn2Get) : (itemImageOf2Get));
        }
        if ((dirtyFlags & 0x500a1L) != 0) {
            itemPositionInt3Image = ViewDataBinding.safeUnbox((itemPositionInt3) ? (itemImageOn3Get) : (itemImageOf3Get));
        }
        if ((dirtyFlags & 0x5c001L) != 0) {
            itemPositionInt1Image = ViewDataBinding.safeUnbox((itemPositionInt1) ? (itemImageOn1Get) : (itemImageOf1Get));
        }
        // batch finished
        if ((dirtyFlags & 0x40000L) != 0) {
            // The listeners are fixed objects, so they are attached only when the full-invalidate
            // bit is set. Later item or presenter changes leave them in place.
            this.mboundView1.setOnClickListener(mCallback56);
            this.mboundView10.setOnClickListener(mCallback59);
            this.mboundView13.setOnClickListener(mCallback60);
            this.mboundView4.setOnClickListener(mCallback57);
            this.mboundView7.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0x40009L) != 0) {
            // Hiding the container hides the whole entry, so its image and click target go away
            // together with the text.
            this.mboundView1.setVisibility(itemTitleName0Visibility);
            TextViewBindingAdapter.setText(this.mboundView3, itemTitleName0Get);
        }
        if ((dirtyFlags & 0x42001L) != 0) {
            this.mboundView10.setVisibility(itemTitleName3Visibility);
            TextViewBindingAdapter.setText(this.mboundView12, itemTitleName3Get);
        }
        if ((dirtyFlags & 0x500a1L) != 0) {
            // Entry 3's image is applied whenever its mask matched, including after a
            // position-only change.
            BindingUtil.setDrawable(this.mboundView11, itemPositionInt3Image);
        }
        if ((dirtyFlags & 0x50001L) != 0) {
            // All five colors are written together because one position change can move the
            // highlight between any two entries.
            this.mboundView12.setTextColor(itemPositionInt3Color);
            this.mboundView15.setTextColor(itemPositionInt4Color);
            this.mboundView3.setTextColor(itemPositionInt0Color);
            this.mboundView6.setTextColor(itemPositionInt1Color);
            this.mboundView9.setTextColor(itemPositionInt2Color);
        }
        if ((dirtyFlags & 0x40003L) != 0) {
            this.mboundView13.setVisibility(itemTitleName4Visibility);
            TextViewBindingAdapter.setText(this.mboundView15, itemTitleName4Get);
        }
        if ((dirtyFlags & 0x51201L) != 0) {
            BindingUtil.setDrawable(this.mboundView14, itemPositionInt4Image);
        }
        if ((dirtyFlags & 0x50501L) != 0) {
            BindingUtil.setDrawable(this.mboundView2, itemPositionInt0Image);
        }
        if ((dirtyFlags & 0x40041L) != 0) {
            this.mboundView4.setVisibility(itemTitleName1Visibility);
            TextViewBindingAdapter.setText(this.mboundView6, itemTitleName1Get);
        }
        if ((dirtyFlags & 0x5c001L) != 0) {
            BindingUtil.setDrawable(this.mboundView5, itemPositionInt1Image);
        }
        if ((dirtyFlags & 0x40801L) != 0) {
            this.mboundView7.setVisibility(itemTitleName2Visibility);
            TextViewBindingAdapter.setText(this.mboundView9, itemTitleName2Get);
        }
        // Entry 2's image is the last view write; the order of writes between entries does not
        // matter because each view is set from values already computed above.
        if ((dirtyFlags & 0x50015L) != 0) {
            BindingUtil.setDrawable(this.mboundView8, itemPositionInt2Image);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Receives clicks from the five listeners by source id. Each case reads mPresenter at
        // click time and, when it is non-null, calls onMenu with the entry index, which is the
        // source id minus one. A click before setPresenter, or after setting null, does nothing,
        // and an unknown id matches no case.
        boolean presenterNull = false;
        switch(sourceId) {
            case 1: {
                // presenter
                com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
                // presenter != null
                presenterNull = (presenter) != (null);
                if (presenterNull) {
                    // Source id 1 comes from entry 0's container, mboundView1.
                    presenter.onMenu(0);
                }
                break;
            }
            case 2: {
                // presenter
                com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
                // presenter != null
                presenterNull = (presenter) != (null);
                if (presenterNull) {
                    // Source id 2 comes from mboundView4, entry 1.
                    presenter.onMenu(1);
                }
                break;
            }
            case 3: {
                // presenter
                com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
                // presenter != null
                presenterNull = (presenter) != (null);
                if (presenterNull) {
                    presenter.onMenu(2);
                }
                break;
            }
            case 4: {
                // presenter
                com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
                // presenter != null
                presenterNull = (presenter) != (null);
                if (presenterNull) {
                    presenter.onMenu(3);
                }
                break;
            }
            case 5: {
                // presenter
                com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
                // presenter != null
                presenterNull = (presenter) != (null);
                if (presenterNull) {
                    // Source id 5 comes from mboundView13, entry 4.
                    presenter.onMenu(4);
                }
                break;
            }
        }
    }
    /**
     * Inflates R.layout.item_menu with the default binding component.
     */
    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands inflation and binding creation to DataBindingUtil, attaching to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMenuBinding)DataBindingUtil.inflate(inflater, R.layout.item_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root gets no layout parameters from a parent, then checks
     * and binds it through bind().
     */
    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_menu, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Builds a binding over an existing view after checking its tag.
     */
    @NonNull
    public static ItemMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted. Any other view, including
        // one with a null tag, raises RuntimeException with the tag it found.
        if (!"layout/item_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMenuBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.titleName4
        flag 2 (0x3L): item.imageOn2
        flag 3 (0x4L): item.titleName0
        flag 4 (0x5L): item.imageOf2
        flag 5 (0x6L): item.imageOn3
        flag 6 (0x7L): item.titleName1
        flag 7 (0x8L): item.imageOf3
        flag 8 (0x9L): item.imageOf0
        flag 9 (0xaL): item.imageOn4
        flag 10 (0xbL): item.imageOn0
        flag 11 (0xcL): item.titleName2
        flag 12 (0xdL): item.imageOf4
        flag 13 (0xeL): item.titleName3
        flag 14 (0xfL): item.imageOf1
        flag 15 (0x10L): item.imageOn1
        flag 16 (0x11L): item.position
        flag 17 (0x12L): presenter
        flag 18 (0x13L): null
    flag mapping end*/
}
