/*
 * Describes one device in Data, with its gateway, type, online flag, store and capture and
 * recording settings. Only DevSn, DevName and CUID are bindable. Their setters call
 * notifyPropertyChanged with IDs from the generated BR class, so bound views refresh. The other
 * setters only store the value, so a view bound to one of them does not update after a later set.
 */
package com.melteza.ylremoteshop.model;

import android.databinding.Bindable;

import com.melteza.ylremoteshop.BR;

public class DeviceListModel extends ApiModel<DeviceListModel.Data> {


    public static class Data extends BaseModel {

        /**
         * ID : 1
         * GatewayID : 1
         * DevSn : 2
         * DevName : 测试设备01
         * DevType : smart
         * IsOnline : 0
         * TypeName : 备品
         * GatewayName : 测试网关4
         * IsUpData: 是否有回调数据
         */

        private String ID;
        private String GatewayID;
        private String DevSn;
        private String DevName;
        private String DevType;
        private String IsOnline;
        private String CreateTime;
        private String TypeName;
        private String GatewayName;
        private String CUID;
        private String IsUpData;
        /**
         * storeId is lower camel case, unlike the capitalized fields around it, so any key mapped
         * onto it must use that exact spelling.
         */
        private String storeId;
        private String automaticCapture;//自动抓拍

        private String automaticCaptureShow;//自动抓拍展示标识

        private String automaticVideo;//自动录像

        private String automaticVideoShow;//自动录像展示标识

        /**
         * A primitive, so it defaults to false rather than null. Its accessors follow the boolean
         * pattern isEncryption and setEncryption, unlike the getX and setX pattern of the string
         * fields.
         */
        private boolean isEncryption;//是否加密录像

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getGatewayID() {
            return GatewayID;
        }

        public void setGatewayID(String GatewayID) {
            this.GatewayID = GatewayID;
        }

        @Bindable
        public String getDevSn() {
            return DevSn;
        }

        public void setDevSn(String DevSn) {
            this.DevSn = DevSn;
            // Notifies after the field is written, because listeners re-read through getDevSn and
            // would otherwise see the previous value.
            notifyPropertyChanged(BR.devSn);
        }

        @Bindable
        public String getDevName() {
            return DevName;
        }

        public void setDevName(String DevName) {
            this.DevName = DevName;
            notifyPropertyChanged(BR.devName);
        }

        public String getDevType() {
            return DevType;
        }

        public void setDevType(String DevType) {
            this.DevType = DevType;
        }

        public String getIsOnline() {
            return IsOnline;
        }

        public void setIsOnline(String IsOnline) {
            this.IsOnline = IsOnline;
        }

        public String getIsUpData() {
            return IsUpData;
        }

        /**
         * Assigns without this because the parameter is spelled isUpData, which differs in case
         * from the field IsUpData and so does not shadow it.
         */
        public void setIsUpData(String isUpData) {
            IsUpData = isUpData;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }

        public String getGatewayName() {
            return GatewayName;
        }

        public void setGatewayName(String GatewayName) {
            this.GatewayName = GatewayName;
        }

        /**
         * For a getter named getCUID the generated ID is BR.cUID, with only the first letter
         * lowered. The setter below must use exactly that name.
         */
        @Bindable
        public String getCUID() {
            return CUID;
        }

        public void setCUID(String CUID) {
            this.CUID = CUID;
            notifyPropertyChanged(BR.cUID);
        }

        public boolean isEncryption() {
            return isEncryption;
        }

        public void setEncryption(boolean encryption) {
            isEncryption = encryption;
        }

        public String getAutomaticCapture() {
            return automaticCapture;
        }

        public void setAutomaticCapture(String automaticCapture) {
            this.automaticCapture = automaticCapture;
        }

        public String getAutomaticCaptureShow() {
            return automaticCaptureShow;
        }

        public void setAutomaticCaptureShow(String automaticCaptureShow) {
            this.automaticCaptureShow = automaticCaptureShow;
        }

        public String getAutomaticVideo() {
            return automaticVideo;
        }

        public void setAutomaticVideo(String automaticVideo) {
            this.automaticVideo = automaticVideo;
        }

        public String getAutomaticVideoShow() {
            return automaticVideoShow;
        }

        public void setAutomaticVideoShow(String automaticVideoShow) {
            this.automaticVideoShow = automaticVideoShow;
        }
    }
}
