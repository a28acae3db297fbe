/*
 * Fills the parallel row and type lists of BaseViewAdapter. Every method changes both lists at the
 * same positions and then refreshes the whole list with notifyDataSetChanged. A view type's layout
 * must be registered before its rows are shown, or onCreateViewHolder gets layout id 0.
 */
package com.melteza.ylremoteshop.adapter;

import android.content.Context;

import com.melteza.ylremoteshop.adapter.grus_adapter.BaseViewAdapter;

import java.util.List;

/**
 * 描述：通用列表适配器，每种条目类型对应一个布局，条目按加入的顺序显示
 */
public class GrusAdapter extends BaseViewAdapter {

    public GrusAdapter(Context context) {
        super(context);
    }

    /**
     * 设置条目类型对应的布局
     */
    public void addViewTypeToLayoutMap(int viewType, int layoutRes) {
        mItemTypeToLayoutMap.put(viewType, layoutRes);
    }

    /**
     * 在末尾添加一个条目，item 可以为 null
     */
    public void add(Object item, int viewType) {
        mCollection.add(item);
        mCollectionViewType.add(viewType);
        notifyDataSetChanged();
    }

    /**
     * 在末尾添加一组同类型的条目
     */
    public void addAll(List<?> list, int viewType) {
        // A null list adds nothing.
        if (list != null) {
            for (Object item : list) {
                mCollection.add(item);
                mCollectionViewType.add(viewType);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 用一组同类型的条目替换全部条目
     */
    public void set(List<?> list, int viewType) {
        mCollection.clear();
        mCollectionViewType.clear();
        // This gives one refresh, since addAll notifies after the clear; a null list leaves the
        // adapter empty.
        addAll(list, viewType);
    }

    /**
     * 清空列表后只放入这一个条目，刷新时重新加入的头部条目因此不会重复
     */
    public void addSingle(Object item, int viewType) {
        mCollection.clear();
        mCollectionViewType.clear();
        add(item, viewType);
    }

    /**
     * 清空全部条目
     */
    public void clear() {
        mCollection.clear();
        mCollectionViewType.clear();
        notifyDataSetChanged();
    }

    /**
     * 删除指定位置的条目
     */
    public void remove(int position) {
        // position is an int, so the type list also removes by index rather than by Integer value.
        // An out-of-range position throws before either list changes.
        mCollection.remove(position);
        mCollectionViewType.remove(position);
        notifyDataSetChanged();
    }
}
