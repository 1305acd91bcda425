/*
 * Forwards to PermissionUtils.toAppSetting, so both methods open the same app settings page.
 */
package com.talrezo.utils;

import android.content.Context;

public class SystemUtil {

    private SystemUtil() {
    }

    /**
     * Sends the user to this app's system settings page, after a permission was refused.
     */
    public static void goToSetting(Context context) {
        PermissionUtils.toAppSetting(context);
    }
}
