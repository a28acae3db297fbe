/*
 * Draws one spider chart in an RxCobwebView from a StringData item and keeps that item observed,
 * so a notification about it redraws the chart. setItem registers the item in observable slot 0,
 * sets bit 0x1 and asks for a rebind. A notification covering all of the item's properties sets
 * the same bit through onFieldChange. executeBindings passes the chart view and the whole item to
 * BindingUtil.setSpiderList, which does the drawing.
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
import android.widget.LinearLayout;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.model.StringData;
import com.vondear.rxtools.view.RxCobwebView;

/**
 * Binds the spider chart of the check analysis: the whole item goes to BindingUtil.setSpiderList,
 * which reads its stringObject (a list of ModelSpider). The presenter is stored but never read.
 */
public class ItemCobwebBinding extends ViewDataBinding {

    /**
     * Null tables for mapBindings: there are no included layouts and no views looked up by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bound by index 1. It receives the whole item, not a single value.
     */
    @NonNull
    private final RxCobwebView mboundView1;
    // variables
    @Nullable
    private StringData mItem;
    @Nullable
    private AdapterPresenter mPresenter;
    /**
     * 0x1 item, 0x2 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCobwebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, filled with the item by setItem's updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Two tagged views: index 0 is the root layout and index 1 is the chart.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RxCobwebView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough: executeBindings tests 0x3, so the first pass draws the
                // chart whether or not an item has been set.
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
        // Any id other than item or presenter returns false.
        if (BR.item == variableId) {
            setItem((StringData) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable StringData Item) {
        // Moves observation from the old item to the new one. With null nothing is observed, and
        // setSpiderList is later called with null.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public StringData getItem() {
        return mItem;
    }
    /**
     * Only stored: no expression of this layout reads the presenter.
     */
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        // Sets no dirty bit and calls no requestRebind, so it leaves hasPendingBindings unchanged.
        this.mPresenter = Presenter;
    }
    @Nullable
    public AdapterPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only slot, and setItem fills it.
            case 0 :
                return onChangeItem((StringData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(StringData Item, int fieldId) {
        // Only a notification for all properties (BR._all) counts. Returning true lets the base
        // class schedule a rebind; a single-property notification returns false and redraws
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change made during this pass sets new
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StringData item = mItem;
        // Only the item itself is observed: setSpiderList reads stringObject on its own, so a later
        // change of that field alone does not redraw the chart.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so the chart is
            // redrawn. A presenter change sets no bit and never reaches this call.
            com.melteza.ylremoteshop.util.BindingUtil.setSpiderList(this.mboundView1, item);
        }
    }

    @NonNull
    public static ItemCobwebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent, DataBindingUtil.inflate inflates the layout and builds the binding;
     * attachToRoot decides whether the view is added to root.
     */
    @NonNull
    public static ItemCobwebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCobwebBinding>inflate(inflater, R.layout.item_cobweb, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCobwebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCobwebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.item_cobweb, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCobwebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCobwebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag names another layout is refused with a RuntimeException that shows the
        // tag found.
        if (!"layout/item_cobweb_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCobwebBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
