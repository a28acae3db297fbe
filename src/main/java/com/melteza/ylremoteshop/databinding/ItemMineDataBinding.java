/*
 * Binds a list-row layout to a user record and a presenter: it shows the user's image, the xM text
 * and the login name, shows or hides a group of rows based on the admin flag, and sends row clicks
 * to the presenter. Setters store the values, mark bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits and updates only the views that depend on them.
 * Each click listener carries a numeric id, and _internalCallbackOnClick routes that id to one
 * presenter method. The presenter is read at click time, so it can be set before or after the
 * clicks are wired.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melteza.ylremoteshop.BR;

public class ItemMineDataBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Ten click listeners built in the constructor, each holding the id that
     * _internalCallbackOnClick switches on; the names do not follow the ids in order (mCallback164
     * holds id 1, up to mCallback173 holding id 10).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.zhy.android.percent.support.PercentFrameLayout mboundView1;
    @NonNull
    private final com.zhy.android.percent.support.PercentFrameLayout mboundView10;
    @NonNull
    private final com.zhy.android.percent.support.PercentFrameLayout mboundView11;
    @NonNull
    private final com.zhy.android.percent.support.PercentFrameLayout mboundView12;
    @NonNull
    private final com.zhy.android.percent.support.PercentFrameLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.zhy.android.percent.support.PercentFrameLayout mboundView5;
    @NonNull
    private final com.zhy.android.percent.support.PercentFrameLayout mboundView6;
    @NonNull
    private final com.zhy.android.percent.support.PercentFrameLayout mboundView7;
    @NonNull
    private final com.zhy.android.percent.support.PercentFrameLayout mboundView8;
    @NonNull
    private final com.zhy.android.percent.support.PercentFrameLayout mboundView9;
    // variables
    private com.melteza.ylremoteshop.OrmModel.UserInfoOrmModel mItem;
    private com.melteza.ylremoteshop.interfaces.AdapterPresenter mPresenter;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMineDataBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observed-field slot, which setItem uses as slot 0 for the
        // item.
        super(bindingComponent, root, 1);
        // Collects the 14 bound views of the layout into an array indexed by their binding
        // position, for the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each view's tag removes the marker used while the views were being located, so
        // these tags are free again once binding is set up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zhy.android.percent.support.PercentFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.zhy.android.percent.support.PercentFrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.zhy.android.percent.support.PercentFrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.zhy.android.percent.support.PercentFrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.zhy.android.percent.support.PercentFrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.zhy.android.percent.support.PercentFrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.zhy.android.percent.support.PercentFrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.zhy.android.percent.support.PercentFrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.zhy.android.percent.support.PercentFrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.zhy.android.percent.support.PercentFrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback173 = new OnClickListener(this, 10);
        mCallback171 = new OnClickListener(this, 8);
        mCallback167 = new OnClickListener(this, 4);
        mCallback169 = new OnClickListener(this, 6);
        mCallback165 = new OnClickListener(this, 2);
        mCallback170 = new OnClickListener(this, 7);
        mCallback168 = new OnClickListener(this, 5);
        mCallback172 = new OnClickListener(this, 9);
        mCallback166 = new OnClickListener(this, 3);
        mCallback164 = new OnClickListener(this, 1);
        // Leaves only the 0x4 bit set, so the first executeBindings both attaches all listeners
        // and fills the item views, even with a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 alone passes both the 0x4 and the 0x5 checks in
            // executeBindings, so it already covers the item bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.melteza.ylremoteshop.OrmModel.UserInfoOrmModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melteza.ylremoteshop.interfaces.AdapterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.melteza.ylremoteshop.OrmModel.UserInfoOrmModel Item) {
        // Registers the item as observed slot 0, so its change notifications come back through
        // onFieldChange with localFieldId 0; passing null removes the earlier registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.melteza.ylremoteshop.OrmModel.UserInfoOrmModel getItem() {
        return mItem;
    }
    public void setPresenter(@Nullable com.melteza.ylremoteshop.interfaces.AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter bit is not tested in executeBindings, because no view value depends on
            // the presenter; the click handlers read mPresenter when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public com.melteza.ylremoteshop.interfaces.AdapterPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (the item) is observed, so any other slot id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.melteza.ylremoteshop.OrmModel.UserInfoOrmModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.melteza.ylremoteshop.OrmModel.UserInfoOrmModel Item, int fieldId) {
        // Only a change id of 0 marks the item dirty and returns true to request a rebind; a
        // notification for any single other property id is ignored here, so the shown views
        // refresh only when the whole object is reported as changed.
        switch (fieldId) {
            // whole object changed
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and asks for another pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melteza.ylremoteshop.OrmModel.UserInfoOrmModel item = mItem;
        com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
        boolean isAdmin = false;
        java.lang.String androidXImage = null;
        java.lang.String loginName = null;
        int androidXBindingVisibilityItemIsAdminView6VISIBLEViewGONE = 0;
        java.lang.String xM = null;

        // 0x5 means the item changed or a full rebind is pending; for example after setItem alone
        // the flags are 0x1, so 0x1 & 0x5 is nonzero and the item views update, while 0x1 & 0x4 is
        // zero and the listeners are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, isAdmin stays false and the strings stay null, so the
                // admin-only rows become GONE and the image and texts get null values.
                if (item != null) {
                    // read item.isAdmin
                    isAdmin = item.isAdmin();
                    // read item.image
                    androidXImage = item.getImage();
                    // read item.loginName
                    loginName = item.getLoginName();
                    // read item.xM
                    xM = item.getXM();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(isAdmin) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.isAdmin ? View.VISIBLE : View.GONE
                androidXBindingVisibilityItemIsAdminView6VISIBLEViewGONE = ((isAdmin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full rebind (0x4), which the constructor always sets;
        // later item or presenter changes leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback164);
            this.mboundView10.setOnClickListener(mCallback170);
            this.mboundView11.setOnClickListener(mCallback171);
            this.mboundView12.setOnClickListener(mCallback172);
            this.mboundView13.setOnClickListener(mCallback173);
            this.mboundView5.setOnClickListener(mCallback165);
            this.mboundView6.setOnClickListener(mCallback166);
            this.mboundView7.setOnClickListener(mCallback167);
            this.mboundView8.setOnClickListener(mCallback168);
            this.mboundView9.setOnClickListener(mCallback169);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mboundView6 through mboundView10 share one visibility: VISIBLE when the item is an
            // admin, otherwise GONE, so they take no layout space.
            this.mboundView10.setVisibility(androidXBindingVisibilityItemIsAdminView6VISIBLEViewGONE);
            // The image goes through the project's circle-image binding helper, and xM and the
            // login name go to the two text views.
            com.melteza.ylremoteshop.util.BindingUtil.setCircleImageUrl(this.mboundView2, androidXImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xM);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, loginName);
            this.mboundView6.setVisibility(androidXBindingVisibilityItemIsAdminView6VISIBLEViewGONE);
            this.mboundView7.setVisibility(androidXBindingVisibilityItemIsAdminView6VISIBLEViewGONE);
            this.mboundView8.setVisibility(androidXBindingVisibilityItemIsAdminView6VISIBLEViewGONE);
            this.mboundView9.setVisibility(androidXBindingVisibilityItemIsAdminView6VISIBLEViewGONE);
        }
    }
    // callback impls
    private void _internalCallbackOnClick10(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // mPresenter is copied to a local first, so the null check and the call use the same
        // object even if setPresenter runs in between; with no presenter the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemExitLogin();
        }
    }
    private void _internalCallbackOnClick1(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemCheckConfiguration();
        }
    }
    private void _internalCallbackOnClick2(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemStoreConfiguration();
        }
    }
    private void _internalCallbackOnClick3(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemUpdatePassword();
        }
    }
    private void _internalCallbackOnClick4(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemUserInfoSetting();
        }
    }
    private void _internalCallbackOnClick5(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemArchitecture();
        }
    }
    private void _internalCallbackOnClick6(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemEquipmentConfiguration();
        }
    }
    private void _internalCallbackOnClick7(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemEntryManagement();
        }
    }
    private void _internalCallbackOnClick8(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemAboutUs();
        }
    }
    private void _internalCallbackOnClick9(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemFeedback();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps listener ids to handlers by value, not by name: id 1 (mboundView1) calls
        // onItemUserInfoSetting, 2 (mboundView5) onItemUpdatePassword, 3 (mboundView6)
        // onItemCheckConfiguration, 4 (mboundView7) onItemStoreConfiguration, 5 to 10 (mboundView8
        // to mboundView13) call the handler with the same number. An unknown id matches no case
        // and is ignored.
        switch(sourceId) {
            case 10: {
                _internalCallbackOnClick10(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
            case 5: {
                _internalCallbackOnClick5(sourceId, callbackArg_0);
                break;
            }
            case 6: {
                _internalCallbackOnClick6(sourceId, callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick4(sourceId, callbackArg_0);
                break;
            }
            case 8: {
                _internalCallbackOnClick8(sourceId, callbackArg_0);
                break;
            }
            case 7: {
                _internalCallbackOnClick7(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 9: {
                _internalCallbackOnClick9(sourceId, callbackArg_0);
                break;
            }
        }
    }
    @NonNull
    public static ItemMineDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which can attach the new view to root when
        // attachToRoot is true.
        return (ItemMineDataBinding)android.databinding.DataBindingUtil.<ItemMineDataBinding>inflate(inflater, com.melteza.ylremoteshop.R.layout.item_mine_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMineDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag and binds
        // through bind.
        return bind(inflater.inflate(com.melteza.ylremoteshop.R.layout.item_mine_data, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMineDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineDataBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker; any other layout, or a view with no tag,
        // throws RuntimeException rather than casting views of the wrong type.
        if (!"layout/item_mine_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMineDataBinding(bindingComponent, view);
    }
}
