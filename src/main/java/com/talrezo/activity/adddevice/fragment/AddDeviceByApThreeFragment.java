/*
 * Runs the waiting screen while the host searches for devices. startTime starts two main-thread
 * Handler loops. One counts a seconds label down once per second. The other steps a progress ring
 * by one every 1.2 seconds. setDeviceInfo feeds found devices into deviceList, and for the "smart"
 * type the list is republished both on each new device and on each tick, so the latest sticky
 * event always holds the full list. setType must be called before startTime, because the countdown
 * loop reads addType on every tick. cancelHandler, also run from onDestroy, removes pending
 * callbacks from both loops and drops their handlers.
 */
package com.talrezo.activity.adddevice.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.jalrebex.android.R;
import com.talrezo.base.mvp.fragment.BaseFragment;
import com.talrezo.common.view.XXFCompatButton;
import com.talrezo.common.view.round.PixeUtils;
import com.talrezo.common.view.round.RoundProgressBar;
import com.talrezo.event.AddDeviceApEvent;
import com.talrezo.utils.AudioUtil;
import com.utils.UtilsLog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Third step of AP-mode pairing: runs a 120-second countdown and a progress ring, and reports
 * found devices through sticky AddDeviceApEvent posts (MSG_EVENT_ADD_DEVICE_LIST with the device
 * list, MSG_EVENT_ADD_DEVICE_ERROR when time runs out with nothing found for "smart").
 */
public class AddDeviceByApThreeFragment extends BaseFragment {
    private static final String TAG = "AddDeviceByApThreeFragm";
    @BindView(R.id.rv_ap_device_progress)
    RoundProgressBar rv_ap_device_progress;
    @BindView(R.id.xxf_start_config_for_ap)
    XXFCompatButton xxf_start_config_for_ap;
    @BindView(R.id.tv_scan_msg_)
    TextView tv_scan_msg_;
    @BindView(R.id.tv_scan_msg)
    TextView tv_scan_msg;
    /**
     * Set by setType. Only "smart" enables device-list posts; any other value makes the time-out
     * post an error event.
     */
    String addType;
    /**
     * Posts the countdown loop. It is set to null when the countdown ends or in cancelHandler, and
     * time() rebuilds it when null.
     */
    Handler handler = new Handler();
    /**
     * Posts the progress loop. It is nulled and rebuilt the same way as handler, by progress() and
     * cancelHandler.
     */
    Handler handler2 = new Handler();
    /**
     * The shown value is printed and then decremented. Ticks go 120s, 119s … 1s, and the count
     * reaches 0 on the 120th tick.
     */
    int countdownSeconds = 120;
    int progressValue = 0;
    /**
     * Only grows here. Every accepted device is appended and the whole list is passed to each list
     * event.
     */
    private ArrayList<DeviceInfo> deviceList = new ArrayList<>();
    /**
     * Last accepted device, compared by reference. Only a repeat of the very same object is
     * ignored; an equal but distinct object is added again.
     */
    private DeviceInfo oldDeviceInfo = new DeviceInfo();
    private AudioUtil instance;


    /**
     * The no-arg constructor below is the one Android uses when it re-creates a fragment, so both
     * must stay public.
     */
    public AddDeviceByApThreeFragment(AudioUtil instance) {
        this.instance = instance;
    }

    public AddDeviceByApThreeFragment() {
    }

    @OnClick({R.id.xxf_start_config_for_ap})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            default:
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_add_device_three;

    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        // Ring runs from 0 to 100, animates each change over 1000 ms, and gets a 23 dp stroke
        // converted to pixels for this screen.
        rv_ap_device_progress.setSmallCircleEnable(false);
        rv_ap_device_progress.setProgressArgbColor(false);
        rv_ap_device_progress.setAnimationDuration(1000);
        rv_ap_device_progress.setCurrentProgress(0);
        rv_ap_device_progress.setMaxProgress(100);
        rv_ap_device_progress.setCircleThickness(PixeUtils.dip2px(mActivity, 23));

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

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * 倒计时，每秒刷新一次剩余秒数
     */
    private void time() {
        Log.d(TAG, "time: ");
        countdownSeconds = 120;
        // A null handler means a previous countdown finished or cancelHandler ran, so a fresh one
        // is needed before posting.
        if (handler == null) {
            handler = new Handler();
        }
        Runnable runnable = new Runnable() {
            public void run() {
                tv_scan_msg.setText(countdownSeconds-- + "s");
                // Reposting comes before the zero check, so the final tick also schedules a run,
                // which removeCallbacksAndMessages below then drops.
                handler.postDelayed(this, 1000);
                com.aliyun.iot.ble.util.Log.i(TAG, addType + "   iiii   " + countdownSeconds);
                // Reposting the list every second keeps the sticky event current for subscribers
                // that register later.
                if (addType.equals("smart") && deviceList.size() > 0) {
                    UtilsLog.LOGE("   deviceList   " + deviceList.size());
                    AddDeviceApEvent addDeviceApEvent = new AddDeviceApEvent();
                    addDeviceApEvent.setDeviceInfo(deviceList);
                    addDeviceApEvent.setMsgTag(AddDeviceApEvent.MSG_EVENT_ADD_DEVICE_LIST);
                    EventBus.getDefault().postSticky(addDeviceApEvent);
                }
                // Reached on the 120th tick, right after the label shows "1s".
                if (countdownSeconds == 0) {
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                        handler = null;
                    }
                    // Time-out outcome: the list for "smart" with at least one device, otherwise
                    // an error, including any non-"smart" type that did find devices.
                    if (addType.equals("smart") && deviceList.size() > 0) {
                        UtilsLog.LOGE("   deviceList   " + deviceList.size());
                        AddDeviceApEvent addDeviceApEvent = new AddDeviceApEvent();
                        addDeviceApEvent.setDeviceInfo(deviceList);
                        addDeviceApEvent.setMsgTag(AddDeviceApEvent.MSG_EVENT_ADD_DEVICE_LIST);
                        EventBus.getDefault().postSticky(addDeviceApEvent);
                    } else {
                        AddDeviceApEvent addDeviceApEvent = new AddDeviceApEvent();
                        addDeviceApEvent.setMsgTag(AddDeviceApEvent.MSG_EVENT_ADD_DEVICE_ERROR);
                        EventBus.getDefault().postSticky(addDeviceApEvent);

                    }

                }
            }
        };
        // Zero delay makes the first tick, showing "120s", run as soon as the main thread is free.
        handler.postDelayed(runnable, 0);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        com.aliyun.iot.ble.util.Log.i(TAG, "    destory  11111 ");
        // Stops both loops so neither runnable fires after the fragment is destroyed.
        cancelHandler();
    }

    /**
     * Callable by the host to stop early; startTime afterwards rebuilds both handlers.
     */
    public void cancelHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
            handler2 = null;
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        com.aliyun.iot.ble.util.Log.i(TAG, "    onStop 1111  ");
    }

    public void setMessageText(String text) {
        // While the countdown runs, the next tick overwrites this text within a second.
        tv_scan_msg.setText(text);
    }

    public void startTime() {
        Log.d(TAG, "startTime: ");
        // Both loops start together: 101 progress ticks at 1.2 s reach 100 at 120 s, matching the
        // 120-second countdown.
        time();
        progress();
    }

    public void setType(String type) {
        addType = type;
    }

    //进度条
    private void progress() {
        Log.d(TAG, "progress: ");
        progressValue = 0;
        if (handler2 == null) {
            handler2 = new Handler();
        }
        Runnable runnable = new Runnable() {
            public void run() {
                // Reposted first, then cancelled below once the ring is full. Ticks set 0, 1 … 99,
                // and the 101st tick sets 100 and stops.
                handler2.postDelayed(this, 1200);
                if (progressValue < 100) {
                    rv_ap_device_progress.setCurrentProgress(progressValue++);
                } else {
                    if (handler2 != null) {
                        handler2.removeCallbacksAndMessages(null);
                        handler2 = null;
                    }
                    rv_ap_device_progress.setCurrentProgress(100);
                }
            }
        };
        handler2.postDelayed(runnable, 0);
    }

    public void startForQR() {
        Log.d(TAG, "startForQR: ");
        tv_scan_msg_.setVisibility(View.GONE);
        xxf_start_config_for_ap.setVisibility(View.GONE);
    }

    /**
     * Same effect as startForQR: the hint text and start button are hidden.
     */
    public void startForAP() {
        Log.d(TAG, "startForAP: ");
        tv_scan_msg_.setVisibility(View.GONE);
        xxf_start_config_for_ap.setVisibility(View.GONE);
    }

    public void setDeviceInfo(DeviceInfo deviceInfo, String type) {
        UtilsLog.LOGE(type + "   --发现设备--2222    " + deviceInfo.toString());
        // Reference inequality, so a different object describing the same device is still
        // appended.
        if (oldDeviceInfo != deviceInfo) {
            oldDeviceInfo = deviceInfo;
            deviceList.add(deviceInfo);
            UtilsLog.LOGE(type + "   --发现设备--1111    " + deviceInfo.toString());
            // Only "smart" posts immediately; for other types the device is just stored.
            if (type.equals("smart")) {
                AddDeviceApEvent addDeviceApEvent = new AddDeviceApEvent();
                addDeviceApEvent.setDeviceInfo(deviceList);
                addDeviceApEvent.setMsgTag(AddDeviceApEvent.MSG_EVENT_ADD_DEVICE_LIST);
                EventBus.getDefault().postSticky(addDeviceApEvent);
            }

        }
    }

}
