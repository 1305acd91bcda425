/*
 * Lets the user edit a device's weekly alarm-time schedule and send it back through the presenter.
 * initParms starts the fetch for the device and alarm type, and getPMdetctParamSuccess sorts the
 * returned sections into seven per-day lists (Sunday first) held in timeWeek. Adding, replacing
 * and deleting sections edits those lists in place and then pushes them to the list adapter. The
 * all-time switch and each list edit set isPlanChanged and enable the save button. Saving flattens
 * the lists back into the loaded bean and sends it as JSON, while leaving with unsaved edits asks
 * the user to confirm first.
 */
package com.talrezo.activity.setting;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.openaccount.ui.util.ToastUtils;
import com.aliyun.iot.ble.util.Log;
import com.jalrebex.android.R;
import com.talrezo.activity.setting.adapter.SettingPlanAdapter_new;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.SettingAlarmTimePresenter;
import com.talrezo.base.mvp.view.SettingAlarmTimeView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SettingAlarmMsgBean;
import com.talrezo.bean.SettingAlarmMsgBean.ResultBean.TaskBean.TimeBean;
import com.talrezo.common.dialog.DialogWhiteUtil;
import com.talrezo.common.view.swithcbutton.SwitchButton;
import com.talrezo.ipcview.beans.TimeSectionForPlan;
import com.talrezo.ipcview.dialog.TimeSettingDialog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SettingAlarmTimeActivity extends BaseMvpMvpActivity<SettingAlarmTimePresenter, SettingAlarmTimeView> implements SettingAlarmTimeView {
    @BindView(R.id.ll_alarm_time_record_plan_)
    ListView ll_alarm_time_record_plan_;

    @BindView(R.id.sb_alarm_time_message_setting)
    SwitchButton sb_alarm_time_message_setting;

    SettingPlanAdapter_new settingPlanAdapter_new;
    /**
     * Day indexes 0 to 6 handed to the adapter; each index is also the position of that day's list
     * in timeWeek and of its name in mRepordWeekName.
     */
    Integer[] mRepordWeek = {0, 1, 2, 3, 4, 5, 6};
    /**
     * Day names written into and read from TimeBean.week, in the same order as week0 to week6, so
     * a section named "Wed" always lands at index 3.
     */
    String[] mRepordWeekName = {"Sun", "Mon", "Tues", "Wed", "Thur", "Fri", "Sat"};
    private String alarmType;
    /**
     * Set by every edit and cleared only when a save is sent, so the back handlers can warn about
     * unsaved changes.
     */
    private boolean isPlanChanged = false;
    private Dialog dialog;

    /**
     * Comes from the "device" extra; its devNo identifies the device for both loading and saving.
     */
    private DeviceInfoNewBean.DataBean dataBean;
    /**
     * Stays null until the settings have loaded, and until then onRightClick sends nothing and the
     * switch listener only updates the UI.
     */
    private SettingAlarmMsgBean settingAlarmMsgBean;
    /**
     * Stays empty until getPMdetctParamSuccess fills it with the seven day lists, so edits that
     * arrive before that are ignored.
     */
    private ArrayList<List<TimeBean>> timeWeek = new ArrayList<>();

    private List<TimeBean> week0 = new LinkedList<>();
    private List<TimeBean> week1 = new LinkedList<>();
    private List<TimeBean> week2 = new LinkedList<>();
    private List<TimeBean> week3 = new LinkedList<>();
    private List<TimeBean> week4 = new LinkedList<>();
    private List<TimeBean> week5 = new LinkedList<>();
    private List<TimeBean> week6 = new LinkedList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_setting_alarm_time_new;
    }

    @Override
    public SettingAlarmTimePresenter getPresenter() {
        // Returns the existing presenter if there is one, otherwise builds a new one bound to this
        // view.
        if (presenter != null) return presenter;
        return new SettingAlarmTimePresenter(this);
    }

    @Override
    public void initParms(Bundle parms) {
        // Both extras must be present: a missing "device" extra leaves dataBean null, and the next
        // line then fails on devNo.
        dataBean = (DeviceInfoNewBean.DataBean) parms.get("device");
        alarmType = parms.getString("alarmType");
        // Starts fetching the current schedule for this device and alarm type.
        presenter.getDetectParam(dataBean.devNo, alarmType);
    }

    @Override
    public void initView(View view) {
        setTooBarTitle("防护时间段");
        setRightTextHint(false);
        setTvRight("保存");
        setRightBackGround(R.color.transparent);
        // The save button starts disabled, and only a switch toggle or a list edit enables it.
        setTvRightEnable(false);

        //报警推送时间
        sb_alarm_time_message_setting.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isPlanChanged = true;
            setTvRightEnable(true);
            if (settingAlarmMsgBean != null) {
                // Writes the switch state straight into the loaded bean, so it is saved even if no
                // section changed.
                settingAlarmMsgBean.result.task.bAllTime = isChecked;
            }
            if (isChecked) {
                sb_alarm_time_message_setting.setChecked(true);
                // With all-time on, the per-day list is hidden, and onRightClick then accepts an
                // empty schedule.
                ll_alarm_time_record_plan_.setVisibility(View.GONE);
            } else {
                sb_alarm_time_message_setting.setChecked(false);
                ll_alarm_time_record_plan_.setVisibility(View.VISIBLE);
            }
        });

        //报警管理
        settingPlanAdapter_new = new SettingPlanAdapter_new(this, mRepordWeek);
        ll_alarm_time_record_plan_.setAdapter(settingPlanAdapter_new);
        settingPlanAdapter_new.setOnPlayClickListener(new SettingPlanAdapter_new.OnPlayClickListener() {
            @Override
            public void onItemClick(Integer ofWeek) {
                //增加
                showSetTimeDialog(timeWeek, ofWeek, -1);
            }

            @Override
            public void onItemClick(List<TimeBean> timeSectionForPlan, Integer ofWeek, int position) {
                showSetTimeDialog(timeWeek, ofWeek, position);
            }

            @Override
            public void onItemLongClick(List<TimeBean> timeSectionForPlan, Integer ofWeek, int position) {
                // Only the second listener passed here edits the data: it removes the section at
                // position from that day's list and refreshes the adapter, while the first just
                // closes the dialog.
                showTipDialogCancelAndPositivePText("", "是否删除计划", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("yanglinYBLLLDATAWEEKKKK", "   ppppp   ");
                        getDialog().dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("yanglinYBLLLDATAWEEKKKK", "   nnnnn   ");
                        getDialog().dismiss();
                        isPlanChanged = true;
                        setTvRightEnable(true);
                        timeWeek.get(ofWeek).remove(position);
                        settingPlanAdapter_new.setTime(timeWeek);
                        settingPlanAdapter_new.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * position is -1 to append to day ofWeek, otherwise the index of the section to replace in that
     * day's list.
     */
    private void showSetTimeDialog(ArrayList<List<TimeBean>> timeWeek, Integer ofWeek, int position) {
        // Guards the timeWeek.get(ofWeek) calls in the callback below, so that day's list is known
        // to exist before the dialog opens.
        if (timeWeek.size() <= ofWeek) return;
        // The dialog starts from a blank TimeBean, so an edit always builds a new section instead
        // of changing the old one in place.
        TimeBean task = new TimeBean();
        TimeSettingDialog.getInstance().openDialogSetting(this, task, new TimeSettingDialog.DataCallBack() {
            @Override
            public void onDataChangedError() {
                showToast("时间不合法");
            }

            @Override
            public void onDataChangedSetting(TimeBean task) {
                android.util.Log.e("yanglinYBLLLDATATIMEEEE", "   task.time 4444  " + task.toString());
                // Labels the section with its day name, for example ofWeek 1 gives "Mon", matching
                // the switch in getPMdetctParamSuccess so the section returns to the same list
                // after a reload.
                task.week = mRepordWeekName[ofWeek];
                if (position == -1) {
                    timeWeek.get(ofWeek).add(task);
                } else {
                    timeWeek.get(ofWeek).set(position, task);
                }
                isPlanChanged = true;
                setTvRightEnable(true);
                android.util.Log.e("yanglinYBLLLDATATIMEEEE", "   task.time 555  " + timeWeek.get(ofWeek).toString());
                settingPlanAdapter_new.setTime(timeWeek);
                settingPlanAdapter_new.notifyDataSetChanged();
            }

            @Override
            public void onDataChanged(TimeSectionForPlan plan, int begin, int end) {

            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // Rebuilds the full list from the per-day lists in order Sunday to Saturday, so the saved
        // list is grouped by day even if the loaded one was not.
        List<TimeBean> timeAll = new ArrayList<>();
        for (int i = 0; i < timeWeek.size(); i++) {
            for (int j = 0; j < timeWeek.get(i).size(); j++) {
                timeAll.add(timeWeek.get(i).get(j));
            }
        }
        // Nothing is saved until the settings have loaded, because the JSON sent is the loaded
        // result with only its time list and all-time flag changed.
        if (settingAlarmMsgBean != null) {
            Log.e("yanglinYBLLLDATANULL", "   settingAlarmMsgBean.result.task.bAllTime " + settingAlarmMsgBean.result.task.bAllTime);
            // An empty schedule is refused unless all-time is on, since that would leave no time
            // for alarms at all.
            if (timeAll.size() == 0 && !settingAlarmMsgBean.result.task.bAllTime) {
                showToast("最少需要配置一天");
            } else {
                // The unsaved flag is cleared as soon as the request is sent, before its result is
                // known, so a failed save will not trigger the exit warning.
                isPlanChanged = false;
                setTvRightEnable(false);
                // Replaces the bean's time list with the edited one, and the next line serializes
                // the whole result object with fastjson.
                settingAlarmMsgBean.result.task.time = timeAll;
                String param = JSON.toJSONString(settingAlarmMsgBean.result);
                presenter.setParam(dataBean.devNo, param, alarmType);
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Both this and setbackClick show the same confirm dialog while edits are unsaved;
        // otherwise they leave straight away.
        if (isPlanChanged) showExitTipsDialog();
        else super.onBackPressedSupport();
    }

    @Override
    public void setbackClick() {
        if (isPlanChanged) showExitTipsDialog();
        else finish();
    }

    private void showExitTipsDialog() {
        // The first listener leaves without saving and the second only closes the dialog; dialog
        // is a field so these listeners can reach it.
        dialog = DialogWhiteUtil.createDialogWhiteNote(this, "提示", "还没有保存配置，确定退出？", "退出", "继续编辑", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void doResume() {

    }

    @Override
    public void setParamSuccess() {
        // The toast is posted to the main thread, so the presenter can report back from any
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.toast(mContext, "保存成功");
            }
        });
    }

    @Override
    public void setParamFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.toast(mContext, "保存失败");
            }
        });
    }

    @Override
    public void getMdetctParamFailed(String error) {

    }

    @Override
    public void getPMdetctParamSuccess(SettingAlarmMsgBean settingAlarmMsgBean) {
        // Stored before the UI work is posted, so onRightClick and the switch listener can reach
        // it from then on.
        this.settingAlarmMsgBean = settingAlarmMsgBean;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("yanglinYBLLLDATANULL", "   param 22222  " + settingAlarmMsgBean.result.task.toString());
                // Setting the switch fires its listener, which marks the plan changed and enables
                // save even though the user has edited nothing.
                sb_alarm_time_message_setting.setChecked(settingAlarmMsgBean.result.task.bAllTime);
                if (settingAlarmMsgBean.result.task.time != null) {
                    for (int i = 0; i < settingAlarmMsgBean.result.task.time.size(); i++) {
                        // Each section is copied field by field into a new TimeBean, so the lists
                        // being edited are separate from the bean's own time list until a save
                        // replaces it.
                        TimeBean task = new TimeBean();
                        task.week = settingAlarmMsgBean.result.task.time.get(i).week;
                        task.begin_hour = settingAlarmMsgBean.result.task.time.get(i).begin_hour;
                        task.begin_min = settingAlarmMsgBean.result.task.time.get(i).begin_min;
                        task.begin_sec = settingAlarmMsgBean.result.task.time.get(i).begin_sec;
                        task.end_hour = settingAlarmMsgBean.result.task.time.get(i).end_hour;
                        task.end_min = settingAlarmMsgBean.result.task.time.get(i).end_min;
                        task.end_sec = settingAlarmMsgBean.result.task.time.get(i).end_sec;
                        // Any week value other than the seven names is dropped here and will be
                        // missing from the next save.
                        switch (settingAlarmMsgBean.result.task.time.get(i).week) {
                            case "Sun":
                                week0.add(task);
                                break;
                            case "Mon":
                                week1.add(task);
                                break;
                            case "Tues":
                                week2.add(task);
                                break;
                            case "Wed":
                                week3.add(task);
                                break;
                            case "Thur":
                                week4.add(task);
                                break;
                            case "Fri":
                                week5.add(task);
                                break;
                            case "Sat":
                                week6.add(task);
                                break;
                        }
                    }
                }
                // The lists are added in index order 0 to 6 so that timeWeek.get(ofWeek) matches
                // mRepordWeek; once they are in place, the edit guard in showSetTimeDialog lets
                // edits through.
                timeWeek.add(week0);
                timeWeek.add(week1);
                timeWeek.add(week2);
                timeWeek.add(week3);
                timeWeek.add(week4);
                timeWeek.add(week5);
                timeWeek.add(week6);
                settingPlanAdapter_new.setTime(timeWeek);
                // Passes the device's limit from the loaded task to the adapter.
                settingPlanAdapter_new.setMaxTime(settingAlarmMsgBean.result.task.maxTime);
                settingPlanAdapter_new.notifyDataSetChanged();
            }
        });
    }

}
