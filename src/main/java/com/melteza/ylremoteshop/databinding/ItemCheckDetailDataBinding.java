/*
 * Keeps the six views of the check item form in step with a CheckConfigurationData and passes taps
 * to an AdapterPresenter. Setters and field notifications only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings later takes those bits and rewrites only the views whose mask overlaps
 * them. The name field works in both directions: typing runs the inverse listener, which stores
 * the text in item.itemName, and that field's notification marks its bit and writes the same text
 * back. Clicks are matched by source id against the presenter and item that are current at tap
 * time.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.model.CheckConfigurationData;

/**
 * Binding for the check item form: the category it belongs to, the item name (two-way), the
 * scoring type row that opens the type list, and the submit button.
 */
public class ItemCheckDetailDataBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so the layout has no included binding layouts and no views that are
     * looked up by id alone; each view comes from its binding index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final Button mboundView5;
    // variables
    @Nullable
    private CheckConfigurationData mItem;
    @Nullable
    private AdapterPresenter mPresenter;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Writes the typed name back into item.itemName; with no item or field the edit is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of item.itemName.get()
            //         is item.itemName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            CheckConfigurationData item = mItem;
            ObservableField<String> itemItemName = null;

            if (item != null) {
                itemItemName = item.itemName;
                if (itemItemName != null) {
                    // set notifies slot 2, which marks 0x4 and schedules a rebind that writes this
                    // same text back into the EditText.
                    itemItemName.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.parenName
        flag 2 (0x4L): item.itemName
        flag 3 (0x8L): item.ratingTypeName
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
    flag mapping end*/

    public ItemCheckDetailDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observed slots: item (0) and its parenName, itemName and ratingTypeName fields.
        super(bindingComponent, root, 4);
        // Indices 0 to 5 fill the six view fields, and each binding tag is cleared once its view
        // has been found.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Source id 1 goes on the type row (mboundView3) and id 2 on the submit button
        // (mboundView5); _internalCallbackOnClick switches on these ids.
        mCallback2 = new OnClickListener(this, 2);
        // Schedules the first full bind, which fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x20 alone is enough: every mask tested in executeBindings includes
                // 0x20, so one pass sets all three texts, the text watcher and both click
                // listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, even the presenter bit 0x10, although that bit updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing, so the caller can tell that the variable
        // does not belong to this layout.
        if (BR.item == variableId) {
            setItem((CheckConfigurationData) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CheckConfigurationData Item) {
        // Moves the slot 0 listener from the old item to the new one. Slots 1 to 3 keep watching
        // the old item's fields until executeBindings re-registers them.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is part of the 0x23, 0x25 and 0x29 masks, so a new item refreshes all three
            // texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind only schedules the work, so setting the item and then the presenter still
        // leads to a single executeBindings pass.
        super.requestRebind();
    }
    @Nullable
    public CheckConfigurationData getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
        // Slot numbers are the ones passed to updateRegistration: 0 in setItem and 1 to 3 in
        // executeBindings. A true return makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CheckConfigurationData) object, fieldId);
            case 1 :
                return onChangeItemParenName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemItemName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemRatingTypeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CheckConfigurationData Item, int fieldId) {
        // Only BR._all marks the bit; that is the id an ObservableField reports from set. A
        // property id raised by the item itself returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemParenName(ObservableField<String> ItemParenName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemName(ObservableField<String> ItemItemName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRatingTypeName(ObservableField<String> ItemRatingTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are taken and cleared under the lock, a change that arrives during
            // a pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckConfigurationData item = mItem;
        ObservableField<String> itemParenName = null;
        ObservableField<String> itemItemName = null;
        ObservableField<String> itemRatingTypeName = null;
        String itemParenNameGet = null;
        String itemItemNameGet = null;
        String itemRatingTypeNameGet = null;

        // 0x2f is item and its three fields plus full rebind; the presenter (0x10) changes no view.
        if ((dirtyFlags & 0x2fL) != 0) {

            // 0x23 is item (0x1), parenName (0x2) or a full rebind (0x20). The 0x25 and 0x29
            // blocks below follow the same pattern for itemName and ratingTypeName.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (item != null) {
                        // read item.parenName
                        itemParenName = item.parenName;
                    }
                    // Registers the field that was just read. With no item it registers null, so a
                    // field of an earlier item can no longer mark 0x2.
                    updateRegistration(1, itemParenName);

                    if (itemParenName != null) {
                        // read item.parenName.get()
                        itemParenNameGet = itemParenName.get();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (item != null) {
                        // read item.itemName
                        itemItemName = item.itemName;
                    }
                    updateRegistration(2, itemItemName);

                    if (itemItemName != null) {
                        // read item.itemName.get()
                        itemItemNameGet = itemItemName.get();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (item != null) {
                        // read item.ratingTypeName
                        itemRatingTypeName = item.ratingTypeName;
                    }
                    updateRegistration(3, itemRatingTypeName);

                    if (itemRatingTypeName != null) {
                        // read item.ratingTypeName.get()
                        itemRatingTypeNameGet = itemRatingTypeName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemParenNameGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The text adapter skips text equal to what the field shows, so echoing a typed name
            // back does not move the cursor.
            TextViewBindingAdapter.setText(this.mboundView2, itemItemNameGet);
        }
        // Only a full rebind attaches the watcher and the click listeners, because neither depends
        // on the item or the presenter.
        if ((dirtyFlags & 0x20L) != 0) {

            // From here on, each text change in mboundView2 calls
            // mboundView2androidTextAttrChanged; the three null callbacks add nothing else.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, itemRatingTypeNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        AdapterPresenter presenter = mPresenter;
        CheckConfigurationData item = mItem;

        // The presenter and item are read at tap time. With no presenter the tap is ignored, while
        // a null item is passed on as it is.
        if (presenter != null) {

            switch(sourceId) {
                case 1: {
                    presenter.onItemScoreModel(item);
                    break;
                }
                case 2: {
                    presenter.onSubmitData();
                    break;
                }
            }
        }
    }

    @NonNull
    public static ItemCheckDetailDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default one, and each ends in
        // DataBindingUtil.inflate or in bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCheckDetailDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCheckDetailDataBinding) DataBindingUtil.inflate(inflater, R.layout.item_check_detail_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCheckDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCheckDetailDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and left unattached, and bind then checks its root
        // tag.
        return bind(inflater.inflate(R.layout.item_check_detail_data, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCheckDetailDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCheckDetailDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag comes from the layout itself. A view from any other layout, or one with no
        // tag, throws here instead of being cast.
        if (!"layout/item_check_detail_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCheckDetailDataBinding(bindingComponent, view);
    }
}
