package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

/**
 * Stand-in for AMap's MapView (AMap's map runs only on a phone): a plain view that draws a light
 * background, a cross at the camera target in its middle and a dot for each marker, placed by the
 * Web Mercator projection at the camera's zoom (3 to 20), flat and north up. It keeps the camera
 * across a saved instance state.
 */
public class MapView extends View {
    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;
    private static final String KEY_CAMERA = "com.amap.api.maps.MapView.camera";
    private static final String KEY_TARGET = "com.amap.api.maps.MapView.target";

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        float[] camera = savedInstanceState.getFloatArray(KEY_CAMERA);
        double[] target = savedInstanceState.getDoubleArray(KEY_TARGET);
        if (camera != null && target != null) {
            map.setCameraPosition(new CameraPosition(new LatLng(target[0], target[1]), camera[0], camera[1], camera[2]));
        }
    }

    /** The view has nothing running in the background to resume or pause. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        if (camera != null) {
            outState.putFloatArray(KEY_CAMERA, new float[]{camera.zoom, camera.tilt, camera.bearing});
            outState.putDoubleArray(KEY_TARGET, new double[]{camera.target.latitude, camera.target.longitude});
        }
    }

    public void onDestroy() {
        map.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(238, 240, 232));
        CameraPosition camera = map.getCameraPosition();
        if (camera == null || camera.target == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float centreX = getWidth() / 2f;
        float centreY = getHeight() / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.GRAY);
        float arm = 8 * density;
        canvas.drawLine(centreX - arm, centreY, centreX + arm, centreY, paint);
        canvas.drawLine(centreX, centreY - arm, centreX, centreY + arm, paint);

        double worldSize = 256 * density * Math.pow(2, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, camera.zoom)));
        double targetX = projectX(camera.target) * worldSize;
        double targetY = projectY(camera.target) * worldSize;
        float radius = 6 * density;
        for (Marker marker : map.getMarkers()) {
            LatLng position = marker.getPosition();
            if (position == null) {
                continue;
            }
            // The anchor point of the dot's square sits on the position.
            float x = (float) (centreX + projectX(position) * worldSize - targetX) + (0.5f - marker.getAnchorU()) * 2 * radius;
            float y = (float) (centreY + projectY(position) * worldSize - targetY) + (0.5f - marker.getAnchorV()) * 2 * radius;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(marker.getIcon().getColor());
            canvas.drawCircle(x, y, radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x, y, radius, paint);
        }
    }

    /** Web Mercator, as a fraction of the world's width from the west edge. */
    private static double projectX(LatLng point) {
        return (point.longitude + 180) / 360;
    }

    /** Web Mercator, as a fraction of the world's height from the north edge. */
    private static double projectY(LatLng point) {
        double latitude = Math.max(-85.05112878, Math.min(85.05112878, point.latitude));
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
