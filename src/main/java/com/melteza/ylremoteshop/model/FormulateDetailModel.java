/*
 * Maps the detail of an inspection plan. Part1 lists plan settings: the set of check projects, a
 * type, start and end times and a remark. Part2 lists each principal with a shop count and user
 * name. The class extends ApiModel with no type argument and declares no Data class, so the two
 * lists are its only content. All fields are strings without defaults.
 */
package com.melteza.ylremoteshop.model;

import java.util.List;

public class FormulateDetailModel extends ApiModel {


    private List<Part1Bean> Part1;
    private List<Part2Bean> Part2;

    public List<Part1Bean> getPart1() {
        return Part1;
    }

    public void setPart1(List<Part1Bean> Part1) {
        this.Part1 = Part1;
    }

    public List<Part2Bean> getPart2() {
        return Part2;
    }

    public void setPart2(List<Part2Bean> Part2) {
        this.Part2 = Part2;
    }

    public static class Part1Bean {
        /**
         * CheckProjectSet : 23|24|25
         * CheckProjectCount : 3
         * Type : 自定义表格
         * Remark : 巡检计划
         */

        private String CheckProjectSet;
        private String CheckProjectCount;
        private String Type;
        /**
         * StartTime and EndTime are not in the sample and stay null unless set.
         */
        private String StartTime;
        private String EndTime;
        private String Remark;

        public String getCheckProjectSet() {
            return CheckProjectSet;
        }

        public void setCheckProjectSet(String CheckProjectSet) {
            this.CheckProjectSet = CheckProjectSet;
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

    public static class Part2Bean {
        /**
         * Principal : 测试用户
         * ShopCount : 1
         * UserName : 1009
         */

        private String Principal;
        private String ShopCount;
        /**
         * The sample puts a numeric ID in UserName and a display name in Principal, so the two
         * fields are not interchangeable.
         */
        private String UserName;

        public String getPrincipal() {
            return Principal;
        }

        public void setPrincipal(String Principal) {
            this.Principal = Principal;
        }

        public String getShopCount() {
            return ShopCount;
        }

        public void setShopCount(String ShopCount) {
            this.ShopCount = ShopCount;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }
    }
}
