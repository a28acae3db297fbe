/*
 * Gives callers field access to the scene layout's root frame, surface, touch view and animation
 * view. Every static inflate and bind path ends in the constructor, which maps the view tree once
 * and marks the binding for a full rebind. The layout has no variables or expressions, so
 * executeBindings only clears the dirty flags and setVariable turns every id away.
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

import com.melteza.ylremoteshop.R;

/**
 * Binding for the video area of the remote scene: the root frame, the surface the player draws on
 * and the touch and animation views over it. It has no variables; the screen sizes the views and
 * hands them to the player.
 */
public class ItemAssessmentSceneDataBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The values are indexes into the array that mapBindings returns, so they must match the
        // casts in the constructor. Index 0 is kept for the root, which is found by its layout tag
        // rather than by an id.
        sViewsWithIds.put(R.id.surfaceView, 1);
        sViewsWithIds.put(R.id.touchView, 2);
        sViewsWithIds.put(R.id.animatedView, 3);
    }
    @NonNull
    public final View animatedView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final View touchView;
    /**
     * Bit 1 is a full rebind, which has nothing to write.
     */
    private long mDirtyFlags = -1L;

    public ItemAssessmentSceneDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed slots, since nothing in this layout listens to an observable.
        super(bindingComponent, root, 0);
        // Four views: 0 the root, 1-3 the views found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.animatedView = (View) bindings[3];
        this.frameLayout = (FrameLayout) bindings[0];
        // Clears the layout tag once the tree is mapped, so the root no longer carries the marker
        // that bind checks for.
        this.frameLayout.setTag((Object) null);
        this.surfaceView = (SurfaceView) bindings[1];
        this.touchView = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to 1 rather than 0 so hasPendingBindings reports true until the next
            // executeBindings. Example: right after construction mDirtyFlags is 1 and
            // hasPendingBindings returns true; once the rebind runs it is 0 and returns false.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, which tells the caller the variable is unknown; no state
        // changes.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemAssessmentSceneDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component. The overloads that take a component let a
        // caller supply its own adapters instead.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAssessmentSceneDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAssessmentSceneDataBinding) DataBindingUtil.inflate(inflater, R.layout.item_assessment_scene_data, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAssessmentSceneDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAssessmentSceneDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller decides where the root goes.
        return bind(inflater.inflate(R.layout.item_assessment_scene_data, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAssessmentSceneDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAssessmentSceneDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The inflater puts this tag on the layout's root. The constructor clears it, so a view
        // from another layout, or the same root bound a second time through this method, throws
        // here instead of being cast wrongly.
        if (!"layout/item_assessment_scene_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAssessmentSceneDataBinding(bindingComponent, view);
    }
}
