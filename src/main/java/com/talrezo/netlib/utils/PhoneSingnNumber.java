/*
 * Builds a device identifier by trying, in order, the Wi-Fi MAC, the telephony device id, the SIM
 * serial and a random UUID kept in SharedPreferences. The MAC lookup picks one of three strategies
 * from the SDK level: WifiInfo below 23, the wlan0 sysfs file at 23, and NetworkInterface from 24
 * on. The static uuid field holds the last value read or generated, shared by all callers.
 */
package com.talrezo.netlib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.talrezo.netlib.NetLibApplication;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class PhoneSingnNumber {

    /**
     * Cache of the stored or newly generated UUID; it is overwritten on each getUUID call.
     */
    private static String uuid;

    public PhoneSingnNumber() {
    }

    /**
     * 获取手机标识（依次尝试 mac、imei、sim 序列号、uuid）
     */
    public static String getPhoneSign(Context mContext) {
        StringBuilder builder = new StringBuilder();
        // The "a" prefix appears in the IMEI, SIM serial and UUID results, but the MAC branch
        // returns its own "mac" prefix without it.
        builder.append("a");
        try {
            String mac = getMac();
            if (!TextUtils.isEmpty(mac)) {
                return "mac" + mac;
            }
            TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                // For example, an IMEI path gives "aimei" followed by the IMEI digits.
                builder = builder.append("imei");
                builder = builder.append(imei);
                return builder.toString();
            }
            String operator = tm.getSimSerialNumber();
            if (!TextUtils.isEmpty(operator)) {
                builder = builder.append("sn");
                builder = builder.append(operator);
                return builder.toString();
            }
            String id = getUUID(mContext);
            if (!TextUtils.isEmpty(id)) {
                builder = builder.append("id");
                builder = builder.append(id);
                return builder.toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
            // No append happens before an exception can be thrown in the try, so this path yields
            // "aid" plus the UUID.
            builder.append("id");
            builder.append(getUUID(mContext));
        }
        return builder.toString();
    }


    public static String getUUID(Context mContext) {
        // The value sits under key "uuid" in a private preferences file also named "uuid", so the
        // same id survives app restarts.
        SharedPreferences sp = mContext.getSharedPreferences("uuid", Context.MODE_PRIVATE);
        if (sp != null) {
            uuid = sp.getString("uuid", "");
        }
        if (TextUtils.isEmpty(uuid)) {
            UUID uuid1 = UUID.randomUUID();
            uuid = uuid1.toString();
            // commit writes synchronously, so the new UUID is stored before the method returns.
            sp.edit().putString("uuid", uuid).commit();
        }
        return uuid;
    }

    public static String getMac() {
        if (Build.VERSION.SDK_INT < 23) {
            return getMacDefault();
        }
        if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 24) {
            return getMacAddress();
        } else if (Build.VERSION.SDK_INT >= 24) {
            return getMacFromHardware();
        }
        return "";
    }

    public static String getMacDefault() {
        String macAddress = null;
        // Uses the application context from NetLibApplication, not the caller's, and returns null
        // when connection info cannot be obtained.
        WifiManager wifi = (WifiManager) NetLibApplication.getInstance().getAppContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = null;
        try {
            info = wifi.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null == info) {
            return null;
        }
        macAddress = info.getMacAddress();
        if (!TextUtils.isEmpty(macAddress)) {
            // Locale.ENGLISH keeps uppercasing independent of the device language.
            macAddress = macAddress.toUpperCase(Locale.ENGLISH);
        }
        return macAddress;
    }

    public static String getMacAddress() {
        String macAddress = null;
        String line = "";
        try {
            // Runs a shell cat of the wlan0 address file and returns its first line trimmed, or
            // null on IOException or empty output.
            Process process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
            InputStreamReader reader = new InputStreamReader(process.getInputStream());
            LineNumberReader input = new LineNumberReader(reader);
            // first non-null line of the output is the mac address
            while (line != null) {
                line = input.readLine();
                if (line != null) {
                    macAddress = line.trim();
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return macAddress;

    }

    public static String getMacFromHardware() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // Only the wlan0 interface is read; with no such interface the loop ends and "" is
                // returned.
                if (!nif.getName().equals("wlan0"))
                    continue;
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Formatter prints a negative byte as its unsigned two-digit hex value, so
                    // each byte adds exactly three characters.
                    res1.append(String.format("%02X:", b));
                }

                if (!TextUtils.isEmpty(res1)) {
                    // Drops the trailing colon, so six bytes give the 17-character form
                    // XX:XX:XX:XX:XX:XX.
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
