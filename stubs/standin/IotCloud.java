package standin;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

/**
 * Stands in for the Aliyun IoT cloud (the living-platform API gateway) that the app SDK's
 * IoTAPIClient talks to. In memory, one instance: accounts and their session, homes and rooms,
 * device bindings (owner or shared), share QR codes and share notices, alarm events with their
 * pictures and cloud clips, OTA state. Each request runs as the signed-in account and answers code
 * 200 with data shaped as the app parses it, or another code with a message (and data
 * {"code","msg"}). Devices are the cameras of standin.Camera; one is in an account once a flow
 * binds it. "/thing/service/invoke" hands identifier and args to Camera.invokeService.
 *
 * Controls for tests and the start command: reset, issueAuthCode, invalidateToken,
 * setUnreachable, bind, addEvent, storePicture, offerFirmware, publishDeviceStatus, account.
 * Cameras report their alarms through report; the alarm goes to the owner's phone as a push.
 */
public final class IotCloud {

    /** One answer of the cloud. */
    public static final class Reply {
        public final int code;
        public final Object data;
        public final String message;

        Reply(int code, Object data, String message) {
            this.code = code;
            this.data = data;
            this.message = message;
        }
    }

    /** An account of the cloud; phone is the login name the vendor server signed in. */
    public static final class Account {
        public final String userId;
        public final String identityId;
        public final String loginName;
        public String phone;
        public String nickName;
        public String avatarUrl;
        final List<Home> homes = new ArrayList<>();

        Account(String userId, String identityId, String loginName) {
            this.userId = userId;
            this.identityId = identityId;
            this.loginName = loginName;
            this.phone = loginName;
        }

        String alias() {
            return nickName == null || nickName.isEmpty() ? phone : nickName;
        }
    }

    /** An alarm event a camera reported, with its picture and its cloud clip. */
    public static final class Event {
        public final String eventId;
        public final String iotId;
        public final int eventType;
        public final long timeMs;
        public final String eventDesc;
        /** Where the event picture and the downloadable clip are; null until a test sets them. */
        public String picUrl;
        public String videoUrl;
        public int videoSeconds = 15;
        boolean hasPicture = true;
        boolean hasVideo = true;

        Event(String eventId, String iotId, int eventType, long timeMs, String eventDesc) {
            this.eventId = eventId;
            this.iotId = iotId;
            this.eventType = eventType;
            this.timeMs = timeMs;
            this.eventDesc = eventDesc;
        }

        String pictureId() {
            return "pic_" + eventId;
        }

        String fileName() {
            return eventId + ".mp4";
        }
    }

    static final class Home {
        final String homeId;
        final String name;
        final List<Room> rooms = new ArrayList<>();

        Home(String homeId, String name) {
            this.homeId = homeId;
            this.name = name;
        }
    }

    static final class Room {
        final String roomId;
        String name;
        final Set<String> iotIds = new LinkedHashSet<>();

        Room(String roomId, String name) {
            this.roomId = roomId;
            this.name = name;
        }
    }

    static final class Binding {
        final String iotId, productKey, deviceName, netType, identityId;
        final boolean owned;
        final long gmtCreate = System.currentTimeMillis();
        String nickName;

        Binding(String iotId, String productKey, String deviceName, String netType, String identityId, boolean owned) {
            this.iotId = iotId;
            this.productKey = productKey;
            this.deviceName = deviceName;
            this.netType = netType;
            this.identityId = identityId;
            this.owned = owned;
        }

        static Binding owner(Camera camera, String identityId) {
            return new Binding(camera.iotId, camera.productKey, camera.deviceName, camera.netType, identityId, true);
        }

        Binding sharedWith(String identityId) {
            return new Binding(iotId, productKey, deviceName, netType, identityId, false);
        }
    }

    static final class Notice {
        final String recordId, batchId, iotId, fromId, toId;
        final long gmtCreate = System.currentTimeMillis();
        int status = -1;
        final Set<String> clearedBy = new LinkedHashSet<>();

        Notice(String recordId, String batchId, String iotId, String fromId, String toId) {
            this.recordId = recordId;
            this.batchId = batchId;
            this.iotId = iotId;
            this.fromId = fromId;
            this.toId = toId;
        }
    }

    static final class Picture {
        final String pictureId, iotId;
        final long timeMs = System.currentTimeMillis();

        Picture(String pictureId, String iotId) {
            this.pictureId = pictureId;
            this.iotId = iotId;
        }
    }

    static final class Ota {
        String moduleName = "default";
        String currentVersion, firmwareVersion;
        long size;
        String status = "SUCCEEDED";
        int step;
        int reportedStep;
    }

    private static final int OK = 200, BAD_REQUEST = 400, NOT_SIGNED_IN = 401, FORBIDDEN = 403,
            NOT_FOUND = 404, CONFLICT = 409, DEVICE_ERROR = 500, TOKEN_NOT_REPORTED = 6608,
            TOKEN_EXPIRED = 6609, NOT_IN_BIND_WINDOW = 6617, BOUND_BY_OTHER = 6618, DEVICE_OFFLINE = 9201, VIDEO_NOT_FOUND = 9418;
    /** A bind token that no camera reported is given up after this many checks. */
    private static final int TOKEN_CHECKS = 5;
    /** OTA progress the device makes between two progress queries. */
    private static final int OTA_STEP = 25;

    private static final IotCloud INSTANCE = new IotCloud();
    /** The screen an alarm push opens when tapped, as the vendor set it in the push console. */
    private static final String PUSH_POPUP_ACTIVITY = "com.aliyun.iot.ilop.page.message.MessageActivity";

    private final List<BiConsumer<String, String>> downstream = new CopyOnWriteArrayList<>();
    private volatile Runnable tokenInvalidListener;

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> authCodes = new HashMap<>();
    private final List<Binding> bindings = new ArrayList<>();
    private final Map<String, Map<String, Object>> shareCodes = new HashMap<>();
    private final List<Notice> notices = new ArrayList<>();
    private final Map<String, Event> events = new LinkedHashMap<>();
    private final Map<String, Picture> pictures = new LinkedHashMap<>();
    private final Map<String, Ota> otas = new HashMap<>();
    private final Map<String, Integer> tokenChecks = new HashMap<>();
    private final Map<String, String> pushDeviceIds = new HashMap<>();
    /** Cloud recording plans by planId, and the plan bound to each device ("stream"/"event" + iotId). */
    private final Map<String, JSONObject> plans = new HashMap<>();
    private final Map<String, String> planBindings = new HashMap<>();
    /** The cloud's file storage: pictures by path, served over HTTP on 127.0.0.1. */
    private final Map<String, byte[]> stored = new ConcurrentHashMap<>();
    private HttpServer storage;
    private Account session;
    private String iotToken;
    private boolean tokenValid;
    private boolean invalidNotified;
    private boolean unreachable;
    private int ids;

    private IotCloud() {
    }

    public static IotCloud get() {
        return INSTANCE;
    }

    // ---------------------------------------------------------------- controls

    /** Forgets every account, session, binding, share, event and OTA state. */
    public synchronized void reset() {
        accounts.clear();
        authCodes.clear();
        bindings.clear();
        shareCodes.clear();
        notices.clear();
        events.clear();
        pictures.clear();
        otas.clear();
        tokenChecks.clear();
        pushDeviceIds.clear();
        plans.clear();
        planBindings.clear();
        stored.clear();
        session = null;
        iotToken = null;
        tokenValid = false;
        invalidNotified = false;
        unreachable = false;
        ids = 0;
    }

    /** The vendor server calls this on a good login: a one-time sign-in code; makes the account if new. */
    public synchronized String issueAuthCode(String loginName) {
        Account account = accountFor(loginName);
        String code = UUID.randomUUID().toString().replace("-", "");
        authCodes.put(code, account.identityId);
        return code;
    }

    /** The session's token stops being valid (as after a sign-in elsewhere). */
    public synchronized void invalidateToken() {
        tokenValid = false;
        invalidNotified = false;
    }

    /** While unreachable, requests fail (IoTCallback.onFailure) instead of being answered. */
    public synchronized void setUnreachable(boolean unreachable) {
        this.unreachable = unreachable;
    }

    /** Binds a camera of standin.Camera to an account (made if new) as its owner, as the add-device flows do. */
    public synchronized String bind(String loginName, String productKey, String deviceName) {
        Account account = accountFor(loginName);
        Camera camera = Camera.find(productKey, deviceName);
        if (camera == null) {
            throw new IllegalArgumentException("no camera " + productKey + "/" + deviceName + " in reach");
        }
        if (owner(camera.iotId) == null) {
            bindings.add(Binding.owner(camera, account.identityId));
        }
        return camera.iotId;
    }

    /** A camera reports an alarm event; set picUrl / videoUrl on the result to give it media. */
    public synchronized Event addEvent(String iotId, int eventType, long timeMs, String eventDesc) {
        Event event = new Event("evt" + nextId(), iotId, eventType, timeMs, eventDesc);
        events.put(event.eventId, event);
        return event;
    }

    /**
     * A camera reports an alarm event with its picture: the cloud stores the picture (the event's
     * picUrl), keeps a clip only under a cloud recording plan, and pushes the alarm to the owner's
     * phone (this phone, when it is signed in as the owner).
     */
    public synchronized Event report(String iotId, int eventType, long timeMs, String eventDesc, byte[] picture) {
        Event event = addEvent(iotId, eventType, timeMs, eventDesc);
        event.picUrl = storePicture(picture);
        event.hasVideo = planBindings.containsKey("event" + iotId) || planBindings.containsKey("stream" + iotId);
        Binding owner = owner(iotId);
        if (owner != null && session != null && owner.identityId.equals(session.identityId)) {
            JSONObject ext = new JSONObject(true);
            ext.put("iotId", iotId);
            ext.put("eventId", event.eventId);
            ext.put("eventTimestamp", timeMs);
            ext.put("eventTimeUtc", timeMs);
            JSONObject body = new JSONObject(true);
            body.put("ext", ext);
            PushServiceFactory.arrive(deviceTitle(iotId, owner.identityId), eventDesc, PUSH_POPUP_ACTIVITY, body.toJSONString());
        }
        return event;
    }

    /** Keeps a picture in the cloud's storage (on 127.0.0.1, started the first time); its URL. */
    public synchronized String storePicture(byte[] picture) {
        // The picture stays in this process's memory and is served by an HTTP server on the
        // loopback address, on a free port, started on first use. The Aliyun IoT cloud instead
        // hosts it on its remote storage, so these URLs resolve only on the same device and only
        // while this process runs.
        if (storage == null) {
            try {
                storage = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException("the cloud's storage cannot listen", e);
            }
            storage.createContext("/", exchange -> {
                byte[] bytes = stored.get(exchange.getRequestURI().getPath());
                exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
                if (bytes != null) {
                    exchange.getResponseBody().write(bytes);
                }
                exchange.close();
            });
            storage.start();
        }
        String path = "/pic/" + UUID.randomUUID().toString().replace("-", "") + ".jpg";
        stored.put(path, picture);
        return "http://127.0.0.1:" + storage.getAddress().getPort() + path;
    }

    /** A firmware upgrade becomes available for a device. */
    public synchronized void offerFirmware(String iotId, String currentVersion, String firmwareVersion, long size) {
        Ota ota = ota(iotId);
        ota.currentVersion = currentVersion;
        ota.firmwareVersion = firmwareVersion;
        ota.size = size;
        ota.status = "TO_BE_UPGRADED";
        ota.step = 0;
    }

    /** Pushes the camera's online state down the mobile channel ("/thing/status"). */
    public void publishDeviceStatus(String iotId) {
        Camera camera = Camera.byIotId(iotId);
        JSONObject status = new JSONObject(true);
        status.put("value", statusOf(camera));
        status.put("time", System.currentTimeMillis());
        JSONObject payload = new JSONObject(true);
        payload.put("iotId", iotId);
        payload.put("status", status);
        for (BiConsumer<String, String> sink : downstream) {
            sink.accept("/thing/status", payload.toJSONString());
        }
    }

    public synchronized Account account(String loginName) {
        return accountByLogin(loginName);
    }

    // ---------------------------------------------------------------- used by the SDK stand-ins

    public synchronized Account currentAccount() {
        return session;
    }

    public synchronized boolean signIn(String authCode) {
        String identityId = authCode == null ? null : authCodes.remove(authCode);
        Account account = identityId == null ? null : accounts.get(identityId);
        if (account == null) {
            return false;
        }
        session = account;
        iotToken = UUID.randomUUID().toString().replace("-", "");
        tokenValid = true;
        invalidNotified = false;
        return true;
    }

    public synchronized void signOut() {
        session = null;
        iotToken = null;
        tokenValid = false;
    }

    /** The session's token, or null (and the token-invalid listener is told) when there is none valid. */
    public synchronized String refreshToken() {
        if (session != null && tokenValid) {
            return iotToken;
        }
        if (session != null) {
            notifyTokenInvalid();
        }
        return null;
    }

    public void onTokenInvalid(Runnable listener) {
        tokenInvalidListener = listener;
    }

    public void addDownstream(BiConsumer<String, String> sink) {
        downstream.add(sink);
    }

    /** Answers one API request; null when the cloud cannot be reached. */
    public synchronized Reply handle(String path, Map<String, Object> params) {
        if (unreachable) {
            return null;
        }
        if (session == null) {
            return error(NOT_SIGNED_IN, "用户未登录");
        }
        if (!tokenValid) {
            notifyTokenInvalid();
            return error(NOT_SIGNED_IN, "登录已失效，请重新登录");
        }
        JSONObject p = (JSONObject) toFast(params == null ? new HashMap<>() : params);
        try {
            return route(String.valueOf(path), p, session);
        } catch (RuntimeException e) {
            // a parameter missing or of the wrong shape
            return error(BAD_REQUEST, e.getMessage());
        }
    }

    private void notifyTokenInvalid() {
        Runnable listener = tokenInvalidListener;
        if (!invalidNotified && listener != null) {
            invalidNotified = true;
            new Handler(Looper.getMainLooper()).post(listener);
        }
    }

    // ---------------------------------------------------------------- routing

    private Reply route(String path, JSONObject p, Account me) {
        switch (path) {
            case "/living/home/query": return homeQuery(p, me);
            case "/living/home/create": return homeCreate(p, me);
            case "/living/home/room/query": return roomQuery(p, me);
            case "/living/home/room/create": return roomCreate(p, me);
            case "/living/home/room/update": return roomUpdate(p, me);
            case "/living/home/room/delete": return roomDelete(p, me);
            case "/living/home/room/device/query": return roomDeviceQuery(p, me);
            case "/living/home/device/move": return deviceMove(p, me);
            case "/living/awss/token/create": return tokenCreate(p, me);
            case "/awss/token/check": return tokenCheck(p);
            case "/awss/token/user/bind": return tokenBind(p, me);
            case "/awss/time/window/user/bind": return timeWindowBind(p, me);
            case "/thing/detailInfo/queryProductInfoByProductKey": return productInfo(p);
            case "/uc/listBindingByAccount": return listByAccount(p, me);
            case "/uc/listBindingByDev": return listByDev(p);
            case "/uc/getByAccountAndDev": return getByAccountAndDev(p, me);
            case "/uc/unbindAccountAndDev": return unbind(p, me);
            case "/uc/unbindByManager": return unbindByManager(p, me);
            case "/uc/setDeviceNickName": return setNickName(p, me);
            case "/uc/generateShareQrCode": return generateShareQrCode(p, me);
            case "/uc/scanBindByShareQrCode": return scanBindByShareQrCode(p, me);
            case "/uc/shareDevicesAndScenes": return shareDevices(p, me);
            case "/uc/getShareNoticeList": return noticeList(p, me);
            case "/uc/clearShareNoticeList": return noticeClear(me);
            case "/uc/confirmShare": return confirmShare(p, me);
            case "/user/account/identity/query": return identityQuery(p);
            case "/iotx/account/modifyAccount": return modifyAccount(p, me);
            case "/iotx/account/queryIdentityList": return identityList(p);
            case "/account/unregister": return unregister(me);
            case "/vision/customer/event/query": return eventQuery(p, me);
            case "/vision/customer/event/delete": return eventDelete(p, me);
            case "/vision/customer/vod/getbyeventid": return vodByEvent(p, me);
            case "/vision/customer/vod/download": return vodDownload(p, me);
            case "/vision/customer/pic/getbyevent": return picByEvent(p, me);
            case "/vision/customer/record/query": return recordQuery(p, me);
            case "/vision/customer/record/delete": return recordDelete(p, me);
            case "/vision/customer/monthrecord/query": return monthRecord(p, me);
            case "/vision/customer/picture/capture": return capture(p, me);
            case "/vision/customer/picture/getbyid": return pictureById(p, me);
            case "/vision/customer/picture/delete": return pictureDelete(p, me);
            case "/vision/customer/push/bind": return pushBind(p, me);
            case "/thing/ota/info/queryByUser": return otaQuery(p, me);
            case "/thing/ota/confirmByUser": return otaConfirm(p, me);
            case "/thing/ota/progress/getByUser": return otaProgress(p, me);
            case "/thing/ota/progress/reportByUser": return otaReportProgress(p, me);
            case "/thing/ota/cancelByUser": return otaCancel(p, me);
            case "/thing/ota/version/reportByUser": return otaReportVersion(p, me);
            case "/thing/service/invoke": return invoke(p, me);
            case "/thing/properties/get": return propertiesGet(p, me);
            case "/thing/properties/set": return propertiesSet(p, me);
            case "/vision/customer/record/plan/set":
            case "/vision/customer/eventrecord/plan/set": return planSet(p);
            case "/vision/customer/record/plan/update":
            case "/vision/customer/eventrecord/plan/update": return planUpdate(p);
            case "/vision/customer/record/plan/bind": return planBind("stream", p, me);
            case "/vision/customer/eventrecord/plan/bind": return planBind("event", p, me);
            case "/vision/customer/record/plan/getbyiotid": return planGet("stream", p, me);
            case "/vision/customer/eventrecord/plan/getbyiotid": return planGet("event", p, me);
            default: return error(NOT_FOUND, "API不存在: " + path);
        }
    }

    // ---------------------------------------------------------------- homes and rooms

    private Reply homeQuery(JSONObject p, Account me) {
        List<JSONObject> list = new ArrayList<>();
        for (Home home : me.homes) {
            JSONObject o = new JSONObject(true);
            o.put("homeId", home.homeId);
            o.put("name", home.name);
            list.add(o);
        }
        return ok(page(list, p.getIntValue("pageNo"), p.getIntValue("pageSize"), "data"));
    }

    private Reply homeCreate(JSONObject p, Account me) {
        Home home = new Home("home" + nextId(), required(p, "name"));
        me.homes.add(home);
        return ok(home.homeId);
    }

    private Reply roomQuery(JSONObject p, Account me) {
        Home home = home(me, p.getString("homeId"));
        if (home == null) return error(NOT_FOUND, "家不存在");
        List<JSONObject> list = new ArrayList<>();
        for (Room room : home.rooms) {
            JSONObject o = new JSONObject(true);
            o.put("roomId", room.roomId);
            o.put("name", room.name);
            o.put("homeId", home.homeId);
            o.put("deviceCnt", room.iotIds.size());
            list.add(o);
        }
        return ok(page(list, p.getIntValue("pageNo"), p.getIntValue("pageSize"), "items"));
    }

    private Reply roomCreate(JSONObject p, Account me) {
        Home home = home(me, p.getString("homeId"));
        if (home == null) return error(NOT_FOUND, "家不存在");
        Room room = new Room("room" + nextId(), required(p, "name"));
        home.rooms.add(room);
        return ok(room.roomId);
    }

    private Reply roomUpdate(JSONObject p, Account me) {
        Room room = room(home(me, p.getString("homeId")), p.getString("roomId"));
        if (room == null) return error(NOT_FOUND, "房间不存在");
        room.name = required(p, "name");
        return ok(new JSONObject());
    }

    private Reply roomDelete(JSONObject p, Account me) {
        Home home = home(me, p.getString("homeId"));
        Room room = room(home, p.getString("roomId"));
        if (room == null) return error(NOT_FOUND, "房间不存在");
        home.rooms.remove(room);
        return ok(new JSONObject());
    }

    private Reply roomDeviceQuery(JSONObject p, Account me) {
        Home home = home(me, p.getString("homeId"));
        Room room = room(home, p.getString("roomId"));
        if (room == null) return error(NOT_FOUND, "房间不存在");
        List<JSONObject> list = new ArrayList<>();
        for (String iotId : room.iotIds) {
            Binding b = binding(iotId, me.identityId);
            if (b != null) {
                JSONObject o = bindingJson(b);
                o.put("roomId", room.roomId);
                o.put("homeId", home.homeId);
                list.add(o);
            }
        }
        return ok(page(list, p.getIntValue("pageNo"), p.getIntValue("pageSize"), "items"));
    }

    private Reply deviceMove(JSONObject p, Account me) {
        Home home = home(me, p.getString("homeId"));
        if (home == null) return error(NOT_FOUND, "家不存在");
        String roomId = p.getString("roomId");
        Room target = roomId == null || roomId.isEmpty() ? null : room(home, roomId);
        if (roomId != null && !roomId.isEmpty() && target == null) return error(NOT_FOUND, "房间不存在");
        JSONArray devices = p.getJSONArray("deviceList");
        if (devices == null) throw new IllegalArgumentException("缺少参数 deviceList");
        for (int i = 0; i < devices.size(); i++) {
            String iotId = devices.getJSONObject(i).getString("iotId");
            if (binding(iotId, me.identityId) == null) return error(FORBIDDEN, "未绑定该设备");
            for (Room room : home.rooms) {
                room.iotIds.remove(iotId);
            }
            if (target != null) {
                target.iotIds.add(iotId);
            }
        }
        return ok(new JSONObject());
    }

    // ---------------------------------------------------------------- binding

    private Reply tokenCreate(JSONObject p, Account me) {
        if (home(me, p.getString("homeId")) == null) return error(NOT_FOUND, "家不存在");
        required(p, "bssid");
        JSONObject o = new JSONObject(true);
        o.put("token", UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT));
        return ok(o);
    }

    private Reply tokenCheck(JSONObject p) {
        String token = required(p, "token");
        // QR provisioning knows only the token: the camera that read the code is found by it.
        Camera camera = p.getString("productKey") != null ? Camera.find(required(p, "productKey"), required(p, "deviceName"))
                : byToken(token);
        if (camera != null && camera.provisioned && token.equals(camera.token)) {
            JSONObject o = new JSONObject(true);
            o.put("productKey", camera.productKey);
            o.put("deviceName", camera.deviceName);
            o.put("iotId", camera.iotId);
            return ok(o);
        }
        int checks = tokenChecks.merge(token, 1, Integer::sum);
        return checks <= TOKEN_CHECKS ? error(TOKEN_NOT_REPORTED, "设备尚未上报绑定token")
                : error(TOKEN_EXPIRED, "绑定token已过期");
    }

    private Reply tokenBind(JSONObject p, Account me) {
        String token = required(p, "token");
        Camera camera = Camera.find(required(p, "productKey"), required(p, "deviceName"));
        if (camera == null || !camera.provisioned || !token.equals(camera.token)) {
            return error(TOKEN_EXPIRED, "绑定token无效");
        }
        Reply refused = bindAsOwner(camera, p.getString("homeId"), me);
        if (refused != null) return refused;
        JSONObject o = new JSONObject(true);
        o.put("iotId", camera.iotId);
        return ok(o);
    }

    private Reply timeWindowBind(JSONObject p, Account me) {
        Camera camera = Camera.find(required(p, "productKey"), required(p, "deviceName"));
        if (camera == null || !camera.online) {
            return error(NOT_IN_BIND_WINDOW, "设备不在绑定时间窗口内");
        }
        Reply refused = bindAsOwner(camera, p.getString("homeId"), me);
        if (refused != null) return refused.code == CONFLICT ? error(BOUND_BY_OTHER, refused.message) : refused;
        JSONObject o = new JSONObject(true);
        o.put("iotId", camera.iotId);
        o.put("productKey", camera.productKey);
        o.put("deviceName", camera.deviceName);
        o.put("netType", camera.netType);
        return ok(o);
    }

    private static Camera byToken(String token) {
        for (Camera camera : Camera.all()) {
            if (token.equals(camera.token)) {
                return camera;
            }
        }
        return null;
    }

    private Reply bindAsOwner(Camera camera, String homeId, Account me) {
        if (homeId != null && home(me, homeId) == null) return error(NOT_FOUND, "家不存在");
        Binding owner = owner(camera.iotId);
        if (owner != null && !owner.identityId.equals(me.identityId)) {
            return error(CONFLICT, "设备已被其他账号绑定");
        }
        if (owner == null) {
            Binding shared = binding(camera.iotId, me.identityId);
            if (shared != null) {
                bindings.remove(shared);
            }
            bindings.add(Binding.owner(camera, me.identityId));
        }
        return null;
    }

    private Reply productInfo(JSONObject p) {
        String productKey = required(p, "productKey");
        for (Camera camera : Camera.all()) {
            if (productKey.equals(camera.productKey)) {
                JSONObject o = new JSONObject(true);
                o.put("productKey", productKey);
                o.put("name", productKey);
                o.put("image", "");
                o.put("netType", camera.netType);
                return ok(o);
            }
        }
        return error(NOT_FOUND, "产品不存在");
    }

    private Reply listByAccount(JSONObject p, Account me) {
        List<JSONObject> list = new ArrayList<>();
        for (Binding b : bindings) {
            if (b.identityId.equals(me.identityId)) {
                list.add(bindingJson(b));
            }
        }
        return ok(page(list, p.getIntValue("pageNo"), p.getIntValue("pageSize"), "data"));
    }

    private Reply listByDev(JSONObject p) {
        String iotId = required(p, "iotId");
        Integer owned = p.getInteger("owned");
        List<JSONObject> list = new ArrayList<>();
        for (Binding b : bindings) {
            if (b.iotId.equals(iotId) && (owned == null || owned == (b.owned ? 1 : 0))) {
                Account account = accounts.get(b.identityId);
                JSONObject o = new JSONObject(true);
                o.put("iotId", b.iotId);
                o.put("identityId", b.identityId);
                o.put("identityAlias", account == null ? null : account.alias());
                o.put("owned", b.owned ? 1 : 0);
                o.put("gmtModified", b.gmtCreate);
                list.add(o);
            }
        }
        return ok(page(list, p.getIntValue("pageNo"), p.getIntValue("pageSize"), "data"));
    }

    private Reply getByAccountAndDev(JSONObject p, Account me) {
        Binding b = binding(required(p, "iotId"), me.identityId);
        return b == null ? error(NOT_FOUND, "未绑定该设备") : ok(bindingJson(b));
    }

    private Reply unbind(JSONObject p, Account me) {
        String iotId = required(p, "iotId");
        Binding b = binding(iotId, me.identityId);
        if (b == null) return error(NOT_FOUND, "未绑定该设备");
        if (b.owned) {
            removeDevice(iotId);
        } else {
            removeBinding(b);
        }
        return ok(new JSONObject());
    }

    private Reply unbindByManager(JSONObject p, Account me) {
        String target = required(p, "targetIdentityId");
        for (String iotId : strings(p, "iotIdList")) {
            Binding owner = owner(iotId);
            if (owner == null || !owner.identityId.equals(me.identityId)) return error(FORBIDDEN, "不是设备管理员");
            Binding shared = binding(iotId, target);
            if (shared != null && !shared.owned) {
                removeBinding(shared);
            }
        }
        return ok(new JSONObject());
    }

    private Reply setNickName(JSONObject p, Account me) {
        Binding b = binding(required(p, "iotId"), me.identityId);
        if (b == null) return error(NOT_FOUND, "未绑定该设备");
        b.nickName = p.getString("nickName");
        return ok(new JSONObject());
    }

    // ---------------------------------------------------------------- sharing

    private Reply generateShareQrCode(JSONObject p, Account me) {
        List<String> iotIds = strings(p, "iotIdList");
        if (iotIds.isEmpty()) throw new IllegalArgumentException("缺少参数 iotIdList");
        for (String iotId : iotIds) {
            if (!isOwner(iotId, me)) return error(FORBIDDEN, "不是设备管理员");
        }
        String qrKey = "THING_SHARE_" + UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> code = new HashMap<>();
        code.put("ownerId", me.identityId);
        code.put("iotIds", iotIds);
        shareCodes.put(qrKey, code);
        JSONObject o = new JSONObject(true);
        o.put("qrKey", qrKey);
        return ok(o);
    }

    @SuppressWarnings("unchecked")
    private Reply scanBindByShareQrCode(JSONObject p, Account me) {
        Map<String, Object> code = shareCodes.get(required(p, "qrKey"));
        if (code == null) return error(NOT_FOUND, "二维码已过期");
        String ownerId = (String) code.get("ownerId");
        if (ownerId.equals(me.identityId)) return error(CONFLICT, "不能绑定自己分享的设备");
        JSONArray bound = new JSONArray();
        for (String iotId : (List<String>) code.get("iotIds")) {
            Binding owner = owner(iotId);
            if (owner != null && owner.identityId.equals(ownerId) && binding(iotId, me.identityId) == null) {
                bindShared(owner, me);
                bound.add(iotId);
            }
        }
        if (bound.isEmpty()) return error(CONFLICT, "已绑定该设备");
        JSONObject o = new JSONObject(true);
        o.put("iotIdList", bound);
        return ok(o);
    }

    private Reply shareDevices(JSONObject p, Account me) {
        Account target = accounts.get(required(p, "targetIdentityId"));
        if (target == null) return error(NOT_FOUND, "账号不存在");
        if (target == me) return error(BAD_REQUEST, "不能分享给自己");
        List<String> iotIds = strings(p, "iotIdList");
        for (String iotId : iotIds) {
            if (!isOwner(iotId, me)) return error(FORBIDDEN, "不是设备管理员");
            if (binding(iotId, target.identityId) != null) return error(CONFLICT, "对方已拥有该设备");
        }
        String batchId = "batch" + nextId();
        for (String iotId : iotIds) {
            notices.add(new Notice("share" + nextId(), batchId, iotId, me.identityId, target.identityId));
        }
        return ok(new JSONObject());
    }

    private Reply noticeList(JSONObject p, Account me) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = notices.size() - 1; i >= 0; i--) {
            Notice n = notices.get(i);
            boolean receiver = n.toId.equals(me.identityId);
            if ((receiver || n.fromId.equals(me.identityId)) && !n.clearedBy.contains(me.identityId)) {
                Account from = accounts.get(n.fromId), to = accounts.get(n.toId);
                String device = deviceTitle(n.iotId, n.fromId);
                JSONObject o = new JSONObject(true);
                o.put("recordId", n.recordId);
                o.put("batchId", n.batchId);
                o.put("iotId", n.iotId);
                o.put("initiatorIdentityId", n.fromId);
                o.put("receiverIdentityId", n.toId);
                o.put("isReceiver", receiver ? 1 : 0);
                o.put("status", n.status);
                o.put("gmtCreate", n.gmtCreate);
                o.put("description", receiver
                        ? (from == null ? "" : from.alias()) + "分享了设备“" + device + "”给你"
                        : "你将设备“" + device + "”分享给了" + (to == null ? "" : to.alias()));
                list.add(o);
            }
        }
        return ok(page(list, p.getIntValue("pageNo"), p.getIntValue("pageSize"), "data"));
    }

    private Reply noticeClear(Account me) {
        for (Notice n : notices) {
            if (n.toId.equals(me.identityId) || n.fromId.equals(me.identityId)) {
                n.clearedBy.add(me.identityId);
            }
        }
        return ok(new JSONObject());
    }

    private Reply confirmShare(JSONObject p, Account me) {
        boolean agree = p.getIntValue("agree") == 1;
        int done = 0;
        for (String recordId : strings(p, "recordIdList")) {
            for (Notice n : notices) {
                if (n.recordId.equals(recordId) && n.toId.equals(me.identityId) && n.status == -1) {
                    Binding owner = owner(n.iotId);
                    boolean stillShared = owner != null && owner.identityId.equals(n.fromId);
                    if (agree && stillShared && binding(n.iotId, me.identityId) == null) {
                        bindShared(owner, me);
                    }
                    n.status = agree && stillShared ? 1 : 0;
                    done++;
                }
            }
        }
        return done == 0 ? error(NOT_FOUND, "分享记录不存在或已处理") : ok(new JSONObject());
    }

    // ---------------------------------------------------------------- accounts

    private Reply identityQuery(JSONObject p) {
        Account found = null;
        for (Account a : accounts.values()) {
            if (p.getIntValue("opType") == 2 ? a.phone != null && a.phone.equals(p.getString("phone"))
                    : a.userId.equals(p.getString("loginId"))) {
                found = a;
                break;
            }
        }
        return found == null ? error(NOT_FOUND, "账号不存在") : ok(identityJson(found));
    }

    private Reply modifyAccount(JSONObject p, Account me) {
        if (!me.identityId.equals(p.getString("identityId"))) return error(FORBIDDEN, "只能修改自己的账号");
        if (p.containsKey("nickName")) me.nickName = p.getString("nickName");
        if (p.containsKey("avatarUrl")) me.avatarUrl = p.getString("avatarUrl");
        if (p.containsKey("phone")) me.phone = p.getString("phone");
        return ok(new JSONObject());
    }

    private Reply identityList(JSONObject p) {
        JSONArray list = new JSONArray();
        for (String identityId : strings(p, "identityIds")) {
            Account a = accounts.get(identityId);
            if (a != null) {
                list.add(identityJson(a));
            }
        }
        return ok(list);
    }

    private Reply unregister(Account me) {
        for (Binding b : new ArrayList<>(bindings)) {
            if (b.identityId.equals(me.identityId)) {
                if (b.owned) {
                    removeDevice(b.iotId);
                } else {
                    removeBinding(b);
                }
            }
        }
        shareCodes.values().removeIf(code -> me.identityId.equals(code.get("ownerId")));
        accounts.remove(me.identityId);
        signOut();
        return ok(new JSONObject());
    }

    // ---------------------------------------------------------------- events, pictures, cloud clips

    private Reply eventQuery(JSONObject p, Account me) {
        String iotId = required(p, "iotId");
        if (binding(iotId, me.identityId) == null) return error(FORBIDDEN, "未绑定该设备");
        long begin = p.getLongValue("beginTime"), end = p.getLongValue("endTime");
        int type = p.getIntValue("eventType");
        List<Event> found = new ArrayList<>();
        for (Event e : events.values()) {
            if (e.iotId.equals(iotId) && e.timeMs >= begin && e.timeMs <= end && (type == 0 || e.eventType == type)) {
                found.add(e);
            }
        }
        found.sort((a, b) -> Long.compare(b.timeMs, a.timeMs));
        int size = Math.max(1, p.getIntValue("pageSize")), from = p.getIntValue("pageStart") * size;
        JSONArray list = new JSONArray();
        for (int i = from; i < Math.min(found.size(), from + size); i++) {
            Event e = found.get(i);
            JSONObject o = new JSONObject(true);
            o.put("eventId", e.eventId);
            o.put("iotId", e.iotId);
            o.put("eventType", e.eventType);
            o.put("eventTime", format(e.timeMs));
            o.put("eventDesc", e.eventDesc);
            o.put("eventPicId", e.hasPicture ? e.pictureId() : null);
            o.put("eventPicUrl", e.hasPicture ? e.picUrl : null);
            list.add(o);
        }
        JSONObject o = new JSONObject(true);
        o.put("eventList", list);
        o.put("nextValid", from + size < found.size());
        return ok(o);
    }

    private Reply eventDelete(JSONObject p, Account me) {
        String iotId = required(p, "iotId");
        if (binding(iotId, me.identityId) == null) return error(FORBIDDEN, "未绑定该设备");
        int deleted = 0;
        for (String eventId : strings(p, "eventIds")) {
            Event e = events.get(eventId);
            if (e != null && e.iotId.equals(iotId)) {
                events.remove(eventId);
                deleted++;
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("deleteNum", deleted);
        return ok(o);
    }

    private Reply vodByEvent(JSONObject p, Account me) {
        String iotId = required(p, "iotId");
        if (binding(iotId, me.identityId) == null) return error(FORBIDDEN, "未绑定该设备");
        Event e = events.get(p.getString("eventId"));
        if (e == null || !e.iotId.equals(iotId) || !e.hasVideo) return error(VIDEO_NOT_FOUND, "视频不存在");
        JSONArray list = new JSONArray();
        list.add(clipJson(e));
        JSONObject o = new JSONObject(true);
        o.put("vodList", list);
        return ok(o);
    }

    private Reply vodDownload(JSONObject p, Account me) {
        String iotId = required(p, "iotId");
        if (binding(iotId, me.identityId) == null) return error(FORBIDDEN, "未绑定该设备");
        String id = required(p, "eventId");
        for (Event e : events.values()) {
            if (e.iotId.equals(iotId) && e.hasVideo && (id.equals(e.eventId) || id.equals(e.fileName()))) {
                JSONObject o = new JSONObject(true);
                o.put("status", 0);
                o.put("progress", 100);
                o.put("url", e.videoUrl);
                return ok(o);
            }
        }
        return error(VIDEO_NOT_FOUND, "视频不存在");
    }

    private Reply picByEvent(JSONObject p, Account me) {
        String iotId = required(p, "iotId");
        if (binding(iotId, me.identityId) == null) return error(FORBIDDEN, "未绑定该设备");
        JSONArray list = new JSONArray();
        for (String eventId : strings(p, "eventIds")) {
            Event e = events.get(eventId);
            if (e != null && e.iotId.equals(iotId) && e.hasPicture) {
                JSONObject o = new JSONObject(true);
                o.put("eventId", e.eventId);
                o.put("pictureId", e.pictureId());
                o.put("pictureUrl", e.picUrl);
                list.add(o);
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("pictureList", list);
        return ok(o);
    }

    /** Cloud clips in a time window (seconds); the stand-in's cloud records the clips of events. */
    private Reply recordQuery(JSONObject p, Account me) {
        String iotId = required(p, "iotId");
        if (binding(iotId, me.identityId) == null) return error(FORBIDDEN, "未绑定该设备");
        long begin = p.getLongValue("beginTime"), end = p.getLongValue("endTime");
        List<Event> found = new ArrayList<>();
        for (Event e : events.values()) {
            long start = e.timeMs / 1000;
            if (e.iotId.equals(iotId) && e.hasVideo && start < end && start + e.videoSeconds > begin) {
                found.add(e);
            }
        }
        found.sort((a, b) -> Long.compare(a.timeMs, b.timeMs));
        int size = Math.max(1, p.getIntValue("pageSize")), from = p.getIntValue("pageStart") * size;
        JSONArray list = new JSONArray();
        for (int i = from; i < Math.min(found.size(), from + size); i++) {
            JSONObject o = clipJson(found.get(i));
            o.put("streamType", p.getIntValue("streamType"));
            list.add(o);
        }
        JSONObject o = new JSONObject(true);
        o.put("recordFileList", list);
        o.put("nextValid", from + size < found.size());
        return ok(o);
    }

    private Reply recordDelete(JSONObject p, Account me) {
        String iotId = required(p, "iotId");
        if (binding(iotId, me.identityId) == null) return error(FORBIDDEN, "未绑定该设备");
        int deleted = 0;
        for (String fileName : strings(p, "fileNames")) {
            for (Event e : events.values()) {
                if (e.iotId.equals(iotId) && e.hasVideo && e.fileName().equals(fileName)) {
                    e.hasVideo = false;
                    deleted++;
                }
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("deletedCount", deleted);
        return ok(o);
    }

    /** One flag per day of the month ("yyyyMM"): '1' where the cloud has a clip. */
    private Reply monthRecord(JSONObject p, Account me) {
        String iotId = required(p, "iotId");
        if (binding(iotId, me.identityId) == null) return error(FORBIDDEN, "未绑定该设备");
        String month = required(p, "month");
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(Integer.parseInt(month.substring(0, 4)), Integer.parseInt(month.substring(4, 6)) - 1, 1);
        char[] flags = new char[cal.getActualMaximum(Calendar.DAY_OF_MONTH)];
        java.util.Arrays.fill(flags, '0');
        Calendar day = Calendar.getInstance();
        for (Event e : events.values()) {
            day.setTimeInMillis(e.timeMs);
            if (e.iotId.equals(iotId) && e.hasVideo && day.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                    && day.get(Calendar.MONTH) == cal.get(Calendar.MONTH)) {
                flags[day.get(Calendar.DAY_OF_MONTH) - 1] = '1';
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("recordFlags", new String(flags));
        return ok(o);
    }

    private Reply capture(JSONObject p, Account me) {
        String iotId = required(p, "iotId");
        if (binding(iotId, me.identityId) == null) return error(FORBIDDEN, "未绑定该设备");
        Camera camera = Camera.byIotId(iotId);
        if (camera == null || !camera.online) return error(DEVICE_OFFLINE, "设备不在线");
        Picture picture = new Picture("cap" + nextId(), iotId);
        pictures.put(picture.pictureId, picture);
        JSONObject o = new JSONObject(true);
        o.put("pictureId", picture.pictureId);
        return ok(o);
    }

    private Reply pictureById(JSONObject p, Account me) {
        String iotId = required(p, "iotId");
        if (binding(iotId, me.identityId) == null) return error(FORBIDDEN, "未绑定该设备");
        JSONArray list = new JSONArray();
        for (String pictureId : strings(p, "pictureIdList")) {
            Event e = eventOfPicture(iotId, pictureId);
            Picture picture = pictures.get(pictureId);
            if (e != null || (picture != null && picture.iotId.equals(iotId))) {
                JSONObject o = new JSONObject(true);
                o.put("pictureId", pictureId);
                // A picture taken by capture never gets an address in this stub, so its pictureUrl
                // is always null. On the real cloud the camera uploads the capture, and this query
                // then returns where it is stored.
                o.put("pictureUrl", e != null ? e.picUrl : null);
                o.put("pictureTime", e != null ? e.timeMs : picture.timeMs);
                list.add(o);
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("pictureList", list);
        return ok(o);
    }

    private Reply pictureDelete(JSONObject p, Account me) {
        String iotId = required(p, "iotId");
        if (binding(iotId, me.identityId) == null) return error(FORBIDDEN, "未绑定该设备");
        int deleted = 0;
        for (String pictureId : strings(p, "pictureIdList")) {
            Event e = eventOfPicture(iotId, pictureId);
            Picture picture = pictures.get(pictureId);
            if (e != null) {
                e.hasPicture = false;
                deleted++;
            } else if (picture != null && picture.iotId.equals(iotId)) {
                pictures.remove(pictureId);
                deleted++;
            }
        }
        JSONObject o = new JSONObject(true);
        o.put("deleteCount", deleted);
        return ok(o);
    }

    private Reply pushBind(JSONObject p, Account me) {
        String iotId = required(p, "iotId");
        if (binding(iotId, me.identityId) == null) return error(FORBIDDEN, "未绑定该设备");
        pushDeviceIds.put(me.identityId + "/" + iotId, required(p, "deviceId"));
        return ok(new JSONObject());
    }

    // ---------------------------------------------------------------- OTA

    private Reply otaQuery(JSONObject p, Account me) {
        String iotId = required(p, "iotId");
        if (binding(iotId, me.identityId) == null) return error(FORBIDDEN, "未绑定该设备");
        Ota ota = ota(iotId);
        JSONObject o = otaJson(iotId, ota);
        o.put("size", String.valueOf(ota.size));
        return ok(o);
    }

    private Reply otaConfirm(JSONObject p, Account me) {
        String iotId = required(p, "iotId");
        if (!isOwner(iotId, me)) return error(FORBIDDEN, "不是设备管理员");
        Ota ota = ota(iotId);
        if (!"TO_BE_UPGRADED".equals(ota.status)) return error(NOT_FOUND, "没有待升级的固件");
        ota.status = "UPGRADING";
        ota.step = 0;
        return ok(new JSONObject());
    }

    /** Each query finds the device OTA_STEP further along. */
    private Reply otaProgress(JSONObject p, Account me) {
        String iotId = required(p, "iotId");
        if (binding(iotId, me.identityId) == null) return error(FORBIDDEN, "未绑定该设备");
        Ota ota = ota(iotId);
        // Progress here moves forward only because the app queries, and the camera's firmware is
        // swapped the moment the step reaches 100. On the real cloud, progress follows what the
        // device itself reports, while this stub stores reportByUser's step in reportedStep and
        // never reads it.
        if ("UPGRADING".equals(ota.status)) {
            ota.step = Math.min(100, ota.step + OTA_STEP);
            Camera camera = Camera.byIotId(iotId);
            if (ota.step == 100 && camera != null) {
                camera.firmware = ota.firmwareVersion; // the camera has installed it and runs it after its restart
            }
        }
        JSONObject o = otaJson(iotId, ota);
        o.put("step", ota.step);
        return ok(o);
    }

    private Reply otaReportProgress(JSONObject p, Account me) {
        String iotId = required(p, "iotId");
        if (!isOwner(iotId, me)) return error(FORBIDDEN, "不是设备管理员");
        ota(iotId).reportedStep = p.getIntValue("step");
        return ok(new JSONObject());
    }

    private Reply otaCancel(JSONObject p, Account me) {
        String iotId = required(p, "iotId");
        if (!isOwner(iotId, me)) return error(FORBIDDEN, "不是设备管理员");
        Ota ota = ota(iotId);
        if (!"UPGRADING".equals(ota.status)) return error(NOT_FOUND, "没有进行中的升级");
        ota.status = "TO_BE_UPGRADED";
        ota.step = 0;
        return ok(new JSONObject());
    }

    private Reply otaReportVersion(JSONObject p, Account me) {
        String iotId = required(p, "iotId");
        if (binding(iotId, me.identityId) == null) return error(FORBIDDEN, "未绑定该设备");
        Ota ota = ota(iotId);
        ota.currentVersion = required(p, "version");
        if (ota.currentVersion.equals(ota.firmwareVersion)) {
            ota.status = "SUCCEEDED";
        }
        return ok(new JSONObject());
    }

    // ---------------------------------------------------------------- device services

    private Reply invoke(JSONObject p, Account me) {
        String iotId = required(p, "iotId");
        String identifier = required(p, "identifier");
        if (binding(iotId, me.identityId) == null) return error(FORBIDDEN, "未绑定该设备");
        Camera camera = Camera.byIotId(iotId);
        if (camera == null) return error(NOT_FOUND, "设备不存在");
        if (!camera.online) return error(DEVICE_OFFLINE, "设备不在线");
        JSONObject args = p.getJSONObject("args");
        Object out;
        try {
            out = camera.invokeService(identifier, args == null ? new JSONObject() : args);
        } catch (IllegalArgumentException e) {
            return error(NOT_FOUND, "设备不支持该服务: " + identifier);
        } catch (RuntimeException e) {
            return error(DEVICE_ERROR, "设备处理失败: " + e.getMessage());
        }
        if (out == null) return error(DEVICE_OFFLINE, "设备不在线");
        if (out instanceof String) {
            String text = ((String) out).trim();
            if (text.startsWith("{") || text.startsWith("[")) {
                out = JSON.parse(text);
            }
        }
        return ok(toFast(out));
    }

    /** The camera's thing-model properties, each as {value, time}. */
    private Reply propertiesGet(JSONObject p, Account me) {
        String iotId = required(p, "iotId");
        if (binding(iotId, me.identityId) == null) return error(FORBIDDEN, "未绑定该设备");
        Camera camera = Camera.byIotId(iotId);
        if (camera == null) return error(NOT_FOUND, "设备不存在");
        return ok(camera.properties.clone());
    }

    private Reply propertiesSet(JSONObject p, Account me) {
        String iotId = required(p, "iotId");
        if (binding(iotId, me.identityId) == null) return error(FORBIDDEN, "未绑定该设备");
        Camera camera = Camera.byIotId(iotId);
        if (camera == null) return error(NOT_FOUND, "设备不存在");
        if (!camera.online) return error(DEVICE_OFFLINE, "设备不在线");
        JSONObject items = p.getJSONObject("items");
        if (items == null) return error(BAD_REQUEST, "items is required");
        for (String key : items.keySet()) {
            JSONObject property = new JSONObject(true);
            property.put("value", items.get(key));
            property.put("time", System.currentTimeMillis());
            camera.properties.put(key, property);
        }
        return ok(new JSONObject());
    }

    // ---------------------------------------------------------------- cloud recording plans

    private Reply planSet(JSONObject p) {
        String id = "plan" + nextId();
        JSONObject plan = new JSONObject(true);
        plan.putAll(p);
        plan.put("planId", id);
        plans.put(id, plan);
        return ok(id);
    }

    private Reply planUpdate(JSONObject p) {
        JSONObject plan = plans.get(required(p, "planId"));
        if (plan == null) return error(NOT_FOUND, "计划不存在");
        plan.putAll(p);
        return ok(null);
    }

    private Reply planBind(String kind, JSONObject p, Account me) {
        String iotId = required(p, "iotId");
        if (binding(iotId, me.identityId) == null) return error(FORBIDDEN, "未绑定该设备");
        if (!plans.containsKey(required(p, "planId"))) return error(NOT_FOUND, "计划不存在");
        planBindings.put(kind + iotId, p.getString("planId"));
        return ok(null);
    }

    private Reply planGet(String kind, JSONObject p, Account me) {
        String iotId = required(p, "iotId");
        if (binding(iotId, me.identityId) == null) return error(FORBIDDEN, "未绑定该设备");
        String id = planBindings.get(kind + iotId);
        return ok(id == null ? null : plans.get(id));
    }

    // ---------------------------------------------------------------- helpers

    private static Reply ok(Object data) {
        return new Reply(OK, data, "success");
    }

    private static Reply error(int code, String message) {
        JSONObject data = new JSONObject(true);
        data.put("code", code);
        data.put("msg", message);
        return new Reply(code, data, message);
    }

    private int nextId() {
        return ++ids;
    }

    private static String required(JSONObject p, String key) {
        String value = p.getString(key);
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("缺少参数 " + key);
        }
        return value;
    }

    private static List<String> strings(JSONObject p, String key) {
        List<String> out = new ArrayList<>();
        JSONArray array = p.getJSONArray(key);
        if (array != null) {
            for (Object o : array) {
                out.add(String.valueOf(o));
            }
        }
        return out;
    }

    /** Maps, collections and org.json values of the request, as fastjson values. */
    private static Object toFast(Object value) {
        if (value instanceof Map) {
            JSONObject o = new JSONObject(true);
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                o.put(String.valueOf(e.getKey()), toFast(e.getValue()));
            }
            return o;
        }
        if (value instanceof Collection) {
            JSONArray a = new JSONArray();
            for (Object item : (Collection<?>) value) {
                a.add(toFast(item));
            }
            return a;
        }
        if (value instanceof Object[]) {
            return toFast(java.util.Arrays.asList((Object[]) value));
        }
        if (value instanceof org.json.JSONObject || value instanceof org.json.JSONArray) {
            return JSON.parse(value.toString());
        }
        return value;
    }

    private static JSONObject page(List<JSONObject> all, int pageNo, int pageSize, String key) {
        int size = pageSize <= 0 ? all.size() : pageSize, no = Math.max(1, pageNo);
        int from = Math.min(all.size(), (no - 1) * size);
        JSONObject o = new JSONObject(true);
        o.put("total", all.size());
        o.put("pageNo", no);
        o.put("pageSize", size);
        o.put(key, new JSONArray(new ArrayList<Object>(all.subList(from, Math.min(all.size(), from + size)))));
        return o;
    }

    private static String format(long timeMs) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(timeMs));
    }

    private static int statusOf(Camera camera) {
        return camera != null && camera.online ? 1 : 3;
    }

    private Account accountFor(String loginName) {
        Account account = accountByLogin(loginName);
        if (account == null) {
            account = new Account("oa" + nextId(), "iid" + nextId(), loginName);
            accounts.put(account.identityId, account);
        }
        return account;
    }

    private Account accountByLogin(String loginName) {
        for (Account a : accounts.values()) {
            if (a.loginName.equals(loginName)) {
                return a;
            }
        }
        return null;
    }

    private static Home home(Account me, String homeId) {
        for (Home home : me.homes) {
            if (home.homeId.equals(homeId)) {
                return home;
            }
        }
        return null;
    }

    private static Room room(Home home, String roomId) {
        if (home != null) {
            for (Room room : home.rooms) {
                if (room.roomId.equals(roomId)) {
                    return room;
                }
            }
        }
        return null;
    }

    private Binding binding(String iotId, String identityId) {
        for (Binding b : bindings) {
            if (b.iotId.equals(iotId) && b.identityId.equals(identityId)) {
                return b;
            }
        }
        return null;
    }

    private Binding owner(String iotId) {
        for (Binding b : bindings) {
            if (b.iotId.equals(iotId) && b.owned) {
                return b;
            }
        }
        return null;
    }

    private boolean isOwner(String iotId, Account me) {
        Binding owner = owner(iotId);
        return owner != null && owner.identityId.equals(me.identityId);
    }

    private void bindShared(Binding owner, Account me) {
        bindings.add(owner.sharedWith(me.identityId));
    }

    private void removeBinding(Binding b) {
        bindings.remove(b);
        Account account = accounts.get(b.identityId);
        if (account != null) {
            for (Home home : account.homes) {
                for (Room room : home.rooms) {
                    room.iotIds.remove(b.iotId);
                }
            }
        }
    }

    /** The owner unbinds: every account loses the device, and its share codes end. */
    private void removeDevice(String iotId) {
        for (Binding b : new ArrayList<>(bindings)) {
            if (b.iotId.equals(iotId)) {
                removeBinding(b);
            }
        }
        for (Iterator<Map<String, Object>> it = shareCodes.values().iterator(); it.hasNext(); ) {
            if (((List<?>) it.next().get("iotIds")).contains(iotId)) {
                it.remove();
            }
        }
    }

    private String deviceTitle(String iotId, String ownerId) {
        Binding b = binding(iotId, ownerId);
        if (b == null) return iotId;
        return b.nickName == null || b.nickName.isEmpty() ? b.deviceName : b.nickName;
    }

    private JSONObject bindingJson(Binding b) {
        JSONObject o = new JSONObject(true);
        o.put("iotId", b.iotId);
        o.put("productKey", b.productKey);
        o.put("deviceName", b.deviceName);
        o.put("nickName", b.nickName);
        o.put("identityId", b.identityId);
        o.put("owned", b.owned ? 1 : 0);
        o.put("netType", b.netType);
        o.put("status", statusOf(Camera.byIotId(b.iotId)));
        o.put("thingType", "DEVICE");
        o.put("gmtModified", b.gmtCreate);
        return o;
    }

    private static JSONObject identityJson(Account a) {
        JSONObject o = new JSONObject(true);
        o.put("identityId", a.identityId);
        o.put("loginName", a.loginName);
        o.put("nickName", a.nickName);
        o.put("phone", a.phone);
        o.put("avatarUrl", a.avatarUrl);
        return o;
    }

    private static JSONObject clipJson(Event e) {
        JSONObject o = new JSONObject(true);
        o.put("fileName", e.fileName());
        o.put("beginTime", format(e.timeMs));
        o.put("endTime", format(e.timeMs + e.videoSeconds * 1000L));
        o.put("recordType", 2);
        o.put("fileSize", 0);
        o.put("snapshotUrl", e.hasPicture ? e.picUrl : null);
        return o;
    }

    private Event eventOfPicture(String iotId, String pictureId) {
        for (Event e : events.values()) {
            if (e.iotId.equals(iotId) && e.hasPicture && e.pictureId().equals(pictureId)) {
                return e;
            }
        }
        return null;
    }

    private Ota ota(String iotId) {
        Ota ota = otas.computeIfAbsent(iotId, k -> new Ota());
        Camera camera = Camera.byIotId(iotId);
        if (ota.currentVersion == null && camera != null) {
            ota.currentVersion = camera.firmware; // until an upgrade, the firmware the camera runs
        }
        return ota;
    }

    private static JSONObject otaJson(String iotId, Ota ota) {
        JSONObject o = new JSONObject(true);
        o.put("iotId", iotId);
        o.put("status", ota.status);
        o.put("moduleName", ota.moduleName);
        o.put("currentVersion", ota.currentVersion);
        o.put("firmwareVersion", ota.firmwareVersion);
        return o;
    }
}
