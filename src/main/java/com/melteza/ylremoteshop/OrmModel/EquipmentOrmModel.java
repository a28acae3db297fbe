package com.melteza.ylremoteshop.OrmModel;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.Relation;

/**
 *  功能：门店的监控设备
 *
 * One camera of a store, as the device list gives it. monitoryPointOrmModel is the monitoring
 * point made for it, which the video screens open by its row id.
 */
@Table("EquipmentOrmModel")
public class EquipmentOrmModel extends BaseOrmModel {

    /**
     * ID is the server's id as text, kept apart from the row id _id.
     */
    @Column("equipmentId")
    private String ID;
    @Column("equipmentDevName")
    private String DevName;
    @Column("equipmentDevSn")
    private String DevSn;

    /**
     * The monitoring point is saved with the camera through OneToOne. It is null until one is
     * attached, so check before reading its row id.
     */
    @Mapping(Relation.OneToOne)
    public MonitoryPointOrmModel monitoryPointOrmModel;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getDevName() {
        return DevName;
    }

    public void setDevName(String DevName) {
        this.DevName = DevName;
    }

    public String getDevSn() {
        return DevSn;
    }

    public void setDevSn(String DevSn) {
        this.DevSn = DevSn;
    }
}
