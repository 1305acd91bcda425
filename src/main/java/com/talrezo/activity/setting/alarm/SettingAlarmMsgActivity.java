/*
 * Shows and edits one device's detection-alarm settings (the alarm switch, sensitivity, sound,
 * white light, alarm light and PTZ tracking) for the alarmType it is launched with, reading and
 * writing the device's parameters through SettingAlarmMsgPresenter. onResume asks the presenter
 * for the parameters when the device is online. A success callback stores them in
 * settingAlarmMsgBean, copies them into a SharedPreferences file named after the device number,
 * then redraws and enables the controls. Each control edits settingAlarmMsgBean.result in place
 * and sends the whole result as JSON through setParam; a successful set triggers a fresh read 500
 * ms later. When the device is offline, or after a failed read or write, initViewState disables
 * the controls and fills them from the cached values.
 */
package com.talrezo.activity.setting.alarm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.ble.util.Log;
import com.aliyun.iot.ilop.demo.page.main.StartActivity;
import com.hmy.popwindow.PopItemAction;
import com.hmy.popwindow.PopWindow;
import com.jalrebex.android.R;
import com.talrezo.activity.main.MainActivity;
import com.talrezo.activity.setting.SettingAlarmAreaActivity;
import com.talrezo.activity.setting.SettingAlarmTimeActivity;
import com.talrezo.activity.setting.SettingDevSoundActivity;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.SettingAlarmMsgPresenter;
import com.talrezo.base.mvp.view.SettingAlarmMsgView;
import com.talrezo.bean.DevInfoBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SettingAlarmMsgBean;
import com.talrezo.bean.SettingSoundGetBean;
import com.talrezo.common.AppManager;
import com.talrezo.common.view.UserItemView;
import com.talrezo.common.view.swithcbutton.SwitchButton;
import com.talrezo.utils.RequestRPCTopicUtil;
import com.talrezo.utils.ToastUtil;
import com.utils.UtilsLog;

/**
 * Implements SettingAlarmMsgView so the presenter can report reads, writes and logout back to this
 * screen. The presenter field and helpers such as getDeviceStatus, setViewEnable,
 * showSeekBarDialog, getDialog, dismissLoading and setTooBarTitle are inherited, not declared in
 * this class.
 */
public class SettingAlarmMsgActivity extends BaseMvpMvpActivity<SettingAlarmMsgPresenter, SettingAlarmMsgView> implements SettingAlarmMsgView {

    /**
     * Main enable switch for the selected detection. Its listener sends a change only for the
     * "remove" and "person" types.
     */
    @BindView(R.id.sb_setting_alarm_msg_type)
    SwitchButton sb_setting_alarm_msg_type;
    @BindView(R.id.sb_setting_alarm_msg_alarmlight)
    SwitchButton sb_setting_alarm_msg_alarmlight;
    @BindView(R.id.sb_setting_alarm_msg_ptz)
    SwitchButton sb_setting_alarm_msg_ptz;
    @BindView(R.id.sb_setting_alarm_msg_whitlight)
    SwitchButton sb_setting_alarm_msg_whitlight;
    @BindView(R.id.sb_setting_alarm_msg_sound)
    SwitchButton sb_setting_alarm_msg_sound;
    /**
     * Independent-trace switch. Its listener acts only for "person". getMdetctParamSuccess sets
     * its checked state, while initViewState and enableViewState never touch it.
     */
    @BindView(R.id.sb_setting_alarm_independent_ptz)
    SwitchButton sb_setting_alarm_independent_ptz;
    @BindView(R.id.icv_setting_alarm_msg_whitlight_strength)
    UserItemView icv_setting_alarm_msg_whitlight_strength;
    @BindView(R.id.icv_setting_alarm_msg_alarmlight_strength)
    UserItemView icv_setting_alarm_msg_alarmlight_strength;
    @BindView(R.id.icv_setting_alarm_msg_sound)
    UserItemView icv_setting_alarm_msg_sound;
    @BindView(R.id.icv_setting_alarm_msg_area)
    UserItemView icv_setting_alarm_msg_area;
    @BindView(R.id.icv_setting_alarm_msg_timequantum)
    UserItemView icv_setting_alarm_msg_timequantum;
    @BindView(R.id.icv_setting_alarm_msg_sensibility)
    UserItemView icv_setting_alarm_msg_sensibility;
    @BindView(R.id.tv_setting_alarm_msg_type)
    TextView tv_setting_alarm_msg_type;
    /**
     * Container for the detail rows. The success callbacks show it when result.bEnable is true and
     * hide it otherwise.
     */
    @BindView(R.id.ll_setting_alarm_msg)
    LinearLayoutCompat ll_setting_alarm_msg;
    /**
     * The white-light and alarm-light rows are shown only when devInfoBean reports support, or
     * when the cached support flag is true.
     */
    @BindView(R.id.rl_setting_alarm_msg_whitlight)
    RelativeLayout rl_setting_alarm_msg_whitlight;
    @BindView(R.id.rl_setting_alarm_msg_alarmlight)
    RelativeLayout rl_setting_alarm_msg_alarmlight;
    @BindView(R.id.rl_setting_alarm_msg_ptz)
    RelativeLayout rl_setting_alarm_msg_ptz;
    @BindView(R.id.rl_setting_alarm_independent_ptz)
    RelativeLayout rl_setting_alarm_independent_ptz;

    /**
     * Holds the most recent strength pop-up so that its Cancel item can dismiss it. Each tap on a
     * strength row builds a new pop-up and overwrites this field.
     */
    private PopWindow popWindow;
    /**
     * Device from the "device" extra. Its devNo names the preferences file and goes with every
     * read and write, so initView, onResume and every handler dereference it without a null check.
     */
    private DeviceInfoNewBean.DataBean dataBean;
    /**
     * Which detection this screen edits. initView recognises "sound", "remove" and "person". The
     * value is passed unchanged to the presenter and to the screens opened from here.
     */
    private String alarmType;
    /**
     * The parameters last read from the device. It stays null until a success callback runs, and
     * each edit handler checks it first, so nothing is sent before the first read. Edits change
     * its result in place before it is serialised, and the changed value stays in the bean even if
     * the write fails.
     */
    private SettingAlarmMsgBean settingAlarmMsgBean;
    /**
     * Constructed together with the activity on the main thread, so it binds to the main looper
     * and the delayed re-read in setParamSuccess runs there.
     */
    Handler handler = new Handler();
    /**
     * Starts false. getMdetctParamSuccess sets it to true once it has finished redrawing.
     */
    private boolean isPageReQuest = false;
    private int count;
    /**
     * Optional capability info taken from the launching intent. When it or its result is null, the
     * light-support flags are neither cached nor used to show or hide the light rows.
     */
    private DevInfoBean devInfoBean;

    /**
     * Routes taps on the item rows. The area, time-period and sound rows open their own screens
     * with the current parameters. The two strength rows open a three-level pop-up, and the
     * sensitivity row opens a seek-bar dialog. The sub-screens are opened even while
     * settingAlarmMsgBean is null. The strength pop-up still appears in that case, but its level
     * items send nothing.
     */
    @OnClick({R.id.icv_setting_alarm_msg_area, R.id.icv_setting_alarm_msg_whitlight_strength, R.id.icv_setting_alarm_msg_timequantum
            , R.id.icv_setting_alarm_msg_sound, R.id.icv_setting_alarm_msg_alarmlight_strength, R.id.icv_setting_alarm_msg_sensibility})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        // The intent and bundle are filled in only by the three navigation branches; the pop-up
        // and dialog branches ignore them.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.icv_setting_alarm_msg_area:
                intent.setClass(this, SettingAlarmAreaActivity.class);
                // The area, time and sound screens each receive the same three extras: "alarmmsg"
                // (the bean, possibly null), "device" and "alarmType".
                bundle.putSerializable("alarmmsg", settingAlarmMsgBean);
                bundle.putSerializable("device", dataBean);
                bundle.putString("alarmType", alarmType);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.icv_setting_alarm_msg_whitlight_strength:
                // The level that matches the current white-light strength gets the Warning style
                // as a marker, and the others stay Normal. For example, a Strength of 50 sets
                // style2, so the second item is marked. A value other than 0, 50 or 100 marks none
                // of them, and so does a bean that has not been loaded yet.
                PopItemAction.PopItemStyle style1 = PopItemAction.PopItemStyle.Normal;
                PopItemAction.PopItemStyle style2 = PopItemAction.PopItemStyle.Normal;
                PopItemAction.PopItemStyle style3 = PopItemAction.PopItemStyle.Normal;
                if (settingAlarmMsgBean != null) {
                    int strength = settingAlarmMsgBean.result.WhiteLight.Strength;
                    switch (strength) {
                        case 0: {
                            style1 = PopItemAction.PopItemStyle.Warning;
                        }
                        break;
                        case 50: {
                            style2 = PopItemAction.PopItemStyle.Warning;
                            break;
                        }
                        case 100:
                            style3 = PopItemAction.PopItemStyle.Warning;
                            break;
                    }
                }
                // Each level item writes its number into WhiteLight.Strength (0 for the first
                // item, 50 for the second, 100 for the third), serialises the whole result and
                // sends it. The row's label changes only when the read that follows a successful
                // set redraws the screen.
                popWindow = new PopWindow.Builder(this)
                        .setStyle(PopWindow.PopWindowStyle.PopUp)
                        .addItemAction(new PopItemAction("常亮", style1, new PopItemAction.OnClickListener() {
                            @Override
                            public void onClick() {
                                if (settingAlarmMsgBean != null) {
                                    settingAlarmMsgBean.result.WhiteLight.Strength = 0;
                                    // The whole result object is serialised, not just the changed
                                    // field, so every field is sent, including values changed by
                                    // earlier edits.
                                    String param = JSON.toJSONString(settingAlarmMsgBean.result);
                                    UtilsLog.LOGE("request    param  \n" + param);
                                    presenter.setParam(alarmType, dataBean.devNo, param);
                                }
                            }
                        }))
                        .addItemAction(new PopItemAction("强", style2, new PopItemAction.OnClickListener() {
                            @Override
                            public void onClick() {
                                if (settingAlarmMsgBean != null) {
                                    settingAlarmMsgBean.result.WhiteLight.Strength = 50;
                                    String param = JSON.toJSONString(settingAlarmMsgBean.result);
                                    UtilsLog.LOGE("request    param  \n" + param);
                                    presenter.setParam(alarmType, dataBean.devNo, param);
                                }
                            }
                        }))
                        .addItemAction(new PopItemAction("弱", style3, new PopItemAction.OnClickListener() {
                            @Override
                            public void onClick() {
                                if (settingAlarmMsgBean != null) {
                                    settingAlarmMsgBean.result.WhiteLight.Strength = 100;
                                    String param = JSON.toJSONString(settingAlarmMsgBean.result);
                                    UtilsLog.LOGE("request    param  \n" + param);
                                    presenter.setParam(alarmType, dataBean.devNo, param);
                                }
                            }
                        }))
                        .addItemAction(new PopItemAction("取消", PopItemAction.PopItemStyle.Cancel, new PopItemAction.OnClickListener() {
                            @Override
                            public void onClick() {
                                // Dismisses through the field, which at this point holds the
                                // pop-up that was just built.
                                popWindow.dismiss();
                            }
                        }))
                        .create();
                popWindow.show();
                break;
            // Same three-level pop-up as the white-light row, but it reads and writes
            // AlarmLight.Strength and keeps its own style variables.
            case R.id.icv_setting_alarm_msg_alarmlight_strength:
                PopItemAction.PopItemStyle style1_ = PopItemAction.PopItemStyle.Normal;
                PopItemAction.PopItemStyle style2_ = PopItemAction.PopItemStyle.Normal;
                PopItemAction.PopItemStyle style3_ = PopItemAction.PopItemStyle.Normal;

                // The marker rule is the same as for white light. For example, AlarmLight.Strength
                // 100 marks only the third item.
                if (settingAlarmMsgBean != null) {
                    UtilsLog.LOGE("   param 222 " + settingAlarmMsgBean.result.AlarmLight.Strength);
                    int strength = settingAlarmMsgBean.result.AlarmLight.Strength;
                    switch (strength) {
                        case 0: {
                            style1_ = PopItemAction.PopItemStyle.Warning;
                        }
                        break;
                        case 50: {
                            style2_ = PopItemAction.PopItemStyle.Warning;
                            break;
                        }
                        case 100:
                            style3_ = PopItemAction.PopItemStyle.Warning;
                            break;
                    }
                }
                popWindow = new PopWindow.Builder(this)
                        .setStyle(PopWindow.PopWindowStyle.PopUp)
                        .addItemAction(new PopItemAction("常亮", style1_, new PopItemAction.OnClickListener() {
                            @Override
                            public void onClick() {

                                if (settingAlarmMsgBean != null) {
                                    // The alarm-light items map to the same numbers as the
                                    // white-light items: 0, 50 and 100 for the first, second and
                                    // third.
                                    settingAlarmMsgBean.result.AlarmLight.Strength = 0;
                                    String param = JSON.toJSONString(settingAlarmMsgBean.result);
                                    UtilsLog.LOGE("request    param  \n" + param);
                                    presenter.setParam(alarmType, dataBean.devNo, param);
                                }
                            }
                        }))
                        .addItemAction(new PopItemAction("强", style2_, new PopItemAction.OnClickListener() {
                            @Override
                            public void onClick() {
                                if (settingAlarmMsgBean != null) {
                                    settingAlarmMsgBean.result.AlarmLight.Strength = 50;
                                    String param = JSON.toJSONString(settingAlarmMsgBean.result);
                                    UtilsLog.LOGE("request    param  \n" + param);
                                    presenter.setParam(alarmType, dataBean.devNo, param);
                                }
                            }
                        }))
                        .addItemAction(new PopItemAction("弱", style3_, new PopItemAction.OnClickListener() {
                            @Override
                            public void onClick() {
                                if (settingAlarmMsgBean != null) {
                                    settingAlarmMsgBean.result.AlarmLight.Strength = 100;
                                    String param = JSON.toJSONString(settingAlarmMsgBean.result);
                                    UtilsLog.LOGE("request    param  \n" + param);
                                    presenter.setParam(alarmType, dataBean.devNo, param);
                                }
                            }
                        }))
                        .addItemAction(new PopItemAction("取消", PopItemAction.PopItemStyle.Cancel, new PopItemAction.OnClickListener() {
                            @Override
                            public void onClick() {
                                popWindow.dismiss();
                            }
                        }))
                        .create();
                popWindow.show();
                break;
            // Opens the time-period screen with the same extras as the area screen.
            case R.id.icv_setting_alarm_msg_timequantum:
                intent.setClass(this, SettingAlarmTimeActivity.class);
                bundle.putSerializable("alarmmsg", settingAlarmMsgBean);
                bundle.putSerializable("device", dataBean);
                bundle.putString("alarmType", alarmType);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // Opens the sound screen. When this screen resumes afterwards, onResume reads the
            // parameters again, so the sound label reflects the device.
            case R.id.icv_setting_alarm_msg_sound:
                intent.setClass(this, SettingDevSoundActivity.class);
                bundle.putSerializable("alarmmsg", settingAlarmMsgBean);
                bundle.putSerializable("device", dataBean);
                bundle.putString("alarmType", alarmType);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.icv_setting_alarm_msg_sensibility:
                // Without loaded parameters there is no current sensitivity to show, so the row
                // does nothing.
                if (settingAlarmMsgBean == null) {
                    break;
                }
                // showSeekBarDialog receives the title, the current sensitivity and a confirm
                // listener. The listener reads the chosen value back from the dialog's
                // tv_setting_prog_msg text view, not from a seek bar.
                showSeekBarDialog("检测灵敏度", settingAlarmMsgBean.getResult().getSensitivity(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView tv_setting_prog_msg = getDialog().findViewById(R.id.tv_setting_prog_msg);
                        UtilsLog.LOGE("    tv_setting_prog_msg   " + tv_setting_prog_msg.getText().toString());
                        // The text must be a plain integer: "35" becomes 35, and anything
                        // Integer.parseInt cannot read throws NumberFormatException before
                        // anything is sent.
                        settingAlarmMsgBean.getResult().setSensitivity(Integer.parseInt(tv_setting_prog_msg.getText().toString()));

                        String param = JSON.toJSONString(settingAlarmMsgBean.getResult());

                        UtilsLog.LOGE("request    param  \n" + param);
                        presenter.setParam(alarmType, dataBean.devNo, param);
                        // The dialog closes as soon as the request is handed to the presenter. The
                        // outcome arrives later through setParamSuccess or setParamFailed.
                        getDialog().cancel();
                    }
                });
                break;
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_setting_msg_alarm;
    }

    /**
     * Reads the device and the alarm type from the bundle the base class passes in, and
     * devInfoBean directly from the launching intent. The launcher must supply "device" and
     * "alarmType", because initView, onResume and the handlers use both without null checks.
     */
    @Override
    public void initParms(Bundle parms) {
        // The cast is unchecked at compile time, so an extra of another type throws
        // ClassCastException here.
        dataBean = (DeviceInfoNewBean.DataBean) parms.get("device");
        alarmType = parms.getString("alarmType");
        devInfoBean = (DevInfoBean) getIntent().getSerializableExtra("devInfoBean");
    }

    /**
     * Sets the title and the PTZ row for the alarm type and falls back to the cached, disabled
     * view when the device is offline. It then installs a listener on each of the six switches.
     * The listeners only change the loaded bean and send it. For "sound" or any unrecognised type,
     * none of them sends anything.
     */
    @Override
    public void initView(View view) {

        UtilsLog.LOGE("   alarmType   " + alarmType);
        // For "sound" only the toolbar title changes. An unrecognised type changes neither the
        // title nor the type label.
        switch (alarmType) {
            case "sound":
                setTooBarTitle("声音检测报警设置");
                break;
            case "remove":
                setTooBarTitle("移动侦测报警设置");
                tv_setting_alarm_msg_type.setText("移动侦测报警设置");
                // The "remove" type hides the PTZ tracking row and "person" shows it. The
                // independent-trace row is not toggled here.
                rl_setting_alarm_msg_ptz.setVisibility(View.GONE);

                break;
            case "person":
                setTooBarTitle("人形侦测报警设置");
                tv_setting_alarm_msg_type.setText("人形侦测报警设置");
                rl_setting_alarm_msg_ptz.setVisibility(View.VISIBLE);
                break;
        }

        // Only a status of exactly 1 counts as online. Otherwise the controls are disabled and
        // filled from the preferences cache. When the device is online, the controls keep their
        // layout state until the read started in onResume returns.
        boolean isOnline = getDeviceStatus(dataBean.devNo) == 1;
        if (!isOnline) {
            initViewState();
        }


        // Writes result.bIndependentTrace.
        sb_setting_alarm_independent_ptz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the person type handles this flag, so toggles under other types change only
                // the switch.
                if (alarmType.equals("person")) {
                    if (settingAlarmMsgBean != null) {
                        settingAlarmMsgBean.result.bIndependentTrace = isChecked;
                        String param = JSON.toJSONString(settingAlarmMsgBean.result);
                        UtilsLog.LOGE("request    param  \n" + param);
                        presenter.setParam(alarmType, dataBean.devNo, param);
                    }
                }
            }
        });

        // Writes result.bPtzAutoTraceObject, under the same person-only rule as the
        // independent-trace switch.
        sb_setting_alarm_msg_ptz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (alarmType.equals("person")) {
                    if (settingAlarmMsgBean != null) {
                        settingAlarmMsgBean.result.bPtzAutoTraceObject = isChecked;
                        String param = JSON.toJSONString(settingAlarmMsgBean.result);
                        UtilsLog.LOGE("request    param  \n" + param);
                        presenter.setParam(alarmType, dataBean.devNo, param);
                    }
                }
            }
        });

        // The "remove" and "person" branches are identical: both set result.bEnable and send the
        // whole result.
        sb_setting_alarm_msg_type.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (alarmType.equals("remove")) {
                    if (settingAlarmMsgBean != null) {
                        settingAlarmMsgBean.result.bEnable = isChecked;
                        String param = JSON.toJSONString(settingAlarmMsgBean.result);
                        UtilsLog.LOGE("request    param  \n" + param);
                        presenter.setParam(alarmType, dataBean.devNo, param);
                    }
                } else if (alarmType.equals("person")) {
                    if (settingAlarmMsgBean != null) {
                        settingAlarmMsgBean.result.bEnable = isChecked;
                        String param = JSON.toJSONString(settingAlarmMsgBean.result);
                        UtilsLog.LOGE("request    param  \n" + param);
                        presenter.setParam(alarmType, dataBean.devNo, param);
                    }
                }
            }
        });
        // This also requires result.alarmsound to be present, because the flag lives inside it.
        // Without it, toggling changes only the switch and sends nothing.
        sb_setting_alarm_msg_sound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (alarmType.equals("remove")) {
                    if (settingAlarmMsgBean != null && settingAlarmMsgBean.result.alarmsound != null) {
                        settingAlarmMsgBean.result.alarmsound.enable = isChecked;
                        String param = JSON.toJSONString(settingAlarmMsgBean.result);
                        UtilsLog.LOGE("request    param  \n" + param);
                        presenter.setParam(alarmType, dataBean.devNo, param);
                    }
                } else if (alarmType.equals("person")) {
                    if (settingAlarmMsgBean != null && settingAlarmMsgBean.result.alarmsound != null) {
                        settingAlarmMsgBean.result.alarmsound.enable = isChecked;
                        String param = JSON.toJSONString(settingAlarmMsgBean.result);
                        UtilsLog.LOGE("request    param  \n" + param);
                        presenter.setParam(alarmType, dataBean.devNo, param);
                    }
                }
            }
        });
        // Writes WhiteLight.bEnable for "remove" or "person". The strength is not changed.
        sb_setting_alarm_msg_whitlight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (alarmType.equals("remove")) {
                    if (settingAlarmMsgBean != null) {
                        settingAlarmMsgBean.result.WhiteLight.bEnable = isChecked;
                        String param = JSON.toJSONString(settingAlarmMsgBean.result);
                        UtilsLog.LOGE("request    param  \n" + param);
                        presenter.setParam(alarmType, dataBean.devNo, param);
                    }
                } else if (alarmType.equals("person")) {
                    if (settingAlarmMsgBean != null) {
                        settingAlarmMsgBean.result.WhiteLight.bEnable = isChecked;
                        String param = JSON.toJSONString(settingAlarmMsgBean.result);
                        UtilsLog.LOGE("request    param  \n" + param);
                        presenter.setParam(alarmType, dataBean.devNo, param);
                    }
                }
            }
        });
        // Writes AlarmLight.bEnable, under the same type and null rules as the white-light switch.
        sb_setting_alarm_msg_alarmlight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (alarmType.equals("remove")) {
                    if (settingAlarmMsgBean != null) {
                        settingAlarmMsgBean.result.AlarmLight.bEnable = isChecked;
                        String param = JSON.toJSONString(settingAlarmMsgBean.result);
                        UtilsLog.LOGE("request    param  \n" + param);
                        presenter.setParam(alarmType, dataBean.devNo, param);
                    }
                } else if (alarmType.equals("person")) {
                    if (settingAlarmMsgBean != null) {
                        settingAlarmMsgBean.result.AlarmLight.bEnable = isChecked;
                        String param = JSON.toJSONString(settingAlarmMsgBean.result);
                        UtilsLog.LOGE("request    param  \n" + param);
                        presenter.setParam(alarmType, dataBean.devNo, param);
                    }
                }
            }
        });

    }

    // Enables the controls that initViewState disables.
    private void enableViewState() {
        // Called by both success callbacks before they redraw. It changes no visibility, so rows
        // hidden for lack of support stay hidden until the callback decides again.
        setViewEnable(sb_setting_alarm_msg_type, true);
        setViewEnable(icv_setting_alarm_msg_sensibility, true);
        setViewEnable(sb_setting_alarm_msg_sound, true);
        setViewEnable(icv_setting_alarm_msg_sound, true);
        setViewEnable(sb_setting_alarm_msg_ptz, true);
        setViewEnable(sb_setting_alarm_msg_whitlight, true);
        setViewEnable(sb_setting_alarm_msg_alarmlight, true);
        setViewEnable(icv_setting_alarm_msg_whitlight_strength, true);
        setViewEnable(icv_setting_alarm_msg_alarmlight_strength, true);
        setViewEnable(icv_setting_alarm_msg_timequantum, true);
        setViewEnable(icv_setting_alarm_msg_area, true);
        // Both light rows are enabled here whether or not the device supports them. Whether they
        // are visible is decided separately.
        setViewEnable(rl_setting_alarm_msg_whitlight, true);
        setViewEnable(rl_setting_alarm_msg_alarmlight, true);
    }

    // Disables the controls and shows the last settings cached in the device's preferences.
    private void initViewState() {
        // Runs for an offline device at startup, after a failed read and after a failed write.
        // Values missing from the cache fall back to false, 0 or the default sound label. For a
        // device that was never read, every cached switch shows off, the sensitivity shows 0 and
        // both strengths show the label for 0.
        setViewEnable(sb_setting_alarm_msg_type, false);
        setViewEnable(icv_setting_alarm_msg_sensibility, false);
        setViewEnable(sb_setting_alarm_msg_sound, false);
        setViewEnable(icv_setting_alarm_msg_sound, false);
        setViewEnable(sb_setting_alarm_msg_ptz, false);
        setViewEnable(sb_setting_alarm_msg_whitlight, false);
        setViewEnable(sb_setting_alarm_msg_alarmlight, false);
        setViewEnable(icv_setting_alarm_msg_whitlight_strength, false);
        setViewEnable(icv_setting_alarm_msg_alarmlight_strength, false);
        setViewEnable(icv_setting_alarm_msg_timequantum, false);
        setViewEnable(icv_setting_alarm_msg_area, false);

        // The file is named by the device number, so each device has its own cache.
        // getMdetctParamSuccess fills the "move" keys and getPMdetctParamSuccess fills the
        // "person" keys.
        SharedPreferences sharedPreferences = getSharedPreferences(dataBean.devNo, Context.MODE_PRIVATE);
        // The support flags are cached under the "move" key names by both success callbacks. With
        // no cached value, the light rows are hidden.
        boolean setting_alarm_move_bAlarmLightSupport = sharedPreferences.getBoolean("setting_alarm_move_bAlarmLightSupport", false);
        if (setting_alarm_move_bAlarmLightSupport) {
            rl_setting_alarm_msg_whitlight.setVisibility(View.VISIBLE);
            icv_setting_alarm_msg_whitlight_strength.setVisibility(View.VISIBLE);
            // The row and its strength item are disabled only in the visible case. A hidden row
            // keeps its previous enabled state.
            setViewEnable(rl_setting_alarm_msg_whitlight, false);
            setViewEnable(icv_setting_alarm_msg_whitlight_strength, false);
        } else {
            rl_setting_alarm_msg_whitlight.setVisibility(View.GONE);
            icv_setting_alarm_msg_whitlight_strength.setVisibility(View.GONE);
        }

        boolean setting_alarm_move_bAlarmLedSupport = sharedPreferences.getBoolean("setting_alarm_move_bAlarmLedSupport", false);
        if (setting_alarm_move_bAlarmLedSupport) {
            rl_setting_alarm_msg_alarmlight.setVisibility(View.VISIBLE);
            icv_setting_alarm_msg_alarmlight_strength.setVisibility(View.VISIBLE);
            setViewEnable(rl_setting_alarm_msg_alarmlight, false);
            setViewEnable(icv_setting_alarm_msg_alarmlight_strength, false);
        } else {
            rl_setting_alarm_msg_alarmlight.setVisibility(View.GONE);
            icv_setting_alarm_msg_alarmlight_strength.setVisibility(View.GONE);
        }


        // Only "remove" and "person" have cached values. For "sound" the controls are just
        // disabled and the light rows are shown or hidden.
        if (alarmType.equals("remove")) {
            sb_setting_alarm_msg_type.setChecked(sharedPreferences.getBoolean("setting_alarm_move_bEnable", false));
            icv_setting_alarm_msg_sensibility.setRightContent(sharedPreferences.getInt("setting_alarm_move_sensitivity", 0) + "");
            sb_setting_alarm_msg_sound.setChecked(sharedPreferences.getBoolean("setting_alarm_move_sound_enable", false));

            // The sound label is set only when the alarm sound was cached as enabled. The
            // visibility set in this step is then overwritten by the bBuzzing check below, which
            // alone decides whether the sound row shows.
            if (sharedPreferences.getBoolean("setting_alarm_move_sound_enable", false)) {
                icv_setting_alarm_msg_sound.setRightContent(sharedPreferences.getString("setting_alarm_move_sound_name", "默认"));
            } else {
                icv_setting_alarm_msg_sound.setVisibility(View.GONE);
            }


            // The detail container is shown when the cached alarm was enabled. It is not hidden
            // otherwise, so it keeps whatever visibility it already had.
            if (sharedPreferences.getBoolean("setting_alarm_move_bEnable", false)) {
                ll_setting_alarm_msg.setVisibility(View.VISIBLE);
            }
            if (sharedPreferences.getBoolean("setting_alarm_move_bBuzzing", false)) {
                icv_setting_alarm_msg_sound.setVisibility(View.VISIBLE);
            } else {
                icv_setting_alarm_msg_sound.setVisibility(View.GONE);
            }
            sb_setting_alarm_msg_whitlight.setChecked(sharedPreferences.getBoolean("setting_alarm_move_white_light_enable", false));
            sb_setting_alarm_msg_alarmlight.setChecked(sharedPreferences.getBoolean("setting_alarm_move_alarm_light_enable", false));
            sb_setting_alarm_msg_ptz.setChecked(sharedPreferences.getBoolean("setting_alarm_person_bPtzAutoTraceObject", false));

            // Maps the cached strength to its label: 0 gives the first level's label, 50 the
            // second, 100 the third. Any other number leaves the row's text unchanged. With no
            // cache, the default of 0 selects the first label.
            int setting_alarm_move_white_light_strength = sharedPreferences.getInt("setting_alarm_move_white_light_strength", 0);
            switch (setting_alarm_move_white_light_strength) {
                case 0: {
                    icv_setting_alarm_msg_whitlight_strength.setRightContent("常亮");
                }
                break;
                case 50: {
                    icv_setting_alarm_msg_whitlight_strength.setRightContent("  强");
                    break;
                }
                case 100:
                    icv_setting_alarm_msg_whitlight_strength.setRightContent("  弱");
                    break;
            }

            // The same mapping is applied to the cached alarm-light strength.
            int setting_alarm_move_alarm_light_strength = sharedPreferences.getInt("setting_alarm_move_alarm_light_strength", 0);
            switch (setting_alarm_move_alarm_light_strength) {
                case 0: {
                    icv_setting_alarm_msg_alarmlight_strength.setRightContent("常亮");
                }
                break;
                case 50: {
                    icv_setting_alarm_msg_alarmlight_strength.setRightContent("  强");
                    break;
                }
                case 100:
                    icv_setting_alarm_msg_alarmlight_strength.setRightContent("  弱");
                    break;
            }
        } else if (alarmType.equals("person")) {
            // This branch repeats the "remove" restore using the "person" keys, including the
            // sound-label, detail-container and bBuzzing visibility rules.
            sb_setting_alarm_msg_type.setChecked(sharedPreferences.getBoolean("setting_alarm_person_bEnable", false));
            icv_setting_alarm_msg_sensibility.setRightContent(sharedPreferences.getInt("setting_alarm_person_sensitivity", 0) + "");
            sb_setting_alarm_msg_sound.setChecked(sharedPreferences.getBoolean("setting_alarm_person_sound_enable", false));

            if (sharedPreferences.getBoolean("setting_alarm_person_sound_enable", false)) {
                icv_setting_alarm_msg_sound.setRightContent(sharedPreferences.getString("setting_alarm_person_sound_name", "默认"));
            } else {
                icv_setting_alarm_msg_sound.setVisibility(View.GONE);
            }


            if (sharedPreferences.getBoolean("setting_alarm_person_bEnable", false)) {
                ll_setting_alarm_msg.setVisibility(View.VISIBLE);
            }

            if (sharedPreferences.getBoolean("setting_alarm_person_bBuzzing", false)) {
                icv_setting_alarm_msg_sound.setVisibility(View.VISIBLE);
            } else {
                icv_setting_alarm_msg_sound.setVisibility(View.GONE);
            }


            sb_setting_alarm_msg_whitlight.setChecked(sharedPreferences.getBoolean("setting_alarm_person_white_light_enable", false));
            sb_setting_alarm_msg_alarmlight.setChecked(sharedPreferences.getBoolean("setting_alarm_person_alarm_light_enable", false));

            // Same 0/50/100 mapping as above, but these labels have no leading spaces.
            int setting_alarm_person_white_light_strength = sharedPreferences.getInt("setting_alarm_person_white_light_strength", 0);

            switch (setting_alarm_person_white_light_strength) {
                case 0: {
                    icv_setting_alarm_msg_whitlight_strength.setRightContent("常亮");
                }
                break;
                case 50: {
                    icv_setting_alarm_msg_whitlight_strength.setRightContent("强");
                    break;
                }
                case 100:
                    icv_setting_alarm_msg_whitlight_strength.setRightContent("弱");
                    break;
            }
            int setting_alarm_person_alarm_light_strength = sharedPreferences.getInt("setting_alarm_person_alarm_light_strength", 0);
            switch (setting_alarm_person_alarm_light_strength) {
                case 0: {
                    icv_setting_alarm_msg_alarmlight_strength.setRightContent("常亮");
                }
                break;
                case 50: {
                    icv_setting_alarm_msg_alarmlight_strength.setRightContent("强");
                    break;
                }
                case 100:
                    icv_setting_alarm_msg_alarmlight_strength.setRightContent("弱");
                    break;
            }
        }
    }

    /**
     * Reads the parameters again each time the screen returns to the foreground, including after
     * the area, time or sound screens close, so the view follows the device. An offline device is
     * not queried and keeps the cached view set up in initView.
     */
    @Override
    protected void onResume() {
        super.onResume();
        boolean isOnline = getDeviceStatus(dataBean.devNo) == 1;
        if (isOnline) {
            presenter.getDetectParam(alarmType, dataBean.devNo);
        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * Returns the inherited presenter once it exists. Before that, each call builds a new
     * SettingAlarmMsgPresenter bound to this view.
     */
    @Override
    public SettingAlarmMsgPresenter getPresenter() {
        if (presenter != null) {
            return presenter;
        }
        return new SettingAlarmMsgPresenter(this);
    }

    @Override
    public void doResume() {

    }


    /**
     * Sound results are not used on this screen.
     */
    @Override
    public void getAlarmSoundSuccess(SettingSoundGetBean settingSoundGetBean) {

    }

    /**
     * Handles a parameter read whose values are cached under the "move" keys. The bean is stored
     * before any UI work, so the edit handlers see it at once. Enabling, redrawing and the cache
     * write all happen inside runOnUiThread, which runs the block immediately on the main thread
     * and posts it otherwise.
     */
    @Override
    public void getMdetctParamSuccess(SettingAlarmMsgBean settingAlarmMsgBean) {
        this.settingAlarmMsgBean = settingAlarmMsgBean;
        dismissLoading();
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                enableViewState();
                SharedPreferences sharedPreferences = getSharedPreferences(dataBean.devNo, Context.MODE_PRIVATE);
                final SharedPreferences.Editor edit = sharedPreferences.edit();
                // Without an alarmsound block, the sound label and its cached name are left as
                // they were.
                if (settingAlarmMsgBean.result.alarmsound != null) {
                    String setsucName = "";


                    // Translates the device's sound_name into its display label. A name not listed
                    // here leaves setsucName blank. The display label, not the raw name, is what
                    // gets cached.
                    switch (settingAlarmMsgBean.result.alarmsound.sound_name) {
                        case "Welcome":
                            setsucName = "欢迎光临";
                            break;
                        case "DingDong":
                            setsucName = "咚咚提示音";
                            break;
                        case "EnterTheMonitoringArea":
                            setsucName = "您已进入监控区域";
                            break;
                        case "DangerZoneKeepAway":
                            setsucName = "危险区域请尽快撤离";
                            break;
                        case "StrongAlarm":
                            setsucName = "强烈警告音";
                            break;
                        case "DefAlarmSound":
                            setsucName = "默认";
                            break;
                    }
                    icv_setting_alarm_msg_sound.setRightContent(setsucName);
                    edit.putString("setting_alarm_move_sound_name", setsucName);
                }


                sb_setting_alarm_independent_ptz.setChecked(settingAlarmMsgBean.result.bIndependentTrace);

                sb_setting_alarm_msg_type.setChecked(settingAlarmMsgBean.result.bEnable);
                // Every read overwrites these cached values, so a later offline view shows the
                // latest known state.
                edit.putBoolean("setting_alarm_move_bEnable", settingAlarmMsgBean.result.bEnable);
                edit.putBoolean("setting_alarm_move_bBuzzing", settingAlarmMsgBean.result.bBuzzing);
                // Stored as false when alarmsound is absent, matching how the sound switch is set
                // below.
                edit.putBoolean("setting_alarm_move_sound_enable", settingAlarmMsgBean.result.alarmsound != null && settingAlarmMsgBean.result.alarmsound.enable);
                edit.putBoolean("setting_alarm_move_white_light_enable", settingAlarmMsgBean.result.WhiteLight.bEnable);
                edit.putBoolean("setting_alarm_move_alarm_light_enable", settingAlarmMsgBean.result.AlarmLight.bEnable);
                edit.putInt("setting_alarm_move_sensitivity", settingAlarmMsgBean.result.sensitivity);
                edit.putInt("setting_alarm_move_white_light_strength", settingAlarmMsgBean.result.WhiteLight.Strength);
                edit.putInt("setting_alarm_move_alarm_light_strength", settingAlarmMsgBean.result.AlarmLight.Strength);

                // The support flags are cached only when devInfoBean and its result exist.
                // Otherwise the flags cached earlier stay in place.
                if (devInfoBean != null) {
                    if (devInfoBean.result != null) {
                        edit.putBoolean("setting_alarm_move_bAlarmLightSupport", devInfoBean.result.bAlarmLightSupport);
                        edit.putBoolean("setting_alarm_move_bAlarmLedSupport", devInfoBean.result.bAlarmLedSupport);
                    }
                }
                // apply updates the in-memory preferences immediately and writes to disk in the
                // background, so a later initViewState already sees these values.
                edit.apply();
                // The detail rows are refreshed only when the alarm is enabled. When it is
                // disabled, the container is hidden and its child controls keep their earlier
                // values.
                if (settingAlarmMsgBean.result.bEnable) {
                    ll_setting_alarm_msg.setVisibility(View.VISIBLE);


                    // bBuzzing decides whether the sound row is visible, while alarmsound.enable
                    // sets the sound switch. A missing alarmsound counts as off.
                    if (settingAlarmMsgBean.result.bBuzzing) {
                        icv_setting_alarm_msg_sound.setVisibility(View.VISIBLE);
                    } else {
                        icv_setting_alarm_msg_sound.setVisibility(View.GONE);
                    }
                    if (settingAlarmMsgBean.result.alarmsound != null && settingAlarmMsgBean.result.alarmsound.enable) {
                        sb_setting_alarm_msg_sound.setChecked(true);
                    } else {
                        sb_setting_alarm_msg_sound.setChecked(false);
                    }

                    sb_setting_alarm_msg_whitlight.setChecked(settingAlarmMsgBean.result.WhiteLight.bEnable);
                    sb_setting_alarm_msg_alarmlight.setChecked(settingAlarmMsgBean.result.AlarmLight.bEnable);
                    icv_setting_alarm_msg_sensibility.setRightContent(settingAlarmMsgBean.result.sensitivity + "");

                    // Light-row visibility comes only from devInfoBean. Without it, the rows keep
                    // whatever initViewState or the layout gave them.
                    if (devInfoBean != null) {
                        if (devInfoBean.result != null) {
                            if (devInfoBean.result.bAlarmLightSupport) {
                                rl_setting_alarm_msg_whitlight.setVisibility(View.VISIBLE);
                                icv_setting_alarm_msg_whitlight_strength.setVisibility(View.VISIBLE);
                            } else {
                                rl_setting_alarm_msg_whitlight.setVisibility(View.GONE);
                                icv_setting_alarm_msg_whitlight_strength.setVisibility(View.GONE);
                            }
                            if (devInfoBean.result.bAlarmLedSupport) {
                                rl_setting_alarm_msg_alarmlight.setVisibility(View.VISIBLE);
                                icv_setting_alarm_msg_alarmlight_strength.setVisibility(View.VISIBLE);
                            } else {
                                rl_setting_alarm_msg_alarmlight.setVisibility(View.GONE);
                                icv_setting_alarm_msg_alarmlight_strength.setVisibility(View.GONE);
                            }
                        }
                    }

                    // For example, WhiteLight.Strength 50 shows the second level's label. The
                    // mapping is the same as the one used in initViewState.
                    int strength = settingAlarmMsgBean.result.WhiteLight.Strength;
                    switch (strength) {
                        case 0: {
                            icv_setting_alarm_msg_whitlight_strength.setRightContent("常亮");
                        }
                        break;
                        case 50: {
                            icv_setting_alarm_msg_whitlight_strength.setRightContent("强");
                            break;
                        }
                        case 100:
                            icv_setting_alarm_msg_whitlight_strength.setRightContent("弱");
                            break;
                    }
                    int strength_ = settingAlarmMsgBean.result.AlarmLight.Strength;
                    switch (strength_) {
                        case 0: {
                            icv_setting_alarm_msg_alarmlight_strength.setRightContent("常亮");
                        }
                        break;
                        case 50: {
                            icv_setting_alarm_msg_alarmlight_strength.setRightContent("强");
                            break;
                        }
                        case 100:
                            icv_setting_alarm_msg_alarmlight_strength.setRightContent("弱");
                            break;
                    }


                } else {
                    ll_setting_alarm_msg.setVisibility(View.GONE);
                }

                // Set only at the end of the redraw, so it stays false if the read never succeeds.
                isPageReQuest = true;
            }
        });
    }


    /**
     * Handles a read whose values are cached under the "person" keys, including PTZ auto-tracking.
     * Unlike getMdetctParamSuccess, it writes the cache on the calling thread before posting the
     * redraw. It also caches the raw sound_name instead of the display label, and initViewState
     * later shows that string as it is.
     */
    @Override
    public void getPMdetctParamSuccess(SettingAlarmMsgBean settingAlarmMsgBean) {
        dismissLoading();
        this.settingAlarmMsgBean = settingAlarmMsgBean;
        SharedPreferences sharedPreferences = getSharedPreferences(dataBean.devNo, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        if (settingAlarmMsgBean.result.alarmsound != null) {
            edit.putString("setting_alarm_person_sound_name", settingAlarmMsgBean.result.alarmsound.sound_name);
        }
        edit.putBoolean("setting_alarm_person_bEnable", settingAlarmMsgBean.result.bEnable);
        edit.putBoolean("setting_alarm_person_bBuzzing", settingAlarmMsgBean.result.bBuzzing);
        edit.putBoolean("setting_alarm_person_sound_enable", settingAlarmMsgBean.result.alarmsound != null && settingAlarmMsgBean.result.alarmsound.enable);
        edit.putBoolean("setting_alarm_person_white_light_enable", settingAlarmMsgBean.result.WhiteLight.bEnable);
        edit.putBoolean("setting_alarm_person_alarm_light_enable", settingAlarmMsgBean.result.AlarmLight.bEnable);
        // The PTZ tracking state is cached only here, and initViewState reads this key for its PTZ
        // switch.
        edit.putBoolean("setting_alarm_person_bPtzAutoTraceObject", settingAlarmMsgBean.result.bPtzAutoTraceObject);
        edit.putInt("setting_alarm_person_sensitivity", settingAlarmMsgBean.result.sensitivity);
        edit.putInt("setting_alarm_person_white_light_strength", settingAlarmMsgBean.result.WhiteLight.Strength);
        edit.putInt("setting_alarm_person_alarm_light_strength", settingAlarmMsgBean.result.AlarmLight.Strength);

        if (devInfoBean != null) {
            if (devInfoBean.result != null) {
                edit.putBoolean("setting_alarm_move_bAlarmLightSupport", devInfoBean.result.bAlarmLightSupport);
                edit.putBoolean("setting_alarm_move_bAlarmLedSupport", devInfoBean.result.bAlarmLedSupport);
            }
        }

        edit.apply();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                enableViewState();
                // This uses the same name-to-label table as getMdetctParamSuccess, but the label
                // is only shown, not cached.
                if (SettingAlarmMsgActivity.this.settingAlarmMsgBean.result.alarmsound != null) {
                    String setsucName = "";


                    switch (SettingAlarmMsgActivity.this.settingAlarmMsgBean.result.alarmsound.sound_name) {
                        case "Welcome":
                            setsucName = "欢迎光临";
                            break;
                        case "DingDong":
                            setsucName = "咚咚提示音";
                            break;
                        case "EnterTheMonitoringArea":
                            setsucName = "您已进入监控区域";
                            break;
                        case "DangerZoneKeepAway":
                            setsucName = "危险区域请尽快撤离";
                            break;
                        case "StrongAlarm":
                            setsucName = "强烈警告音";
                            break;
                        case "DefAlarmSound":
                            setsucName = "默认";
                            break;
                    }
                    icv_setting_alarm_msg_sound.setRightContent(setsucName);
                }


                // The PTZ and main switches are set before the enable check, so they reflect the
                // device even while the alarm is off.
                sb_setting_alarm_msg_ptz.setChecked(settingAlarmMsgBean.result.bPtzAutoTraceObject);
                sb_setting_alarm_msg_type.setChecked(settingAlarmMsgBean.result.bEnable);
                // The same detail refresh as getMdetctParamSuccess: bBuzzing drives the sound
                // row's visibility, alarmsound.enable drives the sound switch, and devInfoBean
                // drives the light rows.
                if (settingAlarmMsgBean.result.bEnable) {
                    ll_setting_alarm_msg.setVisibility(View.VISIBLE);

                    if (SettingAlarmMsgActivity.this.settingAlarmMsgBean.result.bBuzzing) {
                        icv_setting_alarm_msg_sound.setVisibility(View.VISIBLE);
                    } else {
                        icv_setting_alarm_msg_sound.setVisibility(View.GONE);
                    }
                    if (SettingAlarmMsgActivity.this.settingAlarmMsgBean.result.alarmsound != null && SettingAlarmMsgActivity.this.settingAlarmMsgBean.result.alarmsound.enable) {
                        sb_setting_alarm_msg_sound.setChecked(true);
                    } else {
                        sb_setting_alarm_msg_sound.setChecked(false);
                    }
                    sb_setting_alarm_msg_whitlight.setChecked(settingAlarmMsgBean.result.WhiteLight.bEnable);
                    sb_setting_alarm_msg_alarmlight.setChecked(settingAlarmMsgBean.result.AlarmLight.bEnable);
                    icv_setting_alarm_msg_sensibility.setRightContent(SettingAlarmMsgActivity.this.settingAlarmMsgBean.result.sensitivity + "");

                    if (devInfoBean != null) {
                        if (devInfoBean.result != null) {
                            if (devInfoBean.result.bAlarmLightSupport) {
                                rl_setting_alarm_msg_whitlight.setVisibility(View.VISIBLE);
                                icv_setting_alarm_msg_whitlight_strength.setVisibility(View.VISIBLE);
                            } else {
                                rl_setting_alarm_msg_whitlight.setVisibility(View.GONE);
                                icv_setting_alarm_msg_whitlight_strength.setVisibility(View.GONE);
                            }
                            if (devInfoBean.result.bAlarmLedSupport) {
                                rl_setting_alarm_msg_alarmlight.setVisibility(View.VISIBLE);
                                icv_setting_alarm_msg_alarmlight_strength.setVisibility(View.VISIBLE);
                            } else {
                                rl_setting_alarm_msg_alarmlight.setVisibility(View.GONE);
                                icv_setting_alarm_msg_alarmlight_strength.setVisibility(View.GONE);
                            }
                        }
                    }

                    // The strength labels here carry leading spaces, like the "remove" cache
                    // restore.
                    int strength = settingAlarmMsgBean.result.WhiteLight.Strength;
                    switch (strength) {
                        case 0: {
                            icv_setting_alarm_msg_whitlight_strength.setRightContent("常亮");
                        }
                        break;
                        case 50: {
                            icv_setting_alarm_msg_whitlight_strength.setRightContent("  强");
                            break;
                        }
                        case 100:
                            icv_setting_alarm_msg_whitlight_strength.setRightContent("  弱");
                            break;
                    }
                    int strength_ = settingAlarmMsgBean.result.AlarmLight.Strength;
                    switch (strength_) {
                        case 0: {
                            icv_setting_alarm_msg_alarmlight_strength.setRightContent("常亮");
                        }
                        break;
                        case 50: {
                            icv_setting_alarm_msg_alarmlight_strength.setRightContent("  强");
                            break;
                        }
                        case 100:
                            icv_setting_alarm_msg_alarmlight_strength.setRightContent("  弱");
                            break;
                    }
                } else {
                    ll_setting_alarm_msg.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Logs the account out. It first calls RequestRPCTopicUtil.unBindAccount, then
     * LoginBusiness.logout, and reacts to the result in the callback.
     */
    @Override
    public void onLogOut() {
        Log.e("yanglinYBLLLDATAPLAY", "   doLogout 666  ");
        RequestRPCTopicUtil.unBindAccount();
        LoginBusiness.logout(new ILogoutCallback() {
            @Override
            public void onLogoutSuccess() {
                // On success it closes MainActivity, reports success and starts StartActivity with
                // CLEAR_TOP and SINGLE_TOP. With these flags an existing StartActivity in the task
                // is brought forward and the activities above it are finished. It then closes this
                // screen with no transition animation.
                AppManager.getAppManager().finishActivity(MainActivity.class);
                ToastUtil.show(SettingAlarmMsgActivity.this, getString(R.string.account_logout_success));
                final Intent intent = new Intent(getApplicationContext(), StartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                SettingAlarmMsgActivity.this.finish();
                AppManager.getAppManager().finishActivity(MainActivity.class);
                SettingAlarmMsgActivity.this.overridePendingTransition(0, 0);
            }

            @Override
            public void onLogoutFailed(int i, String error) {
                // A failed logout only shows a message; the user stays on this screen and remains
                // logged in.
                ToastUtil.show(SettingAlarmMsgActivity.this, getString(R.string.account_logout_failed));
            }
        });
    }

    /**
     * A failed read shows the message and falls back to the disabled, cached view, the same as an
     * offline device. Controls enabled by an earlier successful read are disabled again.
     */
    @Override
    public void getMdetctParamFailed(String message) {
        dismissLoading();
        ToastUtil.show(this, message);
        initViewState();
    }

    /**
     * A successful write updates no labels by itself. After 500 ms the parameters are read again,
     * and the success callback for that read redraws the screen and refreshes the cache from what
     * the device reports.
     */
    @Override
    public void setParamSuccess() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getDetectParam(alarmType, dataBean.devNo);
            }
        }, 500);
    }

    /**
     * A failed write dismisses the loading indicator and returns, on the main thread, to the
     * disabled view filled from the cache. The edited value is therefore not shown, although it
     * stays in settingAlarmMsgBean until the next read replaces it.
     */
    @Override
    public void setParamFailed() {
        dismissLoading();
        runOnUiThread(() -> initViewState());
    }


}
