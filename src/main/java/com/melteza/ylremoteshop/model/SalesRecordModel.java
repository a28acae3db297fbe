/*
 * Describes one receipt record in Data with fifteen text fields. They are creation and send times,
 * a row number, ids for the record, user, Vip, order and mall, a second user id, a number, a Vip
 * name, an items text, money, a shipping flag and a user name. Every value, Money and IsShip
 * included, is a String returned unchanged, so parsing and null checks fall to callers.
 */
package com.melteza.ylremoteshop.model;

/**
 * 获取小票列表数据Model
 */
public class SalesRecordModel extends ApiModel<SalesRecordModel.Data> {

    public static class Data extends BaseModel {
        private String CreateTime;
        private String RowNumber;
        private String ID;
        private String UserID;
        private String VipId;
        private String Number;
        private String VipName;
        private String Things;
        /**
         * Money is text, so a value like "12.50" keeps its trailing zero but must be parsed before
         * it can be summed.
         */
        private String Money;
        private String IsShip;
        private String SendTime;
        /**
         * UserID1 is a separate field from UserID with its own accessors, so setting one leaves
         * the other unchanged.
         */
        private String UserID1;
        private String OrderID;
        private String MallID;
        private String UserName;

        public String getRowNumber() {
            return RowNumber;
        }

        /**
         * The parameter name differs from the field only in case, so the plain assignment writes
         * the field; the other setters here that are written without this rely on the same
         * difference.
         */
        public void setRowNumber(String rowNumber) {
            RowNumber = rowNumber;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String userID) {
            UserID = userID;
        }

        public String getVipId() {
            return VipId;
        }

        public void setVipId(String vipId) {
            VipId = vipId;
        }

        public String getNumber() {
            return Number;
        }

        public void setNumber(String number) {
            Number = number;
        }

        public String getVipName() {
            return VipName;
        }

        public void setVipName(String vipName) {
            VipName = vipName;
        }

        public String getThings() {
            return Things;
        }

        public void setThings(String things) {
            Things = things;
        }

        public String getMoney() {
            return Money;
        }

        public void setMoney(String money) {
            Money = money;
        }

        public String getIsShip() {
            return IsShip;
        }

        public void setIsShip(String isShip) {
            IsShip = isShip;
        }

        public String getSendTime() {
            return SendTime;
        }

        public void setSendTime(String sendTime) {
            SendTime = sendTime;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getUserID1() {
            return UserID1;
        }

        public void setUserID1(String userID1) {
            UserID1 = userID1;
        }

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String orderID) {
            OrderID = orderID;
        }

        public String getMallID() {
            return MallID;
        }

        public void setMallID(String mallID) {
            MallID = mallID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }
    }
}
