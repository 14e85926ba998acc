/*
 * Starts MapActivity under Robolectric, once with latitude, longitude and cityName extras and once
 * with none. With a place it must show one marker, the city name and no toast, and a tap on
 * navigation with the navigation package installed must start an intent whose data is a route URI
 * built from the extras. Without a place it shows no marker and the no_location toast.
 */
package com.beldario.app.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.beldario.app.R;
import com.beldario.app.RiderTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    /**
     * Counts what RiderTestSupport.markers finds under the map content view.
     */
    private static int markers(MapActivity activity) {
        return RiderTestSupport.markers(activity.findViewById(R.id.activity_map_content)).size();
    }

    @Test
    public void marksGivenPlace() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class)
                .putExtra("latitude", 23.13).putExtra("longitude", 113.26).putExtra("cityName", "广州");
        MapActivity activity = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        assertEquals(1, markers(activity));
        assertEquals("广州", ((TextView) activity.findViewById(R.id.activity_map_city_name)).getText().toString());
        assertNull(ShadowToast.getLatestToast());

        // With AMap's client installed, navigation opens it with the route to the place.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(activity.getPackageManager()).installPackage(amap);
        activity.findViewById(R.id.activity_map_navigation).performClick();
        // dlat and dlon repeat the extras, and dname is 广州 percent-encoded as its UTF-8 bytes E5
        // B9 BF E5 B7 9E.
        assertEquals("androidamap://route?sourceApplication=示例出行&dlat=23.13&dlon=113.26&dname=%E5%B9%BF%E5%B7%9E&dev=0&t=1",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void toastsWithoutPlace() {
        // Built without an intent, so the activity gets no coordinates or city.
        MapActivity activity = Robolectric.buildActivity(MapActivity.class).setup().get();
        assertEquals(0, markers(activity));
        assertEquals(activity.getString(R.string.no_location), ShadowToast.getTextOfLatestToast());
    }
}
