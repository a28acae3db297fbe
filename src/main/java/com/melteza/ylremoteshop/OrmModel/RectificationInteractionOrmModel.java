/*
 * Holds a rectification reply of up to three images, each kept as a pic string and a path string,
 * plus a remark. Only the remark is bindable: setRemark notifies BR.remark so bound views refresh,
 * while the picture setters notify nothing.
 */
package com.melteza.ylremoteshop.OrmModel;

import android.databinding.Bindable;

import com.litesuits.orm.db.annotation.Table;

import com.melteza.ylremoteshop.BR;

/**
 *  功能：整改图片，文字要求
 */

@Table("RectificationInteractionOrmModel")
public class RectificationInteractionOrmModel extends ObsOrmModel {

    /**
     * Each image number has its own pic and path pair, and the class does not keep the two in
     * step.
     */
    private String pic1;
    private String path1;

    private String pic2;
    private String path2;

    private String pic3;
    private String path3;

    /**
     * picTag is an int that this class stores but never reads. It starts at 0.
     */
    private int picTag;

    private String remark;

    public String getPic1() {
        return pic1;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public String getPath1() {
        return path1;
    }

    public void setPath1(String path1) {
        this.path1 = path1;
    }

    public String getPic2() {
        return pic2;
    }

    public void setPic2(String pic2) {
        this.pic2 = pic2;
    }

    public String getPath2() {
        return path2;
    }

    public void setPath2(String path2) {
        this.path2 = path2;
    }

    public String getPic3() {
        return pic3;
    }

    public void setPic3(String pic3) {
        this.pic3 = pic3;
    }

    public String getPath3() {
        return path3;
    }

    public void setPath3(String path3) {
        this.path3 = path3;
    }

    public int getPicTag() {
        return picTag;
    }

    public void setPicTag(int picTag) {
        this.picTag = picTag;
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(BR.remark);
    }
}
