/*
 * Third tree level: an area's id and name, stored in the StoreTreeThreeOrmModel table, and the
 * public Mall list linking one-to-many to StoreTreeFourOrmModel entries. It inherits the province
 * and city fields and the City and Area lists from StoreTreeTwoOrmModel, and StoreTreeFourOrmModel
 * in turn extends it.
 */
package com.melteza.ylremoteshop.OrmModel;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.Relation;

import java.util.ArrayList;

@Table("StoreTreeThreeOrmModel")
public class StoreTreeThreeOrmModel extends StoreTreeTwoOrmModel {

    @Column("storeTreeAreaId")
    private String AreaID;
    @Column("storeTreeAreaName")
    private String AreaName;

    @Mapping(Relation.OneToMany)
    @Column("storeTreeFourOrmModelList")
    public  ArrayList<StoreTreeFourOrmModel> Mall;

    public String getAreaID() {
        return AreaID;
    }

    public void setAreaID(String areaID) {
        AreaID = areaID;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }
}
