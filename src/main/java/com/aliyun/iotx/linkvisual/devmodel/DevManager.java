/*
 * Keeps one process-wide cache of IPCDevice objects keyed by iotId. Call init first to store the
 * Context, then ask getIPCDevice for a device. A cached device is reused while isValid reports
 * true; otherwise a new one is built from the stored Context and cached in its place.
 */
package com.aliyun.iotx.linkvisual.devmodel;

import android.content.Context;

import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;

import java.util.HashMap;
import java.util.Map;

public class DevManager {

    private Context context;
    private Map<String, IPCDevice> deviceList = new HashMap<>();

    private DevManager(){
    }

    /**
     * The holder class delays creating the singleton until getDevManager first touches it, and
     * class loading makes that creation happen once.
     */
    private static class PanelDeviceHolder{
        private static final DevManager devManager = new DevManager();
    }

    public static DevManager getDevManager(){
        return PanelDeviceHolder.devManager;
    }

    /**
     * Must run before getIPCDevice; until then, new devices receive a null Context.
     */
    public void init(Context context){
        this.context = context;

    }

    /**
     * 初始化IPCDevice实体
     * */
    public IPCDevice getIPCDevice(String iotId){
        if (deviceList == null) {
            deviceList = new HashMap<>();
            IPCDevice ipcDevice = new IPCDevice(context, iotId);
            deviceList.put(iotId, ipcDevice);
            return ipcDevice;
        }
        if (deviceList.isEmpty() || !deviceList.containsKey(iotId)) {
            IPCDevice ipcDevice = new IPCDevice(context, iotId);
            deviceList.put(iotId, ipcDevice);
            return ipcDevice;
        }
        IPCDevice ipcDevice = deviceList.get(iotId);
        // An invalid cached device is dropped and rebuilt, so this method never returns an entry
        // that failed isValid.
        if (!ipcDevice.isValid()) {
            deviceList.remove(iotId);
            ipcDevice = new IPCDevice(context, iotId);
            deviceList.put(iotId, ipcDevice);
        }
        return ipcDevice;
    }

    /**
     * 初始化IPCDevice实体
     * */
    public IPCDevice getIPCDevice(String iotId, IPanelCallback callback){
        if (deviceList == null) {
            deviceList = new HashMap<>();
            IPCDevice ipcDevice = new IPCDevice(context, iotId, callback);
            deviceList.put(iotId, ipcDevice);
            return ipcDevice;
        }
        if (deviceList.isEmpty() || !deviceList.containsKey(iotId)) {
            IPCDevice ipcDevice = new IPCDevice(context, iotId, callback);
            deviceList.put(iotId, ipcDevice);
            return ipcDevice;
        }
        IPCDevice ipcDevice = deviceList.get(iotId);
        if (!ipcDevice.isValid()) {
            deviceList.remove(iotId);
            ipcDevice = new IPCDevice(context, iotId, callback);
            deviceList.put(iotId, ipcDevice);
        } else {
            // A reused valid device is not rebuilt, so the callback is told of success at once
            // with true and null. New devices get the callback through their constructor instead.
            if (callback != null)
                callback.onComplete(true, null);
        }
        return ipcDevice;
    }

}
