/*
 * Abstract base that gives subclasses four data-binding fields: an integer ID, an ID tag, a name
 * and an arbitrary data object, each stored in its own obs* column.
 */
package com.melteza.ylremoteshop.OrmModel;

import android.databinding.ObservableField;

import com.litesuits.orm.db.annotation.Column;

/**
 *  功能：可观察对象的父类
 */

public abstract class ObsOrmModel extends BaseOrmModel {

    /**
     * The holders are final, so their contents change through set(), not by reassignment. Each
     * starts empty, and get() returns null until set.
     */
    @Column("obsItemId")
    public final ObservableField<Integer> itemId = new ObservableField<>();

    @Column("obsItemIdTag")
    public final ObservableField<String>  itemIdTag = new ObservableField<>();

    @Column("obsItemName")
    public final ObservableField<String> itemName = new ObservableField<>();


    @Column("obsItemData")
    public final ObservableField<Object> itemData = new ObservableField<>();

}
