/*
 * Reads and writes plain boolean, int and string values in one SharedPreferences file named by
 * BuildConfig.AppType. The file is opened with MODE_MULTI_PROCESS so that other processes of the
 * app see changes. The named methods only forward a caller-given key to the typed ones, and unset
 * keys read as false, 0 or "".
 */
package com.talrezo.netlib.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.talrezo.netlib.BuildConfig;
import com.talrezo.netlib.NetLibApplication;

public class AcrossProcessesConfig {

    /**
     * Cached on first use; NetLibApplication.init must have supplied a context first, or
     * getAppContext() is null and opening the file throws a NullPointerException.
     */
    private static SharedPreferences instance = null;

    private static SharedPreferences getSharedPreferrences() {
        if (instance == null) {
            instance = NetLibApplication.getInstance().getAppContext().
                    getSharedPreferences(BuildConfig.AppType, Context.MODE_MULTI_PROCESS);
        }
        return instance;
    }

    /**
     * Uses the same int store as getIntAcrossProcesses, so a missing user ID reads as 0.
     */
    public static int getProcessUserID(String key) { return getIntAcrossProcesses(key); }

    public static void setProcessUserID(String key, int userid) { setIntAcrossProcesses(key, userid); }

    public static boolean getProcessQuietHourModel(String key) { return getBooleanAcrossProcesses(key); }

    public static void setProcessQuietHourModel(String key, boolean realmodel) { setBooleanAcrossProcesses(key, realmodel); }

    public static String getTmsAddress(String key) { return getStringAcrossProcesses(key); }

    public static void setTmsAddress(String key, String tmsAddress) { setStringAcrossProcesses(key, tmsAddress); }
    public static String getPushCurrentTime(String key) { return getStringAcrossProcesses(key); }

    public static void setPushCurrentTime(String key, String pushcurrenttime) { setStringAcrossProcesses(key, pushcurrenttime); }
    public static boolean getIsStartingWelcomePage(String key) { return getBooleanAcrossProcesses(key); }

    public static void setIsStartingWelcomePage(String key, boolean isStart) { setBooleanAcrossProcesses(key, isStart); }

    public static String getAppLanguage(String key) { return getStringAcrossProcesses(key); }

    public static void setAppLanguage(String key, String language) { setStringAcrossProcesses(key, language); }





    public static void setBooleanAcrossProcesses(String key, boolean value) {
        SharedPreferences.Editor editor = getSharedPreferrences().edit();
        editor.putBoolean(key, value);
        // apply writes to disk asynchronously and reports no result, while the in-memory value is
        // visible at once.
        editor.apply();
    }

    public static void setIntAcrossProcesses(String key, int value) {
        SharedPreferences.Editor editor = getSharedPreferrences().edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void setStringAcrossProcesses(String key, String value) {
        SharedPreferences.Editor editor = getSharedPreferrences().edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static boolean getBooleanAcrossProcesses(String name) {
        return getSharedPreferrences().getBoolean(name, false);
    }

    public static int getIntAcrossProcesses(String name) {
        return getSharedPreferrences().getInt(name, 0);
    }

    public static String getStringAcrossProcesses(String name) {
        return getSharedPreferrences().getString(name, "");
    }

    public static boolean clearData() {
        // Unlike the setters, commit blocks until the write is done and returns whether it
        // succeeded; clear removes every key in this file, including the user ID and the push
        // count.
        return getSharedPreferrences().edit().clear().commit();
    }

}
