/*
 * Maps a numeric result code to display text. A table is filled once, by reflection, from the
 * {code, message} String[] constants of ResponseMsg, and fixed texts back it up. getInstance
 * builds the single shared instance on first use. getCodeString looks in the table first, so a
 * server pair overrides the built-in text for the same code.
 */
package com.talrezo.netlib.constant;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns a result code from the server into text to show. The Context is accepted as the callers
 * pass it; the texts need none. Server codes come from the
 * {code, message} pairs of ResponseMsg; any other code gets a generic text with the code in it.
 */
public class HttpCode {

    private static HttpCode httpCode;
    private final Map<String, String> messages = new HashMap<>();

    private HttpCode(Context context) {
        // Every public static String[] of ResponseMsg is a {code, message} pair.
        for (Field field : ResponseMsg.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == String[].class) {
                try {
                    String[] pair = (String[]) field.get(null);
                    // Shorter arrays are skipped; if two pairs carry the same code, the pair read
                    // last stays in the map.
                    if (pair != null && pair.length >= 2) {
                        messages.put(pair[0], pair[1]);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static synchronized HttpCode getInstance(Context context) {
        if (httpCode == null) {
            httpCode = new HttpCode(context);
        }
        return httpCode;
    }

    public String getCodeString(int code) {
        // Keys are matched as decimal text, so a pair keyed "0200" is never found for 200.
        String message = messages.get(String.valueOf(code));
        if (message != null) {
            return message;
        }
        switch (code) {
            case 0:
            case 200:
                return "操作成功";
            case 401:
            case 403:
                return "没有权限，请重新登录(" + code + ")";
            case 404:
                return "请求的接口不存在(" + code + ")";
            default:
                // Only 500 through 599 get the server-error text, e.g. 503; 600 falls through to
                // the generic one.
                if (code >= 500 && code < 600) {
                    return "服务器异常，请稍后再试(" + code + ")";
                }
                return "请求失败(" + code + ")";
        }
    }
}
