/*
 * Wraps a response with a code, a message and a data object holding a single group id, plus static
 * helpers that turn JSON text into these objects. Each helper builds a new Gson. The two-argument
 * forms first parse the outer text with org.json, pull out the named member as a string and hand
 * that string to Gson. When that extraction fails, the two-argument object helpers return null
 * while the list helpers return an empty list.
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

public class CommonGroupBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;

    /**
     * 将json字符串转实体对象
     *
     * @param str json字符串
     * @return CommonGroupBean
     */
    public static CommonGroupBean objectFromData(String str) {

        return new Gson().fromJson(str, CommonGroupBean.class);
    }

    /**
     * 将json字符串转实体对象
     *
     * @param str     json字符串
     * @param strName 将str转jsonobject对象 get名称
     * @return CommonGroupBean
     */
    public static CommonGroupBean objectFromData(String str, String strName) {
        // getString throws JSONException when strName is absent, as does new JSONObject on text
        // that is not a JSON object; both end in the null return below. Gson's own parse errors
        // are unchecked and are not caught here.
        try {
            JSONObject jsonObject = new JSONObject(str);
            return new Gson().fromJson(jsonObject.getString(strName), CommonGroupBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * 将json字符串转实体list对象
     *
     * @param str json字符串
     * @return List<CommonGroupBean>
     */
    public static List<CommonGroupBean> arrayCommonGroupBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
        // CommonGroupBean elements instead of plain maps.
        Type listType = new TypeToken<ArrayList<CommonGroupBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * 将json字符串转实体list对象
     *
     * @param str     json字符串
     * @param strName 将str转jsonobject对象 get名称
     * @return List<CommonGroupBean>
     */
    public static List<CommonGroupBean> arrayCommonGroupBeanFromData(String str, String strName) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<CommonGroupBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(strName), listType);
        } catch (JSONException e) {
            e.printStackTrace();
            // Unlike the single-object form, failure yields an empty list, so callers can iterate
            // without a null check.
            return new ArrayList();
        }
    }

    public static class DataBean implements Serializable {

        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }


        public static DataBean objectFromData(String str, String strName) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                return new Gson().fromJson(jsonObject.getString(strName), DataBean.class);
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


        public static List<DataBean> arrayDataBeanFromData(String str, String strName) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<DataBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(strName), listType);
            } catch (JSONException e) {
                e.printStackTrace();
                return new ArrayList();
            }
        }

        /**
         * Stays 0 when the JSON has no groupId key, since Gson leaves absent fields at their
         * defaults.
         */
        public int groupId;
    }
}
