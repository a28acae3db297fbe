/*
 * Models the entries held in StoreTreeThreeOrmModel's Mall list, stored in the
 * StoreTreeFourOrmModel table. Because it extends StoreTreeThreeOrmModel, each instance also
 * carries the inherited province, city and area id and name fields and the public City, Area and
 * Mall list fields, alongside its own store details. Its own fields repeat most of StoreOrmModel's
 * store fields under a "storeTree" column prefix and add four count fields, all Strings with plain
 * getters and setters.
 */
package com.melteza.ylremoteshop.OrmModel;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Table;

@Table("StoreTreeFourOrmModel")
public class StoreTreeFourOrmModel extends StoreTreeThreeOrmModel {
    /**
     * ID and Name use the "storeTreeMall" prefix rather than plain "storeTree". Every column name
     * declared here differs from the inherited storeTreeProvince, storeTreeCity and storeTreeArea
     * columns.
     */
    @Column("storeTreeMallId")
    private String ID;
    @Column("storeTreeUserId")
    private String UserID;
    @Column("storeTreeCode")
    private String Code;
    @Column("storeTreeMallName")
    private String Name;
    /**
     * Unlike StoreOrmModel, this class declares no province, city or area fields. Those come from
     * the parent classes along with their getters, so getProvinceID and similar calls on an
     * instance read inherited state.
     */
    @Column("storeTreeParentId")
    private String ParentID;
    @Column("storeTreeCategoryId")
    private String CategoryID;
    @Column("storeTreeBrandsId")
    private String BrandsID;
    @Column("storeTreeType")
    private String Type;
    @Column("storeTreeAddress")
    private String Address;
    @Column("storeTreeManager")
    private String Manager;
    @Column("storeTreePhone")
    private String Phone;
    @Column("storeTreeAreas")
    private String Areas;
    @Column("storeTreeRent")
    private String Rent;
    @Column("storeTreeEnable")
    private String Enable;
    @Column("storeTreeAreaCode")
    private String AreaCode;
    @Column("storeTreeCreateTime")
    private String CreateTime;
    @Column("storeTreeUserId1")
    private String UserID1;
    /**
     * The category name keeps the CatetoryName spelling in the field, the column and the
     * accessors, matching StoreOrmModel.
     */
    @Column("storeTreeCatetoryName")
    private String CatetoryName;
    @Column("storeTreeBrandsName")
    private String BrandsName;
    @Column("storeTreeParentName")
    private String ParentName;

    /**
     * The four counts are Strings like the other fields, so callers that add or compare them must
     * parse them first. A null or non-numeric value is stored exactly as given.
     */
    @Column("storeTreeDeviceCount")
    private String DeviceCount;
    @Column("storeTreeRectificationCount")
    private String RectificationCount;
    @Column("storeTreeReCheckCount")
    private String ReCheckCount;
    @Column("storeTreeExpiredCount")
    private String ExpiredCount;

    /**
     * Getters and setters pass values through unchanged, with no null or format checks.
     */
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

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public String getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(String categoryID) {
        CategoryID = categoryID;
    }

    public String getBrandsID() {
        return BrandsID;
    }

    public void setBrandsID(String brandsID) {
        BrandsID = brandsID;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getManager() {
        return Manager;
    }

    public void setManager(String manager) {
        Manager = manager;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getAreas() {
        return Areas;
    }

    public void setAreas(String areas) {
        Areas = areas;
    }

    public String getRent() {
        return Rent;
    }

    public void setRent(String rent) {
        Rent = rent;
    }

    public String getEnable() {
        return Enable;
    }

    public void setEnable(String enable) {
        Enable = enable;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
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

    public String getCatetoryName() {
        return CatetoryName;
    }

    public void setCatetoryName(String catetoryName) {
        CatetoryName = catetoryName;
    }

    public String getBrandsName() {
        return BrandsName;
    }

    public void setBrandsName(String brandsName) {
        BrandsName = brandsName;
    }

    public String getParentName() {
        return ParentName;
    }

    public void setParentName(String parentName) {
        ParentName = parentName;
    }

    public String getDeviceCount() {
        return DeviceCount;
    }

    public void setDeviceCount(String deviceCount) {
        DeviceCount = deviceCount;
    }

    public String getRectificationCount() {
        return RectificationCount;
    }

    public void setRectificationCount(String rectificationCount) {
        RectificationCount = rectificationCount;
    }

    public String getReCheckCount() {
        return ReCheckCount;
    }

    public void setReCheckCount(String reCheckCount) {
        ReCheckCount = reCheckCount;
    }

    public String getExpiredCount() {
        return ExpiredCount;
    }

    public void setExpiredCount(String expiredCount) {
        ExpiredCount = expiredCount;
    }
}
