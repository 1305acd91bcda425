/*
 * Static helper with no state.
 */
package com.talrezo.ipcview.utils;

import android.content.Context;

/**
 * Converts density-independent sizes to pixels for the current screen.
 */
public class ScreenUtil {

    /**
     * dp to px, rounded to the nearest pixel (negative values round away from zero too).
     */
    public static int convertDp2Px(Context context, float dp) {
        float px = dp * context.getResources().getDisplayMetrics().density;
        // Example: at density 1.5, 10.3 dp is 15.45 px, plus 0.5 is 15.95, giving 15; -1 dp is
        // -1.5 px, minus 0.5 is -2.0, giving -2.
        return (int) (px >= 0 ? px + 0.5f : px - 0.5f);
    }
}
