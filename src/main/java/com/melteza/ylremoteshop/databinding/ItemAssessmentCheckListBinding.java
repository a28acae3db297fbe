/*
 * Holds the views of a refreshable screen with two lists and passes four variables into them: an
 * adapter and a layout manager for each list. Each setter records its own dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits and hands only the changed values to
 * BindingUtil. Nothing inside the variables is observed, so a new value reaches the views only
 * through its setter.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.util.BindingUtil;

/**
 * Binding for the item_assessment_check_list layout: a SwipeRefreshLayout over two RecyclerViews,
 * A (categories) and B (the items of the chosen category). Each list gets its adapter and layout
 * manager through BindingUtil.
 */
public class ItemAssessmentCheckListBinding extends ViewDataBinding {
    /**
     * With no includes and no id-only views, mapBindings returns just the three tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RecyclerView mboundView1;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    // variables
    @Nullable
    private RecyclerView.Adapter mAdapterA;
    @Nullable
    private RecyclerView.Adapter mAdapterB;
    @Nullable
    private RecyclerView.LayoutManager mLayoutManagerA;
    @Nullable
    private RecyclerView.LayoutManager mLayoutManagerB;
    /**
     * Bit 0x1 is adapterA, 0x2 adapterB, 0x4 layoutManagerA, 0x8 layoutManagerB and 0x10 a full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemAssessmentCheckListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 because no variable is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // Index 0 is the root SwipeRefreshLayout, 1 list A and 2 list B.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Clearing each tag removes the layout's binding tag once the view is mapped.
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough: every mask tested in executeBindings includes 0x10, so all
            // four blocks and the colour setup run.
            this.mDirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The pending state is read under the same lock the setters and executeBindings use
            // for the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Ids 2 (adapterA), 3 (adapterB), 18 (layoutManagerA) and 19 (layoutManagerB) belong to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false without touching the binding.
        boolean variableSet = true;
        if (BR.adapterA == variableId) {
            this.setAdapterA((RecyclerView.Adapter) variable);
        } else if (BR.adapterB == variableId) {
            this.setAdapterB((RecyclerView.Adapter) variable);
        } else if (BR.layoutManagerA == variableId) {
            this.setLayoutManagerA((RecyclerView.LayoutManager) variable);
        } else if (BR.layoutManagerB == variableId) {
            this.setLayoutManagerB((RecyclerView.LayoutManager) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapterA(@Nullable RecyclerView.Adapter AdapterA) {
        // The four setters share one pattern: store, OR in their own bit, notify, request a
        // rebind. Several setters called before the pass are bound together in one
        // executeBindings.
        this.mAdapterA = AdapterA;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.adapterA);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapterA() {
        return this.mAdapterA;
    }

    public void setAdapterB(@Nullable RecyclerView.Adapter AdapterB) {
        this.mAdapterB = AdapterB;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.adapterB);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapterB() {
        return this.mAdapterB;
    }

    public void setLayoutManagerA(@Nullable RecyclerView.LayoutManager LayoutManagerA) {
        // Only the layoutManagerA block tests bit 0x4, so this setter leaves list B and both
        // adapters untouched.
        this.mLayoutManagerA = LayoutManagerA;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.layoutManagerA);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManagerA() {
        return this.mLayoutManagerA;
    }

    public void setLayoutManagerB(@Nullable RecyclerView.LayoutManager LayoutManagerB) {
        this.mLayoutManagerB = LayoutManagerB;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BR.layoutManagerB);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManagerB() {
        return this.mLayoutManagerB;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is registered for observation, so no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing under the lock lets setters called during this pass set bits for
            // the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Local copies keep one consistent set of values for the whole pass.
        RecyclerView.Adapter adapterA = mAdapterA;
        RecyclerView.Adapter adapterB = mAdapterB;
        RecyclerView.LayoutManager layoutManagerA = mLayoutManagerA;
        RecyclerView.LayoutManager layoutManagerB = mLayoutManagerB;

        // The constant true applies the refresh colours once, on the first full rebind.
        if ((dirtyFlags & 0x10L) != 0L) {
            BindingUtil.setSwipeLayoutColorSchemeResources(this.swipeRefreshLayout, true);
        }
        // Each layout manager goes before its adapter, so the rows are laid out by it from the
        // start.
        if ((dirtyFlags & 0x14L) != 0L) {
            // The first pass has 0x10 set, which matches all four masks, so values set before it
            // are applied at once and null is passed for any left unset.
            BindingUtil.setLayoutManager(this.mboundView1, layoutManagerA);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            BindingUtil.setAdapter(this.mboundView1, adapterA);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            BindingUtil.setLayoutManager(this.mboundView2, layoutManagerB);
        }
        // Example: calling only setAdapterB gives flags 0x2; 0x2 & 0x12 is nonzero but 0x2 & 0x14,
        // 0x11 and 0x18 are zero, so only list B's adapter is reset.
        if ((dirtyFlags & 0x12L) != 0L) {
            BindingUtil.setAdapter(this.mboundView2, adapterB);
        }
    }

    @NonNull
    public static ItemAssessmentCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAssessmentCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The explicit cast gives the caller this binding type from the generic inflate.
        return (ItemAssessmentCheckListBinding) DataBindingUtil.inflate(inflater, R.layout.item_assessment_check_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAssessmentCheckListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAssessmentCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.item_assessment_check_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAssessmentCheckListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAssessmentCheckListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_assessment_check_list_0"; any other view throws
        // instead of being mapped.
        if (!"layout/item_assessment_check_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAssessmentCheckListBinding(bindingComponent, view);
    }
}
