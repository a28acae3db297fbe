/*
 * Holds one self-inspection entry: its ID, title, store ID and name, a bindable remake text and a
 * list of check configuration models.
 */
package com.melteza.ylremoteshop.OrmModel;

import android.databinding.Bindable;

import com.melteza.ylremoteshop.BR;

import com.litesuits.orm.db.annotation.Table;

import java.util.ArrayList;

/**
 *  功能：联营自检model
 */

@Table("SelfInspectionOrmModel")
public class SelfInspectionOrmModel extends ObsOrmModel {

    private String selfId;
    private String selfTitle;
    private String selfStoreId;
    private String selfStoreName;
    private String remake;

    public String getSelfId() {
        return selfId;
    }

    public void setSelfId(String selfId) {
        this.selfId = selfId;
    }

    public String getSelfTitle() {
        return selfTitle;
    }

    public void setSelfTitle(String selfTitle) {
        this.selfTitle = selfTitle;
    }

    public String getSelfStoreId() {
        return selfStoreId;
    }

    public void setSelfStoreId(String selfStoreId) {
        this.selfStoreId = selfStoreId;
    }

    public String getSelfStoreName() {
        return selfStoreName;
    }

    public void setSelfStoreName(String selfStoreName) {
        this.selfStoreName = selfStoreName;
    }

    @Bindable
    public String getRemake() {
        return remake;
    }

    public void setRemake(String remake) {
        this.remake = remake;
        notifyPropertyChanged(BR.remake);
    }

    /**
     * The configuration list is public, declared without a mapping annotation, and stays null
     * until a caller assigns it.
     */
    public ArrayList<CheckConfigurationOrmModel> configurationOrmModelList;

}
