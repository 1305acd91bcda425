/*
 * Hex-encoded SHA-256 helper. It is a static utility with no instances.
 */
package com.talrezo.activity.adddevice.fragment.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 for the QR provisioning token.
 */
public class EncryptSha256Util {

    private EncryptSha256Util() {
    }

    /**
     * SHA-256 of the text's UTF-8 bytes as 64 lower-case hex digits. The add-device screen keeps
     * the first 32, upper-cased, as the token of a QR-provisioned camera. Null counts as "".
     */
    public static String getSha256Str(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The digest is always 32 bytes, so the result is always 64 hex digits.
            byte[] hash = digest.digest((str == null ? "" : str).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // The mask turns a signed byte into 0–255, so −1 prints "ff" and 10 pads to "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java and Android runtime has SHA-256.
            throw new IllegalStateException(e);
        }
    }
}
