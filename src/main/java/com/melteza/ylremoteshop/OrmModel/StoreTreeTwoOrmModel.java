/*
 * Second tree level: a city's id and name, stored in the StoreTreeTwoOrmModel table, and the
 * public Area list linking one-to-many to StoreTreeThreeOrmModel entries. It inherits the province
 * id, the province name and the City list from StoreTreeOneOrmModel, so each city object also
 * carries a City list field of its own.
 */
package com.melteza.ylremoteshop.OrmModel;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.Relation;

import java.util.ArrayList;

@Table("StoreTreeTwoOrmModel")
public class StoreTreeTwoOrmModel extends StoreTreeOneOrmModel {
    @Column("storeTreeCityId")
    private String CityID;
    @Column("storeTreeCityName")
    private String CityName;
    @Mapping(Relation.OneToMany)
    @Column("storeTreeThreeOrmModelList")
    public ArrayList<StoreTreeThreeOrmModel> Area;

    public String getCityID() {
        return CityID;
    }

    public void setCityID(String cityID) {
        CityID = cityID;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }
}
