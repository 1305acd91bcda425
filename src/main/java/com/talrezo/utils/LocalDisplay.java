/*
 * Converts dp to pixels by delegating to ScreenUtil, which reads the system display metrics.
 */
package com.talrezo.utils;

/**
 * dp to pixels on this phone's display.
 */
public class LocalDisplay {

    private LocalDisplay() {
    }

    public static int dp2px(float dp) {
        return ScreenUtil.dp2px(dp);
    }
}
