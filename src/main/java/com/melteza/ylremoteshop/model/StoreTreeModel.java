/*
 * Holds the answer to the store-tree requests as nested beans. Data is one province, with a list
 * of CityBean, each CityBean has AreaBean rows, and each area has MallBean leaves that carry a
 * mall's details and counts. Every class has only String or List fields with a getter and a setter
 * each, so Gson can fill the whole tree from JSON and write it back with no logic in between.
 * InspectionTreeAdminParam names StoreTreeModel as its answer type, with Data as the row type of
 * the ApiModel it extends.
 */
package com.melteza.ylremoteshop.model;

import java.util.List;

/**
 * 巡检门店树
 * <p>
 * The stores to inspect as a tree: one row per province, with its cities, their areas and the
 * malls in each area. The whole answer is kept as JSON on the user (InspectionTreeOrmModel) and
 * parsed back with Gson, so it holds plain values only.
 */
public class StoreTreeModel extends ApiModel<StoreTreeModel.Data> {

    /**
     * Each level is a static nested class with no link to its parent. Code that starts at a mall
     * and needs its place reads the names copied into MallBean rather than walking up.
     */
    public static class Data extends BaseModel {

        /**
         * ProvinceID : 1
         * ProvinceName : 浙江
         * City : [{"CityID":"1","CityName":"杭州市","Area":[...]}]
         */

        private String ProvinceID;
        /**
         * The field names spell the JSON keys from the sample above, capitals included. The stored
         * tree JSON carries these keys, so keep the two in step when renaming.
         */
        private String ProvinceName;
        /**
         * Has no initializer, so it stays null, not empty, when the JSON lacks a City key. Code
         * walking the tree must check every list level for null.
         */
        private List<CityBean> City;

        public String getProvinceID() {
            return ProvinceID;
        }

        public void setProvinceID(String ProvinceID) {
            this.ProvinceID = ProvinceID;
        }

        public String getProvinceName() {
            return ProvinceName;
        }

        public void setProvinceName(String ProvinceName) {
            this.ProvinceName = ProvinceName;
        }

        public List<CityBean> getCity() {
            return City;
        }

        /**
         * Keeps the caller's list object itself. Later changes to that list show up here and in
         * any JSON written from this bean.
         */
        public void setCity(List<CityBean> City) {
            this.City = City;
        }

        /**
         * One city of the province, holding its areas.
         */
        public static class CityBean {

            private String CityID;
            private String CityName;
            /**
             * Null when the key is absent, like City above.
             */
            private List<AreaBean> Area;

            public String getCityID() {
                return CityID;
            }

            public void setCityID(String CityID) {
                this.CityID = CityID;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String CityName) {
                this.CityName = CityName;
            }

            public List<AreaBean> getArea() {
                return Area;
            }

            public void setArea(List<AreaBean> Area) {
                this.Area = Area;
            }

            /**
             * One area inside a city. Its malls are the leaves of the tree.
             */
            public static class AreaBean {

                private String AreaID;
                private String AreaName;
                /**
                 * May be null like the other lists. An area with no malls can also arrive as an
                 * empty list.
                 */
                private List<MallBean> Mall;

                public String getAreaID() {
                    return AreaID;
                }

                public void setAreaID(String AreaID) {
                    this.AreaID = AreaID;
                }

                public String getAreaName() {
                    return AreaName;
                }

                public void setAreaName(String AreaName) {
                    this.AreaName = AreaName;
                }

                public List<MallBean> getMall() {
                    return Mall;
                }

                public void setMall(List<MallBean> Mall) {
                    this.Mall = Mall;
                }

                /**
                 * One mall with the counts of its open rectifications, of the rectifications
                 * waiting for a recheck and of the expired ones.
                 */
                public static class MallBean {

                    /**
                     * Every field here is text, even the id and the counts. Compare ids with
                     * equals, not as numbers.
                     */
                    private String ID;
                    private String Name;
                    private String Address;
                    /**
                     * These three repeat the names of the province, city and area above, so a mall
                     * row can show where it is on its own. Nothing here keeps them in step with
                     * the parent beans.
                     */
                    private String ProvinceName;
                    private String CityName;
                    private String AreaName;
                    /**
                     * The counts arrive as text. Parse them before adding or comparing:
                     * Integer.parseInt("3") gives 3, but it throws on null or on text that isn't a
                     * whole number.
                     */
                    private String RectificationCount;
                    private String ReCheckCount;
                    private String ExpiredCount;

                    public String getID() {
                        return ID;
                    }

                    public void setID(String ID) {
                        this.ID = ID;
                    }

                    public String getName() {
                        return Name;
                    }

                    public void setName(String Name) {
                        this.Name = Name;
                    }

                    public String getAddress() {
                        return Address;
                    }

                    public void setAddress(String Address) {
                        this.Address = Address;
                    }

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

                    /**
                     * Returns the raw text. Joining two counts as strings gives "1212" for "12"
                     * and "12", not 24.
                     */
                    public String getRectificationCount() {
                        return RectificationCount;
                    }

                    public void setRectificationCount(String RectificationCount) {
                        this.RectificationCount = RectificationCount;
                    }

                    public String getReCheckCount() {
                        return ReCheckCount;
                    }

                    public void setReCheckCount(String ReCheckCount) {
                        this.ReCheckCount = ReCheckCount;
                    }

                    public String getExpiredCount() {
                        return ExpiredCount;
                    }

                    public void setExpiredCount(String ExpiredCount) {
                        // Like every setter in the tree, it only stores the value and never checks
                        // that it holds digits.
                        this.ExpiredCount = ExpiredCount;
                    }
                }
            }
        }
    }
}
