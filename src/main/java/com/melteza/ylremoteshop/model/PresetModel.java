/*
 * Describes one preset record in Data, made of a preset name and index, a device serial, a channel
 * number, a record id and a creation time. The accessors store and return each value unchanged.
 */
package com.melteza.ylremoteshop.model;

/**
 * 获取预置点数据Model
 */
public class PresetModel extends ApiModel<PresetModel.Data> {

    public static class Data extends BaseModel {
        /**
         * PresetName : 1
         * PresetIndex : 1
         * deviceSerial :
         * channelNo : 1
         * ID : 2
         * CreateTime : 2017-12-13T16:49:51
         */

        private String PresetName;
        /**
         * PresetIndex, channelNo and ID are primitive ints. A record that never had them set reads
         * 0, which can't be told apart from a real 0.
         */
        private int PresetIndex;
        private String deviceSerial;
        private int channelNo;
        private int ID;
        /**
         * CreateTime is kept as the raw string, in the form of the sample above, and is not parsed
         * here.
         */
        private String CreateTime;

        public String getPresetName() {
            return PresetName;
        }

        public void setPresetName(String PresetName) {
            this.PresetName = PresetName;
        }

        public int getPresetIndex() {
            return PresetIndex;
        }

        public void setPresetIndex(int PresetIndex) {
            this.PresetIndex = PresetIndex;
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

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}
