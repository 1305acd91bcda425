package com.aliyun.alink.linksdk.channel.mobile.api;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.IotCloud;

/**
 * Stand-in for the Aliyun link SDK's mobile channel (the app's push channel to the IoT cloud).
 * It keeps subscriptions and listeners; messages standin.IotCloud pushes down (such as
 * "/thing/status") reach the downstream listeners on the main looper. The connection never
 * changes state here, so connect listeners are only kept.
 */
public class MobileChannel {
    private static final MobileChannel INSTANCE = new MobileChannel();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<String> topics = new LinkedHashSet<>();
    private final List<IMobileDownstreamListener> downstream = new CopyOnWriteArrayList<>();
    private final List<IMobileConnectListener> connect = new CopyOnWriteArrayList<>();

    private MobileChannel() {
        IotCloud.get().addDownstream((topic, data) -> main.post(() -> {
            for (IMobileDownstreamListener l : downstream) {
                if (l.shouldHandle(topic)) {
                    l.onCommand(topic, data);
                }
            }
        }));
    }

    public static MobileChannel getInstance() {
        return INSTANCE;
    }

    /**
     * Every subscription is reported as a success on the main looper; the SDK's channel subscribes
     * with the cloud and can report onFailed.
     */
    public void subscrbie(String topic, IMobileSubscrbieListener listener) {
        synchronized (topics) {
            topics.add(topic);
        }
        main.post(() -> listener.onSuccess(topic));
    }

    public void unSubscrbie(String topic, IMobileSubscrbieListener listener) {
        synchronized (topics) {
            topics.remove(topic);
        }
        main.post(() -> listener.onSuccess(topic));
    }

    /**
     * The topic and params are ignored and success with "{}" always follows, while the SDK's
     * channel publishes the request to the cloud.
     */
    public void ayncSendPublishRequest(String topic, Object params, IMobileRequestListener listener) {
        main.post(() -> listener.onSuccess("{}"));
    }

    public void registerDownstreamListener(boolean needUiThread, IMobileDownstreamListener listener) {
        downstream.add(listener);
    }

    public void unRegisterDownstreamListener(IMobileDownstreamListener listener) {
        downstream.remove(listener);
    }

    public void registerConnectListener(boolean needUiThread, IMobileConnectListener listener) {
        connect.add(listener);
    }

    public void unRegisterConnectListener(IMobileConnectListener listener) {
        connect.remove(listener);
    }

    /**
     * Always reports success with "{}" without unbinding anything, while the SDK unbinds the
     * account from the channel.
     */
    public void unBindAccount(IMobileRequestListener listener) {
        main.post(() -> listener.onSuccess("{}"));
    }
}
