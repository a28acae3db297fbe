/*
 * Holds the outcome of one task check, stored in the TaskResultOrmModel table and linked
 * one-to-one from TaskOrmModel. It keeps the mall id and name, the province, city and area names,
 * start and end times, DiffDate, location, principal name, check project count, bad review count,
 * TotalScore, Score and a remark. Every field is a String with a plain setter. Every getter
 * returns its field unchanged except getDiffDate, which formats the stored text.
 */
package com.melteza.ylremoteshop.OrmModel;

import android.text.TextUtils;

import com.litesuits.orm.db.annotation.Table;
import com.melteza.ylremoteshop.util.FormatCurrentDataUtil;

@Table("TaskResultOrmModel")
public class TaskResultOrmModel extends ObsOrmModel {
    private String ID;
    private String MallID;
    private String StartTime;
    private String EndTime;
    private String DiffDate;
    private String Location;
    private String PrincipalName;
    private String MallName;
    private String ProvinceName;
    private String CityName;
    private String AreaName;
    private String CheckProjectCount;
    private String BadReviewCount;
    private String TotalScore;
    private String Score;
    private String Remark;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getMallID() {
        return MallID;
    }

    public void setMallID(String mallID) {
        MallID = mallID;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    // Formats the stored seconds as a duration; an empty value is passed on as -1
    public String getDiffDate() {
        // setDiffDate("90") followed by getDiffDate passes 90 to the formatter rather than
        // returning "90", and a null DiffDate also passes -1. A value that is not a whole number
        // within int range, such as "1.5", makes Integer.valueOf throw NumberFormatException here,
        // not in the setter.
        return FormatCurrentDataUtil.getTimeConsumingSecond(TextUtils.isEmpty(DiffDate)?-1:Integer.valueOf(DiffDate));
    }

    /**
     * The setter stores the raw text unchecked, so a bad value surfaces only when getDiffDate is
     * later called.
     */
    public void setDiffDate(String diffDate) {
        DiffDate = diffDate;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getPrincipalName() {
        return PrincipalName;
    }

    public void setPrincipalName(String principalName) {
        PrincipalName = principalName;
    }

    public String getMallName() {
        return MallName;
    }

    public void setMallName(String mallName) {
        MallName = mallName;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public String getCheckProjectCount() {
        return CheckProjectCount;
    }

    public void setCheckProjectCount(String checkProjectCount) {
        CheckProjectCount = checkProjectCount;
    }

    public String getBadReviewCount() {
        return BadReviewCount;
    }

    public void setBadReviewCount(String badReviewCount) {
        BadReviewCount = badReviewCount;
    }

    public String getTotalScore() {
        return TotalScore;
    }

    public void setTotalScore(String totalScore) {
        TotalScore = totalScore;
    }

    public String getScore() {
        return Score;
    }

    public void setScore(String score) {
        Score = score;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
