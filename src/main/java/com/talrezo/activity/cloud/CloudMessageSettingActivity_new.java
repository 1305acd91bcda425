/*
 * Shows and edits one device's weekly cloud recording plan. initView looks up the device's record
 * type in the app-wide cloud state and asks the presenter for either the stream plan or the event
 * plan. The presenter's callbacks fill seven per-day lists, which timeWeek and the adapter share
 * by reference. The adapter's clicks and TimeSettingDialog edit those lists in place and enable
 * the save button; leaving with unsaved edits asks for confirmation. onRightClick flattens the
 * lists into TimeSection objects and either updates the known plan or creates one, and each
 * success callback reads the plan again.
 */
package com.talrezo.activity.cloud;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;

import butterknife.BindView;

import com.aliyun.iot.ble.util.Log;
import com.aliyun.iotx.linkvisual.linkvisualapi.bean.TimeSection;
import com.jalrebex.android.R;
import com.talrezo.activity.cloud.adapter.CloudPlanAdapter_new;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.CloudMessageSettingPresenter;
import com.talrezo.base.mvp.view.CloudMessageSettingView;
import com.talrezo.bean.DevCloudStateBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SettingAlarmMsgBean;
import com.talrezo.common.dialog.DialogWhiteUtil;
import com.talrezo.common.view.swithcbutton.SwitchButton;
import com.talrezo.ipcview.beans.EventRecordPlanResponse;
import com.talrezo.ipcview.beans.TimeSectionForPlan;
import com.talrezo.ipcview.dialog.TimeSettingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Acts as the presenter's view, so the presenter reports back through the overridden callbacks;
 * most of them wrap view work in runOnUiThread.
 */
public class CloudMessageSettingActivity_new extends BaseMvpMvpActivity<CloudMessageSettingPresenter, CloudMessageSettingView> implements
        CloudMessageSettingView {
    @BindView(R.id.sb_cloud_message_setting)
    SwitchButton sb_cloud_message_setting;
    /**
     * Follows the all-day switch; when true, onRightClick sends an empty section list together
     * with the all-day flag.
     */
    private boolean isAllDay = false;
    /**
     * Set by every switch toggle, section edit or delete, and cleared only in onRightClick; it
     * decides whether back asks before leaving.
     */
    private boolean isPlanChanged = false;

    /**
     * Starts true and becomes false when the presenter reports no plan; together with a non-null
     * planResponse it chooses update over create when saving.
     */
    private boolean hasPlan = true;
    /**
     * Device handed in by the launching screen; its devNo keys every presenter call and the
     * record-type lookup.
     */
    private DeviceInfoNewBean.DataBean item;
    /**
     * Compared with recordType from the cloud state; any value other than 1 takes the event-plan
     * branch everywhere.
     */
    private static final int RECORD_TYPE_STREAM = 1;
    private static final int RECORD_TYPE_EVENT = 2;
    /**
     * Stays 0 when no cloud-state entry matches the device, which also selects the event-plan
     * calls.
     */
    private int currentPlanType;
    /**
     * One list per day, where the list's number is the dayOfWeek value 0..6; timeWeek holds these
     * same objects, so editing timeWeek.get(d) edits week d, which onRightClick reads.
     */
    private List<TimeSectionForPlan> week0 = new LinkedList<>();
    private List<TimeSectionForPlan> week1 = new LinkedList<>();
    private List<TimeSectionForPlan> week2 = new LinkedList<>();
    private List<TimeSectionForPlan> week3 = new LinkedList<>();
    private List<TimeSectionForPlan> week4 = new LinkedList<>();
    private List<TimeSectionForPlan> week5 = new LinkedList<>();
    private List<TimeSectionForPlan> week6 = new LinkedList<>();

    /**
     * The seven day lists in day order, so an index 0..6 from the adapter picks the matching day.
     */
    private ArrayList<List<TimeSectionForPlan>> timeWeek = new ArrayList<>();


    @BindView(R.id.ll_cloud_record_plan_)
    ListView ll_cloud_record_plan_;

    private CloudPlanAdapter_new cloudPlanAdapter_new;

    Integer[] mRepordWeek = {0, 1, 2, 3, 4, 5, 6};//需要显示的每天
    /**
     * Set before an update so the presenter passes it back to upDatePlanSuccess, which only then
     * shows the saved toast.
     */
    boolean isRightChick = false;
    /**
     * Last plan read from the presenter; its planId and name are required for every update call.
     */
    private EventRecordPlanResponse planResponse;
    /**
     * Held in a field so the dialog's own click listeners can dismiss it.
     */
    private Dialog dialog;
    @Override
    public void initParms(Bundle parms) {
        // The "device" extra must be present, because initView reads item.devNo straight away.
        item = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_cloud_message_setting_new;
    }

    @Override
    public void initView(View view) {

        setTooBarTitle("云存储录像计划");
        setRightTextHint(false);
        setTvRight("保存");
        // Save stays disabled until a toggle or section edit turns it on.
        setTvRightEnable(false);
        setRightBackGround(R.color.transparent);

        // The first entry whose devNo equals this device's sets the record type; equals is called
        // on the entry's devNo, so those values must be non-null.
        for (DevCloudStateBean.DataBean data1 : mApp.devCloudStateBean.data) {
            if (data1.devNo.equals(item.devNo)) {
                currentPlanType = data1.recordType;
                break;
            }
        }
        if (currentPlanType == RECORD_TYPE_STREAM) {
            presenter.getRecordPlan(item.devNo, this);
        } else {
            presenter.getEventRecordPlan(item.devNo, this);
        }
        // Hidden again by getDeviceStateSuccess, getDeviceStateNoEventSuccess or onFailed,
        // whichever the request ends in.
        showLoading("加载中");
        // Any change of the switch counts as an edit. All-day hides the day list with INVISIBLE,
        // which keeps its space, while a plan read from the device hides it with GONE.
        sb_cloud_message_setting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean bo) {
                isAllDay = bo;
                isPlanChanged = true;
                setTvRightEnable(true);
                if (bo) {
                    sb_cloud_message_setting.setChecked(true);
                    ll_cloud_record_plan_.setVisibility(View.INVISIBLE);

                } else {
                    sb_cloud_message_setting.setChecked(false);
                    ll_cloud_record_plan_.setVisibility(View.VISIBLE);
                }
            }
        });

        cloudPlanAdapter_new = new CloudPlanAdapter_new(CloudMessageSettingActivity_new.this, mRepordWeek);
        ll_cloud_record_plan_.setAdapter(cloudPlanAdapter_new);
        // Seven empty days until a plan is read, so that a device with no plan can get a section.
        timeWeek.addAll(Arrays.asList(week0, week1, week2, week3, week4, week5, week6));
        cloudPlanAdapter_new.setTime(timeWeek);

        // In every callback, week is the 0..6 index into timeWeek, and position is the index
        // inside that day's list.
        cloudPlanAdapter_new.setOnPlayClickListener(new CloudPlanAdapter_new.OnPlayClickListener() {

            @Override
            public void onItemLongClick(TimeSectionForPlan timeSectionForPlan, Integer week,int position) {//week  0-6

                Log.e("planLogDATAWEEKKKK", week+"   ppppp   "+position);
                // Only the second listener changes data; the first just closes the dialog.
                showTipDialogCancelAndPositivePText("", "是否删除计划", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getDialog().dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e("planLogDATAWEEKKKK", "   nnnnn   "+timeWeek.get(week).toString());
                        // The int overload removes by index, so position must lie inside the day's
                        // list. For example, if day 2 holds [A, B], position 1 leaves [A], and
                        // week2 shows the same change when saving.
                        timeWeek.get(week).remove(position);
                        Log.e("planLogDATAWEEKKKK", "   nnnnn22   "+timeWeek.get(week).toString());
                        cloudPlanAdapter_new.setTime(timeWeek);
                        isPlanChanged = true;
                        setTvRightEnable(true);
                        getDialog().dismiss();

                    }
                });

            }
            @Override
            public void onItemClick(TimeSectionForPlan timeSectionForPlan,Integer week,int position) {

                // Passing the tapped position makes the dialog's result replace that section.
                showSetTimeDialog(timeWeek,week,position);

            }

            @Override
            public void onItemClick(Integer week) {//week  0-6
                Log.e("planLogDATAWEEKKKK", "   week  111 "+timeWeek.toString());
                // A position of -1 tells showSetTimeDialog to append a new section to the day.
                showSetTimeDialog(timeWeek,week,-1);

            }
        });
    }


    /**
     * Opens the time dialog with a new empty section and applies its result to one day. The
     * timeWeek parameter hides the field, but the callers pass the field itself.
     */
    private void showSetTimeDialog(ArrayList<List<TimeSectionForPlan>> timeWeek,Integer week,int position) {
        TimeSectionForPlan plan=new TimeSectionForPlan();
        TimeSettingDialog.getInstance().openDialog(CloudMessageSettingActivity_new.this, plan, new TimeSettingDialog.DataCallBack() {
            @Override
            public void onDataChangedSetting(SettingAlarmMsgBean.ResultBean.TaskBean.TimeBean timeSectionForPlan) {

            }
            @Override
            public void onDataChanged(TimeSectionForPlan timeSectionForPlan, int begin, int end) {
                android.util.Log.e("planLogDATAWEEKKKK", "   info  000 "+timeWeek.get(week));
                // The section is tagged with the target day so it is saved under that day.
                timeSectionForPlan.setDayOfWeek(week);
                timeSectionForPlan.setBegin(begin);
                timeSectionForPlan.setEnd(end);
                // -1 appends; any other value replaces the section at that index, which must exist
                // in the day's list.
                if (position == -1) {
                    timeWeek.get(week).add(timeSectionForPlan);
                } else {
                    timeWeek.get(week).set(position, timeSectionForPlan);
                }
                android.util.Log.e("planLogDATAWEEKKKK", "   info  111 "+timeWeek.get(week));
                cloudPlanAdapter_new.setTime(timeWeek);
                cloudPlanAdapter_new.notifyDataSetChanged();
                // A new or changed section enables save and makes back ask before leaving.
                isPlanChanged = true;
                setTvRightEnable(true);
            }
            @Override
            public void onDataChangedError() {


            }
        });
    }


    @Override
    public void doBusiness(Context mContext) {

    }
    @Override
    public void setbackClick() {
        // Toolbar back follows the same rule as the system back key below.
        if (isPlanChanged) {
            showExitTipsDialog();
        } else {
            finish();
        }
    }

    /**
     * Both buttons dismiss the dialog, and only the first also finishes the screen. Cancelling by
     * touch or back is turned off, so one of the two must be chosen.
     */
    private void showExitTipsDialog() {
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
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onBackPressedSupport() {
        // With no pending edits, the default back handling runs.
        if (isPlanChanged) {
            showExitTipsDialog();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        List<TimeSection> list = new ArrayList<>();
        isPlanChanged = false;
        // The day lists are read only when all-day is off; otherwise the list stays empty.
        if (!isAllDay) {
            // Each section is copied into a TimeSection, taking dayOfWeek from the section itself.
            // For example, two sections in week1 with dayOfWeek 1 give two TimeSections for day 1.
            for (int i = 0; i < week0.size(); i++) {
                TimeSection ts = new TimeSection();
                ts.setDayOfWeek(week0.get(i).getDayOfWeek());
                ts.setBegin(week0.get(i).getBegin());
                ts.setEnd(week0.get(i).getEnd());
                list.add(ts);
            }
            for (int i = 0; i < week1.size(); i++) {
                TimeSection ts = new TimeSection();
                ts.setDayOfWeek(week1.get(i).getDayOfWeek());
                ts.setBegin(week1.get(i).getBegin());
                ts.setEnd(week1.get(i).getEnd());
                list.add(ts);
            }
            for (int i = 0; i < week2.size(); i++) {
                TimeSection ts = new TimeSection();
                ts.setDayOfWeek(week2.get(i).getDayOfWeek());
                ts.setBegin(week2.get(i).getBegin());
                ts.setEnd(week2.get(i).getEnd());
                list.add(ts);
            }
            for (int i = 0; i < week3.size(); i++) {
                TimeSection ts = new TimeSection();
                ts.setDayOfWeek(week3.get(i).getDayOfWeek());
                ts.setBegin(week3.get(i).getBegin());
                ts.setEnd(week3.get(i).getEnd());
                list.add(ts);
            }
            for (int i = 0; i < week4.size(); i++) {
                TimeSection ts = new TimeSection();
                ts.setDayOfWeek(week4.get(i).getDayOfWeek());
                ts.setBegin(week4.get(i).getBegin());
                ts.setEnd(week4.get(i).getEnd());
                list.add(ts);
            }
            for (int i = 0; i < week5.size(); i++) {
                TimeSection ts = new TimeSection();
                ts.setDayOfWeek(week5.get(i).getDayOfWeek());
                ts.setBegin(week5.get(i).getBegin());
                ts.setEnd(week5.get(i).getEnd());
                list.add(ts);
            }
            for (int i = 0; i < week6.size(); i++) {
                TimeSection ts = new TimeSection();
                ts.setDayOfWeek(week6.get(i).getDayOfWeek());
                ts.setBegin(week6.get(i).getBegin());
                ts.setEnd(week6.get(i).getEnd());
                list.add(ts);
            }
            // With all-day off and no section on any day, a toast is shown and no request is sent.
            if (list.size() == 0) {
                showToast("最少需要配置一天");
                return;
            }
        }
        // Drops entries only as far as TimeSection.equals treats them as equal; order is kept.
        List<TimeSection> distinctList = list.stream().distinct().collect(Collectors.toList());
        // A plan read earlier is updated under its id and name, with isRightChick true so success
        // is announced. Otherwise a new plan named "RecordPlan" is created, and
        // setDeviceStateSuccess reads it back.
        if (hasPlan&&planResponse!=null) {
            isRightChick = true;
            if (currentPlanType == RECORD_TYPE_STREAM) {
                presenter.updateRecordPlan(item.devNo,CloudMessageSettingActivity_new.this, planResponse.getPlanId(), planResponse.getName(), isAllDay, distinctList, isRightChick);
            } else {
                presenter.updateEventRecordPlan(item.devNo,CloudMessageSettingActivity_new.this, planResponse.getPlanId(), planResponse.getName(), isAllDay, distinctList, isRightChick);
            }
        } else {
            if (currentPlanType == RECORD_TYPE_STREAM) {
                presenter.setRecordPlan(item.devNo,"RecordPlan", this, distinctList, isAllDay);
            } else {
                presenter.setEventRecordPlan(item.devNo,"RecordPlan", this, distinctList, isAllDay);
            }
        }
    }

    @Override
    public void doResume() {

    }

    @Override
    public CloudMessageSettingPresenter getPresenter() {
        // Returns the existing presenter, or a new one bound to this view when none exists yet.
        if (presenter != null) {
            return presenter;
        } else {
            return new CloudMessageSettingPresenter(this);
        }
    }


    @Override
    public void changeAllDays() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sb_cloud_message_setting.setChecked(true);

            }
        });

    }

    @Override
    public void getDeviceStateSuccess(EventRecordPlanResponse getByiotIdBean) {
        planResponse = getByiotIdBean;
        hasPlan = true;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("planLogDATAWEEKKKK", "   getDeviceStateSuccess     ");
                dismissLoading();
                // An allDay value of 1 means recording all day; any other value shows the per-day
                // list with the switch off.
                if (getByiotIdBean.getAllDay() == 1) {
                    sb_cloud_message_setting.setChecked(true);
                    ll_cloud_record_plan_.setVisibility(View.GONE);
                } else {
                    sb_cloud_message_setting.setChecked(false);
                    ll_cloud_record_plan_.setVisibility(View.VISIBLE);
                }
                List<TimeSectionForPlan> timeSectionList = getByiotIdBean.getTimeSectionList();
                // The lists are cleared rather than replaced, so timeWeek and the adapter keep the
                // same list objects.
                week0.clear();
                week1.clear();
                week2.clear();
                week3.clear();
                week4.clear();
                week5.clear();
                week6.clear();
                timeWeek.clear();

                // Puts each section into its day's list. For example, dayOfWeek values 1, 1 and 3
                // give week1 two sections, week3 one and leave the other days empty. A value
                // outside 0..6 matches no case and is dropped.
                for (int i = 0; i < timeSectionList.size(); i++) {
                    switch (timeSectionList.get(i).getDayOfWeek()) {
                        case 0:
                            week0.add(timeSectionList.get(i));
                            break;
                        case 1:
                            week1.add(timeSectionList.get(i));
                            break;
                        case 2:
                            week2.add(timeSectionList.get(i));
                            break;
                        case 3:
                            week3.add(timeSectionList.get(i));
                            break;
                        case 4:
                            week4.add(timeSectionList.get(i));
                            break;
                        case 5:
                            week5.add(timeSectionList.get(i));
                            break;
                        case 6:
                            week6.add(timeSectionList.get(i));
                            break;
                    }
                }

                // Re-added in day order so that timeWeek index d again means day d.
                timeWeek.add(week0);
                timeWeek.add(week1);
                timeWeek.add(week2);
                timeWeek.add(week3);
                timeWeek.add(week4);
                timeWeek.add(week5);
                timeWeek.add(week6);

                if (timeSectionList != null) {
                    Log.e("planLogDATAWEEKKKK", "   getDeviceStateSuccess   22222  "+timeWeek.toString());
                    // setTime is followed by notifyDataSetChanged so the ListView redraws with the
                    // new sections.
                    cloudPlanAdapter_new.setTime(timeWeek);
                    cloudPlanAdapter_new.notifyDataSetChanged();
                }
            }
        });

    }
    @Override
    public void getByIotIdSuccess(EventRecordPlanResponse getByiotIdBean) {

    }

    @Override
    public void getDeviceStateNoEventSuccess() {
        dismissLoading();
        runOnUiThread(() -> ll_cloud_record_plan_.setVisibility(View.VISIBLE));
        hasPlan = false;
    }
    @Override
    public void upDatePlanSuccess(boolean isAllDay, boolean isRightChick) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isRightChick) {
                    showToast("保存成功");
                }
                // Reads the saved plan back, so the screen and planResponse show what the device
                // now stores.
                if (currentPlanType == RECORD_TYPE_STREAM) {
                    presenter.getRecordPlan(item.devNo, CloudMessageSettingActivity_new.this);
                } else {
                    presenter.getEventRecordPlan(item.devNo, CloudMessageSettingActivity_new.this);
                }
            }
        });
    }

    @Override
    public void onFailed(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clears the loading state left by any request and shows the presenter's message.
                dismissLoading();
                showToast(msg);
            }
        });
    }

    @Override
    public void setDeviceStateSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (currentPlanType == RECORD_TYPE_STREAM) {
                    presenter.getRecordPlan(item.devNo, CloudMessageSettingActivity_new.this);
                } else {
                    presenter.getEventRecordPlan(item.devNo, CloudMessageSettingActivity_new.this);
                }
            }
        });
    }

    /**
     * Collects the day lists in the same way as onRightClick when isAll is false and stores isAll
     * in isAllDay. It calls the stream updateRecordPlan with isRightChick false, so
     * upDatePlanSuccess shows no toast. Without a read plan that has both an id and a name, it
     * shows a toast instead.
     */
    private void onPositiveEventPlan(boolean isAll) {
        List<TimeSection> list = new ArrayList<>();
        if (!isAll) {
            for (int i = 0; i < week0.size(); i++) {
                TimeSection ts = new TimeSection();
                ts.setDayOfWeek(week0.get(i).getDayOfWeek());
                ts.setBegin(week0.get(i).getBegin());
                ts.setEnd(week0.get(i).getEnd());
                list.add(ts);
            }
            for (int i = 0; i < week1.size(); i++) {
                TimeSection ts = new TimeSection();
                ts.setDayOfWeek(week1.get(i).getDayOfWeek());
                ts.setBegin(week1.get(i).getBegin());
                ts.setEnd(week1.get(i).getEnd());
                list.add(ts);
            }
            for (int i = 0; i < week2.size(); i++) {
                TimeSection ts = new TimeSection();
                ts.setDayOfWeek(week2.get(i).getDayOfWeek());
                ts.setBegin(week2.get(i).getBegin());
                ts.setEnd(week2.get(i).getEnd());
                list.add(ts);
            }
            for (int i = 0; i < week3.size(); i++) {
                TimeSection ts = new TimeSection();
                ts.setDayOfWeek(week3.get(i).getDayOfWeek());
                ts.setBegin(week3.get(i).getBegin());
                ts.setEnd(week3.get(i).getEnd());
                list.add(ts);
            }
            for (int i = 0; i < week4.size(); i++) {
                TimeSection ts = new TimeSection();
                ts.setDayOfWeek(week4.get(i).getDayOfWeek());
                ts.setBegin(week4.get(i).getBegin());
                ts.setEnd(week4.get(i).getEnd());
                list.add(ts);
            }
            for (int i = 0; i < week5.size(); i++) {
                TimeSection ts = new TimeSection();
                ts.setDayOfWeek(week5.get(i).getDayOfWeek());
                ts.setBegin(week5.get(i).getBegin());
                ts.setEnd(week5.get(i).getEnd());
                list.add(ts);
            }
            for (int i = 0; i < week6.size(); i++) {
                TimeSection ts = new TimeSection();
                ts.setDayOfWeek(week6.get(i).getDayOfWeek());
                ts.setBegin(week6.get(i).getBegin());
                ts.setEnd(week6.get(i).getEnd());
                list.add(ts);
            }
        }
        isAllDay = isAll;
        Log.e("planLogDATAPESPON","   planResponse   "+planResponse);
        if(planResponse!=null&&planResponse.getName()!=null&& planResponse.getPlanId()!=null){
            if (isAll) {//全天录像
                presenter.updateRecordPlan(item.devNo,CloudMessageSettingActivity_new.this, planResponse.getPlanId(), planResponse.getName(), isAllDay, list, false);
            } else {
                presenter.updateRecordPlan(item.devNo,CloudMessageSettingActivity_new.this, planResponse.getPlanId(), planResponse.getName(), isAllDay, null, false);
            }
        }else{
            showToast("保存失败,请检查云存状态");
        }

    }

}
