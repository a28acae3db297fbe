package com.melteza.ylremoteshop.model;

/**
 * 督导巡检的门店列表
 * <p>
 * One row per store the supervisor inspects in the chosen period; each row's itemId is set to its
 * position before the rows are shown.
 */
public class SteeringCheckStoreModel extends ApiModel<SteeringCheckStoreModel.Data> {

    /**
     * One store's check status in the period. All counts are Strings, as the server sends them.
     */
    public static class Data extends BaseModel {

        /**
         * MallID : 2
         * MallName : 商场2
         * CheckCount : 3
         * RectificationCount : 2
         * ReCheckCount : 1
         * ExpiredCount : 0
         */

        private String MallID;// 门店ID
        private String MallName;
        /**
         * The counts are text as sent, for example "3". Parse them before summing or comparing
         * with zero.
         */
        private String CheckCount;// 巡检次数
        private String RectificationCount;// 待整改
        private String ReCheckCount;// 待复检
        /**
         * ExpiredCount is "0" for a store with nothing overdue, and may be absent, in which case
         * it stays null.
         */
        private String ExpiredCount;// 逾期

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
