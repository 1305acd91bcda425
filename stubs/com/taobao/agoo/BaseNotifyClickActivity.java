package com.taobao.agoo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Taobao agoo push SDK's notification-click activity: when it is started with a
 * push payload (an intent with the extra "body"), it hands the intent to onMessage, after onCreate.
 */
public class BaseNotifyClickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("body")) {
            // onMessage runs on the main thread in this stub, while the agoo SDK calls it off the
            // main thread.
            new Handler(Looper.getMainLooper()).post(() -> onMessage(intent));
        }
    }

    public void onMessage(Intent intent) {
    }
}
