/*
 * Holds one check project, stored in the TaskCheckProjectOrmModel table and listed under
 * TaskCheckTreeOrmModel's CheckProjectValue. It keeps an id, a name, a parent id, a user id, a
 * rating type with its name, and an int score. No field has a @Column annotation, unlike the store
 * and task models, and every accessor passes its value through unchanged.
 */
package com.melteza.ylremoteshop.OrmModel;

import com.litesuits.orm.db.annotation.Table;

@Table("TaskCheckProjectOrmModel")
public class TaskCheckProjectOrmModel extends ObsOrmModel {
    private String ID;
    private String Name;
    private String ParentID;
    private String UserID;
    private String RatingType;
    private String RatingTypeName;
    /**
     * The score starts at -1, so an instance never given a score reads differently from one set to
     * 0.
     */
    private int Score = -1;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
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

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getRatingType() {
        return RatingType;
    }

    public void setRatingType(String ratingType) {
        RatingType = ratingType;
    }

    public String getRatingTypeName() {
        return RatingTypeName;
    }

    public void setRatingTypeName(String ratingTypeName) {
        RatingTypeName = ratingTypeName;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        Score = score;
    }
}
