/*
 * Maps an inspection-record response whose content sits in two top-level lists rather than in
 * Data: Part1 holds plan summary figures and Part2 holds rows that each combine plan, mall,
 * principal, score and task fields. Data is declared empty, so everything a caller reads comes
 * through getPart1 and getPart2. All fields, numeric ones included, are strings with no defaults.
 * Readers parse them and handle null for any value that was never set.
 */
package com.melteza.ylremoteshop.model;

import java.util.List;

/**
 * 检查记录
 */

public class CheckRecordModel extends ApiModel<CheckRecordModel.Data> {


    /**
     * Both lists stay null until set, and neither getter substitutes an empty list, so callers
     * check for null before iterating. The getters return the stored reference itself, so changes
     * a caller makes to the list show up in this model.
     */
    private List<Part1Bean> Part1;
    private List<Part2Bean> Part2;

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
     * Declares no fields, so the ApiModel type argument gives callers nothing to read. The two
     * lists on the outer class hold the content.
     */
    public static class Data extends BaseModel {

    }

    /**
     * Summary figures for a plan. The sample above shows small whole numbers such as PlanCount 8,
     * yet each value is stored as a String that callers must convert themselves.
     */
    public static class Part1Bean {
        /**
         * PlanCount : 8
         * AvgItemCount : 16
         * AvgShopCount : 5
         * CompletionRate : 88
         */

        private String PlanCount;
        private String AvgItemCount;
        private String AvgShopCount;
        /**
         * Part2Bean has its own CompletionRate. The two are separate fields and nothing here keeps
         * them equal.
         */
        private String CompletionRate;

        public String getPlanCount() {
            return PlanCount;
        }

        public void setPlanCount(String PlanCount) {
            this.PlanCount = PlanCount;
        }

        public String getAvgItemCount() {
            return AvgItemCount;
        }

        public void setAvgItemCount(String AvgItemCount) {
            this.AvgItemCount = AvgItemCount;
        }

        public String getAvgShopCount() {
            return AvgShopCount;
        }

        public void setAvgShopCount(String AvgShopCount) {
            this.AvgShopCount = AvgShopCount;
        }

        public String getCompletionRate() {
            return CompletionRate;
        }

        public void setCompletionRate(String CompletionRate) {
            this.CompletionRate = CompletionRate;
        }
    }

    /**
     * One row of the record list, combining the plan and mall IDs with the mall name, the
     * responsible principal, the check projects, scores and task details.
     */
    public static class Part2Bean {
        /**
         * ID : 1
         * PlanID : 8
         * MallID : 2
         * MallName : 商场2
         * CheckProjectCount : 12
         * CheckProjectSet : aaaa1|aaaa2|aaaa3|aaaa4|aaaa5|aaaa6|aaaa7|aaaa8|aaaa9|aaaa10|aaaa11|aaaa12
         * PrincipalID : 1009
         * PrincipalName : 测试用户
         * Type : 演示白色表格
         * DiffTime : 20
         * BadReviewCount : 3
         * AvgScore : 100
         * TaskName : 测试1号
         * MallCount : 5
         * CompletionRate : 88
         */

        private String ID;
        private String PlanID;
        private String MallID;
        private String MallName;
        private String CheckProjectCount;
        /**
         * Holds entries joined by '|'. In the sample, splitting on '|' gives twelve names, which
         * matches CheckProjectCount 12. Nothing here checks that the count matches the split
         * length, so code that relies on both must keep them in step.
         */
        private String CheckProjectSet;
        private String PrincipalID;
        private String PrincipalName;
        private String Type;
        private String DiffTime;
        private String BadReviewCount;
        private String AvgScore;
        private String TaskName;
        /**
         * StartTime is missing from the sample above and has no default, so it stays null unless
         * set.
         */
        private String StartTime;
        private String MallCount;
        private String CompletionRate;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getPlanID() {
            return PlanID;
        }

        public void setPlanID(String PlanID) {
            this.PlanID = PlanID;
        }

        public String getMallID() {
            return MallID;
        }

        public void setMallID(String MallID) {
            this.MallID = MallID;
        }

        public String getMallName() {
            return MallName;
        }

        public void setMallName(String MallName) {
            this.MallName = MallName;
        }

        public String getCheckProjectCount() {
            return CheckProjectCount;
        }

        public void setCheckProjectCount(String CheckProjectCount) {
            this.CheckProjectCount = CheckProjectCount;
        }

        public String getCheckProjectSet() {
            return CheckProjectSet;
        }

        public void setCheckProjectSet(String CheckProjectSet) {
            this.CheckProjectSet = CheckProjectSet;
        }

        public String getPrincipalID() {
            return PrincipalID;
        }

        public void setPrincipalID(String PrincipalID) {
            this.PrincipalID = PrincipalID;
        }

        public String getPrincipalName() {
            return PrincipalName;
        }

        public void setPrincipalName(String PrincipalName) {
            this.PrincipalName = PrincipalName;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getDiffTime() {
            return DiffTime;
        }

        public void setDiffTime(String DiffTime) {
            this.DiffTime = DiffTime;
        }

        public String getBadReviewCount() {
            return BadReviewCount;
        }

        public void setBadReviewCount(String BadReviewCount) {
            this.BadReviewCount = BadReviewCount;
        }

        public String getAvgScore() {
            return AvgScore;
        }

        public void setAvgScore(String AvgScore) {
            this.AvgScore = AvgScore;
        }

        public String getTaskName() {
            return TaskName;
        }

        public void setTaskName(String TaskName) {
            this.TaskName = TaskName;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getMallCount() {
            return MallCount;
        }

        public void setMallCount(String MallCount) {
            this.MallCount = MallCount;
        }

        public String getCompletionRate() {
            return CompletionRate;
        }

        public void setCompletionRate(String CompletionRate) {
            this.CompletionRate = CompletionRate;
        }
    }
}
