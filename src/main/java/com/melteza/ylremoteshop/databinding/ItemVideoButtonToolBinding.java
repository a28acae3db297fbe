/*
 * Wires the five cells of the video tool strip to an AdapterPresenter. The constructor maps twelve
 * views, keeps the strip and the five icons as public fields, and builds five click callbacks that
 * all land in one handler switching on the source id. The full-rebind bit is the only dirty bit
 * with an effect: on it, executeBindings attaches the callbacks, and the presenter is then read at
 * tap time. Inflation and bind both reach the constructor, bind only after checking the root's
 * layout tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.zhy.android.percent.support.PercentFrameLayout;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * Binding for the video tool strip. Its five cells report their clicks to the presenter (sound →
 * onItemSetSound, talk → onItemSetTalk, capture → onItemCapturePicClick, record →
 * onItemRecordClick, quality → onItemSetQuality); the strip and the cells' icons are found by id.
 */
public class ItemVideoButtonToolBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views without a binding expression come after the tagged ones.
        sViewsWithIds.put(R.id.percentLinearLayout, 6);
        // Each icon's view id maps to a fixed slot, so the constructor can read it from the array
        // by index.
        sViewsWithIds.put(R.id.ivSound, 7);
        sViewsWithIds.put(R.id.ivTalk, 8);
        sViewsWithIds.put(R.id.ivCapture, 9);
        sViewsWithIds.put(R.id.ivRecord, 10);
        sViewsWithIds.put(R.id.ivQuality, 11);
    }
    @NonNull
    public final ImageView ivCapture;
    @NonNull
    public final ImageView ivQuality;
    @NonNull
    public final ImageView ivRecord;
    @NonNull
    public final ImageView ivSound;
    @NonNull
    public final ImageView ivTalk;
    @NonNull
    private final PercentFrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    public final PercentLinearLayout percentLinearLayout;
    @Nullable
    private AdapterPresenter mPresenter;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Bit 1 is the presenter and bit 2 a full rebind, which attaches the click listeners.
     */
    private long mDirtyFlags = -1L;

    public ItemVideoButtonToolBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve views: 0 the root, 1-5 the tagged cells, 6 the strip, 7-11 the icons.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // The icons are taken from slots 7 to 11 as the map above assigned them: sound 7, talk 8,
        // capture 9, record 10, quality 11.
        this.ivCapture = (ImageView) bindings[9];
        this.ivQuality = (ImageView) bindings[11];
        this.ivRecord = (ImageView) bindings[10];
        this.ivSound = (ImageView) bindings[7];
        this.ivTalk = (ImageView) bindings[8];
        this.mboundView0 = (PercentFrameLayout) bindings[0];
        // Only the tagged views 0 to 5 have a binding tag to clear; the views found by id are left
        // as they are.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.percentLinearLayout = (PercentLinearLayout) bindings[6];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, dropping bit 1, which executeBindings ignores anyway.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // setPresenter call.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // presenter is the only accepted id; any other id returns false.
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
            // Bit 1 is cleared by the next pass without any view being changed.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public AdapterPresenter getPresenter() {
        return this.mPresenter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered no observable slots, so no field change can arrive here.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps bits marked meanwhile for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The listeners read the presenter when clicked, so a new presenter needs no rebinding.
        if ((dirtyFlags & 2L) != 0L) {
            // Cell n (mboundViewn) gets callback n, so the source id identifies the tapped cell.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AdapterPresenter presenter = mPresenter;
        // A click before a presenter is set does nothing.
        if (presenter == null) {
            return;
        }
        // An unknown source id matches no case and calls nothing; the tapped view is not passed
        // on.
        switch (sourceId) {
            case 1:
                presenter.onItemSetSound();
                break;
            case 2:
                presenter.onItemSetTalk();
                break;
            case 3:
                presenter.onItemCapturePicClick();
                break;
            case 4:
                presenter.onItemRecordClick();
                break;
            case 5:
                presenter.onItemSetQuality();
                break;
        }
    }

    @NonNull
    public static ItemVideoButtonToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoButtonToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemVideoButtonToolBinding) DataBindingUtil.inflate(inflater, R.layout.item_video_button_tool, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemVideoButtonToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoButtonToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.item_video_button_tool, null, false), bindingComponent);
    }

    @NonNull
    public static ItemVideoButtonToolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoButtonToolBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses a view not inflated from item_video_button_tool, because the twelve mapped views
        // would not sit at the expected indexes.
        if (!"layout/item_video_button_tool_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVideoButtonToolBinding(bindingComponent, view);
    }
}
