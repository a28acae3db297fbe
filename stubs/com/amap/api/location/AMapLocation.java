package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for AMap's AMapLocation: a fix (latitude, longitude from Location) with its street
 * address, or a failure with a non-zero error code and its description.
 */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    /** The app may not read the location. */
    public static final int ERROR_NO_PERMISSION = 1;
    /** Neither the GPS nor the network provider is on. */
    public static final int ERROR_NO_PROVIDER = 2;
    /** No provider gave a fix in time. */
    public static final int ERROR_NO_FIX = 3;
    /** The fix has no known address. */
    public static final int ERROR_NO_ADDRESS = 4;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String address = "";

    AMapLocation(Location fix, String address) {
        super(fix);
        this.address = address;
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getAddress() {
        return address;
    }
}
