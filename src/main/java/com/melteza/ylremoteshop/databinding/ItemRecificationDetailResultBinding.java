/*
 * Binds a rectification's status code to the single text of a result row. setItem registers an
 * observer on the item, so a whole-object change notification from the item, a new item or a full
 * rebind each set bit 0x1 or 0x4 and lead to a rebind. executeBindings takes and clears the dirty
 * bits under the lock and maps the code to a word. The presenter is stored and flagged but read by
 * no expression, so a pass with only its bit set writes nothing.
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

import com.melteza.ylremoteshop.OrmModel.RectificationOrmModel;
import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;

/**
 * Binding for the result of a rectification: its status code shown as a word. Read-only.
 */
public class ItemRecificationDetailResultBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private RectificationOrmModel mItem;
    @Nullable
    private AdapterPresenter mPresenter;
    /**
     * Dirty bits: 0x1 item, 0x2 presenter, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemRecificationDetailResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot: the item.
        super(bindingComponent, root, 1);
        // The count 2 covers the root layout at index 0 and the status text at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x5 mask, so the first pass always writes the status text.
            mDirtyFlags = 0x4L;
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
        if (BR.item == variableId) {
            setItem((RectificationOrmModel) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable RectificationOrmModel Item) {
        // Moves observer slot 0 from the previous item to the new one before the field is
        // replaced. A null item just drops the old registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public RectificationOrmModel getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        // Nothing here reads the presenter; it is kept because the adapter sets it on every row.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        // Slot 0 is the only registered slot, so any other id reports no change and no rebind
        // follows.
        switch (localFieldId) {
            case 0:
                return onChangeItem((RectificationOrmModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only field 0, meaning all properties, rebinds the row: the getters shown are not @Bindable.
     */
    private boolean onChangeItem(RectificationOrmModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RectificationOrmModel item = mItem;
        String itemStatus = null;
        String itemStatusText = null;

        // 0x5: item or full rebind; the presenter alone changes nothing shown.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves the status null. None of the four codes match, so the text is set
            // to null.
            if (item != null) {
                // read item.status
                itemStatus = item.getStatus();
            }
            // The status code as a word: "0" 待整改, "1" 待复检, "2" 已整改, "9" 已超时; another
            // code shows as sent.
            itemStatusText = "0".equals(itemStatus) ? "待整改" : "1".equals(itemStatus) ? "待复检" : "2".equals(itemStatus) ? "已整改" : "9".equals(itemStatus) ? "已超时" : itemStatus;
        }
        // Same mask as above, so the text is written exactly when the status was recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemStatusText);
        }
    }

    @NonNull
    public static ItemRecificationDetailResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecificationDetailResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRecificationDetailResultBinding>inflate(inflater, R.layout.item_recification_detail_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecificationDetailResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecificationDetailResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_recification_detail_result, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecificationDetailResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecificationDetailResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag. Any other view, or a view
        // already bound, throws instead of being cast.
        if (!"layout/item_recification_detail_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecificationDetailResultBinding(bindingComponent, view);
    }
}
