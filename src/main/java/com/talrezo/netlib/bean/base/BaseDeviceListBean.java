/*
 * Gson data classes for a JSON reply that carries a numeric code, a message and a list of device
 * entries. Each class has static parsers in two forms. One form reads the whole string. The other
 * first opens the string with org.json and parses only the value stored under a key. The keyed
 * forms catch JSONException, print it, and return null for a single object or an empty list for an
 * array.
 */
package com.talrezo.netlib.bean.base;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseDeviceListBean implements Serializable {

    /**
     * Declared double, so Gson reads an integer code such as 200 as 200.0, and toString prints
     * "code=200.0".
     */
    public   double code;
    public  String msg;
    public  List<DataBean> data;

    public  static BaseDeviceListBean objectFromData(String str) {

        // Gson returns null for null or empty input; malformed JSON throws Gson's unchecked
        // exception, which is not caught here.
        return new Gson().fromJson(str, BaseDeviceListBean.class);
    }

    public static BaseDeviceListBean objectFromData(String str, String key) {

        try {
            // A string that is not a JSON object, or a missing key, throws JSONException, which is
            // caught below.
            JSONObject jsonObject = new JSONObject(str);

            // getString yields the value under key as text, so a nested object comes back as its
            // JSON and is parsed a second time by Gson.
            return new Gson().fromJson(jsonObject.getString(key), BaseDeviceListBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static List<BaseDeviceListBean> arrayBaseDeviceListBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the ArrayList element type, which a plain class
        // literal would lose to erasure.
        Type listType = new TypeToken<ArrayList<BaseDeviceListBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<BaseDeviceListBean> arrayBaseDeviceListBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<BaseDeviceListBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Returns an empty list rather than null, so callers can iterate over the result without a
        // check.
        return new ArrayList();
    }


    /**
     * One device entry; its parsers mirror the outer class, with the same null and empty-list
     * fallbacks.
     */
    public static class DataBean implements Serializable {
        public  String devNo;
        public  String user;
        public  String pwd;
        public  double chsum;

        public  static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public  static DataBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), DataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return null;
        }

        public static List<DataBean> arrayDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<DataBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static List<DataBean> arrayDataBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<DataBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return new ArrayList();
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "devNo='" + devNo + '\'' +
                    ", user='" + user + '\'' +
                    ", pwd='" + pwd + '\'' +
                    ", chsum=" + chsum +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "BaseDeviceListBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
