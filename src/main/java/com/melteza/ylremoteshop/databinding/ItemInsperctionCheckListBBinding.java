/*
 * Keeps one check item's row in step with its model in both directions. Item fields go into the
 * name, the three picture slots and the remark box, and each edit of the remark box goes back into
 * the item. Setters and observed item changes raise bits in mDirtyFlags under the lock.
 * executeBindings takes and clears them, so a remark change alone rewrites only the remark box,
 * while an item change or a full rebind rewrites the whole row. Seven click listeners, one per
 * clickable view, are attached on a full rebind; each passes the click by its source id to the
 * matching presenter call, reading the current item and presenter at that moment.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylremoteshop.OrmModel.CheckProjectOrmModel;
import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;
import com.melteza.ylremoteshop.util.BindingUtil;

/**
 * Binds one check item of list B: its name, three picture slots as in the rectification edit row
 * (an add button, and a thumbnail of pathN shown once picN is set, which also shows the next
 * slot's add button), and a remark written back into the item as the user types.
 */
public class ItemInsperctionCheckListBBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so only the nine marked views are collected.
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
    private final ImageView mboundView7;
    @NonNull
    private final EditText mboundView8;
    // variables
    @Nullable
    private CheckProjectOrmModel mItem;
    @Nullable
    private AdapterPresenter mPresenter;
    // listeners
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
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;

    /**
     * Registered as the text watcher's change listener in a full rebind, so it runs as the remark
     * box changes; with no item set, the typed text is not stored.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into item.remark
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            CheckProjectOrmModel item = mItem;
            if (item != null) {
                // If setRemark announces BR.remark, this row gets 0x4 and sets the same text back;
                // TextViewBindingAdapter.setText leaves equal text alone, so typing is not
                // disturbed.
                item.setRemark(callbackArg_0);
            }
        }
    };
    /**
     * Dirty bits: 0x1 item, 0x2 presenter, 0x4 item field 27 (remark), 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemInsperctionCheckListBBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot: the item, whose remark is @Bindable.
        super(bindingComponent, root, 1);
        // Nine slots, mboundView0 to mboundView8; their binding-marker tags are cleared once
        // found.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (EditText) bindings[8];
        this.mboundView8.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        // Starts with a full pass, so the texts, pictures, click listeners and remark watcher are
        // all set.
        invalidateAll();
    }

    /**
     * 0x8 alone passes the 0xd, 0x8 and 0x9 tests, so the whole row is rewritten and every
     * listener attached.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * Unknown ids give false; a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((CheckProjectOrmModel) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CheckProjectOrmModel Item) {
        // Moves observation slot 0 to the new item, so remark changes of the old item no longer
        // reach this row.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public CheckProjectOrmModel getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        // The presenter is read on each click, so setting it redraws nothing.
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

    /**
     * Slot 0 is the only observed slot; other ids give false and no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((CheckProjectOrmModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field 0 (every property) rebinds the whole row; field 27 (remark) only the remark text.
     */
    private boolean onChangeItem(CheckProjectOrmModel Item, int fieldId) {
        // Changes to any other field of the item give false and no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.remark) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and zeroed under the lock, so a bit raised during this pass waits for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckProjectOrmModel item = mItem;
        String itemName = null;
        String itemPath1 = null;
        String itemPath2 = null;
        String itemPath3 = null;
        String itemRemark = null;
        // These stay 0 unless the 0x9 block runs, and they are applied only under that same mask.
        int itemPic1ViewGONEViewVISIBLE = 0;
        int itemPic2ViewGONEViewVISIBLE = 0;
        int itemPic3ViewGONEViewVISIBLE = 0;

        // 0xd is item (0x1), remark (0x4) or full rebind (0x8); the remark is read in all three.
        if ((dirtyFlags & 0xdL) != 0) {
            // 0x9 is item or full rebind: the name and the pictures are read only then.
            if ((dirtyFlags & 0x9L) != 0) {
                // With a null item the picture strings stay null, so every thumbnail and every
                // later add button is hidden.
                String itemPic1 = null;
                String itemPic2 = null;
                String itemPic3 = null;
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.pic1, item.pic2, item.pic3
                    itemPic1 = item.getPic1();
                    itemPic2 = item.getPic2();
                    itemPic3 = item.getPic3();
                    // read item.path1, item.path2, item.path3
                    itemPath1 = item.getPath1();
                    itemPath2 = item.getPath2();
                    itemPath3 = item.getPath3();
                }
                // read TextUtils.isEmpty(item.picN) ? View.GONE : View.VISIBLE
                itemPic1ViewGONEViewVISIBLE = TextUtils.isEmpty(itemPic1) ? View.GONE : View.VISIBLE;
                itemPic2ViewGONEViewVISIBLE = TextUtils.isEmpty(itemPic2) ? View.GONE : View.VISIBLE;
                itemPic3ViewGONEViewVISIBLE = TextUtils.isEmpty(itemPic3) ? View.GONE : View.VISIBLE;
            }
            // Example: a remark change alone gives flags 0x4. 4 & 0xd enters the outer block and 4
            // & 0x9 is zero, so only the remark is read and only mboundView8 is rewritten.
            if (item != null) {
                // read item.remark
                itemRemark = item.getRemark();
            }
        }
        // Listeners are attached on a full rebind only; the callbacks read mItem and mPresenter
        // when clicked, so later setters need not touch them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            // Only the change listener is given, so mboundView8androidTextAttrChanged is the sole
            // hook and the before, on and after callbacks stay unset.
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView8androidTextAttrChanged);
        }
        // Each picN shows its own thumbnail and the next slot's add button.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
            // Example: with pic1 set and pic2 empty, the first thumbnail and the second add button
            // show, and the second thumbnail, the third add button and the third thumbnail are
            // hidden; mboundView2 is never hidden here.
            this.mboundView3.setVisibility(itemPic1ViewGONEViewVISIBLE);
            // The path is passed on even when the thumbnail is hidden.
            BindingUtil.setRoundCornerImage(this.mboundView3, itemPath1);
            this.mboundView4.setVisibility(itemPic1ViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(itemPic2ViewGONEViewVISIBLE);
            BindingUtil.setRoundCornerImage(this.mboundView5, itemPath2);
            this.mboundView6.setVisibility(itemPic2ViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(itemPic3ViewGONEViewVISIBLE);
            BindingUtil.setRoundCornerImage(this.mboundView7, itemPath3);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs after the full-rebind block, so on a full pass the remark watcher is already
            // attached when the text is set and may write the same remark back into the item.
            TextViewBindingAdapter.setText(this.mboundView8, itemRemark);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        AdapterPresenter presenter = mPresenter;
        CheckProjectOrmModel item = mItem;
        // Without a presenter none of the seven clicks does anything.
        if (presenter == null) {
            return;
        }
        // Source id n is a click on mboundViewN: 1 is the name, 2, 4 and 6 are the add buttons
        // that go to onItemInspectionPictureN, and 3, 5 and 7 are the thumbnails that go to the
        // matching Edit call.
        switch (sourceId) {
            case 1:
                presenter.onItemTaskCheck(item);
                break;
            case 2:
                presenter.onItemInspectionPicture1(item);
                break;
            case 3:
                presenter.onItemInspectionPictureEdit1(item);
                break;
            case 4:
                presenter.onItemInspectionPicture2(item);
                break;
            case 5:
                presenter.onItemInspectionPictureEdit2(item);
                break;
            case 6:
                presenter.onItemInspectionPicture3(item);
                break;
            case 7:
                presenter.onItemInspectionPictureEdit3(item);
                break;
        }
    }

    @NonNull
    public static ItemInsperctionCheckListBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the given binding component; the three-argument form passes the default one.
     */
    @NonNull
    public static ItemInsperctionCheckListBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemInsperctionCheckListBBinding>inflate(inflater, R.layout.item_insperction_check_list_b, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemInsperctionCheckListBBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInsperctionCheckListBBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root gets no layout params from a container.
        return bind(inflater.inflate(R.layout.item_insperction_check_list_b, null, false), bindingComponent);
    }

    @NonNull
    public static ItemInsperctionCheckListBBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInsperctionCheckListBBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses a view whose root tag is not this layout's marker.
        if (!"layout/item_insperction_check_list_b_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInsperctionCheckListBBinding(bindingComponent, view);
    }
}
