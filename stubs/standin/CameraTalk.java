package standin;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a two-way talk session with a camera as the LinkVisual SDK's intercom classes hold
 * it: start connects to the camera by iotId (it counts in Camera.talkSessions while it lasts) and
 * reports ready and then the phone's recorder running; stop ends it and reports the recorder's end.
 * An offline or unknown camera, or one going offline mid-talk, is reported as an error. Everything
 * is reported on the main looper.
 */
public class CameraTalk {
    private static final List<CameraTalk> ACTIVE = new ArrayList<>();

    /** What an intercom hears from its session. */
    public interface Events {
        void onReady();

        void onRecordStart();

        void onRecordEnd();

        void onError(int code, int subCode, String message);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private Events events;
    private Camera camera;
    public int gainLevel;

    public void setEvents(Events events) {
        this.events = events;
    }

    /** Starts talking to the camera; false when a talk is already going on. */
    public boolean start(String iotId) {
        if (camera != null) return false;
        Camera cam = Camera.byIotId(iotId);
        if (cam == null || !cam.online) {
            main.post(() -> {
                if (events != null) events.onError(6, 0, "device offline");
            });
            return true;
        }
        camera = cam;
        synchronized (cam) {
            cam.talkSessions++;
        }
        synchronized (ACTIVE) {
            ACTIVE.add(this);
        }
        // No audio is recorded or sent in this stub. start only counts the session and posts
        // onReady and onRecordStart, and gainLevel is never read. The LinkVisual intercom, by
        // contrast, opens a real audio channel to the camera.
        main.post(() -> {
            if (camera == cam && events != null) {
                events.onReady();
                events.onRecordStart();
            }
        });
        return true;
    }

    public boolean isTalking() {
        return camera != null;
    }

    /** Ends the talk; nothing happens when none is going on. */
    public void stop() {
        if (!hangUp()) return;
        main.post(() -> {
            if (events != null) events.onRecordEnd();
        });
    }

    private boolean hangUp() {
        Camera cam = camera;
        if (cam == null) return false;
        camera = null;
        synchronized (cam) {
            cam.talkSessions--;
        }
        synchronized (ACTIVE) {
            ACTIVE.remove(this);
        }
        return true;
    }

    public void release() {
        hangUp();
        events = null;
    }

    static void cameraWentOffline(Camera cam) {
        List<CameraTalk> talks;
        synchronized (ACTIVE) {
            talks = new ArrayList<>(ACTIVE);
        }
        for (CameraTalk t : talks) {
            if (t.camera == cam && t.hangUp()) {
                t.main.post(() -> {
                    if (t.events != null) t.events.onError(6, 0, "device offline");
                });
            }
        }
    }
}
