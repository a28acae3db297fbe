/*
 * Describes a rectification interaction response as two lists kept on the model itself, while its
 * Data type has no fields. Each Part1 row holds one check item's record: ids for the item, its
 * parent, principal, mall, check project and task, then a score, status and flag, a remark with up
 * to three picture URLs, and a second remark with its own three picture URLs under R_ names. Each
 * Part2 row holds one entry with its user, time, text, up to three image values and a user type
 * with its display name. All values are Strings returned as set, and they read null until set.
 */
package com.melteza.ylremoteshop.model;

import java.util.List;

/**
 * 协助改正互动记录数据Model
 */
public class RectificationInteractionModel extends ApiModel<RectificationInteractionModel.Data> {

    /**
     * Part2 : [{"ItemID":"","UserID":"","UserType":"","MallID":"","DT":"","RectificationContent":"","Img1":"","Img2":"","Img3":"","UserTypeName":""}]
     */

    private List<Part1Bean> Part1;
    /**
     * Only Part2 is described in the sample comment above, while Part1's shape is given in
     * Part1Bean's own comment. Both getters return their list without copying it.
     */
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

    /**
     * Pictures come in two fixed sets of three: PicUrl1 to PicUrl3 beside Remark, and R_PicUrl1 to
     * R_PicUrl3 beside R_Remark, so a fourth picture has no field to land in. Score, Status and
     * Flag are text, so compare them as strings or parse them first.
     */
    public static class Part1Bean {
        /**
         * CreateTime : 2018-04-19T14:25:51
         * Flag :
         * Status : 1
         * ID : 1
         * ParentID : 7
         * PrincipalID : 
         * MallID : 4
         * CheckProjectID : 12
         * Score : 0
         * Remark : 安检询问是
         * PicUrl1 : 
         * PicUrl2 : 
         * PicUrl3 : 
         * R_Remark : 下手机啦会分了解的stjcj
         * R_PicUrl1 : 
         * R_PicUrl2 : 
         * R_PicUrl3 : 
         */

        private String CreateTime;
        private String Flag;
        private String Status;
        private String ID;
        private String ParentID;
        private String PrincipalID;
        private String MallID;
        private String CheckProjectID;
        private String Score;
        private String Remark;
        private String PicUrl1;
        private String PicUrl2;
        private String PicUrl3;
        private String R_Remark;
        private String R_PicUrl1;
        private String R_PicUrl2;
        private String R_PicUrl3;
        /**
         * TaskID is not among the sample keys above; it has accessors like the others and stays
         * null unless set.
         */
        private String TaskID;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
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

        public String getMallID() {
            return MallID;
        }

        public void setMallID(String MallID) {
            this.MallID = MallID;
        }

        public String getCheckProjectID() {
            return CheckProjectID;
        }

        public void setCheckProjectID(String CheckProjectID) {
            this.CheckProjectID = CheckProjectID;
        }

        public String getScore() {
            return Score;
        }

        public void setScore(String Score) {
            this.Score = Score;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getPicUrl1() {
            return PicUrl1;
        }

        public void setPicUrl1(String PicUrl1) {
            this.PicUrl1 = PicUrl1;
        }

        public String getPicUrl2() {
            return PicUrl2;
        }

        public void setPicUrl2(String PicUrl2) {
            this.PicUrl2 = PicUrl2;
        }

        public String getPicUrl3() {
            return PicUrl3;
        }

        public void setPicUrl3(String PicUrl3) {
            this.PicUrl3 = PicUrl3;
        }

        public String getR_Remark() {
            return R_Remark;
        }

        public void setR_Remark(String R_Remark) {
            this.R_Remark = R_Remark;
        }

        public String getR_PicUrl1() {
            return R_PicUrl1;
        }

        public void setR_PicUrl1(String R_PicUrl1) {
            this.R_PicUrl1 = R_PicUrl1;
        }

        public String getR_PicUrl2() {
            return R_PicUrl2;
        }

        public void setR_PicUrl2(String R_PicUrl2) {
            this.R_PicUrl2 = R_PicUrl2;
        }

        public String getR_PicUrl3() {
            return R_PicUrl3;
        }

        public void setR_PicUrl3(String R_PicUrl3) {
            this.R_PicUrl3 = R_PicUrl3;
        }

        public String getFlag() {
            return Flag;
        }

        public void setFlag(String Flag) {
            this.Flag = Flag;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getTaskID() {
            return TaskID;
        }

        public void setTaskID(String TaskID) {
            this.TaskID = TaskID;
        }
    }

    /**
     * One interaction entry. Besides the keys in the sample above it carries its own id field. The
     * three images are held as separate fields, Img1 to Img3, rather than as a list, so code that
     * shows them must check each one for null or empty.
     */
    public static class Part2Bean {
        /**
         * ItemID :
         * UserID :
         * UserType :
         * MallID :
         * DT :
         * RectificationContent :
         * Img1 :
         * Img2 :
         * Img3 :
         * UserTypeName :
         */

        private String id; //作为该条item的唯一id
        private String ItemID;
        private String UserID;
        /**
         * UserType holds the raw code and UserTypeName a display name for it. Each is set on its
         * own, and nothing keeps the two consistent.
         */
        private String UserType;
        private String MallID;
        /**
         * DT is kept as the raw time string; no format is applied here.
         */
        private String DT;
        private String RectificationContent;
        private String Img1;
        private String Img2;
        private String Img3;
        private String UserTypeName;

        /**
         * Returns the id set on this entry, which is separate from ItemID; it stays null until
         * setId is called.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getItemID() {
            return ItemID;
        }

        public void setItemID(String ItemID) {
            this.ItemID = ItemID;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public String getUserType() {
            return UserType;
        }

        public void setUserType(String UserType) {
            this.UserType = UserType;
        }

        public String getMallID() {
            return MallID;
        }

        public void setMallID(String MallID) {
            this.MallID = MallID;
        }

        public String getDT() {
            return DT;
        }

        public void setDT(String DT) {
            this.DT = DT;
        }

        public String getRectificationContent() {
            return RectificationContent;
        }

        public void setRectificationContent(String RectificationContent) {
            this.RectificationContent = RectificationContent;
        }

        public String getImg1() {
            return Img1;
        }

        public void setImg1(String Img1) {
            this.Img1 = Img1;
        }

        public String getImg2() {
            return Img2;
        }

        public void setImg2(String Img2) {
            this.Img2 = Img2;
        }

        public String getImg3() {
            return Img3;
        }

        public void setImg3(String Img3) {
            this.Img3 = Img3;
        }

        public String getUserTypeName() {
            return UserTypeName;
        }

        public void setUserTypeName(String UserTypeName) {
            this.UserTypeName = UserTypeName;
        }
    }

    /**
     * Left without fields; the content of this response is in Part1 and Part2 on the enclosing
     * model.
     */
    public static class Data extends BaseModel {

    }
}
