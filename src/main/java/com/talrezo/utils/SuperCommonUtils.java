/*
 * Measures the display width of text in full-width character units.
 */
package com.talrezo.utils;

public class SuperCommonUtils {

    private SuperCommonUtils() {
    }

    /**
     * How wide a text is in full-width characters: a Chinese (or any non-ASCII) character counts 1,
     * an ASCII character half, rounded. "abcd" gives 2 and "设备离线" gives 4.
     */
    public static long calculateLength(CharSequence text) {
        if (text == null) {
            return 0;
        }
        double length = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Codes 1 to 126 count as half. "abc" is 1.5 and rounds to 2, and "设a" is also 1.5 and
            // gives 2.
            length += (c > 0 && c < 127) ? 0.5 : 1;
        }
        return Math.round(length);
    }
}
