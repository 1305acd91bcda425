/*
 * Nothing is fetched or decoded: opening only waits the fixed LATENCY_MS, the position is elapsed
 * uptime times speed, and a recording's end is a timer, while a real player's timing follows the
 * frames that actually arrive.
 */
package standin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for a media stream from a camera as the LinkVisual SDK's players receive it: the live
 * view of a camera (by iotId), a recording on its SD card (by file name or by time) or a cloud clip
 * (asked from standin.IotCloud as the signed-in account). The media SDK's player classes wrap it.
 * It goes IDLE → BUFFERING → READY (→ ENDED when a recording is played out or the stream is stopped),
 * and reports through {@link Events} on the main looper: an offline or unknown camera is error 6, a
 * recording that is not there is error 8. It keeps position, speed, mute and pause; snapshots are
 * frames drawn from the camera's state; recording writes an MP4 of the recorded length to the path
 * given.
 */
public class CameraStream {
    public static final int IDLE = 1, BUFFERING = 2, READY = 3, ENDED = 4;
    /** Time from start() to the first frame. */
    public static final long LATENCY_MS = 100;
    private static final int LIVE = 0, SD_FILE = 1, SD_TIME = 2, CLOUD = 3;
    private static final List<CameraStream> ACTIVE = new ArrayList<>();

    /** What a player hears from its stream, always on the main looper. */
    public interface Events {
        void onState(int state);

        void onError(int code, int subCode, String message);

        void onFirstFrame(int width, int height);

        void onCompletion();
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private Events events;
    /** The message of the offline error (error 6) this player's callers look for. */
    public String offlineMessage = "device offline";

    private int kind = -1;
    private String iotId;
    private String fileName;
    private long rangeBegin, rangeEnd, startPosMs;

    private int state = IDLE;
    private int generation;
    private boolean paused;
    private boolean muted;
    private float speed = 1f;
    private long durationMs;
    private long basePosMs, baseTime;
    private String recordPath;
    private long recordStartPos, recordStartTime;

    public void setEvents(Events events) {
        this.events = events;
    }

    public void setLive(String iotId) {
        source(LIVE, iotId, null, 0);
    }

    public void setSdFile(String iotId, String fileName, long seekMs) {
        source(SD_FILE, iotId, fileName, seekMs);
    }

    public void setSdTime(String iotId, long beginSec, long endSec, long seekMs) {
        source(SD_TIME, iotId, null, seekMs);
        rangeBegin = beginSec;
        rangeEnd = endSec;
    }

    public void setCloudFile(String iotId, String fileName, long seekMs) {
        source(CLOUD, iotId, fileName, seekMs);
    }

    private void source(int kind, String iotId, String fileName, long seekMs) {
        stop();
        this.kind = kind;
        this.iotId = iotId;
        this.fileName = fileName;
        this.startPosMs = Math.max(0, seekMs);
    }

    // ---- playing --------------------------------------------------------------------------

    /** Starts (or restarts after an end) the stream set last; resumes it when paused. False without a source. */
    public boolean start() {
        if (iotId == null || kind < 0) return false;
        if (state == READY && paused) {
            resume();
            return true;
        }
        if (state == BUFFERING || state == READY) return true;
        final int g = ++generation;
        state = BUFFERING;
        paused = false;
        synchronized (ACTIVE) {
            if (!ACTIVE.contains(this)) ACTIVE.add(this);
        }
        main.post(() -> {
            if (g == generation && events != null) events.onState(BUFFERING);
        });
        main.postDelayed(() -> open(g), LATENCY_MS);
        return true;
    }

    private void open(int g) {
        if (g != generation) return;
        Camera cam = Camera.byIotId(iotId);
        if (kind != CLOUD && (cam == null || !cam.online)) {
            fail(6, 0, offlineMessage);
            return;
        }
        durationMs = 0;
        if (kind == SD_FILE) {
            CameraRecord r = cam.sdCard ? cam.recordByName(fileName) : null;
            if (r == null) {
                fail(8, 0, "record not found: " + fileName);
                return;
            }
            durationMs = r.durationMs();
        } else if (kind == SD_TIME) {
            if (rangeEnd <= rangeBegin || cam.recordsIn(rangeBegin, rangeEnd, 99, 1).isEmpty()) {
                fail(8, 0, "no record from " + rangeBegin + " to " + rangeEnd);
                return;
            }
            durationMs = (rangeEnd - rangeBegin) * 1000;
        } else if (kind == CLOUD) {
            durationMs = cloudClipMs(iotId, fileName);
            if (durationMs <= 0) {
                fail(8, 0, "cloud record not found: " + fileName);
                return;
            }
        }
        basePosMs = kind == LIVE ? 0 : Math.min(startPosMs, durationMs);
        baseTime = SystemClock.uptimeMillis();
        state = READY;
        if (events != null) {
            events.onState(READY);
            int[] size = videoSize();
            events.onFirstFrame(size[0], size[1]);
        }
        scheduleEnd();
    }

    private void fail(int code, int subCode, String message) {
        generation++;
        endRecording();
        state = IDLE;
        if (events != null) {
            events.onError(code, subCode, message);
            events.onState(IDLE);
        }
    }

    /** A recording played to its end: ENDED, then completion. */
    private void scheduleEnd() {
        if (kind == LIVE || state != READY || paused) return;
        final int g = ++generation;
        long left = (long) Math.ceil((durationMs - positionMs()) / speed);
        main.postDelayed(() -> {
            if (g != generation) return;
            basePosMs = durationMs;
            end();
            if (events != null) events.onCompletion();
        }, Math.max(0, left));
    }

    private void end() {
        generation++;
        endRecording();
        state = ENDED;
        paused = false;
        if (events != null) events.onState(ENDED);
    }

    /** Stops the stream: a playing or buffering stream ends (ENDED); an idle or ended one stays as it is. */
    public void stop() {
        if (state == BUFFERING || state == READY) {
            basePosMs = positionMs();
            generation++;
            endRecording();
            state = ENDED;
            paused = false;
            main.post(() -> {
                if (events != null) events.onState(ENDED);
            });
        }
    }

    public void pause() {
        if (state == READY && !paused) {
            basePosMs = positionMs();
            paused = true;
            generation++;
        }
    }

    public void resume() {
        if (state == READY && paused) {
            paused = false;
            baseTime = SystemClock.uptimeMillis();
            scheduleEnd();
        }
    }

    public void release() {
        generation++;
        endRecording();
        state = IDLE;
        events = null;
        kind = -1;
        iotId = null;
        synchronized (ACTIVE) {
            ACTIVE.remove(this);
        }
    }

    public void seekTo(long ms) {
        if (kind == LIVE) return;
        long pos = Math.max(0, durationMs > 0 ? Math.min(ms, durationMs) : ms);
        if (state == READY) {
            basePosMs = pos;
            baseTime = SystemClock.uptimeMillis();
            scheduleEnd();
        } else {
            startPosMs = pos;
        }
    }

    public boolean setSpeed(float s) {
        if (!(s > 0 && s <= 16)) return false;
        if (state == READY && !paused) {
            basePosMs = positionMs();
            baseTime = SystemClock.uptimeMillis();
        }
        speed = s;
        scheduleEnd();
        return true;
    }

    public float speed() {
        return speed;
    }

    /**
     * Only the flag changes, because no audio is ever produced here; in a real player, muting
     * silences the sound being played.
     */
    public void mute(boolean mute) {
        muted = mute;
    }

    public boolean isMuted() {
        return muted;
    }

    public int state() {
        return state;
    }

    public boolean isPaused() {
        return paused;
    }

    public long durationMs() {
        return state == READY || state == ENDED ? durationMs : 0;
    }

    public long positionMs() {
        if (kind == LIVE) return state == READY ? SystemClock.uptimeMillis() - baseTime : 0;
        if (state != READY || paused) return basePosMs;
        return Math.min(durationMs, basePosMs + (long) ((SystemClock.uptimeMillis() - baseTime) * speed));
    }

    /** The camera went offline: its live streams and SD-card playbacks end with error 6. */
    static void cameraWentOffline(Camera cam) {
        List<CameraStream> streams;
        synchronized (ACTIVE) {
            streams = new ArrayList<>(ACTIVE);
        }
        for (CameraStream s : streams) {
            if (s.kind != CLOUD && cam.iotId.equals(s.iotId) && (s.state == BUFFERING || s.state == READY)) {
                int g = s.generation;
                s.main.post(() -> {
                    if (g == s.generation) s.fail(6, 0, s.offlineMessage);
                });
            }
        }
        CameraTalk.cameraWentOffline(cam);
    }

    // ---- frames and recording ----------------------------------------------------------------

    private int[] videoSize() {
        return videoSize(Camera.byIotId(iotId));
    }

    private static int[] videoSize(Camera cam) {
        String q = cam == null ? "hd" : cam.setting("stream").getString("video_quality");
        return "fhd".equals(q) ? new int[]{1920, 1080} : "ld".equals(q) ? new int[]{640, 360} : new int[]{1280, 720};
    }

    /** The frame on screen now: the camera's OSD name and the picture's time. Null when nothing is shown. */
    public Bitmap snapshot() {
        if (state != READY) return null;
        return frame(Camera.byIotId(iotId), iotId, kind == LIVE ? System.currentTimeMillis() : frameTimeMs());
    }

    /** What the camera (cam, null when it is gone) saw at time t. */
    static Bitmap frame(Camera cam, String iotId, long t) {
        int[] size = videoSize(cam);
        // The snapshot is a quarter of the size that onFirstFrame reports, so the default 1280×720
        // gives a 320×180 bitmap, while a real snapshot is a decoded frame at the stream's own
        // size.
        Bitmap b = Bitmap.createBitmap(size[0] / 4, size[1] / 4, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.rgb(40 + Math.abs(iotId.hashCode()) % 120, 90, 120));
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.WHITE);
        p.setTextSize(b.getHeight() / 10f);
        c.drawText(cam == null ? "" : cam.setting("osd").getString("channelName"), 8, b.getHeight() / 8f, p);
        c.drawText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(t)), 8, b.getHeight() - 8, p);
        return b;
    }

    private long frameTimeMs() {
        Camera cam = Camera.byIotId(iotId);
        CameraRecord r = cam != null && fileName != null ? cam.recordByName(fileName) : null;
        long begin = r != null ? r.beginTime * 1000 : kind == SD_TIME ? rangeBegin * 1000 : 0;
        return begin + positionMs();
    }

    public boolean snapshotToFile(String path) {
        Bitmap b = snapshot();
        if (b == null || path == null) return false;
        try (OutputStream out = new FileOutputStream(path)) {
            return b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** Starts writing what is played to path; false when nothing is playing or one is already being written. */
    public boolean startRecording(String path) {
        if (state != READY || recordPath != null || path == null || path.isEmpty()) return false;
        recordPath = path;
        recordStartPos = positionMs();
        recordStartTime = SystemClock.uptimeMillis();
        return true;
    }

    public long recordingMs() {
        if (recordPath == null) return 0;
        return kind == LIVE ? SystemClock.uptimeMillis() - recordStartTime : positionMs() - recordStartPos;
    }

    public boolean isRecording() {
        return recordPath != null;
    }

    /** Closes the file being written; false when none was. */
    public boolean stopRecording() {
        return endRecording();
    }

    private boolean endRecording() {
        if (recordPath == null) return false;
        long ms = recordingMs();
        String path = recordPath;
        recordPath = null;
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(mp4(ms));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** A minimal ISO base-media file: ftyp and a movie header giving the duration in milliseconds. */
    static byte[] mp4(long durationMs) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(bytes);
        // The file holds only ftyp, moov and mvhd boxes, with no tracks and no media data, so it
        // carries a duration but no pictures or sound, unlike a real recording of the played
        // stream.
        d.writeInt(24);
        d.writeBytes("ftypisom");
        d.writeInt(0x200);
        d.writeBytes("isommp41");
        d.writeInt(116);
        d.writeBytes("moov");
        d.writeInt(108);
        d.writeBytes("mvhd");
        long created = System.currentTimeMillis() / 1000 + 2_082_844_800L;
        d.writeInt(0);
        d.writeInt((int) created);
        d.writeInt((int) created);
        d.writeInt(1000);
        d.writeInt((int) durationMs);
        d.writeInt(0x00010000);
        d.writeShort(0x0100);
        d.write(new byte[10]);
        int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int m : matrix) d.writeInt(m);
        d.write(new byte[24]);
        d.writeInt(1);
        return bytes.toByteArray();
    }

    // ---- the cloud ---------------------------------------------------------------------------

    /** The length of a cloud clip, asked from the cloud as the signed-in account; 0 when it has none. */
    private static long cloudClipMs(String iotId, String fileName) {
        Map<String, Object> p = new HashMap<>();
        p.put("iotId", iotId);
        p.put("beginTime", 0L);
        p.put("endTime", Long.MAX_VALUE / 1000);
        p.put("pageStart", 0);
        p.put("pageSize", Integer.MAX_VALUE / 2);
        IotCloud.Reply r = IotCloud.get().handle("/vision/customer/record/query", p);
        if (r == null || r.code != 200 || !(r.data instanceof JSONObject)) return 0;
        JSONArray list = ((JSONObject) r.data).getJSONArray("recordFileList");
        for (int i = 0; list != null && i < list.size(); i++) {
            JSONObject clip = list.getJSONObject(i);
            if (clip.getString("fileName").equals(fileName)) {
                return (CameraSettings.seconds(clip.get("endTime")) - CameraSettings.seconds(clip.get("beginTime"))) * 1000;
            }
        }
        return 0;
    }
}
