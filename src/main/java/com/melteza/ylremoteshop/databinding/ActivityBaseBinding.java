/*
 * Binds the activity_base layout, whose only view is its root frame. The static inflate overloads
 * either go through DataBindingUtil with the layout id or inflate and then call bind, which checks
 * the root's layout tag before constructing. The constructor maps the root, clears its tag, links
 * the binding to it and marks a full rebind. executeBindings then only clears the flags, since no
 * expression reads the event variable.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.zhy.android.percent.support.PercentFrameLayout;

/**
 * Binding for the activity_base layout: the single root frame that every screen region (toolbar,
 * list, pager, menu, table) is added to. The event variable is stored but bound to no view.
 */
public class ActivityBaseBinding extends ViewDataBinding {
    /**
     * Both are null: there are no included layouts and no id-only views, so mapBindings fills just
     * the tagged root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final PercentFrameLayout percentFrameLayout;
    @Nullable
    private AdapterPresenter mEvent;
    /**
     * Bit 1 is the event and bit 2 a full rebind; nothing in executeBindings reads them.
     */
    private long mDirtyFlags = -1L;

    public ActivityBaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One view: index 0 is the root PercentFrameLayout.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.percentFrameLayout = (PercentFrameLayout) bindings[0];
        this.percentFrameLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns bit 2 rather than ORing it in, and setEvent never sets bit 1. So
            // hasPendingBindings is true only from here until the next executeBindings; the -1
            // start covers the gap before the constructor calls this.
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
     * Only id 13 (event) belongs to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Example: BR.item (16) misses and returns false. BR.event (13) with null is accepted,
        // while a value that isn't an AdapterPresenter throws ClassCastException.
        if (BR.event == variableId) {
            this.setEvent((AdapterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable AdapterPresenter Event) {
        // No expression reads the event, so it is only stored.
        this.mEvent = Event;
    }

    @Nullable
    public AdapterPresenter getEvent() {
        return this.mEvent;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever asks for a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a flag set by another thread lands either
            // in this pass or the next.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Nothing to bind.
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBaseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_base, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams.
        return bind(inflater.inflate(R.layout.activity_base, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an untouched root of this layout passes. A root that was already bound fails too,
        // because the constructor clears that tag.
        if (!"layout/activity_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBaseBinding(bindingComponent, view);
    }
}
