/*
 * Declares clearing cached data for an activity and deriving an integer device status from a
 * details string.
 */
package com.talrezo.base.mvp;

import android.app.Activity;

public interface DeviceStatusImpl {
    void clearCacheData_(Activity activity);

    //获取设备当前状态
    int getDeviceStatus(String details);
}
