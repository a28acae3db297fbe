/*
 * Binds a tile that shows a camera's name, taken from an EZCameraInfo, and reports taps on the
 * tile's inner row. Because there are no observed slots, the text changes only when setItem or
 * invalidateAll requests a rebind; executeBindings then reads getCameraName again. A tap calls the
 * presenter current at that moment with the current item.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.videogo.openapi.bean.EZCameraInfo;

/**
 * Binding for a tile of a device's channels: the camera's name. A click calls
 * onItemChangeChannel(item). The camera is a plain SDK object, so it is not observed.
 */
public class ItemChannelVideoViewBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private EZCameraInfo mItem;
    @Nullable
    private AdapterPresenter mPresenter;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bit 1 is the item, 2 the presenter and 4 a full rebind, which attaches the click listener.
     */
    private long mDirtyFlags = -1L;

    public ItemChannelVideoViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed slots: nothing here registers for change callbacks, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0);
        // Three tagged views: the root, the inner row that takes clicks, and the name text.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 passes both masks in executeBindings (5 and 4), so a full rebind writes the name
            // and attaches the listener.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit counts, the presenter bit 2 included, even though that bit alone
            // writes nothing.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            this.setItem((EZCameraInfo) variable);
        } else if (BR.presenter == variableId) {
            this.setPresenter((AdapterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable EZCameraInfo Item) {
        // No updateRegistration here: changes made inside the same camera object are picked up
        // only on the next rebind, such as the one this call requests.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public EZCameraInfo getItem() {
        return this.mItem;
    }

    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // The layout reads the presenter only on click, so no view changes with it.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public AdapterPresenter getPresenter() {
        return this.mPresenter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered slots there is nothing to map, so every notification is declined.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EZCameraInfo item = this.mItem;
        String itemCameraName = null;
        // 5 = item | full rebind. Example: setItem alone leaves flags at 1, and 1 & 5 is nonzero,
        // so the name is rewritten; a null item writes null to the text.
        if ((dirtyFlags & 5L) != 0L) {
            if (item != null) {
                itemCameraName = item.getCameraName();
            }
            TextViewBindingAdapter.setText(this.mboundView2, itemCameraName);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // The listener sits on the inner row (view 1), not on the root, and is attached only
            // on the full rebind.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AdapterPresenter presenter = mPresenter;
        EZCameraInfo item = mItem;
        // A click before a presenter is set does nothing.
        if (presenter != null) {
            // The item read at tap time is passed as it is, null included.
            presenter.onItemChangeChannel(item);
        }
    }

    @NonNull
    public static ItemChannelVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChannelVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemChannelVideoViewBinding) DataBindingUtil.inflate(inflater, R.layout.item_channel_video_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChannelVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChannelVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.item_channel_video_view, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChannelVideoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChannelVideoViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException names the tag found.
        if (!"layout/item_channel_video_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChannelVideoViewBinding(bindingComponent, view);
    }
}
