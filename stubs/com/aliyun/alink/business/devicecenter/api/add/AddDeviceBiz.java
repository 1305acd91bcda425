package com.aliyun.alink.business.devicecenter.api.add;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.aliyun.alink.business.devicecenter.base.DCErrorCode;

import standin.Camera;

/**
 * Stand-in for the device-center SDK's provisioning: startAddDevice checks the device set and asks
 * for the Wi-Fi (onProvisionPrepare 1); toggleProvision gives the network to a camera in reach of
 * standin.Camera (the one set, or else the first Wi-Fi camera still in access-point mode), which
 * joins it if that network is in its reach and the password is right, gets its token and comes
 * online; the result comes with the device and its token. With no camera joined before the timeout
 * the result is a failure. Every call back is on the main
 * looper; stopAddDevice ends the session.
 */
public class AddDeviceBiz {
    /** How long a camera takes to join the network it is given. */
    public static final long JOIN_MS = 3_000;
    private static final AddDeviceBiz INSTANCE = new AddDeviceBiz();

    private final Handler main = new Handler(Looper.getMainLooper());
    private DeviceInfo device;
    private IAddDeviceListener listener;
    private int session;

    public static AddDeviceBiz getInstance() {
        return INSTANCE;
    }

    public void setDevice(DeviceInfo device) {
        this.device = device;
    }

    public void startAddDevice(Context context, IAddDeviceListener listener) {
        stopAddDevice();
        this.listener = listener;
        final int s = session;
        final DeviceInfo d = device;
        main.post(() -> {
            if (s != session) return;
            if (d == null) {
                listener.onPreCheck(false, new DCErrorCode("PARAM_ERROR", "no device set"));
                return;
            }
            listener.onPreCheck(true, null);
            listener.onProvisionPrepare(1);
        });
    }

    /** Gives the Wi-Fi network to the camera; gives up after timeoutSec seconds without one in reach. */
    public void toggleProvision(String ssid, String password, int timeoutSec) {
        if (listener == null) return;
        final int s = session;
        final long deadline = SystemClock.uptimeMillis() + timeoutSec * 1000L;
        main.post(() -> {
            if (s != session) return;
            listener.onProvisioning();
            listener.onProvisionStatus(ProvisionStatus.SAP_NEED_USER_TO_CONNECT_DEVICE_AP);
        });
        main.postDelayed(() -> attempt(s, ssid, password, deadline), Math.min(JOIN_MS, timeoutSec * 1000L));
    }

    private void attempt(int s, String ssid, String password, long deadline) {
        if (s != session) return;
        IAddDeviceListener l = listener;
        Camera cam = target();
        if (cam != null && cam.join(ssid, password)) {
            DeviceInfo info = new DeviceInfo();
            info.productKey = cam.productKey;
            info.deviceName = cam.deviceName;
            info.token = cam.token;
            info.linkType = device == null ? null : device.linkType;
            info.protocolVersion = device == null ? null : device.protocolVersion;
            session++;
            l.onProvisionedResult(true, info, null);
        } else if (SystemClock.uptimeMillis() >= deadline) {
            session++;
            l.onProvisionedResult(false, null, new DCErrorCode("PROVISION_TIMEOUT", "no device provisioned before the timeout"));
        } else {
            main.postDelayed(() -> attempt(s, ssid, password, deadline), Math.min(1_000, deadline - SystemClock.uptimeMillis()));
        }
    }

    private Camera target() {
        if (device != null && device.productKey != null && device.deviceName != null) {
            Camera c = Camera.find(device.productKey, device.deviceName);
            return c != null && !c.provisioned ? c : null;
        }
        for (Camera c : Camera.all()) {
            if (!c.provisioned && "NET_WIFI".equals(c.netType)) return c;
        }
        return null;
    }

    public void stopAddDevice() {
        session++;
        listener = null;
    }
}
