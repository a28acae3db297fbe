/*
 * Shows one row of up to four preset tiles from a PresetData whose eight ObservableField members,
 * four names and four data values, are each watched in their own slot. Every change becomes a bit
 * in a shared dirty mask. executeBindings re-reads only the fields whose own bit, the item bit or
 * the full-rebind bit is set. It registers each field it reads, so a replaced field object is
 * watched in place of the old one. It then updates only the matching tile's text, visibility or
 * tag. Clicks come through four numbered callbacks that fetch the tile's data at tap time and pass
 * it to the presenter. Long presses all share one listener, taken from the presenter during
 * binding.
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
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.model.PresetData;
import com.melteza.ylremoteshop.model.PresetModel;

/**
 * Binding for a row of up to four preset tiles. Tile k shows item.preName_k and is invisible while
 * that name is empty; it carries item.preData_k as its tag. A click calls
 * onItemPreset(item.preData_k) and a long press goes to presenter.onItemLongPresetListener, which
 * reads the tag back as a PresetModel.Data.
 */
public class ItemPresetFlexboxContextBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The row container; nothing is bound to it after construction.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Tiles 0 to 3 are mboundView1 to mboundView4, and tile k uses click source id k+1.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private PresetData mItem;
    @Nullable
    private AdapterPresenter mPresenter;
    /**
     * mCallback1 to mCallback4 carry source ids 1 to 4, one for each tile.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Bit 0x1 is the item, 0x2-0x10 item.preName0-3, 0x20-0x100 item.preData0-3, 0x200 the
     * presenter and 0x400 a full rebind, which attaches the click listeners.
     */
    private long mDirtyFlags = -1L;

    public ItemPresetFlexboxContextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine observed slots: 0 the item, 1-4 preName0-3, 5-8 preData0-3.
        super(bindingComponent, root, 9);
        // Five tagged views: the row and its four tiles.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Leaves only 0x400 set, which is part of every mask executeBindings tests, so the first
        // pass fills all four tiles and attaches every listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned rather than ORed: 0x400 already forces every block, so no
            // pending bit needs keeping.
            this.mDirtyFlags = 0x400L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has consumed the current bits.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            this.setItem((PresetData) variable);
        } else if (BR.presenter == variableId) {
            this.setPresenter((AdapterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable PresetData Item) {
        // Slot 0 watches the PresetData itself; the eight fields it holds are registered later,
        // inside executeBindings.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // 0x1 is in every per-tile mask (0x403 to 0x501) but not in 0x600, so a new item
            // re-reads all eight fields and leaves the long-press listeners as they are.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public PresetData getItem() {
        return this.mItem;
    }

    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // 0x200 appears only in 0x600, so the long-press listener is re-read for all four
            // tiles; the click callbacks read mPresenter at tap time anyway.
            this.mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public AdapterPresenter getPresenter() {
        return this.mPresenter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each cast matches the field type registered in that slot, so it cannot fail for
        // registrations made here.
        switch (localFieldId) {
            case 0:
                return onChangeItem((PresetData) object, fieldId);
            case 1:
                return onChangeItemPreName0((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeItemPreName1((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeItemPreName2((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeItemPreName3((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeItemPreData0((ObservableField<PresetModel.Data>) object, fieldId);
            case 6:
                return onChangeItemPreData1((ObservableField<PresetModel.Data>) object, fieldId);
            case 7:
                return onChangeItemPreData2((ObservableField<PresetModel.Data>) object, fieldId);
            case 8:
                return onChangeItemPreData3((ObservableField<PresetModel.Data>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(PresetData Item, int fieldId) {
        // Only whole-object notifications count; any other property id returns false and asks for
        // no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A set on an ObservableField arrives as BR._all. Here it becomes 0x2, so only tile 0's text
     * and visibility are redone.
     */
    private boolean onChangeItemPreName0(ObservableField<String> ItemPreName0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 redoes tile 1's text and visibility.
     */
    private boolean onChangeItemPreName1(ObservableField<String> ItemPreName1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 redoes tile 2's text and visibility.
     */
    private boolean onChangeItemPreName2(ObservableField<String> ItemPreName2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 redoes tile 3's text and visibility.
     */
    private boolean onChangeItemPreName3(ObservableField<String> ItemPreName3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 redoes only tile 0's tag; its text stays as it is.
     */
    private boolean onChangeItemPreData0(ObservableField<PresetModel.Data> ItemPreData0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 redoes only tile 1's tag.
     */
    private boolean onChangeItemPreData1(ObservableField<PresetModel.Data> ItemPreData1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 redoes only tile 2's tag.
     */
    private boolean onChangeItemPreData2(ObservableField<PresetModel.Data> ItemPreData2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 redoes only tile 3's tag.
     */
    private boolean onChangeItemPreData3(ObservableField<PresetModel.Data> ItemPreData3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means changes that arrive mid-pass mark another
            // pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PresetData item = this.mItem;
        AdapterPresenter presenter = this.mPresenter;
        View.OnLongClickListener presenterOnItemLongPresetListener = null;
        String itemPreName0Get = null;
        // A default of 0 is View.VISIBLE, but each visibility value is only applied under the same
        // mask that computed it.
        int itemPreName0Visibility = 0;
        PresetModel.Data itemPreData0Get = null;
        String itemPreName1Get = null;
        int itemPreName1Visibility = 0;
        PresetModel.Data itemPreData1Get = null;
        String itemPreName2Get = null;
        int itemPreName2Visibility = 0;
        PresetModel.Data itemPreData2Get = null;
        String itemPreName3Get = null;
        int itemPreName3Visibility = 0;
        PresetModel.Data itemPreData3Get = null;
        // Each tile's text and visibility are read again when the item, its own name field or
        // everything changed; its tag likewise with its own data field.
        if ((dirtyFlags & 0x403L) != 0L) {
            ObservableField<String> itemPreName0 = null;
            if (item != null) {
                itemPreName0 = item.preName0;
            }
            // Registering runs even with a null field, so the watch on a field object from a
            // previous item is dropped and old fields no longer mark this row dirty.
            updateRegistration(1, itemPreName0);
            // A null item or a null field leaves the name null, which TextUtils.isEmpty counts as
            // empty, so the tile turns invisible.
            if (itemPreName0 != null) {
                itemPreName0Get = itemPreName0.get();
            }
            // An empty slot keeps its place in the row, so the tiles of all rows line up.
            itemPreName0Visibility = TextUtils.isEmpty(itemPreName0Get) ? View.INVISIBLE : View.VISIBLE;
        }
        // Tile 0's tag is read again on an item change, a preData0 change or a full rebind (0x421
        // = 0x400 | 0x20 | 0x1).
        if ((dirtyFlags & 0x421L) != 0L) {
            ObservableField<PresetModel.Data> itemPreData0 = null;
            if (item != null) {
                itemPreData0 = item.preData0;
            }
            updateRegistration(5, itemPreData0);
            if (itemPreData0 != null) {
                itemPreData0Get = itemPreData0.get();
            }
        }
        if ((dirtyFlags & 0x405L) != 0L) {
            ObservableField<String> itemPreName1 = null;
            if (item != null) {
                itemPreName1 = item.preName1;
            }
            updateRegistration(2, itemPreName1);
            if (itemPreName1 != null) {
                itemPreName1Get = itemPreName1.get();
            }
            // An empty slot keeps its place in the row, so the tiles of all rows line up.
            itemPreName1Visibility = TextUtils.isEmpty(itemPreName1Get) ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x441L) != 0L) {
            ObservableField<PresetModel.Data> itemPreData1 = null;
            if (item != null) {
                itemPreData1 = item.preData1;
            }
            updateRegistration(6, itemPreData1);
            if (itemPreData1 != null) {
                itemPreData1Get = itemPreData1.get();
            }
        }
        // Example: setting preName2 alone gives 0x8, which only this block and its setter match,
        // so tiles 0, 1 and 3 and all four tags stay untouched.
        if ((dirtyFlags & 0x409L) != 0L) {
            ObservableField<String> itemPreName2 = null;
            if (item != null) {
                itemPreName2 = item.preName2;
            }
            updateRegistration(3, itemPreName2);
            if (itemPreName2 != null) {
                itemPreName2Get = itemPreName2.get();
            }
            // An empty slot keeps its place in the row, so the tiles of all rows line up.
            itemPreName2Visibility = TextUtils.isEmpty(itemPreName2Get) ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x481L) != 0L) {
            ObservableField<PresetModel.Data> itemPreData2 = null;
            if (item != null) {
                itemPreData2 = item.preData2;
            }
            updateRegistration(7, itemPreData2);
            if (itemPreData2 != null) {
                itemPreData2Get = itemPreData2.get();
            }
        }
        if ((dirtyFlags & 0x411L) != 0L) {
            ObservableField<String> itemPreName3 = null;
            if (item != null) {
                itemPreName3 = item.preName3;
            }
            updateRegistration(4, itemPreName3);
            if (itemPreName3 != null) {
                itemPreName3Get = itemPreName3.get();
            }
            // An empty slot keeps its place in the row, so the tiles of all rows line up.
            itemPreName3Visibility = TextUtils.isEmpty(itemPreName3Get) ? View.INVISIBLE : View.VISIBLE;
        }
        // 0x501 is 0x400 | 0x100 | 0x1: a full rebind, a preData3 change or a new item.
        if ((dirtyFlags & 0x501L) != 0L) {
            ObservableField<PresetModel.Data> itemPreData3 = null;
            if (item != null) {
                itemPreData3 = item.preData3;
            }
            updateRegistration(8, itemPreData3);
            if (itemPreData3 != null) {
                itemPreData3Get = itemPreData3.get();
            }
        }
        // With a null presenter the listener stays null, and the setter further down clears any
        // earlier long-press handler on all four tiles.
        if ((dirtyFlags & 0x600L) != 0L) {
            if (presenter != null) {
                presenterOnItemLongPresetListener = presenter.onItemLongPresetListener;
            }
        }
        if ((dirtyFlags & 0x403L) != 0L) {
            // An invisible tile still holds its space and is given its text as usual.
            TextViewBindingAdapter.setText(this.mboundView1, itemPreName0Get);
            this.mboundView1.setVisibility(itemPreName0Visibility);
        }
        if ((dirtyFlags & 0x421L) != 0L) {
            // The long-press handler reads the preset back from the tile's tag.
            this.mboundView1.setTag(itemPreData0Get);
        }
        if ((dirtyFlags & 0x405L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, itemPreName1Get);
            this.mboundView2.setVisibility(itemPreName1Visibility);
        }
        if ((dirtyFlags & 0x441L) != 0L) {
            // The long-press handler reads the preset back from the tile's tag.
            this.mboundView2.setTag(itemPreData1Get);
        }
        if ((dirtyFlags & 0x409L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, itemPreName2Get);
            this.mboundView3.setVisibility(itemPreName2Visibility);
        }
        if ((dirtyFlags & 0x481L) != 0L) {
            // The long-press handler reads the preset back from the tile's tag.
            this.mboundView3.setTag(itemPreData2Get);
        }
        if ((dirtyFlags & 0x411L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, itemPreName3Get);
            this.mboundView4.setVisibility(itemPreName3Visibility);
        }
        if ((dirtyFlags & 0x501L) != 0L) {
            // The long-press handler reads the preset back from the tile's tag.
            this.mboundView4.setTag(itemPreData3Get);
        }
        // The click callbacks are fixed objects, so they are attached on a full rebind only.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            // One listener serves all four tiles; which preset was pressed comes from each tile's
            // tag.
            this.mboundView1.setOnLongClickListener(presenterOnItemLongPresetListener);
            this.mboundView2.setOnLongClickListener(presenterOnItemLongPresetListener);
            this.mboundView3.setOnLongClickListener(presenterOnItemLongPresetListener);
            this.mboundView4.setOnLongClickListener(presenterOnItemLongPresetListener);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AdapterPresenter presenter = mPresenter;
        PresetData item = mItem;
        // A click before a presenter is set does nothing; the slot's data is read at click time
        // and may be null.
        if (presenter == null) {
            return;
        }
        // Source ids 1 to 4 pick preData0 to preData3. An unknown id, or a null item, leaves this
        // null, and the presenter then receives null.
        ObservableField<PresetModel.Data> itemPreData = null;
        switch (sourceId) {
            case 1:
                if (item != null) {
                    itemPreData = item.preData0;
                }
                break;
            case 2:
                if (item != null) {
                    itemPreData = item.preData1;
                }
                break;
            case 3:
                if (item != null) {
                    itemPreData = item.preData2;
                }
                break;
            case 4:
                if (item != null) {
                    itemPreData = item.preData3;
                }
                break;
        }
        // The data is read from the field at tap time, not from the tag, so it reflects the
        // field's current value.
        PresetModel.Data data = null;
        if (itemPreData != null) {
            data = itemPreData.get();
        }
        presenter.onItemPreset(data);
    }

    @NonNull
    public static ItemPresetFlexboxContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPresetFlexboxContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_preset_flexbox_context under root, adding it when attachToRoot is true.
        return (ItemPresetFlexboxContextBinding) DataBindingUtil.inflate(inflater, R.layout.item_preset_flexbox_context, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPresetFlexboxContextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPresetFlexboxContextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then builds the binding through bind(), which checks the tag.
        return bind(inflater.inflate(R.layout.item_preset_flexbox_context, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPresetFlexboxContextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPresetFlexboxContextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag. The constructor clears that tag, so binding
        // the same view twice throws.
        if (!"layout/item_preset_flexbox_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPresetFlexboxContextBinding(bindingComponent, view);
    }
}
