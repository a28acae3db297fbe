/*
 * Connects one category row of the scoring page to a TaskCheckTreeOrmModel and an
 * AdapterPresenter. Every visible value comes from plain getters read in one block whenever the
 * item bit (0x1) or the full-rebind bit (0x4) is set. That block yields the name, a done/total
 * count text and three colours chosen by isCheck. Only the item itself is observed, in slot 0, and
 * only its whole-object notifications mark the row dirty. The single click listener is attached on
 * the full rebind and reads the presenter and the item at tap time.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melteza.ylremoteshop.OrmModel.TaskCheckProjectOrmModel;
import com.melteza.ylremoteshop.OrmModel.TaskCheckTreeOrmModel;
import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;

/**
 * Binds one category of the scoring page: its name and "scored/total" items. The chosen category
 * (isCheck) gets a white background, an accent bar and accent text. A tap calls the presenter's
 * onItemTaskCheck(TaskCheckTreeOrmModel) with the category.
 */
public class ItemAssessmentCheckListABinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Indexes 0 to 3: the root row, the bar, the name text and the count text.
     */
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private TaskCheckTreeOrmModel mItem;
    /**
     * Read only in _internalCallbackOnClick.
     */
    @Nullable
    private AdapterPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Dirty bits: 0x1 item, 0x2 presenter, 0x4 full rebind. The item's members are plain, so the
     * fragment shows a new state by setting its list again.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * One observed slot (the item) and 4 tagged views. The listener's id 1 is the only sourceId
     * this class ever receives.
     */
    public ItemAssessmentCheckListABinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough, because both masks in executeBindings (0x5 and 0x4) include it.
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
            setItem((TaskCheckTreeOrmModel) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        } else {
            // Any other variable id is reported as not set.
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable TaskCheckTreeOrmModel Item) {
        // Moves observation to the new item before storing it, so notifications from the previous
        // item stop marking this row dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public TaskCheckTreeOrmModel getItem() {
        return mItem;
    }

    /**
     * The presenter is read only when the row is tapped, so no view is recomputed.
     */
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
        // Only slot 0 exists; any other slot id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItem((TaskCheckTreeOrmModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(TaskCheckTreeOrmModel Item, int fieldId) {
        // A whole-object change (BR._all) on the item makes the next pass re-read every getter;
        // other property ids are ignored.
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
        synchronized (this) {
            // Copying and zeroing under the lock lets a setter called mid-pass schedule another
            // pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskCheckTreeOrmModel item = mItem;
        boolean itemIsCheck = false;
        java.lang.String itemParentName = null;
        int itemDoneCount = 0;
        java.util.ArrayList<TaskCheckProjectOrmModel> itemCheckProjectValue = null;
        int itemCheckProjectValueSize = 0;
        java.lang.String itemCountText = null;
        int view0Color = 0;
        int view1Color = 0;
        int view2TextColor = 0;

        // 0x5 is item plus full rebind. Setting only the presenter gives 0x2, and 0x2 & 0x5 is 0,
        // so no view changes.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item every value keeps its default: isCheck false, a null name and a
            // done count of 0.
            if (item != null) {
                // read item.isCheck
                itemIsCheck = item.isCheck();
                // read item.parentName
                itemParentName = item.getParentName();
                // read item.doneCount
                itemDoneCount = item.getDoneCount();
                // read item.checkProjectValue
                itemCheckProjectValue = item.getCheckProjectValue();
            }
            // A null list counts as size 0. Example: doneCount 3 with 5 projects gives "3/5", and
            // a null item gives "0/0".
            if (itemCheckProjectValue != null) {
                // read item.checkProjectValue.size()
                itemCheckProjectValueSize = itemCheckProjectValue.size();
            }

            // read item.doneCount + "/" + item.checkProjectValue.size()
            itemCountText = itemDoneCount + "/" + itemCheckProjectValueSize;
            // read item.isCheck ? @android:color/white : @color/colorBackground
            view0Color = itemIsCheck ? getColorFromResource(mboundView0, android.R.color.white) : getColorFromResource(mboundView0, R.color.colorBackground);
            // read item.isCheck ? @color/colorAccent : @color/transparent
            view1Color = itemIsCheck ? getColorFromResource(mboundView1, R.color.colorAccent) : getColorFromResource(mboundView1, R.color.transparent);
            // read item.isCheck ? @color/colorAccent : @color/colorText
            view2TextColor = itemIsCheck ? getColorFromResource(mboundView2, R.color.colorAccent) : getColorFromResource(mboundView2, R.color.colorText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // getColorFromResource yields colour ints, which Converters.convertColorToDrawable
            // turns into drawables because ViewBindingAdapter.setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(view0Color));
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(view1Color));
            TextViewBindingAdapter.setText(this.mboundView2, itemParentName);
            this.mboundView2.setTextColor(view2TextColor);
            TextViewBindingAdapter.setText(this.mboundView3, itemCountText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener goes on the root row, so the whole row takes the tap. It never changes,
            // so it is attached only on the full rebind.
            this.mboundView0.setOnClickListener(mCallback14);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        AdapterPresenter presenter = mPresenter;
        // The item is read at tap time, may be null, and is passed to the presenter as is.
        TaskCheckTreeOrmModel item = mItem;
        // A tap before a presenter is set does nothing.
        if (presenter != null) {
            presenter.onItemTaskCheck(item);
        }
    }

    @NonNull
    public static ItemAssessmentCheckListABinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAssessmentCheckListABinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_assessment_check_list_a through DataBindingUtil, which returns this
        // binding type for the inflated root.
        return DataBindingUtil.<ItemAssessmentCheckListABinding>inflate(inflater, R.layout.item_assessment_check_list_a, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAssessmentCheckListABinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAssessmentCheckListABinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the root in bind.
        return bind(inflater.inflate(R.layout.item_assessment_check_list_a, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAssessmentCheckListABinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAssessmentCheckListABinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws RuntimeException instead of being bound.
        if (!"layout/item_assessment_check_list_a_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAssessmentCheckListABinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
