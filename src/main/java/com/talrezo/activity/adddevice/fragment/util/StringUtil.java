/*
 * Static text helper with no instances.
 */
package com.talrezo.activity.adddevice.fragment.util;

/**
 * Text helpers for the QR provisioning token.
 */
public class StringUtil {

    private StringUtil() {
    }

    /**
     * Each character's code in lower-case hex, one after the other and unpadded: "AB12" gives
     * "41423132", "密" gives "5bc6". The camera derives its token from the QR code the same way.
     * Null (no BSSID known) gives "".
     */
    public static String stringToHexString(String s) {
        if (s == null) {
            return "";
        }
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            // Codes below 0x10 give a single digit, so a tab becomes "9", not "09".
            hex.append(Integer.toHexString(s.charAt(i)));
        }
        return hex.toString();
    }
}
