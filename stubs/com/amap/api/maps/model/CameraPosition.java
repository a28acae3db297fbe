package com.amap.api.maps.model;

/**
 * Stand-in for AMap's CameraPosition: where the map looks (target, zoom level, tilt and bearing
 * in degrees). The map view here draws it flat and north up, so tilt and bearing are only kept.
 */
public class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
