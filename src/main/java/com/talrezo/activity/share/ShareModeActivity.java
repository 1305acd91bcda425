/*
 * Lets the user share the device passed in under the "dataBean" extra either as a QR code or with
 * a user found by phone number. The QR button starts a share-code request through IotRequestUtil
 * for the device's devNo, passing this activity along. createQRSuccess then takes the code from
 * mApp.qrKey, and showSQView turns it into a bitmap shown in a dialog. That dialog's save and
 * share handlers go through the presenter's permission request, which ends in
 * checkPermissionSuccess with a flag that picks saving or sharing. The phone button forwards the
 * same dataBean to SharePhoneActivity.
 */
package com.talrezo.activity.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.aliyun.iot.ble.util.Log;
import com.jalrebex.android.R;
import com.talrezo.activity.main.IotRequestUtil;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.ShareModePresenter;
import com.talrezo.base.mvp.view.ShareModeView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.ShareQRBean;
import com.talrezo.utils.AppUtils;
import com.talrezo.utils.FileUtil;
import com.talrezo.utils.ShareUtils;
import com.talrezo.utils.ToastUtil;
import com.talrezo.utils.qr.CodeCreator;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class ShareModeActivity extends BaseMvpMvpActivity<ShareModePresenter, ShareModeView> implements ShareModeView {




    /**
     * Device being shared, read from the launch bundle in initParms; its devNo keys both QR
     * requests in this class.
     */
    private DeviceInfoNewBean.DataBean dataBean;
    /**
     * PNG written by the most recent checkPermissionSuccess call.
     */
    private File file;

    @Override
    public void initParms(Bundle parms) {

        // Same "dataBean" key is used when forwarding to SharePhoneActivity, which reads it back
        // the same way.
        dataBean = (DeviceInfoNewBean.DataBean) parms.getSerializable("dataBean");


    }

    @Override
    public void initView(View view) {

        setTooBarTitle("分享");

    }

    @OnClick({R.id.share_mode_qr, R.id.share_mode_phone})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.share_mode_qr:
                // A new IotRequestUtil is built for each click, with this activity handed to the
                // request.
                IotRequestUtil mIotRequestUtil = new IotRequestUtil(ShareModeActivity.this);
                mIotRequestUtil.ucGenerateShareQrCode(TAG, dataBean.devNo,this);
                break;
            case R.id.share_mode_phone:
                // Forwards the device unchanged so the phone screen shares the same devNo.
                Intent intent = new Intent(ShareModeActivity.this, SharePhoneActivity.class);
                intent.putExtra("dataBean", dataBean);
                startActivity(intent);
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_share_mode;
    }

    @Override
    public void doBusiness(Context mContext) {


    }


    @Override
    public void doResume() {

    }


    @Override
    public ShareModePresenter getPresenter() {
        if (null == presenter) {
            presenter = new ShareModePresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Takes the code from mApp.qrKey rather than from an argument, so the key must already be
     * stored there when this runs.
     */
    public void createQRSuccess() {
        ShareQRBean shareQRBean = new ShareQRBean();
        shareQRBean.data = new ShareQRBean.DataBean();
        shareQRBean.data.shareCode = mApp.qrKey;
        showSQView(shareQRBean);
    }

    public void createQRFailed() {
        // Posted to the UI thread so it can be called from a non-UI callback.
        runOnUiThread(()-> ToastUtil.show(mContext,"创建二维码失败"));
    }

    /**
     * QR image last rendered by showSQView; checkPermissionSuccess saves this one, and while it is
     * null that method shows the failure toast instead.
     */
    private Bitmap bitmap;

    /**
     * Renders shareCode into a 300x300 QR bitmap, passing the app QR launcher image to
     * CodeCreator, and opens the dialog with three handlers: the first and third ask the presenter
     * for permission with true and false, the second closes the dialog and requests a new code.
     */
    public void showSQView(ShareQRBean shareQRBean) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This local shadows the field: it is only the image passed to CodeCreator, while
                // the field receives the QR result.
                Bitmap bitmap = BitmapFactory.decodeResource(ShareModeActivity.this.getResources(), R.mipmap.app_launcher_qr);
                ShareModeActivity.this.bitmap = CodeCreator.createQRCode(shareQRBean.data.shareCode, 300, 300, bitmap);
                showQRBarDialog(ShareModeActivity.this.bitmap, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // true makes checkPermissionSuccess only save the PNG and confirm it.
                        presenter.doOnRequestPermission(ShareModeActivity.this, true);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the current dialog, then requests a fresh code for the same
                        // device; an exception while building the request is only printed.
                        getDialog().dismiss();
                        try {
                            IotRequestUtil mIotRequestUtil = new IotRequestUtil(ShareModeActivity.this);
                            mIotRequestUtil.ucGenerateShareQrCode(TAG, dataBean.devNo,ShareModeActivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // false makes checkPermissionSuccess hand the saved file to the share
                        // sheet.
                        presenter.doOnRequestPermission(ShareModeActivity.this, false);
                    }
                });
            }
        });
    }

    @Override
    public void checkPermissionSuccess(boolean isLoadLocal) {
        // Without a rendered bitmap neither save nor share is attempted.
        if (null != bitmap) {
            // Saved under the fixed name qr.png in the album QR path whether the user saves or
            // shares; the share uses this same file.
            file = FileUtil.savePNG_After(bitmap, AppUtils.getAlbumQRPath(), "qr.png");
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));

            Log.e("qrDataSave", "   getAbsolutePath   " + file.getAbsolutePath() + isLoadLocal);
            // isLoadLocal false shares the saved path; true only confirms the save.
            if (!isLoadLocal) {
                // 分享图片
                ShareUtils.shareSingleImage(file.getAbsolutePath(), mContext);
            } else {
                showToast("保存本地成功");
            }
        } else {
            showToast("获取二维码失败");
        }
    }

    @Override
    public void checkPermissionFailed() {
        showToast("保存本地失败，请检查读写权限");
    }
}
