/*
 * Text checks and conversion: a password length rule and a UTF-8 round trip.
 */
package com.talrezo.utils;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public class RegularUtil {

    /**
     * 6 to 20 characters without spaces, the same length rule the register screen states.
     */
    private static final Pattern PASSWORD = Pattern.compile("^\\S{6,20}$");

    private RegularUtil() {
    }

    /**
     * The text re-decoded from its UTF-8 bytes, so anything that is not valid UTF-16 (a lone
     * surrogate) becomes a replacement character before it goes to a payment SDK. Null stays null.
     */
    public static String convertStringToUTF8(String s) {
        if (s == null) {
            return null;
        }
        // Text that is valid UTF-16 comes back equal to the input.
        return new String(s.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
    }

    public static boolean checkDevPwd(String password) {
        // "abc123" passes; "abc 123" fails because of its space, and "abc12" fails because it has
        // five characters. The length counts UTF-16 chars.
        return password != null && PASSWORD.matcher(password).matches();
    }
}
