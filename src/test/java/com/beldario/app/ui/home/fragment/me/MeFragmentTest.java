/*
 * Drives the me tab of HomeActivity under Robolectric. setUp starts the home screen, selects the
 * me item in the bottom navigation and keeps the MeFragment's root view in me, which every helper
 * and test reads. text reads a TextView by id, find searches the view tree for an exact label, and
 * row waits through TestSupport.idleUntil for a label and returns its parent as the clickable menu
 * row. The tests check the header before and after TestSupport.signIn, which activity each tap
 * starts, and that handler message 501 reloads the user into both the view and UserSession.
 */
package com.beldario.app.ui.home.fragment.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldario.app.R;
import com.beldario.app.Backend;
import com.beldario.app.TestSupport;
import com.beldario.app.session.UserSession;
import com.beldario.app.ui.diver.DriverSettingActivity;
import com.beldario.app.ui.home.HomeActivity;
import com.beldario.app.ui.setting.SettingActivity;
import com.beldario.app.ui.web.WebActivity;
import com.yw.lib.util.HandlerRegistry;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;


@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {
    @Rule
    public final Backend backend = new Backend();
    private HomeActivity home;
    private View me;

    @Before
    public void setUp() throws Exception {
        // setup() carries the activity through create, start and resume, and visible() attaches
        // its window so the views are laid out and clicks reach them.
        home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        ((BottomNavigationView) home.findViewById(R.id.home_bottom_navigation)).setSelectedItemId(R.id.navigation_me);
        // Tab selection comes first so this loop can find a MeFragment; if none is found, me stays
        // null and every helper throws NullPointerException.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeFragment) me = fragment.getView();
        }
    }

    private String text(int id) {
        return ((TextView) me.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first, pre-order search that returns the first TextView whose text has the same
     * characters as text, or null when none does; contentEquals compares content, so a styled
     * CharSequence still matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Fails the test if the label never appears, then returns the label's direct parent, so this
     * relies on each menu label sitting directly inside its row view.
     */
    private View row(String text) throws InterruptedException {
        assertTrue(TestSupport.idleUntil(() -> find(me, text) != null));
        return (View) find(me, text).getParent();
    }

    @Test
    public void headerShowsGuestThenSignedInUserAndTheMenuSections() throws Exception {
        assertEquals(home.getString(R.string.me_user_nologin), text(R.id.me_name));
        assertEquals(home.getString(R.string.me_user_nologin_tips), text(R.id.me_account));
        row("余额提现");
        row("上班设置");
        assertEquals(2, ((ViewGroup) me.findViewById(R.id.me_recyclerview)).getChildCount());

        TestSupport.signIn("rider01");
        assertTrue(TestSupport.idleUntil(() -> text(R.id.me_name).equals("张骑手")));
        assertEquals("rider01", text(R.id.me_account));
    }

    @Test
    public void menuTapOpensWebPageOrNativePage() throws Exception {
        ShadowActivity shadow = shadowOf(home);
        row("账单明细").performClick();
        Intent web = shadow.getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").startsWith("https://m.shop.example/wallet/bill.html"));

        row("上班设置").performClick();
        assertEquals(DriverSettingActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void headerIconOpensSettings() {
        me.findViewById(R.id.common_header_right_icon_btn).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void message501RefreshesTheUserFromTheServer() throws Exception {
        TestSupport.signIn("rider01");
        assertTrue(TestSupport.idleUntil(() -> text(R.id.me_name).equals("张骑手")));
        ((TextView) me.findViewById(R.id.me_name)).setText("");
        UserSession.getUser().setName("旧名字");
        HandlerRegistry.sendEmpty(501);
        assertTrue(TestSupport.idleUntil(() -> text(R.id.me_name).equals("张骑手")));
        assertEquals("张骑手", UserSession.getUser().getName());
    }
}
