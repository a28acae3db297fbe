/*
 * Describes one task in the TaskOrmModel table: its id, title, type, store, supervisor, timing,
 * location, score and counts. It links the task to related records through three LiteOrm mappings:
 * a one-to-many EquipmentOrmModel list, a one-to-many TaskCheckTreeOrmModel list whose entries
 * hold TaskCheckProjectOrmModel lists, and a one-to-one TaskResultOrmModel. Scalar fields are
 * private with getter and setter pairs, while the three relation fields are public with no
 * accessors. Apart from the finish flag, every scalar is a String.
 */
package com.melteza.ylremoteshop.OrmModel;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Default;
import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.Relation;

import java.util.ArrayList;

@Table("TaskOrmModel")
public class TaskOrmModel extends ObsOrmModel {
    @Column("taskId")
    private String taskId;
    @Column("taskTitle")
    private String taskTitle;
    @Column("taskTypeId")
    private String taskTypeId;
    @Column("taskTypeName")
    private String taskTypeName;
    @Column("taskStoreId")
    private String taskStoreId;
    @Column("taskStoreName")
    private String taskStoreName;
    @Column("taskSupervisor")
    private String taskSupervisor;
    /**
     * Counts, score and times are Strings, so arithmetic or date comparison needs parsing by the
     * caller. A null or malformed value passes through the setters unchecked.
     */
    @Column("taskCheckCount")
    private String taskCheckCount;
    @Column("taskCheckSet")
    private String taskCheckSet;
    @Column("taskExecuteTime")
    private String taskExecuteTime;
    @Column("taskScore")
    private String taskScore;
    @Column("taskQuestionNumber")
    private String taskQuestionNumber;
    @Column("taskStartTime")
    private String taskStartTime;
    @Column("taskEndTime")
    private String taskEndTime;
    @Column("taskLocation")
    private String taskLocation;
    @Column("taskParentId")
    private String taskParentId;
    @Column("taskIsFinish")
    @Default(value = "false")
    private boolean taskIsFinish;        //	用做标记任务是否完结
    @Column("taskShopCount")
    private String taskShopCount;

    /**
     * The relation lists are null until assigned, so iterating one on a fresh instance throws
     * NullPointerException.
     */
    @Mapping(Relation.OneToMany)
    @Column("taskEquipmentOrmModelList")
    public ArrayList<EquipmentOrmModel> taskEquipmentOrmModelList;

    @Mapping(Relation.OneToMany)
    @Column("taskCheckTreeOrmModelList")
    public ArrayList<TaskCheckTreeOrmModel> taskCheckTreeOrmModelList;

    /**
     * Holds one result record per task; it is null until a caller assigns it.
     */
    @Mapping(Relation.OneToOne)
    @Column("taskResultOrmModel")
    public TaskResultOrmModel taskResultOrmModel;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public String getTaskTypeId() {
        return taskTypeId;
    }

    public void setTaskTypeId(String taskTypeId) {
        this.taskTypeId = taskTypeId;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    public String getTaskStoreId() {
        return taskStoreId;
    }

    public void setTaskStoreId(String taskStoreId) {
        this.taskStoreId = taskStoreId;
    }

    public String getTaskStoreName() {
        return taskStoreName;
    }

    public void setTaskStoreName(String taskStoreName) {
        this.taskStoreName = taskStoreName;
    }

    public String getTaskSupervisor() {
        return taskSupervisor;
    }

    public void setTaskSupervisor(String taskSupervisor) {
        this.taskSupervisor = taskSupervisor;
    }

    public String getTaskCheckCount() {
        return taskCheckCount;
    }

    public void setTaskCheckCount(String taskCheckCount) {
        this.taskCheckCount = taskCheckCount;
    }

    public String getTaskCheckSet() {
        return taskCheckSet;
    }

    public void setTaskCheckSet(String taskCheckSet) {
        this.taskCheckSet = taskCheckSet;
    }

    public String getTaskExecuteTime() {
        return taskExecuteTime;
    }

    public void setTaskExecuteTime(String taskExecuteTime) {
        this.taskExecuteTime = taskExecuteTime;
    }

    public String getTaskScore() {
        return taskScore;
    }

    public void setTaskScore(String taskScore) {
        this.taskScore = taskScore;
    }

    public String getTaskQuestionNumber() {
        return taskQuestionNumber;
    }

    public void setTaskQuestionNumber(String taskQuestionNumber) {
        this.taskQuestionNumber = taskQuestionNumber;
    }

    public String getTaskStartTime() {
        return taskStartTime;
    }

    public void setTaskStartTime(String taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    public String getTaskEndTime() {
        return taskEndTime;
    }

    public void setTaskEndTime(String taskEndTime) {
        this.taskEndTime = taskEndTime;
    }

    public String getTaskLocation() {
        return taskLocation;
    }

    public void setTaskLocation(String taskLocation) {
        this.taskLocation = taskLocation;
    }

    public String getTaskParentId() {
        return taskParentId;
    }

    public void setTaskParentId(String taskParentId) {
        this.taskParentId = taskParentId;
    }

    /**
     * This boolean getter uses the is-prefix form, which gives the name isTaskIsFinish.
     */
    public boolean isTaskIsFinish() {
        return taskIsFinish;
    }

    public void setTaskIsFinish(boolean taskIsFinish) {
        this.taskIsFinish = taskIsFinish;
    }

    public String getTaskShopCount() {
        return taskShopCount;
    }

    public void setTaskShopCount(String taskShopCount) {
        this.taskShopCount = taskShopCount;
    }
}
