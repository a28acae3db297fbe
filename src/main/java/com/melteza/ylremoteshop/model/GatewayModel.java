/*
 * Describes one gateway in Data: its ID, the mall it belongs to by ID and name, its code, name and
 * creation time. Only GatewayCode and GatewayName are bindable. Those two setters notify bound
 * views, and the rest only store the value.
 */
package com.melteza.ylremoteshop.model;

import android.databinding.Bindable;

import com.melteza.ylremoteshop.BR;

public class GatewayModel extends ApiModel<GatewayModel.Data> {


    public static class Data extends BaseModel {


        /**
         * ID : 4
         * MallID : 1
         * GatewayCode : 1234567
         * GatewayName : 测试网关4
         * MallName : 商场1
         */

        private String ID;
        private String MallID;
        private String GatewayCode;
        private String GatewayName;
        private String CreateTime;
        private String MallName;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getMallID() {
            return MallID;
        }

        public void setMallID(String MallID) {
            this.MallID = MallID;
        }

        @Bindable
        public String getGatewayCode() {
            return GatewayCode;
        }

        public void setGatewayCode(String GatewayCode) {
            this.GatewayCode = GatewayCode;
            notifyPropertyChanged(BR.gatewayCode);
        }

        @Bindable
        public String getGatewayName() {
            return GatewayName;
        }

        public void setGatewayName(String GatewayName) {
            this.GatewayName = GatewayName;
            notifyPropertyChanged(BR.gatewayName);
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getMallName() {
            return MallName;
        }

        public void setMallName(String MallName) {
            this.MallName = MallName;
        }
    }
}
