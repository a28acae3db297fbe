package com.melteza.ylremoteshop.OrmModel;

import android.databinding.ObservableField;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Table;

/**
 *  功能：区域与门店的选择树
 *
 * The store tree (province, city, area, mall) flattened into one stored list, each node one row.
 * itemData holds the tree node the row was made from; only mall rows carry a deviceCount.
 */
@Table("ChangeStoreTreeOrmModel")
public class ChangeStoreTreeOrmModel extends ObsTreeOrmModel {

    /**
     * Held as text, so the count is stored and shown exactly as given, with no arithmetic on it.
     */
    @Column("changeStoreDeviceCount")
    public final ObservableField<String> deviceCount = new ObservableField<>();
}
