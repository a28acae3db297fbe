/*
 * Binds a pull-to-refresh list: a SwipeRefreshLayout at the root holding one RecyclerView.
 * setAdapter and setLayoutManager each store their value, set a bit and request a rebind, and
 * executeBindings takes and clears the bits under the lock. Bit 8, set by the constructor's
 * invalidateAll, applies the refresh colours and both recycler values. Bits 2 and 1 on their own
 * reapply only the layout manager or only the adapter. recyclerView and swipeRefreshLayout are
 * public so callers can reach them without the binding variables.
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
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.util.BindingUtil;

/**
 * Binding for the item_recycler_view layout: a SwipeRefreshLayout holding one RecyclerView. The
 * adapter and layoutManager variables go to the RecyclerView through BindingUtil; the presenter
 * is stored but bound to no view.
 */
public class ItemRecyclerViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private AdapterPresenter mPresenter;
    /**
     * Bit 1 is the adapter, 2 the layout manager, 4 the presenter (never set, as nothing reads
     * it) and 8 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemRecyclerViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root SwipeRefreshLayout and index 1 the RecyclerView.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Casts fail with ClassCastException if the layout's view types change.
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag((Object) null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
        this.swipeRefreshLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 start value with the single full-rebind bit, which lies inside every
            // mask in executeBindings.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after setAdapter or
            // setLayoutManager until the next pass.
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Ids 1 (adapter), 17 (layoutManager) and 24 (presenter) belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false. A value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            this.setAdapter((RecyclerView.Adapter) variable);
        } else if (BR.layoutManager == variableId) {
            this.setLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (BR.presenter == variableId) {
            this.setPresenter((AdapterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The adapter is stored outside the lock, and only the flag update is synchronized.
     */
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return this.mAdapter;
    }

    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return this.mLayoutManager;
    }

    /**
     * Sets no flag and requests no rebind, so calling it alone leaves hasPendingBindings unchanged
     * and schedules no pass.
     */
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        // No expression reads the presenter, so it is only stored.
        this.mPresenter = Presenter;
    }

    @Nullable
    public AdapterPresenter getPresenter() {
        return this.mPresenter;
    }

    /**
     * Always false, because the constructor declared no observed slots.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Fields are read once, after the flags were taken, so the whole pass uses one consistent
        // pair.
        RecyclerView.Adapter adapter = mAdapter;
        RecyclerView.LayoutManager layoutManager = mLayoutManager;

        // The constant true applies the refresh colours once, on the first full rebind.
        if ((dirtyFlags & 8L) != 0L) {
            BindingUtil.setSwipeLayoutColorSchemeResources(this.swipeRefreshLayout, true);
        }
        // The layout manager goes first, so the adapter's rows are laid out by it from the start.
        if ((dirtyFlags & 10L) != 0L) {
            // Mask 10 is bits 2 and 8: a layout-manager change or a full rebind. Setting only the
            // adapter (flags 1) skips this line.
            BindingUtil.setLayoutManager(this.recyclerView, layoutManager);
        }
        // Mask 9 is bits 1 and 8. On a full rebind all three steps run, in the order colours,
        // layout manager, adapter.
        if ((dirtyFlags & 9L) != 0L) {
            BindingUtil.setAdapter(this.recyclerView, adapter);
        }
    }

    @NonNull
    public static ItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Cast because this overload calls DataBindingUtil.inflate without a type argument.
        return (ItemRecyclerViewBinding) DataBindingUtil.inflate(inflater, R.layout.item_recycler_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_recycler_view, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecyclerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclerViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks a view inflated from item_recycler_view. The constructor clears it on the
        // root, so the same view cannot be bound twice.
        if (!"layout/item_recycler_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecyclerViewBinding(bindingComponent, view);
    }
}
