/*
 * Binds one list row of up to eight tabs to a FragmentTableDataModel and sends tab clicks to an
 * AdapterPresenter. Each tab shows the text of one of the model's name0 to name7 observable
 * fields, and is hidden when that text is null or empty. A tab is drawn in the accent colour when
 * its index equals the model's target field. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * same lock and updates only the views those bits cover. Clicks read the presenter and model at
 * click time and pass that tab's idN value on.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melteza.ylremoteshop.BR;

/**
 * Acts as the Listener for eight shared click listeners, each of which calls back into
 * _internalCallbackOnClick with its own numeric source id.
 */
public class ItemFragmentTablesDataBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Stays null, and mapBindings receives it as is, so this binding binds no included
     * sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, one per entry in the flag table at the end of the class. The initial -1
     * marks everything dirty until the constructor's invalidateAll replaces it with 0x800. It is
     * read and written only inside synchronized(this), because setters and field callbacks can
     * arrive while a bind is running.
     */
    private long mDirtyFlags = -1;

    /**
     * Row root, bindings[0]; the constructor only captures it and clears its tag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Container of tab 0. It gets click listener id 1 and is hidden when name0 is empty; unlike
     * the other tabs, it has no leading view.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Indicator of tab 2. Its background is colorAccent when target is 2 and transparent
     * otherwise.
     */
    @NonNull
    private final android.view.View mboundView10;
    /**
     * Label of tab 2. It shows name2 and uses colorAccent as its text colour when target is 2,
     * colorText otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * mCallback118 to mCallback122 carry source ids 4 to 8 and are attached to the containers of
     * tabs 3 to 7. All are assigned in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    /**
     * Carries source id 2 and is attached to the container of tab 1, mboundView5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    /**
     * Leading view of tab 3. It takes the same visibility as its container, mboundView13, from
     * name3.
     */
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Indicator of tab 0; it is coloured from target == 0.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.view.View mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.view.View mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.view.View mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.view.View mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    /**
     * Carries source id 3 and is attached to the container of tab 2, mboundView9.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    /**
     * Label of tab 0. It shows name0 and is coloured from target == 0.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    /**
     * Leading view of tab 1. It shares its visibility with mboundView5 through name1.
     */
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Carries source id 1 and is attached to the container of tab 0.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback115;

    /**
     * Current row model. It may be null: every name then reads as null, so all tabs hide, and
     * target unboxes to 0.
     */
    @Nullable
    private com.melteza.ylremoteshop.model.FragmentTableDataModel mItem;
    /**
     * Read only when a click arrives. It is not registered as an observable, so replacing it never
     * redraws the row.
     */
    @Nullable
    private com.melteza.ylremoteshop.interfaces.AdapterPresenter mPresenter;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Builds the binding over an already inflated root. The 10 passed to the base class is the
     * number of observable slots that updateRegistration may use, local field ids 0 to 9. The 32
     * is the number of tagged views that mapBindings collects into the array.
     */
    public ItemFragmentTablesDataBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull
                                         View root) {
        super(bindingComponent, root, 10);
        // Each bindings[i] is cast to the view type this class expects at that index. A layout
        // with a different view at an index fails here with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each captured view has its tag cleared, so the tags mapBindings used to find the views
        // do not stay on the row.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.view.View) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.view.View) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view, so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback118 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // The second argument is the source id that comes back in _internalCallbackOnClick. Ids 1
        // to 8 read item.id0 to item.id7, and executeBindings attaches each listener to the
        // container of the matching tab.
        mCallback119 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback120 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback121 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback122 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback116 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback117 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback115 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind with flag 0x800. Only that flag attaches the click listeners,
        // so without this call clicks would never reach the presenter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        // Posts the rebind; the views change only when executeBindings later runs.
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
            setItem((com.melteza.ylremoteshop.model.FragmentTableDataModel) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((com.melteza.ylremoteshop.interfaces.AdapterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the new model as local field 0, which replaces the listener on any previous model,
     * so its whole-object notifications reach onChangeItem. Then it sets 0x1, which every name and
     * target mask contains, so a new model refreshes all eight tabs. Null is accepted.
     */
    public void setItem(@Nullable com.melteza.ylremoteshop.model.FragmentTableDataModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own observers that the item variable changed; this is separate
        // from updating the row's views.
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings. Several setters called back to back share one pass, since
        // each only ORs its bit in.
        super.requestRebind();
    }

    @Nullable
    public com.melteza.ylremoteshop.model.FragmentTableDataModel getItem() {
        return mItem;
    }

    public void setPresenter(@Nullable com.melteza.ylremoteshop.interfaces.AdapterPresenter Presenter) {
        // Sets flag 0x400, which lies outside the 0xbff mask executeBindings checks, so a new
        // presenter causes no view work. The next click simply reads the new value.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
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
        switch (localFieldId) {
            case 0:
                return onChangeItem((com.melteza.ylremoteshop.model.FragmentTableDataModel) object, fieldId);
            case 1:
                return onChangeItemName3((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeItemName4((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeItemName1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeItemName2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeItemName7((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeItemName0((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeItemName5((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeItemTarget((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9:
                return onChangeItemName6((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 9 are not registered by this class and are ignored.
        return false;
    }

    private boolean onChangeItem(com.melteza.ylremoteshop.model.FragmentTableDataModel Item, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty. A notification naming
        // one property returns false and triggers nothing here, because the row reads the model's
        // fields only through their own registrations.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemName3(android.databinding.ObservableField<java.lang.String> ItemName3, int fieldId) {
        // ObservableField notifies with BR._all when its value is set, so a new name3 sets 0x2.
        // Example: with dirtyFlags 0x2, only the name3 mask 0x803 matches in executeBindings, so
        // only tab 3's views are touched.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemName4(android.databinding.ObservableField<java.lang.String> ItemName4, int fieldId) {
        // A change to name4 sets 0x4, which only the name4 mask 0x805 matches, so only tab 4 is
        // refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemName1(android.databinding.ObservableField<java.lang.String> ItemName1, int fieldId) {
        // A change to name1 sets 0x8, so only the 0x809 block for tab 1 runs.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemName2(android.databinding.ObservableField<java.lang.String> ItemName2, int fieldId) {
        // A change to name2 sets 0x10, so only the 0x811 block for tab 2 runs.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemName7(android.databinding.ObservableField<java.lang.String> ItemName7, int fieldId) {
        // A change to name7 sets 0x20, so only the 0x821 block for tab 7 runs.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemName0(android.databinding.ObservableField<java.lang.String> ItemName0, int fieldId) {
        // A change to name0 sets 0x40, so only the 0x841 block for tab 0 runs.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemName5(android.databinding.ObservableField<java.lang.String> ItemName5, int fieldId) {
        // A change to name5 sets 0x80, so only the 0x881 block for tab 5 runs.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTarget(android.databinding.ObservableField<java.lang.Integer> ItemTarget, int fieldId) {
        // A change to target sets 0x100. The 0x901 block then recolours all eight tabs, because
        // moving the selection changes at least two tabs at once.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemName6(android.databinding.ObservableField<java.lang.String> ItemName6, int fieldId) {
        // A change to name6 sets 0x200, so only the 0xa01 block for tab 6 runs.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared together under the lock. A change that arrives
            // while the views are being updated sets fresh bits and schedules another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model and presenter once, so both phases work on the same objects even if a
        // setter runs meanwhile.
        com.melteza.ylremoteshop.model.FragmentTableDataModel item = mItem;
        com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
        java.lang.String itemName0 = null;
        java.lang.String itemName1 = null;
        java.lang.String itemName2 = null;
        java.lang.String itemName3 = null;
        java.lang.String itemName4 = null;
        java.lang.String itemName5 = null;
        java.lang.String itemName6 = null;
        java.lang.String itemName7 = null;
        // Defaults are only placeholders. Each value is written to a view only when the same mask
        // that computed it is set, so an unset default never reaches a view.
        int itemName0Visibility = 0;
        int itemName1Visibility = 0;
        int itemName2Visibility = 0;
        int itemName3Visibility = 0;
        int itemName4Visibility = 0;
        int itemName5Visibility = 0;
        int itemName6Visibility = 0;
        int itemName7Visibility = 0;
        int tab0TextColor = 0;
        int tab1TextColor = 0;
        int tab2TextColor = 0;
        int tab3TextColor = 0;
        int tab4TextColor = 0;
        int tab5TextColor = 0;
        int tab6TextColor = 0;
        int tab7TextColor = 0;
        int tab0IndicatorColor = 0;
        int tab1IndicatorColor = 0;
        int tab2IndicatorColor = 0;
        int tab3IndicatorColor = 0;
        int tab4IndicatorColor = 0;
        int tab5IndicatorColor = 0;
        int tab6IndicatorColor = 0;
        int tab7IndicatorColor = 0;

        // 0xbff covers bits 0 to 9 and 0x800 but not 0x400, so a pass caused only by setPresenter
        // skips every read.
        if (((dirtyFlags & 0xbffL) != 0)) {

            if (((dirtyFlags & 0x803L) != 0)) {
                // read item.name3
                android.databinding.ObservableField<java.lang.String> itemName3Field = item != null ? item.name3 : null;
                // Registers the current name3 field as local field 1, or clears that slot when the
                // field is null. Repeating this on every pass keeps the listener on the field of
                // whichever model is current.
                updateRegistration(1, itemName3Field);
                itemName3 = itemName3Field != null ? itemName3Field.get() : null;

                // TextUtils.isEmpty is true for both null and "", so a missing model, a missing
                // field or blank text all hide tab 3.
                boolean itemName3Empty = android.text.TextUtils.isEmpty(itemName3);
                if ((dirtyFlags & 0x803L) != 0) {
                    if (itemName3Empty) {
                        dirtyFlags |= 0x20000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L;
                    }
                }

                // read TextUtils.isEmpty(item.name3) ? View.GONE : View.VISIBLE
                itemName3Visibility = (itemName3Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }

            if (((dirtyFlags & 0x805L) != 0)) {
                // read item.name4
                android.databinding.ObservableField<java.lang.String> itemName4Field = item != null ? item.name4 : null;
                // Local field 2 tracks name4, so its changes arrive in onChangeItemName4.
                updateRegistration(2, itemName4Field);
                itemName4 = itemName4Field != null ? itemName4Field.get() : null;

                // An empty or null name4 hides tab 4 and its leading view.
                boolean itemName4Empty = android.text.TextUtils.isEmpty(itemName4);
                if ((dirtyFlags & 0x805L) != 0) {
                    if (itemName4Empty) {
                        dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }

                // read TextUtils.isEmpty(item.name4) ? View.GONE : View.VISIBLE
                itemName4Visibility = (itemName4Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }

            if (((dirtyFlags & 0x809L) != 0)) {
                // read item.name1
                android.databinding.ObservableField<java.lang.String> itemName1Field = item != null ? item.name1 : null;
                // Local field 3 tracks name1.
                updateRegistration(3, itemName1Field);
                itemName1 = itemName1Field != null ? itemName1Field.get() : null;

                // An empty or null name1 hides tab 1 and its leading view.
                boolean itemName1Empty = android.text.TextUtils.isEmpty(itemName1);
                if ((dirtyFlags & 0x809L) != 0) {
                    if (itemName1Empty) {
                        dirtyFlags |= 0x200000000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }

                // read TextUtils.isEmpty(item.name1) ? View.GONE : View.VISIBLE
                itemName1Visibility = (itemName1Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }

            if (((dirtyFlags & 0x811L) != 0)) {
                // read item.name2
                android.databinding.ObservableField<java.lang.String> itemName2Field = item != null ? item.name2 : null;
                // Local field 4 tracks name2.
                updateRegistration(4, itemName2Field);
                itemName2 = itemName2Field != null ? itemName2Field.get() : null;

                // An empty or null name2 hides tab 2 and its leading view.
                boolean itemName2Empty = android.text.TextUtils.isEmpty(itemName2);
                if ((dirtyFlags & 0x811L) != 0) {
                    if (itemName2Empty) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }

                // read TextUtils.isEmpty(item.name2) ? View.GONE : View.VISIBLE
                itemName2Visibility = (itemName2Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }

            if (((dirtyFlags & 0x821L) != 0)) {
                // read item.name7
                android.databinding.ObservableField<java.lang.String> itemName7Field = item != null ? item.name7 : null;
                // Local field 5 tracks name7.
                updateRegistration(5, itemName7Field);
                itemName7 = itemName7Field != null ? itemName7Field.get() : null;

                // An empty or null name7 hides tab 7 and its leading view.
                boolean itemName7Empty = android.text.TextUtils.isEmpty(itemName7);
                if ((dirtyFlags & 0x821L) != 0) {
                    if (itemName7Empty) {
                        dirtyFlags |= 0x20000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }

                // read TextUtils.isEmpty(item.name7) ? View.GONE : View.VISIBLE
                itemName7Visibility = (itemName7Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }

            if (((dirtyFlags & 0x841L) != 0)) {
                // read item.name0
                android.databinding.ObservableField<java.lang.String> itemName0Field = item != null ? item.name0 : null;
                // Local field 6 tracks name0.
                updateRegistration(6, itemName0Field);
                itemName0 = itemName0Field != null ? itemName0Field.get() : null;

                // An empty or null name0 hides only tab 0's container, since that tab has no
                // leading view.
                boolean itemName0Empty = android.text.TextUtils.isEmpty(itemName0);
                if ((dirtyFlags & 0x841L) != 0) {
                    if (itemName0Empty) {
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                    }
                }

                // read TextUtils.isEmpty(item.name0) ? View.GONE : View.VISIBLE
                itemName0Visibility = (itemName0Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }

            if (((dirtyFlags & 0x881L) != 0)) {
                // read item.name5
                android.databinding.ObservableField<java.lang.String> itemName5Field = item != null ? item.name5 : null;
                // Local field 7 tracks name5.
                updateRegistration(7, itemName5Field);
                itemName5 = itemName5Field != null ? itemName5Field.get() : null;

                // An empty or null name5 hides tab 5 and its leading view.
                boolean itemName5Empty = android.text.TextUtils.isEmpty(itemName5);
                if ((dirtyFlags & 0x881L) != 0) {
                    if (itemName5Empty) {
                        dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }

                // read TextUtils.isEmpty(item.name5) ? View.GONE : View.VISIBLE
                itemName5Visibility = (itemName5Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }

            if (((dirtyFlags & 0x901L) != 0)) {
                // read item.target
                android.databinding.ObservableField<java.lang.Integer> itemTargetField = item != null ? item.target : null;
                // Local field 8 tracks target.
                updateRegistration(8, itemTargetField);
                // safeUnbox turns null into 0. With no model, no target field or an unset value,
                // tab 0 is the one highlighted.
                int itemTarget = android.databinding.ViewDataBinding.safeUnbox(itemTargetField != null ? itemTargetField.get() : null);

                // the selected tab is the one whose index equals item.target
                boolean tab0Selected = itemTarget == 0;
                // At most one flag is true. Example: target 3 makes only tab3Selected true. A
                // value outside 0 to 7, such as -1 or 8, selects no tab, so all eight use
                // colorText with transparent indicators.
                boolean tab1Selected = itemTarget == 1;
                boolean tab2Selected = itemTarget == 2;
                boolean tab3Selected = itemTarget == 3;
                boolean tab4Selected = itemTarget == 4;
                boolean tab5Selected = itemTarget == 5;
                boolean tab6Selected = itemTarget == 6;
                boolean tab7Selected = itemTarget == 7;

                if ((dirtyFlags & 0x901L) != 0) {
                    if (tab1Selected) {
                        dirtyFlags |= 0x8000000000L | 0x800000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000L | 0x400000000000000L;
                    }
                }
                if ((dirtyFlags & 0x901L) != 0) {
                    if (tab6Selected) {
                        dirtyFlags |= 0x8000000L | 0x200000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L | 0x100000000000000L;
                    }
                }
                if ((dirtyFlags & 0x901L) != 0) {
                    if (tab7Selected) {
                        dirtyFlags |= 0x20000L | 0x80000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L | 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x901L) != 0) {
                    if (tab5Selected) {
                        dirtyFlags |= 0x8000L | 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L | 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x901L) != 0) {
                    if (tab0Selected) {
                        dirtyFlags |= 0x200000000L | 0x8000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000L | 0x4000000000000L;
                    }
                }
                if ((dirtyFlags & 0x901L) != 0) {
                    if (tab4Selected) {
                        dirtyFlags |= 0x80000L | 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L | 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x901L) != 0) {
                    if (tab2Selected) {
                        dirtyFlags |= 0x800000000000L | 0x80000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000000L | 0x40000000000000L;
                    }
                }
                if ((dirtyFlags & 0x901L) != 0) {
                    if (tab3Selected) {
                        dirtyFlags |= 0x2000L | 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L | 0x1000000000L;
                    }
                }

                // getColorFromResource resolves the colour resource through the given view's
                // context. A selected tab uses colorAccent for both label and indicator; an
                // unselected tab uses colorText for the label and transparent for the indicator.
                tab1TextColor = getColorFromResource(this.mboundView7, tab1Selected ? com.melteza.ylremoteshop.R.color.colorAccent : com.melteza.ylremoteshop.R.color.colorText);
                tab1IndicatorColor = getColorFromResource(this.mboundView6, tab1Selected ? com.melteza.ylremoteshop.R.color.colorAccent : com.melteza.ylremoteshop.R.color.transparent);
                tab6IndicatorColor = getColorFromResource(this.mboundView26, tab6Selected ? com.melteza.ylremoteshop.R.color.colorAccent : com.melteza.ylremoteshop.R.color.transparent);
                tab6TextColor = getColorFromResource(this.mboundView27, tab6Selected ? com.melteza.ylremoteshop.R.color.colorAccent : com.melteza.ylremoteshop.R.color.colorText);
                tab7IndicatorColor = getColorFromResource(this.mboundView30, tab7Selected ? com.melteza.ylremoteshop.R.color.colorAccent : com.melteza.ylremoteshop.R.color.transparent);
                tab7TextColor = getColorFromResource(this.mboundView31, tab7Selected ? com.melteza.ylremoteshop.R.color.colorAccent : com.melteza.ylremoteshop.R.color.colorText);
                tab5IndicatorColor = getColorFromResource(this.mboundView22, tab5Selected ? com.melteza.ylremoteshop.R.color.colorAccent : com.melteza.ylremoteshop.R.color.transparent);
                tab5TextColor = getColorFromResource(this.mboundView23, tab5Selected ? com.melteza.ylremoteshop.R.color.colorAccent : com.melteza.ylremoteshop.R.color.colorText);
                // Tab 0's colours depend on target == 0 even when name0 is empty and the tab is
                // hidden.
                tab0TextColor = getColorFromResource(this.mboundView3, tab0Selected ? com.melteza.ylremoteshop.R.color.colorAccent : com.melteza.ylremoteshop.R.color.colorText);
                tab0IndicatorColor = getColorFromResource(this.mboundView2, tab0Selected ? com.melteza.ylremoteshop.R.color.colorAccent : com.melteza.ylremoteshop.R.color.transparent);
                tab4IndicatorColor = getColorFromResource(this.mboundView18, tab4Selected ? com.melteza.ylremoteshop.R.color.colorAccent : com.melteza.ylremoteshop.R.color.transparent);
                tab4TextColor = getColorFromResource(this.mboundView19, tab4Selected ? com.melteza.ylremoteshop.R.color.colorAccent : com.melteza.ylremoteshop.R.color.colorText);
                tab2TextColor = getColorFromResource(this.mboundView11, tab2Selected ? com.melteza.ylremoteshop.R.color.colorAccent : com.melteza.ylremoteshop.R.color.colorText);
                tab2IndicatorColor = getColorFromResource(this.mboundView10, tab2Selected ? com.melteza.ylremoteshop.R.color.colorAccent : com.melteza.ylremoteshop.R.color.transparent);
                tab3IndicatorColor = getColorFromResource(this.mboundView14, tab3Selected ? com.melteza.ylremoteshop.R.color.colorAccent : com.melteza.ylremoteshop.R.color.transparent);
                tab3TextColor = getColorFromResource(this.mboundView15, tab3Selected ? com.melteza.ylremoteshop.R.color.colorAccent : com.melteza.ylremoteshop.R.color.colorText);
            }

            if (((dirtyFlags & 0xa01L) != 0)) {
                // read item.name6
                android.databinding.ObservableField<java.lang.String> itemName6Field = item != null ? item.name6 : null;
                // Local field 9 tracks name6.
                updateRegistration(9, itemName6Field);
                itemName6 = itemName6Field != null ? itemName6Field.get() : null;

                // An empty or null name6 hides tab 6 and its leading view.
                boolean itemName6Empty = android.text.TextUtils.isEmpty(itemName6);
                if ((dirtyFlags & 0xa01L) != 0) {
                    if (itemName6Empty) {
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000L;
                    }
                }

                // read TextUtils.isEmpty(item.name6) ? View.GONE : View.VISIBLE
                itemName6Visibility = (itemName6Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {
            // Runs only in a pass that carries 0x800, such as the first one. The listeners are
            // final fields, so ordinary updates leave them in place. Tab n's container gets source
            // id n+1.
            this.mboundView1.setOnClickListener(mCallback115);
            this.mboundView13.setOnClickListener(mCallback118);
            this.mboundView17.setOnClickListener(mCallback119);
            this.mboundView21.setOnClickListener(mCallback120);
            this.mboundView25.setOnClickListener(mCallback121);
            this.mboundView29.setOnClickListener(mCallback122);
            this.mboundView5.setOnClickListener(mCallback116);
            this.mboundView9.setOnClickListener(mCallback117);
        }
        if (((dirtyFlags & 0x841L) != 0)) {
            // Tab 0 has no leading view, so only its container is hidden. The label text is still
            // set, with null when the model is missing.
            this.mboundView1.setVisibility(itemName0Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName0);
        }
        if (((dirtyFlags & 0x901L) != 0)) {
            // convertColorToDrawable wraps the colour int in a drawable, so an indicator's
            // background becomes a solid fill: accent or transparent.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, android.databinding.adapters.Converters.convertColorToDrawable(tab2IndicatorColor));
            this.mboundView11.setTextColor(tab2TextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView14, android.databinding.adapters.Converters.convertColorToDrawable(tab3IndicatorColor));
            this.mboundView15.setTextColor(tab3TextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView18, android.databinding.adapters.Converters.convertColorToDrawable(tab4IndicatorColor));
            this.mboundView19.setTextColor(tab4TextColor);
            // The 0x901 block recolours every indicator and label together, so an unselected tab
            // never keeps a stale accent colour.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, android.databinding.adapters.Converters.convertColorToDrawable(tab0IndicatorColor));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView22, android.databinding.adapters.Converters.convertColorToDrawable(tab5IndicatorColor));
            this.mboundView23.setTextColor(tab5TextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView26, android.databinding.adapters.Converters.convertColorToDrawable(tab6IndicatorColor));
            this.mboundView27.setTextColor(tab6TextColor);
            this.mboundView3.setTextColor(tab0TextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView30, android.databinding.adapters.Converters.convertColorToDrawable(tab7IndicatorColor));
            this.mboundView31.setTextColor(tab7TextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, android.databinding.adapters.Converters.convertColorToDrawable(tab1IndicatorColor));
            this.mboundView7.setTextColor(tab1TextColor);
        }
        if (((dirtyFlags & 0x811L) != 0)) {
            // The leading view and the container always get the same visibility, so an empty name
            // removes both at once.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemName2);
            this.mboundView8.setVisibility(itemName2Visibility);
            this.mboundView9.setVisibility(itemName2Visibility);
        }
        if (((dirtyFlags & 0x803L) != 0)) {
            // Tab 3 follows name3. GONE also takes the views out of layout, so the visible tabs
            // close up.
            this.mboundView12.setVisibility(itemName3Visibility);
            this.mboundView13.setVisibility(itemName3Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, itemName3);
        }
        if (((dirtyFlags & 0x805L) != 0)) {
            // Tab 4 follows name4.
            this.mboundView16.setVisibility(itemName4Visibility);
            this.mboundView17.setVisibility(itemName4Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, itemName4);
        }
        if (((dirtyFlags & 0x881L) != 0)) {
            // Tab 5 follows name5.
            this.mboundView20.setVisibility(itemName5Visibility);
            this.mboundView21.setVisibility(itemName5Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, itemName5);
        }
        if (((dirtyFlags & 0xa01L) != 0)) {
            // Tab 6 follows name6.
            this.mboundView24.setVisibility(itemName6Visibility);
            this.mboundView25.setVisibility(itemName6Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, itemName6);
        }
        if (((dirtyFlags & 0x821L) != 0)) {
            // Tab 7 follows name7.
            this.mboundView28.setVisibility(itemName7Visibility);
            this.mboundView29.setVisibility(itemName7Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, itemName7);
        }
        if (((dirtyFlags & 0x809L) != 0)) {
            // Tab 1 follows name1. This group is written last, but each group uses only its own
            // views, so the order of the groups does not matter.
            this.mboundView4.setVisibility(itemName1Visibility);
            this.mboundView5.setVisibility(itemName1Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemName1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // sourceId n reads item.id(n-1) and passes its value to the presenter. If either the
        // presenter or the model is null at click time, the click does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
                com.melteza.ylremoteshop.model.FragmentTableDataModel item = mItem;
                if (presenter != null && item != null) {
                    // read item.id0
                    android.databinding.ObservableField<java.lang.Integer> itemId0 = item.id0;
                    if (itemId0 != null) {
                        // The id is read when the click happens, not at bind time, so a changed
                        // id0 takes effect without a rebind.
                        presenter.onItemFragmentTableData(itemId0.get().intValue());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
                com.melteza.ylremoteshop.model.FragmentTableDataModel item = mItem;
                if (presenter != null && item != null) {
                    // read item.id1
                    android.databinding.ObservableField<java.lang.Integer> itemId1 = item.id1;
                    if (itemId1 != null) {
                        // Tab 1's click reports the value of item.id1.
                        presenter.onItemFragmentTableData(itemId1.get().intValue());
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
                com.melteza.ylremoteshop.model.FragmentTableDataModel item = mItem;
                if (presenter != null && item != null) {
                    // read item.id2
                    android.databinding.ObservableField<java.lang.Integer> itemId2 = item.id2;
                    if (itemId2 != null) {
                        // Tab 2's click reports the value of item.id2.
                        presenter.onItemFragmentTableData(itemId2.get().intValue());
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
                com.melteza.ylremoteshop.model.FragmentTableDataModel item = mItem;
                if (presenter != null && item != null) {
                    // read item.id3
                    android.databinding.ObservableField<java.lang.Integer> itemId3 = item.id3;
                    if (itemId3 != null) {
                        // Tab 3's click reports the value of item.id3.
                        presenter.onItemFragmentTableData(itemId3.get().intValue());
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
                com.melteza.ylremoteshop.model.FragmentTableDataModel item = mItem;
                if (presenter != null && item != null) {
                    // read item.id4
                    android.databinding.ObservableField<java.lang.Integer> itemId4 = item.id4;
                    if (itemId4 != null) {
                        // Tab 4's click reports the value of item.id4.
                        presenter.onItemFragmentTableData(itemId4.get().intValue());
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
                com.melteza.ylremoteshop.model.FragmentTableDataModel item = mItem;
                if (presenter != null && item != null) {
                    // read item.id5
                    android.databinding.ObservableField<java.lang.Integer> itemId5 = item.id5;
                    if (itemId5 != null) {
                        // Tab 5's click reports the value of item.id5.
                        presenter.onItemFragmentTableData(itemId5.get().intValue());
                    }
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
                com.melteza.ylremoteshop.model.FragmentTableDataModel item = mItem;
                if (presenter != null && item != null) {
                    // read item.id6
                    android.databinding.ObservableField<java.lang.Integer> itemId6 = item.id6;
                    if (itemId6 != null) {
                        // Tab 6's click reports the value of item.id6.
                        presenter.onItemFragmentTableData(itemId6.get().intValue());
                    }
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.melteza.ylremoteshop.interfaces.AdapterPresenter presenter = mPresenter;
                com.melteza.ylremoteshop.model.FragmentTableDataModel item = mItem;
                if (presenter != null && item != null) {
                    // read item.id7
                    android.databinding.ObservableField<java.lang.Integer> itemId7 = item.id7;
                    if (itemId7 != null) {
                        // Tab 7's click reports the value of item.id7.
                        presenter.onItemFragmentTableData(itemId7.get().intValue());
                    }
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemFragmentTablesDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFragmentTablesDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates item_fragment_tables_data with root as the parent. It
        // attaches the view only when attachToRoot is true, and returns the binding for the new
        // view.
        return android.databinding.DataBindingUtil.<ItemFragmentTablesDataBinding>inflate(inflater, com.melteza.ylremoteshop.R.layout.item_fragment_tables_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFragmentTablesDataBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates the row with no parent, using the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFragmentTablesDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent means no parent layout params are applied. The detached
        // root is then checked and bound by bind.
        return bind(inflater.inflate(com.melteza.ylremoteshop.R.layout.item_fragment_tables_data, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFragmentTablesDataBinding bind(@NonNull android.view.View view) {
        // Binds an existing view using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFragmentTablesDataBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag. A view from any other layout, or one whose
        // tag was changed, causes a RuntimeException that quotes the tag it found.
        if (!"layout/item_fragment_tables_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFragmentTablesDataBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemName3
        flag 2 (0x4L): itemName4
        flag 3 (0x8L): itemName1
        flag 4 (0x10L): itemName2
        flag 5 (0x20L): itemName7
        flag 6 (0x40L): itemName0
        flag 7 (0x80L): itemName5
        flag 8 (0x100L): itemTarget
        flag 9 (0x200L): itemName6
        flag 10 (0x400L): presenter
        flag 11 (0x800L): null
    flag mapping end*/
}
