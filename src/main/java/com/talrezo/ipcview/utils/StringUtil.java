/*
 * Single static check with no state; a string of spaces counts as not empty.
 */
package com.talrezo.ipcview.utils;

/**
 * String checks used by the video presenters.
 */
public class StringUtil {

    /**
     * True for null and for the empty string.
     */
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
