/*
 * Shows a QR code for sharing one device. The device comes from the launching intent and goes to
 * the presenter, which answers through showSQView with a share code or through showFailed with a
 * message. The share code is drawn as a QR image, with the app launcher icon passed in as a logo,
 * and shown in the image view. The recreate button sends the same device through the same request
 * again.
 */
package com.talrezo.activity.device;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.ble.util.Log;
import com.bumptech.glide.Glide;
import com.jalrebex.android.R;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.ShareInvitePresenter;
import com.talrezo.base.mvp.view.ShareInviteView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.ShareQRBean;
import com.talrezo.common.view.XXFCompatButton;
import com.talrezo.utils.FileUtil;
import com.talrezo.utils.SQViewUtils;
import com.talrezo.utils.ToastUtil;

import org.json.JSONException;

/**
 * 分享
 */
public class ShareInviteActivity extends BaseMvpMvpActivity<ShareInvitePresenter, ShareInviteView> implements ShareInviteView {

    @BindView(R.id.share_invite_recreate)
    XXFCompatButton mRecreateQrBtn;
    /**
     * Set once in initParms and reused by the recreate button, so both requests are for the same
     * device.
     */
    DeviceInfoNewBean.DataBean item;
    @BindView(R.id.share_invite_qr)
    ImageView qrContainer;

    @Override
    public void initParms(Bundle parms) {
        // Expects a serializable DeviceInfoNewBean.DataBean stored under the key "device" in the
        // launching intent.
        item = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
        Log.i(TAG, "  item   " + item.toString());
        try {
            // The QR request is started here, before the view is set up, and its result arrives
            // later through showSQView or showFailed.
            presenter.createNewQR(item);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView(View mContentView) {
        setTooBarTitle("二维码分享");
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_share_invite;
    }

    @Override
    public void doResume() {

    }

    @Override
    public ShareInvitePresenter getPresenter() {
        // Reuses the presenter that already exists and builds a new one bound to this view only
        // when there is none yet.
        if (presenter != null) {
            return presenter;
        }
        return new ShareInvitePresenter(this);
    }

    @Override
    public void showSQView(ShareQRBean shareQRBean) {
        // The presenter may call back from a worker thread, so loading is dismissed and the views
        // are touched only on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                // The launcher icon is scaled to 200 by 200 pixels and handed to the QR builder as
                // its logo.
                Bitmap logoBitmap = FileUtil.NinePatch2Bitmap(ShareInviteActivity.this, R.mipmap.app_launcher, 200, 200);
                Bitmap Bitmap = SQViewUtils.create2DCodeBitmap(ShareInviteActivity.this, shareQRBean.data.shareCode, logoBitmap);
                Glide.with(ShareInviteActivity.this).load(Bitmap).into(qrContainer);
            }
        });



    }

    @Override
    public void showFailed(String msg) {
        ToastUtil.show(ShareInviteActivity.this, msg);
    }

    @OnClick({R.id.share_invite_recreate})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        switch (view.getId()) {
            case R.id.share_invite_recreate:
                try {
                    // Sends the same device again, so the presenter issues a new share code for
                    // it.
                    presenter.createNewQR(item);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

}
