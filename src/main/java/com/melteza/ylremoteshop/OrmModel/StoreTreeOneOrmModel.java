/*
 * Top level of a store tree: one province, with its id and name, stored in the
 * StoreTreeOneOrmModel table, and a one-to-many City list of StoreTreeTwoOrmModel entries. Each
 * lower level extends the one above, so every lower-level class inherits these fields.
 */
package com.melteza.ylremoteshop.OrmModel;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.Relation;

import java.util.ArrayList;

@Table("StoreTreeOneOrmModel")
public class StoreTreeOneOrmModel extends BaseOrmModel {
    @Column("storeTreeProvinceId")
    private String ProvinceID;
    @Column("storeTreeProvinceName")
    private String ProvinceName;

    /**
     * This field is public with no accessor, so callers read and assign the list directly. It is
     * null until assigned.
     */
    @Mapping(Relation.OneToMany)
    @Column("storeTreeTwoOrmModelList")
    public  ArrayList<StoreTreeTwoOrmModel> City;


    public String getProvinceID() {
        return ProvinceID;
    }

    public void setProvinceID(String provinceID) {
        ProvinceID = provinceID;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }
}
