/*
 * Covers login persistence through the real LoginActivity, against the Backend rule. logIn fills
 * the form for rider01 and taps the button. restart imitates a cold start: it waits for database
 * work, forgets the in-memory session and reruns ZcApp.initInBackground. With the right password,
 * the user, token and account type survive a restart. A wrong password shows the server's message
 * and stays signed out, and after logout the restart finds no login.
 */
package com.beldario.app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.beldario.app.R;
import com.beldario.app.Backend;
import com.beldario.app.TestSupport;
import com.beldario.app.ZcApp;
import com.beldario.app.ui.login.LoginActivity;
import com.yw.lib.thread.ThreadManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;


@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void loginIsRestoredAtTheNextStart() throws Exception {
        LoginActivity login = logIn("123456");
        assertTrue(TestSupport.idleUntil(login::isFinishing));
        String token = UserSession.getToken();
        // The account type is changed after login and saved explicitly, so reading 2 after restart
        // shows this later save was persisted, not only what login stored.
        UserSession.getUser().setAccountType(2);
        drainDb();
        UserSession.saveUserAsync();

        assertTrue(restart());
        assertEquals("u1001", UserSession.getUser().getId());
        assertEquals(token, UserSession.getToken());
        assertEquals(2, UserSession.getUser().getAccountType());
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStaysSignedOut() throws Exception {
        LoginActivity login = logIn("654321");
        assertTrue(TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        // The toast text is the server's message for a bad password, and the activity stays open
        // for another try.
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.isLoggedIn());
        assertFalse(login.isFinishing());
    }

    @Test
    public void logoutClearsTheStoredLogin() throws Exception {
        assertTrue(TestSupport.idleUntil(logIn("123456")::isFinishing));
        UserSession.logout(UserSession.getUser().getId(), UserSession.getUser().getAccountType());
        assertFalse(UserSession.isLoggedIn());

        // restart reports whether the restored session is logged in, so false here means logout
        // removed the stored login.
        assertFalse(restart());
    }

    private static LoginActivity logIn(String password) {
        // setup inflates the layout, so the fields exist before they are filled; performClick
        // submits whatever the fields hold at that moment.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_edit_username)).setText("rider01");
        ((EditText) login.findViewById(R.id.login_edit_password)).setText(password);
        login.findViewById(R.id.login_button_login).performClick();
        return login;
    }

    /** A new start: waits for the stored writes, forgets the session, runs ZcApp's restore. */
    private static boolean restart() throws Exception {
        drainDb();
        TestSupport.forgetSession();
        ((ZcApp) RuntimeEnvironment.getApplication()).initInBackground();
        drainDb();
        drainDb(); // loadUser queues its own task from the database thread
        return UserSession.isLoggedIn();
    }

    private static void drainDb() throws InterruptedException {
        AtomicBoolean done = new AtomicBoolean();
        // The marker task is queued behind any pending database work, and its flag is the sign
        // that the earlier tasks have run. This relies on executeDb running tasks in submission
        // order.
        ThreadManager.executeDb(() -> done.set(true));
        assertTrue(TestSupport.idleUntil(done::get));
    }
}
