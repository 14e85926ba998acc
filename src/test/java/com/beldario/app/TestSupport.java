package com.beldario.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.beldario.app.session.UserSession;
import com.beldario.app.support.ImManager;
import com.beldario.app.ui.login.LoginActivity;
import com.beldario.app.ui.login.model.LoginResult;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Test helpers: the backend stand-in on a free local port, signing in through the login screen,
 * and waiting for the app's background work (HTTP, database) while the main looper runs.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Starts the backend stand-in and points the app's API host at it. The new server knows no
     * token, so a session that a former test left (a static) is forgotten.
     */
    public static BackendServer startBackend() throws Exception {
        forgetSession();
        BackendServer server = new BackendServer();
        System.setProperty("api.host", server.start(0));
        return server;
    }

    /** Signs in through LoginActivity (password 123456) and waits for the session to hold the user. */
    public static void signIn(String userName) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_edit_username)).setText(userName);
        ((EditText) login.findViewById(R.id.login_edit_password)).setText("123456");
        String before = UserSession.getToken(); // the session is static: a former test's user may still be in it
        login.findViewById(R.id.login_button_login).performClick();
        if (!idleUntil(() -> UserSession.isLoggedIn() && !UserSession.getToken().equals(before)
                && userName.equals(UserSession.getUser().getUserName()))) {
            throw new AssertionError("not signed in as " + userName);
        }
    }

    /** Signed out, as at a first start: the session user is a static that outlives an Application. */
    public static void forgetSession() {
        ReflectionHelpers.setStaticField(UserSession.class, "user", new LoginResult());
        ImManager.disconnect();
    }

    /** Runs the main looper until done holds, for at most 10 s. */
    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
