package com.videogo.openapi.bean;

/**
 * Stand-in for the EZVIZ SDK's EZAccessToken: the token that the app's server hands out and the
 * app gives to EZOpenSDK.setAccessToken. Null until one is given.
 */
public class EZAccessToken {
    private final String accessToken;

    public EZAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
