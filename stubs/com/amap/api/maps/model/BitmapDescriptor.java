package com.amap.api.maps.model;

/**
 * Stand-in for AMap's BitmapDescriptor: a marker's look, here the colour of its dot.
 */
public class BitmapDescriptor {
    private final int color;

    BitmapDescriptor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
