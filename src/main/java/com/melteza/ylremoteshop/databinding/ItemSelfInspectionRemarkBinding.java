/*
 * Keeps an EditText and the remake text of a SelfInspectionOrmModel in step in both directions. In
 * the model-to-view direction, setItem registers the item in slot 0, onChangeItem turns change
 * notifications into dirty bits, and executeBindings writes getRemake into the field. In the
 * view-to-model direction, the first full rebind attaches a text watcher whose inverse listener
 * copies each edit into mItem. Both directions use whichever item is current at that moment, so
 * calling setItem again moves reads and writes to the new item at once.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.melteza.ylremoteshop.OrmModel.SelfInspectionOrmModel;
import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;

/**
 * Binds the remark of a self-inspection: an EditText showing item.remake and writing every edit
 * back through item.setRemake. The presenter is stored but never read.
 */
public class ItemSelfInspectionRemarkBinding extends ViewDataBinding {

    /**
     * Both are null, so mapBindings finds the two views, the root and the EditText, only through
     * their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    // variables
    @Nullable
    private SelfInspectionOrmModel mItem;
    @Nullable
    private AdapterPresenter mPresenter;
    // values
    // listeners
    // Inverse Binding Event Handlers
    /**
     * Two-way binding for the remark: each text change is written into the current item. With no
     * item bound, the typed text is dropped.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change once the watcher is attached, whether the change comes from
        // the user or from setText during a rebind. mItem is read at call time, so an edit made
        // after setItem is called again goes to the new item.
        @Override
        public void onChange() {
            // Inverse of item.remake
            //         is item.setRemake((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            SelfInspectionOrmModel item = mItem;

            if ((item) != (null)) {
                // getTextString turns the field's text into a String, so clearing the field stores
                // "" in the item, not null.
                item.setRemake(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * 0x1 item, 0x2 item.remake (BR 26), 0x4 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSelfInspectionRemarkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The single observable slot is the item. remake is observed through the item's own
        // notifications, not through a separate slot.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The full rebind this schedules is the only pass that attaches the text watcher, so edits
        // reach the item only after that first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x7 and 0x4, so a full rebind both writes the text
                // and attaches the watcher.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than item or presenter. A presenter set through this path
        // is stored only.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((SelfInspectionOrmModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SelfInspectionOrmModel Item) {
        // Moves the listener in slot 0 to the new item. A null item unregisters it, and the next
        // rebind then clears the field.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public SelfInspectionOrmModel getItem() {
        return mItem;
    }
    /**
     * Only stored: no expression of this layout reads the presenter.
     */
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Nullable
    public AdapterPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((SelfInspectionOrmModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 (every property) marks the whole item; field 26 (remake) only the text.
     */
    private boolean onChangeItem(SelfInspectionOrmModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.remake) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a remake change arriving during
            // the write sets a new bit and causes one more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelfInspectionOrmModel item = mItem;
        java.lang.String itemRemake = null;

        // Any of item (0x1), remake (0x2) or full rebind (0x4) re-reads getRemake. With a null
        // item the text is null and the field is emptied.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.remake
                    itemRemake = item.getRemake();
                }
        }
        // setText leaves the EditText alone when the text is already equal, so the write-back of
        // an edit does not move the cursor.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemRemake);
        }
        // The text watcher is attached once, on the full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse listener is passed; with the before, on and after callbacks null,
            // each edit just triggers onChange.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }

    @NonNull
    public static ItemSelfInspectionRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelfInspectionRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Every inflate overload ends in layout item_self_inspection_remark; the overloads without
        // a component use DataBindingUtil's default component.
        return DataBindingUtil.<ItemSelfInspectionRemarkBinding>inflate(inflater, R.layout.item_self_inspection_remark, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelfInspectionRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelfInspectionRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_self_inspection_remark, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSelfInspectionRemarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelfInspectionRemarkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view without this layout's binding tag by throwing a RuntimeException, so
        // bind cannot attach to the wrong layout.
        if (!"layout/item_self_inspection_remark_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelfInspectionRemarkBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.remake
        flag 2 (0x4L): null
    flag mapping end*/
}
