/*
 * Parses the header of a self-inspection result: one store's location names, from province down to
 * mall, all as Strings.
 */
package com.melteza.ylremoteshop.model;

/**
 * 门店自检结果的门店信息
 * <p>
 * The store the self-inspection results belong to; only the first row is read.
 */
public class SelfInspectionResultTopModel extends ApiModel<SelfInspectionResultTopModel.Data> {

    /**
     * Only names arrive, no ids, so this row can label the store but cannot be matched against
     * ChangeTypeModel's provinceId, cityId, areaId or mallId.
     */
    public static class Data extends BaseModel {

        /**
         * ProvinceName : 浙江
         * CityName : 杭州市
         * AreaName : 余杭区
         * MallName : 商场1
         */

        private String ProvinceName;
        /**
         * A missing level leaves its field null, so a caller joining the four names must skip
         * nulls.
         */
        private String CityName;
        private String AreaName;
        private String MallName;

        public String getProvinceName() {
            return ProvinceName;
        }

        public void setProvinceName(String ProvinceName) {
            this.ProvinceName = ProvinceName;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
        }

        public String getMallName() {
            return MallName;
        }

        public void setMallName(String MallName) {
            this.MallName = MallName;
        }
    }
}
