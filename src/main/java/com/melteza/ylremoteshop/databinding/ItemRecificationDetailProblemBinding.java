/*
 * Binds a read-only rectification problem row from a RectificationOrmModel item. It shows
 * checkProjectName and remark as text, diffDate and createTime as hints, and up to three picture
 * urls as round-corner images. Setters and whole-item change notifications OR bits into
 * mDirtyFlags, and executeBindings takes a snapshot of them, clears them, and updates only the
 * affected views. Image taps all go through one reused OnClickListenerImpl, which passes the
 * tapped view to the presenter's onItemShowImage, and each image is clickable only when its url is
 * non-empty.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.OrmModel.RectificationOrmModel;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.util.BindingUtil;

public class ItemRecificationDetailProblemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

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

    @NonNull
    private final TextView mboundView7;
    /**
     * Bits: 0x1 means the item was replaced or all its properties changed, 0x2 the presenter was
     * replaced, and 0x4 a full refresh. The initial -1L is overwritten by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private RectificationOrmModel mItem;
    /**
     * A cached listener that is reused across rebinds; setValue swaps its presenter instead of
     * creating a new object each time.
     */
    private OnClickListenerImpl mPresenterOnItemShowImageAndroidViewViewOnClickListener;
    @Nullable
    private AdapterPresenter mPresenter;

    public ItemRecificationDetailProblemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the item is observed, so the local field count is 1.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) (bindings[0]));
        this.mboundView0.setTag(null);
        this.mboundView1 = ((TextView) (bindings[1]));
        this.mboundView1.setTag(null);
        this.mboundView2 = ((TextView) (bindings[2]));
        this.mboundView2.setTag(null);
        this.mboundView3 = ((TextView) (bindings[3]));
        this.mboundView3.setTag(null);
        this.mboundView4 = ((ImageView) (bindings[4]));
        this.mboundView4.setTag(null);
        this.mboundView5 = ((ImageView) (bindings[5]));
        this.mboundView5.setTag(null);
        this.mboundView6 = ((ImageView) (bindings[6]));
        this.mboundView6.setTag(null);
        this.mboundView7 = ((TextView) (bindings[7]));
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the texts, images and click handling appear without
        // waiting for a variable to be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both the 0x7 mask and the 0x5 mask in executeBindings, so every
            // view is rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem(((RectificationOrmModel) (variable)));
        } else if (BR.presenter == variableId) {
            setPresenter(((AdapterPresenter) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable RectificationOrmModel Item) {
        // Moves the observation at local id 0 to the new item; null just stops observing.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public RectificationOrmModel getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // A presenter change does cause work here, because 0x2 is in the 0x7 mask and the
            // image click listeners are rebound to the new presenter.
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
        switch (localFieldId) {
            case 0:
                return onChangeItem(((RectificationOrmModel) (object)), fieldId);
        }
        return false;
    }

    private boolean onChangeItem(RectificationOrmModel Item, int fieldId) {
        // Only BR._all is handled. A notification for a single property returns false and the
        // views keep their current values.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set during this bind wait for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
        boolean itemPic2JavaLangStringIsEmpty = false;
        java.lang.String itemCreateTime = null;
        com.melteza.ylremoteshop.OrmModel.RectificationOrmModel item = mItem;
        java.lang.String itemRemark = null;
        java.lang.String itemPic3 = null;
        java.lang.String itemPic2 = null;
        java.lang.String itemPic1 = null;
        boolean itemPic2JavaLangStringIsEmpty1 = false;
        boolean itemPic3JavaLangStringIsEmpty1 = false;
        boolean itemPic3JavaLangStringIsEmpty = false;
        java.lang.String itemDiffDate = null;
        boolean itemPic1JavaLangStringIsEmpty = false;
        boolean itemPic1JavaLangStringIsEmpty1 = false;
        OnClickListenerImpl presenterOnItemShowImageAndroidViewViewOnClickListener = null;
        java.lang.String itemCheckProjectName = null;

        // Runs for any bit. For example, a presenter-only change (0x2) still rereads the urls
        // here, but it skips the 0x5 text and image updates.
        if ((dirtyFlags & 0x7L) != 0) {



                // itemPic1, itemPic2 and itemPic3 hold picUrl1, picUrl2 and picUrl3. With a null
                // item they stay null, so none of the images becomes clickable.
                if (item != null) {
                    // read item.picUrl2
                    itemPic2 = item.getPicUrl2();
                    // read item.picUrl3
                    itemPic3 = item.getPicUrl3();
                    // read item.picUrl1
                    itemPic1 = item.getPicUrl1();
                }

                    // With a null presenter the listener stays null, so the images get no click
                    // listener below.
                    if (presenter != null) {
                        // read (presenter::onItemShowImage)
                        if (mPresenterOnItemShowImageAndroidViewViewOnClickListener == null) {
                            mPresenterOnItemShowImageAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        presenterOnItemShowImageAndroidViewViewOnClickListener = mPresenterOnItemShowImageAndroidViewViewOnClickListener.setValue(presenter);
                    }


                // read TextUtils.isEmpty(item.picUrl2)
                itemPic2JavaLangStringIsEmpty = android.text.TextUtils.isEmpty(itemPic2);
                // read !TextUtils.isEmpty(item.picUrl2)
                itemPic2JavaLangStringIsEmpty1 = !itemPic2JavaLangStringIsEmpty;
                // read TextUtils.isEmpty(item.picUrl3)
                itemPic3JavaLangStringIsEmpty1 = android.text.TextUtils.isEmpty(itemPic3);
                // read !TextUtils.isEmpty(item.picUrl3)
                itemPic3JavaLangStringIsEmpty = !itemPic3JavaLangStringIsEmpty1;
                // read TextUtils.isEmpty(item.picUrl1)
                itemPic1JavaLangStringIsEmpty1 = android.text.TextUtils.isEmpty(itemPic1);
                // read !TextUtils.isEmpty(item.picUrl1)
                itemPic1JavaLangStringIsEmpty = !itemPic1JavaLangStringIsEmpty1;
            // Texts, hints and images depend only on the item, so they are read for 0x5 (item
            // replaced or full refresh) and not for presenter changes.
            if ((dirtyFlags & 0x5L) != 0) {

                    // All four strings are read inside this null check. With a null item they stay
                    // null, which clears the texts and hints.
                    if (item != null) {
                        // read item.createTime
                        itemCreateTime = item.getCreateTime();
                // read item.remark
                itemRemark = item.getRemark();
                // read item.diffDate
                itemDiffDate = item.getDiffDate();
                // read item.checkProjectName
                itemCheckProjectName = item.getCheckProjectName();
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemCheckProjectName);
            // diffDate and createTime are set as hints, not as text.
            this.mboundView2.setHint(itemDiffDate);
            this.mboundView3.setHint(itemCreateTime);
            // Images load from the same urls that decide whether each image is clickable.
            BindingUtil.setRoundCornerImage(this.mboundView4, itemPic1);
            BindingUtil.setRoundCornerImage(this.mboundView5, itemPic2);
            BindingUtil.setRoundCornerImage(this.mboundView6, itemPic3);
            TextViewBindingAdapter.setText(this.mboundView7, itemRemark);
        }
        // itemPic1JavaLangStringIsEmpty, itemPic2JavaLangStringIsEmpty1 and
        // itemPic3JavaLangStringIsEmpty each hold the negation of TextUtils.isEmpty for their url.
        // For example, an empty picUrl2 gives false, so view 5 is not clickable.
        if ((dirtyFlags & 0x7L) != 0) {
            // images are clickable only when they have a url
            ViewBindingAdapter.setOnClick(this.mboundView4, presenterOnItemShowImageAndroidViewViewOnClickListener, itemPic1JavaLangStringIsEmpty);
            ViewBindingAdapter.setOnClick(this.mboundView5, presenterOnItemShowImageAndroidViewViewOnClickListener, itemPic2JavaLangStringIsEmpty1);
            ViewBindingAdapter.setOnClick(this.mboundView6, presenterOnItemShowImageAndroidViewViewOnClickListener, itemPic3JavaLangStringIsEmpty);
        }
    }
    @NonNull
    public static ItemRecificationDetailProblemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecificationDetailProblemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemRecificationDetailProblemBinding>inflate(inflater, com.melteza.ylremoteshop.R.layout.item_recification_detail_problem, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecificationDetailProblemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecificationDetailProblemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag and binds the root
        // view.
        return bind(inflater.inflate(com.melteza.ylremoteshop.R.layout.item_recification_detail_problem, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRecificationDetailProblemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecificationDetailProblemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag, so a view from another layout fails here
        // with a RuntimeException.
        if (!"layout/item_recification_detail_problem_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecificationDetailProblemBinding(bindingComponent, view);
    }
    /**
     * A single instance is shared by all three images, so onItemShowImage tells them apart by the
     * view it receives.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melteza.ylremoteshop.interfaces.AdapterPresenter value;
        public OnClickListenerImpl setValue(com.melteza.ylremoteshop.interfaces.AdapterPresenter value) {
            this.value = value;
            // Returning null for a null presenter means executeBindings passes no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings uses
            // only what setValue returns, and that is this object only when value is not null.
            this.value.onItemShowImage(arg0); 
        }
    }
}
