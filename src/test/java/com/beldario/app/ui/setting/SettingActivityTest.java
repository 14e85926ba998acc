/*
 * Exercises SettingActivity with the Backend rule. open() builds and sets up a new activity on
 * every call, so a second call reads back whatever the first one stored. The voice and shake
 * toggles write AppSettings directly. The new-message switch depends on the IM connection and is
 * rolled back when that fails, and the security row and the logout button change with the sign-in
 * state.
 */
package com.beldario.app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.beldario.app.R;
import com.beldario.app.Backend;
import com.beldario.app.TestSupport;
import com.beldario.app.session.UserSession;
import com.beldario.app.settings.AppSettings;
import com.beldario.app.ui.login.LoginActivity;
import com.beldario.app.ui.web.WebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public final Backend backend = new Backend();

    private static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void voiceAndShakeSwitchesPersist() {
        SettingActivity settings = open();
        assertFalse(((TextView) settings.findViewById(R.id.text_version)).getText().toString().isEmpty());
        // Starting values are read rather than assumed, so the test holds whatever state
        // AppSettings was left in.
        boolean voice = AppSettings.isVoiceNotify();
        boolean shake = AppSettings.isShockNotify();
        ((Switch) settings.findViewById(R.id.switch_voice)).toggle();
        ((Switch) settings.findViewById(R.id.switch_shake)).toggle();
        // A toggle alone stores the value; no save step is involved.
        assertEquals(!voice, AppSettings.isVoiceNotify());
        assertEquals(!shake, AppSettings.isShockNotify());

        SettingActivity reopened = open();
        assertEquals(!voice, ((Switch) reopened.findViewById(R.id.switch_voice)).isChecked());
        assertEquals(!shake, ((Switch) reopened.findViewById(R.id.switch_shake)).isChecked());
    }

    @Test
    public void newMessageSwitchGoesThroughImAndRollsBackOnFailure() throws Exception {
        // Forced on so the rollback below has a known value to return to.
        AppSettings.setNewMessageNotify(true);
        Switch message = open().findViewById(R.id.switch_message);
        assertTrue(message.isChecked());
        message.setChecked(false); // the IM is not connected before sign-in
        ShadowLooper.idleMainLooper();
        assertEquals("设置失败", ShadowToast.getTextOfLatestToast());
        // After the failure, both the switch and the stored setting are back to on.
        assertTrue(message.isChecked());
        assertTrue(AppSettings.isNewMessageNotify());

        TestSupport.signIn("rider01");
        // A new screen is opened after sign-in, and the same change now sticks in both places.
        message = open().findViewById(R.id.switch_message);
        message.setChecked(false);
        ShadowLooper.idleMainLooper();
        assertFalse(AppSettings.isNewMessageNotify());
        assertFalse(message.isChecked());
    }

    @Test
    public void securityPageOnlyWhenSignedInAndLogoutHidesTheButton() throws Exception {
        SettingActivity settings = open();
        // Signed out, logout is hidden and the security row leads to LoginActivity instead of the
        // web page.
        assertEquals(View.GONE, settings.findViewById(R.id.button_logout).getVisibility());
        settings.findViewById(R.id.layout_security).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        TestSupport.signIn("rider01");
        settings = open();
        settings.findViewById(R.id.layout_security).performClick();
        Intent web = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // u1001 is the user id the test expects for rider01.
        assertTrue(web.getStringExtra("url").contains("security.html?userid=u1001"));

        View logout = settings.findViewById(R.id.button_logout);
        assertEquals(View.VISIBLE, logout.getVisibility());
        // Both effects are checked without idling the looper, so logout must update the button and
        // the session synchronously.
        logout.performClick();
        assertEquals(View.GONE, logout.getVisibility());
        assertFalse(UserSession.isLoggedIn());
    }
}
