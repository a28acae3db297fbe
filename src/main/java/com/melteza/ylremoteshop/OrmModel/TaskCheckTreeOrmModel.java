/*
 * Groups check projects under one parent, stored in the TaskCheckTreeOrmModel table, with
 * CheckProjectValue mapped one-to-many to TaskCheckProjectOrmModel. It keeps a parent id and name,
 * a row value, a checked flag and a done counter, and TaskOrmModel holds a list of these groups.
 */
package com.melteza.ylremoteshop.OrmModel;

import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.Relation;

import java.util.ArrayList;

@Table("TaskCheckTreeOrmModel")
public class TaskCheckTreeOrmModel extends ObsOrmModel {

    private int rows;
    /**
     * ParentID is an int here, while TaskCheckProjectOrmModel keeps its ParentID as a String, so
     * matching the two needs a conversion.
     */
    private int ParentID;
    private String ParentName;
    /**
     * isCheck starts false and doneCount starts at 0. Nothing here recomputes doneCount from
     * CheckProjectValue, so callers keep the two in step.
     */
    private boolean isCheck = false;
    private int doneCount = 0;

    @Mapping(Relation.OneToMany)
    private ArrayList<TaskCheckProjectOrmModel> CheckProjectValue;

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public int getParentID() {
        return ParentID;
    }

    public void setParentID(int parentID) {
        ParentID = parentID;
    }

    public String getParentName() {
        return ParentName;
    }

    public void setParentName(String parentName) {
        ParentName = parentName;
    }

    public ArrayList<TaskCheckProjectOrmModel> getCheckProjectValue() {
        return CheckProjectValue;
    }

    public void setCheckProjectValue(ArrayList<TaskCheckProjectOrmModel> checkProjectValue) {
        CheckProjectValue = checkProjectValue;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getDoneCount() {
        return doneCount;
    }

    public void setDoneCount(int doneCount) {
        this.doneCount = doneCount;
    }
}
