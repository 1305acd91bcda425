/*
 * Process-wide store of camera properties as text. put writes to SharedPreferences once init has
 * run and to an in-memory map before that, then posts a notice to every listener; get reads
 * whichever of the two is active at that moment.
 */
package com.talrezo.ipcview.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Local copy of a camera's settings (device properties such as StreamVideoQuality), kept in
 * SharedPreferences once IPCViewHelper.init has given a context, in memory before that. Every
 * change is announced on the main thread to the registered listeners with the property name.
 */
public class SharePreferenceManager {
    public static final String KEY_STREAM_VIDEO_QUALITY = "StreamVideoQuality";
    public static final String KEY_FORCE_I_FRAME_SWITCH = "ForceIFrameSwitch";
    private static final String PREFS_NAME = "ipcview_settings";

    private static final SharePreferenceManager INSTANCE = new SharePreferenceManager();

    /**
     * Used only while prefs is null; once init has run, get no longer reads it, so values put
     * earlier are not seen.
     */
    private final Map<String, String> memory = new ConcurrentHashMap<>();
    /**
     * Copy-on-write, so the posted loop keeps working while listeners register or unregister, even
     * from inside onCallSet.
     */
    private final List<OnCallSetListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SharedPreferences prefs;

    public static SharePreferenceManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores one property value (as text) and tells the listeners that key changed.
     */
    public void put(String key, Object value) {
        // Everything is stored as text: 2 becomes "2", true becomes "true", and null becomes
        // "null", which getInt then treats as unknown.
        String text = String.valueOf(value);
        if (prefs != null) {
            prefs.edit().putString(key, text).apply();
        } else {
            memory.put(key, text);
        }
        // Listeners run later on the main thread, even when put was called from another thread,
        // and they are told even when the value did not change.
        mainHandler.post(() -> {
            for (OnCallSetListener l : listeners) {
                l.onCallSet(key);
            }
        });
    }

    public String get(String key) {
        return prefs != null ? prefs.getString(key, null) : memory.get(key);
    }

    /**
     * The main stream's quality (definition) last read from or set on the camera; 0 if unknown.
     */
    public int getStreamVideoQuality() {
        return getInt(KEY_STREAM_VIDEO_QUALITY, 0);
    }

    /**
     * Whether live play should ask the camera for an I-frame at once (faster first picture);
     * off unless the setting was stored as true or 1.
     */
    public boolean getForceIFrameSwitch() {
        String v = get(KEY_FORCE_I_FRAME_SWITCH);
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    private int getInt(String key, int def) {
        String v = get(key);
        if (v == null) {
            return def;
        }
        try {
            // Parsed as a double, so "2.0" reads as 2; the cast drops any fraction, so "2.7" also
            // reads as 2.
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public void registerOnCallSetListener(OnCallSetListener listener) {
        // Null and a listener already in the list are ignored, so registering twice still gives
        // one call per change.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterOnCallSetListener(OnCallSetListener listener) {
        listeners.remove(listener);
    }

    /**
     * Told the name of a setting after its stored value changed.
     */
    public interface OnCallSetListener {
        void onCallSet(String key);
    }
}
