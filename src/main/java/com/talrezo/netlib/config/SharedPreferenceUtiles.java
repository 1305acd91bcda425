/*
 * Lazily created singleton over the private "enxun_preferences" file, with typed save and read
 * helpers for the config subclasses. setParam and getParam choose the SharedPreferences call from
 * the runtime class name of the value or the default. String values pass through AESUtiles.Encrypt
 * on write and AESUtiles.Decrypt on read, and other types are stored as they are.
 */
package com.talrezo.netlib.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.talrezo.netlib.NetLibApplication;
import com.talrezo.netlib.utils.AESUtiles;

import java.util.Objects;

public class SharedPreferenceUtiles {

    private SharedPreferences mshardPreferences = null;
        /**
         * volatile lets the double-checked getInstance hand a fully built instance to other
         * threads.
         */
        private static volatile SharedPreferenceUtiles sharedPreferenceUtiles;

    public SharedPreferenceUtiles() {

    }

    private void init() {
        // Fails fast with a NullPointerException and this message when NetLibApplication.init has
        // not set the context.
        Objects.requireNonNull(NetLibApplication.getInstance().getAppContext(),"必须要在Application中创建ApplicationContextUtil的init()方法");
        String spFile = new String("enxun_preferences");
        mshardPreferences = NetLibApplication.getInstance().getAppContext().getSharedPreferences(spFile, Context.MODE_PRIVATE);
    }

    public static  SharedPreferenceUtiles getInstance() {

        if (sharedPreferenceUtiles == null) {
            synchronized (SharedPreferenceUtiles.class){
                if(sharedPreferenceUtiles == null){
                    // init runs before the field is assigned, so no thread can see an instance
                    // whose preferences are still null.
                    SharedPreferenceUtiles instance = new SharedPreferenceUtiles();
                    instance.init();
                    sharedPreferenceUtiles = instance;
                }
            }
        }
        return sharedPreferenceUtiles;
    }

    public SharedPreferences getSharedPreference() {
        return mshardPreferences;
    }

    public boolean saveString(String key, String value) {
        // Maps null and "" to "", because setParam would throw on null at getClass().
        if(TextUtils.isEmpty(value)){
            value = "";
        }
        return setParam(key, value);
    }

    public String getString(String key, String defaultValue) {
        return (String) getParam(key, defaultValue);
    }

    public void saveBoolean(String key, boolean value) {
        setParam(key, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return (boolean) getParam(key, defaultValue);
    }

    public boolean setParam(String key, Object object){//SharedPreference中存数据
        String type = object.getClass().getSimpleName();
        SharedPreferences.Editor editor = getSharedPreference().edit();
        if("String".equals(type)){
            editor.putString(key, AESUtiles.Encrypt(String.valueOf(object)));
        }else if("Integer".equals(type)){
            editor.putInt(key, (Integer)object);
        }else if("Boolean".equals(type)){
            editor.putBoolean(key, (Boolean)object);
        }else if("Float".equals(type)){
            editor.putFloat(key, (Float)object);
        }else if("Long".equals(type)){
            editor.putLong(key, (Long)object);
        }
        // apply is asynchronous, so the true returned says nothing about the disk write.
        editor.apply();
        return true;
    }

    public Object getParam(String key, Object defaultObject){//SharedPreference中取数据
        String type = defaultObject.getClass().getSimpleName();
        if("String".equals(type)){
            // When the key is absent, the default is also handed to Decrypt rather than returned
            // directly.
            return AESUtiles.Decrypt(getSharedPreference().getString(key, (String)defaultObject));
        }else if("Integer".equals(type)){
            return getSharedPreference().getInt(key, (Integer)defaultObject);
        }else if("Boolean".equals(type)){
            return getSharedPreference().getBoolean(key, (Boolean) defaultObject);
        }else if("Float".equals(type)){
            return getSharedPreference().getFloat(key, (Float)defaultObject);
        }else if("Long".equals(type)){
            return getSharedPreference().getLong(key, (Long)defaultObject);
        }else{
            return null;
        }
    }

    public boolean clearData() {
        // commit blocks and returns whether the clear succeeded; the multi-process file of
        // AcrossProcessesConfig is not touched.
        return getSharedPreference().edit().clear().commit();
    }
}
