/*
 * Maps the item_video_play layout: its root frame plus the surface, touch and animation views
 * found by id. The last three are exposed as public fields for the caller to drive. With no
 * expressions to evaluate, executeBindings only clears the flags, and setPresenter neither marks a
 * flag nor requests a rebind. The static bind methods check the root's layout tag before building
 * the binding.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;

/**
 * Binding for the player area: the surface the player draws on and the touch and animation views
 * over it, all found by id. The presenter is stored only; no view reads it.
 */
public class ItemVideoPlayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id to its slot in the array mapBindings returns; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.surfaceView, 1);
        sViewsWithIds.put(R.id.touchView, 2);
        sViewsWithIds.put(R.id.animatedView, 3);
    }
    /**
     * Public, unlike the root, so callers reach these views without looking them up.
     */
    @NonNull
    public final View animatedView;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final View touchView;
    @Nullable
    private AdapterPresenter mPresenter;
    /**
     * Bit 1 is a full rebind, which has nothing to write.
     */
    private long mDirtyFlags = -1L;

    public ItemVideoPlayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Four views: 0 the root, 1-3 the views found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.animatedView = (View) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the root's tag means bind refuses this view afterwards, since its layout-tag
        // check no longer matches; the views found by id keep their tags.
        this.mboundView0.setTag((Object) null);
        this.surfaceView = (SurfaceView) bindings[1];
        this.touchView = (View) bindings[2];
        // Stores this binding on the root so DataBindingUtil can look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone; executeBindings clears the flags without reading them.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        // True only from invalidateAll until the next pass, since setPresenter sets no flag.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value that is not an AdapterPresenter fails the cast.
        if (BR.presenter == variableId) {
            this.setPresenter((AdapterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        // No notifyPropertyChanged or requestRebind here, so observers of this binding are not
        // told and no pass is scheduled.
        this.mPresenter = Presenter;
    }

    @Nullable
    public AdapterPresenter getPresenter() {
        return this.mPresenter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing is all a pass does; it turns hasPendingBindings false.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemVideoPlayBinding) DataBindingUtil.inflate(inflater, R.layout.item_video_play, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the new root, so the view is returned unattached.
        return bind(inflater.inflate(R.layout.item_video_play, null, false), bindingComponent);
    }

    @NonNull
    public static ItemVideoPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoPlayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from item_video_play with its tag intact passes; any other tag,
        // null included, throws.
        if (!"layout/item_video_play_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVideoPlayBinding(bindingComponent, view);
    }
}
