/*
 * Replacement for the account server (http://inapp.service.example/, the SDK's ApiEndpoint) that
 * com.ralbenex.accountservices talks to through service.ApiService. Plain JDK HTTP server, state in
 * memory: users with passwords, SMS codes it issues (and prints to stdout, so a user running the
 * app can read them), tokens with expiry (code 1001 expired, 1002 unknown), user info, name and
 * avatar, bind status and phone binding, third-party accounts (a test's own call adds one, as the
 * platform's sign-in would issue it, with its platform; with no phone bound it logs in with 1035
 * until login/thirdBindMobile binds one, and the bind status shows its platform bound for that
 * user), unregister, the update check (from its settings; the package it announces is a file of
 * stubs/data/update that it serves under /download/), products (stubs/data/account-products.json:
 * one-time ones and a subscription), orders and their pay status, membership state (with the texts
 * of the membership offer, from the settings). Orders stay unpaid and members are none unless a
 * test calls markPaid. Form parameters arrive DES-encrypted as encData with the key of
 * stubs/data/account-server.properties, the client's crypto.DesCipher key.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class AccountServer {

    static final class User {
        String userNO, mobileCode, mobile, password, userName, userAvatar, subID = "";
        byte[] avatar;
        boolean bindMobile = true;
    }

    static final class Order {
        String orderNo, userNO, pid, payType;
        boolean paid;
        long createTime;
    }

    private final Properties settings = new Properties();
    private final JsonArray products;
    private final Map<String, User> usersByMobile = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> codeTypes = new HashMap<>();
    private final Map<String, String> tokenUser = new HashMap<>();
    private final Map<String, Long> tokenExpiry = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final Map<String, String[]> thirdParty = new HashMap<>(); // openid -> {accessToken, userNO, platform}
    private final Random random = new Random();
    private int nextUserNo = 100001;
    private HttpServer server;

    public AccountServer() throws IOException {
        settings.load(new InputStreamReader(resource("account-server.properties"), StandardCharsets.UTF_8));
        products = JsonParser.parseReader(new InputStreamReader(resource("account-products.json"), StandardCharsets.UTF_8)).getAsJsonArray();
    }

    private static InputStream resource(String name) {
        return AccountServer.class.getClassLoader().getResourceAsStream(name);
    }

    private static AccountServer shared;

    /**
     * One server for the whole test run, started on first use: the SDK keeps the base URL it first
     * reads for the life of the process, as the app does, so test classes share it.
     */
    public static synchronized AccountServer shared() throws IOException {
        if (shared == null) shared = new AccountServer().start();
        return shared;
    }

    /** Starts on a free port of 127.0.0.1 and points the SDK's account host at it. */
    public synchronized AccountServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        System.setProperty("accountservices.baseUrl", baseUrl());
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The last SMS code issued to a phone (what the user reads on the phone). */
    public synchronized String lastCode(String mobile) {
        return codes.get(mobile);
    }

    /** The type (purpose) the last SMS code to a phone was asked for with. */
    public synchronized String lastCodeType(String mobile) {
        return codeTypes.get(mobile);
    }

    /** Lets a token's lifetime run out. */
    public synchronized void expireToken(String token) {
        tokenExpiry.put(token, 0L);
    }

    public synchronized boolean hasUser(String mobile) {
        return usersByMobile.containsKey(mobile);
    }

    /**
     * A third-party account as the platform's sign-in issues it (openid, access token), no phone
     * bound yet; platform is Huawei, QQ, Wechat or Xiaomi.
     */
    public synchronized void addThirdPartyAccount(String openid, String accessToken, String platform) {
        thirdParty.put(openid, new String[]{accessToken, null, platform});
    }

    /** What the update check announces: the newest version code, its notes and the package file. */
    public synchronized void announceUpdate(String version, String notes, String file) {
        settings.setProperty("latestVersion", version);
        settings.setProperty("updateContent", notes);
        settings.setProperty("updateFile", file);
    }

    /** Only a test's own call marks an order paid (and its user a member). */
    public synchronized void markPaid(String orderNo) {
        Order order = orders.get(orderNo);
        order.paid = true;
        userByNo(order.userNO).subID = "sub_" + order.orderNo;
    }

    // ---- HTTP

    private void handle(HttpExchange ex) throws IOException {
        JsonObject answer;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/user/avatar/")) {
                User user = userByNo(path.substring("/user/avatar/".length()));
                byte[] bytes = user == null || user.avatar == null ? new byte[0] : user.avatar;
                ex.sendResponseHeaders(user == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
                if (bytes.length > 0) ex.getResponseBody().write(bytes);
                ex.close();
                return;
            }
            if (path.startsWith("/download/")) {
                download(ex, path.substring("/download/".length()));
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            Map<String, String> p = params(ex, body);
            synchronized (this) {
                answer = route(path, p, body);
            }
        } catch (RuntimeException e) {
            answer = fail(500, "server error: " + e);
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Sends a file of stubs/data/update (404 if there is none of that name). */
    private void download(HttpExchange ex, String name) throws IOException {
        InputStream in = name.isEmpty() || name.contains("/") ? null : resource("update/" + name);
        if (in == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] bytes = readAll(in);
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Map<String, String> params(HttpExchange ex, byte[] body) {
        Map<String, String> form = new HashMap<>();
        parseQuery(ex.getRequestURI().getRawQuery(), form);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), form);
        }
        String enc = form.remove("encData");
        if (enc != null) {
            JsonObject json = JsonParser.parseString(decrypt(enc)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                form.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
            }
        }
        return form;
    }

    private static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private String decrypt(String enc) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(settings.getProperty("desKey").getBytes(StandardCharsets.UTF_8))));
            return new String(cipher.doFinal(Base64.getDecoder().decode(enc)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("encData does not decrypt", e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    // ---- answers

    private JsonObject route(String path, Map<String, String> p, byte[] body) {
        switch (path) {
            case "/code/sms": return sendSms(p);
            // E-mail codes are refused here with 1010 whatever is sent, although the client has a
            // call for them; a real account server issues an e-mail code on this route.
            case "/code/email": return fail(1010, "e-mail codes are not offered");
            case "/login/register": return register(p);
            case "/login/password": return loginPassword(p);
            case "/login/code": return loginCode(p);
            case "/login/thirdAuthorization": return thirdAuthorization(p);
            case "/login/thirdBindMobile": return thirdBindMobile(p);
            // One-click phone login, the carrier token check, reading the phone number and binding
            // a third-party account to a signed-in user all answer 1035 here without reading any
            // parameter, where the real service carries them out; only login/thirdAuthorization
            // and login/thirdBindMobile work, and only with accounts a test has added.
            case "/login/aliOneKey":
            case "/login/mobileVerifyToken":
            case "/login/getMobile":
            case "/user/bindThirdAccount":
                return fail(1035, "third-party and one-click accounts are not available");
            case "/user/resetPassword": return resetPassword(p);
            case "/app/checkUpdate": return checkUpdate();
            case "/product/all":
            case "/product/show":
            case "/product/withAliSub":
                return ok(productsFor(path));
            default: break;
        }
        // the rest need a valid token
        String token = p.get("token");
        if (token == null || !tokenUser.containsKey(token)) return fail(1002, "请重新登录");
        if (tokenExpiry.get(token) < System.currentTimeMillis()) return fail(1001, "登录已过期，请重新登录");
        User user = userByNo(tokenUser.get(token));
        switch (path) {
            case "/user/info": return ok(userJson(user, null));
            case "/user/memState": {
                JsonObject d = new JsonObject();
                d.addProperty("subID", user.subID);
                for (String key : new String[]{"vipTitle", "showMemberTitle", "showMemberContent", "showMemBtnText"}) {
                    d.addProperty(key, memText(user, key));
                }
                return ok(d);
            }
            case "/user/updatePassword": {
                if (!user.password.equals(p.get("oldPassword"))) return fail(1004, "原密码错误");
                user.password = p.get("newPassword");
                return ok(null);
            }
            case "/user/updateBindPhone": {
                if (!checkCode(p.get("mobile"), p.get("code"))) return fail(1003, "验证码错误");
                if (usersByMobile.containsKey(p.get("mobile"))) return fail(1006, "该手机号已注册");
                usersByMobile.remove(user.mobile);
                user.mobile = p.get("mobile");
                user.mobileCode = p.get("mobileCode");
                usersByMobile.put(user.mobile, user);
                return ok(null);
            }
            case "/user/bindStatus": {
                JsonObject d = new JsonObject();
                d.addProperty("isBindMobile", user.bindMobile);
                for (String platform : new String[]{"QQ", "Huawei", "Wechat", "Xiaomi"}) {
                    d.addProperty("isBind" + platform, false);
                }
                for (String[] account : thirdParty.values()) {
                    if (user.userNO.equals(account[1])) d.addProperty("isBind" + account[2], true);
                }
                d.addProperty("mobile", user.mobile);
                return ok(d);
            }
            case "/user/resetName": {
                user.userName = p.get("userName");
                return ok(nameAvatar(user));
            }
            case "/user/resetHeadImage": {
                user.avatar = body;
                user.userAvatar = baseUrl() + "user/avatar/" + user.userNO;
                return ok(nameAvatar(user));
            }
            case "/user/logout": {
                tokenUser.remove(token);
                tokenExpiry.remove(token);
                return ok(null);
            }
            case "/user/delete": {
                usersByMobile.remove(user.mobile);
                tokenUser.values().removeIf(no -> no.equals(user.userNO));
                return ok(null);
            }
            case "/pay/order":
            case "/pay/orderWithSubject":
            case "/pay/aliSubOrder":
                return createOrder(user, p);
            case "/pay/status":
            case "/pay/aliSubQuery": {
                Order order = orders.get(p.get("orderNo"));
                JsonObject d = new JsonObject();
                d.addProperty("subStatus", order != null && order.paid ? "NORMAL" : "UNSIGN");
                return ok(d);
            }
            // Cancelling a subscription only answers success here: the user's subID and every
            // order stay as they were, so the membership state reported afterwards does not
            // change, unlike a real cancellation.
            case "/pay/aliUnSub": return ok(null);
            case "/order/records":
            case "/order/recordsWithAliSub":
                return ok(records(user));
            default:
                return fail(404, "no such call: " + path);
        }
    }

    private JsonObject sendSms(Map<String, String> p) {
        String mobile = p.get("mobile");
        if (mobile == null || !mobile.matches("\\d{5,15}")) return fail(1007, "手机号格式错误");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, code);
        codeTypes.put(mobile, p.get("type"));
        System.out.println("[account server] SMS code for +" + p.get("mobileCode") + " " + mobile
                + " (type " + p.get("type") + "): " + code);
        return ok(null);
    }

    private boolean checkCode(String mobile, String code) {
        return code != null && code.equals(codes.get(mobile)) && codes.remove(mobile) != null;
    }

    private JsonObject register(Map<String, String> p) {
        String mobile = p.get("mobile");
        if (usersByMobile.containsKey(mobile)) return fail(1006, "该手机号已注册");
        if (!checkCode(mobile, p.get("code"))) return fail(1003, "验证码错误");
        String password = p.get("password");
        if (password == null || password.length() < 6) return fail(1005, "密码至少6位");
        newUser(p.get("mobileCode"), mobile, password);
        return ok(null);
    }

    private User newUser(String mobileCode, String mobile, String password) {
        User user = new User();
        user.userNO = String.valueOf(nextUserNo++);
        user.mobileCode = mobileCode;
        user.mobile = mobile;
        user.password = password;
        user.userName = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        usersByMobile.put(mobile, user);
        return user;
    }

    /** The third-party account whose openid and access token the request carries, or null. */
    private String[] thirdPartyAccount(Map<String, String> p) {
        String[] account = thirdParty.get(p.get("openid"));
        return account != null && account[0].equals(p.get("accessToken")) ? account : null;
    }

    private JsonObject thirdAuthorization(Map<String, String> p) {
        String[] account = thirdPartyAccount(p);
        if (account == null) return fail(1009, "授权失败");
        User user = account[1] == null ? null : userByNo(account[1]);
        if (user == null) return fail(1035, "请先绑定手机号");
        return ok(userJson(user, newToken(user)));
    }

    /** Binds the phone (an account of its own if it has none yet) to the third-party account and logs in. */
    private JsonObject thirdBindMobile(Map<String, String> p) {
        String[] account = thirdPartyAccount(p);
        if (account == null) return fail(1009, "授权失败");
        String mobile = p.get("mobile");
        if (!checkCode(mobile, p.get("code"))) return fail(1003, "验证码错误");
        User user = usersByMobile.get(mobile);
        if (user == null) user = newUser(p.get("mobileCode"), mobile, null);
        account[1] = user.userNO;
        return ok(userJson(user, newToken(user)));
    }

    private JsonObject loginPassword(Map<String, String> p) {
        User user = usersByMobile.get(p.get("mobile"));
        if (user == null) return fail(1008, "账号不存在");
        if (user.password == null || !user.password.equals(p.get("password"))) return fail(1004, "密码错误");
        return ok(userJson(user, newToken(user)));
    }

    private JsonObject loginCode(Map<String, String> p) {
        String mobile = p.get("mobile");
        if (!checkCode(mobile, p.get("code"))) return fail(1003, "验证码错误");
        User user = usersByMobile.get(mobile);
        if (user == null) return fail(1008, "账号不存在");
        return ok(userJson(user, newToken(user)));
    }

    private JsonObject resetPassword(Map<String, String> p) {
        User user = usersByMobile.get(p.get("mobile"));
        if (user == null) return fail(1008, "账号不存在");
        if (!checkCode(user.mobile, p.get("code"))) return fail(1003, "验证码错误");
        user.password = p.get("password");
        return ok(null);
    }

    private JsonObject checkUpdate() {
        JsonObject d = new JsonObject();
        // isUpdate is 1 on every call and no request parameter is read, so an update is announced
        // whatever version the client runs; a real update check reports one only when a newer
        // version than the client's exists.
        d.addProperty("isUpdate", 1);
        d.addProperty("lastVersion", settings.getProperty("latestVersion"));
        d.addProperty("url", baseUrl() + "download/" + settings.getProperty("updateFile"));
        d.addProperty("content", settings.getProperty("updateContent"));
        return ok(d);
    }

    private JsonArray productsFor(String path) {
        JsonArray list = new JsonArray();
        for (JsonElement e : products) {
            JsonObject o = e.getAsJsonObject();
            boolean aliSub = o.get("is_vip_package").getAsInt() == 0;
            if (path.equals("/product/show") && o.get("isShow").getAsInt() == 0) continue;
            if (!path.equals("/product/withAliSub") && aliSub) continue;
            list.add(o);
        }
        return list;
    }

    private JsonObject createOrder(User user, Map<String, String> p) {
        String pid = p.containsKey("pid") ? p.get("pid") : p.get("productId");
        JsonObject product = null;
        for (JsonElement e : products) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("pid").getAsString().equals(pid) || o.get("productId").getAsString().equals(pid)) product = o;
        }
        if (product == null) return fail(2009, "商品不存在");
        Order order = new Order();
        order.orderNo = UUID.randomUUID().toString().replace("-", "");
        order.userNO = user.userNO;
        order.pid = pid;
        order.payType = p.get("payType");
        order.createTime = System.currentTimeMillis();
        orders.put(order.orderNo, order);
        JsonObject d = new JsonObject();
        d.addProperty("productId", product.get("productId").getAsString());
        d.addProperty("orderNo", order.orderNo);
        d.addProperty("outTradeNo", order.orderNo);
        // payInfo here is only plain text with the order number and the product's price, not an
        // order a payment SDK could open, so no payment can go through it and the order's paid
        // flag is never set by the client's side.
        d.addProperty("payInfo", "orderNo=" + order.orderNo + "&amount=" + product.get("price").getAsString());
        return ok(d);
    }

    private JsonArray records(User user) {
        JsonArray list = new JsonArray();
        for (Order o : orders.values()) {
            if (!o.userNO.equals(user.userNO)) continue;
            JsonObject r = new JsonObject();
            r.addProperty("orderNo", o.orderNo);
            // pid is reported as 0 in every record, whatever product the order was for; the pid or
            // productId sent when ordering appears under productId instead.
            r.addProperty("pid", 0);
            r.addProperty("productId", o.pid);
            r.addProperty("payType", o.payType);
            r.addProperty("orderStatus", o.paid ? "1" : "0");
            r.addProperty("createTime", String.valueOf(o.createTime));
            list.add(r);
        }
        return list;
    }

    private String newToken(User user) {
        String token = UUID.randomUUID().toString();
        tokenUser.put(token, user.userNO);
        tokenExpiry.put(token, System.currentTimeMillis() + Long.parseLong(settings.getProperty("tokenTtlSeconds")) * 1000);
        return token;
    }

    private User userByNo(String userNO) {
        for (User u : usersByMobile.values()) if (u.userNO.equals(userNO)) return u;
        return null;
    }

    /**
     * A membership text (the header's title; the offer's title, explanation, button): a member's or
     * a non-member's, from the settings.
     */
    private String memText(User user, String key) {
        return settings.getProperty(key + (user.subID.isEmpty() ? "None" : "Member"));
    }

    private JsonObject userJson(User user, String token) {
        JsonObject d = new JsonObject();
        if (token != null) d.addProperty("token", token);
        d.addProperty("userNO", user.userNO);
        d.addProperty("userName", user.userName);
        d.addProperty("userAvatar", user.userAvatar);
        d.addProperty("mobile", user.mobile);
        d.addProperty("subID", user.subID);
        d.addProperty("vipTitle", memText(user, "vipTitle"));
        return d;
    }

    private static JsonObject nameAvatar(User user) {
        JsonObject d = new JsonObject();
        d.addProperty("userName", user.userName);
        d.addProperty("userAvatar", user.userAvatar);
        return d;
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", "success");
        if (data != null) o.add("data", data);
        return o;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }
}
