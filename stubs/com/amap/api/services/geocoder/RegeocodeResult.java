package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap's RegeocodeResult, the answer to a reverse search. The app only names it in
 * GeocodeSearch.OnGeocodeSearchListener and starts no reverse search, so it holds nothing.
 */
public class RegeocodeResult {
}
