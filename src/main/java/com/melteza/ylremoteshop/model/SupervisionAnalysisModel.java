/*
 * Holds an analysis response as two lists of string-valued rows. Part1Bean rows carry an average
 * check count, a check rate and a recheck time. Part2Bean rows carry per-principal mall count,
 * completion rate, time used and average score. Every value is returned exactly as set, except
 * time used, which Part2Bean's getter converts through FormatCurrentDataUtil on each read.
 */
package com.melteza.ylremoteshop.model;

import android.text.TextUtils;

import com.melteza.ylremoteshop.util.FormatCurrentDataUtil;

import java.util.List;

public class SupervisionAnalysisModel extends ApiModel<SupervisionAnalysisModel.Data> {

    /**
     * Both lists stay null until their setters run, and the getters hand back the stored reference
     * itself.
     */
    private List<Part1Bean> Part1;
    private List<Part2Bean> Part2;

    public List<Part1Bean> getPart1() {
        return Part1;
    }

    public void setPart1(List<Part1Bean> part1) {
        this.Part1 = part1;
    }

    public List<Part2Bean> getPart2() {
        return Part2;
    }

    public void setPart2(List<Part2Bean> part2) {
        this.Part2 = part2;
    }

    public static class Part1Bean {
        private String AvgCheckCount;
        private String CheckRate;
        private String ReCheckUseTime;

        public String getAvgCheckCount() {
            return AvgCheckCount;
        }

        public void setAvgCheckCount(String avgCheckCount) {
            this.AvgCheckCount = avgCheckCount;
        }

        public String getCheckRate() {
            return CheckRate;
        }

        public void setCheckRate(String checkRate) {
            this.CheckRate = checkRate;
        }

        public String getReCheckUseTime() {
            return ReCheckUseTime;
        }

        public void setReCheckUseTime(String reCheckUseTime) {
            this.ReCheckUseTime = reCheckUseTime;
        }
    }

    public static class Part2Bean {
        private String PrincipalID;
        private String PrincipalName;
        private String MALLCount;
        private String CompletionRate;
        private String USETIME;
        private String AvgScore;

        public String getPrincipalID() {
            return PrincipalID;
        }

        public void setPrincipalID(String principalID) {
            this.PrincipalID = principalID;
        }

        public String getPrincipalName() {
            return PrincipalName;
        }

        public void setPrincipalName(String principalName) {
            this.PrincipalName = principalName;
        }

        public String getMALLCount() {
            return MALLCount;
        }

        public void setMALLCount(String MALLCount) {
            this.MALLCount = MALLCount;
        }

        public String getCompletionRate() {
            return CompletionRate;
        }

        public void setCompletionRate(String completionRate) {
            this.CompletionRate = completionRate;
        }

        /**
         * Converts the stored text on every call. Null or empty becomes -1; anything else is
         * parsed as an int, so "90" reaches getTimeConsumingSecond as 90. A non-numeric or
         * out-of-int-range string throws NumberFormatException here, on read, not when it is set.
         */
        public String getUSETIME() {
            return FormatCurrentDataUtil.getTimeConsumingSecond(TextUtils.isEmpty(USETIME) ? -1 : Integer.valueOf(USETIME));

        }

        /**
         * Stores the raw text; only the getter formats it, so the value read back is not the
         * string that was set.
         */
        public void setUSETIME(String USETIME) {
            this.USETIME = USETIME;
        }

        public String getAvgScore() {
            return AvgScore;
        }

        public void setAvgScore(String avgScore) {
            this.AvgScore = avgScore;
        }
    }

    public static class Data extends BaseModel {
    }
}
