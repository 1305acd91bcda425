/*
 * Shows the details of one alarm that arrives as a JSON message and lets the user open its
 * recorded video. The work runs through presenter callbacks in a chain. initParms parses the
 * message and asks for events around the alarm time. queryEventSuccess picks the matching event,
 * and showViewNew picks the device whose devNo equals the message's iotId and requests its cloud
 * state. updateCloudState then fills the views on the UI thread. messageBean, eventListBean and
 * datum are filled in that order and read by later steps, and getDatabean turns true only at the
 * end of the chain, which gates the video button.
 */
package com.talrezo.activity.alarm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.ilop.demo.page.main.StartActivity;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jalrebex.android.R;
import com.talrezo.activity.main.MainActivity;
import com.talrezo.activity.player.IPCameraNew_Activity;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.AlarmMessageNotifiPresenter;
import com.talrezo.base.mvp.view.AlarmMessageNotifiView;
import com.talrezo.bean.DeleteEventIDBean;
import com.talrezo.bean.DevCloudStateBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.EventDownloadBean;
import com.talrezo.bean.MainPicBean;
import com.talrezo.bean.MessageBean;
import com.talrezo.bean.QueryEventBean;
import com.talrezo.bean.QureyEventBean;
import com.talrezo.bean.SettingGetSDCardBean;
import com.talrezo.common.view.NiceImageView;
import com.talrezo.utils.TimeUtils;

import org.json.JSONException;

public class AlarmMessageNotifi_Activity extends BaseMvpMvpActivity<AlarmMessageNotifiPresenter, AlarmMessageNotifiView> implements AlarmMessageNotifiView {


    @BindView(R.id.iv_alarm_item_message)
    NiceImageView iv_alarm_item_message;
    @BindView(R.id.tv_alarm_item_message)
    AppCompatTextView tv_alarm_item_message;
    @BindView(R.id.tv_alarm_item_time)
    AppCompatTextView tv_alarm_item_time;
    @BindView(R.id.tv_alarm_group)
    AppCompatTextView tv_alarm_group;
    @BindView(R.id.tv_alarm_device)
    AppCompatTextView tv_alarm_device;
    /**
     * Parsed from the intent extra; it stays null when the extra is missing or empty, and then no
     * query is started.
     */
    private MessageBean messageBean;
    private DeviceInfoNewBean.DataBean datum;
    /**
     * Set true only in updateCloudState once a device was found; until then the video button only
     * shows an error toast.
     */
    private boolean getDatabean=false;
    /**
     * The event chosen from the query result, or null when the result list was empty.
     */
    private QureyEventBean.EventListBean eventListBean=null;
    private String body="";
    @Override
    public int bindLayout() {
        return R.layout.activity_alarm_item;
    }

    @OnClick({R.id.iv_back,R.id.tv_alarm_item_video})
    public void onViewClicked(View view) {
        // Hands the clicked view to the base class before the id switch runs.
        setConcurrenceClick(view);
        switch (view.getId()) {
            case R.id.iv_back:
                // Back opens StartActivity as a new task rather than only finishing this screen.
                Intent intent = new Intent(this, StartActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.tv_alarm_item_video:
                if(getDatabean){
                    // The player receives the chosen event, the device, the alarm's event id and
                    // UTC time, and position 0.
                    intent = new Intent(mContext, IPCameraNew_Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("queryEvent",eventListBean);
                    bundle.putSerializable("deviceItem",datum);
                    bundle.putSerializable("eventId", messageBean.ext.eventId);
                    bundle.putLong("eventTime", messageBean.ext.eventTimeUtc );
                    bundle.putInt("position", 0);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }else{
                    showToast("获取信息失败");
                }

                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("devNotifyTestFirstActivity","   onStop   ");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("devNotifyTestFirstActivity","   onDestory   ");
    }

    @Override
    public void initParms(Bundle parms) {
        body=getIntent().getStringExtra("message");

            Log.e("devNotifyTestFirstActivity","   message  222  :   "+body);
        if(body!=null&&!body.isEmpty()){
            // Later steps read ext.eventId, ext.eventTimeUtc and ext.iotId from this parsed
            // object.
            messageBean = new Gson().fromJson(body, MessageBean.class);
            Log.e("devDATANOTIFI","   message  33333  :   "+TimeUtils.getToDay()+"     "+messageBean.ext.eventTimeUtc+"    "+messageBean.ext.eventTimestamp);
            // look up events from 50 s before to 10 s after the alarm time
            presenter.queryEvent(messageBean.ext.eventTimeUtc-50000L,messageBean.ext.eventTimeUtc+10000L,messageBean.ext.iotId,0,50);
        }

    }

    @Override
    public void initView(View view) {
        setTooBarTitle("报警信息");

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public AlarmMessageNotifiPresenter getPresenter() {
        // Returns the current presenter when one exists, otherwise a new one with this activity as
        // its view.
        if (presenter != null) {
            return presenter;
        }
        return new AlarmMessageNotifiPresenter(this);
    }

    @Override
    public void doResume() {

    }

    @Override
    public void queryEventSuccess(QureyEventBean qureyEventBean) {
        Log.e("devNotifyTestFirstActivity","eventListBean  111    "+eventListBean);
        Log.e("devNotifyTestFirstActivity","eventListBean  222    "+qureyEventBean.toString());
        // fall back to the last event when no event id matches
        eventListBean=qureyEventBean.eventList.isEmpty()?null:qureyEventBean.eventList.get(qureyEventBean.eventList.size()-1);
        // The first event whose id equals the alarm's eventId wins. With ids A, B, C and an alarm
        // id of B, B is used; with an alarm id of D, the fallback C stays.
        for(int i=0;i<qureyEventBean.eventList.size();i++){
            Log.e("devNotifyTestFirstActivity",messageBean.ext.eventId+"     "+qureyEventBean.eventList.get(i).eventId);
            if(messageBean.ext.eventId.equals(qureyEventBean.eventList.get(i).eventId)){
                eventListBean=qureyEventBean.eventList.get(i);
                    break;
            }
        }
        Log.e("devNotifyTestFirstActivity","eventListBean   2222   "+eventListBean);
        // An empty result sends the user to MainActivity. If the shared device list in mApp is
        // null, nothing more happens: the views stay empty and getDatabean stays false.
        if(eventListBean==null){
            startActivity(new Intent(this,MainActivity.class));
        }else if(mApp.deviceInfoNewBean!=null){
            showViewNew(mApp.deviceInfoNewBean);
        }
    }

    @Override
    public void queryEventFailed() {

    }

    @Override
    public void queryEventFile(QueryEventBean queryEventBean) {

    }

    @Override
    public void queryEventFileFailed() {

    }

    @Override
    public void queryEventFileUrl(QueryEventBean queryEventBean) {

    }

    @Override
    public void updateCloudState(DevCloudStateBean devCloudStateBean) {
        // datum is null when showViewNew found no device matching iotId; the screen then shows a
        // toast and closes.
        if(datum!=null){
            getDatabean=true;
            // View updates are posted with runOnUiThread, so they run on the main thread whichever
            // thread delivers this callback.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Nothing is filled in when no event was chosen, though getDatabean has
                    // already been set.
                    if(eventListBean!=null){
                        Glide.with(AlarmMessageNotifi_Activity.this).load(eventListBean.eventPicUrl).error(R.mipmap.ic_image_error).into(iv_alarm_item_message);
                        tv_alarm_item_message.setText(eventListBean.eventDesc);
                        // eventTime is shown as the string the event list returned, with no
                        // formatting here.
                        tv_alarm_item_time.setText(eventListBean.eventTime);
                        Log.e("devDATAGROUP","   "+datum.groupName);
                        // datum.groupName is never filled: the room comes from the group list, whose
                        // index 0 holds every device, as on the alarm detail opened from the list.
                        String groupName = "我的设备";
                        // Starting at 1 skips the all-devices group. For a list of all devices
                        // plus a Kitchen group holding this device, the label becomes Kitchen;
                        // when no group holds it, the default label stays.
                        for (int i = 1; i < mApp.deviceGroupListBean.data.devGroupList.size(); i++) {
                            if (mApp.deviceGroupListBean.data.devGroupList.get(i).devNoList.contains(datum.devNo)) {
                                groupName = mApp.deviceGroupListBean.data.devGroupList.get(i).groupName;
                                break;
                            }
                        }
                        tv_alarm_group.setText(String.format("来自：%s", groupName));
                        tv_alarm_device.setText("设备："+datum.nickName.toString());
                    }

                }
            });

        }else{
            showToast("获取报警内容失败");
            finish();
        }

    }

    @Override
    public void updateFailed() {

    }

    @Override
    public void onDeletePicSuccess() {

    }

    @Override
    public void onDeletePicFailed(String e) {

    }

    @Override
    public void getSDInfoSuccess(SettingGetSDCardBean sdCardBean) {

    }

    @Override
    public void setFailed(String e) {

    }

    @Override
    public void getMainPicSuccess(MainPicBean mainPicBean) {

    }

    @Override
    public void getMainPicFailed() {

    }

    @Override
    public void showViewNew(DeviceInfoNewBean deviceInfoNewBean) {
        // Linear search by devNo where the first match wins; with no match datum keeps its
        // previous value, null on the first run.
        for(int i=0;i<deviceInfoNewBean.data.size();i++){
            if(deviceInfoNewBean.data.get(i).devNo.equals(messageBean.ext.iotId)){
                datum=deviceInfoNewBean.data.get(i);
                    break;
            }
        }
        // The cloud state is requested even when no device matched, so updateCloudState decides
        // whether to fill the screen or close it. getCloudStates declares JSONException, which is
        // only printed here.
        try {
            presenter.getCloudStates(messageBean.ext.iotId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void deleEventSuccess(DeleteEventIDBean deleteEventIDBean) {

    }

    @Override
    public void deleEventFailed() {

    }

    @Override
    public void deleFileSuccess(Integer success) {

    }

    @Override
    public void deleFileFailed(String error) {

    }

    @Override
    public void queryEventDownLoadUrlSuccess(EventDownloadBean downloadEvent) {

    }

    @Override
    public void queryEventDownLoadUrlLoading(EventDownloadBean downloadEvent) {

    }
}
