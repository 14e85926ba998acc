/*
 * A JDK HttpServer on a free loopback port stands in as the API host and records, for each path,
 * the method, Content-Type, raw query and body. Three API calls then show where the client puts
 * parameters: a JSON call in a POST body, a form call url-encoded in a POST body, and a GET call
 * in the query with an empty body. tearDown stops the server and clears api.host so later tests
 * don't reach a dead port.
 */
package com.beldario.app.netmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.beldario.app.TestSupport;
import com.beldario.app.api.ArticleMenuApi;
import com.beldario.app.api.UserApi;
import com.sun.net.httpserver.HttpServer;
import com.yw.lib.net.StringCallback;
import com.yw.lib.net.SimpleCallback;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Where XUtilsHttpClient puts a Request's parameters on the wire. A small recording server stands
 * where the API host is, since the backend stand-in reads every place alike.
 */
@RunWith(RobolectricTestRunner.class)
public class XUtilsHttpClientTest {
    /**
     * Concurrent because the handler writes on server threads while the test thread reads.
     */
    private final Map<String, String[]> seen = new ConcurrentHashMap<>();
    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("api.host");
    }

    @Test
    public void jsonAndFormGoInTheBodyAndExecuteInTheQuery() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Reads the whole body before answering. The reply is a minimal {"errorCode":0}, just
        // enough for the callback to parse.
        server.createContext("/", ex -> {
            seen.put(ex.getRequestURI().getPath(), new String[]{ex.getRequestMethod(),
                    ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestURI().getRawQuery(),
                    new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)});
            byte[] out = "{\"errorCode\":0}".getBytes(StandardCharsets.UTF_8);
            // The exact length is declared up front, so the body is sent with a fixed size.
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            // Closing the exchange ends the response so the client can finish.
            ex.close();
        });
        server.start();
        System.setProperty("api.host", "http://127.0.0.1:" + server.getAddress().getPort());

        // An empty anonymous subclass: results are ignored, because only what reaches the server
        // is checked.
        StringCallback ignored = new SimpleCallback<String>() {
        };
        ArticleMenuApi.listAdArticles(null, "appHomeArticle", null, null, null, "5", 2, ignored);
        UserApi.refreshUser("t1", ignored);
        ArticleMenuApi.getMenuTree("t1", ignored);
        // The three calls hit three distinct paths, and the map is keyed by path, so a size of 3
        // means each request arrived.
        assertTrue(TestSupport.idleUntil(() -> seen.size() == 3));

        String[] json = seen.get("/server-sy/adArticle/list.json");
        assertEquals("POST", json[0]);
        assertTrue(json[1], json[1].startsWith("application/json"));
        // getRawQuery returns null when the URL has no query at all, so nothing was put in the
        // query.
        assertNull(json[2]);
        JSONObject body = new JSONObject(json[3]);
        assertEquals("appHomeArticle", body.getString("articleCode"));
        assertEquals(2, body.getInt("page"));
        // rows was passed as the string "5" and stays a string, while page was passed as int 2 and
        // stays a number.
        assertEquals("5", body.getString("rows"));

        String[] form = seen.get("/server-sy/login/refreshUser.json");
        assertEquals("POST", form[0]);
        assertTrue(form[1], form[1].startsWith("application/x-www-form-urlencoded"));
        assertNull(form[2]);
        // contains rather than equals, so other form fields may sit beside the token.
        assertTrue(form[3], form[3].contains("token=t1"));

        String[] get = seen.get("/server-sy/menu/getTree");
        assertEquals("GET", get[0]);
        assertTrue(get[2], get[2].contains("token=t1"));
        // A GET sends no body, so readAllBytes gives an empty string.
        assertEquals("", get[3]);
    }
}
