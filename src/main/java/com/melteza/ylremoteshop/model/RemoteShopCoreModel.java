/*
 * Describes one mall and its devices in Data: a row count, the mall id and name, and a list of
 * device entries. Each device entry holds an image path, a picture URL, a mall id, an id, a serial
 * and a name. Values are returned as set, with null for any field or list that was never set.
 */
package com.melteza.ylremoteshop.model;

import java.util.List;

/**
 * 远程盯店核心指标数据Model
 */
public class RemoteShopCoreModel extends ApiModel<RemoteShopCoreModel.Data> {

    public static class Data extends BaseModel {
        /**
         * rows : 2
         * MallID : 1
         * MallName :
         * DeviceValue : [{"ImgPath":"","PicUrl":"","MallID":"1","ID":"1","DevSn":"222222","DevName":"门口"},{"ImgPath":"","PicUrl":"","MallID":"1","ID":"1","DevSn":"111111","DevName":"库房"}]
         */

        private int rows;
        private String MallID;
        private String MallName;
        /**
         * rows is set on its own and nothing here ties it to DeviceValue.size(), so the two can
         * differ; in the sample above both are two.
         */
        private List<DeviceValueBean> DeviceValue;

        /**
         * An unset rows reads 0, since it is a primitive int.
         */
        public int getRows() {
            return rows;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }

        public String getMallID() {
            return MallID;
        }

        public void setMallID(String MallID) {
            this.MallID = MallID;
        }

        public String getMallName() {
            return MallName;
        }

        public void setMallName(String MallName) {
            this.MallName = MallName;
        }

        public List<DeviceValueBean> getDeviceValue() {
            return DeviceValue;
        }

        public void setDeviceValue(List<DeviceValueBean> DeviceValue) {
            this.DeviceValue = DeviceValue;
        }

        /**
         * One device entry, nested in Data. In the sample, two entries share ID "1" but differ in
         * DevSn, so ID alone is not shown to be unique per device.
         */
        public static class DeviceValueBean {
            /**
             * ImgPath :
             * PicUrl :
             * MallID : 1
             * ID : 1
             * DevSn : 222222
             * DevName : 门口
             */

            private String ImgPath;
            private String PicUrl;
            private String MallID;
            private String ID;
            private String DevSn;
            private String DevName;

            public String getMallID() {
                return MallID;
            }

            /**
             * The parameter is lowercase mallID, so the unqualified assignment still writes the
             * MallID field.
             */
            public void setMallID(String mallID) {
                MallID = mallID;
            }

            public String getImgPath() {
                return ImgPath;
            }

            public void setImgPath(String ImgPath) {
                this.ImgPath = ImgPath;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getDevSn() {
                return DevSn;
            }

            public void setDevSn(String DevSn) {
                this.DevSn = DevSn;
            }

            public String getPicUrl() {
                return PicUrl;
            }

            public void setPicUrl(String PicUrl) {
                this.PicUrl = PicUrl;
            }

            public String getDevName() {
                return DevName;
            }

            public void setDevName(String DevName) {
                this.DevName = DevName;
            }
        }
    }
}
