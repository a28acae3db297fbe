package com.melteza.ylremoteshop.adapter.grus_adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melteza.ylremoteshop.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：数据绑定列表适配器的基类，保存列表条目、条目类型与布局的对应关系和事件处理者。
 * 每个条目的布局由 DataBindingUtil 加载，再通过 item 与 presenter 两个变量绑定。
 */
public abstract class BaseViewAdapter extends RecyclerView.Adapter<BaseViewAdapter.BindingViewHolder> {

    /**
     * 列表事件处理者的标记接口，AdapterPresenter 实现它
     */
    public interface Presenter {
    }

    /**
     * 持有条目布局的绑定类
     */
    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ViewDataBinding getBinding() {
            return mBinding;
        }
    }

    protected final LayoutInflater mLayoutInflater;

    // The rows and their view types are kept in two parallel lists, so index i of one belongs to
    // index i of the other.
    protected final List<Object> mCollection = new ArrayList<>();
    protected final List<Integer> mCollectionViewType = new ArrayList<>();

    //条目类型 -> 布局id
    protected final SparseIntArray mItemTypeToLayoutMap = new SparseIntArray();

    protected Presenter mPresenter;

    public BaseViewAdapter(Context context) {
        // The inflater comes from the given context, so rows take that context's theme.
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Takes effect for rows bound from now on. Rows already shown keep the old presenter until
     * they are rebound, and a null presenter is bound as null.
     */
    public void setPresenter(Presenter presenter) {
        mPresenter = presenter;
    }

    public Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type without a registered layout gives layout id 0, which the inflater rejects.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, mItemTypeToLayoutMap.get(viewType), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        // A layout without one of these variables ignores it (setVariable returns false); a row of
        // the wrong type for the layout's variable throws ClassCastException.
        binding.setVariable(BR.item, mCollection.get(position));
        binding.setVariable(BR.presenter, mPresenter);
        // Binds now rather than on the next frame, so the row is measured with its data.
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the parallel type list, so that list must be as long as mCollection.
        return mCollectionViewType.get(position);
    }

    @Override
    public int getItemCount() {
        // The count comes from mCollection alone, and null rows count too.
        return mCollection.size();
    }
}
