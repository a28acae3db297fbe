/*
 * Carries one entry of an inspection-plan list in Data: an ID, a LoginName, XM, the chosen item
 * and store IDs, a remark and a limit. All are strings with no defaults, so each stays null until
 * set.
 */
package com.melteza.ylremoteshop.model;

/**
 * 巡检制定列表
 */

public class FormulateModel extends ApiModel<FormulateModel.Data> {

    public static class Data extends BaseModel {
        /**
         * ID : 22
         * XM : 蓝色
         */

        private String ID;
        private String LoginName;//后台用户ID
        private String XM;
        /**
         * itemIds and storeIds are single strings rather than lists, so several IDs travel packed
         * into one value whose separator this class does not define.
         */
        private String itemIds;
        private String storeIds;
        private String remark;
        /**
         * limit is stored as text, so callers convert it to a number themselves.
         */
        private String limit;

        public String getItemIds() {
            return itemIds;
        }

        public void setItemIds(String itemIds) {
            this.itemIds = itemIds;
        }

        public String getStoreIds() {
            return storeIds;
        }

        public void setStoreIds(String storeIds) {
            this.storeIds = storeIds;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getLoginName() {
            return LoginName;
        }

        public void setLoginName(String LoginName) {
            this.LoginName = LoginName;
        }

        public String getXM() {
            return XM;
        }

        public void setXM(String XM) {
            this.XM = XM;
        }

        public String getLimit() {
            return limit;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }
    }
}
