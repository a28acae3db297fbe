package com.melteza.ylremoteshop.model;

/**
 * 门店自检列表
 * <p>
 * One row per self-inspection of the store in the chosen period; the rows are shown as they are
 * and handed to AdapterPresenter.onItemSelfInspection when tapped.
 */
public class SelfInspectionModel extends ApiModel<SelfInspectionModel.Data> {

    /**
     * Data extends BaseModel, so a row is Serializable and can be passed in an Intent when tapped.
     */
    public static class Data extends BaseModel {

        /**
         * MallName : 商场1
         * UserName : 张三
         * StartTime : 2018-05-08 10:30
         * USETIME : 25
         * Score : 92
         * Remark : 货架已整理
         */

        private String MallName;
        private String UserName;
        private String StartTime;
        /**
         * USETIME keeps the server's upper-case key so Gson can fill it. The getter name follows
         * it.
         */
        private String USETIME;
        /**
         * Score is text, for example "92". Parse it before comparing scores.
         */
        private String Score;
        private String Remark;

        public String getMallName() {
            return MallName;
        }

        public void setMallName(String MallName) {
            this.MallName = MallName;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getUSETIME() {
            return USETIME;
        }

        public void setUSETIME(String USETIME) {
            this.USETIME = USETIME;
        }

        public String getScore() {
            return Score;
        }

        public void setScore(String Score) {
            this.Score = Score;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }
    }
}
