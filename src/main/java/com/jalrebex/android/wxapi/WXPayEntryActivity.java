/*
 * Receives WeChat payment results through the shared API object and turns a pay response into a
 * PayEvent on EventBus, then closes the screen. The first launch intent is handed to the API in
 * initParms, and later launches of the running instance arrive through onNewIntent. Both routes
 * end in onResp. The presenter and view callbacks required by the MVP base class are present but
 * do nothing here.
 */
package com.jalrebex.android.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.aliyun.iot.ble.util.Log;
import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.wxpresenter.WXPayentryPresenter;
import com.talrezo.base.mvp.view.wxview.WXPayentryView;
import com.talrezo.bean.PayOrderBean;
import com.talrezo.event.PayEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信客户端回调activity示例
 */
public class WXPayEntryActivity extends BaseMvpMvpActivity<WXPayentryPresenter, WXPayentryView>
        implements WXPayentryView, IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * When no presenter is stored, a new one is built on every call and is not kept, so two calls
     * return different instances.
     */
    @Override
    public WXPayentryPresenter getPresenter() {
        if (presenter != null) {
            return presenter;
        } else {
            return new WXPayentryPresenter(this);
        }
    }

    /**
     * Replaces the stored intent so a later getIntent() sees the newest launch rather than the
     * first one, and hands the new intent to the API so its result reaches onResp.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        MainApplication.getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.e(TAG, "  baseReq   " + req.toString());
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.i(TAG, "   resp   " + resp.errCode + "      " + resp.errStr);
        // 5: WeChat pay command type
        if (resp.getType() == 5) {
            Log.d(TAG, "onPayFinish,errCode=" + resp.errCode);
            // Only pay responses are handled. Other response types are logged but leave the
            // activity open.
            PayEvent payEvent = new PayEvent();
            payEvent.setMsgTag(1);
            payEvent.setErrCode(resp.errCode);
            // A plain post, not sticky, reaches only subscribers registered at this moment; the
            // event carries tag 1 and WeChat's raw error code.
            EventBus.getDefault().post(payEvent);
            finish();
        }
    }

    /**
     * The view callbacks from WXPayentryView below are all left empty on this screen.
     */
    @Override
    public void getOrderMSGSuccess(PayOrderBean payOrderBean) {

    }

    @Override
    public void getOrderMSGFaile(String Msg) {

    }


    @Override
    public void closeSuccess() {

    }

    @Override
    public void closeFailed(String errorMsg) {

    }

    @Override
    public void initParms(Bundle parms) {
        // Dispatches the intent this activity was started with; intents for an already running
        // instance go through onNewIntent instead.
        MainApplication.getApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_payentry_main;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void doResume() {
    }

}
