/*
 * Shows and edits a device's detection-alarm settings: a master switch plus rows for the object,
 * person and sound alarm types. The device record comes from the launching intent, and its devNo
 * names a per-device SharedPreferences file that caches the last known state. The presenter is
 * asked for live settings only when getDeviceStatus reports 1; in every other case, and whenever
 * that fetch fails, the cached flags are shown with the switch dimmed and disabled. Toggling the
 * switch asks the presenter to change it, and a successful change triggers a fresh getAlarmInfo,
 * whose result updates both the views and the cache. Tapping a type row opens
 * SettingAlarmMsgActivity with the device, the info bean and a type string.
 */
package com.talrezo.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrebex.android.R;
import com.talrezo.activity.setting.alarm.SettingAlarmMsgActivity;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.SettingAlarmPresenter;
import com.talrezo.base.mvp.view.SettingAlarmView;
import com.talrezo.bean.DevInfoBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.EventTypeBean;
import com.talrezo.common.view.UserItemView;
import com.talrezo.common.view.swithcbutton.SwitchButton;
import com.talrezo.netlib.config.SharedPreferenceUtiles;
import com.talrezo.utils.ToastUtil;

import org.json.JSONException;

public class SettingAlarmActivity extends BaseMvpMvpActivity<SettingAlarmPresenter, SettingAlarmView> implements SettingAlarmView {


    @BindView(R.id.sb_setting_alarm)
    SwitchButton sb_setting_alarm;
    @BindView(R.id.icv_setting_alarm_remove)
    UserItemView icv_setting_alarm_remove;
    @BindView(R.id.icv_setting_alarm_person)
    UserItemView icv_setting_alarm_person;
    @BindView(R.id.icv_setting_alarm_sound)
    UserItemView icv_setting_alarm_sound;
    /**
     * Container for the per-type rows; its visibility follows the switch state.
     */
    @BindView(R.id.ll_alarm_main_setting)
    LinearLayout ll_alarm_main_setting;
    /**
     * Device record from the "device" extra; its devNo is both the preferences file name and the
     * key passed to the presenter, so initView throws if the extra is missing.
     */
    private DeviceInfoNewBean.DataBean dataBean;
    /**
     * Passed through unchanged to SettingAlarmMsgActivity and not read here otherwise.
     */
    private DevInfoBean devInfoBean;
    /**
     * Per-device cache opened in initView and read by the offline and failure paths, under the
     * keys checkWarn, object, people and audio.
     */
    private SharedPreferences sp;

    @Override
    public int bindLayout() {
        return R.layout.activity_setting_alarm;
    }

    @Override
    public void initParms(Bundle parms) {
        dataBean = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
        devInfoBean = (DevInfoBean) getIntent().getSerializableExtra("devInfoBean");

    }

    @Override
    public void initView(View view) {
        setTooBarTitle("检测提醒设置");
        // Must be opened before the status check below, because both the offline branch and
        // getAlarmInfoFaile read from sp.
        sp = getSharedPreferences(dataBean.devNo, Context.MODE_PRIVATE);
        sb_setting_alarm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Written to the global parameter store under one fixed key, not to the per-device sp
            // file, so it holds the last value set on any device.
            SharedPreferenceUtiles.getInstance().setParam("alarm_check", isChecked);
            if (isChecked) {
                ll_alarm_main_setting.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the rows' space in the layout, whereas getAlarmInfoSuccess uses
                // GONE when the alarm is off.
                ll_alarm_main_setting.setVisibility(View.INVISIBLE);
            }
            presenter.setAlarmSwitch(dataBean.devNo, isChecked);

        });
        // Offline devices show the last cached alarm settings read-only
        if(getDeviceStatus(dataBean.devNo) != 1){
            sb_setting_alarm.setAlpha((float) 0.5);
            boolean checkWarn = sp.getBoolean("checkWarn",false);
            sb_setting_alarm.setChecked(checkWarn);
            sb_setting_alarm.setEnabled(false);
            // A type row is made visible only when both checkWarn and that type's own cached flag
            // are true; otherwise it keeps its layout visibility.
            if(checkWarn){
                if(sp.getBoolean("object",false)){
                    icv_setting_alarm_remove.setVisibility(View.VISIBLE);
                }
                if(sp.getBoolean("people",false)){
                    icv_setting_alarm_person.setVisibility(View.VISIBLE);
                }
                if(sp.getBoolean("audio",false)){
                    icv_setting_alarm_sound.setVisibility(View.VISIBLE);
                }
            }
        }else {
            if(getDeviceStatus(dataBean.devNo) == 1){
                try {
                    // getAlarmInfo declares JSONException; the exception is only logged, leaving
                    // the views as the layout set them.
                    presenter.getAlarmInfo(dataBean.devNo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void doResume() {

    }

    @OnClick({R.id.icv_setting_alarm_remove, R.id.icv_setting_alarm_person})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        Intent intent = new Intent(this, SettingAlarmMsgActivity.class);
        Bundle bundle = new Bundle();
        // Every opened screen receives the device, and alarmType carries a string chosen by the
        // clicked row's id.
        bundle.putSerializable("device", dataBean);
        switch (view.getId()) {
            case R.id.icv_setting_alarm_remove:
                bundle.putString("alarmType", "remove");
                bundle.putSerializable("devInfoBean", devInfoBean);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.icv_setting_alarm_person:
                bundle.putString("alarmType", "person");
                bundle.putSerializable("devInfoBean", devInfoBean);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.icv_setting_alarm_sound:
                bundle.putString("alarmType", "sound");
                bundle.putSerializable("devInfoBean", devInfoBean);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setAalarmSwitchSuccess() {
        // Reloads the settings after a successful toggle, so the rows and the cache match what the
        // device now reports.
        runOnUiThread(() -> {
            try {
                presenter.getAlarmInfo(dataBean.devNo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void setAalarmSwitchFail(String errMsg) {
        // Shows the error text only; the switch keeps the position the user set.
        ToastUtil.show(this, errMsg);
    }

    @Override
    public SettingAlarmPresenter getPresenter() {
        // Reuses the presenter when one is already set, otherwise builds a new one with this
        // activity as its view.
        return presenter != null ? presenter : new SettingAlarmPresenter(this);
    }

    @Override
    public void getAlarmInfoSuccess(EventTypeBean devInfoBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Opens an editor on the same per-device file as sp, so the offline and failure
                // paths later read what is written here.
                SharedPreferences.Editor edit = getSharedPreferences(dataBean.devNo,Context.MODE_PRIVATE).edit();
                sb_setting_alarm.setChecked(devInfoBean.result.bEnable);
                edit.putBoolean("checkWarn", devInfoBean.result.bEnable);
                // Example: bEnable true with detTypeSupport ["people","audio"] shows the
                // container, enables the person and sound rows and stores checkWarn, people and
                // audio as true; the remove row and its key are left as they were.
                if(devInfoBean.result.bEnable){
                    ll_alarm_main_setting.setVisibility(View.VISIBLE);
                    for (String s : devInfoBean.result.detTypeSupport) {
                        if(s.equals("object")){
                            icv_setting_alarm_remove.setVisibility(View.VISIBLE);
                            icv_setting_alarm_remove.setAlpha(1);
                            icv_setting_alarm_remove.setEnabled(true);
                            edit.putBoolean("object", true);
                        }
                        if(s.equals("people")){
                            icv_setting_alarm_person.setVisibility(View.VISIBLE);
                            icv_setting_alarm_person.setAlpha(1);
                            icv_setting_alarm_person.setEnabled(true);
                            edit.putBoolean("people", true);


                        }
                        if(s.equals("audio")){
                            icv_setting_alarm_sound.setVisibility(View.VISIBLE);
                            icv_setting_alarm_sound.setAlpha(1);
                            icv_setting_alarm_sound.setEnabled(true);
                            edit.putBoolean("audio", true);

                        }
                    }
                }else {
                    // When the alarm is off, checkWarn is stored as false but the type keys are
                    // kept, so the offline paths hide the rows through the checkWarn test.
                    ll_alarm_main_setting.setVisibility(View.GONE);
                }
                // apply writes to disk in the background, while the in-memory values are visible
                // to sp at once because both come from the same named file.
                edit.apply();
            }
        });
    }

    @Override
    public void getAlarmInfoFaile() {
        // Mirrors the offline branch of initView: dims and disables the switch and restores its
        // state and the type rows from the cache.
        runOnUiThread(()->{
            sb_setting_alarm.setAlpha((float) 0.5);
            boolean checkWarn = sp.getBoolean("checkWarn",false);
            sb_setting_alarm.setChecked(checkWarn);
            sb_setting_alarm.setEnabled(false);
            if(checkWarn){
                if(sp.getBoolean("object",false)){
                    icv_setting_alarm_remove.setVisibility(View.VISIBLE);
                }
                if(sp.getBoolean("people",false)){
                    icv_setting_alarm_person.setVisibility(View.VISIBLE);
                }
                if(sp.getBoolean("audio",false)){
                    icv_setting_alarm_sound.setVisibility(View.VISIBLE);
                }
            }
        });

    }
}
