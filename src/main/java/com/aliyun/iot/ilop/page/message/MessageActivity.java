/*
 * Handles a tap on a push notification. On creation it logs whether push is initialised, opens
 * StartActivity with an empty message and closes itself. When a message intent arrives, it
 * forwards the notification body to AlarmMessageNotifi_Activity and closes.
 */
package com.aliyun.iot.ilop.page.message;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.sdk.android.push.PushInitStatus;
import com.aliyun.iot.ilop.demo.page.main.StartActivity;
import com.jalrebex.android.R;
import com.talrezo.activity.alarm.AlarmMessageNotifi_Activity;
import com.taobao.agoo.BaseNotifyClickActivity;

/**
 * 推送通知点击界面
 * 1.启动时直接跳转到启动界面
 * 2.收到消息时取出body 跳转到告警信息 查看具体信息
 *
 */
public class MessageActivity extends BaseNotifyClickActivity {
    private static final String TAG = "NotifyTestFirstActivity";

    private static final String PRE_NOTIFY = TAG + "容测试通知点击界面内： ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_text);


        Log.d(TAG, "onCreate isPushInit = " + PushInitStatus.getInstance().isInitPush);

        Intent intent = new Intent();
        intent.setClass(this, StartActivity.class);
        // An empty string rather than null, so StartActivity still finds a message extra.
        String message = "";
        intent.putExtra("message", message);
        this.startActivity(intent);
        // Finishing right after the start keeps this blank screen out of the back stack.
        this.finish();


    }

    @Override
    public void onMessage(final Intent intent) {
        // The work is posted to the main thread, so the start and finish run there whatever thread
        // delivers the message.
        runOnUiThread(() -> {
            // A null intent starts nothing; a missing body extra forwards null as the message.
            if(null != intent) {
                String msgBody = intent.getStringExtra("body");
                Log.d(TAG, "onMessage : " + msgBody);

                Intent intentMsg = new Intent();
                intentMsg.setClass(this, AlarmMessageNotifi_Activity.class);
                intentMsg.putExtra("message", msgBody);

                startActivity(intentMsg);
                finish();
            }
        });
    }
}
