package com.melteza.ylremoteshop.OrmModel;

import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.Relation;

import java.util.ArrayList;

/**
 * One check category of an inspection with its check items (DataValue). It also holds UI state:
 * whether the category is the selected one, and how many of its items have a picture.
 */
@Table("CheckConfigurationOrmModel")
public class CheckConfigurationOrmModel extends ObsOrmModel {

    private String ParentName;
    /**
     * A new object starts unselected. Only setCheck changes this.
     */
    private boolean isCheck = false;
    /**
     * doneCount starts at 0 and is only changed through setDoneCount.
     */
    private int doneCount = 0;

    /**
     * The OneToMany list is saved and loaded with the category. It is null until set, so check for
     * null before iterating.
     */
    @Mapping(Relation.OneToMany)
    private ArrayList<CheckProjectOrmModel> DataValue;

    public String getParentName() {
        return ParentName;
    }

    public void setParentName(String parentName) {
        ParentName = parentName;
    }

    /**
     * Returns the list itself, not a copy, so changes to it show up in this category.
     */
    public ArrayList<CheckProjectOrmModel> getDataValue() {
        return DataValue;
    }

    public void setDataValue(ArrayList<CheckProjectOrmModel> dataValue) {
        DataValue = dataValue;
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
