/*
 * Converts dp to pixels with the screen density, rounding to the nearest pixel for positive
 * values.
 */
package com.talrezo.common.view.round;

import android.content.Context;

/**
 * dp to pixel conversion for the round progress views.
 */
public class PixeUtils {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
