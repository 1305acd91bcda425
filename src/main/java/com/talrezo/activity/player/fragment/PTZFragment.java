/*
 * Runs a camera pan-tilt-zoom control panel. The direction pad, zoom, focus and auto-scan views
 * send start commands to PTZPresenter when pressed and stop commands when released. Each command
 * uses the current speed in currentYTSpeed, which is set by the seek bar or by a speed reported to
 * setSpeedSuccess. The independent-trace button waits for parameters delivered to
 * getPMdetctParamSuccess, flips one flag, sends the whole parameter object back through setParam,
 * and fetches it again after success. The capability bean and the device admin flag decide which
 * controls are visible.
 */
package com.talrezo.activity.player.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.ble.util.Log;
import com.jalrebex.android.R;
import com.talrezo.base.mvp.fragment.BaseMVPCardFragment;
import com.talrezo.base.mvp.presenter.PTZPresenter;
import com.talrezo.base.mvp.view.PTZView;
import com.talrezo.bean.AblityScanBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.PTZMoveSpeedBean;
import com.talrezo.bean.SettingAlarmMsgBean;
import com.talrezo.event.PlayEvent;
import com.talrezo.utils.ToastUtil;
import com.utils.UtilsLog;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;

public class PTZFragment extends BaseMVPCardFragment<PTZPresenter, PTZView> implements PTZView {
    /**
     * Upper bound of the speed seek bar. Progress values 0 and 1 both become speed 1 in the
     * listener, so speeds run from 1 to 10.
     */
    private static final int ptzProBarMax= 10;

    private String TAG = "PTZFragment";
    @BindView(R.id.ptz_seekbar)
    SeekBar ptzSeekBar;
    @BindView(R.id.ptz_speed_tv)
    TextView ptzSpeedStrTV;
    @BindView(R.id.ptz_speed)
    TextView ptzSpeedTV;//速度
    @BindView(R.id.btn_ptz_point_add_main)
    Button btn_ptz_point_add_main;
    @BindView(R.id.rl_auto_img)
    RelativeLayout rl_auto_img;
    @BindView(R.id.rl_zoom_reduce)
    RelativeLayout rl_zoom_reduce;
    @BindView(R.id.rl_zoom_add)
    RelativeLayout rl_zoom_add;
    @BindView(R.id.rl_zoom_out_btn)
    RelativeLayout rl_zoom_out_btn;
    @BindView(R.id.rl_zoom_in_btn)
    RelativeLayout rl_zoom_in_btn;
    //独立云台
    @BindView(R.id.tv_ptz_man)
    TextView tv_ptz_man;

    @BindView(R.id.focus_layout)
    RelativeLayout focus_layout;//聚焦布局
    @BindView(R.id.zoom_layout)
    RelativeLayout zoom_layout;//变倍布局

    @BindView(R.id.up_img)
    ImageView upImg;//云台上
    @BindView(R.id.down_img)
    ImageView downImg;//云台下
    @BindView(R.id.left_img)
    ImageView leftImg;//云台左
    @BindView(R.id.right_img)
    ImageView rightImg;//云台右
    @BindView(R.id.auto_img)
    ImageView autoImg;//云台自动巡航
    @BindView(R.id.zoom_add)
    ImageView zoom_add;//云台放大
    @BindView(R.id.zoom_reduce)
    ImageView zoom_reduce;//云台缩小
    @BindView(R.id.zoom_in_btn)
    ImageView zoom_in_btn;//变焦放大
    @BindView(R.id.zoom_out_btn)
    ImageView zoom_out_btn;//变焦缩小

    @BindView(R.id.ll_ptz_pdetect)
    RelativeLayout ll_ptz_pdetect;


    @BindView(R.id.layout_ptz_loading)
    FrameLayout layout_ptz_loading;//加载布局

    private String iotId;
    /**
     * A single Handler shared by every instance. Touch callbacks post presenter calls to it
     * instead of calling the presenter directly inside onTouch.
     */
    private static Handler handler = new Handler();
    private PTZPointFragment ptzPointFragment;
    private DeviceInfoNewBean.DataBean dataBean;
    private AblityScanBean ablityScanBean;
    /**
     * Speed read by every button press at the moment of the press. It is set from the seek bar
     * listener and from setSpeedSuccess. It starts at 0 and becomes 4 once initView calls
     * setProgress(4).
     */
    private int currentYTSpeed = 0;

    public PTZFragment(){

    }
    /**
     * Takes the device identifier from dataBean1.devNo, so dataBean1 must not be null. The
     * no-argument constructor leaves iotId, dataBean, ptzPointFragment and ablityScanBean null,
     * and later code checks only the two beans for null.
     */
    public PTZFragment(DeviceInfoNewBean.DataBean dataBean1,
                        PTZPointFragment ptzPointFragment1,AblityScanBean ablityScanBean1){
        this.iotId = dataBean1.devNo;//iotid
        dataBean = dataBean1;
        ptzPointFragment = ptzPointFragment1;
        this.ablityScanBean = ablityScanBean1;
    }

    //防止布局重复点击
    public void setConcurrenceClick(final View but) {
        // Disables clicks on the view straight away and re-enables them 500 ms later with a
        // runnable posted to that view's own queue. Two taps within that window register as one.
        but.setClickable(false);
        but.postDelayed(new Runnable() {
            @Override
            public void run() {
                but.setClickable(true);
            }
        }, 500);
    }
    @Override
    public int bindLayout() {
        return R.layout.ptz_main_fragment;
    }

    @Override
    public <T extends SupportActivity> T getSelfActivity() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void showLoadingTime(Object mes, boolean time) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void toastShow(Object mes) {

    }

    @Override
    public void showTipDiagle(Object mes) {

    }

    /**
     * Reuses the presenter the base class already holds. Otherwise it builds a new presenter from
     * mActivity and the current iotId, so that id must be set before the base class asks for a
     * presenter.
     */
    @Override
    public PTZPresenter getPresenter() {
        if(super.presenter!=null){
            return super.presenter;
        }
        return new PTZPresenter(mActivity,iotId);
    }

    @Override
    public void doBusiness(Context mContext) {

    }
    /**
     * Last detection and alarm parameters stored by getPMdetctParamSuccess. The tv_ptz_man toggle
     * does nothing until this is non-null.
     */
    private SettingAlarmMsgBean settingPAlarmMsgBean;

    @OnClick({R.id.auto_img, R.id.btn_ptz_point_add_main, R.id.rl_auto_img})
    public void onViewClicked(View view) {
        Log.e(TAG,"   view   "+view.getId());
        // Both auto views start scanning through the same presenter call. The point-add button
        // asks ptzPointFragment for a snapshot and shows the loading overlay; hidePTZLoading hides
        // it again.
        switch (view.getId()) {
            case R.id.auto_img:
            case R.id.rl_auto_img:
                presenter.setptzScanStart(iotId);
                break;

            case R.id.btn_ptz_point_add_main:
                ptzPointFragment.snapShot();
                layout_ptz_loading.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void doResume() {

    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void initView(View view) {
        // Two startup requests are sent before any listener is attached: one for detection
        // parameters, which the toggle below needs, and one for the movement state.
        presenter.getDetectParam(iotId);

        presenter.setMoveStat(iotId);

        // Every control gets its own touch listener instance. The listener keeps no fields, and
        // all decisions come from the view id and the shared currentYTSpeed.
        upImg.setOnTouchListener(new PTZLongClickListener());
        downImg.setOnTouchListener(new PTZLongClickListener());
        leftImg.setOnTouchListener(new PTZLongClickListener());
        rightImg.setOnTouchListener(new PTZLongClickListener());
        autoImg.setOnTouchListener(new PTZLongClickListener());
        rl_zoom_reduce.setOnTouchListener(new PTZLongClickListener());
        rl_zoom_add.setOnTouchListener(new PTZLongClickListener());
        rl_zoom_out_btn.setOnTouchListener(new PTZLongClickListener());
        rl_zoom_in_btn.setOnTouchListener(new PTZLongClickListener());
        rl_auto_img.setOnTouchListener(new PTZLongClickListener());
        zoom_reduce.setOnTouchListener(new PTZLongClickListener());
        zoom_add.setOnTouchListener(new PTZLongClickListener());
        zoom_out_btn.setOnTouchListener(new PTZLongClickListener());
        zoom_in_btn.setOnTouchListener(new PTZLongClickListener());
        // The listener is attached before setMax and setProgress. Moving the bar from its default
        // 0 to 4 therefore fires onProgressChanged, which sets currentYTSpeed to 4 and fills in
        // the speed label.
        ptzSeekBar.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
        ptzSeekBar.setMax(ptzProBarMax);
        ptzSeekBar.setProgress(4);



        // Zoom and focus rows are shown only when the capability bean exists and reports
        // bAFSupport. In every other case, including a null bean, they are hidden.
        if(ablityScanBean != null && ablityScanBean.result.bAFSupport){
            zoom_layout.setVisibility(View.VISIBLE);
            focus_layout.setVisibility(View.VISIBLE);
        }else {
            zoom_layout.setVisibility(View.GONE);
            focus_layout.setVisibility(View.GONE);
        }

        // The independent-trace button is made visible only for an admin on a device with
        // bPtzSupport. Otherwise its visibility is left as the layout declares it.
        if(dataBean != null && ablityScanBean != null && dataBean.isAdmin && ablityScanBean.result.bPtzSupport){
            tv_ptz_man.setVisibility(View.VISIBLE);
        }

        tv_ptz_man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before the parameters arrive are ignored. After that, each click shows
                // the loading overlay until setParamSuccess or setParamFailed hides it.
                if (settingPAlarmMsgBean != null) {
                    layout_ptz_loading.setVisibility(View.VISIBLE);
                    // The flag is flipped in the stored bean before sending, and the whole result
                    // object is serialized with fastjson. For example, false becomes true and all
                    // other fields are sent unchanged.
                    settingPAlarmMsgBean.result.bIndependentTrace = !settingPAlarmMsgBean.result.bIndependentTrace;
                    String paramStr = JSON.toJSONString(settingPAlarmMsgBean.result);
                    presenter.setParam(iotId, paramStr);
                }
            }
        });
    }

    /**
     * A click-based variant of the controls. It changes a button's background to the pressed
     * image, sends a single start-and-stop pair for zoom or focus, and then resets every
     * background to normal before returning, so the pressed image never stays.
     */
    private class PTZClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            try {
                // Blocks the calling thread for 200 ms before handling the click. Interruption is
                // rethrown unchecked and escapes the outer catch below.
                Thread.sleep(200);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            try {
                int cmd;
                boolean ptzClick = false;
                int ptzspeed = currentYTSpeed;
                switch (view.getId()) {
                    case R.id.up_img:
                        upImg.setBackgroundResource(R.mipmap.icon_multi_yt_down_pressed);
                        break;
                    case R.id.down_img:
                        downImg.setBackgroundResource(R.mipmap.icon_multi_yt_up_pressed);
                        break;
                    case R.id.left_img:
                        leftImg.setBackgroundResource(R.mipmap.icon_multi_yt_right_pressed);
                        break;
                    case R.id.right_img:
                        rightImg.setBackgroundResource(R.mipmap.icon_multi_yt_left_pressed);
                        break;
                    case R.id.auto_img:
                    case R.id.rl_auto_img:
                        autoImg.setBackgroundResource(R.mipmap.bg_multi_yt_middle_press);
                        ptzClick = true;
                        break;
                    case R.id.zoom_reduce:
                    case R.id.rl_zoom_reduce:
                        // Zoom out uses the negated speed and zoom in the positive speed. Movement
                        // is stopped right away, so one click gives a short zoom step.
                        presenter.PTZActionControl(0,0,-ptzspeed);
                        UtilsLog.LOGE("点击了按钮--变倍请求 -   ----------------------");
                        presenter.ptzMoveStop();
                        zoom_reduce.setBackgroundResource(R.mipmap.icon_multi_yt_reduce_pressed_);
                        break;
                    case R.id.zoom_add:
                    case R.id.rl_zoom_add:
                        presenter.PTZActionControl(0,0,ptzspeed);
                        UtilsLog.LOGE("点击了按钮--变倍请求 +   -----------------------");
                        presenter.ptzMoveStop();
                        zoom_add.setBackgroundResource(R.mipmap.icon_multi_yt_add_pressed_);
                        break;
                    case R.id.zoom_out_btn:
                    case R.id.rl_zoom_out_btn:
                        // Focus buttons use a fixed magnitude of 254 on both axes, positive for
                        // one button and negative for the other, independent of currentYTSpeed.
                        cmd = 254;
                        UtilsLog.LOGE("点击了按钮--变焦请求 -   -----------------------");
                        presenter.ptzFocusStart(cmd,cmd);
                        presenter.ptzFocusStop();
                        zoom_out_btn.setBackgroundResource(R.mipmap.icon_multi_yt_reduce_pressed_);
                        break;
                    case R.id.zoom_in_btn:
                    case R.id.rl_zoom_in_btn:
                        cmd = 254;
                        UtilsLog.LOGE("点击了按钮--变焦请求 +   ----------------------");
                        presenter.ptzFocusStart(-cmd,-cmd);
                        presenter.ptzFocusStop();
                        zoom_in_btn.setBackgroundResource(R.mipmap.icon_multi_yt_add_pressed_);
                        break;
                }
                // Only the auto buttons start scanning. Direction buttons only change their images
                // and send nothing from this listener.
                if(ptzClick){
                    presenter.setptzScanStart(iotId);
                }

                upImg.setBackgroundResource(R.mipmap.icon_multi_yt_down_normal);
                downImg.setBackgroundResource(R.mipmap.icon_multi_yt_up_normal);
                leftImg.setBackgroundResource(R.mipmap.icon_multi_yt_right_normal);
                rightImg.setBackgroundResource(R.mipmap.icon_multi_yt_left_normal);
                autoImg.setBackgroundResource(R.mipmap.ic_ptz_auto_normal);
                zoom_add.setBackgroundResource(R.mipmap.icon_multi_yt_add_normal);
                zoom_reduce.setBackgroundResource(R.mipmap.icon_multi_yt_reduce_normal);
                zoom_in_btn.setBackgroundResource(R.mipmap.icon_multi_yt_add_normal);
                zoom_out_btn.setBackgroundResource(R.mipmap.icon_multi_yt_reduce_normal);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    //长按listener
    private class PTZLongClickListener implements View.OnTouchListener {
        /**
         * Splits each gesture into a start command on ACTION_DOWN and a stop command on ACTION_UP
         * or ACTION_CANCEL. Other actions, such as moves, are ignored. Exceptions are logged, and
         * the touch is still reported as handled.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            try {
                int cmdX = 0;
                int cmdY = 0;
                int cmdZoom = 0;
                boolean mFocus = false;
                boolean ptzClick = false;
                int ptzspeed = currentYTSpeed;
                Log.e(TAG,"   action  ACTION_DOWN "+action);
                // Only one value is set, chosen by view id. Direction buttons set cmdX or cmdY,
                // zoom buttons set cmdZoom, and focus buttons set both axes to plus or minus 254
                // and mark mFocus.
                if (action == MotionEvent.ACTION_DOWN) {
                    switch (v.getId()) {
                        case R.id.auto_img:
                        case R.id.rl_auto_img:
                            autoImg.setBackgroundResource(R.mipmap.bg_multi_yt_middle_press);
                            ptzClick = true;
                            break;
                        case R.id.up_img:
                            // Up and left store positive values, which are negated when sent. With
                            // speed 4, up sends (0, -4, 0), left sends (-4, 0, 0), and zoom add
                            // sends (0, 0, 4), because zoom is not negated.
                            cmdY = ptzspeed;
                            upImg.setBackgroundResource(R.mipmap.icon_multi_yt_down_pressed);
                            break;
                        case R.id.down_img:
                            cmdY = -ptzspeed;
                            downImg.setBackgroundResource(R.mipmap.icon_multi_yt_up_pressed);
                            break;
                        case R.id.left_img:
                            cmdX = ptzspeed;
                            leftImg.setBackgroundResource(R.mipmap.icon_multi_yt_right_pressed);
                            break;
                        case R.id.right_img:
                            cmdX = -ptzspeed;
                            rightImg.setBackgroundResource(R.mipmap.icon_multi_yt_left_pressed);
                            break;
                        case R.id.zoom_reduce:
                        case R.id.rl_zoom_reduce:
                            cmdZoom = -ptzspeed;
                            zoom_reduce.setBackgroundResource(R.mipmap.icon_multi_yt_reduce_pressed_);
                            break;
                        case R.id.zoom_add:
                        case R.id.rl_zoom_add:
                            cmdZoom = ptzspeed;
                            zoom_add.setBackgroundResource(R.mipmap.icon_multi_yt_add_pressed_);
                            break;
                        case R.id.zoom_out_btn:
                        case R.id.rl_zoom_out_btn:
                            mFocus = true;
                            cmdX = 254;
                            cmdY = 254;
                            zoom_out_btn.setBackgroundResource(R.mipmap.icon_multi_yt_reduce_pressed_);
                            break;
                        case R.id.zoom_in_btn:
                        case R.id.rl_zoom_in_btn:
                            mFocus = true;
                            cmdX = -254;
                            cmdY = -254;
                            zoom_in_btn.setBackgroundResource(R.mipmap.icon_multi_yt_add_pressed_);
                            break;
                    }
                    // These final copies exist because the lambda can only capture effectively
                    // final locals, and the switch above reassigns cmdX, cmdY, cmdZoom, mFocus and
                    // ptzClick.
                    boolean finalPtzClick = ptzClick;
                    int finalCmdX = cmdX;
                    int finalCmdY = cmdY;
                    int finalCmdZoom = cmdZoom;
                    boolean finalMFocus = mFocus;
                    // The auto buttons take the scan branch. Focus buttons call ptzFocusStart with
                    // the raw values, and all other buttons go through PTZActionControl.
                    handler.post(() -> {
                        if(!finalPtzClick){
                            Log.e(TAG,"cmd1="+0);
                            //聚焦
                            if(finalMFocus){
                                Log.e(TAG,"mFi="+finalCmdX+"   "+finalCmdY);
                                presenter.ptzFocusStart(finalCmdX,finalCmdY);
                            }else {
                                Log.e(TAG,"mUp="+finalCmdX+"   "+finalCmdY+"   "+finalCmdZoom);
                                presenter.PTZActionControl(-finalCmdX, -finalCmdY,finalCmdZoom);
                            }
                        }else {
                            presenter.setptzScanStart(iotId);
                        }
                    });
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    // Restores the normal image for the released view. mFocus is set again here
                    // because the down-time value belonged to a different call and is not kept.
                    Log.e(TAG,"   action  ACTION_UP "+action);
                    switch (v.getId()) {
                        case R.id.up_img:
                            upImg.setBackgroundResource(R.mipmap.icon_multi_yt_down_normal);
                            break;
                        case R.id.down_img:
                            downImg.setBackgroundResource(R.mipmap.icon_multi_yt_up_normal);
                            break;
                        case R.id.left_img:
                            leftImg.setBackgroundResource(R.mipmap.icon_multi_yt_right_normal);
                            break;
                        case R.id.right_img:
                            rightImg.setBackgroundResource(R.mipmap.icon_multi_yt_left_normal);
                            break;
                        case R.id.zoom_reduce:
                        case R.id.rl_zoom_reduce:
                            zoom_reduce.setBackgroundResource(R.mipmap.icon_multi_yt_reduce_normal);
                            break;
                        case R.id.zoom_add:
                        case R.id.rl_zoom_add:
                            zoom_add.setBackgroundResource(R.mipmap.icon_multi_yt_add_normal);
                            break;

                        case R.id.zoom_out_btn:
                        case R.id.rl_zoom_out_btn:
                            mFocus = true;
                            zoom_out_btn.setBackgroundResource(R.mipmap.icon_multi_yt_reduce_normal);
                            break;
                        case R.id.zoom_in_btn:
                        case R.id.rl_zoom_in_btn:
                            mFocus = true;
                            zoom_in_btn.setBackgroundResource(R.mipmap.icon_multi_yt_add_normal);
                            break;
                        case R.id.auto_img:
                        case R.id.rl_auto_img:
                            autoImg.setBackgroundResource(R.mipmap.ic_ptz_auto_normal);
                            break;
                    }
                    boolean finalMFocus = mFocus;
                    // Focus buttons send ptzFocusStop on release. Every other view, including the
                    // auto buttons, sends ptzMoveStop.
                    handler.post(() -> {
                        if (!finalMFocus) {
                            presenter.ptzMoveStop();
                        } else {
                            presenter.ptzFocusStop();
                        }
                    });
                }
            } catch (Exception e) {
                UtilsLog.LOGE("PTZ button exception : " + e);
                e.printStackTrace();
            }
            // Returning true on ACTION_DOWN consumes the gesture, which makes sure the matching
            // ACTION_UP or ACTION_CANCEL is delivered to this same listener.
            return true;
        }
    }

    // 修改云台速度
    SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            Log.e(TAG,"   currentProgress   "+progress);
            // Values 0 and 1 both become speed 1 for the command speed and the label, while the
            // bar itself may still show 0. For example, dragging to 0 sets currentYTSpeed to 1 and
            // shows "1".
            if (progress <= 1) {
                progress = 1;
            }
            try {
                currentYTSpeed = progress;
                ptzSpeedTV.setText("" + progress);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };
    /**
     * Public entry for hiding the overlay shown by the point-add button. It does nothing once the
     * activity is finishing and otherwise switches to the UI thread.
     */
    public void hidePTZLoading(){
        if(!mActivity.isFinishing()){
            mActivity.runOnUiThread(() -> layout_ptz_loading.setVisibility(View.GONE));
        }
    }


    @Override
    public void scanSuccess() {

    }

    @Override
    public void scanFailed(String mgs) {

    }


    /**
     * Applies a speed reported by the device on the UI thread. A null bean or a null result is
     * ignored.
     */
    @Override
    public void setSpeedSuccess(PTZMoveSpeedBean ptzMoveSpeedBean1) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(ptzMoveSpeedBean1 != null && ptzMoveSpeedBean1.result != null){
                    currentYTSpeed = ptzMoveSpeedBean1.result.movespeed;
                    // setProgress clamps the value to 0 through 10. If the bar position changes,
                    // the seek bar listener runs and overwrites currentYTSpeed with the clamped
                    // value. For example, with the bar at 4 and movespeed 0, the bar moves to 0
                    // and the speed ends up as 1.
                    ptzSeekBar.setProgress(ptzMoveSpeedBean1.result.movespeed);
                    PlayEvent playEvent = new PlayEvent();
                    playEvent.setMovespeed(ptzMoveSpeedBean1.result.movespeed);
                    playEvent.setMsgTag(PlayEvent.MSG_PTZ_EVENT);
                    // Posted sticky with MSG_PTZ_EVENT so subscribers registering after this call
                    // still receive the current speed.
                    EventBus.getDefault().postSticky(playEvent);
                }
            }
        });
    }

    @Override
    public void setSpeedFailed(String mgs) {
        ToastUtil.show(mActivity, "获取云台速度失败");
    }

    @Override
    public void getMdetctParamFailed(String mgs) {
        ToastUtil.show(mActivity,mgs);
    }

    @Override
    public void getPMdetctParamSuccess(SettingAlarmMsgBean settingPAlarmMsgBean1) {
        // The bean is stored before the finishing check, so the toggle can use it even when the
        // icon update below is skipped.
        this.settingPAlarmMsgBean = settingPAlarmMsgBean1;
        Log.e("YBLLLDATAPARAM", "    settingPalarm   " + settingPAlarmMsgBean.result.toString());

        if (mActivity.isFinishing()) {
            return;
        }

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //若未添加对应fragment则终止
                if(!isAdded()){
                    // Checks that the fragment is still attached, because getResources needs an
                    // attached fragment and the update is queued to run later.
                    return;
                }
                Drawable drawable;
                // A true bIndependentTrace shows the ic_ptz_man_ptz icon, and false shows
                // ic_ptz_man_pressed.
                if (settingPAlarmMsgBean1.result.bIndependentTrace) {
                    drawable = getResources().getDrawable(R.mipmap.ic_ptz_man_ptz);
                } else {
                    drawable = getResources().getDrawable(R.mipmap.ic_ptz_man_pressed);
                }
                // setCompoundDrawables draws using the drawable's existing bounds. Setting them to
                // the intrinsic minimum size is what gives the icon a visible size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_ptz_man.setCompoundDrawables(null, drawable, null, null);
            }
        });
    }

    @Override
    public void setParamSuccess() {
        if(mActivity.isFinishing()){
            return;
        }
        // Hides the overlay and asks for the parameters again. The fresh response goes through
        // getPMdetctParamSuccess and updates the icon to match the device.
        mActivity.runOnUiThread(() -> {
            layout_ptz_loading.setVisibility(View.GONE);
            presenter.getDetectParam(iotId);
        });

    }

    @Override
    public void setParamFailed() {
        // Hides the overlay on the UI thread. The toast is shown from the calling thread without
        // the finishing check used in setParamSuccess.
        mActivity.runOnUiThread(() -> layout_ptz_loading.setVisibility(View.GONE));
        ToastUtil.show(mActivity, "设置失败");
    }
}
