/*
 * Runs WebActivity and its JsBridge under Robolectric with the Backend rule, signed in as rider01
 * before every test. launch goes through the real entry point: a plain host Activity calls
 * WebActivity.startActivity, and the intent it started is used to build and set up the page, so
 * url expansion and token handling are exercised. bridge pulls the object the WebView registered
 * under the name android from its shadow, which lets tests call bridge methods as page script
 * would. next pops the next started intent and checks its target class. Results are read from
 * started intents, the shadow WebView, toasts, logs and HandlerRegistry messages.
 */
package com.beldario.app.ui.web;

import static com.beldario.app.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.beldario.app.R;
import com.beldario.app.RiderTestSupport;
import com.beldario.app.Backend;
import com.beldario.app.TestSupport;
import com.beldario.app.session.LocationManager;
import com.beldario.app.session.UserSession;
import com.beldario.app.support.WxPayManager;
import com.beldario.app.ui.diver.DrvierMapActivity;
import com.beldario.app.ui.map.MapActivity;
import com.beldario.app.ui.money.CashWithdrawalActivity;
import com.beldario.app.ui.web.model.WebLocation;
import com.google.gson.Gson;
import com.yw.lib.util.HandlerRegistry;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPickerActivity;

/**
 * Web pages: WebActivity loads its url with the title and each JsBridge call reaches its
 * result, signed in as rider01 against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void setUp() throws Exception {
        TestSupport.signIn("rider01");
    }

    @Test
    public void loadsTheUrlWithItsTitle() {
        WebActivity activity = open("帮助中心", "/help.html");
        assertEquals("帮助中心", activity.getHeader().getTitleText().getText().toString());
        // A relative path is expanded to the site's base with a token query parameter equal to the
        // session token.
        assertTrue(shadowOf(webView(activity)).getLastLoadedUrl()
                .startsWith("https://m.shop.example/help.html?token=" + UserSession.getToken()));
    }

    @Test
    public void closeWebviewAndLoginFinishThePage() {
        WebActivity closed = open("", "/help.html");
        bridge(closed).closeWebview();
        WebActivity login = open("", "/help.html");
        bridge(login).login();
        assertTrue(closed.isFinishing() && login.isFinishing());
    }

    @Test
    public void bridgeOpensScreens() throws Exception {
        WebActivity activity = open("", "/help.html");
        JsBridge bridge = bridge(activity);
        ShadowActivity shadow = shadowOf(activity);

        bridge.openPage("/shop/near.html");
        Intent page = next(shadow, WebActivity.class);
        assertTrue(page.getStringExtra("url").startsWith("https://m.shop.example/shop/near.html?token="));

        // Coordinates arrive as strings and must come out as double extras.
        bridge.openMap("23.12", "113.26", "广州市越秀区", "");
        Intent map = next(shadow, MapActivity.class);
        assertEquals(23.12, map.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(113.26, map.getDoubleExtra("longitude", 0), 1e-9);

        bridge.openUserMap("u1001");
        assertEquals("u1001", next(shadow, DrvierMapActivity.class).getStringExtra(DrvierMapActivity.USERID));

        bridge.openCash("WX");
        assertEquals("WX", next(shadow, CashWithdrawalActivity.class).getStringExtra("CASHTYPE"));

        // This start is checked by polling rather than with next, since it may arrive only after
        // the looper runs; the one-element array lets the lambda keep the intent it pulled.
        bridge.openConversation("u1001", "张骑手");
        Intent[] chat = new Intent[1];
        assertTrue(idleUntil(() -> (chat[0] = shadow.getNextStartedActivity()) != null));
        assertEquals("/conversation/private", chat[0].getData().getPath());
        assertEquals("u1001", chat[0].getData().getQueryParameter("targetId"));
    }

    @Test
    public void invokedFunctionRunsWhenThePageComesBack() {
        ActivityController<WebActivity> page = launch("", "/help.html");
        // invoke stores script to run on the page's onResume, and openCash then starts another
        // screen. Nothing is evaluated through pause and stop, and only restart and resume run
        // refreshOrders().
        bridge(page.get()).invoke("onResume", "refreshOrders()");
        bridge(page.get()).openCash("WX");
        page.pause().stop();
        assertEquals(null, shadowOf(webView(page.get())).getLastEvaluatedJavascript());
        page.restart().resume();
        assertEquals("refreshOrders()", shadowOf(webView(page.get())).getLastEvaluatedJavascript());
    }

    @Test
    public void bridgePostsItsMessagesAndSavesTheCity() throws Exception {
        List<Integer> posted = new ArrayList<>();
        // Collects the what of each message in arrival order on the main looper.
        Handler receiver = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                posted.add(msg.what);
            }
        };
        HandlerRegistry.register(103, receiver);
        HandlerRegistry.register(501, receiver);
        WebActivity activity = open("", "/help.html");
        JsBridge bridge = bridge(activity);

        // Between them, these four calls must post exactly 501 and then 103, reload the WebView
        // once and finish the activity; switchCity also stores the city in
        // LocationManager.selectedCity.
        bridge.refresh(false);
        bridge.refresh(true);
        bridge.refreshUser();
        bridge.switchCity("广州", "440100", "c1");
        // The messages are posted, so the main looper must run before posted holds them.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(501, 103), posted);
        assertEquals(1, shadowOf(webView(activity)).getReloadInvocations());
        assertTrue(activity.isFinishing());
        assertEquals("广州", LocationManager.selectedCity.name);
        // Removes both registrations made above for this handler.
        HandlerRegistry.unregister(103, receiver);
        HandlerRegistry.unregister(501, receiver);
    }

    @Test
    public void getTokenAndMapLocationAnswerThePage() throws Exception {
        JsBridge bridge = bridge(open("", "/help.html"));
        assertEquals(UserSession.getToken(), bridge.getToken(""));

        // RiderTestSupport.locate sets the fix that mapLocation reports as JSON with lat and lng.
        RiderTestSupport.locate(23.129163, 113.264435);

        WebLocation location = new Gson().fromJson(bridge.mapLocation(""), WebLocation.class);
        assertEquals(23.129163, location.lat, 1e-9);
        assertEquals(113.264435, location.lng, 1e-9);
    }

    @Test
    public void otherHostsGetNoToken() {
        // A host that only begins with the site's host name counts as another site: the url loads
        // unchanged and getToken answers null.
        WebActivity activity = open("", "https://m.shop.example.other.example/help.html");
        assertEquals("https://m.shop.example.other.example/help.html", shadowOf(webView(activity)).getLastLoadedUrl());
        assertNull(bridge(activity).getToken(""));
    }

    @Test
    public void pageAlertsAndConfirmsAreAnswered() {
        WebView webView = webView(open("", "/help.html"));
        List<Boolean> alertAnswers = new ArrayList<>();
        // The alert is answered with true, while the confirm is cancelled, which gives the page's
        // confirm a false answer.
        shadowOf(webView).getWebChromeClient().onJsAlert(webView, "", "已保存", new JsResult(result -> alertAnswers.add(result.getResult())));
        JsResult confirm = new JsResult(result -> { });
        shadowOf(webView).getWebChromeClient().onJsConfirm(webView, "", "确定删除？", confirm);
        assertEquals(Arrays.asList(true), alertAnswers);
        assertTrue(shadowOf(confirm).wasCancelled());
    }

    @Test
    public void payAliOrderEndsUnpaidWithTheResultMessage() throws Exception {
        // The payment ends on the 支付失败 toast; idleUntil polls because the result arrives later.
        bridge(open("", "/order/list.html")).payAliOrder("o2001");
        assertTrue(idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void payWxOrderReachesTheWeChatRequest() throws Exception {
        // Registration with the application comes before the pay call; the SDK's log line is the
        // only result this test can observe.
        WxPayManager.getInstance().register(app);
        bridge(open("", "/order/list.html")).payWxOrder("o2001");
        // WeChat is not installed here, so the SDK refuses the request it was handed.
        assertTrue(idleUntil(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.startsWith("sendReq failed"))));
    }

    @Test
    public void fileChooserReturnsThePickedFile() {
        // Storage permissions are granted first, and the test then expects the chooser to start
        // PhotoPickerActivity directly.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebActivity activity = open("", "/help.html");
        WebView webView = webView(activity);
        Uri[][] chosen = new Uri[1][];
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, uris -> chosen[0] = uris, null);

        Intent picker = next(shadowOf(activity), PhotoPickerActivity.class);
        ArrayList<String> photos = new ArrayList<>(Arrays.asList("/sdcard/DCIM/a.jpg"));
        // The picker's result is delivered as an ArrayList of paths under
        // PhotoPicker.KEY_SELECTED_PHOTOS, and each path must come back as a file Uri through the
        // chooser callback.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, photos));
        assertEquals(Arrays.asList(Uri.fromFile(new File("/sdcard/DCIM/a.jpg"))), Arrays.asList(chosen[0]));
    }

    private WebActivity open(String title, String url) {
        return launch(title, url).get();
    }

    /**
     * The host Activity only supplies a context that records the started intent; setup() then
     * drives the page through create, start and resume.
     */
    private ActivityController<WebActivity> launch(String title, String url) {
        Activity host = Robolectric.setupActivity(Activity.class);
        WebActivity.startActivity(host, title, url);
        return Robolectric.buildActivity(WebActivity.class, next(shadowOf(host), WebActivity.class)).setup();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the next start; it
     * returns null when none is left, which fails here with NullPointerException.
     */
    private static Intent next(org.robolectric.shadows.ShadowContextWrapper shadow, Class<?> screen) {
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static WebView webView(WebActivity activity) {
        return activity.findViewById(R.id.webView);
    }

    private static JsBridge bridge(WebActivity activity) {
        return (JsBridge) shadowOf(webView(activity)).getJavascriptInterface("android");
    }
}
