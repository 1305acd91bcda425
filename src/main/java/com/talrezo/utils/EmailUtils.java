/*
 * Format checks for an e-mail address and, through a shared pattern, for a mobile number.
 */
package com.talrezo.utils;

import java.util.regex.Pattern;

public class EmailUtils {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    /**
     * A mainland China mobile number: 11 digits starting with 1 and then 3 to 9.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private EmailUtils() {
    }

    public static boolean emailFormat(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    public static Pattern getPhonePattern() {
        return PHONE;
    }
}
