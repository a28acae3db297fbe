/*
 * Carries a single version record in Data: an ID, a name, a version number string such as 1.0.0, a
 * type, release notes, a download location and a creation time. Every field is a String with no
 * default, so an unset field reads as null. Comparing versions means parsing Num first.
 */
package com.melteza.ylremoteshop.model;

/**
 * 版本检测
 */

public class CheckUpDateModel extends ApiModel<CheckUpDateModel.Data> {


    public static class Data extends BaseModel {

        /**
         * ID : 1
         * Name : 智豚门店端
         * Num : 1.0.0
         * Type : 1
         * Info : 更新说明
         * URL : 下载链接
         * CreateTime :
         */

        private String ID;
        private String Name;
        /**
         * Stored as text like 1.0.0. A plain string comparison would put 1.10.0 before 1.9.0, so
         * version ordering has to compare each dot-separated component as a number.
         */
        private String Num;
        private String Type;
        private String Info;
        private String URL;
        private String CreateTime;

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

        public String getNum() {
            return Num;
        }

        public void setNum(String Num) {
            this.Num = Num;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getInfo() {
            return Info;
        }

        public void setInfo(String Info) {
            this.Info = Info;
        }

        public String getURL() {
            return URL;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}
