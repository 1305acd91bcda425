/*
 * Wraps MobileChannel for topic subscription and unsubscription, publishing, account unbinding and
 * downstream listener registration. The subscribe, unsubscribe, publish and unbind callbacks are
 * empty, so their outcomes are dropped. registerListener installs one process-wide downstream
 * listener, replacing the previous one, that acts on "/thing/status" messages. It parses each
 * message with Gson and finds the device in the application's deviceInfoNewBean whose devNo
 * contains the iotId. If the status time is newer than the one stored in SharedPreferences named
 * after that iotId, it saves the time, updates the device status and posts a sticky MsgEvent with
 * tag 1.
 */
package com.talrezo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.channel.core.base.AError;
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileConnectListener;
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileDownstreamListener;
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileRequestListener;
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileSubscrbieListener;
import com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel;
import com.aliyun.alink.linksdk.channel.mobile.api.MobileConnectState;
import com.aliyun.iot.aep.sdk.credential.listener.IoTTokenInvalidListener;
import com.google.gson.Gson;
import com.talrezo.MainApplication;
import com.talrezo.base.BaseActivityDialog;
import com.talrezo.bean.TopicThingStatusBean;
import com.talrezo.event.MsgEvent;
import com.utils.UtilsLog;

import org.greenrobot.eventbus.EventBus;

public class RequestRPCTopicUtil extends BaseActivityDialog {

    MainApplication mApp = (MainApplication) MainApplication.getInstance();

    public static boolean isShowLogoutDialog = false;

    /**
     * Kept so the next registerListener call can unregister it first, leaving at most one listener
     * from this class registered.
     */
    private static IMobileDownstreamListener sDownstreamListener;


    /**
     * 订阅主题
     *
     * @param method 主题
     */
    public static void subscriptionTopic(String method) {
        MobileChannel.getInstance().subscrbie(method, new IMobileSubscrbieListener() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailed(String s, AError aError) {

            }

            @Override
            public boolean needUISafety() {
                return false;
            }
        });
    }


    /**
     * 取消订阅
     *
     * @param method 主题
     */
    public static void cancelSubscription(String method) {
        MobileChannel.getInstance().unSubscrbie(method, new IMobileSubscrbieListener() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailed(String s, AError aError) {

            }

            @Override
            public boolean needUISafety() {
                return false;
            }
        });
    }
    public static void publishRequest(String method) {
        JSONObject params = new JSONObject();
        // The payload is always the fixed {"key":"value"}; only the topic varies.
        params.put("key", "value");
        MobileChannel.getInstance().ayncSendPublishRequest(method, params, new IMobileRequestListener() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailure(AError aError) {

            }
        });
    }

    public static void registerListener(Activity mActivity, IoTTokenInvalidListener ioTTokenInvalidListener) {
        // The application context is captured, so the static listener does not hold on to the
        // Activity.
        final Context appContext = mActivity.getApplicationContext();
        if (sDownstreamListener != null) {
            MobileChannel.getInstance().unRegisterDownstreamListener(sDownstreamListener);
        }
        sDownstreamListener = new IMobileDownstreamListener() {
            @Override
            public boolean shouldHandle(String downTopic) {
                // Accepts every downstream topic; onCommand does the filtering by method.
                return true;
            }

            @Override
            public void onCommand(String method, String data) {

                /**
                 * 设置设备在线离线状态
                 *
                 * /thing/status 设备状态topic
                 */
                if (!TextUtils.isEmpty(method) && "/thing/status".equals(method)) {
                    MainApplication application = (MainApplication) MainApplication.getInstance();
                    Gson topicGson = new Gson();
                    // Gson can return null, for instance for empty input, hence the null and iotId
                    // checks below.
                    TopicThingStatusBean topicThingStatusBean = topicGson.fromJson(data.toString(), TopicThingStatusBean.class);
                    if (topicThingStatusBean != null && !TextUtils.isEmpty(topicThingStatusBean.iotId)) {
                        UtilsLog.LOGE(" topicThingStatusBean = " + topicThingStatusBean.toString());
                        // Requires deviceInfoNewBean and its data list to be non-null when a
                        // status message arrives.
                        for (int i = 0; i < application.deviceInfoNewBean.data.size(); i++) {
                            // Matching uses substring containment, so a devNo that merely includes
                            // the iotId counts as a match.
                            if (application.deviceInfoNewBean.data.get(i).devNo.contains(topicThingStatusBean.iotId)) {
                                SharedPreferences sharedPreferences = appContext.getSharedPreferences(topicThingStatusBean.iotId, Context.MODE_PRIVATE);
                                // With nothing stored the default is 0, so time 5 is accepted and
                                // saved. A later message with time 3, or 5 again, is then ignored,
                                // and an out-of-order message cannot overwrite a newer status.
                                if (topicThingStatusBean.status.time > sharedPreferences.getLong("online_time", 0)) {
                                    sharedPreferences.edit()
                                            .putLong("online_time", topicThingStatusBean.status.time)
                                            .apply();
                                    application.deviceInfoNewBean.data.get(i).status = topicThingStatusBean.status.value;
                                    MsgEvent msgEvent = new MsgEvent();
                                    msgEvent.setMsgTag(1);
                                    // Sticky, so subscribers that register later still receive the
                                    // latest tag-1 event.
                                    EventBus.getDefault().postSticky(msgEvent);
                                }

                                // Stops at the first matching device even when its update was
                                // skipped as stale.
                                break;
                            }
                        }
                    }
                }
            }
        };
        MobileChannel.getInstance().registerDownstreamListener(true, sDownstreamListener);

        MobileChannel.getInstance().unRegisterConnectListener(new IMobileConnectListener() {
            @Override
            public void onConnectStateChange(MobileConnectState state) {
                UtilsLog.LOGE("通道状态变化，mobileConnectState=" + state);
            }
        });

        //从注册了监听开始，如果连接状态有变化，就会收到回调。
        MobileChannel.getInstance().registerConnectListener(true, new IMobileConnectListener() {
            @Override
            public void onConnectStateChange(MobileConnectState state) {
                UtilsLog.LOGE("通道状态变化，state=" + state);
            }
        });

        UtilsLog.LOGE(" registerListener  ------------> end");
    }

    public static void unBindAccount() {
        // Success and failure are both ignored, so callers learn nothing about the unbinding
        // result.
        MobileChannel.getInstance().unBindAccount(new IMobileRequestListener() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailure(AError aError) {

            }
        });
    }

}
