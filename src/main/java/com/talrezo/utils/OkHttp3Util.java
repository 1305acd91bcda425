/*
 * Builds OkHttp POST calls to UrlManager.getBaseApi6() plus a path, with a JSON object, a JSON
 * array or a multipart body. Each request carries a tenantId header and an "auth" header, which is
 * AES-encrypted JSON holding the current timestamp, a fixed version and a random UUID. BuilderCall
 * gathers the parameters, and setPostRequestUrl stores the path in a static url field that every
 * builder shares. One of the request methods then builds the Call and hands its key and value
 * lists to the static params and values, which putRequestBody formats into a log string. The Call
 * is returned unexecuted, and a missing URL yields null instead.
 */
package com.talrezo.utils;

import android.text.TextUtils;

import com.talrezo.netlib.constant.UrlManager;
import com.talrezo.netlib.utils.AESUtiles;
import com.utils.UtilsLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OkHttp3Util {

    /**
     * Created lazily by getInstance; every other outer member is static, so the instance carries
     * no state of its own.
     */
    private static OkHttp3Util okHttp3Util = null;
    /**
     * Keys and values of the most recent request, replaced by each request method and read only by
     * putRequestBody.
     */
    private static List<String> params = new ArrayList<>();
    private static List<Object> values = new ArrayList<>();
    /**
     * Path shared by every BuilderCall; it stays set after a request, so a later builder reuses it
     * unless setPostRequestUrl is called again.
     */
    private static String url = "";

    /**
     * The first check returns an existing instance without locking; the second, under the class
     * lock, stops two threads that both saw null from each creating one.
     */
    public static OkHttp3Util getInstance() {
        if (okHttp3Util != null) {
            return okHttp3Util;
        }
        synchronized (OkHttp3Util.class) {
            if (okHttp3Util != null) {
                return okHttp3Util;
            } else {
                okHttp3Util = new OkHttp3Util();
                return okHttp3Util;
            }
        }
    }

    public static String putRequestBody() {
        // With base "B", url "/x", params [a] and values [1] this yields "\n{ Url =
        // B/x},\nparams:\n{\n\ta:'1'\n}"; the loop stops at the shorter list.
        String request = "\n{ Url = " + UrlManager.getBaseApi6() + url + "},\nparams:\n{";
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < params.size() && i < values.size(); i++) {
            builder.append("\n\t");
            builder.append(params.get(i));
            builder.append(":'");
            builder.append(values.get(i));
            builder.append("'");
        }
        request += builder.toString() + "\n}";
        return request;
    }


    public static class BuilderCall {
        /**
         * Filled by add and serialized by requestCall; it stays null until the first accepted
         * pair.
         */
        private JSONObject jsonParams;
        private JSONArray jsonArrayParams;
        private RequestBody requestBody = null;
        /**
         * Rebuilt after every file, so it holds all files added so far.
         */
        private RequestBody multipartRequestBody;
        private FormBody.Builder builder = new FormBody.Builder();
        private MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        private List<String> paramList = new ArrayList<>();
        private List<Object> valueList = new ArrayList<>();
        MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json");
        /**
         * Sent as a URL query string by requestCallMultiPart, not inside the body.
         */
        private HashMap<String, String> multipartParams = new HashMap<>();

        // 使用OkHttp3 传递 requestBody 参数
        public BuilderCall setRequestBody(List<String> key, List<Object> values) {
            // The builder keeps the caller's own lists, so later add or addMultipartFile calls
            // append into them.
            this.paramList = key;
            this.valueList = values;
            FormBody.Builder builders = new FormBody.Builder();
            // Entries past the length of the shorter list are skipped.
            for (int i = 0; i < key.size() && i < values.size(); i++) {
                builders.add(key.get(i), String.valueOf(values.get(i)));
            }
            requestBody = builders.build();
            return this;
        }

        /**
         * 适用于 K,V 模式
         *
         * @param key   参数名
         * @param value 参数值
         * @return BuilderCall
         */
        public BuilderCall add(String key, Object value) {
            UtilsLog.LOGE(" ------------------ add -----------------");
            // An empty key or a null value is dropped silently, while a null key throws
            // NullPointerException from isEmpty. A repeated key replaces the JSON value but adds a
            // second entry to the lists.
            if (!key.isEmpty() && value != null) {
                try {
                    if (jsonParams == null) {
                        jsonParams = new JSONObject();
                    }

                    // An ArrayList is copied element by element into a JSON array.
                    if (value instanceof ArrayList<?>) {
                        jsonParams.put(key, new JSONArray((ArrayList<?>) value));
                    } else {
                        jsonParams.put(key, value);
                    }

                    // These lists only feed the putRequestBody log after the request is built.
                    paramList.add(key);
                    valueList.add(value);

                } catch (JSONException e) {
                    UtilsLog.LOGE("OkHttp3Util.add error : " + e);
                }
            }
            requestBody = builder.build();

            return this;
        }


        /**
         * 以 JSON 数组作为请求体
         *
         * @param value 数组
         * @return this
         */
        public BuilderCall addArrayItem(Object value) {
            UtilsLog.LOGE(" ------------------ add -----------------");
            if (value != null) {
                try {
                    // Each call replaces the previous array instead of appending. A non-JSONArray
                    // value fails the cast and is only logged, so valueList is left unchanged too.
                    jsonArrayParams = (JSONArray) value;
                    valueList.add(value);
                } catch (Exception e) {
                    UtilsLog.LOGE("OkHttp3Util.addArrayItem error : " + e);
                }
            }
            requestBody = builder.build();
            return this;
        }

        /**
         * 用于传递 文件
         *
         * @param file 要上传的文件
         * @return BuilderCall
         */
        public BuilderCall addMultipartFile(File file) {
            UtilsLog.LOGE(" ------------------ add -----------------");
            // A missing file, or a directory, adds no part and leaves the body as it was.
            if (file != null && file.exists() && file.isFile()) {
                // Every file is sent as image/png under the part name "file", whatever its real
                // content.
                RequestBody fileBody = RequestBody.create(MEDIA_TYPE_PNG, file);
                multipartBuilder.setType(MultipartBody.FORM)
                        .addFormDataPart("file", file.getName(), fileBody);
                paramList.add("file");
                valueList.add(file.getAbsolutePath());
                multipartRequestBody = multipartBuilder.build();
            }
            return this;
        }


        /**
         * 传递 分片上传参数
         *
         * @param key   key
         * @param value value
         * @return BuilderCall
         */
        public BuilderCall addMultipartParam(String key, Object value) {
            if (!TextUtils.isEmpty(key) && value != null) {
                // Values are stored as text, and a repeated key overwrites the earlier value.
                multipartParams.put(key, String.valueOf(value));
            }
            return this;
        }

        /**
         * 传递 post url
         *
         * @param url url接口
         * @return BuilderCall
         */
        public BuilderCall setPostRequestUrl(String url) {
            // Writes the static field, so it changes the path for every builder, not just this
            // one.
            OkHttp3Util.url = url;
            return this;
        }


        public Call requestCall() {
            // builder is set at construction and is never reassigned here, so in practice only the
            // empty-URL check decides.
            if (builder != null && !OkHttp3Util.url.equals("")) {
                if (jsonParams == null) jsonParams = new JSONObject();
                // The body is the JSON of all accepted add pairs, or "{}" when none were added.
                requestBody = RequestBody.create(MEDIA_TYPE_JSON, jsonParams.toString());
                // A fresh timestamp and UUID are used on every call, so no two auth headers are
                // alike.
                String authStr = "{" +
                        "\"timestamp\":" + System.currentTimeMillis() +
                        ", " +
                        "\"version\":" + "\"5.8.5\"" +
                        ", " +
                        "\"uuid\":" + "\"" + UUID.randomUUID() + "\"" +
                        "}";
                String encrypted;
                try {
                    encrypted = AESUtiles.encrypt(authStr, "AES_KEY_PLACEHOLDER");
                    UtilsLog.LOGD("auth header generated");
                } catch (Exception e) {
                    // A failed encryption escapes as an unchecked exception, not as a null Call.
                    throw new RuntimeException(e);
                }
                // A new client is created per call, so calls share no connection pool or settings.
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .header("tenantId", "example-tenant")
                        .header("auth", encrypted)
                        .addHeader("Content-Type", String.valueOf(MEDIA_TYPE_JSON))
                        .post(requestBody)
                        .url(UrlManager.getBaseApi6() + OkHttp3Util.url).build();
                // Publishes the lists for putRequestBody, then nulls them. A later add or
                // addMultipartFile on this builder would then dereference null, so each builder
                // serves one request.
                params = paramList;
                values = valueList;
                paramList = null;
                valueList = null;
                jsonParams = null;
                return client.newCall(request);
            } else {
                UtilsLog.LOGE("参数错误！");
                return null;
            }
        }

        public Call requestCallArray() {
            if (builder != null && !OkHttp3Util.url.equals("")) {
                // Serializes the array set by addArrayItem, or "[]" when none was set. Headers and
                // cleanup match requestCall.
                if (jsonArrayParams == null) jsonArrayParams = new JSONArray();
                requestBody = RequestBody.create(MEDIA_TYPE_JSON, jsonArrayParams.toString());
                String authStr = "{" +
                        "\"timestamp\":" + System.currentTimeMillis() +
                        ", " +
                        "\"version\":" + "\"5.8.5\"" +
                        ", " +
                        "\"uuid\":" + "\"" + UUID.randomUUID() + "\"" +
                        "}";
                String encrypted;
                try {
                    encrypted = AESUtiles.encrypt(authStr, "AES_KEY_PLACEHOLDER");
                    UtilsLog.LOGD("auth header generated");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .header("tenantId", "example-tenant")
                        .header("auth", encrypted)
                        .addHeader("Content-Type", String.valueOf(MEDIA_TYPE_JSON))
                        .post(requestBody)
                        .url(UrlManager.getBaseApi6() + OkHttp3Util.url).build();
                params = paramList;
                values = valueList;
                paramList = null;
                valueList = null;
                // Only jsonParams is cleared here; jsonArrayParams keeps its array.
                jsonParams = null;
                return client.newCall(request);
            } else {
                UtilsLog.LOGE("参数错误！");
                return null;
            }
        }

        /**
         * 传递 分片文件
         *
         * @return Call，参数错误时为 null
         */
        public Call requestCallMultiPart() {
            // At least one file must have been added through addMultipartFile, otherwise no body
            // exists and null is returned.
            if (multipartRequestBody != null && builder != null && !OkHttp3Util.url.equals("")) {
                String authStr = "{" +
                        "\"timestamp\":" + System.currentTimeMillis() +
                        ", " +
                        "\"version\":" + "\"5.8.5\"" +
                        ", " +
                        "\"uuid\":" + "\"" + UUID.randomUUID() + "\"" +
                        "}";
                String encrypted;
                try {
                    encrypted = AESUtiles.encrypt(authStr, "AES_KEY_PLACEHOLDER");
                    UtilsLog.LOGD("auth header generated");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                StringBuilder builder = new StringBuilder(UrlManager.getBaseApi6() + OkHttp3Util.url);
                // With params {a=1} the URL becomes base + url + "?a=1&", keeping the trailing
                // "&". Values are appended as given, and key order follows HashMap iteration.
                if (multipartParams.size() > 0) {
                    builder.append("?");
                    for (String key : multipartParams.keySet()) {
                        builder.append(key);
                        builder.append("=");
                        builder.append(multipartParams.get(key));
                        builder.append("&");
                    }
                }

                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .header("tenantId", "example-tenant")
                        .header("auth", encrypted)
                        .addHeader("Content-Type", String.valueOf(MEDIA_TYPE_JSON))
                        .post(multipartRequestBody)
                        .url(builder.toString()).build();
                // Unlike the JSON methods, this one leaves jsonParams untouched.
                params = paramList;
                values = valueList;
                paramList = null;
                valueList = null;
                return client.newCall(request);
            } else {
                UtilsLog.LOGE("参数错误！");
                return null;
            }
        }


    }


}
