/*
 * Builds JSON command envelopes for a device and encodes a Wi-Fi password for a provisioning code.
 * getOctBaseData gives a fastjson object with the method and an empty user; getOctBaseData2 gives
 * an org.json object with the method only. The key names come from JVOctConst.
 */
package com.talrezo.utils;

import android.util.Base64;

import com.alibaba.fastjson.JSONObject;

import org.json.JSONException;

import java.nio.charset.StandardCharsets;

/**
 * Builds the envelope of a device command ("devRPC"). The caller adds "param" and sends the JSON
 * string through BaseActionControl, which delivers it as args.request of the "privateCommand"
 * service.
 */
public class SettingUtils {

    private SettingUtils() {
    }

    /**
     * {"method": method, "user": {"name": "", "digest": ""}}. The command travels inside the
     * signed-in IoT session, which is what authorises it, so the device-level user carries no
     * credentials; it is there because the device echoes it in its replies.
     */
    public static JSONObject getOctBaseData(String method) {
        // The user object is built first and nested under its key, so the result has two levels.
        JSONObject user = new JSONObject();
        user.put(JVOctConst.STR_NAME, "");
        user.put(JVOctConst.STR_DIGEST, "");
        JSONObject data = new JSONObject();
        data.put(JVOctConst.STR_METHOD, method);
        data.put(JVOctConst.STR_USER, user);
        return data;
    }

    /**
     * {"method": method} alone, as an org.json object; its callers add the access level and
     * param themselves.
     */
    public static org.json.JSONObject getOctBaseData2(String method) throws JSONException {
        // org.json's put declares JSONException, which is why this variant throws it and the
        // fastjson one does not.
        org.json.JSONObject data = new org.json.JSONObject();
        data.put(JVOctConst.STR_METHOD, method);
        return data;
    }

    /**
     * The Wi-Fi password as it goes into the provisioning QR code ("p"): Base64 of its UTF-8
     * bytes, one line, so any character survives the JSON and the code. Null counts as empty.
     */
    public static String encodeWifiPass(String pass) {
        byte[] bytes = (pass == null ? "" : pass).getBytes(StandardCharsets.UTF_8);
        // NO_WRAP leaves out the line breaks Base64 would otherwise add, which would break the
        // JSON text; a 4-byte password gives 8 characters.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
