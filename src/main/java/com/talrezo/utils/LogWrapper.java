/*
 * Formats messages printf-style and writes them under one fixed tag at debug, warning or error
 * level; formatting falls back to the raw text instead of throwing.
 */
package com.talrezo.utils;

import android.util.Log;

import java.util.IllegalFormatException;

/**
 * Logging with String.format-style messages, e.g. d("position = %s", 3).
 */
public class LogWrapper {

    private static final String TAG = "LogWrapper";

    private LogWrapper() {
    }

    public static void d(String format, Object... args) {
        Log.d(TAG, format(format, args));
    }

    public static void w(String format, Object... args) {
        Log.w(TAG, format(format, args));
    }

    public static void e(String format, Object... args) {
        Log.e(TAG, format(format, args));
    }

    /**
     * A format that does not fit its arguments is logged as it is rather than thrown.
     */
    private static String format(String format, Object... args) {
        // With no arguments the text is logged as it is, so a lone "%" in it cannot throw; a null
        // format logs "null".
        if (args == null || args.length == 0) {
            return String.valueOf(format);
        }
        try {
            return String.format(format, args);
        } catch (IllegalFormatException e) {
            // A bad format, such as "%d" given a String, logs the unformatted pattern.
            return format;
        }
    }
}
