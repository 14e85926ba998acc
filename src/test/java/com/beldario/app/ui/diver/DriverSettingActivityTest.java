/*
 * Tests the rider settings screen against the Backend rule, signed in as rider01 with the location
 * reset before each test. open builds DriverSettingActivity and waits until the loaded rider
 * record fills the name and phone fields, so each test starts from the server's data. The on-duty
 * switch is checked three ways: with a fix it sends status 1 and the position, and when the
 * request fails it reverts with a toast. With no fix it reverts and leaves the server's status at
 * 0. The last test checks that an update needs a non-blank name and phone before the new name is
 * stored.
 */
package com.beldario.app.ui.diver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.SwitchCompat;
import android.widget.EditText;

import com.beldario.app.R;
import com.beldario.app.RiderTestSupport;
import com.beldario.app.Backend;
import com.beldario.app.TestSupport;
import com.beldario.app.session.LocationManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class DriverSettingActivityTest {
    @Rule
    public final Backend backend = new Backend();
    private DriverSettingActivity activity;
    private SwitchCompat dutySwitch;

    @Before
    public void setUp() throws Exception {
        RiderTestSupport.resetLocation();
        TestSupport.signIn("rider01");
    }

    /** Opens the screen and waits until rdRider/get.json has filled the form. */
    private void open() throws InterruptedException {
        activity = Robolectric.buildActivity(DriverSettingActivity.class).setup().get();
        dutySwitch = activity.findViewById(R.id.activity_driver_map_switch);
        EditText name = activity.findViewById(R.id.activity_driver_map_name_edit);
        // The name field is polled because the rider record arrives asynchronously; the phone is
        // read once, after the name has shown up.
        assertTrue(TestSupport.idleUntil(() -> "张骑手".equals(name.getText().toString())));
        assertEquals("13800000001", ((EditText) activity.findViewById(R.id.activity_driver_map_phone_edit)).getText().toString());
    }

    @Test
    public void switchOnWithFixSendsStatus() throws Exception {
        // locate sets a known fix before the screen opens, so the switch has a position to send.
        RiderTestSupport.locate(23.13, 113.26);
        open();
        assertFalse(dutySwitch.isChecked());
        dutySwitch.performClick();
        String success = activity.getString(R.string.text_work_statu_change_success);
        assertTrue(TestSupport.idleUntil(() -> success.equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(dutySwitch.isChecked());
        // Status 1 and the latitude, within 1e-6, are read back from the server's u1001 record,
        // showing that both went out with the switch change.
        assertEquals(1, RiderTestSupport.riderOnServer(backend.server, "u1001").get("status").getAsInt());
        assertEquals(23.13, RiderTestSupport.riderOnServer(backend.server, "u1001").get("lat").getAsDouble(), 1e-6);

        // Reopened, the loaded on-duty state moves the switch without sending it back (which,
        // with no fix now, would revert it and toast).
        LocationManager.lastLocation = null;
        // Resetting toasts lets the assertNull below catch any toast raised by the reopened
        // screen.
        ShadowToast.reset();
        open();
        assertTrue(dutySwitch.isChecked());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void switchRevertsWhenRequestFails() throws Exception {
        RiderTestSupport.locate(23.13, 113.26);
        open();
        // Stopping the server before the click makes the status request fail, which must put the
        // switch back to off.
        backend.server.stop();
        dutySwitch.performClick();
        assertTrue(TestSupport.idleUntil(() -> "请求异常，请稍后在试！".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(dutySwitch.isChecked());
    }

    @Test
    public void switchOnWithoutFixReverts() throws Exception {
        open();
        assertFalse(dutySwitch.isChecked());
        dutySwitch.performClick();
        // With no fix, the switch is already off right after the click, with no waiting, and the
        // server still holds status 0.
        assertFalse(dutySwitch.isChecked());
        assertEquals(activity.getString(R.string.no_location_info), ShadowToast.getTextOfLatestToast());
        assertEquals(0, RiderTestSupport.riderOnServer(backend.server, "u1001").get("status").getAsInt());
    }

    @Test
    public void updateInfoChecksNameAndPhone() throws Exception {
        open();
        EditText name = activity.findViewById(R.id.activity_driver_map_name_edit);
        EditText phone = activity.findViewById(R.id.activity_driver_map_phone_edit);
        // Two spaces trigger the missing-name toast, so a name that is only whitespace counts as
        // empty.
        name.setText("  ");
        activity.findViewById(R.id.activity_driver_map_commit).performClick();
        assertEquals("\u8bf7\u8f93\u5165\u9a91\u624b\u59d3\u540d\uff01", ShadowToast.getTextOfLatestToast());
        name.setText("王骑手");
        phone.setText("");
        activity.findViewById(R.id.activity_driver_map_commit).performClick();
        // An empty phone gives its own toast. Only once both fields are filled does the update
        // reach the server and change the stored name.
        assertEquals("\u8bf7\u8f93\u5165\u9a91\u624b\u7535\u8bdd\uff01", ShadowToast.getTextOfLatestToast());
        phone.setText("13900000009");
        activity.findViewById(R.id.activity_driver_map_commit).performClick();
        assertTrue(TestSupport.idleUntil(() -> "修改成功！".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("王骑手", RiderTestSupport.riderOnServer(backend.server, "u1001").get("name").getAsString());
    }
}
