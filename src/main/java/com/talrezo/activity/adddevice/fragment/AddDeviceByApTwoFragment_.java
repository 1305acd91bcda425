/*
 * Second step of AP pairing. A button opens the system Wi-Fi settings so the user can join the
 * device hotspot. When the fragment resumes with a matching SSID, it posts a sticky event so the
 * host can move on. The settings intent carries extras asking for a button bar with back text
 * ("返回" plus the app name plus "app") and next text "完成".
 */
package com.talrezo.activity.adddevice.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import butterknife.OnClick;

import com.jalrebex.android.R;
import com.talrezo.base.mvp.fragment.BaseFragment;
import com.talrezo.event.AddDeviceApEvent;
import com.talrezo.utils.AudioUtil;
import com.talrezo.utils.WiFiUtils;

import org.greenrobot.eventbus.EventBus;

public class AddDeviceByApTwoFragment_ extends BaseFragment {
    private AudioUtil instance;


    public AddDeviceByApTwoFragment_(AudioUtil instance) {
        this.instance = instance;
    }

    public AddDeviceByApTwoFragment_() {
    }


    @OnClick({R.id.xxf_start_config_three})
    public void onViewClicked(View view) {
        // Locks the button for 500 ms on top of the binding's own debouncing.
        setConcurrenceClick(view);

        switch (view.getId()) {
            case R.id.xxf_start_config_three:
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                intent.putExtra("extra_prefs_show_button_bar", true);
                intent.putExtra("extra_prefs_set_back_text", "返回" + getString(com.xw.repo.R.string.app_name) + "app");
                intent.putExtra("extra_prefs_set_next_text", "完成");
                // Asks the settings screen to enable its next button once a network is connected.
                intent.putExtra("wifi_enable_next_on_connect", true);
                startActivity(intent);
                break;

        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_add_device_new_two;

    }

    @Override
    public void initParms(Bundle parms) {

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

    @Override
    public void onRefreshData() {

    }

    /**
     * Makes the view unclickable, then restores it from a post on the view 500 ms later.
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
    public void onResume() {
        super.onResume();
        // Read on every resume, which includes coming back from the Wi-Fi settings screen opened
        // above.
        String name = WiFiUtils.getInstance().getWiFiName(getContext());
        if (isVisible()) {
            // Only an SSID containing "adh_" counts as the device hotspot; it is posted as
            // MSG_EVENT_ADD_DEVICE_ONE_LOADING with the name. isVisible keeps a hidden fragment from
            // posting.
            if (name.contains("adh_")) {
                AddDeviceApEvent addDeviceApEvent = new AddDeviceApEvent();
                addDeviceApEvent.setMsgTag(AddDeviceApEvent.MSG_EVENT_ADD_DEVICE_ONE_LOADING);
                addDeviceApEvent.setWifiName(name);
                EventBus.getDefault().postSticky(addDeviceApEvent);
            }
        }
    }

}
