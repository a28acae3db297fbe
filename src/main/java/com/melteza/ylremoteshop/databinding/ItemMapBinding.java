/*
 * Shows one StoreOrmModel on the store page: name, address, manager and phone are copied into four
 * TextViews, and the MapView is exposed as a public field with no binding. setItem registers the
 * model in observed slot 0, stores it and sets bit 1. A whole-object change notification from the
 * model sets the same bit through onFieldChange. executeBindings clears the flags under the lock
 * and rewrites all four texts whenever bit 1 or bit 2 was set, using null for each when the item
 * is null.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.OrmModel.StoreOrmModel;
import com.melteza.ylremoteshop.R;

/**
 * Binds the store information page: the map (found by id, driven by the fragment) above the
 * store's name, address, manager and phone. Dirty bits: 0x1 item, 0x2 full rebind.
 */
public class ItemMapBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The map is located by id into slot 5, after the five tagged views in slots 0 to 4.
        sViewsWithIds.put(R.id.map, 5);
    }
    // views
    @NonNull
    public final MapView map;
    /**
     * These four texts are always written together; no field has its own dirty bit.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private StoreOrmModel mItem;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemMapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot: 0 is item.
        super(bindingComponent, root, 1);
        // Six views: 0 the root, 1 to 4 name, address, manager and phone, 5 the map (by id).
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The map is not re-tagged because it is found by id; only the tagged views are cleared
        // before setRootTag.
        this.map = (MapView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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

    /**
     * Only id 16 (item) belongs to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id but item returns false; a value that is not a StoreOrmModel fails the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((StoreOrmModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable StoreOrmModel Item) {
        // Registering before the assignment moves the change listener from the old item to the new
        // one, so the old model can no longer mark this binding dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public StoreOrmModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed slot, so any other id returns false and triggers no
                // rebind.
                return onChangeItem((StoreOrmModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(StoreOrmModel Item, int fieldId) {
        // The store's getters aren't @Bindable, so only a change of the whole item rebinds.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a pass. Any specific field id
            // returns false, so per-field notifications never refresh the texts.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the same lock that the setters use keeps any bit set during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        StoreOrmModel item = mItem;
        String itemName = null;
        String itemAddress = null;
        String itemManager = null;
        String itemPhone = null;

        // Mask 3 matches bit 1 (new or changed item) or bit 2 (full rebind). Example: after
        // construction and one setItem the flags are 3, and all four getters run once.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item (a point whose store is not loaded yet) clears the four texts.
            if (item != null) {
                // read item.getName()
                itemName = item.getName();
                // read item.getAddress()
                itemAddress = item.getAddress();
                // read item.getManager()
                itemManager = item.getManager();
                // read item.getPhone()
                itemPhone = item.getPhone();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Written only after all four reads, so a null item yields null for each text and the
            // views are cleared together.
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
            TextViewBindingAdapter.setText(this.mboundView2, itemAddress);
            TextViewBindingAdapter.setText(this.mboundView3, itemManager);
            TextViewBindingAdapter.setText(this.mboundView4, itemPhone);
        }
    }

    @NonNull
    public static ItemMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMapBinding>inflate(inflater, R.layout.item_map, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_map, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from item_map, or one already bound, no longer carries this tag and
        // is rejected.
        if (!"layout/item_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMapBinding(bindingComponent, view);
    }
}
