/*
 * Ties the trial-login row to an AdapterPresenter. Two click listeners, created once in the
 * constructor with source ids 1 and 2, are attached to the button and the text on the first
 * binding pass. Every click then goes through _internalCallbackOnClick to the presenter that is
 * current at click time. The account EditText is exposed as a public field and carries no binding.
 * setPresenter records the presenter and marks bit 1 dirty, while setItem only stores its value;
 * executeBindings clears the bits under the lock and acts on bit 2 alone.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

/**
 * Binding for the trial-login row. The account field is found by id (the screen reads it
 * itself); the login button and the register text report their clicks to the presenter.
 */
public class ItemLoginExperienceBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the account field's id to slot 3 of the bindings array, after the three tagged
        // views in slots 0 to 2.
        sViewsWithIds.put(R.id.etName, 3);
    }
    // views
    @NonNull
    public final EditText etName;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    /**
     * The row's item: the screen adds null, and nothing in the row reads it.
     */
    @Nullable
    private java.lang.Object mItem;
    @Nullable
    private AdapterPresenter mPresenter;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Each listener carries its source id (1 or 2) and calls back into this binding, which picks
     * the presenter method by that id.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Bit 1 is the presenter and bit 2 a full rebind, which attaches the click listeners.
     */
    private long mDirtyFlags = -1L;

    public ItemLoginExperienceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four views: 0 the root, 1 the login button, 2 the register text, 3 the account field.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The account field is only located, not tagged, so its tag is left as it is; the three
        // tagged views have theirs cleared.
        this.etName = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The listeners must exist before invalidateAll, since the full-rebind pass it requests
        // attaches them.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
            setItem(variable);
        }
        else if (BR.presenter == variableId) {
            // A value that is not an AdapterPresenter fails this cast with ClassCastException;
            // unknown ids return false.
            setPresenter((AdapterPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Unlike setPresenter, this sets no dirty bit, sends no property change and requests no
     * rebind.
     */
    public void setItem(@Nullable java.lang.Object Item) {
        // Kept only; no view shows it.
        this.mItem = Item;
    }
    @Nullable
    public java.lang.Object getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 1 schedules a pass, but that pass only clears the flags, since nothing in
            // executeBindings tests bit 1.
            mDirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means a setter running during the
            // pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The listeners read the presenter when clicked, so a new presenter needs no rebinding.
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: the constructor leaves the flags at 2, so the first pass attaches both
            // listeners. A later setPresenter leaves the flags at 1; 1 & 2 is 0, so the listeners
            // stay as they are.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AdapterPresenter presenter = mPresenter;
        // A click before a presenter is set does nothing.
        if (presenter == null) {
            return;
        }
        // The id is the one given to OnClickListener in the constructor: 1 is the button and 2 the
        // text. Any other id falls through and does nothing.
        switch (sourceId) {
            case 1:
                presenter.onItemLoginAction();
                break;
            case 2:
                presenter.onItemRegister();
                break;
        }
    }

    @NonNull
    public static ItemLoginExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLoginExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLoginExperienceBinding) DataBindingUtil.inflate(inflater, R.layout.item_login_experience, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLoginExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLoginExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_login_experience, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLoginExperienceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLoginExperienceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from item_login_experience still carries this tag; anything else
        // throws.
        if (!"layout/item_login_experience_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLoginExperienceBinding(bindingComponent, view);
    }
}
