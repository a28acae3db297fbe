/*
 * Wires the three right-hand views of a toolbar row to an AdapterPresenter and exposes the
 * toolbar, line and title views for direct use. The constructor maps the tagged and id-only views,
 * builds one click callback per tagged view and marks a full rebind. The only work executeBindings
 * does is attach those callbacks when the full-rebind bit is set, and each click looks up the
 * current presenter at that moment. No fields are observed, so the presenter setter is the only
 * input.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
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

/**
 * Binding for the item_toolbar layout. The three right-hand views report clicks to the presenter
 * (text → onToolbarTextRight1, second image → onToolbarImageRight2, first image →
 * onToolbarImageRight1); the toolbar, the line and the title are found by id.
 */
public class ItemToolbarBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view's resource id to its slot in the array returned by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views without a binding expression come after the tagged ones.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.imageViewLine, 5);
        sViewsWithIds.put(R.id.tvTitleName, 6);
    }
    /**
     * The public views are for callers to change directly; this binding writes no text or images
     * to them.
     */
    @NonNull
    public final ImageView imageViewLine;
    @NonNull
    public final ImageView imageViewRight1;
    @NonNull
    public final ImageView imageViewRight2;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView textViewRight1;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitleName;
    @Nullable
    private AdapterPresenter mPresenter;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Bit 1 is the presenter and bit 2 a full rebind, which attaches the click listeners.
     */
    private long mDirtyFlags = -1L;

    public ItemToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed slots, so onFieldChange is never given an event.
        super(bindingComponent, root, 0);
        // Seven views: 0 the root, 1-3 the tagged right-hand views, 4-6 the views found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Views found by id carry no binding tag, so only the tagged ones below have their tags
        // cleared.
        this.imageViewLine = (ImageView) bindings[5];
        // Slots are not in screen order: slot 3 is imageViewRight1 and slot 2 is imageViewRight2.
        this.imageViewRight1 = (ImageView) bindings[3];
        this.imageViewRight1.setTag((Object) null);
        this.imageViewRight2 = (ImageView) bindings[2];
        this.imageViewRight2.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.textViewRight1 = (TextView) bindings[1];
        this.textViewRight1.setTag((Object) null);
        this.toolbar = (Toolbar) bindings[4];
        this.tvTitleName = (TextView) bindings[6];
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Swaps the initial all-ones flags for just the full-rebind bit.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings tests, so this is what attaches the listeners.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // A presenter-only bit still counts as pending, though its pass does nothing.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is rejected with false.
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
            // Bit 1 is never tested in executeBindings, so setting the presenter triggers a pass
            // that changes nothing.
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
        // With no observed slots there is nothing to handle, so every event is declined.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The listeners read the presenter when clicked, so a new presenter needs no rebinding.
        if ((dirtyFlags & 2L) != 0L) {
            // The callback ids cross over: imageViewRight1 gets id 3 and imageViewRight2 id 2,
            // which the switch maps to onToolbarImageRight1 and onToolbarImageRight2.
            this.imageViewRight1.setOnClickListener(mCallback3);
            this.imageViewRight2.setOnClickListener(mCallback2);
            this.textViewRight1.setOnClickListener(mCallback1);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once so the null check and the call use the same presenter.
        AdapterPresenter presenter = mPresenter;
        // A click before a presenter is set does nothing.
        if (presenter == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                presenter.onToolbarTextRight1();
                break;
            case 2:
                presenter.onToolbarImageRight2();
                break;
            case 3:
                presenter.onToolbarImageRight1();
                break;
        }
    }

    @NonNull
    public static ItemToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_toolbar and creates this binding for it.
        return (ItemToolbarBinding) DataBindingUtil.inflate(inflater, R.layout.item_toolbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked and bound by bind.
        return bind(inflater.inflate(R.layout.item_toolbar, null, false), bindingComponent);
    }

    @NonNull
    public static ItemToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the view's tag is not item_toolbar's root tag.
        if (!"layout/item_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemToolbarBinding(bindingComponent, view);
    }
}
