/*
 * Describes a device configuration record read from JSON: link type, key, two flags, a numeric
 * tag, product and protocol identifiers, and a nested parameter block. The outer class and the
 * nested block offer the same four static parsers: whole text to one object, whole text to a list,
 * and the same two applied to one named member extracted with org.json. Every nested type
 * implements Serializable, because Java serialization of the outer object also writes the
 * referenced parameter block.
 */
package com.talrezo.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigDeviceBean implements Serializable {

    public String linkType;
    public String key;
    /**
     * Booleans default to false when the key is missing from the JSON, so an absent key reads the
     * same as an explicit false.
     */
    public boolean supportRouterAP;
    /**
     * A long, so values beyond the int range, such as 3000000000, still fit.
     */
    public long tag;
    public String id;
    public boolean valid;
    /**
     * Gson maps this field from the JSON key dCConfigParams, matching case exactly under default
     * naming; it is null when that key is absent.
     */
    public DCConfigParamsBean dCConfigParams;
    public String productKey;
    public String protocolVersion;

    /**
     * 将json字符串转实体对象
     *
     * @param str json字符串
     * @return ConfigDeviceBean
     */
    public static ConfigDeviceBean objectFromData(String str) {

        return new Gson().fromJson(str, ConfigDeviceBean.class);
    }

    /**
     * 将json字符串转实体对象
     *
     * @param str     json字符串
     * @param strName 将str转jsonobject对象 get名称
     * @return ConfigDeviceBean
     */
    public static ConfigDeviceBean objectFromData(String str, String strName) {
        // Returns null when str is not a JSON object or lacks strName; the exception is only
        // printed.
        try {
            JSONObject jsonObject = new JSONObject(str);
            return new Gson().fromJson(jsonObject.getString(strName), ConfigDeviceBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * 将json字符串转实体list对象
     *
     * @param str json字符串
     * @return List<ConfigDeviceBean>
     */
    public static List<ConfigDeviceBean> arrayConfigDeviceBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps ArrayList<ConfigDeviceBean> at run time so Gson
        // creates typed elements.
        Type listType = new TypeToken<ArrayList<ConfigDeviceBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * 将json字符串转实体list对象
     *
     * @param str     json字符串
     * @param strName 将str转jsonobject对象 get名称
     * @return List<ConfigDeviceBean>
     */
    public static List<ConfigDeviceBean> arrayConfigDeviceBeanFromData(String str, String strName) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<ConfigDeviceBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(strName), listType);
        } catch (JSONException e) {
            e.printStackTrace();
            // Returns an empty list instead of null when the named member cannot be extracted.
            return new ArrayList();
        }
    }

    /**
     * These parsers mirror the outer ones but target the parameter block alone, for callers that
     * hold only its JSON.
     */
    public static class DCConfigParamsBean implements Serializable {

        public static DCConfigParamsBean objectFromData(String str) {

            return new Gson().fromJson(str, DCConfigParamsBean.class);
        }


        public static DCConfigParamsBean objectFromData(String str, String strName) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                return new Gson().fromJson(jsonObject.getString(strName), DCConfigParamsBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;

        }


        public static List<DCConfigParamsBean> arrayDCConfigParamsBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<DCConfigParamsBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }


        public static List<DCConfigParamsBean> arrayDCConfigParamsBeanFromData(String str, String strName) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<DCConfigParamsBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(strName), listType);
            } catch (JSONException e) {
                e.printStackTrace();
                return new ArrayList();
            }
        }

        // Single-letter names are the JSON keys of the config parameters
        public String p;
        public String o;
        public String a;
        public String d;
        public String i;
        public String s;
        public int n;
    }
}
