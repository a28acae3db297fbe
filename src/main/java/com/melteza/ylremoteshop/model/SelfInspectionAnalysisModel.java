/*
 * Describes a self-inspection analysis response as two lists kept on the model itself, while Data
 * has no fields. Part1 rows hold a self-check count, time used and score. Each Part2 row holds one
 * mall with its id, name, implementation rate, time used and average score. Values are returned as
 * set, except USETIME, whose getter formats the stored text through FormatCurrentDataUtil.
 */
package com.melteza.ylremoteshop.model;

import android.text.TextUtils;

import com.melteza.ylremoteshop.util.FormatCurrentDataUtil;

import java.util.List;

/**
 * 自查分析数据Model
 */
public class SelfInspectionAnalysisModel extends ApiModel<SelfInspectionAnalysisModel.Data> {

    /**
     * Part1 : [{"SelfCheckCount":"","SelfCheckUseTime":"","SelfCheckScore":""}]
     * Part2 : [{"MALLid":"","MallName":"","ImplementationRate":"","USETIME":"","AvgScore":""}]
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

    public static class Part1Bean {
        /**
         * SelfCheckCount :
         * SelfCheckUseTime :
         * SelfCheckScore :
         */

        private String SelfCheckCount;
        /**
         * Time used is kept and returned as raw text here; Part1 applies no formatting, unlike
         * Part2Bean's USETIME.
         */
        private String SelfCheckUseTime;
        private String SelfCheckScore;

        public String getSelfCheckCount() {
            return SelfCheckCount;
        }

        public void setSelfCheckCount(String SelfCheckCount) {
            this.SelfCheckCount = SelfCheckCount;
        }

        public String getSelfCheckUseTime() {
            return SelfCheckUseTime;
        }

        public void setSelfCheckUseTime(String SelfCheckUseTime) {
            this.SelfCheckUseTime = SelfCheckUseTime;
        }

        public String getSelfCheckScore() {
            return SelfCheckScore;
        }

        public void setSelfCheckScore(String SelfCheckScore) {
            this.SelfCheckScore = SelfCheckScore;
        }
    }

    public static class Part2Bean {
        /**
         * MALLid :
         * MallName :
         * ImplementationRate :
         * USETIME :
         * AvgScore :
         */

        private String MALLid;
        private String MallName;
        private String ImplementationRate;
        private String USETIME;
        private String AvgScore;

        public String getMALLid() {
            return MALLid;
        }

        public void setMALLid(String MALLid) {
            this.MALLid = MALLid;
        }

        public String getMallName() {
            return MallName;
        }

        public void setMallName(String MallName) {
            this.MallName = MallName;
        }

        public String getImplementationRate() {
            return ImplementationRate;
        }

        public void setImplementationRate(String ImplementationRate) {
            this.ImplementationRate = ImplementationRate;
        }

        /**
         * A null or empty USETIME is passed on as -1. Otherwise the text is parsed with
         * Integer.valueOf, so "90" passes 90, while text such as "90.5" or " 90" throws
         * NumberFormatException. The result is the formatted string rather than the stored text,
         * so this getter and setUSETIME are not inverses.
         */
        public String getUSETIME() {
            return FormatCurrentDataUtil.getTimeConsumingSecond(TextUtils.isEmpty(USETIME) ? -1 : Integer.valueOf(USETIME));
        }

        public void setUSETIME(String USETIME) {
            this.USETIME = USETIME;
        }

        public String getAvgScore() {
            return AvgScore;
        }

        public void setAvgScore(String AvgScore) {
            this.AvgScore = AvgScore;
        }
    }

    public static class Data extends BaseModel {

    }

}
