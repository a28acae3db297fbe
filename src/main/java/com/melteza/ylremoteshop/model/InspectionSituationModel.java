/*
 * Holds one principal's inspection counters in Data: the PrincipalID and XM plus four counts. The
 * sample above shows whole numbers 2 to 5, yet every count is a String without a default. Totals
 * therefore need parsing and a null check.
 */
package com.melteza.ylremoteshop.model;

/**
 * 巡检情况
 */

public class InspectionSituationModel extends ApiModel<InspectionSituationModel.Data> {


    public static class Data extends BaseModel {

        /**
         * PrincipalID : 1009
         * XM : 测试用户
         * CheckCount : 2
         * RectificationCount : 3
         * ReCheckCount : 4
         * ExpiredCount : 5
         */

        private String PrincipalID;// 用户ID
        private String XM;
        /**
         * Summing the four counters requires parsing each one first. With the sample values 2, 3,
         * 4 and 5 the total is 14, whereas string concatenation would give 2345.
         */
        private String CheckCount;// 待巡检
        private String RectificationCount;// 待整改
        private String ReCheckCount;// 待回告
        private String ExpiredCount;// 逾期

        public String getPrincipalID() {
            return PrincipalID;
        }

        public void setPrincipalID(String PrincipalID) {
            this.PrincipalID = PrincipalID;
        }

        public String getXM() {
            return XM;
        }

        public void setXM(String XM) {
            this.XM = XM;
        }

        public String getCheckCount() {
            return CheckCount;
        }

        public void setCheckCount(String CheckCount) {
            this.CheckCount = CheckCount;
        }

        public String getRectificationCount() {
            return RectificationCount;
        }

        public void setRectificationCount(String RectificationCount) {
            this.RectificationCount = RectificationCount;
        }

        public String getReCheckCount() {
            return ReCheckCount;
        }

        public void setReCheckCount(String ReCheckCount) {
            this.ReCheckCount = ReCheckCount;
        }

        public String getExpiredCount() {
            return ExpiredCount;
        }

        public void setExpiredCount(String ExpiredCount) {
            this.ExpiredCount = ExpiredCount;
        }
    }
}
