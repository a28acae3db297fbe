/*
 * Keeps one check-item row in step with a TaskCheckProjectOrmModel item and an AdapterPresenter.
 * Each setter stores its variable, ORs in a dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and updates only the views that depend on the dirty
 * variables. The rating type chooses between the rating bar and the yes/no pair, and the score
 * chooses which image is lit. Clicks on the row and on both images come through one callback
 * method, keyed by source id, which hands the current item to the presenter.
 */
package com.melteza.ylremoteshop.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.melteza.ylremoteshop.OrmModel.TaskCheckProjectOrmModel;
import com.melteza.ylremoteshop.BR;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.AdapterPresenter;

/**
 * Binds one check item of the scoring page. A graded item (ratingType "0") shows a rating bar
 * holding its score, tagged with the item and reporting to the presenter's
 * onRatingBarChangeListener; any other item shows a yes and a no image, lit for a score of 5 or 0,
 * whose taps call onItemTaskScoreY and onItemTaskScoreN. A tap on the row calls
 * onItemTaskCheck(TaskCheckProjectOrmModel).
 */
public class ItemAssessmentCheckListBBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings collects only the six tagged views of this layout and
     * no included layouts.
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
    private final LinearLayout mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    /**
     * The only public view, so holders of the binding can reach the rating bar directly; the other
     * five are private.
     */
    @NonNull
    public final RatingBar ratingBar;
    // variables
    @Nullable
    private TaskCheckProjectOrmModel mItem;
    @Nullable
    private AdapterPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Dirty bits: 0x1 item, 0x2 presenter, 0x4 full rebind. The item's members are plain, so the
     * fragment shows a new score by setting its list again.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 1 to super because the binding observes one local field, the item at index 0, which
     * is the index that setItem and onFieldChange use.
     */
    public ItemAssessmentCheckListBBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Index 0 is the root row, 1 the name text, 2 the rating bar, 3 the yes/no container, 4
        // the yes image and 5 the no image; each cast below relies on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.ratingBar = (RatingBar) bindings[2];
        this.ratingBar.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        mCallback16 = new OnClickListener(this, 2);
        mCallback17 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every block in executeBindings tests a mask that contains
            // 0x4, so this bit alone rebinds everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id leaves the binding unchanged and returns false, so callers can tell this
        // layout has no such variable.
        if (BR.item == variableId) {
            setItem((TaskCheckProjectOrmModel) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((AdapterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable TaskCheckProjectOrmModel Item) {
        // Registers the item as observed field 0, so its change notifications reach onFieldChange;
        // a later call replaces the earlier item's registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public TaskCheckProjectOrmModel getItem() {
        return mItem;
    }

    /**
     * Marks 0x2: the rating bar's listener is the presenter's onRatingBarChangeListener.
     */
    public void setPresenter(@Nullable AdapterPresenter Presenter) {
        // Unlike setItem there is no registration, so later changes inside the presenter go
        // unseen; only another setPresenter call rebinds its listener.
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
        // Field 0 is the only field this binding registers, so every other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItem((TaskCheckProjectOrmModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(TaskCheckProjectOrmModel Item, int fieldId) {
        // Only a whole-object notification marks the item dirty; a notification for a single
        // property returns false and triggers no rebind.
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
        // Taking and zeroing the flags under the lock means a setter called during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskCheckProjectOrmModel item = mItem;
        AdapterPresenter presenter = mPresenter;
        java.lang.String itemName = null;
        java.lang.String itemRatingType = null;
        boolean itemRatingTypeEqualsZero = false;
        int itemScore = 0;
        int ratingBarVisibility = 0;
        int view3Visibility = 0;
        Drawable itemScoreYesDrawable = null;
        Drawable itemScoreNoDrawable = null;
        RatingBar.OnRatingBarChangeListener presenterOnRatingBarChangeListener = null;

        // 0x5 is the item bit or the full-rebind bit. setItem alone (0x1) runs this block and the
        // one at the view writes, while setPresenter alone (0x2) skips both.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item the name and rating type stay null and the score stays 0;
            // "0".equals(null) is false, so the yes/no pair shows with the no image lit.
            if (item != null) {
                // read item.name
                itemName = item.getName();
                // read item.ratingType
                itemRatingType = item.getRatingType();
                // read item.score
                itemScore = item.getScore();
            }

            // read ("0").equals(item.ratingType)
            itemRatingTypeEqualsZero = ("0").equals(itemRatingType);
            // read ("0").equals(item.ratingType) ? View.VISIBLE : View.GONE
            ratingBarVisibility = itemRatingTypeEqualsZero ? View.VISIBLE : View.GONE;
            // read ("0").equals(item.ratingType) ? View.GONE : View.VISIBLE
            view3Visibility = itemRatingTypeEqualsZero ? View.GONE : View.VISIBLE;
            // read (item.score == 5) ? (R.drawable.ic_remote_yes_on) : (R.drawable.ic_remote_yes_of)
            if (itemScore == 5) {
                // The yes image is lit only for a score of exactly 5 and the no image only for
                // exactly 0. For example, 5 gives yes on and no off, 0 gives yes off and no on,
                // and 3 leaves both off.
                itemScoreYesDrawable = getDrawableFromResource(mboundView4, R.drawable.ic_remote_yes_on);
            } else {
                itemScoreYesDrawable = getDrawableFromResource(mboundView4, R.drawable.ic_remote_yes_of);
            }
            // read (item.score == 0) ? (R.drawable.ic_remote_no_on) : (R.drawable.ic_remote_no_of)
            if (itemScore == 0) {
                itemScoreNoDrawable = getDrawableFromResource(mboundView5, R.drawable.ic_remote_no_on);
            } else {
                itemScoreNoDrawable = getDrawableFromResource(mboundView5, R.drawable.ic_remote_no_of);
            }
        }
        // 0x6 is the presenter bit or the full-rebind bit, so a new item alone does not re-read
        // the listener.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null presenter leaves the listener null, and the setListeners call below then
            // installs that null on the rating bar.
            if (presenter != null) {
                // read presenter.onRatingBarChangeListener
                presenterOnRatingBarChangeListener = presenter.onRatingBarChangeListener;
            }
        }
        // Attached only on a full rebind because the callbacks never change; they read mItem and
        // mPresenter at click time, so later setter calls need no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback15);
            this.mboundView4.setOnClickListener(mCallback16);
            this.mboundView5.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The name, rating, visibility, tag and both images are written together, since they
            // all derive from the same item read.
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
            // An unscored item (-1) shows no star; the listener hears this as fromUser false.
            RatingBarBindingAdapter.setRating(this.ratingBar, itemScore);
            this.ratingBar.setVisibility(ratingBarVisibility);
            // The item rides on the rating bar's tag, where the presenter's rating handler finds
            // it.
            this.ratingBar.setTag(item);
            // The container gets the opposite visibility of the rating bar, so exactly one of the
            // two scoring controls is shown per row.
            this.mboundView3.setVisibility(view3Visibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, itemScoreYesDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, itemScoreNoDrawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // No InverseBindingListener is passed, so a rating the user changes is not written
            // back into the item here; only the presenter's listener hears it.
            RatingBarBindingAdapter.setListeners(this.ratingBar, presenterOnRatingBarChangeListener, (android.databinding.InverseBindingListener) null);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        AdapterPresenter presenter = mPresenter;
        // Both variables are read once into locals so a setter on another thread cannot swap them
        // between the null check and the call.
        TaskCheckProjectOrmModel item = mItem;
        // Without a presenter every click is dropped; a null item, however, is passed on to the
        // presenter as is.
        if (presenter == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                // Source 1 is the row, 2 the yes image and 3 the no image, matching the ids given
                // to the callbacks in the constructor.
                presenter.onItemTaskCheck(item);
                break;
            case 2:
                presenter.onItemTaskScoreY(item);
                break;
            case 3:
                presenter.onItemTaskScoreN(item);
                break;
            default:
                break;
        }
    }

    @NonNull
    public static ItemAssessmentCheckListBBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAssessmentCheckListBBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; passing the parent lets the
        // root's layout parameters be resolved against it.
        return DataBindingUtil.<ItemAssessmentCheckListBBinding>inflate(inflater, R.layout.item_assessment_check_list_b, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAssessmentCheckListBBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAssessmentCheckListBBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root through the tag
        // check below.
        return bind(inflater.inflate(R.layout.item_assessment_check_list_b, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAssessmentCheckListBBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAssessmentCheckListBBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_assessment_check_list_b_0"; any other view
        // throws before the constructor can map the wrong tree.
        if (!"layout/item_assessment_check_list_b_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAssessmentCheckListBBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
