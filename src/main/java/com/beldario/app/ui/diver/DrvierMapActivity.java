/*
 * Map screen that follows a rider for the user. onInitData reads the rider id from the USERID
 * extra and starts requestRunnable, which reposts itself every 3 seconds and fetches the rider
 * through RiderApi. DriverInfoCallback stores each answer and calls measureDistance, which runs a
 * driving distance search from the user's latest location to the rider. handleDistanceResult then
 * places a single marker at the rider with the name and distance in kilometres. The header buttons
 * let the user navigate to the rider, dial the rider, or open a chat through ConversationCallback.
 */
package com.beldario.app.ui.diver;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.yw.lib.base.Presenter.UIActivity;
import com.yw.lib.widget.header.HeaderMode;
import com.beldario.app.R;
import com.beldario.app.api.ConversationApi;
import com.beldario.app.api.RiderApi;
import com.beldario.app.session.UserSession;
import com.beldario.app.support.AppUtils;
import com.beldario.app.ui.map.MapNavigator;

import java.util.ArrayList;
import java.util.List;

public class DrvierMapActivity extends UIActivity implements View.OnClickListener {
    /**
     * Intent extra key for the rider's user id; without it no poll request is sent.
     */
    public static final String USERID = "USERID";
    private MapView mActivityDriverMapview;
    private AMap aMap;
    private LatLng mUserLatLng;
    private ImageView mActivityDriverMapTel;
    private ImageView mActivityDriverMapMessage;
    private ImageView mActivityDriverMapNav;
    private String mUserId;
    private DistanceSearch mDistanceSearch;
    private Marker mEndMarker;
    /**
     * The fields without private are written by DriverInfoCallback and kept across polls.
     */
    LatLonPoint mEndPoint;
    String mDriverName;
    /**
     * User's latest position from the my-location listener; until the first fix it is null, and
     * measureDistance does nothing.
     */
    LatLonPoint mStartPoint;
    String mDriverTel;

    String mDriverTagId;
    int mConversationType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_map, true);
        initHeader(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);

        getHeader().getTitleText().setText(getString(R.string.text_rider_topbar_info));

        mActivityDriverMapview = findViewById(R.id.activity_driver_mapview);
        mActivityDriverMapTel = findViewById(R.id.activity_driver_map_tel);
        mActivityDriverMapMessage = findViewById(R.id.activity_driver_map_message);
        mActivityDriverMapNav = findViewById(R.id.activity_driver_map_nav);

        mActivityDriverMapTel.setOnClickListener(this);
        mActivityDriverMapMessage.setOnClickListener(this);
        mActivityDriverMapNav.setOnClickListener(this);
        // MapView gets onCreate before getMap is used, and onDestroy is passed on in this
        // activity's onDestroy.
        mActivityDriverMapview.onCreate(savedInstanceState);
        aMap = mActivityDriverMapview.getMap();
        aMap.setTrafficEnabled(true);// 显示实时路况图层，aMap是地图控制器对象。
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);// 矢量地图模式

        MyLocationStyle myLocationStyle;//初始化定位蓝点样式类
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(5);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);//设置默认定位按钮是否显示，非必需设置。
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false。

        aMap.setOnMyLocationChangeListener(location -> {
            if (location != null) {
                mUserLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                mStartPoint = new LatLonPoint(mUserLatLng.latitude, mUserLatLng.longitude);
                // The camera jumps to the user at zoom 18 only on the first fix; later fixes only
                // update the start point.
                if (isFirstLocation) {
                    isFirstLocation = false;
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mUserLatLng, 18));
                }

            }
        });

    }

    /**
     * Field initializers run before onCreate, so the first location callback sees true.
     */
    private boolean isFirstLocation = true;

    @Override
    protected void onInitData() {
        super.onInitData();
        mUserId = getIntent().getStringExtra(USERID);   //骑手id
        // Posting runs the first poll right away, and each run schedules the next.
        getHandler().post(requestRunnable);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable ends the polling loop, which would otherwise keep
        // reposting after the screen is gone.
        getHandler().removeCallbacks(requestRunnable);
        mActivityDriverMapview.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_driver_map_nav:
                // Navigation works only after a poll has returned the rider's position.
                if (mEndPoint != null) {
                    MapNavigator.navigate(this, mEndPoint.getLatitude(), mEndPoint.getLongitude(), "骑手位置");
                }

                break;
            case R.id.activity_driver_map_tel:
                // Uses the phone from the latest poll answer; it is null before the first one.
                AppUtils.dialPhone(this, mDriverTel);//拨打骑手电话

                break;
            case R.id.activity_driver_map_message:

                //获取会话
                getConversation();

                break;

        }
    }

    private void getConversation() {
        // The chat is requested for the rider's user id with the conversation type from the last
        // poll; before any poll answers, the type is sent as "0".
        ConversationApi.getConversationByUser(UserSession.getToken(), mUserId, String.valueOf(mConversationType), new ConversationCallback(this));
    }

    private void addMark(LatLonPoint latLonPoint, String tipStr) {
        if (latLonPoint == null) {
            return;
        }
        LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());

        // The icon is decoded from resources on each call, which happens once per successful
        // distance result.
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.location_marker));
        // The rider's marker from the last poll makes way for the new one.
        if (mEndMarker != null) {
            mEndMarker.remove();
        }
        mEndMarker = aMap.addMarker(new MarkerOptions().position(latLng).title(tipStr).icon(bitmapDescriptor));

        // 定位到该点
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        // The info window shows the marker title, which is the name-and-distance text.
        mEndMarker.showInfoWindow();
    }

    // 每隔3秒轮询一次骑手位置
    private Runnable requestRunnable = () -> {
        // Rescheduling comes first, so the loop keeps running at 0 s, 3 s, 6 s and so on, even
        // when the rider id is empty or a request fails.
        getHandler().postDelayed(this.requestRunnable, 3000L);

        if (!TextUtils.isEmpty(mUserId)) {

            RiderApi.getRiderByUserId(mUserId, new DriverInfoCallback(this));

        }
    };

    final void measureDistance(LatLonPoint startPoint, LatLonPoint endPoint) {

        // If either point is missing (no user fix yet, or no rider position), the search is
        // skipped and the next poll tries again.
        if (startPoint == null || endPoint == null) {

            return;
        }

        try {
            if (mDistanceSearch == null) {
                // One DistanceSearch is reused; setting the listener on each call replaces the
                // previous one.
                mDistanceSearch = new DistanceSearch(this);
            }

            List<LatLonPoint> startPointList = new ArrayList<LatLonPoint>();

            startPointList.add(startPoint);

            DistanceSearch.DistanceQuery distanceQuery = new DistanceSearch.DistanceQuery();

            distanceQuery.setOrigins(startPointList);

            distanceQuery.setDestination(endPoint);

            // Asks for the driving distance along roads, not the straight-line distance.
            distanceQuery.setType(DistanceSearch.TYPE_DRIVING_DISTANCE);

            mDistanceSearch.setDistanceSearchListener((distanceResult, errorCode) -> handleDistanceResult(distanceResult, errorCode));

            // The result comes back asynchronously in handleDistanceResult.
            mDistanceSearch.calculateRouteDistanceAsyn(distanceQuery);
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    private void handleDistanceResult(DistanceResult distanceResult, int errorCode) {

        // A failed search leaves the previous marker as it is.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            List<DistanceItem> distanceItems = distanceResult.getDistanceResults();

            if (distanceItems != null && distanceItems.size() > 0) {
                // Only the first item is used, since there is a single origin; metres are divided
                // by 1000, e.g. 2350 m becomes 2.35 km.
                float distance = ((float) distanceItems.get(0).getDistance()) / 1000;
                try {
                    // The format takes the rider name and the float distance; if formatting
                    // throws, the exception is caught and no marker is placed for this result.
                    String distanceStr = String.format(getString(R.string.text_marker_distance_info), mDriverName, distance);
                    addMark(mEndPoint, distanceStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

    }

}
