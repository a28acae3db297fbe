/*
 * Parses the check-configuration response: each Data row is one category, named by ParentID and
 * ParentName, and DataValue carries its items. Every id and rating flag is a String, so RatingType
 * "0" has to be compared as text, not as a number.
 */
package com.melteza.ylremoteshop.model;

import java.util.List;

/**
 * 检查项配置
 * <p>
 * One row per check category, with the check items under it.
 */
public class CheckConfigurationModel extends ApiModel<CheckConfigurationModel.Data> {

    /**
     * Extends BaseModel, so each row has an itemId, but the parsed values leave it unset until a
     * caller fills it; DataValue stays null when the key is absent and is empty when the category
     * has no items.
     */
    public static class Data extends BaseModel {

        /**
         * ParentID : 23
         * ParentName : 卫生
         * DataValue : [{"ID":"24","Name":"地面清洁","RatingType":"0"}]
         */

        private String ParentID;
        private String ParentName;
        private List<DataValueBean> DataValue;

        public String getParentID() {
            return ParentID;
        }

        public void setParentID(String ParentID) {
            this.ParentID = ParentID;
        }

        public String getParentName() {
            return ParentName;
        }

        public void setParentName(String ParentName) {
            this.ParentName = ParentName;
        }

        public List<DataValueBean> getDataValue() {
            return DataValue;
        }

        public void setDataValue(List<DataValueBean> DataValue) {
            this.DataValue = DataValue;
        }

        /**
         * One check item. RatingType "0" scores with stars, any other value with yes/no.
         */
        public static class DataValueBean {

            /**
             * ID is the item's server id as text, separate from the category's ParentID; the
             * sample item 24 sits under category 23.
             */
            private String ID;
            private String Name;
            private String RatingType;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getRatingType() {
                return RatingType;
            }

            public void setRatingType(String RatingType) {
                this.RatingType = RatingType;
            }
        }
    }
}
