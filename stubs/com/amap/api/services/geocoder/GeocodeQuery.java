package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap's GeocodeQuery: an address to find, and the city to look in ("" for any).
 */
public class GeocodeQuery {
    private final String locationName;
    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getCity() {
        return city;
    }
}
