/*
 * Describes the response of a plan-guidance task detail request as two lists kept on the model
 * itself, while its Data type has no fields of its own. Part1 rows hold task-level summary values
 * such as counts, times, averages and a completion rate. Part2 rows hold one entry per mall, each
 * with its start time, score, rectification count and status. Every value is stored and returned
 * as a String exactly as set, so callers do any number or date parsing themselves. Getters return
 * the stored list or field without copying, and return null until the matching setter has run.
 */
package com.melteza.ylremoteshop.model;

import java.util.List;

/**
 * 计划指导任务详情数据Model
 */
public class PlanSteeringDetailModel extends ApiModel<PlanSteeringDetailModel.Data> {

    /**
     * Part1 : [{"CheckProjectSet":"","CheckProjectCount":"","Type":"","StartTime":"","EndTime":"","Remark":"","AvgRectification":"","AvgScore":"","CompletionRate":""}]
     * Part2 : [{"ID":"","MallID":"","StartTime":"","Score":"","RectificationCount":"","MallName":"","StartStatus":"","checkprojectset":""}]
     */

    private List<Part1Bean> Part1;
    /**
     * Part1 and this list are separate rows, and nothing here keeps a link between them. A null
     * list means it was never set, which is a different state from an empty list.
     */
    private List<Part2Bean> Part2;

    /**
     * Returns the same list instance that was set, so a change made through it by one caller is
     * seen by every later reader of this model.
     */
    public List<Part1Bean> getPart1() {
        return Part1;
    }

    public void setPart1(List<Part1Bean> Part1) {
        this.Part1 = Part1;
    }

    public List<Part2Bean> getPart2() {
        return Part2;
    }

    public void setPart2(List<Part2Bean> Part2) {
        this.Part2 = Part2;
    }

    /**
     * One task-level summary row; unlike Part2Bean it does not extend BaseModel. Numeric-looking
     * values such as CheckProjectCount, AvgScore and CompletionRate are kept as raw strings, so a
     * value like "85.5" stays text until a caller parses it.
     */
    public static class Part1Bean {
        /**
         * CheckProjectSet :
         * CheckProjectCount :
         * Type :
         * StartTime :
         * EndTime :
         * Remark :
         * AvgRectification :
         * AvgScore :
         * CompletionRate :
         */

        private String CheckProjectSet;
        private String CheckProjectCount;
        private String Type;
        private String StartTime;
        private String EndTime;
        private String Remark;
        private String AvgRectification;
        private String AvgScore;
        /**
         * CompletionRate, like the averages above it, is only a string; no range or unit is
         * checked here.
         */
        private String CompletionRate;

        public String getCheckProjectSet() {
            return CheckProjectSet;
        }

        public void setCheckProjectSet(String CheckProjectSet) {
            this.CheckProjectSet = CheckProjectSet;
        }

        public String getCheckProjectCount() {
            return CheckProjectCount;
        }

        public void setCheckProjectCount(String CheckProjectCount) {
            this.CheckProjectCount = CheckProjectCount;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getAvgRectification() {
            return AvgRectification;
        }

        public void setAvgRectification(String AvgRectification) {
            this.AvgRectification = AvgRectification;
        }

        public String getAvgScore() {
            return AvgScore;
        }

        public void setAvgScore(String AvgScore) {
            this.AvgScore = AvgScore;
        }

        public String getCompletionRate() {
            return CompletionRate;
        }

        public void setCompletionRate(String CompletionRate) {
            this.CompletionRate = CompletionRate;
        }
    }

    /**
     * One per-mall row; it extends BaseModel, unlike Part1Bean.
     */
    public static class Part2Bean extends BaseModel {
        /**
         * ID :
         * MallID :
         * StartTime :
         * Score :
         * RectificationCount :
         * MallName :
         * StartStatus :
         * checkprojectset :
         */

        private String ID;
        private String MallID;
        private String StartTime;
        private String Score;
        private String RectificationCount;
        private String MallName;
        private String StartStatus;
        /**
         * Lowercase checkprojectset matches the sample key above, unlike Part1Bean's
         * CheckProjectSet, so its accessors are getCheckprojectset and setCheckprojectset.
         */
        private String checkprojectset;

        public String getCheckprojectset() {
            return checkprojectset;
        }

        public void setCheckprojectset(String checkprojectset) {
            this.checkprojectset = checkprojectset;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getMallID() {
            return MallID;
        }

        public void setMallID(String MallID) {
            this.MallID = MallID;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getScore() {
            return Score;
        }

        public void setScore(String Score) {
            this.Score = Score;
        }

        public String getRectificationCount() {
            return RectificationCount;
        }

        public void setRectificationCount(String RectificationCount) {
            this.RectificationCount = RectificationCount;
        }

        public String getMallName() {
            return MallName;
        }

        public void setMallName(String MallName) {
            this.MallName = MallName;
        }

        public String getStartStatus() {
            return StartStatus;
        }

        public void setStartStatus(String StartStatus) {
            this.StartStatus = StartStatus;
        }
    }

    /**
     * Left without fields; the content of this response lives in Part1 and Part2 on the enclosing
     * model, not in this type.
     */
    public static class Data extends BaseModel {

    }
}
