package com.aliyun.alink.business.devicecenter.api.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.Camera;

/**
 * Stand-in for the device-center SDK's local discovery: while discovery runs (until stopDiscovery,
 * at most DISCOVERY_MS) it looks every SCAN_MS for the cameras of standin.Camera in reach and
 * reports each one once per kind: SOFT_AP_DEVICE for a Wi-Fi camera still in access-point mode,
 * LOCAL_ONLINE_DEVICE (with its token) for a provisioned camera online. getDeviceToken asks a
 * camera for its token until it has one or the time is up. All on the main looper.
 */
public class LocalDeviceMgr {
    public static final long SCAN_MS = 2_000;
    public static final long DISCOVERY_MS = 120_000;
    private static final LocalDeviceMgr INSTANCE = new LocalDeviceMgr();

    private final Handler main = new Handler(Looper.getMainLooper());
    private int session;

    public static LocalDeviceMgr getInstance() {
        return INSTANCE;
    }

    public void startDiscovery(Context context, EnumSet<DiscoveryType> types, Map<String, Object> params, IDeviceDiscoveryListener listener) {
        stopDiscovery();
        final int s = session;
        final long end = SystemClock.uptimeMillis() + DISCOVERY_MS;
        final Set<String> reported = new HashSet<>();
        main.post(new Runnable() {
            @Override
            public void run() {
                if (s != session) return;
                for (DiscoveryType type : types) {
                    List<DeviceInfo> found = new ArrayList<>();
                    for (Camera c : Camera.all()) {
                        if (matches(type, c) && reported.add(type + "/" + c.iotId + "/" + c.token)) found.add(info(c));
                    }
                    if (!found.isEmpty()) listener.onDeviceFound(type, found);
                    if (s != session) return;
                }
                if (SystemClock.uptimeMillis() + SCAN_MS <= end) main.postDelayed(this, SCAN_MS);
            }
        });
    }

    private static boolean matches(DiscoveryType type, Camera c) {
        switch (type) {
            case SOFT_AP_DEVICE: return !c.provisioned && "NET_WIFI".equals(c.netType);
            case LOCAL_ONLINE_DEVICE: return c.provisioned && c.online;
            default: return false;
        }
    }

    private static DeviceInfo info(Camera c) {
        DeviceInfo d = new DeviceInfo();
        d.productKey = c.productKey;
        d.deviceName = c.deviceName;
        d.token = c.provisioned ? c.token : null;
        return d;
    }

    public void stopDiscovery() {
        session++;
    }

    /** Asks the camera pk/dn for its binding token every intervalMs until timeoutMs has passed. */
    public void getDeviceToken(Context context, String productKey, String deviceName, int timeoutMs, int intervalMs,
                               IOnDeviceTokenGetListener listener) {
        final long end = SystemClock.uptimeMillis() + timeoutMs;
        main.post(new Runnable() {
            @Override
            public void run() {
                Camera c = Camera.find(productKey, deviceName);
                if (c != null && c.provisioned && c.online && c.token != null) {
                    listener.onSuccess(c.token);
                } else if (SystemClock.uptimeMillis() + intervalMs > end) {
                    listener.onFail(c == null ? "device not found" : "no token before the timeout");
                } else {
                    main.postDelayed(this, Math.max(1, intervalMs));
                }
            }
        });
    }
}
