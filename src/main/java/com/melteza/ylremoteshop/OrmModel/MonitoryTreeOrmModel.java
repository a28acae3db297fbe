/*
 * Groups device records under one mall for a tree view. It holds the mall ID and name, a rows
 * value, and the device list mapped one-to-many through LiteOrm.
 */
package com.melteza.ylremoteshop.OrmModel;

import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.Relation;

import java.util.ArrayList;

@Table("MonitoryTreeOrmModel")
public class MonitoryTreeOrmModel extends ObsOrmModel {

    private int rows;
    /**
     * MallID is an int here, while MonitoryPointOrmModel keeps MallID as a String, so matching the
     * two needs a conversion.
     */
    private int MallID;
    private String MallName;

    @Mapping(Relation.OneToMany)
    private ArrayList<MonitoryPointOrmModel> DeviceValue;

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public int getMallID() {
        return MallID;
    }

    public void setMallID(int mallID) {
        MallID = mallID;
    }

    public String getMallName() {
        return MallName;
    }

    public void setMallName(String mallName) {
        MallName = mallName;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this model. It is null
     * until setDeviceValue is called.
     */
    public ArrayList<MonitoryPointOrmModel> getDeviceValue() {
        return DeviceValue;
    }

    public void setDeviceValue(ArrayList<MonitoryPointOrmModel> deviceValue) {
        DeviceValue = deviceValue;
    }
}
