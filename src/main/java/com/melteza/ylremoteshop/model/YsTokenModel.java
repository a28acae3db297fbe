/*
 * Wraps an ApiModel whose data payload carries one access-token string, exposed through a plain
 * getter and setter.
 */
package com.melteza.ylremoteshop.model;

public class YsTokenModel extends ApiModel<YsTokenModel.Data> {

    public static class Data extends BaseModel {
        private String AccessToken;

        public String getAccessToken() {
            return AccessToken;
        }

        public void setAccessToken(String AccessToken) {
            this.AccessToken = AccessToken;
        }
    }
}
