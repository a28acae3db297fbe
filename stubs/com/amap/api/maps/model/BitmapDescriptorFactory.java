package com.amap.api.maps.model;

import android.graphics.Color;

/**
 * Stand-in for AMap's BitmapDescriptorFactory: default markers in a hue (0 to 360 degrees).
 */
public class BitmapDescriptorFactory {
    public static final float HUE_RED = 0.0f;

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(Color.HSVToColor(new float[]{hue, 1f, 1f}));
    }
}
