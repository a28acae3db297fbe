/*
 * Binds a feedback row to a StringData item and an AdapterPresenter. The EditText contentEdit
 * shows item.stringName, and a two-way listener writes user edits back into that field; the button
 * passes the item to presenter.onItemFeedback when clicked. Changes to the item, its stringName
 * field or the presenter set bits in mDirtyFlags. executeBindings clears them under the lock and
 * refreshes the text, and on a full rebind also installs the text watcher and click listener. The
 * click handler reads mPresenter and mItem when the click happens, so it uses whatever was set
 * last.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;

public class ItemFeedbackBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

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
    @NonNull
    public final android.widget.EditText contentEdit;
    @NonNull
    private final android.widget.Button mboundView2;
    // variables
    @Nullable
    private com.melteza.ylremoteshop.model.StringData mItem;
    @Nullable
    private com.melteza.ylremoteshop.interfaces.AdapterPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener contentEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs after each text change in contentEdit, storing the current text in item.stringName.
        // The edit is dropped without notice when the item or its field is null. Setting the field
        // notifies with BR._all, which sets bit 0x2 and leads executeBindings to write the same
        // text back. TextViewBindingAdapter.setText skips text equal to what the view already
        // shows, so this does not loop.
        @Override
        public void onChange() {
            // Inverse of item.stringName.get()
            //         is item.stringName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            // localize variables for thread safety
            // item
            com.melteza.ylremoteshop.model.StringData item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.stringName
            android.databinding.ObservableField<java.lang.String> itemStringName = null;
            // item.stringName != null
            boolean itemStringNameJavaLangObjectNull = false;




            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemStringName = item.stringName;

                itemStringNameJavaLangObjectNull = (itemStringName) != (null);
                if (itemStringNameJavaLangObjectNull) {




                    itemStringName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // StateFields
    private long mDirtyFlags = -1;

    /**
     * The 2 observable slots match local id 0 (the item) and id 1 (its stringName field), and
     * mapBindings finds the 3 tagged views. The click callback is created here with source id 1,
     * but it is only attached to the button by the first full rebind.
     */
    public ItemFeedbackBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.contentEdit = (android.widget.EditText) bindings[1];
        this.contentEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback103 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x1 is the item, 0x2 its stringName, 0x4 the presenter and 0x8 a full rebind. Only the
     * full bit installs the text watcher and click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Dispatches by BR id. A matched id with an object of the wrong type fails the cast, and
        // an unknown id returns false without changing anything.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.melteza.ylremoteshop.model.StringData) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melteza.ylremoteshop.interfaces.AdapterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves observation to the new item under id 0 and sets bit 0x1, which the 0xb text mask
     * includes, so the edit box then shows the new item's stringName. A null item puts null text
     * in the box.
     */
    public void setItem(@Nullable com.melteza.ylremoteshop.model.StringData Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.melteza.ylremoteshop.model.StringData getItem() {
        return mItem;
    }
    /**
     * Sets bit 0x4 and requests a rebind, but no mask in executeBindings acts on 0x4 alone. The
     * click handler reads mPresenter directly, so the new presenter takes effect on the next
     * click.
     */
    public void setPresenter(@Nullable com.melteza.ylremoteshop.interfaces.AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.melteza.ylremoteshop.model.StringData) object, fieldId);
            case 1 :
                return onChangeItemStringName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.melteza.ylremoteshop.model.StringData Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through ObservableField.set, including the write-back from the edit box.
     */
    private boolean onChangeItemStringName(android.databinding.ObservableField<java.lang.String> ItemStringName, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melteza.ylremoteshop.model.StringData item = mItem;
        java.lang.String itemStringNameGetInterface = null;
        com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
        android.databinding.ObservableField<java.lang.String> itemStringName = null;

        if ((dirtyFlags & 0xbL) != 0) {



                    if (item != null) {
                        // read item.stringName
                        itemStringName = item.stringName;
                    }
                    // Re-registered on each pass, so a new item's field becomes the observed
                    // object under id 1.
                    updateRegistration(1, itemStringName);


                    if (itemStringName != null) {
                        // read item.stringName.get()
                        itemStringNameGetInterface = itemStringName.get();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, itemStringNameGetInterface);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentEditandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback103);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // presenter
        com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        com.melteza.ylremoteshop.model.StringData item = mItem;



        // sourceId is not checked because the button's callback is the only one here. With no
        // presenter the click does nothing, while a null item is still passed to onItemFeedback.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onItemFeedback(item);
        }
    }

    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.item_feedback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_feedback, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFeedbackBinding(bindingComponent, view);
    }
}
