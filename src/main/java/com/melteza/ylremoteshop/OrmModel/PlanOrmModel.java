/*
 * Holds one inspection plan for LiteOrm in table "PlanOrmModel", with every field in a plan*
 * column and its tasks in a one-to-many TaskOrmModel list. Counts, scores, rates and times are all
 * kept as strings; only planIsFinish is typed, as a boolean. The title is the only bindable
 * property. setPlanTitle notifies BR.planTitle, while the other setters assign silently, so views
 * bound to other values do not refresh when they change.
 */
package com.melteza.ylremoteshop.OrmModel;

import android.databinding.Bindable;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Default;
import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.Relation;

import java.util.ArrayList;

import com.melteza.ylremoteshop.BR;

/**
 *  功能：检查计划
 */

@Table("PlanOrmModel")
public class PlanOrmModel extends ObsOrmModel {
    @Column("planId")
    private String planId;
    /**
     * planParentId is a plain string reference, and the class does not link it to another plan
     * object.
     */
    @Column("planParentId")
    private String planParentId;
    @Column("planTitle")
    private String planTitle;
    @Column("planTypeId")
    private String planTypeId;
    @Column("planTypeName")
    private String planTypeName;
    /**
     * Start and end times are unparsed text, and nothing checks that the start comes before the
     * end.
     */
    @Column("planStartTime")
    private String planStartTime;
    @Column("planEndTime")
    private String planEndTime;
    /**
     * These statistics arrive as text and are returned unchanged, so any formatting or arithmetic
     * belongs to the caller.
     */
    @Column("planCheckCount")
    private String planCheckCount;
    @Column("planAverageImprovement")
    private String planAverageImprovement;
    @Column("planAverageScore")
    private String planAverageScore;
    @Column("planFinishingRate")
    private String planFinishingRate;
    /**
     * The column default is false, and a new Java instance also holds false, so a plan reads as
     * unfinished until setPlanIsFinish(true) is called.
     */
    @Column("planIsFinish")
    @Default("false")
    private boolean planIsFinish;
    /**
     * planDiffTime is returned raw, unlike RectificationOrmModel.getDiffDate, which formats its
     * value.
     */
    @Column("planDiffTime")
    private String planDiffTime;
    @Column("planExecuteTime")
    private String planExecuteTime;
    @Column("planSuperviseCount")
    private String planSuperviseCount;
    @Column("planShopCount")
    private String planShopCount;
    /**
     * planCheckSet is a single string column, and the class places no structure on it.
     */
    @Column("planCheckSet")
    private String planCheckSet;

    /**
     * The task list is public, starts null and is persisted through the one-to-many mapping.
     * Callers must create it before adding tasks.
     */
    @Column("planTaskOrmModelList")
    @Mapping(Relation.OneToMany)
    public ArrayList<TaskOrmModel> planTaskOrmModelList;

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPlanParentId() {
        return planParentId;
    }

    public void setPlanParentId(String planParentId) {
        this.planParentId = planParentId;
    }

    @Bindable
    public String getPlanTitle() {
        return planTitle;
    }

    public void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
        notifyPropertyChanged(BR.planTitle);
    }

    public String getPlanTypeId() {
        return planTypeId;
    }

    public void setPlanTypeId(String planTypeId) {
        this.planTypeId = planTypeId;
    }

    public String getPlanTypeName() {
        return planTypeName;
    }

    public void setPlanTypeName(String planTypeName) {
        this.planTypeName = planTypeName;
    }

    public String getPlanStartTime() {
        return planStartTime;
    }

    public void setPlanStartTime(String planStartTime) {
        this.planStartTime = planStartTime;
    }

    public String getPlanEndTime() {
        return planEndTime;
    }

    public void setPlanEndTime(String planEndTime) {
        this.planEndTime = planEndTime;
    }

    public String getPlanCheckCount() {
        return planCheckCount;
    }

    public void setPlanCheckCount(String planCheckCount) {
        this.planCheckCount = planCheckCount;
    }

    public String getPlanAverageImprovement() {
        return planAverageImprovement;
    }

    public void setPlanAverageImprovement(String planAverageImprovement) {
        this.planAverageImprovement = planAverageImprovement;
    }

    public String getPlanAverageScore() {
        return planAverageScore;
    }

    public void setPlanAverageScore(String planAverageScore) {
        this.planAverageScore = planAverageScore;
    }

    public String getPlanFinishingRate() {
        return planFinishingRate;
    }

    public void setPlanFinishingRate(String planFinishingRate) {
        this.planFinishingRate = planFinishingRate;
    }

    /**
     * Getter for planIsFinish, named isPlanIsFinish by the boolean getter convention.
     */
    public boolean isPlanIsFinish() {
        return planIsFinish;
    }

    public void setPlanIsFinish(boolean planIsFinish) {
        this.planIsFinish = planIsFinish;
    }

    public String getPlanExecuteTime() {
        return planExecuteTime;
    }

    public void setPlanExecuteTime(String planExecuteTime) {
        this.planExecuteTime = planExecuteTime;
    }

    public String getPlanDiffTime() {
        return planDiffTime;
    }

    public void setPlanDiffTime(String planDiffTime) {
        this.planDiffTime = planDiffTime;
    }

    public String getPlanSuperviseCount() {
        return planSuperviseCount;
    }

    public void setPlanSuperviseCount(String planSuperviseCount) {
        this.planSuperviseCount = planSuperviseCount;
    }

    public String getPlanShopCount() {
        return planShopCount;
    }

    public void setPlanShopCount(String planShopCount) {
        this.planShopCount = planShopCount;
    }

    public String getPlanCheckSet() {
        return planCheckSet;
    }

    public void setPlanCheckSet(String planCheckSet) {
        this.planCheckSet = planCheckSet;
    }
}
