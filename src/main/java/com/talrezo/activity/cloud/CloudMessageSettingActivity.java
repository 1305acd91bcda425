/*
 * Screen that shows and edits a device's cloud-recording plan, where a switch selects all-day
 * recording and a list shows per-weekday time sections when the switch is off. initParms reads the
 * device from the intent and initView asks the presenter for the current plan. The presenter
 * answers through the CloudMessageSettingView callbacks, which post their UI work onto the main
 * thread. getDeviceStateSuccess stores the plan and copies its sections into timeLst and timeMain
 * for the adapter. Toggling the switch or pressing the save text sends timeLst as TimeSection
 * objects with the stored plan's id and name, and each successful update fetches the plan again so
 * the screen is rebuilt from the new result.
 */
package com.talrezo.activity.cloud;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;

import butterknife.BindView;

import com.aliyun.iot.ble.util.Log;
import com.aliyun.iotx.linkvisual.linkvisualapi.bean.TimeSection;
import com.jalrebex.android.R;
import com.talrezo.activity.cloud.adapter.CloudPlanAdapter;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.CloudMessageSettingPresenter;
import com.talrezo.base.mvp.view.CloudMessageSettingView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.GetByiotIdBean;
import com.talrezo.common.view.swithcbutton.SwitchButton;
import com.talrezo.ipcview.beans.EventRecordPlanResponse;
import com.talrezo.ipcview.beans.TimeSectionForPlan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class CloudMessageSettingActivity extends BaseMvpMvpActivity<CloudMessageSettingPresenter, CloudMessageSettingView> implements CloudMessageSettingView {

    /**
     * Both bound fields are package-private so the ViewBinding class in this package can assign
     * them.
     */
    @BindView(R.id.sb_cloud_message_setting)
    SwitchButton sb_cloud_message_setting;
    @BindView(R.id.ll_cloud_record_plan)
    ListView ll_cloud_record_plan;

    /**
     * Device taken from the intent; its devNo identifies the device in every presenter call.
     */
    private DeviceInfoNewBean.DataBean item;
    /**
     * Last plan delivered by getDeviceStateSuccess; its id and name are resent unchanged with
     * every update.
     */
    private EventRecordPlanResponse planResponse;
    private boolean hasPlan = false;
    private List<Integer> eventTypeList = new LinkedList<>();
    /**
     * After each load timeLst and timeMain hold the same section objects, so a change made through
     * an element of one list is also seen through the other.
     */
    private List<TimeSectionForPlan> timeLst = new LinkedList<>();
    private List<TimeSectionForPlan> timeMain = new LinkedList<>();
    private GetByiotIdBean getByiotIdBean;
    private CloudPlanAdapter cloudPlanAdapter;
    String[] mRepordWeek = new String[]{"星期天", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    /**
     * Mirrors the switch; while it is true a save sends an empty section list.
     */
    private boolean isAllDay;
    /**
     * Set to true on the first save press and not reset in this class; the value passed to
     * updateRecordPlan decides whether upDatePlanSuccess shows the success toast.
     */
    boolean isRightChick = false;

    @Override
    public int bindLayout() {
        return R.layout.activity_cloud_message_setting;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initParms(Bundle parms) {
        // The starting intent must carry a DataBean under the key "device", because initView reads
        // item.devNo right away.
        item = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
    }

    @Override
    public void initView(View view) {
        setTooBarTitle("云存储录像计划");

        // Turns the toolbar's right-hand text into the save button that onRightClick handles.
        setRightTextHint(false);
        setTvRight("保存");
        setRightBackGround(R.color.transparent);

        // The plan is fetched at startup; planResponse stays null until getDeviceStateSuccess
        // runs, so saving or toggling before then only shows "保存失败".
        presenter.getRecordPlan(item.devNo, this);

        // Checked means all-day recording, so the per-day list is hidden; the new state is then
        // sent to the presenter at once instead of waiting for save.
        sb_cloud_message_setting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sb_cloud_message_setting.setChecked(true);
                    ll_cloud_record_plan.setVisibility(View.GONE);
                } else {
                    sb_cloud_message_setting.setChecked(false);
                    ll_cloud_record_plan.setVisibility(View.VISIBLE);
                }
                onPositiveEventPlan(isChecked);
            }
        });
    }

    @Override
    public void doResume() {

    }

    @Override
    public CloudMessageSettingPresenter getPresenter() {
        if (presenter != null) {
            return presenter;
        } else {
            return new CloudMessageSettingPresenter(this);
        }
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        List<TimeSection> list = new ArrayList<>();
        Log.i(TAG, "    timeLst   " + timeLst.toString());
        // Sections are collected only for a custom plan; an all-day save sends an empty list.
        if (!isAllDay) {//自定时间
            for (int i = 0; i < timeLst.size(); i++) {
                TimeSection timeSection = new TimeSection();
                timeSection.setDayOfWeek(timeLst.get(i).getDayOfWeek());
                timeSection.setBegin(timeLst.get(i).getBegin());
                timeSection.setEnd(timeLst.get(i).getEnd());
                list.add(timeSection);
            }

        }
        // Without a loaded plan there is no plan id to update.
        if (planResponse == null) {
            showToast("保存失败");
            return;
        }
        isRightChick = true;
        presenter.updateRecordPlan(item.devNo, this, planResponse.getPlanId(),
                planResponse.getName(), isAllDay, list, isRightChick);

    }

    @Override
    public void getByIotIdSuccess(EventRecordPlanResponse getByiotIdBean) {
    }

    @Override
    public void getDeviceStateNoEventSuccess() {
        hasPlan = false;

    }


    @Override
    public void getDeviceStateSuccess(EventRecordPlanResponse planResponse) {
        // Stored before posting to the UI thread, so a save pressed after this call can already
        // use it.
        this.planResponse = planResponse;
        hasPlan = true;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                // An allDay value of 1 selects all-day mode; any other value shows the custom
                // list.
                if (planResponse.getAllDay() == 1) {
                    sb_cloud_message_setting.setChecked(true);
                    ll_cloud_record_plan.setVisibility(View.GONE);
                } else {
                    sb_cloud_message_setting.setChecked(false);
                    ll_cloud_record_plan.setVisibility(View.VISIBLE);
                }

            eventTypeList = planResponse.getEventTypeList();

            List<TimeSectionForPlan> timeSectionList = planResponse.getTimeSectionList();
            if (timeSectionList != null) {
                if (timeSectionList.size() > 0) {

                    // Sorts by TimeSectionForPlan's natural ordering, which sets the order of rows
                    // in the list and of sections sent on save.
                    Collections.sort(timeSectionList);
                    timeLst.clear();
                    timeLst.addAll(timeSectionList);

                    timeMain.clear();
                    timeMain.addAll(timeSectionList);
                } else {
                    if (timeLst != null && timeLst.size() != 0) {
                        timeLst.clear();
                    }

                    // Both lists are emptied so the seven defaults below replace the earlier rows
                    // instead of being appended to them.
                    timeMain.clear();
                    // No sections yet: default every weekday to the whole day (0..86399 seconds)
                    for (int i = 0; i < 7; i++) {
                        TimeSectionForPlan timeSection = new TimeSectionForPlan();
                        timeSection.setDayOfWeek(i);
                        timeSection.setBegin(0);
                        timeSection.setEnd(86399);
                        timeLst.add(timeSection);
                        timeMain.add(timeSection);
                    }
                }
                // The adapter is created on the first load and reused afterwards, with later loads
                // only refreshing its data.
                if (cloudPlanAdapter == null) {

                    cloudPlanAdapter = new CloudPlanAdapter(CloudMessageSettingActivity.this, timeLst,timeMain);
                    ll_cloud_record_plan.setAdapter(cloudPlanAdapter);

                } else {
                    cloudPlanAdapter.setTimeList(timeLst);
                    cloudPlanAdapter.notifyDataSetChanged();
                }

                // Reinstalled on each load; a row tap reports its position and plan type to
                // showSetTimeDialog.
                cloudPlanAdapter.setOnPlayClickListener(new CloudPlanAdapter.OnPlayClickListener() {
                    @Override
                    public void onItemClick(Integer position, int type_Plan) {
                        showSetTimeDialog(position, type_Plan);
                    }
                });
            }

            dismissLoading();
            }
        });
    }

    private void showSetTimeDialog(Integer position,final int type_Plan) {

    }

    @Override
    public void setDeviceStateSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A state change is followed by a fresh fetch, so the screen is rebuilt from the
                // new plan.
                presenter.getRecordPlan(item.devNo, CloudMessageSettingActivity.this);
            }
        });

    }

    @Override
    public void upDatePlanSuccess(boolean allDay, boolean isRightChick) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only updates started by the save button show the toast; updates from the switch
                // reload silently.
                if (isRightChick) {
                    showToast("保存成功");
                }
                presenter.getRecordPlan(item.devNo, CloudMessageSettingActivity.this);
            }
        });
    }

    @Override
    public void onFailed(String s) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                // The presenter's failure message is shown to the user as is.
                showToast(s);
            }
        });
    }

    private void onPositiveEventPlan(boolean isChecked) {

        Log.i(TAG, "    timeLst  666666   " + timeLst.toString());
        List<TimeSection> list = new ArrayList<>();
        // Turning all-day on sends an empty list; turning it off sends every section currently in
        // timeLst.
        if (!isChecked) {

            for (int i = 0; i < timeLst.size(); i++) {
                TimeSection timeSection = new TimeSection();
                timeSection.setDayOfWeek(timeLst.get(i).getDayOfWeek());
                timeSection.setBegin(timeLst.get(i).getBegin());
                timeSection.setEnd(timeLst.get(i).getEnd());
                list.add(timeSection);
            }
        }
        Log.i(TAG, "     name     " + (planResponse == null ? null : planResponse.getName()));
        Log.i(TAG, "     beforeList     " + list.toString());
        // Updated before the plan checks, so a later save uses the switch state even when this
        // update is not sent.
        isAllDay = isChecked;
        //如果是计划模式，传入原来的计划
        if (planResponse != null && planResponse.getName() != null&&planResponse.getPlanId() != null) {
            // Passes false for the save flag, so a successful update reloads the plan without a
            // success toast.
            presenter.updateRecordPlan(item.devNo, this, planResponse.getPlanId(),
                    planResponse.getName(), isAllDay, list,false);
        } else {
            showToast("保存失败");
        }

    }

    @Override
    public void changeAllDays() {

    }


}
