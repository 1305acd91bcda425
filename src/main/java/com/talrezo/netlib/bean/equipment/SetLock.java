/*
 * Public holder of a device serial, an unlock key and appType "enxun"; it extends no base class.
 */
package com.talrezo.netlib.bean.equipment;

public class SetLock {
    public String deviceSn;
    public String unLockKey;
    public String appType;

    public SetLock(String deviceSn, String unLockKey) {
        this.appType = "enxun";
        this.deviceSn = deviceSn;
        this.unLockKey = unLockKey;
    }
}
