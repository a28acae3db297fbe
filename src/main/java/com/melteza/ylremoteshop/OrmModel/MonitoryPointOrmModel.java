/*
 * Describes one monitoring device under a mall, with an optional linked store and lists of image,
 * video and preset records related through LiteOrm mappings. Only PicUrl notifies data binding
 * when it changes; the other setters just assign.
 */
package com.melteza.ylremoteshop.OrmModel;

import android.databinding.Bindable;

import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.Relation;

import java.util.ArrayList;

import com.melteza.ylremoteshop.BR;

@Table("MonitoryPointOrmModel")
public class MonitoryPointOrmModel extends ObsOrmModel {

    private String ID;
    private String MallID;
    private String DevName;
    private String DevSn;
    private String PicUrl;
    /**
     * New instances start with DevNum 1 rather than the int default 0.
     */
    private int DevNum = 1;

    /**
     * The mapped store and the three lists are public and stay null until assigned, so callers
     * must null-check them before use.
     */
    @Mapping(Relation.OneToOne)
    public StoreOrmModel storeOrmModel;

    @Mapping(Relation.OneToMany)
    public ArrayList<ImageMonitOrmModel> imageMonitOrmModelList;

    @Mapping(Relation.OneToMany)
    public ArrayList<VideoMonitOrmModel> videoMonitOrmModelList;

    @Mapping(Relation.OneToMany)
    public ArrayList<PresetOrmModel> presetOrmModelList;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getDevSn() {
        return DevSn;
    }

    public void setDevSn(String devSn) {
        DevSn = devSn;
    }

    @Bindable
    public String getPicUrl() {
        return PicUrl;
    }

    /**
     * Notifying BR.picUrl after the assignment makes bound views re-read getPicUrl. The
     * notification must follow the write so the views see the new value.
     */
    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
        notifyPropertyChanged(BR.picUrl);
    }

    public String getDevName() {
        return DevName;
    }

    public void setDevName(String devName) {
        DevName = devName;
    }

    public String getMallID() {
        return MallID;
    }

    public void setMallID(String mallID) {
        MallID = mallID;
    }

    public int getDevNum() {
        return DevNum;
    }

    public void setDevNum(int devNum) {
        DevNum = devNum;
    }
}
