/*
 * Carries one summary record for a plan-guidance task in its Data type. The record holds the mall
 * with its parent and principal ids, province, city and area names, the principal's name, a
 * check-project count, a type with a display name, start and end times and a remark. All values
 * are Strings that the accessors pass through unchanged, with null returned for any value never
 * set. The outer class has no members of its own and only binds Data as the type argument of
 * ApiModel.
 */
package com.melteza.ylremoteshop.model;

/**
 * 计划指导任务概况数据Model
 */
public class PlanSteeringTaskTopModel extends ApiModel<PlanSteeringTaskTopModel.Data> {

    /**
     * Single record type that extends BaseModel. TypeName is not among the keys listed in the
     * sample below, yet it has accessors like the others and stays null unless set.
     */
    public static class Data extends BaseModel {
        /**
         * MallID :
         * MallName :
         * ParentID :
         * PrincipalID :
         * ProvinceName :
         * CityName :
         * AreaName :
         * PrincipalName :
         * CheckProjectCount :
         * Type :
         * StartTime :
         * EndTime :
         * Remark :
         */

        private String MallID;
        private String MallName;
        private String ParentID;
        private String PrincipalID;
        private String ProvinceName;
        private String CityName;
        private String AreaName;
        private String PrincipalName;
        /**
         * The count is kept as text, so a caller must parse it and handle an empty or null value
         * before doing any arithmetic.
         */
        private String CheckProjectCount;
        /**
         * Type holds the raw code, while TypeName is set separately and holds a name for it;
         * nothing here keeps the two in step.
         */
        private String Type;
        /**
         * Start and end times are stored as given; no format, and no ordering between the two, is
         * checked.
         */
        private String StartTime;
        private String EndTime;
        private String Remark;
        private String TypeName;

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }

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

        public String getParentID() {
            return ParentID;
        }

        public void setParentID(String ParentID) {
            this.ParentID = ParentID;
        }

        public String getPrincipalID() {
            return PrincipalID;
        }

        public void setPrincipalID(String PrincipalID) {
            this.PrincipalID = PrincipalID;
        }

        public String getProvinceName() {
            return ProvinceName;
        }

        public void setProvinceName(String ProvinceName) {
            this.ProvinceName = ProvinceName;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
        }

        public String getPrincipalName() {
            return PrincipalName;
        }

        public void setPrincipalName(String PrincipalName) {
            this.PrincipalName = PrincipalName;
        }

        public String getCheckProjectCount() {
            return CheckProjectCount;
        }

        public void setCheckProjectCount(String CheckProjectCount) {
            this.CheckProjectCount = CheckProjectCount;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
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

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }
    }
}
