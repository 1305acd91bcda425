/*
 * Models a message with a method string, an error block holding a numeric code and message, and a
 * user block holding a name and digest. The outer class and both nested classes each carry the
 * same four static parsers, so any of the three can be read either from whole JSON text or from
 * one named member of an outer JSON object. None of these three classes implements Serializable,
 * so writing them with ObjectOutputStream throws NotSerializableException.
 */
package com.talrezo.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DevChangeDefinitionBean {

    /**
     * Null when the JSON carries no error key; check it before reading errorcode or message.
     */
    public ErrorBean error;
    public String method;
    public UserBean user;

    /**
     * 将json字符串转实体对象
     *
     * @param str json字符串
     * @return DevChangeDefinitionBean
     */
    public static DevChangeDefinitionBean objectFromData(String str) {

        return new Gson().fromJson(str, DevChangeDefinitionBean.class);
    }

    /**
     * 将json字符串转实体对象
     *
     * @param str     json字符串
     * @param strName 将str转jsonobject对象 get名称
     * @return DevChangeDefinitionBean
     */
    public static DevChangeDefinitionBean objectFromData(String str, String strName) {
        // Two-step parse: org.json locates the member named strName and returns it as text, then
        // Gson maps that text; a missing member or a non-object str ends in the printed exception
        // and a null return.
        try {
            JSONObject jsonObject = new JSONObject(str);
            return new Gson().fromJson(jsonObject.getString(strName), DevChangeDefinitionBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * 将json字符串转实体list对象
     *
     * @param str json字符串
     * @return List<DevChangeDefinitionBean>
     */
    public static List<DevChangeDefinitionBean> arrayDevChangeDefinitionBeanFromData(String str) {

        // The TypeToken anonymous subclass preserves the element type, so each list entry is a
        // DevChangeDefinitionBean rather than a generic map.
        Type listType = new TypeToken<ArrayList<DevChangeDefinitionBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * 将json字符串转实体list对象
     *
     * @param str     json字符串
     * @param strName 将str转jsonobject对象 get名称
     * @return List<DevChangeDefinitionBean>
     */
    public static List<DevChangeDefinitionBean> arrayDevChangeDefinitionBeanFromData(String str, String strName) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<DevChangeDefinitionBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(strName), listType);
        } catch (JSONException e) {
            e.printStackTrace();
            // Failure here gives an empty list, not null, unlike the single-object parser.
            return new ArrayList();
        }
    }

    /**
     * Parsers in this class read an error block on its own, e.g. objectFromData(text, "error")
     * pulls the error member out of a full message.
     */
    public static class ErrorBean {

        public static ErrorBean objectFromData(String str) {

            return new Gson().fromJson(str, ErrorBean.class);
        }


        public static ErrorBean objectFromData(String str, String strName) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                return new Gson().fromJson(jsonObject.getString(strName), ErrorBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;

        }


        public static List<ErrorBean> arrayErrorBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ErrorBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }


        public static List<ErrorBean> arrayErrorBeanFromData(String str, String strName) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<ErrorBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(strName), listType);
            } catch (JSONException e) {
                e.printStackTrace();
                return new ArrayList();
            }
        }

        /**
         * 0 if the JSON omits errorcode, so a zero value cannot tell an absent code from an
         * explicit 0.
         */
        public int errorcode;
        public String message;
    }

    /**
     * Same four parsers as the outer class, targeting the user block's name and digest.
     */
    public static class UserBean {

        public static UserBean objectFromData(String str) {

            return new Gson().fromJson(str, UserBean.class);
        }


        public static UserBean objectFromData(String str, String strName) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                return new Gson().fromJson(jsonObject.getString(strName), UserBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;

        }


        public static List<UserBean> arrayUserBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<UserBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }


        public static List<UserBean> arrayUserBeanFromData(String str, String strName) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<UserBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(strName), listType);
            } catch (JSONException e) {
                e.printStackTrace();
                return new ArrayList();
            }
        }

        /**
         * Both stay null when the user block lacks the matching keys.
         */
        public String name;
        public String digest;
    }
}
