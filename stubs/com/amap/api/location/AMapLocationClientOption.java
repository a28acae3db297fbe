package com.amap.api.location;

/**
 * Stand-in for AMap's AMapLocationClientOption. Only the address setting changes what
 * AMapLocationClient does here (an address is looked up unless it is off); purpose, mode, mock
 * and cache have no counterpart in Android's providers, so those setters accept and ignore them.
 */
public class AMapLocationClientOption {

    public enum AMapLocationPurpose {
        SignIn
    }

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    private boolean needAddress = true;

    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose locationPurpose) {
        return this;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public AMapLocationClientOption setMockEnable(boolean mockEnable) {
        return this;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean locationCacheEnable) {
        return this;
    }

    boolean isNeedAddress() {
        return needAddress;
    }
}
