package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.LatLonPoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's GeocodeSearch (AMap's servers can't be reached here): an address search is
 * handed on to Android's Geocoder (AMapLocationClient's) on a worker thread, and the listener
 * hears on the main thread, with rCode CODE_SUCCESS when places were found, CODE_NOT_FOUND when
 * none, CODE_SERVICE_ERROR when the geocoder failed or there is none.
 */
public class GeocodeSearch {
    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_NOT_FOUND = 1001;
    public static final int CODE_SERVICE_ERROR = 1002;
    private static final int MAX_RESULTS = 5;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** The city, when given, goes before the address. */
    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        final String name = TextUtils.isEmpty(query.getCity())
                ? query.getLocationName() : query.getCity() + query.getLocationName();
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!Geocoder.isPresent()) {
                    report(null);
                    return;
                }
                Geocoder geocoder = AMapLocationClient.getGeocoder(context);
                if (Build.VERSION.SDK_INT >= 33) {
                    geocoder.getFromLocationName(name, MAX_RESULTS, new Geocoder.GeocodeListener() {
                        @Override
                        public void onGeocode(List<Address> addresses) {
                            report(addresses);
                        }

                        @Override
                        public void onError(String errorMessage) {
                            report(null);
                        }
                    });
                } else {
                    try {
                        report(geocoder.getFromLocationName(name, MAX_RESULTS));
                    } catch (IOException e) {
                        report(null);
                    }
                }
            }
        }, "GeocodeSearch").start();
    }

    /** addresses null means the geocoder failed. */
    private void report(List<Address> addresses) {
        final List<GeocodeAddress> found = new ArrayList<>();
        final int rCode;
        if (addresses == null) {
            rCode = CODE_SERVICE_ERROR;
        } else {
            for (Address address : addresses) {
                if (address.hasLatitude() && address.hasLongitude()) {
                    found.add(new GeocodeAddress(new LatLonPoint(address.getLatitude(), address.getLongitude())));
                }
            }
            rCode = found.isEmpty() ? CODE_NOT_FOUND : CODE_SUCCESS;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                OnGeocodeSearchListener current = listener;
                if (current != null) {
                    current.onGeocodeSearched(new GeocodeResult(found), rCode);
                }
            }
        });
    }
}
