/*
 * Two static converters that build a new SimpleDateFormat on each call, because that class is not
 * safe to share between threads; an unparsable date or a non-numeric stamp gives a fixed string
 * instead of an exception.
 */
package com.talrezo.ipcview.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Converts between date strings and Unix time stamps in seconds, in the phone's time zone.
 */
public class TimeUtil {

    /**
     * Parses date with format and returns its Unix time in seconds as a string, for example
     * "2024-01-02 00:00:10" with "yyyy-MM-dd HH:mm:ss" gives the seconds of that local time.
     * An unparsable date gives "0".
     */
    public static String Date2TimeStamp(String date, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            // Milliseconds divided by 1000, so any fraction of a second is dropped.
            return String.valueOf(sdf.parse(date).getTime() / 1000);
        } catch (ParseException | NullPointerException e) {
            return "0";
        }
    }

    /**
     * Formats a Unix time in seconds (given as a string) with format. A value that is not a
     * number gives the empty string.
     */
    public static String TimeStamp2Date(String seconds, String format) {
        if (StringUtil.isNullOrEmpty(seconds)) {
            return "";
        }
        try {
            // Surrounding spaces are allowed; "90" becomes 90000 ms, so a value already given in
            // milliseconds would land far in the future.
            long ms = Long.parseLong(seconds.trim()) * 1000;
            return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(ms));
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
