/*
 * Keeps one list row's views in step with a RemoteShopItemModel: a header whose text and
 * visibility come from the model, and three device slots, each with an image, a name text and a
 * click area. Setters and change notifications only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, reads only the affected observable fields, re-registers
 * listeners on them and writes the matching views. Clicks on the three slot containers pass
 * through _internalCallbackOnClick to the presenter, which is read only at click time. Instances
 * come from the static inflate and bind methods, and bind requires the layout's root tag.
 */
package com.melteza.ylremoteshop.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melteza.ylremoteshop.BR;

/**
 * Holds the views of the item_core_context layout and implements the click-listener interface, so
 * each numbered OnClickListener made in the constructor calls back into _internalCallbackOnClick
 * with its own id.
 */
public class ItemCoreContextBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both lookups stay null, so mapBindings finds the views only by their binding indices, with
     * no included layouts and no views kept by id alone.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Image and name text (mboundView11) of the third device slot. Both share one visibility
     * computed from DevSn2, and the image path comes from the picUrl of the object inside Dev2.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Header text set from HeadName. It shares with the plain View mboundView1 the single
     * visibility computed from isShowHeadName.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Click area of the first device slot, wired to callback 1 and so to onItemOpenVideo0. Its
     * mboundView4 and mboundView5 show Dev0's image and DevName0, and unlike the other two slots
     * they get no visibility rule here.
     */
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Click area of the second slot (callback 2, onItemOpenVideo1). Its mboundView7 and
     * mboundView8 show Dev1's image and DevName1, and both are hidden together when DevSn1 is
     * empty.
     */
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Click area of the third slot, wired to callback 3 and so to onItemOpenVideo2.
     */
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView9;
    /**
     * Root of the row, taken from binding index 0. It is public so callers can reach the container
     * directly.
     */
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout percentFrameLayout;
    // variables
    @Nullable
    private com.melteza.ylremoteshop.model.RemoteShopItemModel mItem;
    /**
     * Read only when a slot is clicked, so no view value depends on it and changing it redraws
     * nothing.
     */
    @Nullable
    private com.melteza.ylremoteshop.interfaces.AdapterPresenter mPresenter;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    /**
     * Each listener carries the source id given in the constructor (mCallback98 is 1, mCallback99
     * is 2, mCallback100 is 3), and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback98;

    /**
     * Takes an already inflated root and pulls the 12 bound views out of it by index, 0 to 11. The
     * 14 passed to super is the number of observable slots, local field ids 0 to 13, that
     * updateRegistration and onFieldChange use.
     */
    public ItemCoreContextBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 14);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.percentFrameLayout = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        this.percentFrameLayout.setTag(null);
        // Attaches this binding to the root view so that the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        mCallback100 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback99 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback98 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks the whole row dirty so the first executeBindings computes and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing both the all-ones start value and any partial
                // bits with the full-refresh bit 0x40000. Every view-update mask in
                // executeBindings contains that bit, so this one bit redraws the whole row.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the presenter bit 0x4000 that changes no view.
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
     * Routes a value by its BR id. A value of the wrong type throws ClassCastException at the
     * cast, and an unknown id returns false with nothing changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.melteza.ylremoteshop.model.RemoteShopItemModel) variable);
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
     * Registers the model under local id 0, so its BR._all notification sets bit 0x1. Bit 0x1 is
     * in every recompute mask, so a new or fully changed item makes the next pass re-read all of
     * its fields and re-register each of them.
     */
    public void setItem(@Nullable com.melteza.ylremoteshop.model.RemoteShopItemModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Nullable
    public com.melteza.ylremoteshop.model.RemoteShopItemModel getItem() {
        return mItem;
    }
    /**
     * Sets bit 0x4000, which no recompute or view-update mask includes. A new presenter therefore
     * takes effect only when a click handler next reads mPresenter.
     */
    public void setPresenter(@Nullable com.melteza.ylremoteshop.interfaces.AdapterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public com.melteza.ylremoteshop.interfaces.AdapterPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * localFieldId is the id that was given to updateRegistration for the object that changed.
     * Returning true makes the base class schedule a rebind, and false means the change is
     * ignored. Bit map: 0x1 item, 0x2 isShowHeadName, 0x4 Dev2, 0x8 Dev1's object, 0x10 DevSn1,
     * 0x20 DevName1, 0x40 Dev1, 0x80 DevSn2, 0x100 DevName2, 0x200 Dev0, 0x400 Dev2's object,
     * 0x800 HeadName, 0x1000 Dev0's object, 0x2000 DevName0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.melteza.ylremoteshop.model.RemoteShopItemModel) object, fieldId);
            case 1 :
                return onChangeItemIsShowHeadName((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemDev2((android.databinding.ObservableField<com.melteza.ylremoteshop.OrmModel.MonitoryPointOrmModel>) object, fieldId);
            case 3 :
                return onChangeItemDev1Get((com.melteza.ylremoteshop.OrmModel.MonitoryPointOrmModel) object, fieldId);
            case 4 :
                return onChangeItemDevSn1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemDevName1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemDev1((android.databinding.ObservableField<com.melteza.ylremoteshop.OrmModel.MonitoryPointOrmModel>) object, fieldId);
            case 7 :
                return onChangeItemDevSn2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeItemDevName2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeItemDev0((android.databinding.ObservableField<com.melteza.ylremoteshop.OrmModel.MonitoryPointOrmModel>) object, fieldId);
            case 10 :
                return onChangeItemDev2Get((com.melteza.ylremoteshop.OrmModel.MonitoryPointOrmModel) object, fieldId);
            case 11 :
                return onChangeItemHeadName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeItemDev0Get((com.melteza.ylremoteshop.OrmModel.MonitoryPointOrmModel) object, fieldId);
            case 13 :
                return onChangeItemDevName0((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all. A notification for a single property of the item itself leaves the
     * flags alone, because the item's observable fields are tracked through their own
     * registrations.
     */
    private boolean onChangeItem(com.melteza.ylremoteshop.model.RemoteShopItemModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, together with the item bit and the full bit, forms mask 0x40003, which recomputes
     * and rewrites the header visibility.
     */
    private boolean onChangeItemIsShowHeadName(android.databinding.ObservableField<java.lang.Boolean> ItemIsShowHeadName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when a new object is put into Dev2, as opposed to a property change inside the object
     * it holds, which onChangeItemDev2Get handles.
     */
    private boolean onChangeItemDev2(android.databinding.ObservableField<com.melteza.ylremoteshop.OrmModel.MonitoryPointOrmModel> ItemDev2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered on the object held by Dev1. A whole-object change sets 0x8, and a picUrl
     * notification sets 0x8000; both are in Dev1's image mask 0x48049, so only that image is
     * reloaded.
     */
    private boolean onChangeItemDev1Get(com.melteza.ylremoteshop.OrmModel.MonitoryPointOrmModel ItemDev1Get, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.picUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the visibility of both mboundView7 and mboundView8 through mask 0x40011.
     */
    private boolean onChangeItemDevSn1(android.databinding.ObservableField<java.lang.String> ItemDevSn1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDevName1(android.databinding.ObservableField<java.lang.String> ItemDevName1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDev1(android.databinding.ObservableField<com.melteza.ylremoteshop.OrmModel.MonitoryPointOrmModel> ItemDev1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the visibility of both mboundView10 and mboundView11 through mask 0x40081.
     */
    private boolean onChangeItemDevSn2(android.databinding.ObservableField<java.lang.String> ItemDevSn2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDevName2(android.databinding.ObservableField<java.lang.String> ItemDevName2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDev0(android.databinding.ObservableField<com.melteza.ylremoteshop.OrmModel.MonitoryPointOrmModel> ItemDev0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for Dev2's object: picUrl sets 0x10000, which is part of mask 0x50405 for the
     * image in mboundView10.
     */
    private boolean onChangeItemDev2Get(com.melteza.ylremoteshop.OrmModel.MonitoryPointOrmModel ItemDev2Get, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.picUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHeadName(android.databinding.ObservableField<java.lang.String> ItemHeadName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for Dev0's object: picUrl sets 0x20000, which is part of mask 0x61201 for the
     * image in mboundView4.
     */
    private boolean onChangeItemDev0Get(com.melteza.ylremoteshop.OrmModel.MonitoryPointOrmModel ItemDev0Get, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.picUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDevName0(android.databinding.ObservableField<java.lang.String> ItemDevName0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a snapshot of the flags. Changes that arrive while the views are being written
        // set fresh bits in mDirtyFlags and lead to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for values whose block is skipped. Each value is written to its view only under
        // the same mask that computes it, so a default never overwrites a view.
        int itemIsShowHeadNameMboundView1MboundView2AndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        java.lang.String itemDev2GetPicUrl = null;
        java.lang.String itemDev0GetPicUrl = null;
        java.lang.String itemHeadNameGet = null;
        com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
        java.lang.String itemDevName2Get = null;
        java.lang.String itemDevName1Get = null;
        java.lang.String itemDev1GetPicUrl = null;
        java.lang.String itemDevName0Get = null;
        int itemDevSn2GetEmptyMboundView10AndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        int itemDevSn1GetEmptyMboundView7AndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        com.melteza.ylremoteshop.model.RemoteShopItemModel item = mItem;

        // 0x7bfff covers every bit from 0x1 through 0x40000 except the presenter bit 0x4000, so a
        // change of presenter alone skips all reads.
        if ((dirtyFlags & 0x7bfffL) != 0) {


                // Example: if isShowHeadName holds null, or the item is null, safeUnbox gives
                // false and mboundView1 and mboundView2 both become GONE. If it holds TRUE, both
                // become VISIBLE.
                if ((dirtyFlags & 0x40003L) != 0) {

                        // read item.isShowHeadName
                        java.lang.Boolean itemIsShowHeadNameGet = null;
                        boolean itemIsShowHeadNameGetBoolean = false;
                        android.databinding.ObservableField<java.lang.Boolean> itemIsShowHeadName1 = null;
                        if (item != null) {
                            // read item.isShowHeadName.get()
                            itemIsShowHeadNameGet = null;
                            // read item.isShowHeadName
                            itemIsShowHeadName1 = item.isShowHeadName;
                        }
                        // Re-registering id 1 on every pass keeps the listener on whichever
                        // ObservableField the current item holds. With a null item the argument is
                        // null, so nothing stays registered under id 1.
                        updateRegistration(1, itemIsShowHeadName1);


                        if (itemIsShowHeadName1 != null) {
                            // read item.isShowHeadName.get()
                            itemIsShowHeadNameGet = itemIsShowHeadName1.get();
                        }

                        if((dirtyFlags & 0x40003L) != 0) {
                            // read safeUnbox(item.isShowHeadName.get())
                            itemIsShowHeadNameGetBoolean = android.databinding.ViewDataBinding.safeUnbox(itemIsShowHeadNameGet);
                            if((dirtyFlags & 0x40003L) != 0) {
                                if(itemIsShowHeadNameGetBoolean) {
                                        dirtyFlags |= 0x100000L;
                                }
                                else {
                                        dirtyFlags |= 0x80000L;
                                }
                            }
                        }


                        // read safeUnbox(item.isShowHeadName.get()) ? View.VISIBLE : View.GONE
                        itemIsShowHeadNameMboundView1MboundView2AndroidVisibilityVISIBLEAndroidVisibilityGONE = ((itemIsShowHeadNameGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                // Two-level chain: the Dev2 field is registered under id 2 and the object inside
                // it under id 10, so replacing the object or changing its picUrl both lead back
                // here.
                if ((dirtyFlags & 0x50405L) != 0) {

                        // read item.Dev2
                        com.melteza.ylremoteshop.OrmModel.MonitoryPointOrmModel itemDev2Get = null;
                        android.databinding.ObservableField<com.melteza.ylremoteshop.OrmModel.MonitoryPointOrmModel> itemDev21 = null;
                        if (item != null) {
                            // read item.Dev2.get()
                            itemDev2Get = null;
                            // read item.Dev2
                            itemDev21 = item.Dev2;
                        }
                        updateRegistration(2, itemDev21);


                        if (itemDev21 != null) {
                            // read item.Dev2.get()
                            itemDev2Get = itemDev21.get();
                        }
                        // Registered after reading the outer field, so the inner listener always
                        // follows the object that Dev2 holds right now.
                        updateRegistration(10, itemDev2Get);

                // A null item, empty field or null object leaves the path null, and the null path
                // is still handed to setSideImagePath.
                if (itemDev2Get != null) {
                    // read item.Dev2.get().picUrl
                    itemDev2GetPicUrl = itemDev2Get.getPicUrl();
                }
            }
                // Example: DevSn1 holding "" or null makes TextUtils.isEmpty true, so mboundView7
                // and mboundView8 become GONE. A non-empty serial makes both VISIBLE, the reverse
                // of the order in the variable's name.
                if ((dirtyFlags & 0x40011L) != 0) {

                        // read item.DevSn1
                        java.lang.String itemDevSn1Get = null;
                        boolean itemDevSn1GetEmpty = false;
                        android.databinding.ObservableField<java.lang.String> itemDevSn11 = null;
                        if (item != null) {
                            // read item.DevSn1.get()
                            itemDevSn1Get = null;
                            // read item.DevSn1
                            itemDevSn11 = item.DevSn1;
                        }
                        updateRegistration(4, itemDevSn11);


                        if (itemDevSn11 != null) {
                            // read item.DevSn1.get()
                            itemDevSn1Get = itemDevSn11.get();
                        }

                        if((dirtyFlags & 0x40011L) != 0) {
                            // read TextUtils.isEmpty(item.DevSn1.get())
                            itemDevSn1GetEmpty = android.text.TextUtils.isEmpty(itemDevSn1Get);
                            if((dirtyFlags & 0x40011L) != 0) {
                                if(itemDevSn1GetEmpty) {
                                        dirtyFlags |= 0x400000L;
                                }
                                else {
                                        dirtyFlags |= 0x200000L;
                                }
                            }
                        }


                        // read TextUtils.isEmpty(item.DevSn1.get()) ? View.GONE : View.VISIBLE
                        itemDevSn1GetEmptyMboundView7AndroidVisibilityVISIBLEAndroidVisibilityGONE = ((itemDevSn1GetEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                // Only copies the name out. A null item or an empty field gives null text for
                // mboundView8.
                if ((dirtyFlags & 0x40021L) != 0) {

                        // read item.DevName1
                        java.lang.String itemDevName1Get1 = null;
                        android.databinding.ObservableField<java.lang.String> itemDevName11 = null;
                        if (item != null) {
                            // read item.DevName1.get()
                            itemDevName1Get1 = null;
                            // read item.DevName1
                            itemDevName11 = item.DevName1;
                        }
                        updateRegistration(5, itemDevName11);


                        if (itemDevName11 != null) {
                            // read item.DevName1.get()
                            itemDevName1Get1 = itemDevName11.get();
                        }
                        itemDevName1Get = itemDevName1Get1;
                    }
                // Mask 0x48049 joins the item bit, Dev1 (0x40), Dev1's object (0x8) and its picUrl
                // (0x8000), so a change at any level of the chain recomputes the image path.
                if ((dirtyFlags & 0x48049L) != 0) {

                        // read item.Dev1
                        com.melteza.ylremoteshop.OrmModel.MonitoryPointOrmModel itemDev1Get = null;
                        android.databinding.ObservableField<com.melteza.ylremoteshop.OrmModel.MonitoryPointOrmModel> itemDev11 = null;
                        if (item != null) {
                            // read item.Dev1.get()
                            itemDev1Get = null;
                            // read item.Dev1
                            itemDev11 = item.Dev1;
                        }
                        updateRegistration(6, itemDev11);


                        if (itemDev11 != null) {
                            // read item.Dev1.get()
                            itemDev1Get = itemDev11.get();
                        }
                        // Dev1's inner object uses local id 3, matching case 3 in onFieldChange.
                        updateRegistration(3, itemDev1Get);

                if (itemDev1Get != null) {
                    // read item.Dev1.get().picUrl
                    itemDev1GetPicUrl = itemDev1Get.getPicUrl();
                }
            }
                // Same emptiness rule as DevSn1, here hiding mboundView10 and mboundView11
                // together.
                if ((dirtyFlags & 0x40081L) != 0) {

                        // read item.DevSn2
                        java.lang.String itemDevSn2Get = null;
                        boolean itemDevSn2GetEmpty = false;
                        android.databinding.ObservableField<java.lang.String> itemDevSn21 = null;
                        if (item != null) {
                            // read item.DevSn2.get()
                            itemDevSn2Get = null;
                            // read item.DevSn2
                            itemDevSn21 = item.DevSn2;
                        }
                        updateRegistration(7, itemDevSn21);


                        if (itemDevSn21 != null) {
                            // read item.DevSn2.get()
                            itemDevSn2Get = itemDevSn21.get();
                        }

                        if((dirtyFlags & 0x40081L) != 0) {
                            // read TextUtils.isEmpty(item.DevSn2.get())
                            itemDevSn2GetEmpty = android.text.TextUtils.isEmpty(itemDevSn2Get);
                            if((dirtyFlags & 0x40081L) != 0) {
                                if(itemDevSn2GetEmpty) {
                                        dirtyFlags |= 0x1000000L;
                                }
                                else {
                                        dirtyFlags |= 0x800000L;
                                }
                            }
                        }


                        // read TextUtils.isEmpty(item.DevSn2.get()) ? View.GONE : View.VISIBLE
                        itemDevSn2GetEmptyMboundView10AndroidVisibilityVISIBLEAndroidVisibilityGONE = ((itemDevSn2GetEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                // Name of the third slot; null when the item or the field is null.
                if ((dirtyFlags & 0x40101L) != 0) {

                        // read item.DevName2
                        java.lang.String itemDevName2Get1 = null;
                        android.databinding.ObservableField<java.lang.String> itemDevName21 = null;
                        if (item != null) {
                            // read item.DevName2.get()
                            itemDevName2Get1 = null;
                            // read item.DevName2
                            itemDevName21 = item.DevName2;
                        }
                        updateRegistration(8, itemDevName21);


                        if (itemDevName21 != null) {
                            // read item.DevName2.get()
                            itemDevName2Get1 = itemDevName21.get();
                        }
                        itemDevName2Get = itemDevName2Get1;
                    }
                // Dev0 chain: the field is under id 9 and its object under id 12, and mask 0x61201
                // also includes the picUrl bit 0x20000.
                if ((dirtyFlags & 0x61201L) != 0) {

                        // read item.Dev0
                        com.melteza.ylremoteshop.OrmModel.MonitoryPointOrmModel itemDev0Get = null;
                        android.databinding.ObservableField<com.melteza.ylremoteshop.OrmModel.MonitoryPointOrmModel> itemDev01 = null;
                        if (item != null) {
                            // read item.Dev0.get()
                            itemDev0Get = null;
                            // read item.Dev0
                            itemDev01 = item.Dev0;
                        }
                        updateRegistration(9, itemDev01);


                        if (itemDev01 != null) {
                            // read item.Dev0.get()
                            itemDev0Get = itemDev01.get();
                        }
                        updateRegistration(12, itemDev0Get);

                if (itemDev0Get != null) {
                    // read item.Dev0.get().picUrl
                    itemDev0GetPicUrl = itemDev0Get.getPicUrl();
                }
            }
                // Header text source, rewritten under mask 0x40801 whether or not the header is
                // visible.
                if ((dirtyFlags & 0x40801L) != 0) {

                        // read item.HeadName
                        java.lang.String itemHeadNameGet1 = null;
                        android.databinding.ObservableField<java.lang.String> itemHeadName1 = null;
                        if (item != null) {
                            // read item.HeadName.get()
                            itemHeadNameGet1 = null;
                            // read item.HeadName
                            itemHeadName1 = item.HeadName;
                        }
                        updateRegistration(11, itemHeadName1);


                        if (itemHeadName1 != null) {
                            // read item.HeadName.get()
                            itemHeadNameGet1 = itemHeadName1.get();
                        }
                        itemHeadNameGet = itemHeadNameGet1;
                    }
                // Name of the first slot, rewritten into mboundView5 under mask 0x42001.
                if ((dirtyFlags & 0x42001L) != 0) {

                        // read item.DevName0
                        java.lang.String itemDevName0Get1 = null;
                        android.databinding.ObservableField<java.lang.String> itemDevName01 = null;
                        if (item != null) {
                            // read item.DevName0.get()
                            itemDevName0Get1 = null;
                            // read item.DevName0
                            itemDevName01 = item.DevName0;
                        }
                        updateRegistration(13, itemDevName01);


                        if (itemDevName01 != null) {
                            // read item.DevName0.get()
                            itemDevName0Get1 = itemDevName01.get();
                        }
                        itemDevName0Get = itemDevName0Get1;
                    }
                }
            // batch finished
            if ((dirtyFlags & 0x40003L) != 0) {
                // api target 1

                this.mboundView1.setVisibility(itemIsShowHeadNameMboundView1MboundView2AndroidVisibilityVISIBLEAndroidVisibilityGONE);
                // The plain View and the header text always share one visibility value.
                this.mboundView2.setVisibility(itemIsShowHeadNameMboundView1MboundView2AndroidVisibilityVISIBLEAndroidVisibilityGONE);
            }
            // Third slot: image and name are hidden or shown together according to DevSn2.
            if ((dirtyFlags & 0x40081L) != 0) {
                // api target 1

                this.mboundView10.setVisibility(itemDevSn2GetEmptyMboundView10AndroidVisibilityVISIBLEAndroidVisibilityGONE);
                this.mboundView11.setVisibility(itemDevSn2GetEmptyMboundView10AndroidVisibilityVISIBLEAndroidVisibilityGONE);
            }
            // Loading of the image is left to BindingUtil.setSideImagePath, which receives the
            // path even when it is null.
            if ((dirtyFlags & 0x50405L) != 0) {
                // api target 1

                com.melteza.ylremoteshop.util.BindingUtil.setSideImagePath(this.mboundView10, itemDev2GetPicUrl);
            }
            if ((dirtyFlags & 0x40101L) != 0) {
                // api target 1

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemDevName2Get);
            }
            if ((dirtyFlags & 0x40801L) != 0) {
                // api target 1

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemHeadNameGet);
            }
            // Only the full-refresh bit reaches here, because the listener objects never change
            // after construction.
            if ((dirtyFlags & 0x40000L) != 0) {
                // api target 1

                this.mboundView3.setOnClickListener(mCallback98);
                this.mboundView6.setOnClickListener(mCallback99);
                this.mboundView9.setOnClickListener(mCallback100);
            }
            // First slot image, redrawn on changes to the item, Dev0, Dev0's object or its picUrl.
            if ((dirtyFlags & 0x61201L) != 0) {
                // api target 1

                com.melteza.ylremoteshop.util.BindingUtil.setSideImagePath(this.mboundView4, itemDev0GetPicUrl);
            }
            if ((dirtyFlags & 0x42001L) != 0) {
                // api target 1

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDevName0Get);
            }
            // Second slot: image and name are hidden or shown together according to DevSn1.
            if ((dirtyFlags & 0x40011L) != 0) {
                // api target 1

                this.mboundView7.setVisibility(itemDevSn1GetEmptyMboundView7AndroidVisibilityVISIBLEAndroidVisibilityGONE);
                this.mboundView8.setVisibility(itemDevSn1GetEmptyMboundView7AndroidVisibilityVISIBLEAndroidVisibilityGONE);
            }
            // Second slot image, redrawn under Dev1's four-part mask 0x48049.
            if ((dirtyFlags & 0x48049L) != 0) {
                // api target 1

                com.melteza.ylremoteshop.util.BindingUtil.setSideImagePath(this.mboundView7, itemDev1GetPicUrl);
            }
            // Second slot name text.
            if ((dirtyFlags & 0x40021L) != 0) {
                // api target 1

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemDevName1Get);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // sourceId is the id given to each listener in the constructor: 1 for mboundView3, 2 for
        // mboundView6, 3 for mboundView9.
        switch(sourceId) {
            // Copies mItem and mPresenter into locals so that the null check and the call see the
            // same presenter. With no presenter the click does nothing, and the item handed over
            // may be null.
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // item
                com.melteza.ylremoteshop.model.RemoteShopItemModel item = mItem;
                // presenter
                com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemOpenVideo0(item);
                }
                break;
            }
            // Second slot click, handled like case 1 but forwarded to onItemOpenVideo1.
            case 2: {
                // localize variables for thread safety
                // item
                com.melteza.ylremoteshop.model.RemoteShopItemModel item = mItem;
                // presenter
                com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemOpenVideo1(item);
                }
                break;
            }
            // Third slot click, forwarded to onItemOpenVideo2.
            case 3: {
                // localize variables for thread safety
                // presenter
                com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // item
                com.melteza.ylremoteshop.model.RemoteShopItemModel item = mItem;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onItemOpenVideo2(item);
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component that DataBindingUtil holds.
     */
    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemCoreContextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemCoreContextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check in bind
        // still applies.
        return bind(inflater.inflate(com.melteza.ylremoteshop.R.layout.item_core_context, null, false), bindingComponent);
    }
    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemCoreContextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemCoreContextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Leaves parent handling and attachment to DataBindingUtil.inflate for this layout id.
        return android.databinding.DataBindingUtil.<ItemCoreContextBinding>inflate(inflater, com.melteza.ylremoteshop.R.layout.item_core_context, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemCoreContextBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.melteza.ylremoteshop.databinding.ItemCoreContextBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other view, including one
        // without a tag, throws a RuntimeException that names the tag it found.
        if (!"layout/item_core_context_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCoreContextBinding(bindingComponent, view);
    }
}
