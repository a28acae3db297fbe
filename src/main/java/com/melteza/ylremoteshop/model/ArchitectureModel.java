package com.melteza.ylremoteshop.model;

import java.util.List;

/**
 * 组织架构
 * <p>
 * The staff of a company, one row per user type with the users of that type.
 */
public class ArchitectureModel extends ApiModel<ArchitectureModel.Data> {

    /**
     * Gson fills these fields by their exact names, TypeName and DevValue. Renaming a field stops
     * it from being filled.
     */
    public static class Data extends BaseModel {

        /**
         * TypeName : 督导
         * DevValue : [{"ID":"1009","XM":"测试用户","LoginName":"13800000000","ShopID":"1","MallName":"商场1","RoleID":"1001"}]
         */

        private String TypeName;
        /**
         * DevValue is null when the key is absent. Check it before iterating.
         */
        private List<DevValueBean> DevValue;

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }

        public List<DevValueBean> getDevValue() {
            return DevValue;
        }

        public void setDevValue(List<DevValueBean> DevValue) {
            this.DevValue = DevValue;
        }

        /**
         * One user: XM is the person's name and may be empty, LoginName the account, ShopID and
         * MallName the store the user belongs to and RoleID the user type.
         */
        public static class DevValueBean {

            /**
             * ID is a String, so compare ids with equals(), not ==.
             */
            private String ID;
            /**
             * XM can be empty, so a caller that shows a name should fall back to LoginName.
             */
            private String XM;
            private String LoginName;
            private String ShopID;
            private String MallName;
            /**
             * RoleID is kept as text. Parse it before comparing it numerically.
             */
            private String RoleID;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getXM() {
                return XM;
            }

            public void setXM(String XM) {
                this.XM = XM;
            }

            public String getLoginName() {
                return LoginName;
            }

            public void setLoginName(String LoginName) {
                this.LoginName = LoginName;
            }

            public String getShopID() {
                return ShopID;
            }

            public void setShopID(String ShopID) {
                this.ShopID = ShopID;
            }

            public String getMallName() {
                return MallName;
            }

            public void setMallName(String MallName) {
                this.MallName = MallName;
            }

            public String getRoleID() {
                return RoleID;
            }

            public void setRoleID(String RoleID) {
                this.RoleID = RoleID;
            }
        }
    }
}
