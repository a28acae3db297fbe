/*
 * Abstract base for tree nodes. It adds observable parent ID and name, a list of child IDs, a
 * grade and display flags to the ObsOrmModel fields, each in a tree* column.
 */
package com.melteza.ylremoteshop.OrmModel;

import android.databinding.ObservableField;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Default;

import java.util.List;

/**
 *  功能：树状结构数据
 *
 */

public abstract class ObsTreeOrmModel extends ObsOrmModel {
    @Column("treeItemParenId")
    public final ObservableField<Integer> itemParenId = new ObservableField<>();

    @Column("treeItemParenName")
    public final ObservableField<String> itemParenName = new ObservableField<>();

    /**
     * Children are referenced by integer ID, not by object, so resolving a child means looking it
     * up by that ID.
     */
    @Column("treeItemSubIdList")
    public final ObservableField<List<Integer>> itemSubIdList = new ObservableField<>();

    @Column("treeItemGrade")
    public final ObservableField<Integer> itemGrade = new ObservableField<>();

    @Column("treeItemIsCheck")
    @Default("false")
    public final ObservableField<Boolean> itemIsCheck = new ObservableField<>();

    @Column("treeItemIsClickable")
    @Default("true")
    public final ObservableField<Boolean> itemIsClickable = new ObservableField<>();

    @Column("treeItemIsShow")
    @Default("true")
    public final ObservableField<Boolean> itemIsShow = new ObservableField<>();

    @Column("treeItemIsShowOne")
    @Default("true")
    public final ObservableField<Boolean> itemIsShowOne = new ObservableField<>();

    @Column("treeItemIsShowTwo")
    @Default("true")
    public final ObservableField<Boolean> itemIsShowTwo = new ObservableField<>();
}
