/* Stand-in for the app's API server (https://api.backend.example, not to be had): a JDK HttpServer on
 * 127.0.0.1 serving every /server-sy and /server-rd endpoint the app calls, from backend-data.json beside
 * it; logins, tokens, riders and withdrawals are kept in memory for as long as the server runs. */
package backend;

import com.beldario.app.support.SignUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class BackendServer {
    private interface Handler {
        JsonObject handle(Map<String, List<String>> p, JsonObject user);
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, JsonObject> riders = new HashMap<>();
    private final JsonArray cashes = new JsonArray();
    private final JsonObject data;
    private HttpServer server;
    private String base;

    public BackendServer() {
        data = JsonParser.parseReader(new InputStreamReader(
                BackendServer.class.getResourceAsStream("backend-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        route("/server-sy/login/getUser", false, this::login);
        route("/server-sy/login/refreshUser.json", true, (p, u) -> userAnswer(u, token(p)));
        route("/server-sy/menu/getTree", false, (p, u) -> with(result(0, "success"), "list", data.get("menuTree")));
        route("/server-sy/menu/getMeTree", false, (p, u) -> with(result(0, "success"), "list", data.get("meTree")));
        route("/server-sy/adArticle/list.json", false, this::articles);
        route("/server-rd/rdRider/get.json", true, (p, u) -> with(result(0, "success"), "entity", track(u, p)));
        route("/server-rd/rdRider/send.json", true, (p, u) -> with(result(0, "success"), "entity", track(u, p)));
        route("/server-rd/rdRider/update.json", true, this::updateRider);
        route("/server-rd/rdRider/updateStatus.json", true, this::updateStatus);
        route("/server-rd/rdRider/getByuserid.json", false, this::riderByUser);
        route("/server-sy/payAccount/getBalance.json", true, this::balance);
        route("/server-sy/payBalanceCash/save.json", true, this::saveCash);
        route("/server-sy/payBalanceCash/check.json", true, this::checkCash);
        route("/server-sy/rc/getConversation.json", true, this::conversation);
        route("/server-sy/ordOrder/getOrder.json", true, (p, u) -> order(p) == null ? result(1, "订单不存在")
                : with(result(0, "success"), "entity", order(p)));
        route("/server-sy/payOrder/wxApp.json", true, this::wxPay);
        route("/server-sy/payOrder/alipay/mobile.json", true, this::aliPay);
        route("/server-sy/version/getVersion", false, this::version);
    }

    /** Starts on 127.0.0.1 (port 0 takes a free port) and returns the base that replaces https://api.backend.example. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::exchange);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        return base;
    }

    public String getBase() {
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    private void route(String path, boolean needsToken, Handler handler) {
        routes.put(path, handler);
        open.put(path, !needsToken);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, List<String>> p = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    for (JsonElement v : e.getValue().isJsonArray() ? e.getValue().getAsJsonArray() : single(e.getValue())) {
                        if (!v.isJsonNull()) add(p, e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            } else if (body.contains("=")) {
                form(body, p);
            } else if (!body.isEmpty()) {
                add(p, "", body); // a raw body (Request.putString with an empty key)
            }
            byte[] out;
            String type = "application/json;charset=utf-8";
            if (path.equals(str(data.getAsJsonObject("version"), "apk"))) {
                out = apk();
                type = "application/vnd.android.package-archive";
            } else if (routes.containsKey(path)) {
                JsonObject user = user(p);
                out = gson.toJson(user == null && !open.get(path) ? result(401, "请先登录")
                        : routes.get(path).handle(p, user)).getBytes(StandardCharsets.UTF_8);
            } else {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    // ---- endpoints

    private JsonObject login(Map<String, List<String>> p, JsonObject user) {
        JsonObject u = find(data.getAsJsonArray("users"), "userName", p(p, "username"));
        if (u == null || !str(u, "password").equalsIgnoreCase(String.valueOf(p(p, "password")))) {
            return result(1, "用户名或密码错误");
        }
        String token = nonce();
        tokens.put(token, u);
        u.addProperty("imToken", nonce());
        return userAnswer(u, token);
    }

    private JsonObject articles(Map<String, List<String>> p, JsonObject user) {
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement a : data.getAsJsonArray("articles")) {
            if (str(a.getAsJsonObject(), "articleCode").equals(p(p, "articleCode"))) all.add(a);
        }
        int rows = num(p(p, "rows"), 10), page = Math.max(1, num(p(p, "page"), 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * rows; i < Math.min(all.size(), page * rows); i++) list.add(all.get(i));
        JsonObject r = with(result(0, "success"), "rows", list);
        r.addProperty("total", all.size());
        r.addProperty("page", page);
        return r;
    }

    private JsonObject updateRider(Map<String, List<String>> p, JsonObject user) {
        JsonObject rider = rider(user);
        if (p(p, "name") != null && !p(p, "name").isEmpty()) rider.addProperty("name", p(p, "name"));
        if (p(p, "") != null) rider.addProperty("tel", p(p, "")); // the phone travels as the raw body
        return with(result(0, "修改成功"), "entity", rider);
    }

    private JsonObject updateStatus(Map<String, List<String>> p, JsonObject user) {
        JsonObject rider = track(user, p);
        rider.addProperty("status", num(p(p, "status"), 0));
        return with(result(0, "设置成功"), "entity", rider);
    }

    private JsonObject riderByUser(Map<String, List<String>> p, JsonObject user) {
        JsonObject u = find(data.getAsJsonArray("users"), "id", p(p, "userid"));
        return u == null ? result(1, "骑手不存在") : with(result(0, "success"), "entity", rider(u));
    }

    private JsonObject balance(Map<String, List<String>> p, JsonObject user) {
        JsonArray accounts = new JsonArray();
        for (JsonElement a : user.getAsJsonArray("accounts")) {
            if (str(a.getAsJsonObject(), "type").equals(p(p, "type"))) accounts.add(a);
        }
        JsonObject entity = new JsonObject();
        entity.addProperty("amount", user.get("balance").getAsLong());
        entity.addProperty("amountDm", user.get("balance").getAsLong() / 100.0);
        entity.add("accounts", accounts);
        return with(result(0, "success"), "entity", entity);
    }

    private JsonObject saveCash(Map<String, List<String>> p, JsonObject user) {
        long amount = num(p(p, "amount"), 0);
        Map<String, Object> signed = new HashMap<>();
        signed.put("type", p(p, "type"));
        signed.put("accountid", p(p, "accountid"));
        signed.put("amount", amount);
        signed.put("timestamp", p(p, "timestamp"));
        signed.put("nonceStr", p(p, "nonceStr"));
        if (!SignUtil.sign(signed, str(data, "requestSignKey")).equals(p(p, "sign"))) return result(2, "签名错误");
        JsonObject account = find(user.getAsJsonArray("accounts"), "id", p(p, "accountid"));
        if (account == null || !str(account, "type").equals(p(p, "type"))) return result(1, "提现账户不存在");
        if (amount <= 0 || amount > user.get("balance").getAsLong()) return result(1, "余额不足");
        long fee = Math.round(amount * data.get("cashFeeRate").getAsDouble());
        JsonObject e = new JsonObject();
        e.addProperty("id", "cash-" + (cashes.size() + 1));
        e.addProperty("amount", amount);
        e.addProperty("cashon", "TX" + System.currentTimeMillis() + (cashes.size() + 1));
        e.addProperty("fee", fee);
        e.addProperty("transfer", amount - fee);
        e.addProperty("status", 0);
        e.addProperty("transferDm", (amount - fee) / 100.0);
        e.addProperty("feeDm", fee / 100.0);
        JsonObject record = e.deepCopy();
        record.addProperty("userId", str(user, "id"));
        record.addProperty("accountid", str(account, "id"));
        cashes.add(record);
        JsonObject r = with(result(0, "success"), "entity", e);
        r.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        r.addProperty("nonceStr", nonce());
        Map<String, Object> map = new HashMap<>();
        map.put("id", str(e, "id"));
        map.put("amount", amount);
        map.put("cashon", str(e, "cashon"));
        map.put("fee", fee);
        map.put("transfer", amount - fee);
        map.put("status", 0);
        map.put("timestamp", str(r, "timestamp"));
        map.put("nonceStr", str(r, "nonceStr"));
        r.addProperty("sign", SignUtil.sign(map, str(data, "signKey")));
        return r;
    }

    private JsonObject checkCash(Map<String, List<String>> p, JsonObject user) {
        // The pay password reaches the server only inside the request's signature, so it is checked there.
        Map<String, Object> signed = new HashMap<>();
        signed.put("type", p(p, "type"));
        signed.put("", str(user, "payPassword").toLowerCase());
        signed.put("timestamp", p(p, "timestamp"));
        signed.put("nonceStr", p(p, "nonceStr"));
        if (!SignUtil.sign(signed, str(data, "requestSignKey")).equals(p(p, "sign"))) return result(1, "支付密码错误");
        JsonObject cash = null;
        for (JsonElement c : cashes) {
            JsonObject o = c.getAsJsonObject();
            if (str(o, "userId").equals(str(user, "id")) && o.get("status").getAsInt() == 0
                    && (cash == null || !str(cash, "id").equals(p(p, "")))) cash = o; // the one named, else the latest
        }
        if (cash == null) return result(1, "没有待确认的提现");
        cash.addProperty("status", 1);
        user.addProperty("balance", user.get("balance").getAsLong() - cash.get("amount").getAsLong());
        return result(0, "提现成功");
    }

    private JsonObject conversation(Map<String, List<String>> p, JsonObject user) {
        String id = p(p, "targetId") != null ? p(p, "targetId") : p(p, "userId");
        JsonObject u = find(data.getAsJsonArray("users"), "id", id);
        if (u == null) return result(1, "用户不存在");
        JsonObject e = new JsonObject();
        e.addProperty("targetId", str(u, "id"));
        e.addProperty("title", str(u, "name"));
        e.addProperty("portraitUri", str(u, "headimgurl"));
        e.addProperty("type", num(p(p, "conversationType"), 1));
        return with(result(0, "success"), "entity", e);
    }

    private JsonObject wxPay(Map<String, List<String>> p, JsonObject user) {
        JsonObject order = payable(p);
        if (order == null) return result(1, "订单不存在、已支付或签名错误");
        JsonObject wx = data.getAsJsonObject("wxPay");
        JsonObject e = new JsonObject();
        e.addProperty("appid", str(wx, "appid"));
        e.addProperty("partnerId", str(wx, "partnerId"));
        e.addProperty("prepayId", "wx" + nonce());
        e.addProperty("packageValue", "Sign=WXPay");
        e.addProperty("nonceStr", nonce());
        e.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        Map<String, Object> map = new HashMap<>();
        for (String k : e.keySet()) map.put(k, str(e, k));
        e.addProperty("sign", SignUtil.sign(map, str(data, "signKey")));
        return with(result(0, "success"), "entity", e);
    }

    private JsonObject aliPay(Map<String, List<String>> p, JsonObject user) {
        JsonObject order = payable(p);
        if (order == null) return result(1, "订单不存在、已支付或签名错误");
        Map<String, Object> map = new HashMap<>();
        map.put("out_trade_no", str(order, "orderon"));
        map.put("total_amount", yuan(order.get("price").getAsLong()));
        map.put("subject", str(order, "title"));
        map.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder info = new StringBuilder();
        for (Map.Entry<String, Object> m : map.entrySet()) info.append(m.getKey()).append('=').append(m.getValue()).append('&');
        JsonObject e = new JsonObject();
        e.addProperty("orderInfo", info + "sign=" + SignUtil.sign(map, str(data, "signKey")));
        return with(result(0, "success"), "entity", e);
    }

    private JsonObject version(Map<String, List<String>> p, JsonObject user) {
        JsonObject v = data.getAsJsonObject("version");
        if (v.get("versionCode").getAsInt() <= num(p(p, "versionCode"), 0)) return result(0, "已是最新版本");
        JsonObject e = new JsonObject();
        e.addProperty("url", base + str(v, "apk"));
        for (String k : new String[]{"versionCode", "versionName", "updateMessage", "updateForce"}) e.add(k, v.get(k));
        return with(result(0, "success"), "entity", e);
    }

    /** The APK that version/getVersion names: a small zip generated here, holding the version's text. */
    private byte[] apk() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            JsonObject v = data.getAsJsonObject("version");
            zip.write((str(v, "versionName") + "\n" + str(v, "updateMessage")).getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    // ---- state

    private JsonObject rider(JsonObject user) {
        return riders.computeIfAbsent(str(user, "id"), id -> {
            JsonObject r = user.has("rider") ? user.getAsJsonObject("rider").deepCopy() : new JsonObject();
            r.addProperty("name", str(user, "name"));
            r.addProperty("tel", str(user, "tel"));
            r.addProperty("targetId", id);
            r.addProperty("conversationType", 1);
            if (!r.has("status")) r.addProperty("status", 0);
            return r;
        });
    }

    /** Stores the fix a request carries ("lng,lat" with citycode, adcode and address) on the user's rider. */
    private JsonObject track(JsonObject user, Map<String, List<String>> p) {
        JsonObject rider = rider(user);
        String location = p(p, "location");
        if (location != null && location.contains(",")) {
            rider.addProperty("lng", Double.parseDouble(location.split(",")[0].trim()));
            rider.addProperty("lat", Double.parseDouble(location.split(",")[1].trim()));
        }
        for (String k : new String[]{"citycode", "adcode", "address"}) if (p(p, k) != null) rider.addProperty(k, p(p, k));
        return rider;
    }

    private JsonObject order(Map<String, List<String>> p) {
        String id = p(p, "orderid") != null ? p(p, "orderid") : p(p, "orderId");
        return find(data.getAsJsonArray("orders"), "id", id);
    }

    /** The unpaid order that the request names, when its sign is the app's sign of that order. */
    private JsonObject payable(Map<String, List<String>> p) {
        JsonObject order = order(p);
        if (order == null || order.get("status").getAsInt() != 0) return null;
        Map<String, Object> map = new HashMap<>();
        for (String k : new String[]{"id", "orderon", "sellershopid", "buyeruserid"}) map.put(k, str(order, k));
        map.put("price", order.get("price").getAsLong());
        map.put("status", order.get("status").getAsLong());
        return SignUtil.sign(map, str(data, "signKey")).equals(p(p, "sign")) ? order : null;
    }

    private JsonObject user(Map<String, List<String>> p) {
        for (String t : p.getOrDefault("token", new ArrayList<>())) if (tokens.containsKey(t)) return tokens.get(t);
        return null;
    }

    private String token(Map<String, List<String>> p) {
        for (String t : p.getOrDefault("token", new ArrayList<>())) if (tokens.containsKey(t)) return t;
        return null;
    }

    private JsonObject userAnswer(JsonObject u, String token) {
        JsonObject r = u.deepCopy();
        for (String k : new String[]{"password", "payPassword", "balance", "accounts", "rider"}) r.remove(k);
        r.addProperty("token", token);
        r.addProperty("imStatus", 1);
        r.addProperty("errorCode", 0);
        r.addProperty("message", "success");
        return r;
    }

    // ---- helpers

    private static JsonObject result(int errorCode, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("errorCode", errorCode);
        r.addProperty("message", message);
        return r;
    }

    private static JsonObject with(JsonObject r, String key, JsonElement value) {
        r.add(key, value);
        return r;
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String p(Map<String, List<String>> p, String key) {
        List<String> values = p.get(key);
        return values == null ? null : values.get(values.size() - 1);
    }

    private static int num(String s, int orElse) {
        try {
            return (int) Double.parseDouble(s);
        } catch (RuntimeException e) {
            return orElse;
        }
    }

    private static String yuan(long cents) {
        return String.format(Locale.US, "%.2f", cents / 100.0);
    }

    private static String nonce() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static void add(Map<String, List<String>> p, String key, String value) {
        p.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }

    private static void form(String s, Map<String, List<String>> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            add(p, URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }
}
