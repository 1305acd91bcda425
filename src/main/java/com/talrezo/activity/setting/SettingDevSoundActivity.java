/*
 * Lets the user pick the alarm sound for a device. initParms reads the alarm settings bean, the
 * device and the alarm type from the bundle and asks the presenter for the available sounds. The
 * success callback fills a single-choice list. Tapping a row records that sound and asks the
 * presenter to play it. The toolbar's right button writes the chosen file name into the settings
 * bean and asks the presenter to save it, and setParamSuccess closes the screen. Each callback
 * that touches views switches to the UI thread with runOnUiThread first.
 */
package com.talrezo.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.aliyun.iot.ble.util.Log;
import com.jalrebex.android.R;
import com.talrezo.activity.setting.adapter.SettingSoundAdapter;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.SettingDevSoundPresenter;
import com.talrezo.base.mvp.view.SettingDevSoundView;
import com.talrezo.bean.AlarmSoundsBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SettingAlarmMsgBean;
import com.talrezo.utils.AudioUtil;

public class SettingDevSoundActivity extends BaseMvpMvpActivity<SettingDevSoundPresenter, SettingDevSoundView> implements SettingDevSoundView {
    private SettingSoundAdapter settingSoundAdapter;
    private SettingAlarmMsgBean settingAlarmMsgBean;
    private AlarmSoundsBean alarmSoundsBean;
    private DeviceInfoNewBean.DataBean dataBean;
    private AlarmSoundsBean.ResultBean.AlarmSoundBean alarmSoundBean;
    private String alarmType;
    /**
     * Display titles handed to the adapter together with the sound list, matched to rows by the
     * adapter itself.
     */
    private String[] defaultSoundTitleArray = {"默认","危险区域请尽快撤离","咚咚提示音","您已进入监控区域","强烈警告音","欢迎光临"};

    @BindView(R.id.ll_sound_list)
    ListView ll_sound_list;
    @Override
    public int bindLayout() {
        return R.layout.activity_setting_alarm_sound;
    }

    @Override
    public void initParms(Bundle parms) {
        // All three extras are read by key. The casts fail if the bundle holds other types.
        settingAlarmMsgBean = (SettingAlarmMsgBean) parms.get("alarmmsg");
        dataBean = (DeviceInfoNewBean.DataBean) parms.get("device");
        alarmType = parms.getString("alarmType");
        presenter.getAlarmSound(dataBean);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void getAlarmSoundsSuccess(AlarmSoundsBean alarmSoundsBean) {
        this.alarmSoundsBean = alarmSoundsBean;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Needs both the fetched sound list and the settings bean from the bundle, whose
                // current sound_name is given to the adapter alongside the rows.
                settingSoundAdapter = new SettingSoundAdapter(SettingDevSoundActivity.this, alarmSoundsBean.result.alarm_sound, settingAlarmMsgBean.getResult().alarmsound.sound_name, ll_sound_list, defaultSoundTitleArray);
                ll_sound_list.setAdapter(settingSoundAdapter);
                // Single-choice mode makes setItemChecked in the click listener replace any
                // earlier check rather than add to it.
                ll_sound_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            }
        });


    }

    @Override
    public void getAlarmSoundsFailed(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(message);
            }
        });

    }

    @Override
    public void setParamSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("设置成功");
                finish();
            }
        });

    }

    @Override
    public void setAlarmSoundSuccess() {

    }

    @Override
    public void doResume() {

    }

    @Override
    public void initView(View view) {
        setTooBarTitle("报警音选择");
        setRightTextHint(false);
        setRightBackGround(R.color.transparent);
        setTvRight("完成");
        // AudioUtil is set up here, before any row can be tapped, and onPause later releases and
        // stops it.
        AudioUtil.getInstance().init(this);
        AudioUtil.getInstance().changeToMaxVolume();
        ll_sound_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ll_sound_list.setItemChecked(position, true);
                // Forces rows to redraw so the adapter can show the new checked state.
                settingSoundAdapter.notifyDataSetChanged();
                // The row position indexes the same alarm_sound list given to the adapter, so row
                // 2 selects alarm_sound.get(2).
                alarmSoundBean = alarmSoundsBean.result.alarm_sound.get(position);
                Log.e("yanglinYBLLLDATAALARM", "   alarmSoundBean   " + alarmSoundBean.file_name);
                presenter.playAlarmSound(dataBean, alarmSoundBean);
            }
        });
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // If no row was tapped, the first sound is used. For example, opening the screen and
        // pressing done saves alarm_sound.get(0). If the list has not loaded yet, nothing is sent.
        if (alarmSoundBean == null) {
            if (alarmSoundsBean == null) {
                return;
            }
            alarmSoundBean = alarmSoundsBean.result.alarm_sound.get(0);
        }
        // Changes the bean received through the bundle in place, then sends the whole bean with
        // the device and alarm type.
        settingAlarmMsgBean.result.alarmsound.sound_name = alarmSoundBean.file_name;
        presenter.setAlarmSound(dataBean, alarmType, settingAlarmMsgBean);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AudioUtil.getInstance().release();
        AudioUtil.getInstance().stop();
    }

    @Override
    public SettingDevSoundPresenter getPresenter() {
        // Returns the existing presenter, or a new one tied to this view when none exists yet.
        return presenter != null ? presenter : new SettingDevSoundPresenter(this);
    }

}
