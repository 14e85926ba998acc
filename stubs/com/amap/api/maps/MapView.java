/*
 * Stand-in for AMap's MapView (AMap's map SDK is a renderer, not usable here): a plain FrameLayout
 * holding an in-memory AMap. It draws no tiles; each marker is an ImageView with its icon, the
 * info window a TextView with the marker's title, and the user's position a dot, all placed by a
 * Web Mercator projection around the camera.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private AMap map;
    private final List<ImageView> markerViews = new ArrayList<>();
    private TextView infoWindow;
    private View myLocationDot;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xE4));
    }

    public void onCreate(Bundle savedInstanceState) {
        if (map == null) {
            map = new AMap(this);
        }
    }

    public AMap getMap() {
        return map;
    }

    /** No render thread runs here, so there is nothing to resume or pause. */
    public void onResume() {
    }

    public void onPause() {
    }

    /** Stops the location layer. */
    public void onDestroy() {
        map.setMyLocationEnabled(false);
    }

    void removeMarker(int index) {
        map.markers.remove(index);
        removeView(markerViews.remove(index));
        if (map.infoWindowMarker == null && infoWindow != null) {
            removeView(infoWindow);
            infoWindow = null;
        }
        place();
    }

    /**
     * Brings the child views in line with the map's markers, info window and user position.
     */
    void render() {
        for (int i = markerViews.size(); i < map.markers.size(); i++) {
            ImageView markerView = new ImageView(getContext());
            MarkerOptions options = map.markers.get(i);
            if (options.getIcon() != null) {
                markerView.setImageBitmap(options.getIcon().getBitmap());
            }
            markerViews.add(markerView);
            addView(markerView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        if (map.infoWindowMarker != null) {
            if (infoWindow == null) {
                infoWindow = new TextView(getContext());
                infoWindow.setBackgroundColor(Color.WHITE);
                infoWindow.setTextColor(Color.BLACK);
                int padding = dp(6);
                infoWindow.setPadding(padding, padding, padding, padding);
                addView(infoWindow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            infoWindow.setText(map.infoWindowMarker.getTitle());
        }
        if (map.myLocation != null && myLocationDot == null) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.rgb(0x1E, 0x88, 0xE5));
            dot.setStroke(dp(2), Color.WHITE);
            myLocationDot = new View(getContext());
            myLocationDot.setBackground(dot);
            addView(myLocationDot, new LayoutParams(dp(16), dp(16)));
        }
        if (infoWindow != null) {
            infoWindow.bringToFront();
        }
        requestLayout();
        place();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        place();
    }

    /**
     * Markers hang above their point (bottom centre), the info window above its marker's icon, the
     * user's dot is centred on its point.
     */
    private void place() {
        if (map == null) {
            return;
        }
        for (int i = 0; i < markerViews.size(); i++) {
            ImageView markerView = markerViews.get(i);
            float[] p = toScreen(map.markers.get(i).getPosition());
            markerView.setTranslationX(p[0] - markerView.getWidth() / 2f);
            markerView.setTranslationY(p[1] - markerView.getHeight());
        }
        if (infoWindow != null) {
            int index = map.markers.indexOf(map.infoWindowMarker);
            float[] p = toScreen(map.infoWindowMarker.getPosition());
            float above = markerViews.get(index).getHeight();
            infoWindow.setTranslationX(p[0] - infoWindow.getWidth() / 2f);
            infoWindow.setTranslationY(p[1] - above - infoWindow.getHeight());
        }
        if (myLocationDot != null) {
            float[] p = toScreen(map.myLocation);
            myLocationDot.setTranslationX(p[0] - myLocationDot.getWidth() / 2f);
            myLocationDot.setTranslationY(p[1] - myLocationDot.getHeight() / 2f);
        }
    }

    private float[] toScreen(LatLng latLng) {
        double worldSize = 256 * getResources().getDisplayMetrics().density * Math.pow(2, map.cameraZoom);
        double[] point = project(latLng, worldSize);
        double[] centre = project(map.cameraTarget, worldSize);
        return new float[]{(float) (getWidth() / 2.0 + point[0] - centre[0]),
                (float) (getHeight() / 2.0 + point[1] - centre[1])};
    }

    private static double[] project(LatLng latLng, double worldSize) {
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        double x = (latLng.longitude + 180) / 360 * worldSize;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
        return new double[]{x, y};
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
