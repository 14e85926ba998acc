/*
 * Tests the map screen a buyer uses to follow a rider. The buyer's simulated fix is 0.01 degrees
 * north of rider u1001, and the opened activity must add a map label with the rider's name and
 * distance. Three seconds of main-looper time trigger another poll, which replaces the rider's
 * marker and leaves exactly one. The call, message and navigation buttons are then checked: a dial
 * intent, a RongIM private-conversation URI, and a toast when no map app is installed.
 */
package com.beldario.app.ui.diver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldario.app.R;
import com.beldario.app.RiderTestSupport;
import com.beldario.app.Backend;
import com.beldario.app.TestSupport;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class DrvierMapActivityTest {
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void setUp() throws Exception {
        RiderTestSupport.resetLocation();
        TestSupport.signIn("buyer01");
    }

    /** The rider (u1001) is at 23.129163,113.264435; the user 0.01 degrees north, about 1.11 km. */
    @Test
    public void pollLabelsRiderAndButtonsAct() throws Exception {
        // 0.01 degrees of latitude is about 0.01 × 111.2 km ≈ 1.112 km, the distance the label is
        // expected to show.
        RiderTestSupport.simulateFix(23.139163, 113.264435);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrvierMapActivity.class)
                .putExtra(DrvierMapActivity.USERID, "u1001");
        DrvierMapActivity activity = Robolectric.buildActivity(DrvierMapActivity.class, intent).setup().get();
        ViewGroup map = activity.findViewById(R.id.activity_driver_mapview);
        // The expected text is built with the same format resource, so only the name and distance
        // arguments are under test.
        String label = String.format(activity.getString(R.string.text_marker_distance_info), "张骑手", 1.112f);
        assertTrue(TestSupport.idleUntil(() -> hasText(map, label)));

        // The next poll moves the rider's one marker: the old one goes.
        List<View> first = RiderTestSupport.markers(map);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The new poll is seen once the current markers are no longer all in the first snapshot,
        // meaning a new marker view was added.
        assertTrue(TestSupport.idleUntil(() -> !first.containsAll(RiderTestSupport.markers(map))));
        assertEquals(1, RiderTestSupport.markers(map).size());

        activity.findViewById(R.id.activity_driver_map_tel).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());

        activity.findViewById(R.id.activity_driver_map_message).performClick();
        // The conversation opens asynchronously, so the test polls for a started activity before
        // reading its URI.
        assertTrue(TestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        String chat = shadowOf(activity).getNextStartedActivity().getDataString();
        assertTrue(chat, chat.startsWith("rong://") && chat.contains("/conversation/private") && chat.contains("targetId=u1001"));

        // No map client is installed on this host, so navigation says so.
        activity.findViewById(R.id.activity_driver_map_nav).performClick();
        assertEquals("未安装地图，请下载百度地图，或高德地图!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Only direct children of the map view are searched, and the text must match exactly.
     */
    private static boolean hasText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView && text.equals(((TextView) group.getChildAt(i)).getText().toString())) {
                return true;
            }
        }
        return false;
    }
}
