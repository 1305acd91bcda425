/*
 * Keeps the camera's settings only in memory as JSON sections. Actions such as PTZ scans, patrols,
 * continuous moves and SD-card formatting change only this state and a few timers, where a camera
 * would move its head or erase its card while the command runs.
 */
package standin;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeSet;

/**
 * Stand-in for a camera's own settings and the "privateCommand" methods that read and change them
 * (the device side of SettingUtils.getOctBaseData + IPCDevice.BaseActionControl). The state is kept
 * as JSON sections: a *_set_* method merges its param into its section, the matching *_get_* method
 * answers the section, and the actions (reboot, factory reset, SD-card format, PTZ moves, presets and
 * patrol) act on the camera and on this state. Defaults are those of a Wi-Fi PTZ camera with an SD
 * card and motion/person alarms.
 */
class CameraSettings {
    static final long FORMAT_MS = 8_000;
    private static final String[] SOUNDS = {"DefAlarmSound", "Welcome", "DingDong", "EnterTheMonitoringArea", "DangerZoneKeepAway", "StrongAlarm"};

    private final Camera cam;
    private JSONObject state;
    private long formatStart = -1;
    private long clockOffsetMs;
    private long moveStart;
    private JSONObject moveCmd;
    private long focusStart;
    private JSONObject focusCmd;

    CameraSettings(Camera cam) {
        this.cam = cam;
        reset();
    }

    /** Back to the factory defaults. */
    void reset() {
        String h = Camera.sha256Hex(cam.iotId);
        JSONObject s = new JSONObject(true);
        s.put("image", obj("bEnableST", false, "supportInstallation", 1, "brightness", 50, "contrast", 50, "saturation", 50, "sharpen", 50));
        s.put("lightmode", obj("lightMode", "intelligentColor", "lightModeSupport", arr("intelligentColor", "autoIR", "autoWhite")));
        s.put("alarm", obj("bEnable", true, "detTypeSupport", arr("object", "people")));
        s.put("mdetect", detect(false));
        s.put("pdetect", detect(true));
        JSONArray sounds = new JSONArray();
        for (String sound : SOUNDS) sounds.add(obj("file_name", sound));
        s.put("sound", obj("alarm_sound", sounds));
        s.put("ao", obj("aoGain", 80));
        s.put("time", obj("tz", "GMT+08:00", "timeFormat", "24", "bNtpEnable", true));
        s.put("osd", obj("channelName", "IPC", "bShowName", true, "bShowTime", true, "timeFormat", "YYYY-MM-DD hh:mm:ss"));
        s.put("osdAbility", obj("bSupportName", true, "bSupportTime", true, "maxNameLen", 20));
        s.put("flip", obj("bMirror", 0, "bTurn", 0));
        s.put("record", obj("record_params", arr(obj("normal_record", true, "alarm_record", false, "packettimelen", 10))));
        s.put("stream", obj("video_quality", "hd"));
        s.put("eth", obj("name", "eth0", "bDHCP", true, "bAutoAdapt", true, "bSmartOnline", false, "bEnableOnline", false,
                "bIPLock", false, "addr", "", "mask", "", "gateway", "", "dns", "", "mac", mac(h, 0)));
        s.put("wifi", obj("name", "wlan0", "ssid", "", "passwd", "", "addr", "", "mask", "", "gateway", "", "dns", "", "mac", mac(h, 1)));
        s.put("4G", obj("name", "usb0", "iccid", "89860" + digits(h, 15), "mode", "LTE", "quality", 80,
                "mask", "255.255.255.0", "gateway", "10.64.0.1", "dns", "10.64.0.1", "mac", mac(h, 2)));
        s.put("ptz", obj("pan", 0, "tilt", 0, "zoom", 0, "focus", 0, "iris", 0, "movespeed", 100, "mode", "idle", "speed", 0));
        s.put("ptzAbility", obj("bPtzSupport", true, "bAFSupport", false, "scan", arr("horizontal", "vertical", "frame", "random", "wave")));
        s.put("presets", new JSONObject(true));
        s.put("patrol", obj("patrolid", 0, "bStart", false, "preset", new JSONArray()));
        state = s;
        clockOffsetMs = 0;
        moveCmd = null;
        focusCmd = null;
    }

    private static JSONObject detect(boolean person) {
        JSONObject d = obj("bEnable", true, "sensitivity", 50, "bBuzzing", true,
                "alarmsound", obj("enable", false, "sound_name", SOUNDS[0]),
                "WhiteLight", obj("bEnable", false, "Strength", 50),
                "AlarmLight", obj("bEnable", false, "Strength", 50),
                "task", obj("bAllTime", true, "maxTime", 4, "time", new JSONArray()));
        if (person) {
            d.put("bPtzAutoTraceObject", false);
            d.put("bIndependentTrace", false);
        }
        return d;
    }

    /** The camera joined a Wi-Fi network: its wlan gets the network and an address on it. */
    void joinedWifi(String ssid, String password) {
        JSONObject w = state.getJSONObject("wifi");
        int host = 100 + Integer.parseInt(Camera.sha256Hex(cam.iotId).substring(0, 2), 16) % 100;
        w.putAll(obj("ssid", ssid, "passwd", password, "addr", "192.168.1." + host, "mask", "255.255.255.0",
                "gateway", "192.168.1.1", "dns", "192.168.1.1"));
    }

    JSONObject section(String name) {
        return copy(state.getJSONObject(name));
    }

    // ---- the command ------------------------------------------------------------------------

    /** Runs one command {method, param} and gives the reply {method, error{errorcode, message}, result}. */
    JSONObject handle(JSONObject request) {
        String method = request.getString("method");
        JSONObject reply = new JSONObject(true);
        reply.put("method", method);
        int code = 0;
        String message = "ok";
        Object result = null;
        try {
            result = run(String.valueOf(method), paramOf(request.get("param")));
        } catch (CommandError e) {
            code = e.code;
            message = e.getMessage();
        } catch (RuntimeException e) {
            code = -32602;
            message = "invalid params: " + e.getMessage();
        }
        reply.put("error", obj("errorcode", code, "message", message));
        reply.put("result", result == null ? new JSONObject() : result);
        return reply;
    }

    private Object run(String method, JSONObject p) {
        switch (method) {
            case "image_get_param": return section("image");
            case "image_set_param": return set("image", p);
            case "image_get_lightmode": return section("lightmode");
            case "image_set_lightmode":
                if (!state.getJSONObject("lightmode").getJSONArray("lightModeSupport").contains(p.getString("lightMode"))) {
                    throw new CommandError(-32602, "unsupported lightMode: " + p.getString("lightMode"));
                }
                return set("lightmode", obj("lightMode", p.getString("lightMode")));
            case "alarm_ability_get": return section("alarm");
            case "alarm_switch": return set("alarm", obj("bEnable", p.getBooleanValue("bEnable")));
            case "mdetect_get_param": return section("mdetect");
            case "mdetect_set_param": return set("mdetect", unwrap(p, "md"));
            case "pdetect_get_param": return section("pdetect");
            case "pdetect_set_param": return set("pdetect", unwrap(p, "pd"));
            case "alarm_soundlist_get":
            case "alarm_sound_get": return section("sound");
            case "alarm_sound_play":
                if (!soundNames().contains(p.getString("file_name"))) throw new CommandError(-1, "no such sound: " + p.getString("file_name"));
                return obj("file_name", p.getString("file_name"));
            case "ao_get_param": return section("ao");
            case "ao_set_param": return set("ao", unwrap(p, "audioAttr"));
            case "chnosd_get_param": return section("osd");
            case "chnosd_set_param": return set("osd", unwrap(p, "attr"));
            case "osd_get_ability": return section("osdAbility");
            case "video_frame_rotation_get": return section("flip");
            case "video_frame_rotation_set": return set("flip", p);
            case "record_get": return section("record");
            case "record_set": return set("record", p);
            case "stream_get_video_quality": return section("stream");
            case "stream_set_video_quality":
                if (!"fhd".equals(p.getString("video_quality")) && !"hd".equals(p.getString("video_quality")) && !"ld".equals(p.getString("video_quality"))) {
                    throw new CommandError(-32602, "unsupported video_quality: " + p.getString("video_quality"));
                }
                return set("stream", obj("video_quality", p.getString("video_quality")));
            case "dev_gtime": return time();
            case "dev_stime":
                if (p.get("tminfo") instanceof JSONObject) {
                    // The time that is set is kept only as an offset from this device's clock, and
                    // dev_gtime adds it back, whereas a camera keeps a clock of its own. For
                    // example, setting a time one hour ahead stores an offset of about 3,600,000
                    // ms.
                    clockOffsetMs = toMillis(p.getJSONObject("tminfo"), zone(p.getString("tz"))) - System.currentTimeMillis();
                }
                p.remove("tminfo");
                set("time", p);
                return time();
            case "dev_get_detail_info": return detail();
            case "dev_reboot": cam.reboot(); return null;
            case "dev_factory_default": cam.factoryReset(); return null;
            case "log_upload": cam.logUploads++; return null;
            case "ifconfig_get_inet": return net();
            case "ifconfig_eth_set":
                p.remove("clienttype");
                p.remove("product");
                set("eth", p);
                return net();
            case "ifconfig_wifi_connect":
            case "ifconfig_wifi_apconfig":
                cam.wifiSsid = p.getString("name");
                cam.wifiPassword = p.getString("passwd");
                joinedWifi(cam.wifiSsid, cam.wifiPassword);
                return net();
            // A camera would scan for nearby networks, but this list holds at most the network the
            // camera last joined, with a fixed quality of 90. It is empty until the camera joins
            // one.
            case "ifconfig_wifi_list_ap": {
                JSONArray aps = new JSONArray();
                if (cam.wifiSsid != null) aps.add(obj("name", cam.wifiSsid, "quality", 90, "keystat", 1));
                return obj("apList", aps);
            }
            case "storage_get_info": return storage();
            case "storage_format":
                if (!cam.sdCard) throw new CommandError(-1, "no sd card");
                if (formatting()) throw new CommandError(-32003, "device busy");
                // No card is erased here. The records are cleared at once, and progress is worked
                // out only from elapsed uptime, reaching 100 after FORMAT_MS. For example, 2 s
                // after the start it gives 2000*100/8000 = 25.
                formatStart = SystemClock.uptimeMillis();
                cam.records.clear();
                return null;
            case "storage_format_get_progress": {
                int progress = formatStart < 0 ? 100 : (int) Math.min(100, (SystemClock.uptimeMillis() - formatStart) * 100 / FORMAT_MS);
                if (progress >= 100) formatStart = -1;
                return obj("finished", progress >= 100, "progress", progress);
            }
            case "get_record_date_list": {
                long begin = seconds(p.get("start_time"));
                long end = seconds(p.get("end_time"));
                TreeSet<Integer> days = new TreeSet<>();
                Calendar c = Calendar.getInstance();
                for (CameraRecord r : cam.recordsIn(begin, end, 99, Integer.MAX_VALUE)) {
                    for (long t = Math.max(r.beginTime, begin); t < Math.min(r.endTime, end); t += 3600) {
                        c.setTimeInMillis(t * 1000);
                        days.add(c.get(Calendar.DAY_OF_MONTH));
                    }
                }
                return obj("date_list", new JSONArray(new java.util.ArrayList<>(days)));
            }
            default:
                if (method.startsWith("ptz_")) return ptz(method, p);
                throw new CommandError(-32601, "method not found: " + method);
        }
    }

    // ---- PTZ ----------------------------------------------------------------------------------

    private Object ptz(String method, JSONObject p) {
        JSONObject ptz = state.getJSONObject("ptz");
        JSONObject patrol = state.getJSONObject("patrol");
        JSONObject presets = state.getJSONObject("presets");
        String presetno = p.getString("presetno");
        switch (method) {
            case "ptz_ability_get": return section("ptzAbility");
            case "ptz_move_start":
                endMove(ptz);
                ptz.put("mode", "idle");
                patrol.put("bStart", false);
                moveCmd = p;
                moveStart = SystemClock.uptimeMillis();
                return null;
            case "ptz_move_stop": endMove(ptz); return section("ptz");
            case "ptz_fi_start":
                endFocus(ptz);
                focusCmd = p;
                focusStart = SystemClock.uptimeMillis();
                return null;
            case "ptz_fi_stop": endFocus(ptz); return section("ptz");
            case "ptz_move_stat_get": return obj("movespeed", ptz.getIntValue("movespeed"));
            case "ptz_auto": return scan(ptz, patrol, "auto", p);
            case "ptz_scan_start": return scan(ptz, patrol, "horizontal", p);
            case "ptz_ver_scan_start": return scan(ptz, patrol, "vertical", p);
            case "ptz_frame_scan_start": return scan(ptz, patrol, "frame", p);
            case "ptz_random_scan_start": return scan(ptz, patrol, "random", p);
            case "ptz_wave_scan_start": return scan(ptz, patrol, "wave", p);
            case "ptz_scan_stop": ptz.put("mode", "idle"); return null;
            case "ptz_preset_set": {
                JSONObject preset = presets.getJSONObject(presetno);
                if (preset == null) {
                    preset = obj("pan", ptz.get("pan"), "tilt", ptz.get("tilt"), "zoom", ptz.get("zoom"));
                    presets.put(presetno, preset);
                }
                preset.put("name", p.getString("name"));
                for (Object n : patrol.getJSONArray("preset")) {
                    if (presetno.equals(((JSONObject) n).getString("presetno"))) ((JSONObject) n).put("name", p.getString("name"));
                }
                return obj("presetno", p.getIntValue("presetno"), "name", p.getString("name"));
            }
            case "ptz_preset_locate": {
                JSONObject preset = preset(presets, presetno);
                ptz.putAll(obj("pan", preset.get("pan"), "tilt", preset.get("tilt"), "zoom", preset.get("zoom"), "mode", "idle"));
                return section("ptz");
            }
            case "ptz_preset_delete":
                preset(presets, presetno);
                presets.remove(presetno);
                patrol.getJSONArray("preset").removeIf(n -> presetno.equals(((JSONObject) n).getString("presetno")));
                if (patrol.getJSONArray("preset").isEmpty()) patrol.put("bStart", false);
                return null;
            case "ptz_patrols_get": return obj("patrolsList", arr(copy(patrol)));
            case "ptz_patrol_add_node": {
                JSONObject preset = preset(presets, presetno);
                patrol.getJSONArray("preset").removeIf(n -> presetno.equals(((JSONObject) n).getString("presetno")));
                patrol.getJSONArray("preset").add(obj("presetno", p.getIntValue("presetno"), "name", preset.getString("name"),
                        "staySeconds", p.containsKey("staySeconds") ? p.getIntValue("staySeconds") : 10));
                return null;
            }
            case "ptz_patrol_set_stay_seconds":
                for (Object n : patrol.getJSONArray("preset")) {
                    if (presetno.equals(((JSONObject) n).getString("presetno"))) {
                        ((JSONObject) n).put("staySeconds", p.getIntValue("staySeconds"));
                        return null;
                    }
                }
                throw new CommandError(-1, "preset " + presetno + " is not in the patrol");
            case "ptz_patrol_locate":
                // Starting a patrol here only sets the flags. The head neither visits the presets
                // nor waits their staySeconds, as a patrolling camera would.
                if (patrol.getJSONArray("preset").isEmpty()) throw new CommandError(-1, "the patrol has no presets");
                patrol.put("bStart", true);
                ptz.put("mode", "patrol");
                return null;
            case "ptz_patrol_stop":
                patrol.put("bStart", false);
                ptz.put("mode", "idle");
                return null;
            default:
                throw new CommandError(-32601, "method not found: " + method);
        }
    }

    private static JSONObject preset(JSONObject presets, String presetno) {
        JSONObject preset = presetno == null ? null : presets.getJSONObject(presetno);
        if (preset == null) throw new CommandError(-1, "no preset " + presetno);
        return preset;
    }

    /**
     * A scan here only records its mode and speed, and pan and tilt stay where they are, whereas a
     * scanning camera sweeps its head.
     */
    private Object scan(JSONObject ptz, JSONObject patrol, String mode, JSONObject p) {
        endMove(ptz);
        patrol.put("bStart", false);
        ptz.put("mode", mode);
        ptz.put("speed", p.getIntValue("speed"));
        return null;
    }

    /** A continuous move ends: the head turned by speed/10 degrees (zoom steps) per second of the move. */
    private void endMove(JSONObject ptz) {
        if (moveCmd == null) return;
        // The head does not move while the command runs, as a camera's would. Its new position is
        // worked out only when the move ends, from the elapsed time: panLeft 50 held for 2000 ms
        // adds 50*2000/10000 = 10 to pan, which is held within ±180. Tilt is held within ±90 and
        // zoom within 0..100.
        long ms = SystemClock.uptimeMillis() - moveStart;
        ptz.put("pan", clamp(ptz.getIntValue("pan") + moveCmd.getIntValue("panLeft") * ms / 10_000, 180));
        ptz.put("tilt", clamp(ptz.getIntValue("tilt") + moveCmd.getIntValue("tiltUp") * ms / 10_000, 90));
        ptz.put("zoom", Math.max(0, clamp(ptz.getIntValue("zoom") + moveCmd.getIntValue("zoomIn") * ms / 10_000, 100)));
        moveCmd = null;
    }

    private void endFocus(JSONObject ptz) {
        if (focusCmd == null) return;
        long ms = SystemClock.uptimeMillis() - focusStart;
        ptz.put("focus", clamp(ptz.getIntValue("focus") + focusCmd.getIntValue("focusFar") * ms / 10_000, 100));
        ptz.put("iris", clamp(ptz.getIntValue("iris") + focusCmd.getIntValue("irisOpen") * ms / 10_000, 100));
        focusCmd = null;
    }

    private static int clamp(long v, int limit) {
        return (int) Math.max(-limit, Math.min(limit, v));
    }

    // ---- answers built from the camera ------------------------------------------------------

    private JSONObject detail() {
        boolean cellular = "NET_CELLULAR".equals(cam.netType);
        JSONObject d = obj("product", "IPC-PT2", "sn", cam.deviceName, "firmware", cam.firmware, "bCloudSupport", true,
                "b4GSupport", cellular, "bAlarmLightSupport", true, "bAlarmLedSupport", true);
        if (cellular && cam.reportsIccid) d.put("4G", obj("iccid", state.getJSONObject("4G").getString("iccid")));
        return d;
    }

    private JSONObject net() {
        boolean cellular = "NET_CELLULAR".equals(cam.netType);
        return obj("iface", cellular ? "4G" : cam.cabled ? "eth" : "wifi",
                "ifaceSupport", cellular ? arr("4G") : arr("eth", "wifi"),
                "ifaceSettable", cellular ? arr() : arr("eth"),
                "eth", section("eth"), "wifi", section("wifi"), "4G", section("4G"));
    }

    private JSONObject storage() {
        if (!cam.sdCard) return new JSONObject();
        return obj("disk", arr(obj("devName", "mmcblk0", "diskNum", 0, "partitionCount", 1, "sizeMB", cam.sdSizeMB,
                "usedMB", cam.usedMB(), "status", formatting() ? "formatting" : "normal")));
    }

    private boolean formatting() {
        return formatStart >= 0 && SystemClock.uptimeMillis() - formatStart < FORMAT_MS;
    }

    private JSONObject time() {
        JSONObject t = section("time");
        Calendar c = Calendar.getInstance(zone(t.getString("tz")));
        c.setTimeInMillis(System.currentTimeMillis() + clockOffsetMs);
        t.put("tminfo", obj("year", c.get(Calendar.YEAR), "month", c.get(Calendar.MONTH) + 1, "day", c.get(Calendar.DAY_OF_MONTH),
                "hour", c.get(Calendar.HOUR_OF_DAY), "min", c.get(Calendar.MINUTE), "sec", c.get(Calendar.SECOND)));
        return t;
    }

    private static TimeZone zone(String tz) {
        return TimeZone.getTimeZone(tz == null ? "GMT+08:00" : tz);
    }

    private static long toMillis(JSONObject tm, TimeZone zone) {
        Calendar c = Calendar.getInstance(zone);
        c.clear();
        c.set(tm.getIntValue("year"), tm.getIntValue("month") - 1, tm.getIntValue("day"), tm.getIntValue("hour"), tm.getIntValue("min"), tm.getIntValue("sec"));
        return c.getTimeInMillis();
    }

    private java.util.List<String> soundNames() {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (Object o : state.getJSONObject("sound").getJSONArray("alarm_sound")) names.add(((JSONObject) o).getString("file_name"));
        return names;
    }

    /** One character per day of the month yyyyMM: '1' where the SD card has a recording that day. */
    static String monthFlags(Camera cam, String yyyyMM) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Integer.parseInt(yyyyMM.substring(0, 4)), Integer.parseInt(yyyyMM.substring(4, 6)) - 1, 1);
        StringBuilder flags = new StringBuilder();
        for (int n = c.getActualMaximum(Calendar.DAY_OF_MONTH), d = 0; d < n; d++) {
            long begin = c.getTimeInMillis() / 1000;
            c.add(Calendar.DAY_OF_MONTH, 1);
            flags.append(cam.recordsIn(begin, c.getTimeInMillis() / 1000, 99, 1).isEmpty() ? '0' : '1');
        }
        return flags.toString();
    }

    /** Epoch seconds from a number (seconds or milliseconds) or a date text (yyyyMMdd[HHmmss], yyyy-MM-dd[ HH:mm:ss]). */
    static long seconds(Object v) {
        if (v instanceof Number) {
            long n = ((Number) v).longValue();
            return n > 100_000_000_000L ? n / 1000 : n;
        }
        String s = String.valueOf(v).trim();
        String[] formats = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "yyyyMMddHHmmss", "yyyyMMdd"};
        for (String f : formats) {
            if (s.length() != f.length()) continue;
            try {
                return new SimpleDateFormat(f, Locale.ROOT).parse(s).getTime() / 1000;
            } catch (Exception ignored) {
            }
        }
        return seconds(Long.parseLong(s));
    }

    // ---- JSON helpers -----------------------------------------------------------------------

    /** Merges a *_set_* param (less its channelid) into a section and answers the section. */
    private JSONObject set(String name, JSONObject p) {
        p.remove("channelid");
        merge(state.getJSONObject(name), p);
        return section(name);
    }

    private static void merge(JSONObject into, JSONObject from) {
        for (String k : from.keySet()) {
            Object v = from.get(k);
            if (v instanceof JSONObject && into.get(k) instanceof JSONObject) merge(into.getJSONObject(k), (JSONObject) v);
            else into.put(k, v);
        }
    }

    private static JSONObject unwrap(JSONObject p, String key) {
        Object v = p.get(key);
        if (v instanceof JSONObject) return (JSONObject) v;
        if (v instanceof String) return JSON.parseObject((String) v);
        return p;
    }

    private static JSONObject paramOf(Object v) {
        if (v instanceof JSONObject) return copy((JSONObject) v);
        if (v instanceof String && ((String) v).trim().startsWith("{")) return JSON.parseObject((String) v, Feature.OrderedField);
        return new JSONObject();
    }

    private static JSONObject copy(JSONObject o) {
        return o == null ? null : JSON.parseObject(o.toJSONString(), Feature.OrderedField);
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static JSONArray arr(Object... items) {
        JSONArray a = new JSONArray();
        for (Object i : items) a.add(i);
        return a;
    }

    private static String mac(String hash, int nic) {
        StringBuilder sb = new StringBuilder("3C:6A:2C");
        for (int i = 0; i < 3; i++) sb.append(':').append(hash.substring(6 * nic + 2 * i, 6 * nic + 2 * i + 2).toUpperCase(Locale.ROOT));
        return sb.toString();
    }

    private static String digits(String hash, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; sb.length() < n; i++) sb.append(Character.digit(hash.charAt(i), 16) % 10);
        return sb.toString();
    }

    /** A command the camera refuses, with the device's error code. */
    private static class CommandError extends RuntimeException {
        final int code;

        CommandError(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
