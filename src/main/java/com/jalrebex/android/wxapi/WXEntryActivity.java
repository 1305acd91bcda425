/*
 * Receives WeChat's callbacks for a login request. The launching intent goes to the shared API
 * object, which calls back onResp. The result code there picks between a short toast and posting
 * the authorization code on EventBus, and each branch closes the activity.
 */
package com.jalrebex.android.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.aliyun.iot.ble.util.Log;
import com.talrezo.MainApplication;
import com.talrezo.event.WXEventBean;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // handleIntent parses the intent and calls onReq or onResp on this handler. No layout is
        // set, so the activity shows nothing of its own.
        MainApplication.getApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("YBLLLDATAINIT", "  baseResp   " + resp.toString());
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(WXEntryActivity.this, "授权出错", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(WXEntryActivity.this, "取消登录", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // The cast assumes a successful response arriving here is a SendAuth.Resp; its
                // code field carries the authorization code.
                String code = ((SendAuth.Resp) resp).code;
                Log.e("YBLLLDATAINIT", code);
                WXEventBean wxEventBean=new WXEventBean();
                wxEventBean.setMsgTag(0);
                wxEventBean.setCode(code);
                // A sticky post keeps the event inside EventBus, so a subscriber that registers
                // after this activity has finished still receives it.
                EventBus.getDefault().postSticky(wxEventBean);
                finish();
                break;
            default:
                finish();
                break;
        }
    }
}
