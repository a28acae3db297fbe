package com.melteza.ylremoteshop.OrmModel;

import com.litesuits.orm.db.annotation.Table;

/**
 *  功能：自动抓拍的图片
 *
 * One picture the camera took by itself; PicUrl is where it is loaded from.
 */
@Table("AutomaticCaptureDataOrmModel")
public class AutomaticCaptureDataOrmModel extends BaseOrmModel {

    private String PicUrl;

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String PicUrl) {
        this.PicUrl = PicUrl;
    }
}
