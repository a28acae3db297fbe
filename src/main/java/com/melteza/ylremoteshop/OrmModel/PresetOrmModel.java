/*
 * Describes one camera preset by name, index, device serial and channel number, plus an ID and
 * creation time. The accessors only copy values in and out.
 */
package com.melteza.ylremoteshop.OrmModel;

import com.litesuits.orm.db.annotation.Table;

@Table("PresetOrmModel")
public class PresetOrmModel extends ObsOrmModel {

    private String PresetName;
    /**
     * PresetIndex and channelNo are ints that default to 0 when unset, while the device serial is
     * a string.
     */
    private int PresetIndex;
    private String deviceSerial;
    private int channelNo;
    private String CreateTime;
    /**
     * ID is an int here, unlike the String IDs of the other models in this package.
     */
    private int ID;

    public String getPresetName() {
        return PresetName;
    }

    public void setPresetName(String presetName) {
        PresetName = presetName;
    }

    public int getPresetIndex() {
        return PresetIndex;
    }

    public void setPresetIndex(int presetIndex) {
        PresetIndex = presetIndex;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public int getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }
}
