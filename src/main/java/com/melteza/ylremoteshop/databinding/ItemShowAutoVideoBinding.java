/*
 * Holds typed references to the views of the item_show_auto_video layout, plus the item and
 * presenter variables set on it. A binding comes from the inflate overloads, which either let
 * DataBindingUtil inflate the layout or inflate it themselves and pass it to bind, or from bind on
 * a view that already exists. The constructor maps the view tree into an array by index, stores
 * the typed views, then marks everything dirty and requests a rebind. Dirty state is one long of
 * bit flags, guarded by this object's monitor; executeBindings reads and clears it without writing
 * any view property.
 */
package com.melteza.ylremoteshop.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;

public class ItemShowAutoVideoBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are declared, so mapBindings gets null for includes.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the array that mapBindings returns; slot 0 is the root, so
     * ids take 1 to 6, seven slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.flContext, 2);
        sViewsWithIds.put(R.id.percentFrameLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.imageViewLine, 5);
        sViewsWithIds.put(R.id.tvTitleName, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flContext;
    @NonNull
    public final android.widget.ImageView imageViewLine;
    /**
     * The root FrameLayout is found through slot 0, not by an id entry, and stays private.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout percentFrameLayout;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvTitleName;
    @NonNull
    public final tcking.github.com.giraffeplayer2.VideoView videoView;
    // variables
    @Nullable
    private com.melteza.ylremoteshop.model.StringData mItem;
    /**
     * Neither variable is read by executeBindings; each is only stored and returned by its
     * accessors.
     */
    @Nullable
    private com.melteza.ylremoteshop.interfaces.AdapterPresenter mPresenter;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to the base is the number of observed local fields, matching the single slot 0
     * that onFieldChange handles.
     */
    public ItemShowAutoVideoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Length 7 covers the root plus the six ids above, so every index read below, from 0 to 6,
        // lies inside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.flContext = (android.widget.FrameLayout) bindings[2];
        this.imageViewLine = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag once bind has matched it; setRootTag below then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        this.percentFrameLayout = (android.widget.FrameLayout) bindings[3];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        this.tvTitleName = (android.widget.TextView) bindings[6];
        this.videoView = (tcking.github.com.giraffeplayer2.VideoView) bindings[1];
        setRootTag(root);
        // Sets the invalid bit and schedules a rebind, so a first executeBindings pass happens
        // before any variable is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: afterwards the flags are exactly 0x4, so an item bit set earlier is
     * dropped, but hasPendingBindings still returns true.
     */
    @Override
    public void invalidateAll() {
        // The same monitor is taken by onChangeItem and executeBindings, so the flag word is never
        // read and written at once.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; with no included layouts there are no child bindings to ask as
     * well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the value by its BR id to the typed setter and returns false for any other id. A
     * value of the wrong type throws ClassCastException at the cast; null reaches the setter
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.melteza.ylremoteshop.model.StringData) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melteza.ylremoteshop.interfaces.AdapterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set, no rebind is requested and no observer is
     * registered for field 0.
     */
    public void setItem(@Nullable com.melteza.ylremoteshop.model.StringData Item) {
        this.mItem = Item;
    }
    @Nullable
    public com.melteza.ylremoteshop.model.StringData getItem() {
        return mItem;
    }

    /**
     * Stores the reference without touching mDirtyFlags, so flag 1 is never set from here.
     */
    public void setPresenter(@Nullable com.melteza.ylremoteshop.interfaces.AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Nullable
    public com.melteza.ylremoteshop.interfaces.AdapterPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Only local field 0, the item, is handled; any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.melteza.ylremoteshop.model.StringData) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0 only for a whole-object change, so with flags at 0x4, a fieldId of BR._all
     * leaves 0x5; a change to one property returns false and leaves the flags alone.
     */
    private boolean onChangeItem(com.melteza.ylremoteshop.model.StringData Item, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the flags and resets them to 0 under the lock, so hasPendingBindings turns false;
     * no view is written from the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    /**
     * Inflates the layout and returns the binding.
     */
    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemShowAutoVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout and returns the binding.
     */
    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemShowAutoVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it when attachToRoot is true,
        // and builds the binding for the result.
        return android.databinding.DataBindingUtil.<com.melteza.ylremoteshop.databinding.ItemShowAutoVideoBinding>inflate(inflater, com.melteza.ylremoteshop.R.layout.item_show_auto_video, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout and returns the binding.
     */
    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemShowAutoVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout and returns the binding.
     */
    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemShowAutoVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // runs on the new root.
        return bind(inflater.inflate(com.melteza.ylremoteshop.R.layout.item_show_auto_video, null, false), bindingComponent);
    }


    /**
     * Binds to data included in the layout.
     */
    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemShowAutoVideoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to data included in the layout.
     */
    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemShowAutoVideoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal the layout's tag with suffix _0; any other tag, null included,
        // throws a RuntimeException that names the tag found.
        if (!"layout/item_show_auto_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.melteza.ylremoteshop.databinding.ItemShowAutoVideoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
