/*
 * Describes one self-inspection list in Data: a row count, a parent id and name, and a list of
 * check-project entries. Each entry holds a user, id, name, parent id, score, and a rating type
 * with its name. Values are returned as set, except Score, whose getter trims the text to the part
 * before the first dot.
 */
package com.melteza.ylremoteshop.model;

import android.text.TextUtils;

import java.util.List;

/**
 * 自查记录列表数据Model
 */
public class SelfInspectionListModel extends ApiModel<SelfInspectionListModel.Data> {

    public static class Data extends BaseModel {
        /**
         * rows : 4
         * ParentID : 62
         * ParentName :
         * CheckProjectValue : [{"UserID":"","ID":"5","Name":"业绩","ParentID":"","Score":"","RatingType":"","RatingTypeName":""},{"UserID":"","ID":"5","Name":"业绩","ParentID":"5","Score":"12.14","RatingType":"0","RatingTypeName":"成绩"},{"UserID":"","ID":"6","Name":"业绩2","ParentID":"5","Score":"20","RatingType":"1","RatingTypeName":"扣分"},{"UserID":"","ID":"7","Name":"服务","ParentID":"","Score":"","RatingType":"","RatingTypeName":""}]
         */

        private int rows;
        /**
         * Here ParentID is an int, while each entry's ParentID is a String, so comparing the two
         * needs a conversion; an unset int reads 0.
         */
        private int ParentID;
        private String ParentName;
        private List<CheckProjectValueBean> CheckProjectValue;

        public int getRows() {
            return rows;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }

        public int getParentID() {
            return ParentID;
        }

        public void setParentID(int ParentID) {
            this.ParentID = ParentID;
        }

        public String getParentName() {
            return ParentName;
        }

        public void setParentName(String ParentName) {
            this.ParentName = ParentName;
        }

        public List<CheckProjectValueBean> getCheckProjectValue() {
            return CheckProjectValue;
        }

        public void setCheckProjectValue(List<CheckProjectValueBean> CheckProjectValue) {
            this.CheckProjectValue = CheckProjectValue;
        }

        /**
         * One check-project entry. In the sample, several entries share an ID and some have empty
         * Score and RatingType, so empty text is an expected value here.
         */
        public static class CheckProjectValueBean {
            /**
             * UserID :
             * ID : 5
             * Name : 业绩
             * ParentID :
             * Score :
             * RatingType :
             * RatingTypeName :
             */

            private String UserID;
            private String ID;
            private String Name;
            private String ParentID;
            private String Score;
            private String RatingType;
            private String RatingTypeName;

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

            public String getParentID() {
                return ParentID;
            }

            public void setParentID(String ParentID) {
                this.ParentID = ParentID;
            }

            public String getUserID() {
                return UserID;
            }

            public void setUserID(String userID) {
                UserID = userID;
            }

            /**
             * A null or empty Score yields "0". Otherwise the text is split on literal dots and
             * the first piece is returned, so "12.14" gives "12" and "20" gives "20". The fraction
             * is dropped, not rounded, so "12.99" also gives "12".
             */
            public String getScore() {
                return TextUtils.isEmpty(Score) ? "0" : Score.split("\\.")[0];
            }

            public void setScore(String Score) {
                this.Score = Score;
            }

            /**
             * RatingType holds a raw code and RatingTypeName its display text; they are set
             * separately and nothing keeps them aligned.
             */
            public String getRatingType() {
                return RatingType;
            }

            public void setRatingType(String RatingType) {
                this.RatingType = RatingType;
            }

            public String getRatingTypeName() {
                return RatingTypeName;
            }

            public void setRatingTypeName(String RatingTypeName) {
                this.RatingTypeName = RatingTypeName;
            }
        }
    }
}
