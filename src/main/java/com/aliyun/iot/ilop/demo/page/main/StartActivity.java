/*
 * Launch screen that asks for privacy consent on first run and otherwise sets up the SDK and sends
 * the user on. Every time it is created it resets a discovery preference, then reads
 * "is_first_launch" from the "config" preferences. If the flag is true, a consent dialog is shown.
 * Agreeing runs initSdk and clears the flag; declining kills the process. initSdk sets up the SDK
 * and, when the account agreement flag is set, analytics and crash reporting. It then opens
 * MainActivity for a logged-in user, or OALoginActivity otherwise, passing on the "message" extra.
 */
package com.aliyun.iot.ilop.demo.page.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import anet.channel.util.ALog;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.aliyun.iot.ble.util.Log;
import com.aliyun.iot.ilop.demo.SDKInitHelper;
import com.aliyun.iot.ilop.demo.page.login3rd.OALoginActivity;
import com.aliyun.iot.link.ui.component.LinkToast;
import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.activity.main.MainActivity;
import com.talrezo.common.AppConsts;
import com.talrezo.netlib.config.AccountConfig;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;
import com.utils.UtilsLog;

public class StartActivity extends Activity {

    private final static String TAG = "StartActivity";

	private MainApplication mApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_activity);

        // 重置discovery页的开关状态存储
        SharedPreferences discoverySp = getSharedPreferences("discovery_setting", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = discoverySp.edit();
        // This runs before the consent check, so the value is 0 whichever branch follows.
        edit.putInt("discovery_on", 0);
        edit.apply();

        // sp must be assigned before showPrivacyDialog, because the dialog's button listeners
        // write through it. A missing key defaults to true, so a fresh install shows the dialog.
        sp = getSharedPreferences("config", Context.MODE_PRIVATE);
        if (sp.getBoolean("is_first_launch", true)) {
            showPrivacyDialog();
        } else {
            initSdk();
        }
    }

    /**
     * Holds the "config" preferences. It is set in onCreate and read later by the dialog
     * listeners.
     */
    SharedPreferences sp;

    private void showPrivacyDialog() {
        View layout = View.inflate(this, R.layout.dialog_privacy, null);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tvPrivacyContent = dialog.getWindow().findViewById(R.id.tv_privacy_content);
        tvPrivacyContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // 处理第一段富文本
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.user_privacy_content));
        boolean find = true;
        int lastPos = -1;

        // 将成对"%"号之间的文字加粗，并删除"%"号
        while (find) {
            // Example "a%bc%d": startPos=1 and lastPos=4, so the span covers "%bc". After both
            // deletes the text is "abcd" and the span has shrunk to "bc". lastPos becomes 2, so
            // the next search starts at 'd'.
            int startPos = builder.toString().indexOf('%', lastPos + 1);
            if (startPos == -1) {
                find = false;
            } else {
                lastPos = builder.toString().indexOf('%', startPos + 1);
                // An unmatched '%' ends the loop and stays in the text without bold.
                if (lastPos == -1)
                    break;
                StyleSpan colorSpan = new StyleSpan(Typeface.BOLD);
                builder.setSpan(colorSpan, startPos, lastPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Delete the closing '%' first so startPos still points at the opening one.
                builder.delete(lastPos, lastPos + 1);
                builder.delete(startPos, startPos + 1);
                // With both marks gone the character after the bold run is at lastPos - 1, where
                // the next search (lastPos + 1) must start.
                lastPos -= 2;
            }
        }
        tvPrivacyContent.setText(builder);

        // 处理第二段富文本内容
        TextView tvPrivacyAgree = dialog.getWindow().findViewById(R.id.tv_privacy_agree);
        SpannableStringBuilder ssbAgree = new SpannableStringBuilder();
        ssbAgree.append(getString(R.string.user_privacy_agree));
        // The last four characters of the agree text are made underlined, clickable and blue. The
        // string needs at least four characters, otherwise the start index is negative and setSpan
        // throws.
        final int first_first = ssbAgree.length() - 4;
        final int first_last = ssbAgree.length();
        ssbAgree.setSpan(new UnderlineSpan(), first_first, first_last, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssbAgree.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                UtilsLog.LOGD("clickableSpan");
                Uri uri = Uri.parse(AppConsts.APP_PRIVACY);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(uri);
                // Opens AppConsts.APP_PRIVACY in whatever app handles ACTION_VIEW for that URI.
                startActivity(intent);
            }
        }, first_first, first_last, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssbAgree.setSpan(new ForegroundColorSpan(Color.BLUE), first_first, first_last, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvPrivacyAgree.setText(ssbAgree);
        // LinkMovementMethod is what passes touches to the ClickableSpan. The transparent
        // highlight hides the pressed-state colour.
        tvPrivacyAgree.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacyAgree.setHighlightColor(Color.TRANSPARENT);

        // 设置点击事件
        TextView tvAgree = dialog.getWindow().findViewById(R.id.btn_privacy_agree);
        tvAgree.setOnClickListener(v -> {
            // Closed here: this screen finishes soon after, and a dialog still showing then leaks
            // its window.
            dialog.dismiss();
            initSdk();
            // Once this is false, later launches skip the dialog and go straight to initSdk.
            sp.edit().putBoolean("is_first_launch", false).apply();
        });
        TextView tvDisagree = dialog.getWindow().findViewById(R.id.btn_privacy_disagree);
        tvDisagree.setOnClickListener(v -> {
            // Declining keeps the flag true so the dialog returns next launch. Killing the process
            // exits before initSdk runs.
            sp.edit().putBoolean("is_first_launch", true).apply();
            Process.killProcess(Process.myPid());
        });
        // Back presses and outside touches are both blocked, so only the two buttons close the
        // dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Sets log levels, initializes the SDK and registers with regToWx on the application. It then
     * routes by login state. It runs either straight from onCreate or from the agree button, so
     * the "message" extra comes from the intent that launched this screen.
     */
    private void initSdk() {
        Log.setLevel(4);
        ALog.setLevel(2);


        android.util.Log.d(TAG, "onCreate: SDKInitHelper.init(AApplication.getInstance());");
        SDKInitHelper.init(AApplication.getInstance());
        String message = getIntent().getStringExtra("message");
        android.util.Log.i(TAG, "LoginBusiness.isLogin():" + LoginBusiness.isLogin());
        android.util.Log.i(TAG, "message " + message);
        android.util.Log.i(TAG, "AccountConfig.getServiceAgreementPrivacy()" + AccountConfig.getServiceAgreementPrivacy());

        // With the agreement flag set, SDKInitHelper.init runs a second time, followed by the
        // analytics and crash-report setup.
        if (AccountConfig.getServiceAgreementPrivacy()) {
            SDKInitHelper.init(AApplication.getInstance());
            UMConfigure.setLogEnabled(true);
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "anzhi", UMConfigure.DEVICE_TYPE_PHONE, "");

            // The callback returns a fixed text that is attached to each crash report.
            UMCrash.registerUMCrashCallback(() -> "崩溃崩溃崩溃崩溃崩溃崩溃崩溃崩溃崩溃崩溃崩溃");
        }

        // The cast assumes the application context is a MainApplication; any other type throws
        // ClassCastException here.
        mApp = (MainApplication) MainApplication.getAppContext();
        mApp.regToWx();

        if (LoginBusiness.isLogin()) {
            // The logged-in user's info is cached on the application before MainActivity starts.
            mApp.userInfo = LoginBusiness.getUserInfo();
            Intent i = new Intent(this, MainActivity.class);

            i.putExtra("message", message);
            startActivity(i);
            finish();
            // Passing 0 for both animations removes the transition, so the switch from this screen
            // to MainActivity shows no animation.
            overridePendingTransition(0, 0);
        } else {
            startLogin(message);
        }

    }


    /**
     * Forwards the message to the login screen. It then finishes this activity 500 ms later
     * instead of at once.
     */
    private void startLogin(String message) {
        Intent intent = new Intent();
        intent.putExtra("message",message);
        intent.setClass(this, OALoginActivity.class);
        startActivity(intent);
        finishLater();
    }


    /**
     * Shows the restart toast, then kills the process 2000 ms later on the main-thread handler so
     * the toast has time to appear.
     */
    private void killProcess() {
        LinkToast.makeText(this, R.string.region_restart_confirm).show();
        ThreadPool.MainThreadHandler.getInstance().post(() -> Process.killProcess(Process.myPid()), 2000);
    }

    private void finishLater() {
        // The finish is posted to the main thread with a delay rather than called directly.
        ThreadPool.MainThreadHandler.getInstance().post(() -> finish(), 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
