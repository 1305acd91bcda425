/*
 * Converts density-independent pixels to screen pixels using the display density.
 */
package com.talrezo.text;

import android.content.Context;

/**
 * dp to pixel conversion for the current screen.
 */
public class DensityUtil {

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds to the nearest pixel: at density 2.75, 10dp is 27.5
        // and becomes 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Same as dip2px.
     */
    public static int dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }
}
