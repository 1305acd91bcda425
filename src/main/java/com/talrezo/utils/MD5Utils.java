/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 lowercase hex characters.
 */
package com.talrezo.utils;

import java.security.MessageDigest;

/**
 * Describe: MD5 加密
 */
public class MD5Utils {
    /**
     * MD5 32位混合加密
     *
     * @param encryptStr 字符串
     * @return 加密后的字符串
     */
    public static String encrypt32(String encryptStr) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII input depends on it.
            byte[] result1 = md5.digest(encryptStr.getBytes());
            StringBuffer buf = new StringBuffer();
            for (int i = 0; i < result1.length; i++) {
                // Masking turns a negative byte into 0–255, and values below 16 get a leading
                // zero, so 0x0a prints as 0a.
                int number = result1[i] & 0xff;
                if (number < 16) {
                    buf.append("0");
                }
                buf.append(Integer.toHexString(number));
            }
            return buf.toString();
        } catch (Exception e) {
            // A null input throws inside the try and is wrapped here too.
            throw new RuntimeException(e);
        }
    }
}
