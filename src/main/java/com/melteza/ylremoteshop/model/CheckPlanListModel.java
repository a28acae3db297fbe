/*
 * Parses the plan-list response into rows of twelve String fields, one plan each, read through
 * plain getters and setters with no logic. Because Data extends BaseModel, each row also carries
 * an observable itemId that a list can fill with the row's position; the parsed values leave it
 * unset.
 */
package com.melteza.ylremoteshop.model;

/**
 * 考评计划列表
 * <p>
 * One row per assessment plan of the company, in the chosen period and of the chosen type.
 */
public class CheckPlanListModel extends ApiModel<CheckPlanListModel.Data> {

    /**
     * Every value is a String as received; CompletionRate is a bare number with no percent sign
     * and DiffTime the time left, as text.
     */
    public static class Data extends BaseModel {

        /**
         * ID : 12
         * Remark : 日常例行考评
         * Type : 0
         * TypeName : 远程
         * StartTime : 2018-05-01
         * EndTime : 2018-05-03
         * DiffTime : 2天
         * CompletionRate : 50
         * CheckProjectCount : 3
         * SuperviseCount : 2
         * ShopCount : 4
         * AvgScore : 80
         */

        private String ID;
        private String Remark;
        /**
         * Type is the code and TypeName its label; the sample pairs "0" with the label 远程, and
         * both stay text.
         */
        private String Type;
        private String TypeName;
        /**
         * StartTime and EndTime are date text as the server formats it; nothing here parses them
         * or checks that StartTime comes before EndTime.
         */
        private String StartTime;
        private String EndTime;
        /**
         * DiffTime carries its unit inside the text, as in the sample's "2天", so it cannot be
         * compared or summed without parsing.
         */
        private String DiffTime;
        private String CompletionRate;
        /**
         * The counts of check items, supervisors and stores for the plan, each as text; a missing
         * key leaves the field null rather than "0".
         */
        private String CheckProjectCount;
        private String SuperviseCount;
        private String ShopCount;
        /**
         * AvgScore is text as well; parse it before any arithmetic and expect null if the key is
         * missing.
         */
        private String AvgScore;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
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

        public String getDiffTime() {
            return DiffTime;
        }

        public void setDiffTime(String DiffTime) {
            this.DiffTime = DiffTime;
        }

        public String getCompletionRate() {
            return CompletionRate;
        }

        public void setCompletionRate(String CompletionRate) {
            this.CompletionRate = CompletionRate;
        }

        public String getCheckProjectCount() {
            return CheckProjectCount;
        }

        public void setCheckProjectCount(String CheckProjectCount) {
            this.CheckProjectCount = CheckProjectCount;
        }

        public String getSuperviseCount() {
            return SuperviseCount;
        }

        public void setSuperviseCount(String SuperviseCount) {
            this.SuperviseCount = SuperviseCount;
        }

        public String getShopCount() {
            return ShopCount;
        }

        public void setShopCount(String ShopCount) {
            this.ShopCount = ShopCount;
        }

        public String getAvgScore() {
            return AvgScore;
        }

        public void setAvgScore(String AvgScore) {
            this.AvgScore = AvgScore;
        }
    }
}
