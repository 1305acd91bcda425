package com.alibaba.sdk.android.openaccount.ui.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the Alibaba OpenAccount UI toast helper: plain android Toasts.
 */
public class ToastUtils {
    public static void toast(Context context, String message) {
        toast(context, message, Toast.LENGTH_SHORT);
    }

    public static void toast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void toastNetworkError(Context context) {
        toast(context, "网络不可用，请检查网络设置");
    }
}
