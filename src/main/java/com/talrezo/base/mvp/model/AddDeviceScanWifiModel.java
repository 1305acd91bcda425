/*
 * Keeps only the context passed to its constructor; the class declares no methods.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

/**
 * 添加设备扫描wifi 的操作
 */
public class AddDeviceScanWifiModel {
    private Context context;

    public AddDeviceScanWifiModel(Context pContext) {
        context = pContext;
    }

}
