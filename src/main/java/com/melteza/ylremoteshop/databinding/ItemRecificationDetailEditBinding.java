/*
 * Binds one editable rectification row to a RectificationInteractionOrmModel item and an
 * AdapterPresenter. The row is a LinearLayout that holds six ImageViews and one EditText. Setters
 * and item change notifications only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and pushes only the affected
 * values into the views. The three picture slots are shown or set to GONE depending on whether
 * pic1, pic2 or pic3 is empty, and images load from path1, path2 and path3. Text typed into the
 * EditText flows back into item.remark, and a tap on any of the six images is sent by source id to
 * a presenter method that receives the current item.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.OrmModel.RectificationInteractionOrmModel;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.util.BindingUtil;

/**
 * Implements OnClickListener.Listener so that each of the six click listeners made in the
 * constructor calls back into _internalCallbackOnClick with its own fixed source id.
 */
public class ItemRecificationDetailEditBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds the views only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Each mboundViewN is the element at index N of the array that mapBindings returns, and index
     * 0 is the root layout.
     */
    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final ImageView mboundView1;

    @NonNull
    private final ImageView mboundView2;

    @NonNull
    private final ImageView mboundView3;

    @NonNull
    private final ImageView mboundView4;

    @NonNull
    private final ImageView mboundView5;

    @NonNull
    private final ImageView mboundView6;

    @NonNull
    private final EditText mboundView7;
    /**
     * Each mCallback wraps this binding with a fixed source id: mCallback181 has 1 and so on up to
     * mCallback186 with 6. They are attached only in the 0x8 pass of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback181;

    @Nullable
    private final android.view.View.OnClickListener mCallback186;

    @Nullable
    private final android.view.View.OnClickListener mCallback184;

    @Nullable
    private final android.view.View.OnClickListener mCallback185;

    @Nullable
    private final android.view.View.OnClickListener mCallback182;

    @Nullable
    private final android.view.View.OnClickListener mCallback183;

    /**
     * Inverse binding for the EditText. It is installed as the text watcher's change callback and
     * copies the current text into item.remark on every change.
     */
    private InverseBindingListener textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into item.remark
            String textString = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            RectificationInteractionOrmModel item = mItem;

            itemJavaLangObjectNull = (item) != (null);
            // If no item is bound yet, the typed text is kept only in the view and is not stored
            // in any model.
            if (itemJavaLangObjectNull) {
                item.setRemark(((String) (textString)));
            }
        }
    };
    /**
     * Pending-change bits: 0x1 means the item was replaced or all its properties changed, 0x2 the
     * presenter was replaced, 0x4 item.remark changed, and 0x8 a full refresh. The initial -1L is
     * overwritten with 0x8 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private RectificationInteractionOrmModel mItem;
    @Nullable
    private AdapterPresenter mPresenter;

    public ItemRecificationDetailEditBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 observed local field covers only the item at local id 0; the presenter is
        // never observed.
        super(bindingComponent, root, 1);
        // The 8 matches the view indices 0 to 7 that are cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) (bindings[0]));
        this.mboundView0.setTag(null);
        this.mboundView1 = ((ImageView) (bindings[1]));
        this.mboundView1.setTag(null);
        this.mboundView2 = ((ImageView) (bindings[2]));
        this.mboundView2.setTag(null);
        this.mboundView3 = ((ImageView) (bindings[3]));
        this.mboundView3.setTag(null);
        this.mboundView4 = ((ImageView) (bindings[4]));
        this.mboundView4.setTag(null);
        this.mboundView5 = ((ImageView) (bindings[5]));
        this.mboundView5.setTag(null);
        this.mboundView6 = ((ImageView) (bindings[6]));
        this.mboundView6.setTag(null);
        this.mboundView7 = ((EditText) (bindings[7]));
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can look it up later from
        // that view.
        setRootTag(root);
        // listeners
        mCallback181 = new OnClickListener(this, 1);
        mCallback186 = new OnClickListener(this, 6);
        mCallback184 = new OnClickListener(this, 4);
        mCallback185 = new OnClickListener(this, 5);
        mCallback182 = new OnClickListener(this, 2);
        mCallback183 = new OnClickListener(this, 3);
        // Schedules the first full bind. The click listeners and the text watcher are wired only
        // in the 0x8 pass, so without this call they would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of ORing them, because 0x8 alone already makes every block
            // in executeBindings run: the masks 0xd, 0x9 and 0x8 all contain it.
            mDirtyFlags = 0x8L;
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
        // Returns false for any id other than BR.item or BR.presenter, which tells the caller the
        // variable does not belong to this layout. A wrong object type for a known id fails at the
        // cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem(((RectificationInteractionOrmModel) (variable)));
        } else if (BR.presenter == variableId) {
            setPresenter(((AdapterPresenter) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable RectificationInteractionOrmModel Item) {
        // Moves the observation at local id 0 to the new item, so this item's later property
        // changes reach onFieldChange. Passing null just stops observing.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public RectificationInteractionOrmModel getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Only bit 0x2 is set, and no mask in executeBindings contains it, so no view changes.
            // The presenter is read directly when an image is tapped.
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
        // Local id 0 is the item registered in setItem. Returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeItem(((RectificationInteractionOrmModel) (object)), fieldId);
        }
        return false;
    }

    private boolean onChangeItem(RectificationInteractionOrmModel Item, int fieldId) {
        // BR._all means any property may have changed, so it is handled exactly like replacing the
        // item.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.remark) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set while this bind runs stay
        // in mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPic2 = null;
        java.lang.String itemPath3 = null;
        java.lang.String itemPic3 = null;
        com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
        com.melteza.ylremoteshop.OrmModel.RectificationInteractionOrmModel item = mItem;
        java.lang.String itemPath2 = null;
        java.lang.String itemPath1 = null;
        java.lang.String itemPic1 = null;
        boolean itemPic2JavaLangStringIsEmpty = false;
        java.lang.String itemRemark = null;
        int itemPic2JavaLangStringIsEmptyViewGONEViewVISIBLE = 0;
        boolean itemPic3JavaLangStringIsEmpty = false;
        boolean itemPic1JavaLangStringIsEmpty = false;
        int itemPic3JavaLangStringIsEmptyViewGONEViewVISIBLE = 0;
        int itemPic1JavaLangStringIsEmptyViewGONEViewVISIBLE = 0;

        // 0xd is 0x1|0x4|0x8, covering item replaced, remark changed or full refresh. For example,
        // a lone 0x4 skips the picture reads below and reaches only the remark read.
        if ((dirtyFlags & 0xdL) != 0) {


            // Pictures and paths are reread only when the item is replaced or on a full refresh
            // (0x9).
            if ((dirtyFlags & 0x9L) != 0) {

                // With a null item every string stays null, TextUtils.isEmpty returns true for
                // each one, and all picture slots become GONE.
                if (item != null) {
                    // read item.pic2
                    itemPic2 = item.getPic2();
                    // read item.path3
                    itemPath3 = item.getPath3();
                    // read item.pic3
                    itemPic3 = item.getPic3();
                    // read item.path2
                    itemPath2 = item.getPath2();
                    // read item.path1
                    itemPath1 = item.getPath1();
                    // read item.pic1
                    itemPic1 = item.getPic1();
                }


                // read TextUtils.isEmpty(item.pic2)
                itemPic2JavaLangStringIsEmpty = android.text.TextUtils.isEmpty(itemPic2);
                // read TextUtils.isEmpty(item.pic3)
                itemPic3JavaLangStringIsEmpty = android.text.TextUtils.isEmpty(itemPic3);
                // read TextUtils.isEmpty(item.pic1)
                itemPic1JavaLangStringIsEmpty = android.text.TextUtils.isEmpty(itemPic1);
            if((dirtyFlags & 0x9L) != 0) {
                if(itemPic2JavaLangStringIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemPic3JavaLangStringIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemPic1JavaLangStringIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read TextUtils.isEmpty(item.pic2) ? View.GONE : View.VISIBLE
                itemPic2JavaLangStringIsEmptyViewGONEViewVISIBLE = ((itemPic2JavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(item.pic3) ? View.GONE : View.VISIBLE
                itemPic3JavaLangStringIsEmptyViewGONEViewVISIBLE = ((itemPic3JavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(item.pic1) ? View.GONE : View.VISIBLE
                itemPic1JavaLangStringIsEmptyViewGONEViewVISIBLE = ((itemPic1JavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The remark is read whenever any 0xd bit is set. With a null item it stays null and
            // the EditText is emptied.
            if (item != null) {
                // read item.remark
                itemRemark = item.getRemark();
            }
        }

        // Listeners are attached only on a full refresh. They read mPresenter and mItem at the
        // moment they fire, so a later change to either needs no re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback181);
            this.mboundView2.setOnClickListener(mCallback182);
            this.mboundView3.setOnClickListener(mCallback183);
            this.mboundView4.setOnClickListener(mCallback184);
            this.mboundView5.setOnClickListener(mCallback185);
            this.mboundView6.setOnClickListener(mCallback186);
            // Only the after-change inverse callback is supplied; the before, on and after text
            // hooks are null.
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textAttrChanged);
        }
        // Visibility comes from picN while images load from pathN. pic1 controls views 2 and 3,
        // pic2 controls views 4 and 5, and pic3 controls view 6. For example, an empty pic2 makes
        // views 4 and 5 GONE and leaves the others as pic1 and pic3 decide.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView2.setVisibility(itemPic1JavaLangStringIsEmptyViewGONEViewVISIBLE);
            BindingUtil.setRoundCornerImage(this.mboundView2, itemPath1);
            this.mboundView3.setVisibility(itemPic1JavaLangStringIsEmptyViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(itemPic2JavaLangStringIsEmptyViewGONEViewVISIBLE);
            BindingUtil.setRoundCornerImage(this.mboundView4, itemPath2);
            this.mboundView5.setVisibility(itemPic2JavaLangStringIsEmptyViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(itemPic3JavaLangStringIsEmptyViewGONEViewVISIBLE);
            BindingUtil.setRoundCornerImage(this.mboundView6, itemPath3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // writing back a remark the user just typed does not reset the EditText.
            TextViewBindingAdapter.setText(this.mboundView7, itemRemark);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given in the constructor: 1 calls picture1, 2 pictureEdit1, 3
        // picture2, 4 pictureEdit2, 5 picture3 and 6 pictureEdit3.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                AdapterPresenter presenter = mPresenter;
                RectificationInteractionOrmModel item = mItem;
                // A tap before a presenter is set does nothing. The item is passed as is, even
                // when it is null.
                if (presenter != null) {
                    presenter.onItemRectificationPicture1(item);
                }
                break;
            }
            case 2: {
                AdapterPresenter presenter = mPresenter;
                RectificationInteractionOrmModel item = mItem;
                if (presenter != null) {
                    presenter.onItemRectificationPictureEdit1(item);
                }
                break;
            }
            case 3: {
                AdapterPresenter presenter = mPresenter;
                RectificationInteractionOrmModel item = mItem;
                if (presenter != null) {
                    presenter.onItemRectificationPicture2(item);
                }
                break;
            }
            case 4: {
                AdapterPresenter presenter = mPresenter;
                RectificationInteractionOrmModel item = mItem;
                if (presenter != null) {
                    presenter.onItemRectificationPictureEdit2(item);
                }
                break;
            }
            case 5: {
                AdapterPresenter presenter = mPresenter;
                RectificationInteractionOrmModel item = mItem;
                if (presenter != null) {
                    presenter.onItemRectificationPicture3(item);
                }
                break;
            }
            case 6: {
                AdapterPresenter presenter = mPresenter;
                RectificationInteractionOrmModel item = mItem;
                if (presenter != null) {
                    presenter.onItemRectificationPictureEdit3(item);
                }
                break;
            }
            default:
                break;
        }
    }
    /**
     * The overloads without a component use DataBindingUtil's default component.
     */
    @NonNull
    public static ItemRecificationDetailEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecificationDetailEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given parent and returns the binding for
        // the layout's root.
        return android.databinding.DataBindingUtil.<ItemRecificationDetailEditBinding>inflate(inflater, com.melteza.ylremoteshop.R.layout.item_recification_detail_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecificationDetailEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecificationDetailEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root view.
        return bind(inflater.inflate(com.melteza.ylremoteshop.R.layout.item_recification_detail_edit, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRecificationDetailEditBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecificationDetailEditBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag, so a view from another layout fails here
        // with a RuntimeException.
        if (!"layout/item_recification_detail_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecificationDetailEditBinding(bindingComponent, view);
    }
}
