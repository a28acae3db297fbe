package com.melteza.ylremoteshop.OrmModel;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.Relation;

import java.util.ArrayList;

/**
 *  功能：登录用户
 *
 * The logged-in user, as the login answer gives it, kept as the only row of its table. Limit is
 * the role: "200" admin, "201" supervisor, "202" store manager, "203" clerk. ParentID is the
 * company (the admin account the user belongs to) and MallID the user's store, empty while the
 * user has none.
 */
@Table("UserInfoOrmModel")
public class UserInfoOrmModel extends BaseOrmModel {

    /**
     * The server's user id, kept apart from the row id _id that the database assigns.
     */
    @Column("userId")
    private String ID;
    @Column("userLoginName")
    private String LoginName;
    @Column("userXm")
    private String XM;
    @Column("userParentId")
    private String ParentID;
    @Column("userMallId")
    private String MallID;
    /**
     * The role is held as text, so a role check is a string comparison such as
     * "200".equals(getLimit()).
     */
    @Column("userLimit")
    private String Limit;
    @Column("userImage")
    private String Image;
    /**
     * The server doesn't send the password; the one typed at login is kept here so the start page
     * can log in again.
     */
    @Column("userPassword")
    private String Password;
    /**
     * Set from the role each time the mine page shows, to show or hide the admin rows.
     */
    @Column("userIsAdmin")
    private boolean isAdmin = false;

    /**
     * The data the screens keep for the user. They are saved and loaded with the user row, so a
     * screen changes one and then calls update(user).
     */
    @Mapping(Relation.OneToOne)
    public StoreOrmModel storeOrmModel;

    /**
     * The list fields are null until first set, so a reader must check for null before iterating.
     */
    @Mapping(Relation.OneToMany)
    public ArrayList<StoreTreeOneOrmModel> storeTreeOneOrmModelList;

    @Mapping(Relation.OneToMany)
    public ArrayList<MonitoryTreeOrmModel> monitoryTreeOrmModelList;

    @Mapping(Relation.OneToOne)
    public MonitoryChangeOrmModel monitoryChangeOrmModel;

    @Mapping(Relation.OneToMany)
    public ArrayList<PlanOrmModel> planOrmModelList;

    @Mapping(Relation.OneToOne)
    public PlanTopDataOrmModel planTopDataOrmModel;

    @Mapping(Relation.OneToOne)
    public InspectionTreeOrmModel inspectionTreeOrmModel;

    /**
     * Holds one inspection per mall of the tree, each with its own checks, cameras and
     * rectifications.
     */
    @Mapping(Relation.OneToMany)
    public ArrayList<InspectionOrmModel> inspectionOrmModelList;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String LoginName) {
        this.LoginName = LoginName;
    }

    public String getXM() {
        return XM;
    }

    public void setXM(String XM) {
        this.XM = XM;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String ParentID) {
        this.ParentID = ParentID;
    }

    public String getMallID() {
        return MallID;
    }

    public void setMallID(String MallID) {
        this.MallID = MallID;
    }

    public String getLimit() {
        return Limit;
    }

    public void setLimit(String Limit) {
        this.Limit = Limit;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    /**
     * This is stored but set again from Limit on the mine page, so a stored value may not match
     * the role until then.
     */
    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }
}
