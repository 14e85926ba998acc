/*
 * Stand-in for AMap's DistanceSearch (AMap's search SDK needs AMap's servers, not reachable
 * here): computes the straight-line distance locally (Location.distanceBetween) for every query
 * type, driving included, and answers on the main thread.
 */
package com.amap.api.services.route;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DistanceSearch {
    public static final int TYPE_DRIVING_DISTANCE = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnDistanceSearchListener listener;

    public DistanceSearch(Context context) {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        List<DistanceItem> items = new ArrayList<>();
        float[] metres = new float[1];
        LatLonPoint destination = query.destination;
        for (LatLonPoint origin : query.origins) {
            Location.distanceBetween(origin.getLatitude(), origin.getLongitude(),
                    destination.getLatitude(), destination.getLongitude(), metres);
            items.add(new DistanceItem(metres[0]));
        }
        DistanceResult result = new DistanceResult(items);
        OnDistanceSearchListener target = listener;
        handler.post(() -> {
            if (target != null) {
                // The code passed is always success here, whereas AMap's search reports a failed
                // request through a different code.
                target.onDistanceSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int errorCode);
    }

    public static class DistanceQuery {
        private List<LatLonPoint> origins = new ArrayList<>();
        private LatLonPoint destination;

        public void setOrigins(List<LatLonPoint> origins) {
            this.origins = origins;
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }

        /**
         * The stand-in measures a straight line whatever the type.
         */
        public void setType(int type) {
        }
    }
}
