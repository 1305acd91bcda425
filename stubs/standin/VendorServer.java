package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.talrezo.netlib.NetLibApplication;
import com.talrezo.netlib.config.AccountConfig;
import com.talrezo.netlib.constant.ResponseMsg;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the camera vendor's own HTTP server, the one the app reaches through
 * UrlManager.getBaseApi6(): utils/OkHttp3Util posts JSON to "/get_new_version" and the like, and
 * netlib's RequestManager3 posts org.json bodies to the UrlManager paths. It runs on 127.0.0.1
 * (JDK HttpServer), and start() points the app's server setting (AccountConfig tms address) at it.
 * <p>
 * It keeps what it is told and answers from that: accounts with their passwords (MD5, as the app
 * sends them), the SMS verify codes it "sent" (each printed as "sms to PHONE: CODE"), the app
 * version it offers, device iccids, the
 * permissions an owner gave a sharee, head images, the old per-account group and device lists, the
 * bind codes of the 4G reverse bind (scanBindCode plays the camera that scans one), and
 * (VendorServerBilling) cloud-storage and 4G packages and orders. A good login answers the auth
 * code of {@link IotCloud#issueAuthCode}. Billing never takes money: an order stays unpaid until a
 * test's own call to {@link #markPaid} says it was paid.
 * <p>
 * Answers: OkHttp3Util paths {code, message, body}, RequestManager3 paths {code, msg, data}; both
 * carry msg and message. Code 0 is success; failures use the codes of the app's ResponseMsg table.
 * RequestManager3 carries no session of this server, so its account calls (user info, password,
 * groups, devices) act for the account that logged in last.
 * OkHttp3Util paths must carry the "auth" header the app makes (AES of {"timestamp",...}); a missing
 * or stale one gets HTTP 401. An unknown path gets HTTP 404.
 */
public final class VendorServer {

    /** The key OkHttp3Util encrypts its "auth" header with. */
    static final String AUTH_KEY = "AES_KEY_PLACEHOLDER";
    private static final long AUTH_WINDOW_MS = 10 * 60 * 1000L;

    private static VendorServer instance;

    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> appPaths = new HashSet<>();
    private final VendorServerBilling billing = new VendorServerBilling(this);
    private HttpServer server;
    private int port;

    // accounts
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> verifyCodes = new HashMap<>();
    private String newestCode;
    private String signedIn;
    // what the app is offered by /get_new_version and the version check
    private String offeredVersion;
    private String updateNotes = "";
    private boolean forceUpdate;
    private String apkUrl = "";
    // devices and sharing
    private final Map<String, String> iccids = new HashMap<>();
    private final Map<String, List<Integer>> grants = new LinkedHashMap<>();
    private final JsonArray permissionConfig = new JsonArray();
    private final Map<String, byte[]> headImages = new HashMap<>();
    private final Map<String, String> shareCodes = new HashMap<>();
    /** Bind codes of the 4G reverse bind: the account each was handed to, and the codes a camera scanned. */
    private final Map<String, String> bindCodes = new HashMap<>();
    private final Set<String> scannedBindCodes = new HashSet<>();
    private int nextId = 1;

    interface Route {
        JsonObject answer(Req req);
    }

    /** One account: login name, MD5 of the password, the profile the app reads back. */
    private static final class Account {
        final String user;
        String passwordMd5;
        String nickName = "";
        String headPortrait = "";
        final List<JsonObject> groups = new ArrayList<>();
        final List<JsonObject> devices = new ArrayList<>();

        Account(String user, String passwordMd5) {
            this.user = user;
            this.passwordMd5 = passwordMd5;
        }
    }

    /** One request: its path, JSON body (object, or array for batch calls), query and raw bytes. */
    static final class Req {
        final String path;
        final JsonObject body;
        final JsonArray array;
        final Map<String, String> query;
        final byte[] raw;
        final String contentType;

        Req(String path, JsonObject body, JsonArray array, Map<String, String> query, byte[] raw, String contentType) {
            this.path = path;
            this.body = body;
            this.array = array;
            this.query = query;
            this.raw = raw;
            this.contentType = contentType;
        }

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int integer(String key, int otherwise) {
            try {
                return Integer.parseInt(str(key).trim());
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        List<String> list(String key) {
            List<String> out = new ArrayList<>();
            JsonElement e = body.get(key);
            if (e != null && e.isJsonArray()) {
                for (JsonElement item : e.getAsJsonArray()) {
                    out.add(item.isJsonPrimitive() ? item.getAsString() : item.toString());
                }
            }
            return out;
        }
    }

    public static synchronized VendorServer get() {
        if (instance == null) {
            instance = new VendorServer();
        }
        return instance;
    }

    private VendorServer() {
        app("/get_new_version", this::newVersion);
        app("/get_device_iccid", this::getIccid);
        app("/set_device_iccid", this::setIccid);
        app("/get_device_permission_config", r -> okBody(permissionConfig.deepCopy()));
        app("/get_shared_device_permission", this::getPermission);
        app("/set_shared_device_permission", this::setPermission);
        app("/delete_shared_device_permission", r -> {
            deleteGrants(r.str("iotId"), r.str("ownerId"), r.str("receiverId"));
            return okBody(null);
        });
        app("/batch_delete_shared_device_permission", this::batchDeletePermission);
        app("/upload_headimage", this::uploadHeadImage);

        api("/login", this::login);
        api("/get_verify_code", this::verifyCode);
        api("/register", this::register);
        api("/reset_password", this::resetPassword);
        api("/modify_password", this::modifyPassword);
        api("/delete_user", this::deleteUser);
        api("/get_user_info", r -> signedIn(r) == null ? notSignedIn() : okData(userInfo(signedIn(r))));
        api("/set_user_info", this::setUserInfo);
        api("/check_app_version", this::checkAppVersion);
        api("/add_group", this::addGroup);
        api("/update_group", this::updateGroup);
        api("/set_group_top", this::setGroupTop);
        api("/list_group", this::listGroups);
        api("/delete_group", this::deleteGroup);
        api("/change_group", this::changeGroup);
        api("/delete_group_device", this::removeFromGroups);
        api("/list_device", this::listDevices);
        api("/add_device", this::addDevice);
        api("/delete_device", this::deleteDevice);
        api("/set_device_nickname", this::setDeviceNickName);
        api("/get_device_online_state", this::deviceOnlineState);
        api("/get_bind_reverse_code", this::bindReverseCode);
        api("/get_bind_reverse_result", this::bindReverseResult);
        api("/create_share_qr", this::createShareQr);
        billing.register();
        resetPermissionConfig();
    }

    /** Registers a path the app posts through OkHttp3Util (auth header required). */
    void app(String path, Route route) {
        routes.put(path, route);
        appPaths.add(path);
    }

    /** Registers a path the app posts through RequestManager3. */
    void api(String path, Route route) {
        routes.put(path, route);
    }

    // ---------------------------------------------------------------- controls (tests, start command)

    /**
     * Starts the server on 127.0.0.1 (once; later calls give the same port) and stores its address as
     * the app's server setting. NetLibApplication must have been initialised (MainApplication does);
     * if it is not, the running Application is used.
     */
    public synchronized int start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException("vendor stand-in cannot listen", e);
            }
            ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "vendor-server");
                thread.setDaemon(true);
                return thread;
            });
            server.createContext("/", this::handle);
            server.setExecutor(executor);
            server.start();
            port = server.getAddress().getPort();
        }
        if (NetLibApplication.getInstance().getAppContext() == null) {
            NetLibApplication.getInstance().init(android.app.ActivityThread.currentApplication());
        }
        AccountConfig.setTmsAddress(baseUrl());
        return port;
    }

    /** "http://127.0.0.1:port", the address start() stored. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port;
    }

    /** Forgets everything it was told (the server keeps running). */
    public synchronized void reset() {
        accounts.clear();
        verifyCodes.clear();
        newestCode = null;
        signedIn = null;
        offeredVersion = null;
        updateNotes = "";
        forceUpdate = false;
        apkUrl = "";
        iccids.clear();
        grants.clear();
        headImages.clear();
        shareCodes.clear();
        bindCodes.clear();
        scannedBindCodes.clear();
        resetPermissionConfig();
        billing.reset();
    }

    /** An account that can log in with this password (any previous password is replaced). */
    public synchronized void addAccount(String user, String password) {
        Account account = accounts.get(user);
        if (account == null) {
            accounts.put(user, new Account(user, md5(password)));
        } else {
            account.passwordMd5 = md5(password);
        }
    }

    /** The app version offered to the app: newer than the app's, it is told to update. */
    public synchronized void setAppVersion(String version, String notes, boolean force, String apkUrl) {
        this.offeredVersion = version;
        this.updateNotes = notes == null ? "" : notes;
        this.forceUpdate = force;
        this.apkUrl = apkUrl == null ? "" : apkUrl;
    }

    /** The code last "sent by SMS" to this number, as its owner would read it; null if none. */
    public synchronized String lastVerifyCode(String mobile) {
        return verifyCodes.get(mobile);
    }

    /** The code this server texted last, to whomever; null if none. */
    public synchronized String newestVerifyCode() {
        return newestCode;
    }

    /** The payment provider says this order was paid: it becomes paid and its service starts. */
    public synchronized boolean markPaid(String orderNo) {
        return billing.markPaid(orderNo);
    }

    /** A cloud-storage package on sale (deviceType 1 Wi-Fi, 2 4G camera). */
    public synchronized void addCloudPackage(String commodityCode, String name, String specification, int recordType,
                                             int lifecycle, int months, double price, int deviceType) {
        billing.addCloudPackage(commodityCode, name, specification, recordType, lifecycle, months, price, deviceType);
    }

    /** A 4G data package on sale for every card. */
    public synchronized void add4gPackage(String commodityCode, String specification, double price, long flowKb) {
        billing.add4gPackage(commodityCode, specification, price, flowKb);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/headimage/")) {
                byte[] image;
                synchronized (this) {
                    image = headImages.get(path.substring("/headimage/".length()));
                }
                send(exchange, image == null ? 404 : 200, image == null ? new byte[0] : image, "image/png");
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                sendJson(exchange, 404, fail(404, "接口不存在"));
                return;
            }
            if (appPaths.contains(path) && !authorized(exchange.getRequestHeaders().getFirst("auth"))) {
                sendJson(exchange, 401, fail(401, "鉴权失败"));
                return;
            }
            String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            JsonObject body = new JsonObject();
            JsonArray array = new JsonArray();
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (!contentType.startsWith("multipart/") && !text.isEmpty()) {
                JsonElement parsed;
                try {
                    parsed = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    sendJson(exchange, 400, fail(400, "请求格式错误"));
                    return;
                }
                if (parsed.isJsonObject()) {
                    body = parsed.getAsJsonObject();
                } else if (parsed.isJsonArray()) {
                    array = parsed.getAsJsonArray();
                }
            }
            Req req = new Req(path, body, array, query(exchange.getRequestURI().getRawQuery()), raw, contentType);
            JsonObject answer;
            synchronized (this) {
                answer = route.answer(req);
            }
            sendJson(exchange, 200, answer);
        } catch (RuntimeException e) {
            sendJson(exchange, 500, fail(500, "服务器异常: " + e));
        } finally {
            exchange.close();
        }
    }

    private void sendJson(HttpExchange exchange, int status, JsonObject answer) throws IOException {
        send(exchange, status, gson.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> out = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return out;
    }

    /** The app's auth header: AES/ECB of a JSON with a recent "timestamp", key AUTH_KEY. */
    private static boolean authorized(String header) {
        if (header == null || header.isEmpty()) {
            return false;
        }
        try {
            byte[] key = new byte[16];
            byte[] given = AUTH_KEY.getBytes(StandardCharsets.UTF_8);
            System.arraycopy(given, 0, key, 0, Math.min(given.length, key.length));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            String text = new String(cipher.doFinal(Base64.getDecoder().decode(header)), StandardCharsets.UTF_8);
            long timestamp = JsonParser.parseString(text).getAsJsonObject().get("timestamp").getAsLong();
            return Math.abs(System.currentTimeMillis() - timestamp) < AUTH_WINDOW_MS;
        } catch (Exception e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- answers

    JsonObject okBody(Object body) {
        JsonObject out = envelope(0, "success");
        out.add("body", tree(body));
        return out;
    }

    JsonObject okData(Object data) {
        JsonObject out = envelope(0, "success");
        out.add("data", tree(data));
        return out;
    }

    JsonObject fail(int code, String message) {
        return envelope(code, message);
    }

    JsonObject fail(String[] responseMsg) {
        return envelope(Integer.parseInt(responseMsg[0]), responseMsg[1]);
    }

    private static JsonObject envelope(int code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("msg", message);
        out.addProperty("message", message);
        return out;
    }

    JsonElement tree(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        return value instanceof JsonElement ? (JsonElement) value : gson.toJsonTree(value);
    }

    /** Builds a JSON object from key, value pairs. */
    JsonObject obj(Object... keysAndValues) {
        JsonObject out = new JsonObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            out.add((String) keysAndValues[i], tree(keysAndValues[i + 1]));
        }
        return out;
    }

    synchronized int nextId() {
        return nextId++;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder out = new StringBuilder();
            for (byte b : digest) {
                out.append(String.format("%02x", b & 0xff));
            }
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A password as the app sent it: its MD5 (32 hex) is kept as is, plain text is hashed. */
    private static String passwordMd5(String sent) {
        return sent.matches("[0-9a-fA-F]{32}") ? sent.toLowerCase(Locale.ROOT) : md5(sent);
    }

    // ---------------------------------------------------------------- accounts

    private Account signedIn(Req req) {
        return signedIn == null ? null : accounts.get(signedIn);
    }

    private JsonObject notSignedIn() {
        return fail(ResponseMsg.USER_ID_EXIST);
    }

    private JsonObject login(Req r) {
        if ("wechat".equals(r.str("platform"))) {
            // No WeChat account is ever bound here, so a WeChat code signs nobody in.
            return fail(ResponseMsg.USER_ACCOUNT_EXIST);
        }
        String user = r.str("userName");
        if (user.isEmpty()) {
            return fail(ResponseMsg.USER_ACCOUNT_NULL);
        }
        Account account = accounts.get(user);
        if (account == null || !account.passwordMd5.equals(passwordMd5(r.str("password")))) {
            return fail(ResponseMsg.USER_LOGIN_FAIL);
        }
        signedIn = user;
        JsonObject out = envelope(0, ResponseMsg.USER_LOGIN_SUCCESS[1]);
        out.add("data", obj("authCode", IotCloud.get().issueAuthCode(user), "userName", user));
        return out;
    }

    private JsonObject verifyCode(Req r) {
        String mobile = r.str("mobile");
        if (mobile.isEmpty()) {
            return fail(ResponseMsg.USER_ACCOUNT_PHONE_NULL);
        }
        boolean forRegister = r.integer("usage", 1) == 1;
        if (forRegister && accounts.containsKey(mobile)) {
            return fail(ResponseMsg.USER_REG_ACCOUNT_EXIST);
        }
        if (!forRegister && !accounts.containsKey(mobile)) {
            return fail(ResponseMsg.USER_ACCOUNT_EXIST);
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        verifyCodes.put(mobile, code);
        newestCode = code;
        System.out.println("sms to " + mobile + ": " + code);
        return okData(null);
    }

    /** Checks and uses up the code sent to mobile; null when it is right, else the failure answer. */
    private JsonObject useVerifyCode(String mobile, String code) {
        String sent = verifyCodes.get(mobile);
        if (sent == null) {
            return fail(ResponseMsg.VERIFY_EXIST);
        }
        if (!sent.equals(code)) {
            return fail(ResponseMsg.VERIFY_CHECKED_FAIL);
        }
        verifyCodes.remove(mobile);
        return null;
    }

    private JsonObject register(Req r) {
        String mobile = r.str("mobile");
        if (mobile.isEmpty()) {
            return fail(ResponseMsg.USER_ACCOUNT_PHONE_NULL);
        }
        if (accounts.containsKey(mobile)) {
            return fail(ResponseMsg.USER_REG_ACCOUNT_EXIST);
        }
        JsonObject wrongCode = useVerifyCode(mobile, r.str("secCode"));
        if (wrongCode != null) {
            return wrongCode;
        }
        accounts.put(mobile, new Account(mobile, passwordMd5(r.str("password"))));
        return envelope(0, ResponseMsg.USER_REG_PHONE_SUCCESS[1]);
    }

    private JsonObject resetPassword(Req r) {
        Account account = accounts.get(r.str("mobile"));
        if (account == null) {
            return fail(ResponseMsg.USER_ACCOUNT_EXIST);
        }
        JsonObject wrongCode = useVerifyCode(account.user, r.str("secCode"));
        if (wrongCode != null) {
            return wrongCode;
        }
        account.passwordMd5 = passwordMd5(r.str("newPwd"));
        return envelope(0, ResponseMsg.USER_LOGIN_RESETPWD_SUCCESS[1]);
    }

    /** The signed-in account's password; oldPwd is the current password or a code sent to it. */
    private JsonObject modifyPassword(Req r) {
        Account account = signedIn(r);
        if (account == null) {
            return notSignedIn();
        }
        String old = r.str("oldPwd");
        boolean known = account.passwordMd5.equals(passwordMd5(old))
                || (!old.isEmpty() && old.equals(verifyCodes.get(account.user)));
        if (!known) {
            return fail(ResponseMsg.USER_LOGIN_RESETPWD_FAIL);
        }
        String newMd5 = passwordMd5(r.str("newPwd"));
        if (newMd5.equals(account.passwordMd5)) {
            return fail(ResponseMsg.USER_LOGIN_PWD_DIFF);
        }
        verifyCodes.remove(account.user);
        account.passwordMd5 = newMd5;
        return envelope(0, ResponseMsg.USER_LOGIN_RESETPWD_SUCCESS[1]);
    }

    private JsonObject deleteUser(Req r) {
        Account account = signedIn(r);
        if (account == null) {
            return notSignedIn();
        }
        String code = r.str("secCode");
        if (!code.isEmpty()) {
            JsonObject wrongCode = useVerifyCode(account.user, code);
            if (wrongCode != null) {
                return wrongCode;
            }
        }
        accounts.remove(account.user);
        signedIn = null;
        return okData(null);
    }

    private JsonObject userInfo(Account account) {
        return obj("userName", account.user, "mobile", account.user, "nickName", account.nickName,
                "headPortrait", account.headPortrait);
    }

    private JsonObject setUserInfo(Req r) {
        Account account = signedIn(r);
        if (account == null) {
            return notSignedIn();
        }
        if (r.body.has("nickName")) {
            account.nickName = r.str("nickName");
        }
        if (r.body.has("headPortrait")) {
            account.headPortrait = r.str("headPortrait");
        }
        return okData(userInfo(account));
    }

    private JsonObject uploadHeadImage(Req r) {
        String identityId = r.query.get("identityId");
        byte[] image = multipartFile(r.raw, r.contentType);
        if (identityId == null || identityId.isEmpty() || image == null) {
            return fail(400, "上传失败");
        }
        headImages.put(identityId, image);
        String url = baseUrl() + "/headimage/" + identityId + "?v=" + nextId();
        Account account = signedIn(r);
        if (account != null) {
            account.headPortrait = url;
        }
        return okBody(obj("url", url, "headUrl", url));
    }

    /** The bytes of the first part of a multipart/form-data body; null if there is none. */
    private static byte[] multipartFile(byte[] raw, String contentType) {
        int at = contentType.indexOf("boundary=");
        if (!contentType.startsWith("multipart/") || at < 0) {
            return null;
        }
        byte[] boundary = ("--" + contentType.substring(at + 9).replace("\"", "").trim())
                .getBytes(StandardCharsets.ISO_8859_1);
        int partStart = indexOf(raw, boundary, 0);
        int headersEnd = partStart < 0 ? -1 : indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
        if (headersEnd < 0) {
            return null;
        }
        int dataStart = headersEnd + 4;
        int next = indexOf(raw, ("\r\n" + new String(boundary, StandardCharsets.ISO_8859_1))
                .getBytes(StandardCharsets.ISO_8859_1), dataStart);
        return next < 0 ? null : java.util.Arrays.copyOfRange(raw, dataStart, next);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- app version

    /** Compares dotted versions number by number: "5.10" is newer than "5.9". */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseLeadingInt(x[i]) : 0;
            int q = i < y.length ? parseLeadingInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parseLeadingInt(String text) {
        String digits = text.replaceAll("^\\D*(\\d*).*$", "$1");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** What the offered version means for an app at appVersion; forceUpdate is 1/0 or a boolean. */
    private JsonObject versionInfo(String appVersion, boolean forceAsBoolean) {
        boolean newer = offeredVersion != null && compareVersions(offeredVersion, appVersion) > 0;
        boolean force = newer && forceUpdate;
        return obj("hasNewVersion", newer, "version", newer ? offeredVersion : appVersion,
                "updateNotes", newer ? updateNotes : "", "forceUpdate", forceAsBoolean ? (Object) force : force ? 1 : 0,
                "apkUrl", newer ? apkUrl : "");
    }

    private JsonObject newVersion(Req r) {
        if (r.str("version").isEmpty()) {
            return fail(400, "版本号不能为空");
        }
        return okBody(versionInfo(r.str("version"), false));
    }

    private JsonObject checkAppVersion(Req r) {
        if (r.str("appVersion").isEmpty()) {
            return fail(400, "版本号不能为空");
        }
        return okData(versionInfo(r.str("appVersion"), true));
    }

    // ---------------------------------------------------------------- iccid and shared permissions

    private JsonObject getIccid(Req r) {
        String iotId = r.str("iotId");
        return okBody(obj("iotId", iotId, "iccid", iccids.get(iotId)));
    }

    private JsonObject setIccid(Req r) {
        if (r.str("iotId").isEmpty() || r.str("iccid").isEmpty()) {
            return fail(400, "参数错误");
        }
        iccids.put(r.str("iotId"), r.str("iccid"));
        return okBody(null);
    }

    private void resetPermissionConfig() {
        // The vendor's permission catalogue, as the app's share screen also knows it.
        while (permissionConfig.size() > 0) {
            permissionConfig.remove(0);
        }
        String[][] catalogue = {{"1", "云台", "ptz"}, {"2", "对讲", "talk"}, {"3", "本地存储", "localsave"},
                {"4", "修改设备配置", "modifyprofile"}, {"6", "全部", "all"}};
        for (String[] item : catalogue) {
            permissionConfig.add(obj("id", Integer.parseInt(item[0]), "name", item[1], "code", item[2]));
        }
    }

    private static String grantKey(String iotId, String ownerId, String receiverId) {
        return iotId + "\n" + ownerId + "\n" + receiverId;
    }

    private JsonObject getPermission(Req r) {
        List<Integer> ids = grants.get(grantKey(r.str("iotId"), r.str("ownerId"), r.str("receiverId")));
        if (ids == null) {
            // Nothing was set for this sharee: body null, which the app reads as every permission.
            return okBody(null);
        }
        JsonArray permissions = new JsonArray();
        for (JsonElement item : permissionConfig) {
            if (ids.contains(item.getAsJsonObject().get("id").getAsInt())) {
                permissions.add(item.deepCopy());
            }
        }
        return okBody(obj("iotId", r.str("iotId"), "ownerId", r.str("ownerId"), "receiverId", r.str("receiverId"),
                "permissions", permissions));
    }

    private JsonObject setPermission(Req r) {
        if (r.str("iotId").isEmpty() || r.str("ownerId").isEmpty() || r.str("receiverId").isEmpty()) {
            return fail(400, "参数错误");
        }
        List<Integer> ids = new ArrayList<>();
        for (String id : r.list("permissionIds")) {
            int value;
            try {
                value = (int) Double.parseDouble(id);
            } catch (NumberFormatException e) {
                return fail(400, "权限不存在: " + id);
            }
            boolean known = false;
            for (JsonElement item : permissionConfig) {
                known |= item.getAsJsonObject().get("id").getAsInt() == value;
            }
            if (!known) {
                return fail(400, "权限不存在: " + id);
            }
            ids.add(value);
        }
        grants.put(grantKey(r.str("iotId"), r.str("ownerId"), r.str("receiverId")), ids);
        return okBody(null);
    }

    /** Deletes one sharee's grant, or with no receiverId every grant of the owner's device. */
    private void deleteGrants(String iotId, String ownerId, String receiverId) {
        if (!receiverId.isEmpty()) {
            grants.remove(grantKey(iotId, ownerId, receiverId));
            return;
        }
        String prefix = iotId + "\n" + ownerId + "\n";
        grants.keySet().removeIf(key -> key.startsWith(prefix));
    }

    private JsonObject batchDeletePermission(Req r) {
        for (JsonElement item : r.array) {
            if (item.isJsonObject()) {
                Req one = new Req(r.path, item.getAsJsonObject(), new JsonArray(), r.query, r.raw, r.contentType);
                deleteGrants(one.str("iotId"), one.str("ownerId"), one.str("receiverId"));
            }
        }
        return okBody(null);
    }

    // ---------------------------------------------------------------- the old group and device lists

    private JsonObject findById(List<JsonObject> list, String key, String value) {
        for (JsonObject item : list) {
            if (item.get(key).getAsString().equals(value)) {
                return item;
            }
        }
        return null;
    }

    private JsonObject addGroup(Req r) {
        Account account = signedIn(r);
        if (account == null) {
            return notSignedIn();
        }
        if (r.str("groupName").isEmpty()) {
            return fail(400, "分组名称不能为空");
        }
        int groupId = nextId();
        account.groups.add(obj("groupId", groupId, "groupName", r.str("groupName"), "isTop", 0,
                "devNoList", new JsonArray()));
        return okData(obj("groupId", groupId));
    }

    private JsonObject updateGroup(Req r) {
        Account account = signedIn(r);
        JsonObject group = account == null ? null : findById(account.groups, "groupId", r.str("groupId"));
        if (group == null) {
            return fail(400, "分组不存在");
        }
        if (!r.str("groupName").isEmpty()) {
            group.addProperty("groupName", r.str("groupName"));
        }
        if (r.body.has("devList")) {
            for (String devNo : r.list("devList")) {
                moveToGroup(account, devNo, group);
            }
        }
        return okData(group.deepCopy());
    }

    private JsonObject setGroupTop(Req r) {
        Account account = signedIn(r);
        JsonObject group = account == null ? null : findById(account.groups, "groupId", r.str("groupId"));
        if (group == null) {
            return fail(400, "分组不存在");
        }
        for (JsonObject other : account.groups) {
            other.addProperty("isTop", other == group ? 1 : 0);
        }
        account.groups.remove(group);
        account.groups.add(0, group);
        return okData(null);
    }

    private JsonObject listGroups(Req r) {
        Account account = signedIn(r);
        if (account == null) {
            return notSignedIn();
        }
        JsonArray groups = new JsonArray();
        account.groups.forEach(group -> groups.add(group.deepCopy()));
        JsonArray devices = new JsonArray();
        account.devices.forEach(device -> devices.add(device.deepCopy()));
        return okData(obj("devGroupList", groups, "devDetailList", devices));
    }

    private JsonObject deleteGroup(Req r) {
        Account account = signedIn(r);
        JsonObject group = account == null ? null : findById(account.groups, "groupId", r.str("groupId"));
        if (group == null) {
            return fail(400, "分组不存在");
        }
        account.groups.remove(group);
        return okData(null);
    }

    private void moveToGroup(Account account, String devNo, JsonObject target) {
        for (JsonObject group : account.groups) {
            JsonArray list = group.getAsJsonArray("devNoList");
            for (Iterator<JsonElement> it = list.iterator(); it.hasNext(); ) {
                if (it.next().getAsString().equals(devNo)) {
                    it.remove();
                }
            }
        }
        if (target != null) {
            target.getAsJsonArray("devNoList").add(devNo);
        }
    }

    private JsonObject changeGroup(Req r) {
        Account account = signedIn(r);
        JsonObject group = account == null ? null : findById(account.groups, "groupId", r.str("groupId"));
        if (group == null) {
            return fail(400, "分组不存在");
        }
        moveToGroup(account, r.str("devNo"), group);
        return okData(null);
    }

    private JsonObject removeFromGroups(Req r) {
        Account account = signedIn(r);
        if (account == null) {
            return notSignedIn();
        }
        for (String devNo : r.list("devList")) {
            moveToGroup(account, devNo, null);
        }
        return okData(null);
    }

    private JsonObject listDevices(Req r) {
        Account account = signedIn(r);
        if (account == null) {
            return notSignedIn();
        }
        JsonObject group = r.str("groupId").isEmpty() ? null : findById(account.groups, "groupId", r.str("groupId"));
        JsonArray out = new JsonArray();
        for (JsonObject device : account.devices) {
            if (group == null || group.getAsJsonArray("devNoList").contains(device.get("devNo"))) {
                out.add(device.deepCopy());
            }
        }
        return okData(out);
    }

    private JsonObject addDevice(Req r) {
        Account account = signedIn(r);
        if (account == null) {
            return notSignedIn();
        }
        String devNo = r.str("devNo");
        if (devNo.isEmpty()) {
            return fail(ResponseMsg.EQUIPMENT_SN_NULL);
        }
        JsonObject device = findById(account.devices, "devNo", devNo);
        if (device == null) {
            device = obj("devNo", devNo, "nickName", r.str("nickName"), "productKey", r.str("productKey"),
                    "user", r.str("user"), "pwd", r.str("pwd"), "chsum", r.integer("chsum", 1));
            account.devices.add(device);
        } else {
            device.addProperty("nickName", r.str("nickName"));
        }
        JsonObject group = findById(account.groups, "groupId", r.str("groupId"));
        if (group != null) {
            moveToGroup(account, devNo, group);
        }
        return okData(obj("devNo", devNo, "nickName", device.get("nickName").getAsString()));
    }

    private JsonObject deleteDevice(Req r) {
        Account account = signedIn(r);
        JsonObject device = account == null ? null : findById(account.devices, "devNo", r.str("devNo"));
        if (device == null) {
            return fail(ResponseMsg.EQUIPMENT_EXIST);
        }
        account.devices.remove(device);
        moveToGroup(account, r.str("devNo"), null);
        return okData(null);
    }

    private JsonObject setDeviceNickName(Req r) {
        Account account = signedIn(r);
        JsonObject device = account == null ? null : findById(account.devices, "devNo", r.str("devNo"));
        if (device == null) {
            return fail(ResponseMsg.EQUIPMENT_EXIST);
        }
        device.addProperty("nickName", r.str("nickName"));
        return okData(null);
    }

    /** Status 1 when the camera is online, 0 when it is not (or unknown). */
    private JsonObject deviceOnlineState(Req r) {
        Camera camera = Camera.byIotId(r.str("devNo"));
        return okData(obj("devNo", r.str("devNo"), "status", camera != null && camera.online ? 1 : 0));
    }

    private JsonObject bindReverseCode(Req r) {
        Account account = signedIn(r);
        if (account == null) {
            return notSignedIn();
        }
        String code = String.format(Locale.ROOT, "%08d", random.nextInt(100000000));
        bindCodes.put(code, account.user);
        return okData(obj("bindCode", code));
    }

    /**
     * A 4G camera scans the bind code the app shows: the account the code was handed to owns the
     * camera in the IoT cloud from then on. False for a code this server never handed out.
     */
    public synchronized boolean scanBindCode(String code, Camera camera) {
        String user = bindCodes.get(code);
        if (user == null) {
            return false;
        }
        IotCloud.get().bind(user, camera.productKey, camera.deviceName);
        scannedBindCodes.add(code);
        return true;
    }

    /** Bound (code 0) once a camera scanned the code; until then 2130, wait. */
    private JsonObject bindReverseResult(Req r) {
        String code = r.str("bindCode");
        if (!bindCodes.containsKey(code)) {
            return fail(400, "绑定码不存在");
        }
        return scannedBindCodes.contains(code) ? okData(null) : fail(2130, "等待设备绑定");
    }

    private JsonObject createShareQr(Req r) {
        if (r.str("devNo").isEmpty()) {
            return fail(ResponseMsg.EQUIPMENT_SN_NULL);
        }
        String code = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        shareCodes.put(code, r.str("devNo"));
        return okData(obj("shareCode", code, "devNo", r.str("devNo")));
    }
}
