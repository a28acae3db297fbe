/*
 * Binds a layout that wraps a ViewPager inside a PercentFrameLayout to three variables: a
 * presenter that supplies the page change listener, a FragmentPagerAdapter, and the current page
 * index. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the changed
 * values to the pager through BindingUtil. An instance is created either by inflating the layout
 * or by bind on a view whose tag matches this layout.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.util.BindingUtil;
import com.zhy.android.percent.support.PercentFrameLayout;

public class ItemViewPagerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final PercentFrameLayout percentFrameLayout;
    @NonNull
    public final ViewPager viewPager;
    @Nullable
    private AdapterPresenter mPresenter;
    @Nullable
    private FragmentPagerAdapter mViewPagerAdapter;
    @Nullable
    private Integer mCurrentItem;
    /**
     * Bit 1 is the presenter, 2 the adapter, 4 the current item, and 8 means everything; the
     * constructor replaces this starting value with 8 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemViewPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two views are mapped from the inflated tree: index 0 is the root frame and index 1 is
        // the pager; their tags are then cleared and the root is tagged with this binding.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.percentFrameLayout = (PercentFrameLayout) bindings[0];
        this.percentFrameLayout.setTag((Object) null);
        this.viewPager = (ViewPager) bindings[1];
        this.viewPager.setTag((Object) null);
        setRootTag(root);
        // Marks every variable dirty so the first pass applies all three values, even if they are
        // still null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, since bit 8 on its own already selects every branch in
            // executeBindings.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns false for any variable id this layout does not declare, so the caller can tell the
     * value was ignored; a value of the wrong type for a known id fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            this.setPresenter((AdapterPresenter) variable);
        } else if (BR.viewPagerAdapter == variableId) {
            this.setViewPagerAdapter((FragmentPagerAdapter) variable);
        } else if (BR.currentItem == variableId) {
            this.setCurrentItem((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public AdapterPresenter getPresenter() {
        return this.mPresenter;
    }

    public void setViewPagerAdapter(@Nullable FragmentPagerAdapter ViewPagerAdapter) {
        this.mViewPagerAdapter = ViewPagerAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.viewPagerAdapter);
        super.requestRebind();
    }

    @Nullable
    public FragmentPagerAdapter getViewPagerAdapter() {
        return this.mViewPagerAdapter;
    }

    public void setCurrentItem(@Nullable Integer CurrentItem) {
        this.mCurrentItem = CurrentItem;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.currentItem);
        super.requestRebind();
    }

    @Nullable
    public Integer getCurrentItem() {
        return this.mCurrentItem;
    }

    /**
     * No observable fields are bound, so there is no field change to react to.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under one lock means a setter that runs during this pass
        // sets its bit again and triggers a later pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AdapterPresenter presenterPresenter = mPresenter;
        FragmentPagerAdapter viewPagerViewPagerAdapter = mViewPagerAdapter;
        Integer presenterCurrentItem = mCurrentItem;
        ViewPager.OnPageChangeListener presenterPresenterPageChangeListener = null;

        // Each mask pairs a variable bit with bit 8: 9 is 1|8, 10 is 2|8 and 12 is 4|8. For
        // example, after only setCurrentItem the flags are 4, so 4&9 and 4&10 are 0 and only the
        // current item branch runs; after invalidateAll the flags are 8 and all three branches
        // run.
        long dirtyFlagsAndPresenter = dirtyFlags & 9L;
        if (dirtyFlagsAndPresenter != 0L) {
            // A null presenter leaves the listener null, and that null is still passed to
            // BindingUtil.
            if (presenterPresenter != null) {
                presenterPresenterPageChangeListener = presenterPresenter.pageChangeListener;
            }
        }

        long dirtyFlagsAndViewPagerAdapter = dirtyFlags & 10L;

        long dirtyFlagsAndCurrentItem = dirtyFlags & 12L;
        int presenterCurrentItemInt = 0;
        if (dirtyFlagsAndCurrentItem != 0L) {
            // safeUnbox turns a null Integer into 0, so an unset current item selects the first
            // page.
            presenterCurrentItemInt = safeUnbox(presenterCurrentItem);
        }

        if (dirtyFlagsAndPresenter != 0L) {
            BindingUtil.setAddOnPageChangeListener(this.viewPager, presenterPresenterPageChangeListener);
        }
        if (dirtyFlagsAndViewPagerAdapter != 0L) {
            BindingUtil.setFragmentPagerAdapter(this.viewPager, viewPagerViewPagerAdapter);
        }
        // The index branch comes after the adapter branch, so when both are dirty the new adapter
        // has already been handed over before the index is applied.
        if (dirtyFlagsAndCurrentItem != 0L) {
            BindingUtil.setViewPagerCurrentItem(this.viewPager, presenterCurrentItemInt);
        }
    }

    @NonNull
    public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemViewPagerBinding) DataBindingUtil.inflate(inflater, R.layout.item_view_pager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the detached root, so no
        // parent layout params are applied to it.
        return bind(inflater.inflate(R.layout.item_view_pager, null, false), bindingComponent);
    }

    @NonNull
    public static ItemViewPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewPagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that was not inflated from this layout, detected through the tag that
        // data binding places on the layout root.
        if (!"layout/item_view_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemViewPagerBinding(bindingComponent, view);
    }

}
