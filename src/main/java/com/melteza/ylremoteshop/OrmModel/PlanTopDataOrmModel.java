/*
 * A single stored header row for the plan list, hung off the user through
 * UserInfoOrmModel.planTopDataOrmModel and so saved with the user row. Every field is a String
 * with a plain getter and setter, the figures and the type index included. Nothing is parsed or
 * checked here, and any unset field reads null.
 */
package com.melteza.ylremoteshop.OrmModel;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Table;

/**
 *  功能：考评计划的统计数据
 *
 * The header of the plan list: the period and type it was asked for (typeId is the type's index
 * as text) and four figures, each a label (name1..4) and its value as display text (data1..4).
 */
@Table("PlanTopDataOrmModel")
public class PlanTopDataOrmModel extends BaseOrmModel {

    /**
     * The period and type are stored with the figures to record which query they answer.
     */
    @Column("planTopStartTime")
    private String startTime;
    @Column("planTopEndTime")
    private String endTime;
    @Column("planTopTypeId")
    private String typeId;
    @Column("planTopTypeName")
    private String typeName;
    /**
     * Labels and values pair by number: name1 labels data1, and name4 labels data4.
     */
    @Column("planTopName1")
    private String name1;
    @Column("planTopName2")
    private String name2;
    @Column("planTopName3")
    private String name3;
    @Column("planTopName4")
    private String name4;
    /**
     * Values are kept as the text to display, so a figure shown as "12" is stored as "12" and goes
     * to the view without formatting.
     */
    @Column("planTopData1")
    private String data1;
    @Column("planTopData2")
    private String data2;
    @Column("planTopData3")
    private String data3;
    @Column("planTopData4")
    private String data4;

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

    /**
     * The index comes back as text, e.g. "2" for the third type. A caller needing the number must
     * parse it, and an unset type gives null.
     */
    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getName3() {
        return name3;
    }

    public void setName3(String name3) {
        this.name3 = name3;
    }

    public String getName4() {
        return name4;
    }

    public void setName4(String name4) {
        this.name4 = name4;
    }

    public String getData1() {
        return data1;
    }

    public void setData1(String data1) {
        this.data1 = data1;
    }

    public String getData2() {
        return data2;
    }

    public void setData2(String data2) {
        this.data2 = data2;
    }

    public String getData3() {
        return data3;
    }

    public void setData3(String data3) {
        this.data3 = data3;
    }

    public String getData4() {
        return data4;
    }

    public void setData4(String data4) {
        this.data4 = data4;
    }
}
