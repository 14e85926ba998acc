/*
 * Runs a login and then a user refresh through LoginApi and UserApi while the Backend rule is in
 * place, then checks the parsed models. The login must succeed with error code 0 and id u1001. The
 * refreshed user must carry the same token the login returned. Each callback stores its result in
 * an AtomicReference that the test thread polls until it is set.
 */
package com.yw.lib.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beldario.app.Backend;
import com.beldario.app.TestSupport;
import com.beldario.app.api.LoginApi;
import com.beldario.app.api.UserApi;
import com.beldario.app.ui.login.model.LoginResult;
import com.beldario.app.ui.login.model.UserInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;


@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {
    /**
     * As a JUnit rule, Backend runs around every test of this class.
     */
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void loginThenRefreshUserFillTheModels() throws InterruptedException {
        AtomicReference<LoginResult> login = new AtomicReference<>();
        LoginApi.login("rider01", "123456", new SimpleCallback<LoginResult>() {
            @Override
            public void onResult(LoginResult result) {
                login.set(result);
            }
        });
        // The refresh needs the login token, so it can only start after this first result has
        // arrived.
        assertTrue(TestSupport.idleUntil(() -> login.get() != null));
        assertEquals(0, login.get().getErrorCode());
        assertEquals("u1001", login.get().getId());

        AtomicReference<UserInfo> user = new AtomicReference<>();
        UserApi.refreshUser(login.get().getToken(), new SimpleCallback<UserInfo>() {
            @Override
            public void onResult(UserInfo result) {
                user.set(result);
            }
        });
        assertTrue(TestSupport.idleUntil(() -> user.get() != null));
        assertEquals(0, user.get().getErrorCode());
        assertEquals("张骑手", user.get().getName());
        // The token sent to refreshUser is expected back unchanged in the refreshed model.
        assertEquals(login.get().getToken(), user.get().getToken());
    }
}
