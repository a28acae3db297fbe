/*
 * Connects the two words of the item_video_left_tool layout to an AdapterPresenter. The
 * constructor maps the root and both text views, clears their tags, builds one callback per word
 * and queues a full rebind. The executeBindings pass for that rebind attaches the callbacks.
 * setPresenter only stores the presenter and marks a bit, because each click reads mPresenter when
 * it happens and picks the method by the callback's source id. The static bind methods check the
 * root's layout tag before building the binding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;

/**
 * Binding for the side strip of the full-screen player: the preset word calls onItemSetPreset and
 * the exit word onItemSetFullScreen.
 */
public class ItemVideoLeftToolBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: no view is picked by id, so mapBindings finds the three views only through their
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private AdapterPresenter mPresenter;
    /**
     * Callback for the preset word, source id 1; built once and attached on a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Bit 1 is the presenter and bit 2 a full rebind, which attaches the click listeners.
     */
    private long mDirtyFlags = -1L;

    public ItemVideoLeftToolBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Three views: 0 the root, 1-2 the two words.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag means bind refuses this view afterwards, since its layout-tag
        // check no longer matches.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        // Stores this binding on the root so DataBindingUtil can look it up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Runs after both callbacks exist, since the pass it schedules attaches them.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2 alone; bit 1 would add nothing, as executeBindings
            // checks only bit 2.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Turns true again after setPresenter, though a presenter change writes nothing to the
            // views.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable is not part of this layout;
        // a value that is not an AdapterPresenter fails the cast.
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
            this.mDirtyFlags |= 1L;
        }
        // Tells this binding's own observers that presenter changed; the views need no update.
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
            // Snapshot and reset under the lock, so a set call made during the pass marks bits for
            // the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The listeners read the presenter when clicked, so a new presenter needs no rebinding.
        if ((dirtyFlags & 2L) != 0L) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    /**
     * Both callbacks land here with the id given when they were built: 1 for the preset word, 2
     * for the exit word.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once into a local so the null check and the call use the same presenter.
        AdapterPresenter presenter = mPresenter;
        // A click before a presenter is set does nothing.
        if (presenter == null) {
            return;
        }
        // Any other id matches no case and does nothing.
        switch (sourceId) {
            case 1:
                presenter.onItemSetPreset();
                break;
            case 2:
                presenter.onItemSetFullScreen();
                break;
        }
    }

    @NonNull
    public static ItemVideoLeftToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoLeftToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemVideoLeftToolBinding) DataBindingUtil.inflate(inflater, R.layout.item_video_left_tool, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemVideoLeftToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoLeftToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the new root, so the view is returned unattached.
        return bind(inflater.inflate(R.layout.item_video_left_tool, null, false), bindingComponent);
    }

    @NonNull
    public static ItemVideoLeftToolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoLeftToolBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from item_video_left_tool with its tag intact passes; any other
        // tag, null included, throws.
        if (!"layout/item_video_left_tool_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVideoLeftToolBinding(bindingComponent, view);
    }
}
