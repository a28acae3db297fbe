package com.melteza.ylremoteshop.model;

/**
 * 考评计划统计
 * <p>
 * The header figures of the assessment plans of the company, in the chosen period and of the
 * chosen type; only the first row is read.
 */
public class CheckPlanTopModel extends ApiModel<CheckPlanTopModel.Data> {

    /**
     * Every value is a String as received, and CompletionRate is a bare number with no percent
     * sign.
     */
    public static class Data extends BaseModel {

        /**
         * PlanCount : 8
         * AvgItemCount : 16
         * AvgShopCount : 5
         * CompletionRate : 88
         */

        private String PlanCount;
        /**
         * Gson fills each field by its exact name. Only the first row is read, so check that
         * getRows() is non-null and non-empty first.
         */
        private String AvgItemCount;
        private String AvgShopCount;
        /**
         * CompletionRate arrives as, for example, "88", and is shown as "88%" once the sign is
         * added.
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
}
