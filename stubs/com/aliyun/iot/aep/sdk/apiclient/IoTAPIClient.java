package com.aliyun.iot.aep.sdk.apiclient;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;

import java.io.IOException;

import standin.IotCloud;

/**
 * Stand-in for the Aliyun IoT app SDK's API client. The request goes to the in-memory
 * standin.IotCloud when it is sent; the answer (or a failure when the cloud is unreachable) is
 * delivered later on the main looper.
 */
public class IoTAPIClient {
    private final Handler main = new Handler(Looper.getMainLooper());

    public void send(IoTRequest request, IoTCallback callback) {
        IotCloud.Reply reply = IotCloud.get().handle(request.getPath(), request.getParams());
        if (callback == null) {
            return;
        }
        main.post(() -> {
            if (reply == null) {
                callback.onFailure(request, new IOException("IoT cloud unreachable"));
            } else {
                callback.onResponse(request, new Response(request.getId(), reply));
            }
        });
    }

    /** The cloud answers with fastjson values; the SDK hands org.json values to the app. */
    private static Object toOrgJson(Object data) {
        try {
            if (data instanceof JSONObject) {
                return new org.json.JSONObject(((JSONObject) data).toJSONString());
            }
            if (data instanceof JSONArray) {
                return new org.json.JSONArray(((JSONArray) data).toJSONString());
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return data;
    }

    private static final class Response implements IoTResponse {
        private final String id;
        private final int code;
        private final Object data;
        private final String message;
        private final String raw;

        Response(String id, IotCloud.Reply reply) {
            this.id = id;
            this.code = reply.code;
            this.data = toOrgJson(reply.data);
            this.message = reply.message;
            JSONObject all = new JSONObject(true);
            all.put("id", id);
            all.put("code", reply.code);
            all.put("message", reply.message);
            all.put("data", reply.data);
            this.raw = all.toJSONString();
        }

        @Override public int getCode() { return code; }
        @Override public Object getData() { return data; }
        @Override public String getLocalizedMsg() { return message; }
        @Override public String getMessage() { return message; }
        @Override public String getId() { return id; }

        @Override public Object getRawData() { return raw; }

        @Override
        public String toString() {
            return "IoTResponse{id=" + id + ", code=" + code + ", message=" + message + ", data=" + data + "}";
        }
    }
}
