package com.amap.api.location;

/**
 * Stand-in for AMap's AMapLocationListener: receives each result of AMapLocationClient, on the
 * main thread.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
