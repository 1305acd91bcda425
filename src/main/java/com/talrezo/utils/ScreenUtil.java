/*
 * Reads the system display metrics to give a screen height and to convert dp to pixels.
 */
package com.talrezo.utils;

import android.content.res.Resources;

/**
 * Screen size and dp conversion from the system display, for code that has no context at hand.
 */
public class ScreenUtil {

    /**
     * The display height in pixels when this class is first used.
     */
    public static final int SCREEN_HEIGHT_PIXELS = Resources.getSystem().getDisplayMetrics().heightPixels;

    private ScreenUtil() {
    }

    public static int dp2px(float dp) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which gives 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
