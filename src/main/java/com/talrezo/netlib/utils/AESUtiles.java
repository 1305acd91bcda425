/*
 * Symmetric string encoding with AES. keyOf turns any text into a 16-byte AES key, and encrypt and
 * decrypt wrap the JCE Cipher with UTF-8 text and Base64. The capitalised pair binds them to the
 * fixed local key. decrypt hands unreadable input back instead of failing.
 */
package com.talrezo.netlib.utils;

import android.util.Base64;

import com.talrezo.netlib.BuildConfig;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES text encoding used by the app: AES/ECB/PKCS5Padding, output as Base64 without line breaks.
 * The key is the caller's text as UTF-8, zero-padded or cut to 16 bytes (AES-128).
 * <p>
 * encrypt/decrypt take the key from the caller (the auth header, avatar addresses).
 * Encrypt/Decrypt are for the app's own stored preferences and use BuildConfig.AppType ("enxun") as
 * key: they keep values from sitting there as plain text, they are not protection.
 */
public class AESUtiles {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final String LOCAL_KEY = BuildConfig.AppType;

    private static SecretKeySpec keyOf(String key) {
        // The key is always 16 bytes: a 3-byte key such as "abc" fills the first 3 and leaves 13
        // zero bytes, a 20-byte one keeps only its first 16, and a multi-byte UTF-8 character can
        // be cut at that edge.
        byte[] raw = new byte[16];
        byte[] given = (key == null ? "" : key).getBytes(StandardCharsets.UTF_8);
        System.arraycopy(given, 0, raw, 0, Math.min(given.length, raw.length));
        return new SecretKeySpec(raw, "AES");
    }

    /**
     * Encrypts data with key; a null data gives null.
     */
    public static String encrypt(String data, String key) {
        if (data == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, keyOf(key));
            // PKCS5 padding always adds 1 to 16 bytes, so 5 bytes of text become 16 bytes of
            // cipher text and 24 Base64 characters, and 16 bytes of text become 32.
            byte[] out = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            // Wrapped as an unchecked exception so callers need no try block; a null data never
            // gets here.
            throw new IllegalStateException("AES encrypt failed", e);
        }
    }

    /**
     * Decrypts what encrypt made with the same key. Text that is not such a value (not Base64, or
     * not decryptable with this key) is given back unchanged, so plain values pass through.
     */
    public static String decrypt(String data, String key) {
        if (data == null || data.isEmpty()) {
            return data;
        }
        try {
            byte[] in = Base64.decode(data, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, keyOf(key));
            return new String(cipher.doFinal(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Catches bad Base64, a wrong length or key, and bad padding alike; none of them is
            // reported.
            return data;
        }
    }

    /**
     * Encodes a value for the app's preference file.
     */
    public static String Encrypt(String data) {
        return encrypt(data, LOCAL_KEY);
    }

    /**
     * Decodes a value from the app's preference file; plain defaults such as "" or "30" come back
     * as they are.
     */
    public static String Decrypt(String data) {
        return decrypt(data, LOCAL_KEY);
    }
}
