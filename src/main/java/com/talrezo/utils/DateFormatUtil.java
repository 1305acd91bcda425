/*
 * Turns server timestamps given in seconds into local date-time text.
 */
package com.talrezo.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtil {

    private DateFormatUtil() {
    }

    /**
     * Unix time in seconds, as text, to "yyyy-MM-dd HH:mm:ss" in the phone's time zone; text that
     * is not a number comes back as "".
     */
    public static String timeStamp2Date(String seconds) {
        try {
            // Spaces around the number are trimmed, and "60" becomes 60000 ms after the epoch.
            // Null or non-numeric text throws inside the try and becomes "".
            long millis = Long.parseLong(seconds.trim()) * 1000L;
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
        } catch (RuntimeException e) {
            return "";
        }
    }
}
