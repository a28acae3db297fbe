/*
 * Holds four counts in Data as strings, one per column, with the meaning of each column given
 * beside its field. The accessors pass values through unchanged, so a caller must parse them and
 * handle null or empty text before using them as numbers.
 */
package com.melteza.ylremoteshop.model;

/**
 * 协助改正应该数量数据Model
 */
public class RectificationCountModel extends ApiModel<RectificationCountModel.Data> {

    public static class Data extends BaseModel {
        /**
         * Column1 :
         * Column2 :
         * Column3 :
         * Column4 :
         */

        private String Column1; //待处理
        private String Column2; //待解决
        private String Column3; //已解决
        private String Column4; //已延期

        /**
         * Returns the raw column text, for example "3", not a number.
         */
        public String getColumn1() {
            return Column1;
        }

        public void setColumn1(String Column1) {
            this.Column1 = Column1;
        }

        public String getColumn2() {
            return Column2;
        }

        public void setColumn2(String Column2) {
            this.Column2 = Column2;
        }

        public String getColumn3() {
            return Column3;
        }

        public void setColumn3(String Column3) {
            this.Column3 = Column3;
        }

        public String getColumn4() {
            return Column4;
        }

        public void setColumn4(String Column4) {
            this.Column4 = Column4;
        }
    }
}
