package com.aliyun.iot.link.ui.component;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the Aliyun IoT UI kit's toast: a short android Toast.
 */
public class LinkToast {
    private final Toast toast;

    private LinkToast(Toast toast) {
        this.toast = toast;
    }

    public static LinkToast makeText(Context context, int resId) {
        return new LinkToast(Toast.makeText(context, resId, Toast.LENGTH_SHORT));
    }

    public void show() {
        toast.show();
    }
}
