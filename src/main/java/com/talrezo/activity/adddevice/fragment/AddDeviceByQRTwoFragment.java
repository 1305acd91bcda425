/*
 * QR pairing step. seEncode draws a text as a 500×500 QR bitmap in an image view. The window is
 * raised to full brightness on each resume and set back on destroy to the value captured in
 * initView. The button posts MSG_EVENT_ADD_DEVICE_FOUR, and the notice dialog opened by
 * setDialogShow posts MSG_EVENT_ADD_DEVICE_THREE, both as sticky events.
 */
package com.talrezo.activity.adddevice.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.ble.util.Log;
import com.jalrebex.android.R;
import com.talrezo.base.mvp.fragment.BaseFragment;
import com.talrezo.common.dialog.DialogWhiteUtil;
import com.talrezo.common.view.CustomDialog;
import com.talrezo.common.view.XXFCompatButton;
import com.talrezo.event.AddDeviceApEvent;
import com.talrezo.utils.AudioUtil;
import com.talrezo.utils.qr.CodeCreator;
import com.utils.UtilsLog;

import org.greenrobot.eventbus.EventBus;

//扫描二维码
public class AddDeviceByQRTwoFragment  extends BaseFragment {
    private static final String TAG = "AddDeviceByQRTwoFragmen";
    @BindView(R.id.add_create_encode)
    AppCompatImageView add_create_encode;
    @BindView(R.id.xxf_start_config_for_qr)
    XXFCompatButton xxf_start_config_for_qr;

    private String ssid;
    private String pass;

    /**
     * Replaced by a new dialog on each setDialogShow call.
     */
    private Dialog dialogQR_;
    private CustomDialog NoticeDialog;
    private AudioUtil audioUtil;
    /**
     * Window brightness in the 0–1 scale, or a negative value meaning the user's preferred
     * brightness (the window default is -1).
     */
    private float defaultBrightness;

    public AddDeviceByQRTwoFragment(AudioUtil audioUtil) {
        this.audioUtil = audioUtil;
    }

    public AddDeviceByQRTwoFragment() {

    }

    /**
     * Posts MSG_EVENT_ADD_DEVICE_FOUR, which the host handles to go on from the QR screen.
     */
    @OnClick({R.id.xxf_start_config_for_qr})
    public void onViewClicked(View view) {
        // 防止重复点击
        setConcurrenceClick(view);

        switch (view.getId()) {

            case R.id.xxf_start_config_for_qr:
                UtilsLog.LOGE("onViewClicked: xxf_start_config_for_qr 1");
                AddDeviceApEvent addDeviceApEvent2 = new AddDeviceApEvent();
                addDeviceApEvent2.setMsgTag(AddDeviceApEvent.MSG_EVENT_ADD_DEVICE_FOUR);
                EventBus.getDefault().postSticky(addDeviceApEvent2);
                break;
            default:
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_add_device_qr_two;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    /**
     * 500 ms click lock, identical to the one in the AP step fragment.
     */
    public void setConcurrenceClick(final View but) {
        but.setClickable(false);
        but.postDelayed(new Runnable() {
            @Override
            public void run() {
                but.setClickable(true);
            }
        }, 500);
    }

    @Override
    public void initView(View view) {

        // Must be captured before onResume raises brightness, otherwise the saved value would
        // already be full brightness.
        defaultBrightness = getLight(mActivity);


    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void doResume() {

    }

    @Override
    public void onRefreshData() {

    }

    /**
     * The dialog cannot be closed by back, but a touch outside dismisses it without posting; only
     * its button posts MSG_EVENT_ADD_DEVICE_THREE.
     */
    private void initNoticeDialog() {

        // Each call builds a fresh dialog. The listener dismisses it before posting, so the host
        // receives the event with the dialog closed.
        dialogQR_ = DialogWhiteUtil.createDialogQR_(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogQR_ != null) {
                    dialogQR_.dismiss();
                    AddDeviceApEvent addDeviceApEvent = new AddDeviceApEvent();
                    addDeviceApEvent.setMsgTag(AddDeviceApEvent.MSG_EVENT_ADD_DEVICE_THREE);
                    EventBus.getDefault().postSticky(addDeviceApEvent);
                }
            }
        });
        // Back cannot close it; only the button or a touch outside can.
        dialogQR_.setCancelable(false);
        //设置点击外面是否消失
        dialogQR_.setCanceledOnTouchOutside(true);

        dialogQR_.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 255 maps to 1.0 in setLight, the window's full brightness.
        setLight(mActivity, 255);
        Log.e("jdoeYBLLLDATAFRAGMENT", "   44444   ");
    }

    /**
     * 设置当前activity亮度
     *
     * @param context    上下文
     * @param brightness 亮度值
     */
    private void setLight(Activity context, float brightness) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // Converts 0–255 to the window's 0–1 scale; for example, 128 becomes about 0.502.
        lp.screenBrightness = brightness * (1f / 255f);
        context.getWindow().setAttributes(lp);
    }

    public void seEncode(String encodeMsg) {
        // Closes the keyboard first so it does not cover the code image.
        hideSoftInput(mActivity);

        UtilsLog.LOGE(" encode = " + encodeMsg);


        // A null logo argument requests a plain code with no centre image.
        Bitmap bitmap = CodeCreator.createQRCode(encodeMsg, 500, 500, null);//logo
        //通过bitmap把这个生成图片显示在ImageView中
        add_create_encode.setImageBitmap(bitmap);
    }

    //获取当前亮度
    private float getLight(Activity context) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        float screenBrightness = lp.screenBrightness;
        return screenBrightness;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("jdoeYBLLLDATALIGHT", "    destory   ");

        // Scales the saved value back up so setLight restores it; for example, -1 becomes -255 and
        // then about -1 again.
        setLight(mActivity, defaultBrightness * 255f);
    }

    //关闭软键盘
    public void hideSoftInput(Activity activity) {
        // With no focused view or window token there is no keyboard to hide, so nothing is done.
        if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    /**
     * Each call shows a new notice dialog.
     */
    public void setDialogShow() {
        initNoticeDialog();
    }
}
