package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's AMapLocationClient (AMap's servers can't be reached here). Each
 * startLocation gives one result, from Android's LocationManager (the newer last known fix of the
 * GPS and network providers, else a single update from those of them that are on) and Geocoder
 * for the address, looked up on a worker thread. The result reaches the listener on the main
 * thread; a failure (no permission, no provider, no fix in time, no address) has a non-zero error
 * code. startLocation, stopLocation and onDestroy are called on the main thread; a later start or
 * a stop drops the pending result of an earlier start.
 */
public class AMapLocationClient {
    /** How long a single update is awaited before ERROR_NO_FIX. */
    private static final long FIX_TIMEOUT_MS = 30000;
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private static Context geocoderContext;
    private static Geocoder geocoder;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    /** Raised by every start and stop; a result carries the value of its start. */
    private int session;
    private final List<LocationListener> updateListeners = new ArrayList<>();
    private Runnable timeout;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The one Geocoder that every client and GeocodeSearch of this application asks (tests set its
     * answers through Robolectric's ShadowGeocoder).
     */
    public static synchronized Geocoder getGeocoder(Context context) {
        Context application = context.getApplicationContext();
        if (geocoder == null || geocoderContext != application) {
            geocoderContext = application;
            geocoder = new Geocoder(application);
        }
        return geocoder;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        stopLocation();
        int started = session;
        try {
            Location fix = lastKnownFix();
            if (fix != null) {
                locate(started, fix);
            } else {
                requestFix(started);
            }
        } catch (SecurityException e) {
            cancelRequest();
            report(started, new AMapLocation(AMapLocation.ERROR_NO_PERMISSION, "no location permission"));
        }
    }

    public void stopLocation() {
        session++;
        cancelRequest();
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private Location lastKnownFix() {
        Location best = null;
        for (String provider : PROVIDERS) {
            Location fix = locationManager.getLastKnownLocation(provider);
            if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                best = fix;
            }
        }
        return best;
    }

    /** Asks every provider that is on for one update; the first one wins. */
    private void requestFix(final int started) {
        for (String provider : PROVIDERS) {
            if (!locationManager.isProviderEnabled(provider)) {
                continue;
            }
            LocationListener updateListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    cancelRequest();
                    if (started == session) {
                        locate(started, location);
                    }
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            updateListeners.add(updateListener);
            locationManager.requestSingleUpdate(provider, updateListener, Looper.getMainLooper());
        }
        if (updateListeners.isEmpty()) {
            report(started, new AMapLocation(AMapLocation.ERROR_NO_PROVIDER, "no location provider is on"));
            return;
        }
        timeout = new Runnable() {
            @Override
            public void run() {
                cancelRequest();
                report(started, new AMapLocation(AMapLocation.ERROR_NO_FIX, "no location fix"));
            }
        };
        mainHandler.postDelayed(timeout, FIX_TIMEOUT_MS);
    }

    private void cancelRequest() {
        for (LocationListener updateListener : updateListeners) {
            locationManager.removeUpdates(updateListener);
        }
        updateListeners.clear();
        if (timeout != null) {
            mainHandler.removeCallbacks(timeout);
            timeout = null;
        }
    }

    /** Adds the address, on a worker thread, when the option asks for one. */
    private void locate(final int started, final Location fix) {
        if (!option.isNeedAddress()) {
            report(started, new AMapLocation(fix, ""));
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String address = null;
                String error = "no address for this location";
                if (Geocoder.isPresent()) {
                    try {
                        List<Address> addresses = getGeocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                        if (addresses != null && !addresses.isEmpty()) {
                            address = addressText(addresses.get(0));
                        }
                    } catch (IOException e) {
                        error = "address lookup failed: " + e.getMessage();
                    }
                }
                report(started, TextUtils.isEmpty(address)
                        ? new AMapLocation(AMapLocation.ERROR_NO_ADDRESS, error)
                        : new AMapLocation(fix, address));
            }
        }, "AMapLocationClient").start();
    }

    /** The full address line, else its parts from province down to the building, run together. */
    private static String addressText(Address address) {
        if (address.getMaxAddressLineIndex() >= 0 && !TextUtils.isEmpty(address.getAddressLine(0))) {
            return address.getAddressLine(0);
        }
        StringBuilder text = new StringBuilder();
        String[] parts = {address.getAdminArea(), address.getLocality(), address.getSubLocality(),
                address.getThoroughfare(), address.getSubThoroughfare(), address.getFeatureName()};
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                text.append(part);
            }
        }
        return text.toString();
    }

    /** Hands the result to the listener on the main thread, unless a start or stop came since. */
    private void report(final int started, final AMapLocation location) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (started == session && listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }
}
