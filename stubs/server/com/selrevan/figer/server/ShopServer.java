/*
 * Stand-in for the shop backend, which can't be had here: a small working replacement of the
 * server the app talks to, for the tests and the start command (not part of the app).
 * JDK com.sun.net.httpserver + Gson; in-memory state seeded at construction (see Accounts,
 * Catalog, Orders); every answer is computed from that state and the request.
 * It listens on a free loopback port. The app keeps its URLs (api.example, app.example,
 * pageroll.example, img.example, docs.example) and reaches it through the JVM proxy properties
 * http.proxyHost=127.0.0.1 and http.proxyPort=port(), so requests arrive with absolute URIs and
 * are routed by path whatever the host.
 * Envelope {"code","msg","data"}: "200" success, "501" for a user endpoint without a known token
 * in header csj_sso_sessionid, "400" for a refused request (msg says why); the banner service
 * puts its payload in "object"; the version check answers "success".
 */
package com.selrevan.figer.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public class ShopServer {

    /** Seeded approved buyer (buyerState 2) with addresses, a cart, orders in every state, shipments, payments, invoices. */
    public static final String BUYER_MOBILE = "13800138001";
    public static final String BUYER_PASSWORD = "abc12345";
    /** Seeded new buyer (buyerState 0, no certification record) with a cart. */
    public static final String NEW_BUYER_MOBILE = "13800138002";
    public static final String NEW_BUYER_PASSWORD = "abc12345";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    static final String IMG = "http://img.example/img/";
    static final String FILES = "http://app.example/files/";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int[] COLOURS = {0x4A90D9, 0x50B86C, 0xE8A33D, 0xD9534F, 0x8E6CC0, 0x3BB3B3, 0xC98B5A, 0x7A8A99};

    final Accounts accounts = new Accounts();
    final Catalog catalog = new Catalog();
    final Orders orders = new Orders(accounts, catalog);
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private String appVersion = "1.0";
    private int uploadSeq;
    private HttpServer http;

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(String method, String path, boolean auth, Handler fn) {
    }

    record Raw(int status, String type, byte[] bytes) {
    }

    /** One request: path without the host, decoded query and form fields, body, the user of its token (auth routes). */
    static final class Req {
        String method, path, rest, token, contentType;
        final Map<String, String> query = new HashMap<>();
        byte[] body;
        Accounts.User user;

        String q(String name) {
            return query.get(name);
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> json() {
            Object o = GSON.fromJson(new String(body, StandardCharsets.UTF_8), Object.class);
            return o == null ? new LinkedHashMap<>() : (Map<String, Object>) o;
        }

        @SuppressWarnings("unchecked")
        List<Object> jsonList() {
            Object o = GSON.fromJson(new String(body, StandardCharsets.UTF_8), Object.class);
            return o == null ? new ArrayList<>() : (List<Object>) o;
        }
    }

    public ShopServer() {
        accounts.routes(this);
        catalog.routes(this);
        orders.routes(this);
        on("POST", "/app/attachment/upload", true, this::upload);
        on("GET", "/files/", false, r -> uploads.containsKey(r.rest)
                ? new Raw(200, fileType(r.rest), uploads.get(r.rest)) : null);
        on("GET", "/img/", false, r -> new Raw(200, "image/png", image(r.rest)));
        on("GET", "/api/version/", false, r -> version());
        on("GET", "/download/", false, this::download);
        on("GET", "/protocol", false, r -> new Raw(200, "text/html; charset=utf-8",
                PROTOCOL.getBytes(StandardCharsets.UTF_8)));
        accounts.seed();
        catalog.seed();
        orders.seed();
    }

    /** A path ending in "/" is a prefix; the rest of the path (decoded) is in Req.rest. */
    void on(String method, String path, boolean auth, Handler fn) {
        routes.put(method + " " + path, new Route(method, path, auth, fn));
    }

    // ---- Java API for the tests and the start command ----

    public synchronized ShopServer start() throws IOException {
        if (http == null) {
            System.setProperty("java.awt.headless", "true");
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            http.createContext("/", this::exchange);
            http.start();
            System.out.println("[shop] stand-in server on 127.0.0.1:" + port());
        }
        return this;
    }

    /** Stops outside the lock: HttpServer.stop waits for a request that may be waiting for it. */
    public void stop() {
        HttpServer running;
        synchronized (this) {
            running = http;
            http = null;
        }
        if (running != null) running.stop(0);
    }

    public synchronized int port() {
        return http.getAddress().getPort();
    }

    /** The last SMS code sent to this mobile and not yet used, or null. */
    public synchronized String lastSmsCode(String mobile) {
        return accounts.lastCode(mobile);
    }

    /** How many sessions (logins not yet logged out) the user of this mobile holds. */
    public synchronized int sessionCount(String mobile) {
        return accounts.sessionCount(mobile);
    }

    /** 0 未认证, 1 审核中, 2 已认证, 3 审核未通过. */
    public synchronized void setBuyerState(String mobile, int buyerState) {
        accounts.byMobile(mobile).buyerState = buyerState;
    }

    /** The version the version check answers ("1.0" at start, the same as the app's versionName). */
    public synchronized void setAppVersion(String version) {
        appVersion = version;
    }

    public synchronized Accounts.User user(String mobile) {
        return accounts.byMobile(mobile);
    }

    public synchronized List<Orders.CartLine> cart(String mobile) {
        return accounts.byMobile(mobile).cart;
    }

    public synchronized List<Orders.Order> orders(String mobile) {
        return accounts.byMobile(mobile).orders;
    }

    public synchronized Orders.Order order(String orderNo) {
        return orders.find(null, orderNo);
    }

    public synchronized List<Orders.Payment> payments(String orderNo) {
        return orders.find(null, orderNo).payments;
    }

    public synchronized List<Orders.Shipment> shipments(String orderNo) {
        return orders.find(null, orderNo).shipments;
    }

    public synchronized List<Orders.Invoice> invoices(String mobile) {
        return accounts.byMobile(mobile).invoices;
    }

    public synchronized List<Map<String, Object>> addresses(String mobile) {
        return accounts.byMobile(mobile).addresses;
    }

    public synchronized Map<String, Object> enterprise(String mobile) {
        return accounts.byMobile(mobile).enterprise;
    }

    public synchronized List<Catalog.Sku> products() {
        return catalog.skus;
    }

    /** Uploaded files by name; each is served at FILES + name. */
    public synchronized Map<String, byte[]> uploads() {
        return uploads;
    }

    // ---- transport, routing, envelope, auth ----

    private void exchange(HttpExchange ex) throws IOException {
        Raw out;
        try {
            Req r = new Req();
            URI uri = ex.getRequestURI();
            r.method = ex.getRequestMethod();
            r.path = uri.getRawPath() == null ? "/" : uri.getRawPath().replaceFirst("^/+", "/");
            r.token = ex.getRequestHeaders().getFirst("csj_sso_sessionid");
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            r.body = ex.getRequestBody().readAllBytes();
            String form = r.contentType != null && r.contentType.startsWith("application/x-www-form-urlencoded")
                    ? new String(r.body, StandardCharsets.UTF_8) : null;
            for (String raw : new String[]{uri.getRawQuery(), form}) {
                if (raw != null) {
                    for (String kv : raw.split("&")) {
                        int i = kv.indexOf('=');
                        if (i > 0) {
                            r.query.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
                        }
                    }
                }
            }
            out = dispatch(r);
            System.out.println("[shop] " + r.method + " " + uri.getHost() + r.path + " -> " + out.status());
        } catch (Exception e) {
            e.printStackTrace();
            out = new Raw(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", out.type());
        ex.sendResponseHeaders(out.status(), out.bytes().length == 0 ? -1 : out.bytes().length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out.bytes());
        }
    }

    private synchronized Raw dispatch(Req r) throws Exception {
        Route route = null;
        boolean known = false;
        for (Route x : routes.values()) {
            boolean match = x.path().endsWith("/") ? r.path.startsWith(x.path()) : r.path.equals(x.path());
            known |= match;
            if (match && x.method().equals(r.method)) {
                route = x;
                r.rest = x.path().endsWith("/") ? decode(r.path.substring(x.path().length())) : null;
                break;
            }
        }
        if (route == null) {
            return text(known ? 405 : 404, "no " + r.method + " " + r.path);
        }
        if (route.auth()) {
            r.user = accounts.byToken(r.token);
            if (r.user == null) {
                return json(fail("501", "身份验证过期，请重新登录"));
            }
        }
        Object result;
        try {
            result = route.fn().handle(r);
        } catch (JsonParseException | ClassCastException | NumberFormatException e) {
            return json(fail("400", "请求参数有误"));
        }
        if (result == null) {
            return text(404, "not found: " + r.path);
        }
        return result instanceof Raw ? (Raw) result : json(result);
    }

    private static Raw json(Object o) {
        return new Raw(200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static Raw text(int status, String s) {
        return new Raw(status, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    static Map<String, Object> ok(Object data) {
        return ok(data, "ok");
    }

    static Map<String, Object> ok(Object data, String msg) {
        return map("code", "200", "msg", msg, "data", data);
    }

    static Map<String, Object> fail(String code, String msg) {
        return map("code", code, "msg", msg, "data", null);
    }

    // ---- small helpers shared by the areas ----

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** A JSON value as text: integral numbers without ".0", null stays null. */
    static String str(Map<String, Object> m, String key) {
        Object v = m.get(key);
        if (v instanceof Double d && d == Math.rint(d)) {
            return String.valueOf(d.longValue());
        }
        return v == null ? null : String.valueOf(v);
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static int toInt(Object v, int def) {
        if (v instanceof Number n) {
            return n.intValue();
        }
        try {
            return v == null ? def : (int) Double.parseDouble(v.toString().trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static BigDecimal money(Object v) {
        return v == null || blank(v.toString()) ? null : new BigDecimal(v.toString().trim()).setScale(2, RoundingMode.HALF_UP);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String plus(String time, long minutes) {
        return LocalDateTime.parse(time, TIME).plusMinutes(minutes).format(TIME);
    }

    static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        int from = (Math.max(pageNum, 1) - 1) * Math.max(pageSize, 1);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(pageSize, 1))));
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    // ---- files, pictures, the version check, the protocol page ----

    /** Multipart upload (Config.UPLOAD_URL, "//app/attachment/upload"): parts "uploaded_file" → their URLs. */
    private Object upload(Req r) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.contentType == null ? "" : r.contentType);
        if (!b.find()) {
            return fail("400", "上传失败：不是multipart请求");
        }
        byte[] delim = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        List<String> urls = new ArrayList<>();
        int pos = indexOf(r.body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int headEnd = indexOf(r.body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = headEnd < 0 ? -1 : indexOf(r.body, delim, headEnd + 4);
            if (next < 0) {
                break;
            }
            String head = new String(r.body, start, headEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find() && name.group(1).equals("uploaded_file")) {
                String stored = (++uploadSeq) + "-" + (file.find() ? file.group(1).replaceAll("[^A-Za-z0-9._-]", "_") : "file");
                uploads.put(stored, Arrays.copyOfRange(r.body, headEnd + 4, next - 2));
                urls.add(FILES + stored);
            }
            pos = next;
        }
        return urls.isEmpty() ? fail("400", "上传失败：没有文件") : ok(urls, "上传成功");
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String fileType(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".webp") ? "image/webp" : "application/octet-stream";
    }

    /** A small solid-colour PNG for img/<kind>/<name>.png; the colour follows the name, banners are wide. */
    private byte[] image(String rest) throws IOException {
        byte[] png = images.get(rest);
        if (png == null) {
            boolean banner = rest.startsWith("banner/");
            BufferedImage img = new BufferedImage(banner ? 360 : 160, banner ? 150 : 160, BufferedImage.TYPE_INT_RGB);
            Arrays.fill(((DataBufferInt) img.getRaster().getDataBuffer()).getData(),
                    COLOURS[Math.floorMod(rest.hashCode(), COLOURS.length)]);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
            images.put(rest, png);
        }
        return png;
    }

    /** GET /api/version/{appId}: the server's current version, compared by the app with its versionName. */
    private Object version() {
        return map("code", "success", "msg", "ok", "data", map(
                "versionCode", appVersion,
                "updateSize", "5.2M",
                "downloadUrl", "http://app.example/download/figer-" + appVersion + ".apk",
                "updateContent", "版本" + appVersion + "：问题修复与体验优化"));
    }

    /** The package at the version check's downloadUrl: a stand-in archive naming its version. */
    private Object download(Req r) throws IOException {
        if (!r.rest.equals("figer-" + appVersion + ".apk")) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(("stand-in package, version " + appVersion + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return new Raw(200, "application/vnd.android.package-archive", out.toByteArray());
    }

    /** The page at Config.PROTOL_URL2. */
    private static final String PROTOCOL = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width\"><title>用户协议与隐私政策</title></head><body>"
            + "<h3>用户协议</h3><p>欢迎使用本采购平台。注册并使用本平台即表示您同意遵守本协议。</p>"
            + "<p>企业买家须完成企业认证后方可下单；订单、付款与收货以平台记录为准。</p>"
            + "<h3>隐私政策</h3><p>我们仅收集提供服务所必需的信息（手机号、收货地址、企业资料），"
            + "不会向无关第三方提供您的个人信息。</p></body></html>";
}
