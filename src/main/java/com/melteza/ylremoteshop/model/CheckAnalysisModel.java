/*
 * Parses the check-item analysis response: the envelope inherited from ApiModel plus two lists,
 * Part1 and Part2, declared beside the inherited rows. Data adds no fields, so rows can carry only
 * bare entries with an itemId, and the figures arrive in the two Part lists instead, every value
 * as a String.
 */
package com.melteza.ylremoteshop.model;

import java.util.List;

/**
 * 检查项分析
 * <p>
 * Part1 holds the problem totals, Part2 one row per check item with its standard rate, ordered
 * from the best item to the worst. Both lists sit on the outer object and stay null until filled.
 */
public class CheckAnalysisModel extends ApiModel<CheckAnalysisModel.Data> {

    /**
     * Part1Bean values are text such as "62", so a caller wanting a number must parse it and
     * handle a null or non-numeric value.
     */
    private List<Part1Bean> Part1;
    private List<Part2Bean> Part2;

    /**
     * The getters hand back the list itself, so a caller that changes it changes what every later
     * caller sees.
     */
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

    /**
     * Empty apart from BaseModel's itemId; it only gives ApiModel a row type.
     */
    public static class Data extends BaseModel {
    }

    /**
     * A plain class that does not extend BaseModel, so it is neither observable nor Serializable
     * through that parent; in the sample 3 of 8 problems are unfinished and FinishRate reads 62, a
     * bare number with no percent sign.
     */
    public static class Part1Bean {
        /**
         * ProblemCount : 8
         * NotFinishCount : 3
         * FinishRate : 62
         */

        private String ProblemCount;
        private String NotFinishCount;
        private String FinishRate;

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
    }

    /**
     * ParentName is the category and CheckProjectName the item inside it; the sample uses the same
     * pair of names as the CheckConfigurationModel sample.
     */
    public static class Part2Bean {
        /**
         * ParentName : 卫生
         * CheckProjectName : 地面清洁
         * StandardRate : 90
         */

        private String ParentName;
        private String CheckProjectName;
        private String StandardRate;

        public String getParentName() {
            return ParentName;
        }

        public void setParentName(String ParentName) {
            this.ParentName = ParentName;
        }

        public String getCheckProjectName() {
            return CheckProjectName;
        }

        public void setCheckProjectName(String CheckProjectName) {
            this.CheckProjectName = CheckProjectName;
        }

        public String getStandardRate() {
            return StandardRate;
        }

        public void setStandardRate(String StandardRate) {
            this.StandardRate = StandardRate;
        }
    }
}
