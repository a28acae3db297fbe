package com.melteza.ylremoteshop.OrmModel;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Table;

/**
 *  功能：巡检门店树
 *
 * The inspection store tree of the user for one period: data is the whole StoreTreeModel answer
 * as JSON, empty until the answer arrives.
 */
@Table("InspectionTreeOrmModel")
public class InspectionTreeOrmModel extends BaseOrmModel {

    @Column("inspTreeStartTime")
    private String startTime;
    @Column("inspTreeEndTime")
    private String endTime;
    /**
     * The JSON is kept whole as one string and parsed again when read. Changing StoreTreeModel's
     * fields can leave stored rows that no longer parse into the new shape.
     */
    @Column("inspTreeData")
    private String data;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
