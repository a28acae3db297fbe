/*
 * A stored inspection row. Six text columns describe the store and the visit, and three public
 * lists link the row to its check categories, cameras and rectifications. The lists have no
 * accessors and are filled and read directly. The row id comes from BaseOrmModel and stays 0 until
 * saved. These rows hang off the user through UserInfoOrmModel.inspectionOrmModelList.
 */
package com.melteza.ylremoteshop.OrmModel;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.Relation;

import java.util.ArrayList;

/**
 *  功能：门店巡检
 *
 * One inspection of one store, made for each mall of the inspection tree. The check items, the
 * store's cameras and its rectifications are fetched once and kept with it, so a later visit of
 * the store reads them from here.
 */
@Table("InspectionOrmModel")
public class InspectionOrmModel extends BaseOrmModel {

    @Column("inspTitle")
    private String inspTitle;
    @Column("inspStoreId")
    private String inspStoreId;
    @Column("inspStoreName")
    private String inspStoreName;
    @Column("inspStoreAddress")
    private String inspStoreAddress;
    @Column("inspLocation")
    private String inspLocation;
    @Column("inspSupervision")
    private String inspSupervision;

    /**
     * Each category holds its own check items in DataValue, so this one mapping reaches every item
     * of the inspection through two levels of OneToMany.
     */
    @Mapping(Relation.OneToMany)
    public ArrayList<CheckConfigurationOrmModel> configurationOrmModelList;

    /**
     * Each camera brings its monitoring point through its own OneToOne mapping.
     */
    @Mapping(Relation.OneToMany)
    public ArrayList<EquipmentOrmModel> equipmentOrmModelList;

    /**
     * Null until assigned, so a screen reading any of these lists must allow for that.
     */
    @Mapping(Relation.OneToMany)
    public ArrayList<RectificationOrmModel> rectificationOrmModelList;

    public String getInspTitle() {
        return inspTitle;
    }

    public void setInspTitle(String inspTitle) {
        this.inspTitle = inspTitle;
    }

    public String getInspStoreId() {
        return inspStoreId;
    }

    public void setInspStoreId(String inspStoreId) {
        this.inspStoreId = inspStoreId;
    }

    public String getInspStoreName() {
        return inspStoreName;
    }

    public void setInspStoreName(String inspStoreName) {
        this.inspStoreName = inspStoreName;
    }

    public String getInspStoreAddress() {
        return inspStoreAddress;
    }

    public void setInspStoreAddress(String inspStoreAddress) {
        this.inspStoreAddress = inspStoreAddress;
    }

    public String getInspLocation() {
        return inspLocation;
    }

    public void setInspLocation(String inspLocation) {
        this.inspLocation = inspLocation;
    }

    public String getInspSupervision() {
        return inspSupervision;
    }

    public void setInspSupervision(String inspSupervision) {
        this.inspSupervision = inspSupervision;
    }
}
