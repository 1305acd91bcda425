/*
 * Sets a battery image on an ImageView only when the view and the battery string are non-null and
 * the string parses as an int; the parsed value is only used as that check. Lollipop and later set
 * a resource directly, older versions wrap the drawable first. A non-numeric string is caught, its
 * stack trace printed, and the view is left as it was.
 */
package com.aliyun.iot.ilop.demo.page.ilopmain.views;

import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * 电量设置
 */
public class BatteryUtils {
    public static void showBattery(ImageView iv_battery, String battery, Context mContext) {
        if (iv_battery != null && battery != null) {
            try {
                Integer.parseInt(battery);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    iv_battery.setImageResource(0);
                } else {
                    iv_battery.setImageDrawable(DrawableCompat.wrap(ContextCompat.getDrawable(mContext, 0)));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }
}
