/*
 * Keeps request-header values (app id, secret, token and user id) in the encrypted
 * SharedPreferenceUtiles store under fixed keys, and each getter passes "" as the default.
 */
package com.talrezo.netlib.config;

/**
 * Subclasses only for the inherited static getInstance, so all these values share the base
 * singleton's file.
 */
public class NetConfig extends SharedPreferenceUtiles {

    private static final String header_app_id = "header_app_id";
    private static final String header_app_secret = "header_app_secret";
    private static final String header_app_token = "header_app_token";
    private static final String header_app_user_id = "header_app_user_id";

    public static String getHeaderAppID() {
        return getInstance().getString(header_app_id, "");
    }

    public static void setHeaderAppID(String headerAppID) {
        getInstance().saveString(header_app_id, headerAppID);
    }

    public static String getHeaderAppSecret() {
        return getInstance().getString(header_app_secret, "");
    }

    public static void setHeaderAppSecret(String headerAppSecret) {
        getInstance().saveString(header_app_secret, headerAppSecret);
    }

    public static String getHeaderAppToken() {
        return getInstance().getString(header_app_token, "");
    }

    public static void setHeaderAppToken(String headerAppToken) {
        getInstance().saveString(header_app_token, headerAppToken);
    }

    public static String getHeaderAppUserId() {
        return getInstance().getString(header_app_user_id, "");
    }

    public static void setHeaderAppUserId(String headerAppUserId) {
        // Appending "" turns a null argument into the text "null", which saveString's empty check
        // no longer catches, so "null" is stored and read back.
        getInstance().saveString(header_app_user_id, headerAppUserId + "");
    }

}
