/*
 * Holds one scored node per Data: its ParentID, an average score rate and a name, all as strings.
 * The class stores only the parent link; it holds no children and builds no tree.
 */
package com.melteza.ylremoteshop.model;

public class CobwebModel extends ApiModel<CobwebModel.Data> {


    public static class Data extends BaseModel {

        /**
         * ParentID : 55
         * AvgScoreRate : 88
         * Name : 商品检查
         */

        private String ParentID;
        private String AvgScoreRate;
        private String Name;

        public String getParentID() {
            return ParentID;
        }

        public void setParentID(String ParentID) {
            this.ParentID = ParentID;
        }

        public String getAvgScoreRate() {
            return AvgScoreRate;
        }

        public void setAvgScoreRate(String AvgScoreRate) {
            this.AvgScoreRate = AvgScoreRate;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }
}
