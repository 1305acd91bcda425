/*
 * Keeps every camera in one process-wide registry keyed by its iotId, which is derived from the
 * product key and device name, so add returns the existing camera for a repeated pair and reset
 * empties both the registry and the Wi-Fi networks in reach. The three provisioning paths (join,
 * provision and scanQrCode) all end in provisionWithToken, which stores the network, hands it to
 * the settings, sets the token and brings the camera online; join and scanQrCode first require
 * canJoin to match a network added with addNetwork. Going offline tells CameraStream to end
 * streams and talks, and reboot comes back online after REBOOT_MS on the main looper only if the
 * camera is provisioned or cellular. invokeService answers null while offline, routes
 * privateCommand to CameraSettings.handle and routes the record queries to recordsIn.
 */
package standin;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the IP cameras themselves (the devices the app provisions, binds, plays and sets up).
 * A test or the start command puts cameras in reach with {@link #add}; the provisioning stand-ins
 * (AddDeviceBiz, LocalDeviceMgr) find and provision them, standin.IotCloud hands their
 * /thing/service/invoke requests to {@link #invokeService}, and the media SDK's players and intercom
 * play and talk to them by iotId. Each camera keeps its settings (CameraSettings) and its SD-card
 * recordings and answers from them.
 */
public class Camera {
    private static final Map<String, Camera> BY_IOT_ID = new LinkedHashMap<>();
    /** The Wi-Fi networks in the cameras' reach: name to password. */
    private static final Map<String, String> NETWORKS = new HashMap<>();
    /** How long a reboot keeps the camera offline. */
    public static final long REBOOT_MS = 20_000;

    public final String productKey;
    public final String deviceName;
    public final String iotId;
    /** "NET_WIFI" or "NET_CELLULAR". */
    public String netType = "NET_WIFI";
    /** The binding token, set when the camera is provisioned. */
    public String token;
    public boolean provisioned;
    public boolean online;
    /** The Wi-Fi network the camera was given. */
    public String wifiSsid;
    public String wifiPassword;
    /** Whether a network cable is plugged in: the camera then reports its wired interface. */
    public boolean cabled;
    /** Whether a 4G camera reports its card's iccid in its detail info. */
    public boolean reportsIccid = true;
    public String firmware = "V1.2.0";
    /** Thing-model properties (/thing/properties/get|set), each {value, time}. */
    public final JSONObject properties = new JSONObject(true);
    /** Whether an SD card is inserted, and its size. */
    public boolean sdCard = true;
    public int sdSizeMB = 30436;
    /** Counters of what the camera was told to do. */
    public int reboots;
    public int factoryResets;
    public int logUploads;
    /** Number of phones talking to the camera right now. */
    public int talkSessions;

    final List<CameraRecord> records = new ArrayList<>();
    final CameraSettings settings;

    private Camera(String productKey, String deviceName) {
        this.productKey = productKey;
        this.deviceName = deviceName;
        this.iotId = iotIdOf(productKey, deviceName);
        this.settings = new CameraSettings(this);
    }

    /** Puts a camera in reach: powered, in access-point mode, not provisioned and not bound. */
    public static synchronized Camera add(String productKey, String deviceName) {
        Camera c = find(productKey, deviceName);
        if (c == null) {
            c = new Camera(productKey, deviceName);
            BY_IOT_ID.put(c.iotId, c);
        }
        return c;
    }

    public static synchronized Camera find(String productKey, String deviceName) {
        return BY_IOT_ID.get(iotIdOf(productKey, deviceName));
    }

    public static synchronized Camera byIotId(String iotId) {
        return iotId == null ? null : BY_IOT_ID.get(iotId);
    }

    public static synchronized List<Camera> all() {
        return new ArrayList<>(BY_IOT_ID.values());
    }

    public static synchronized void reset() {
        BY_IOT_ID.clear();
        NETWORKS.clear();
    }

    /** Puts a Wi-Fi network with this password in the cameras' reach. */
    public static synchronized void addNetwork(String ssid, String password) {
        NETWORKS.put(ssid, password);
    }

    /** Whether a network of this name is in reach and this is its password. */
    static synchronized boolean canJoin(String ssid, String password) {
        return ssid != null && NETWORKS.containsKey(ssid) && NETWORKS.get(ssid).equals(password);
    }

    /** A stable id for the camera: 20 characters from a digest of the product key and name, then six zeros. */
    public static String iotIdOf(String productKey, String deviceName) {
        String hex = sha256Hex(productKey + "/" + deviceName);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; sb.length() < 20; i += 2) {
            int v = Integer.parseInt(hex.substring(i, i + 2), 16) % 62;
            sb.append((char) (v < 10 ? '0' + v : v < 36 ? 'a' + v - 10 : 'A' + v - 36));
        }
        return sb.append("000000").toString();
    }

    static String sha256Hex(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- provisioning -------------------------------------------------------------------

    /**
     * The camera is given a Wi-Fi network (soft-AP provisioning) and joins it if it is in reach and the
     * password is right; else it stays in access-point mode. Returns whether it joined.
     */
    public synchronized boolean join(String ssid, String password) {
        if (!canJoin(ssid, password)) return false;
        provision(ssid, password);
        return true;
    }

    /** The camera is on the given Wi-Fi network (set up before): it gets a token and comes online. */
    public synchronized String provision(String ssid, String password) {
        String t = sha256Hex(iotId + ssid + System.nanoTime()).substring(0, 32).toUpperCase(Locale.ROOT);
        return provisionWithToken(ssid, password, t);
    }

    /**
     * The camera reads a provisioning QR code shown by the app ({"s":ssid,"p":base64 of the password,
     * "b":bssid,"t":digits}) and joins that network if it is in reach and the password is right; else it
     * stays as it was and returns null. Its token is the first 32 characters, upper-cased, of the
     * SHA-256 (lower-case hex) of hex(b)+hex(t)+hex(password), where hex writes each character as
     * lower-case hex digits. A code that is no provisioning code leaves it as it was too.
     */
    public synchronized String scanQrCode(String qrJson) {
        JSONObject qr;
        try {
            qr = JSONObject.parseObject(qrJson);
        } catch (RuntimeException e) {
            return null;
        }
        if (qr == null) return null;
        String password = new String(Base64.getDecoder().decode(qr.getString("p") == null ? "" : qr.getString("p")), StandardCharsets.UTF_8);
        if (!canJoin(qr.getString("s"), password)) return null;
        String raw = hex(qr.getString("b")) + hex(qr.getString("t")) + hex(password);
        return provisionWithToken(qr.getString("s"), password, sha256Hex(raw).substring(0, 32).toUpperCase(Locale.ROOT));
    }

    private String provisionWithToken(String ssid, String password, String newToken) {
        wifiSsid = ssid;
        wifiPassword = password;
        token = newToken;
        provisioned = true;
        settings.joinedWifi(ssid, password);
        setOnline(true);
        return token;
    }

    private static String hex(String s) {
        StringBuilder sb = new StringBuilder();
        if (s != null) for (char ch : s.toCharArray()) sb.append(Integer.toHexString(ch));
        return sb.toString();
    }

    /** Powers the camera's network on or off; streams and talks to an offline camera end with an error. */
    public void setOnline(boolean on) {
        synchronized (this) {
            online = on;
        }
        if (!on) CameraStream.cameraWentOffline(this);
    }

    void reboot() {
        reboots++;
        setOnline(false);
        new Handler(Looper.getMainLooper()).postDelayed(() -> setOnline(provisioned || "NET_CELLULAR".equals(netType)), REBOOT_MS);
    }

    void factoryReset() {
        factoryResets++;
        settings.reset();
        token = null;
        provisioned = false;
        wifiSsid = null;
        wifiPassword = null;
        setOnline(false);
    }

    // ---- the SD card ----------------------------------------------------------------------

    /** Adds a recording to the SD card, from beginSec to endSec (epoch seconds), of the given type (0 plan, 1 alarm). */
    public synchronized CameraRecord addRecording(long beginSec, long endSec, int type) {
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(new Date(beginSec * 1000)) + "_" + type + ".mp4";
        CameraRecord r = new CameraRecord(name, type, beginSec, endSec);
        records.add(r);
        records.sort((a, b) -> Long.compare(a.beginTime, b.beginTime));
        return r;
    }

    public synchronized List<CameraRecord> recordings() {
        return new ArrayList<>(records);
    }

    synchronized CameraRecord recordByName(String fileName) {
        for (CameraRecord r : records) if (r.fileName.equals(fileName)) return r;
        return null;
    }

    /** Recordings of the type (99 for all) overlapping [begin, end], at most max of them. */
    synchronized List<CameraRecord> recordsIn(long begin, long end, int type, int max) {
        List<CameraRecord> out = new ArrayList<>();
        if (!sdCard) return out;
        for (CameraRecord r : records) {
            if (out.size() >= max) break;
            if (r.beginTime < end && r.endTime > begin && (type == 99 || r.type == type)) out.add(r);
        }
        return out;
    }

    synchronized int usedMB() {
        long kb = 0;
        for (CameraRecord r : records) kb += r.sizeKB();
        return (int) (kb / 1024);
    }

    // ---- what the camera sees ---------------------------------------------------------------

    /**
     * The camera detects motion (eventType 1) or a person (3) at timeMs: its SD card keeps the alarm
     * clip from 5 s before to 15 s after, and (online) it reports the event with a picture of that
     * moment to standin.IotCloud, which pushes it to the owner's phone. The reported event, or null.
     */
    public IotCloud.Event detect(int eventType, long timeMs) {
        addRecording(timeMs / 1000 - 5, timeMs / 1000 + 15, 1);
        if (!online) return null;
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        CameraStream.frame(this, iotId, timeMs).compress(Bitmap.CompressFormat.JPEG, 90, picture);
        return IotCloud.get().report(iotId, eventType, timeMs, eventType == 3 ? "人形侦测" : "移动侦测", picture.toByteArray());
    }

    // ---- the IoT service the cloud invokes ------------------------------------------------

    /**
     * Answers a thing service call. "privateCommand" takes args.request (the command JSON
     * {method, param}) and returns the reply JSON string {"method","error":{"errorcode","message"},"result"}.
     * "QueryRecordList" and "QueryRecordTimeList" (args BeginTime, EndTime in epoch seconds, QuerySize, Type)
     * return {"RecordList":[{FileName, Type, BeginTime, EndTime, Size}]}; "QueryMonthRecord" (args Month
     * "yyyyMM") returns {"RecordFlags":"0101..."}, one character per day. Returns null when the camera is
     * offline (the cloud then answers its device-offline error); throws IllegalArgumentException for an
     * identifier the camera does not have.
     */
    public synchronized Object invokeService(String identifier, JSONObject args) {
        if (!online) return null;
        if (args == null) args = new JSONObject();
        switch (identifier) {
            case "privateCommand":
                Object req = args.get("request");
                JSONObject request = req instanceof JSONObject ? (JSONObject) req : JSONObject.parseObject(String.valueOf(req));
                return settings.handle(request).toJSONString();
            case "QueryRecordList":
            case "QueryRecordTimeList": {
                int size = args.containsKey("QuerySize") ? args.getIntValue("QuerySize") : 30;
                int type = args.containsKey("Type") ? args.getIntValue("Type") : 99;
                JSONArray list = new JSONArray();
                for (CameraRecord r : recordsIn(args.getLongValue("BeginTime"), args.getLongValue("EndTime"), type, size)) {
                    list.add(r.toJson());
                }
                JSONObject out = new JSONObject();
                out.put("RecordList", list);
                return out;
            }
            case "QueryMonthRecord": {
                JSONObject out = new JSONObject();
                out.put("RecordFlags", CameraSettings.monthFlags(this, args.getString("Month")));
                return out;
            }
            default:
                throw new IllegalArgumentException("no such service: " + identifier);
        }
    }

    /** The current value of one settings section (e.g. "mdetect", "image", "ptz"), for tests to look at. */
    public synchronized JSONObject setting(String section) {
        return settings.section(section);
    }

    @Override
    public String toString() {
        return "Camera{" + productKey + "/" + deviceName + " " + iotId + (online ? " online" : " offline") + "}";
    }
}
