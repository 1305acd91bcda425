package com.aliyun.iot.aep.sdk.apiclient;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import standin.IotCloud;

/**
 * Stand-in for the Aliyun IoT app SDK's API client. The request goes to the in-memory
 * standin.IotCloud when it is sent; the answer (or a failure when the cloud is unreachable) is
 * delivered later on the main looper.
 * <p>
 * The SDK answers on its own threads, so a callback that sends a request and then waits for its
 * answer (the home tab's room queries do) gets that answer meanwhile: here an answer to a request
 * sent from inside a callback is delivered on another thread if that callback sleeps or waits
 * before it returns, and on the main looper otherwise.
 */
public class IoTAPIClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    /** Whether the callback now running on the main looper has not yet returned; null when none runs. */
    private static AtomicBoolean running;

    public void send(IoTRequest request, IoTCallback callback) {
        IotCloud.Reply reply = IotCloud.get().handle(request.getPath(), request.getParams());
        if (callback == null) {
            return;
        }
        AtomicBoolean delivered = new AtomicBoolean();
        Runnable deliver = () -> {
            if (!delivered.compareAndSet(false, true)) {
                return;
            }
            if (reply == null) {
                callback.onFailure(request, new IOException("IoT cloud unreachable"));
            } else {
                callback.onResponse(request, new Response(request.getId(), reply));
            }
        };
        AtomicBoolean outer = Looper.myLooper() == Looper.getMainLooper() ? running : null;
        if (outer != null) {
            Thread caller = Thread.currentThread();
            Thread sdk = new Thread(() -> {
                while (outer.get() && !delivered.get()) {
                    Thread.State state = caller.getState();
                    if (state == Thread.State.TIMED_WAITING || state == Thread.State.WAITING) {
                        deliver.run();
                        return;
                    }
                    try {
                        Thread.sleep(2);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }, "IoTAPIClient-callback");
            sdk.setDaemon(true);
            sdk.start();
        }
        main.post(() -> {
            AtomicBoolean before = running;
            running = new AtomicBoolean(true);
            try {
                deliver.run();
            } finally {
                running.set(false);
                running = before;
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
