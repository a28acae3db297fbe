/*
 * Ties the login form row to an AdapterPresenter. Four click listeners with source ids 1 to 4 are
 * made in the constructor and attached to the button and the three texts by the first binding
 * pass. _internalCallbackOnClick then sends each click to the matching presenter method. The
 * account and password EditTexts are public fields with no binding of their own. The presenter is
 * the only variable: setPresenter stores it and sets bit 1, invalidateAll sets bit 2, and
 * executeBindings clears the flags under the lock and acts on bit 2 alone.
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
 * Binding for the login form row. The account and password fields are found by id (the screen
 * reads them itself); the login button and the register, forgot-password and trial texts report
 * their clicks to the presenter.
 */
public class ItemLoginPageBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The two fields are located by id into slots 5 and 6, after the five tagged views in
        // slots 0 to 4.
        sViewsWithIds.put(R.id.etName, 5);
        sViewsWithIds.put(R.id.etPassword, 6);
    }
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPassword;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Looked up again on every click, so the listeners never hold a presenter of their own.
     */
    @Nullable
    private AdapterPresenter mPresenter;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Four listeners, one per clickable view; each keeps only its source id and this binding.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Bit 1 is the presenter and bit 2 a full rebind, which attaches the click listeners.
     */
    private long mDirtyFlags = -1L;

    public ItemLoginPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven views: 0 the root, 1 the login button, 2-4 the three texts, 5-6 the two fields.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // The fields are only located, so their tags are left alone; the tagged views below have
        // theirs cleared before setRootTag attaches the binding to the root.
        this.etName = (EditText) bindings[5];
        this.etPassword = (EditText) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (Button) bindings[1];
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
        // All four listeners must be assigned before invalidateAll, because the pass it asks for
        // attaches them.
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 outright, replacing a pending bit 1; that bit would have caused no work
            // anyway.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 24 (presenter) belongs to this layout; the row's null item is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller the id is unused here; a presenter of the wrong type
        // fails the cast.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            this.setPresenter((AdapterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 1 requests a pass that only clears the flags, since executeBindings checks bit 2
            // alone.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public AdapterPresenter getPresenter() {
        return this.mPresenter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and zeroed together under the lock, so hasPendingBindings is false once the
            // pass has begun, unless a setter marks new bits.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: the flags are 2 after construction, so all four listeners are attached. After
        // setPresenter the flags are 1; 1 & 2 = 0, so this block is skipped.
        if ((dirtyFlags & 2L) != 0L) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AdapterPresenter presenter = mPresenter;
        // A click before a presenter is set does nothing.
        if (presenter == null) {
            return;
        }
        // Ids match the constructor: 1 is the button and 2 to 4 the texts in view order. Other ids
        // fall through to nothing.
        switch (sourceId) {
            case 1:
                presenter.onItemLoginAction();
                break;
            case 2:
                presenter.onItemRegister();
                break;
            case 3:
                presenter.onItemForgetPassword();
                break;
            case 4:
                presenter.onItemExperience();
                break;
        }
    }

    @NonNull
    public static ItemLoginPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLoginPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLoginPageBinding) DataBindingUtil.inflate(inflater, R.layout.item_login_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLoginPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLoginPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_login_page, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLoginPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLoginPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views from other layouts, or whose tag was cleared by an earlier bind, fail here with a
        // RuntimeException.
        if (!"layout/item_login_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLoginPageBinding(bindingComponent, view);
    }
}
