package com.melteza.ylremoteshop.OrmModel;

import com.litesuits.orm.db.annotation.Table;

/**
 *  功能：收银自动录像
 *
 * One video the camera recorded by itself at a sale: VideoUrl is where it is played from and
 * OrderID the sale it belongs to, whose record is shown beside the video.
 */
@Table("AutomaticVideoDataOrmModel")
public class AutomaticVideoDataOrmModel extends BaseOrmModel {

    private String VideoUrl;
    /**
     * This is an int, so a video with no sale set reads as OrderID 0.
     */
    private int OrderID;

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String VideoUrl) {
        this.VideoUrl = VideoUrl;
    }

    public int getOrderID() {
        return OrderID;
    }

    public void setOrderID(int OrderID) {
        this.OrderID = OrderID;
    }
}
