/*
 * Binds one rectification-history entry to a row of three texts and three images. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and redraws only the views they cover. Each image's url decides both
 * whether it is visible and whether it is clickable, and one reused OnClickListenerImpl carries
 * the current presenter to all three images. The static inflate and bind methods create the
 * binding, and bind rejects a view whose tag does not name this layout.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.model.RectificationInteractionModel;
import com.melteza.ylremoteshop.util.BindingUtil;

/**
 * Read-only binding for one entry of the rectification history: who replied (user type) and when,
 * the text, and up to three images. An image shows only when it has a url, and a tap on it goes to
 * presenter.onItemShowImage(view).
 */
public class ItemRecificationDetailRectificationBinding extends ViewDataBinding {

    /**
     * Both tables are null, so mapBindings collects only the seven tagged views below, and every
     * view is reached through a private field.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    // variables
    @Nullable
    private RectificationInteractionModel.Part2Bean mItem;
    @Nullable
    private AdapterPresenter mPresenter;
    /**
     * Kept across passes so that a presenter change swaps the presenter inside the same listener
     * object instead of allocating a new one.
     */
    private OnClickListenerImpl mPresenterOnItemShowImageAndroidViewViewOnClickListener;
    /**
     * Dirty bits: 0x1 item, 0x2 presenter, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemRecificationDetailRectificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The item is a plain bean, so nothing is observed.
        super(bindingComponent, root, 0);
        // The count 7 must match the tagged views: index 0 is the root layout, 1 to 3 the texts
        // and 4 to 6 the images. A layout change that alters a view's type makes the casts below
        // throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Makes the first pass write every view, since 0x4 falls inside both the 0x5 and the 0x7
        // masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, which also replaces the -1 start value with the
            // single full-rebind bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass clears the flags, and again after any
            // setter until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so the caller can tell it was
        // ignored. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((RectificationInteractionModel.Part2Bean) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only the flag update is locked. No observer is registered because this binding has no
     * observed slots, so later changes inside the bean are not shown until setItem or
     * invalidateAll runs again.
     */
    public void setItem(@Nullable RectificationInteractionModel.Part2Bean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public RectificationInteractionModel.Part2Bean getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Nullable
    public AdapterPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor declared zero observed slots and nothing can
        // report a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass marks the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RectificationInteractionModel.Part2Bean item = mItem;
        AdapterPresenter presenter = mPresenter;
        String itemUserTypeName = null;
        String itemDT = null;
        String itemRectificationContent = null;
        String itemImg1 = null;
        String itemImg2 = null;
        String itemImg3 = null;
        boolean itemImg1NotEmpty = false;
        boolean itemImg2NotEmpty = false;
        boolean itemImg3NotEmpty = false;
        OnClickListenerImpl presenterOnItemShowImageAndroidViewViewOnClickListener = null;

        // 0x7 is any change: the urls and the listener are recomputed together because the click
        // state depends on both.
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null item all three urls stay null, so TextUtils.isEmpty is true and every
            // image ends up GONE and not clickable.
            if (item != null) {
                // read item.img1
                itemImg1 = item.getImg1();
                // read item.img2
                itemImg2 = item.getImg2();
                // read item.img3
                itemImg3 = item.getImg3();
            }
            // read !TextUtils.isEmpty(item.imgN)
            itemImg1NotEmpty = !TextUtils.isEmpty(itemImg1);
            itemImg2NotEmpty = !TextUtils.isEmpty(itemImg2);
            itemImg3NotEmpty = !TextUtils.isEmpty(itemImg3);
            // One listener object is reused and only its presenter swapped; it stays null while
            // there is no presenter, so no click handler is set.
            if (presenter != null) {
                // read (presenter::onItemShowImage)
                if (mPresenterOnItemShowImageAndroidViewViewOnClickListener == null) {
                    mPresenterOnItemShowImageAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the listener itself for a non-null presenter, so the local then
                // holds the shared listener.
                presenterOnItemShowImageAndroidViewViewOnClickListener = mPresenterOnItemShowImageAndroidViewViewOnClickListener.setValue(presenter);
            }
            // Texts are read only for an item change or a full rebind.
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.userTypeName
                    itemUserTypeName = item.getUserTypeName();
                    // read item.dT
                    itemDT = item.getDT();
                    // read item.rectificationContent
                    itemRectificationContent = item.getRectificationContent();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemUserTypeName);
            TextViewBindingAdapter.setText(this.mboundView2, itemDT);
            TextViewBindingAdapter.setText(this.mboundView3, itemRectificationContent);
            // The url is handed on even when empty. The visibility lines below are what hide an
            // image without a url.
            BindingUtil.setRoundCornerImage(this.mboundView4, itemImg1);
            BindingUtil.setRoundCornerImage(this.mboundView5, itemImg2);
            BindingUtil.setRoundCornerImage(this.mboundView6, itemImg3);
            // For example, img1 "x", img2 "" and img3 null show only the first image and set the
            // other two to GONE.
            this.mboundView4.setVisibility(itemImg1NotEmpty ? View.VISIBLE : View.GONE);
            this.mboundView5.setVisibility(itemImg2NotEmpty ? View.VISIBLE : View.GONE);
            this.mboundView6.setVisibility(itemImg3NotEmpty ? View.VISIBLE : View.GONE);
        }
        // Worked case: a presenter-only change gives flags 0x2. 0x2 & 0x5 is 0, so no text or
        // image is redrawn, but 0x2 & 0x7 is not 0, so all three click handlers are reset. The
        // urls were still read above, so each clickable flag stays correct.
        if ((dirtyFlags & 0x7L) != 0) {
            // images are clickable only when they have a url
            ViewBindingAdapter.setOnClick(this.mboundView4, presenterOnItemShowImageAndroidViewViewOnClickListener, itemImg1NotEmpty);
            ViewBindingAdapter.setOnClick(this.mboundView5, presenterOnItemShowImageAndroidViewViewOnClickListener, itemImg2NotEmpty);
            ViewBindingAdapter.setOnClick(this.mboundView6, presenterOnItemShowImageAndroidViewViewOnClickListener, itemImg3NotEmpty);
        }
    }

    @NonNull
    public static ItemRecificationDetailRectificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecificationDetailRectificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRecificationDetailRectificationBinding>inflate(inflater, R.layout.item_recification_detail_rectification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecificationDetailRectificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecificationDetailRectificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the root view's layout parameters from the XML are
        // not applied until it is added to a parent.
        return bind(inflater.inflate(R.layout.item_recification_detail_rectification, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecificationDetailRectificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecificationDetailRectificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constructor clears this tag on the root view, so a view passes this check only once
        // and a second bind on it throws.
        if (!"layout/item_recification_detail_rectification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecificationDetailRectificationBinding(bindingComponent, view);
    }

    /**
     * Forwards image taps to the presenter it holds. setValue returns null for a null presenter,
     * so a caller that uses its result sets no listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private AdapterPresenter value;

        public OnClickListenerImpl setValue(AdapterPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The tapped view itself is passed on, so the presenter receives whichever of the
            // three images was touched.
            this.value.onItemShowImage(arg0);
        }
    }
}
