/*
 * Maps an evaluation-analysis response whose content is in two top-level lists. Part1 holds
 * aggregate figures such as average score, problem count and finish rate. Part2 holds one row per
 * mall with its region IDs and names, score and inspection count. Data is empty, so callers read
 * only the lists. Most figures start as "0", so a bean whose values are never assigned still
 * yields a parsable number.
 */
package com.melteza.ylremoteshop.model;

import java.util.List;

public class EvaluationAnalysisModel extends ApiModel<EvaluationAnalysisModel.Data> {


    /**
     * Both lists are null until set, and the getters return the stored reference, not a copy.
     */
    private List<Part1Bean> Part1;
    private List<Part2Bean> Part2;

    public List<Part1Bean> getPart1() {
        return Part1;
    }

    public void setPart1(List<Part1Bean> Part1) {
        this.Part1 = Part1;
    }

    public List<Part2Bean> getPart2() {
        return Part2;
    }

    public void setPart2(List<Part2Bean> Part2) {
        this.Part2 = Part2;
    }

    public static class Data extends BaseModel {
    }

    /**
     * Each row places a mall in its province, city and area, carrying both the ID and the name for
     * each level.
     */
    public static class Part2Bean {
        /**
         * MallID : 1
         * MallName : 商场1
         * ProvinceID : 1
         * CityID : 1
         * AreaID : 1
         * Score : 80
         * ProvinceName : 浙江
         * CityName : 杭州市
         * AreaName : 余杭区
         */

        private String MallID;
        private String MallName;
        private String ProvinceID;
        private String CityID;
        private String AreaID;
        /**
         * Starts at "0" so parsing or display code gets a number when no score is assigned. Any
         * later set replaces it, including a set to null.
         */
        private String Score = "0";
        private String ProvinceName;
        private String CityName;
        private String AreaName;
        /**
         * Unlike Score and CheckCount it has no default, so an unset value is null rather than the
         * 0 that marks a first-level node.
         */
        private String ParentID;// 父节点ID ,一级节点为 0
        private String CheckCount = "0";// 巡检次数

        public String getParentID() {
            return ParentID;
        }

        public void setParentID(String parentID) {
            ParentID = parentID;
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

        public String getProvinceID() {
            return ProvinceID;
        }

        public void setProvinceID(String ProvinceID) {
            this.ProvinceID = ProvinceID;
        }

        public String getCityID() {
            return CityID;
        }

        public void setCityID(String CityID) {
            this.CityID = CityID;
        }

        public String getAreaID() {
            return AreaID;
        }

        public void setAreaID(String AreaID) {
            this.AreaID = AreaID;
        }

        public String getScore() {
            return Score;
        }

        public void setScore(String Score) {
            this.Score = Score;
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

        public String getCheckCount() {
            return CheckCount;
        }

        public void setCheckCount(String checkCount) {
            CheckCount = checkCount;
        }
    }

    public static class Part1Bean {
        /**
         * AvgScore : 80
         * NotFinishCount : 9
         * ProblemCount : 8
         * FinishRate : 80
         * ShopCount : 8
         */

        private String AvgUpCount = "0";// 平均上架率
        private String AvgScore = "0";
        private String AvgDownCount = "0";// 平均下架率
        private String ProblemCount = "0";
        private String NotFinishCount = "0";
        private String FinishRate = "0";
        private String ShopCount = "0";

        public String getAvgUpCount() {
            return AvgUpCount;
        }

        public void setAvgUpCount(String avgUpCount) {
            AvgUpCount = avgUpCount;
        }

        public String getAvgScore() {
            return AvgScore;
        }

        public void setAvgScore(String AvgScore) {
            this.AvgScore = AvgScore;
        }

        public String getAvgDownCount() {
            return AvgDownCount;
        }

        public void setAvgDownCount(String avgDownCount) {
            AvgDownCount = avgDownCount;
        }

        public String getProblemCount() {
            return ProblemCount;
        }

        public void setProblemCount(String ProblemCount) {
            this.ProblemCount = ProblemCount;
        }

        public String getNotFinishCount() {
            return NotFinishCount;
        }

        public void setNotFinishCount(String NotFinishCount) {
            this.NotFinishCount = NotFinishCount;
        }

        public String getFinishRate() {
            return FinishRate;
        }

        public void setFinishRate(String FinishRate) {
            this.FinishRate = FinishRate;
        }

        public String getShopCount() {
            return ShopCount;
        }

        public void setShopCount(String ShopCount) {
            this.ShopCount = ShopCount;
        }
    }
}
