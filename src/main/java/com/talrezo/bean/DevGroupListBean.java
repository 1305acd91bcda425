/*
 * Holds a device group, made up of an id, a name, province, city and county, an isTop flag and a
 * list of device numbers. It has a full constructor, getters and setters over the same public
 * fields, and a toString for display. Its four parsing helpers are instance methods that produce
 * DeviceGroupListBean.DataBean.DevGroupListBean objects from JSON text and never touch the
 * receiver's fields.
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

public class DevGroupListBean implements Serializable {
    public int  groupId;
    public String groupName;
    public String  province;
    public String city;
    public String county;
    /**
     * Gson reads the field name, so this maps to the JSON key isTop, while the getter and setter
     * follow the boolean bean form isTop()/setTop().
     */
    public boolean isTop ;
    /**
     * A wildcard list, so Gson fills it with plain Objects: a string element stays a String, but a
     * number such as 1001 becomes the Double 1001.0.
     */
    public List<?> devNoList;

    /**
     * Because there is no no-argument constructor, Gson creates instances without calling this
     * constructor and sets the fields directly, so any logic added here is skipped during parsing.
     */
    public DevGroupListBean(int groupId, String groupName, String province, String city, String county, boolean isTop, List<?> devNoList) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.province = province;
        this.city = city;
        this.county = county;
        this.isTop = isTop;
        this.devNoList = devNoList;
    }

    @Override
    public String toString() {
        return "DevGroupListBean{" +
                "groupId=" + groupId +
                ", groupName='" + groupName + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", county='" + county + '\'' +
                ", isTop=" + isTop +
                ", devNoList=" + devNoList +
                '}';
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public List<?> getDevNoList() {
        return devNoList;
    }

    /**
     * Stores the given list reference as is, so later changes made by the caller show through
     * getDevNoList.
     */
    public void setDevNoList(List<?> devNoList) {
        this.devNoList = devNoList;
    }
       /**
        * 将json字符串转实体对象
        *
        * @param str json字符串
        * @return DeviceGroupListBean.DataBean.DevGroupListBean
        */
       public DeviceGroupListBean.DataBean.DevGroupListBean objectFromData(String str) {

           // Needs an existing instance to call; the result is a new
           // DeviceGroupListBean.DataBean.DevGroupListBean built from str.
           return new Gson().fromJson(str, DeviceGroupListBean.DataBean.DevGroupListBean.class);
       }

       /**
        * 将json字符串转实体对象
        *
        * @param str     json字符串
        * @param strName 将str转jsonobject对象 get名称
        * @return DeviceGroupListBean.DataBean.DevGroupListBean
        */
       public DeviceGroupListBean.DataBean.DevGroupListBean objectFromData(String str, String strName) {
           // Returns null when str is not a JSON object or has no member named strName; the caught
           // exception is only printed.
           try {
               JSONObject jsonObject = new JSONObject(str);
               return new Gson().fromJson(jsonObject.getString(strName),DeviceGroupListBean.DataBean.DevGroupListBean.class);
           } catch (JSONException e) {
               e.printStackTrace();
           }
           return null;

       }

       /**
        * 将json字符串转实体list对象
        *
        * @param str json字符串
        * @return List<DeviceGroupListBean.DataBean.DevGroupListBean>
        */
       public  List<DeviceGroupListBean.DataBean.DevGroupListBean> arrayDevGroupListBeanFromData(String str) {

           // The anonymous TypeToken keeps the element type, so Gson builds typed elements rather
           // than maps.
           Type listType = new TypeToken<ArrayList<DeviceGroupListBean.DataBean.DevGroupListBean>>() {
           }.getType();

           return new Gson().fromJson(str, listType);
       }

       /**
        * 将json字符串转实体list对象
        *
        * @param str     json字符串
        * @param strName 将str转jsonobject对象 get名称
        * @return List<DeviceGroupListBean.DataBean.DevGroupListBean>
        */
       public  List<DeviceGroupListBean.DataBean.DevGroupListBean> arrayDevGroupListBeanFromData(String str, String strName) {
           try {
               JSONObject jsonObject = new JSONObject(str);
               Type listType = new TypeToken<ArrayList<DeviceGroupListBean.DataBean.DevGroupListBean>>() {
               }.getType();

               return new Gson().fromJson(jsonObject.getString(strName), listType);
           } catch (JSONException e) {
               e.printStackTrace();
               // Falls back to an empty list, not null, when the named member cannot be extracted.
               return new ArrayList();
           }
       }
}
