/*
 * Describes one closed-loop rectification item for a mall and check project. It holds the original
 * score, remark and three picture URLs, the R_ prefixed reply remark and pictures, and flag,
 * status, name and timing values. All values are strings, and the accessors copy them unchanged
 * except getDiffDate, which turns the stored value into formatted text through
 * FormatCurrentDataUtil. A RectificationInteractionOrmModel is attached as a public field.
 */
package com.melteza.ylremoteshop.OrmModel;

import android.text.TextUtils;

import com.litesuits.orm.db.annotation.Table;
import com.melteza.ylremoteshop.util.FormatCurrentDataUtil;

/**
 * 功能：闭环整改
 */

@Table("RectificationOrmModel")
public class RectificationOrmModel extends ObsOrmModel {

    /**
     * CreateTime stays as unparsed text, unlike DiffDate.
     */
    private String CreateTime;
    private String ID;
    private String ParentID;
    /**
     * FounderID and PrincipalID are separate user references kept as text.
     */
    private String FounderID;
    private String PrincipalID;
    private String MallID;
    private String MallName;
    private String ProvinceID;
    private String CityID;
    private String AreaID;
    private String CheckProjectID;
    private String CheckProjectName;
    private String Score;
    private String Remark;
    /**
     * The three original picture URLs and the R_ prefixed ones are independent fields, so writing
     * the reply never changes the original values.
     */
    private String PicUrl1;
    private String PicUrl2;
    private String PicUrl3;

    private String R_Remark;
    private String R_PicUrl1;
    private String R_PicUrl2;
    private String R_PicUrl3;

    /**
     * Flag and Status are raw strings, and no allowed values are enforced here.
     */
    private String Flag;
    private String Status;
    private String DiffDate;
    private String Name;

    public RectificationInteractionOrmModel rectificationInteractionOrmModel;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public String getFounderID() {
        return FounderID;
    }

    public void setFounderID(String founderID) {
        FounderID = founderID;
    }

    public String getPrincipalID() {
        return PrincipalID;
    }

    public void setPrincipalID(String principalID) {
        PrincipalID = principalID;
    }

    public String getMallID() {
        return MallID;
    }

    public void setMallID(String mallID) {
        MallID = mallID;
    }

    public String getMallName() {
        return MallName;
    }

    public void setMallName(String mallName) {
        MallName = mallName;
    }

    public String getProvinceID() {
        return ProvinceID;
    }

    public void setProvinceID(String provinceID) {
        ProvinceID = provinceID;
    }

    public String getCityID() {
        return CityID;
    }

    public void setCityID(String cityID) {
        CityID = cityID;
    }

    public String getAreaID() {
        return AreaID;
    }

    public void setAreaID(String areaID) {
        AreaID = areaID;
    }

    public String getCheckProjectID() {
        return CheckProjectID;
    }

    public void setCheckProjectID(String checkProjectID) {
        CheckProjectID = checkProjectID;
    }

    public String getCheckProjectName() {
        return CheckProjectName;
    }

    public void setCheckProjectName(String checkProjectName) {
        CheckProjectName = checkProjectName;
    }

    public String getScore() {
        return Score;
    }

    public void setScore(String score) {
        Score = score;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getPicUrl1() {
        return PicUrl1;
    }

    public void setPicUrl1(String picUrl1) {
        PicUrl1 = picUrl1;
    }

    public String getPicUrl2() {
        return PicUrl2;
    }

    public void setPicUrl2(String picUrl2) {
        PicUrl2 = picUrl2;
    }

    public String getPicUrl3() {
        return PicUrl3;
    }

    public void setPicUrl3(String picUrl3) {
        PicUrl3 = picUrl3;
    }

    public String getR_Remark() {
        return R_Remark;
    }

    public void setR_Remark(String r_Remark) {
        R_Remark = r_Remark;
    }

    public String getR_PicUrl1() {
        return R_PicUrl1;
    }

    public void setR_PicUrl1(String r_PicUrl1) {
        R_PicUrl1 = r_PicUrl1;
    }

    public String getR_PicUrl2() {
        return R_PicUrl2;
    }

    public void setR_PicUrl2(String r_PicUrl2) {
        R_PicUrl2 = r_PicUrl2;
    }

    public String getR_PicUrl3() {
        return R_PicUrl3;
    }

    public void setR_PicUrl3(String r_PicUrl3) {
        R_PicUrl3 = r_PicUrl3;
    }

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * Returns formatted text, not the stored string. A null or empty DiffDate passes -1 to
     * getTimeRangeSecond; otherwise the text is parsed, so "90" yields getTimeRangeSecond(90).
     * Non-numeric text such as "1.5", or a value beyond the int range, throws
     * NumberFormatException here. For this reason, copying a value through getDiffDate into
     * setDiffDate does not preserve it.
     */
    public String getDiffDate() {
        return FormatCurrentDataUtil.getTimeRangeSecond(TextUtils.isEmpty(DiffDate) ? -1 : Integer.valueOf(DiffDate));
    }

    /**
     * Stores the text unchecked, so bad input only shows up when getDiffDate parses it.
     */
    public void setDiffDate(String diffDate) {
        DiffDate = diffDate;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }
}
