/*
 * Keeps one tree row's views in step with a StoreTreeData item and turns taps on its four grade
 * rows into calls on an AdapterPresenter. Setters and observed field changes OR bits into
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings then takes and clears
 * those bits, re-reads only the item fields whose bits are set, re-registers observers on them,
 * and writes visibility, arrow drawables and text. The constructor ends with invalidateAll, so the
 * first pass writes every view and attaches the click listeners. Later passes touch only what
 * changed.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.model.StoreTreeData;

/**
 * Binding for one row of the inspection store tree. Like ItemChangeListStoreConfigurationBinding
 * it shows one of four grade rows with its expand arrow and sends the row clicks to
 * onItemChangeStoreTree0..3; a mall row also shows its rectification, recheck and expired counts.
 */
public class ItemChangeListStoreConfigurationTwoBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id, so all nineteen views come from mapBindings by
     * their index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Header row, shown only when the item's itemId is 0.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Grade 0 row: visible only for grade 0, and it fires callback 1 when tapped.
     */
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Expand arrow of the grade 0 row, driven by isShowItem.
     */
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Grade 1 row: visible only for grade 1, and it fires callback 2.
     */
    @NonNull
    private final LinearLayout mboundView5;
    /**
     * Shown only while isShowItem is true.
     */
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * Grade 2 row: visible only for grade 2, and it fires callback 3.
     */
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * Shown only while isShowItemOne is true.
     */
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final TextView mboundView12;
    /**
     * Grade 3 row: visible only for grade 3, and it fires callback 4.
     */
    @NonNull
    private final LinearLayout mboundView13;
    /**
     * Shown only while isShowItemTwo is true.
     */
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    // variables
    @Nullable
    private StoreTreeData mItem;
    /**
     * Not observed; _internalCallbackOnClick reads it at tap time, and a null presenter makes taps
     * do nothing.
     */
    @Nullable
    private AdapterPresenter mPresenter;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Each callback carries its source id (1 to 4), and _internalCallbackOnClick switches on that
     * id to pick the presenter method.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Dirty bits: 0x1 item, 0x2 itemGrade, 0x4 isShowItemOne, 0x8 itemId, 0x10 isShowItemTwo,
     * 0x20 itemName, 0x40 isShowItem, 0x80 rectificationCount, 0x100 recheckCount,
     * 0x200 expiredCount, 0x400 presenter, 0x800 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemChangeListStoreConfigurationTwoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 observable slots: the item and its nine ObservableFields, numbered as in onFieldChange.
        super(bindingComponent, root, 10);
        // 19 is the number of bound views; bindings[i] is the view tagged with index i in the
        // layout, and the casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the binding tag leaves the view's tag free for other code once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        // Ties the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Sets the full-rebind bit, so the first executeBindings computes every value and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x800 is in every mask that executeBindings tests
            // and already forces every branch.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is set, including a bare presenter change that updates no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than item and presenter return false so the caller knows nothing was set; a
        // value of the wrong type for a known id throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((StoreTreeData) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable StoreTreeData Item) {
        // Slot 0 moves the change listener from the previous item to this one; a null item just
        // drops the old registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is in every per-field mask, so a new item makes all ten derived values
            // recompute.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public StoreTreeData getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        // The presenter is read on each click, so setting it redraws nothing.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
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
        // Field id 0 is the only change an item or an ObservableField reports here.
        if (fieldId != 0) {
            return false;
        }
        // Observable slot n maps to dirty bit 1 << n; for example slot 5 (itemName) sets 0x20,
        // which only the name branches test.
        switch (localFieldId) {
            case 0:
                return markDirty(0x1L);
            case 1:
                return markDirty(0x2L);
            case 2:
                return markDirty(0x4L);
            case 3:
                return markDirty(0x8L);
            case 4:
                return markDirty(0x10L);
            case 5:
                return markDirty(0x20L);
            case 6:
                return markDirty(0x40L);
            case 7:
                return markDirty(0x80L);
            case 8:
                return markDirty(0x100L);
            case 9:
                return markDirty(0x200L);
        }
        // Slots outside 0 to 9 are not registered by this binding, so they report no change.
        return false;
    }

    private boolean markDirty(long flag) {
        // Returning true tells the base class the change matters, so it schedules a rebind.
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change that arrives while views
        // are being written sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one item even if setItem runs in the
        // meantime.
        StoreTreeData item = mItem;
        ObservableField<Integer> itemItemGrade = null;
        int safeUnboxItemItemGrade = 0;
        ObservableField<Boolean> itemIsShowItemOne = null;
        boolean safeUnboxItemIsShowItemOne = false;
        ObservableField<Integer> itemItemId = null;
        ObservableField<Boolean> itemIsShowItemTwo = null;
        boolean safeUnboxItemIsShowItemTwo = false;
        ObservableField<String> itemItemName = null;
        String itemItemNameGet = null;
        ObservableField<Boolean> itemIsShowItem = null;
        boolean safeUnboxItemIsShowItem = false;
        ObservableField<String> itemRectificationCount = null;
        String itemRectificationCountGet = null;
        ObservableField<String> itemRecheckCount = null;
        String itemRecheckCountGet = null;
        ObservableField<String> itemExpiredCount = null;
        String itemExpiredCountGet = null;
        int itemItemIdInt0ViewVISIBLEViewGONE = 0;

        // 0xbff: every source but the presenter.
        if ((dirtyFlags & 0xbffL) != 0) {
            // 0x803 is item (0x1), itemGrade (0x2) or a full rebind (0x800); the same pattern,
            // item plus one field bit plus 0x800, guards each branch below.
            if ((dirtyFlags & 0x803L) != 0) {
                // With a null item the field stays null, and safeUnbox(null) gives 0, so grade 0
                // is shown.
                if (item != null) {
                    // read item.itemGrade
                    itemItemGrade = item.itemGrade;
                }
                // Registering the current field, even a null one, replaces whatever field slot 1
                // watched before, so a swapped ObservableField is still observed.
                updateRegistration(1, itemItemGrade);
                // read safeUnbox(item.itemGrade.get())
                safeUnboxItemItemGrade = safeUnbox(itemItemGrade != null ? itemItemGrade.get() : null);
            }
            if ((dirtyFlags & 0x805L) != 0) {
                if (item != null) {
                    // read item.isShowItemOne
                    itemIsShowItemOne = item.isShowItemOne;
                }
                updateRegistration(2, itemIsShowItemOne);
                safeUnboxItemIsShowItemOne = safeUnbox(itemIsShowItemOne != null ? itemIsShowItemOne.get() : null);
            }
            if ((dirtyFlags & 0x809L) != 0) {
                if (item != null) {
                    // read item.itemId
                    itemItemId = item.itemId;
                }
                updateRegistration(3, itemItemId);
                // read safeUnbox(item.itemId.get()) == 0 ? View.VISIBLE : View.GONE
                itemItemIdInt0ViewVISIBLEViewGONE = safeUnbox(itemItemId != null ? itemItemId.get() : null) == 0 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x811L) != 0) {
                if (item != null) {
                    // read item.isShowItemTwo
                    itemIsShowItemTwo = item.isShowItemTwo;
                }
                updateRegistration(4, itemIsShowItemTwo);
                safeUnboxItemIsShowItemTwo = safeUnbox(itemIsShowItemTwo != null ? itemIsShowItemTwo.get() : null);
            }
            if ((dirtyFlags & 0x821L) != 0) {
                if (item != null) {
                    // read item.itemName
                    itemItemName = item.itemName;
                }
                updateRegistration(5, itemItemName);
                // A null field leaves the name null, and the text views then show nothing.
                if (itemItemName != null) {
                    itemItemNameGet = itemItemName.get();
                }
            }
            if ((dirtyFlags & 0x841L) != 0) {
                if (item != null) {
                    // read item.isShowItem
                    itemIsShowItem = item.isShowItem;
                }
                updateRegistration(6, itemIsShowItem);
                // Unboxes to false when the item or field is missing, so the arrow points right
                // and the child area is hidden.
                safeUnboxItemIsShowItem = safeUnbox(itemIsShowItem != null ? itemIsShowItem.get() : null);
            }
            if ((dirtyFlags & 0x881L) != 0) {
                if (item != null) {
                    // read item.rectificationCount
                    itemRectificationCount = item.rectificationCount;
                }
                updateRegistration(7, itemRectificationCount);
                // Count fields are plain strings and are shown as they are, with no formatting.
                if (itemRectificationCount != null) {
                    itemRectificationCountGet = itemRectificationCount.get();
                }
            }
            if ((dirtyFlags & 0x901L) != 0) {
                if (item != null) {
                    // read item.recheckCount
                    itemRecheckCount = item.recheckCount;
                }
                updateRegistration(8, itemRecheckCount);
                if (itemRecheckCount != null) {
                    itemRecheckCountGet = itemRecheckCount.get();
                }
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                if (item != null) {
                    // read item.expiredCount
                    itemExpiredCount = item.expiredCount;
                }
                updateRegistration(9, itemExpiredCount);
                if (itemExpiredCount != null) {
                    itemExpiredCountGet = itemExpiredCount.get();
                }
            }
        }
        // The header shows above the first row only; each grade row shows for its own grade.
        if ((dirtyFlags & 0x809L) != 0) {
            // Computed in the 0x809 branch above; with this mask, that branch always runs before
            // this one.
            this.mboundView1.setVisibility(itemItemIdInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            // The four tests are exclusive: grade 2 shows only mboundView9, and a grade outside 0
            // to 3, such as 5, hides all four rows.
            this.mboundView2.setVisibility(safeUnboxItemItemGrade == 0 ? View.VISIBLE : View.GONE);
            this.mboundView5.setVisibility(safeUnboxItemItemGrade == 1 ? View.VISIBLE : View.GONE);
            this.mboundView9.setVisibility(safeUnboxItemItemGrade == 2 ? View.VISIBLE : View.GONE);
            this.mboundView13.setVisibility(safeUnboxItemItemGrade == 3 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            // read item.isShowItem ? @drawable/ic_indication_down : @drawable/ic_indication_right
            this.mboundView3.setImageDrawable(safeUnboxItemIsShowItem ? getDrawableFromResource(mboundView3, R.drawable.ic_indication_down) : getDrawableFromResource(mboundView3, R.drawable.ic_indication_right));
            this.mboundView6.setVisibility(safeUnboxItemIsShowItem ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            // The same arrow-and-area pairing, for isShowItemOne.
            this.mboundView7.setImageDrawable(safeUnboxItemIsShowItemOne ? getDrawableFromResource(mboundView7, R.drawable.ic_indication_down) : getDrawableFromResource(mboundView7, R.drawable.ic_indication_right));
            this.mboundView10.setVisibility(safeUnboxItemIsShowItemOne ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            // The same arrow-and-area pairing, for isShowItemTwo.
            this.mboundView11.setImageDrawable(safeUnboxItemIsShowItemTwo ? getDrawableFromResource(mboundView11, R.drawable.ic_indication_down) : getDrawableFromResource(mboundView11, R.drawable.ic_indication_right));
            this.mboundView14.setVisibility(safeUnboxItemIsShowItemTwo ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            // The name goes into all four rows' text views because only the row for the current
            // grade is visible.
            TextViewBindingAdapter.setText(this.mboundView4, itemItemNameGet);
            TextViewBindingAdapter.setText(this.mboundView8, itemItemNameGet);
            TextViewBindingAdapter.setText(this.mboundView12, itemItemNameGet);
            TextViewBindingAdapter.setText(this.mboundView15, itemItemNameGet);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            // Each count has its own bit (0x80, 0x100, 0x200), so a change to one count rewrites
            // only its own text view.
            TextViewBindingAdapter.setText(this.mboundView16, itemRectificationCountGet);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, itemRecheckCountGet);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, itemExpiredCountGet);
        }
        // The click listeners never change: attached on a full rebind only.
        if ((dirtyFlags & 0x800L) != 0) {
            // The listeners' targets are fixed at construction, and the presenter and item are
            // read at tap time, so attaching them once is enough.
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView9.setOnClickListener(mCallback3);
            this.mboundView13.setOnClickListener(mCallback4);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        AdapterPresenter presenter = mPresenter;
        StoreTreeData item = mItem;
        // Without a presenter, taps are dropped; a null item is not checked and is passed on to
        // the presenter as is.
        if (presenter == null) {
            return;
        }
        // The source ids match the ids given in the constructor; any other id falls through and
        // does nothing.
        switch (sourceId) {
            case 1:
                presenter.onItemChangeStoreTree0(item);
                break;
            case 2:
                presenter.onItemChangeStoreTree1(item);
                break;
            case 3:
                presenter.onItemChangeStoreTree2(item);
                break;
            case 4:
                presenter.onItemChangeStoreTree3(item);
                break;
        }
    }

    @NonNull
    public static ItemChangeListStoreConfigurationTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChangeListStoreConfigurationTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding through its mapper,
        // attaching the result to root only when attachToRoot is true.
        return DataBindingUtil.<ItemChangeListStoreConfigurationTwoBinding>inflate(inflater, R.layout.item_change_list_store_configuration_two, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChangeListStoreConfigurationTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChangeListStoreConfigurationTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root gets no layout params from a container until the
        // caller adds it to one.
        return bind(inflater.inflate(R.layout.item_change_list_store_configuration_two, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChangeListStoreConfigurationTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChangeListStoreConfigurationTwoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag; any other view, or one whose tag
        // was changed, is rejected before any binding is built.
        if (!"layout/item_change_list_store_configuration_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // A view that passes the check gets a new binding, whose constructor schedules a full
        // first pass.
        return new ItemChangeListStoreConfigurationTwoBinding(bindingComponent, view);
    }
}
