/*
 * Maps one store row to the StoreOrmModel table through LiteOrm annotations. Each private field is
 * bound by @Column to a column whose name has a "store" prefix, and a public getter and setter
 * pair reads and writes it with no checks or conversion. Every value is held as a String,
 * including Rent, Areas, Enable and CreateTime, so any parsing and validation is left to callers.
 */
package com.melteza.ylremoteshop.OrmModel;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Table;

/**
 * The table name is given explicitly, so renaming the class keeps rows in the same table, while
 * editing this string points the model at a different table.
 */
@Table("StoreOrmModel")
public class StoreOrmModel extends BaseOrmModel {
    @Column("storeId")
    private String ID;
    @Column("storeUserId")
    private String UserID;
    @Column("storeCode")
    private String Code;
    @Column("storeName")
    private String Name;
    /**
     * Province, city and area are each kept as an id field and a name field. The setters do not
     * keep a pair consistent, so a caller that changes an id also has to set the matching name.
     */
    @Column("storeProvinceId")
    private String ProvinceID;
    @Column("storeProvinceName")
    private String ProvinceName;
    @Column("storeCityId")
    private String CityID;
    @Column("storeCityName")
    private String CityName;
    @Column("storeAreaId")
    private String AreaID;
    @Column("storeAreaName")
    private String AreaName;
    /**
     * ParentID, CategoryID and BrandsID are each paired with a name field in the same way. The
     * category name is spelled CatetoryName in the field, the column and both accessors, so a
     * search for "CategoryName" will not find it.
     */
    @Column("storeParentId")
    private String ParentID;
    @Column("storeParentName")
    private String ParentName;
    @Column("storeCategoryId")
    private String CategoryID;
    @Column("storeCatetoryName")
    private String CatetoryName;
    @Column("storeBrandsId")
    private String BrandsID;
    @Column("storeBrandsName")
    private String BrandsName;
    @Column("storeType")
    private String Type;
    @Column("storeAddress")
    private String Address;
    @Column("storeAreaCode")
    private String AreaCode;
    @Column("storeManager")
    private String Manager;
    @Column("storePhone")
    private String Phone;
    @Column("storeAreas")
    private String Areas;
    @Column("storeRent")
    private String Rent;
    @Column("storeEnable")
    private String Enable;
    /**
     * UserID1 has its own column, storeUserId1, separate from UserID's storeUserId. The two are
     * set independently, and nothing in this class relates them.
     */
    @Column("storeUserId1")
    private String UserID1;
    @Column("storeCreateTime")
    private String CreateTime;

    /**
     * Accessors are plain pass-throughs, so null is stored and returned as given. They are not in
     * field order: the province, city, area, category, brand and parent name accessors sit at the
     * end of the class.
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

    public String getProvinceID() {
        return ProvinceID;
    }

    public void setProvinceID(String provinceID) {
        ProvinceID = provinceID;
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

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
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
}
