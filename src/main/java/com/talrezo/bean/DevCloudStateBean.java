/*
 * Represents a response whose data is a list of per-device entries. Each entry holds a device
 * number, nickname, order number, commodity details, cycle days, record type, status and start and
 * end times, plus an optional nested entry with the same details except device number, nickname
 * and status. The outer class, each entry and the nested entry all provide the same four static
 * parsers built on Gson and org.json, and every level implements Serializable. Entries override
 * toString, which prints the nested entry in its default Object form.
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

public class DevCloudStateBean implements Serializable {

    public int code;
    public String msg;
    /**
     * Null when the response omits data; an empty JSON array gives an empty list instead.
     */
    public List<DataBean> data;

    /**
     * 将json字符串转实体对象
     *
     * @param str json字符串
     * @return DevCloudStateBean
     */
    public static DevCloudStateBean objectFromData(String str) {

        return new Gson().fromJson(str, DevCloudStateBean.class);
    }

    /**
     * 将json字符串转实体对象
     *
     * @param str     json字符串
     * @param strName 将str转jsonobject对象 get名称
     * @return DevCloudStateBean
     */
    public static DevCloudStateBean objectFromData(String str, String strName) {
        // Returns null when str is not an object or lacks strName, with the exception only
        // printed; Gson parse errors on the extracted text are unchecked and propagate.
        try {
            JSONObject jsonObject = new JSONObject(str);
            return new Gson().fromJson(jsonObject.getString(strName), DevCloudStateBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * 将json字符串转实体list对象
     *
     * @param str json字符串
     * @return List<DevCloudStateBean>
     */
    public static List<DevCloudStateBean> arrayDevCloudStateBeanFromData(String str) {

        // The TypeToken subclass carries ArrayList<DevCloudStateBean> into Gson so list entries
        // are typed objects.
        Type listType = new TypeToken<ArrayList<DevCloudStateBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * 将json字符串转实体list对象
     *
     * @param str     json字符串
     * @param strName 将str转jsonobject对象 get名称
     * @return List<DevCloudStateBean>
     */
    public static List<DevCloudStateBean> arrayDevCloudStateBeanFromData(String str, String strName) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<DevCloudStateBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(strName), listType);
        } catch (JSONException e) {
            e.printStackTrace();
            // Returns an empty list rather than null, so callers can loop over the result without
            // a null check.
            return new ArrayList();
        }
    }

    /**
     * One entry of the data list; use its own objectFromData when the JSON text holds just that
     * object.
     */
    public static class DataBean implements Serializable {

        @Override
        public String toString() {
            // Fields that Gson left null print as null through string concatenation, and
            // nextCloudStorage, which has no toString of its own, prints as its class name and
            // hash code.
            return "DataBean{" +
                    "devNo='" + devNo + '\'' +
                    ", nickName=" + nickName +
                    ", orderNo='" + orderNo + '\'' +
                    ", commodityName='" + commodityName + '\'' +
                    ", commodityCode='" + commodityCode + '\'' +
                    ", specification='" + specification + '\'' +
                    ", cycleDays=" + cycleDays +
                    ", recordType=" + recordType +
                    ", status=" + status +
                    ", startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", nextCloudStorage=" + nextCloudStorage +
                    '}';
        }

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

        public String devNo;
        /**
         * Declared as Object, so Gson picks the Java type from the JSON value: a string stays a
         * String, a number such as 7 becomes the Double 7.0, an object becomes a map, and JSON
         * null or an absent key leaves null.
         */
        public Object nickName;
        public String orderNo;
        public String commodityName;
        public String commodityCode;
        public String specification;
        /**
         * int fields fall back to 0 when their keys are missing, so a zero cycleDays may mean the
         * key was absent.
         */
        public int cycleDays;
        public int recordType;
        public int status;
        /**
         * Times are kept as the raw strings from the JSON; no parsing happens here.
         */
        public String startTime;
        public String endTime;
        /**
         * Null when the entry has no nextCloudStorage key, so read it only after a null check.
         */
        public NextCloudStorageBean nextCloudStorage;

        /**
         * Unlike the enclosing entry, this class has no status or device fields and no toString
         * override.
         */
        public static class NextCloudStorageBean implements Serializable {

            public static NextCloudStorageBean objectFromData(String str) {

                return new Gson().fromJson(str, NextCloudStorageBean.class);
            }


            public static NextCloudStorageBean objectFromData(String str, String strName) {
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    return new Gson().fromJson(jsonObject.getString(strName), NextCloudStorageBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;

            }


            public static List<NextCloudStorageBean> arrayNextCloudStorageBeanFromData(String str) {

                Type listType = new TypeToken<ArrayList<NextCloudStorageBean>>() {
                }.getType();

                return new Gson().fromJson(str, listType);
            }


            public static List<NextCloudStorageBean> arrayNextCloudStorageBeanFromData(String str, String strName) {
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<NextCloudStorageBean>>() {
                    }.getType();

                    return new Gson().fromJson(jsonObject.getString(strName), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return new ArrayList();
                }
            }

            public String commodityName;
            public String commodityCode;
            public String specification;
            public int cycleDays;
            public int recordType;
            public String startTime;
            public String endTime;
            public String orderNo;
        }
    }
}
