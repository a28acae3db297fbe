/*
 * Parses the supervisor's plan screen in one response: header figures in Part1 and the task list
 * in Part2, both declared on the outer class next to the inherited rows. Data is empty, so rows
 * carries nothing of use here. Part1Bean has the same four fields as CheckPlanTopModel.Data, and
 * Part2Bean is close to CheckPlanListModel.Data but has TaskName, PlanID and MallCount and lacks
 * EndTime, TypeName and SuperviseCount.
 */
package com.melteza.ylremoteshop.model;

import java.util.List;

/**
 * 督导的考评计划统计与任务列表
 * <p>
 * Part1 holds the header figures (only the first entry is read), Part2 one row per task of the
 * supervisor. Both lists sit on the outer object and stay null until filled.
 */
public class CheckPlanTopAndContextModel extends ApiModel<CheckPlanTopAndContextModel.Data> {

    /**
     * A caller reading only Part1's first entry must check that the list is non-null and non-empty
     * before get(0).
     */
    private List<Part1Bean> Part1;
    /**
     * Part2 keeps the tasks in the order they were received; nothing here sorts them.
     */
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
     * Empty subclass whose only job is to type rows; its entries hold just BaseModel's itemId.
     */
    public static class Data extends BaseModel {
    }

    /**
     * Same shape as CheckPlanTopModel.Data, but a plain class that does not extend BaseModel, so
     * it is neither observable nor Serializable through that parent.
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
     * One task: ID is the task, PlanID the plan it belongs to.
     */
    public static class Part2Bean {
        /**
         * ID : 31
         * PlanID : 12
         * TaskName : 日常例行考评
         * Type : 0
         * CheckProjectCount : 3
         * StartTime : 2018-05-01
         * DiffTime : 2天
         * AvgScore : 80
         * MallCount : 4
         * CompletionRate : 50
         */

        private String ID;
        /**
         * PlanID links the task to a plan's ID; in the sample task 31 belongs to plan 12, the same
         * ID the plan-list sample shows.
         */
        private String PlanID;
        private String TaskName;
        /**
         * Type is the bare code with no TypeName beside it, unlike the plan list, so a label has
         * to come from elsewhere.
         */
        private String Type;
        private String CheckProjectCount;
        private String StartTime;
        /**
         * No EndTime sits beside DiffTime here, so the task's end is known only through this
         * time-left text.
         */
        private String DiffTime;
        private String AvgScore;
        /**
         * MallCount is the store count for the task, where the plan list has ShopCount; like every
         * value here it is text and may be null.
         */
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

        public String getTaskName() {
            return TaskName;
        }

        public void setTaskName(String TaskName) {
            this.TaskName = TaskName;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getCheckProjectCount() {
            return CheckProjectCount;
        }

        public void setCheckProjectCount(String CheckProjectCount) {
            this.CheckProjectCount = CheckProjectCount;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getDiffTime() {
            return DiffTime;
        }

        public void setDiffTime(String DiffTime) {
            this.DiffTime = DiffTime;
        }

        public String getAvgScore() {
            return AvgScore;
        }

        public void setAvgScore(String AvgScore) {
            this.AvgScore = AvgScore;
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
