/*
 * Shows one alarm event opened from a push message and lets the user play, download or delete it.
 * initParms reads the push extras, matches the device by iotId against the cached device list and
 * asks the presenter for events. queryEventSuccess then picks the event, fills the views and
 * chooses between a cloud playback lookup, an SD card query or a disabled play button. Presenter
 * callbacks wrap their view work in runOnUiThread, so they can be called from any thread. Deletion
 * chains picture, event id and file deletions through shared lists, and the file and event-id
 * delete callbacks post sticky EventBus events and finish the activity.
 */
package com.talrezo.activity.alarm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialListener;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManage;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageError;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageImpl;
import com.aliyun.iot.aep.sdk.credential.data.IoTCredentialData;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.bumptech.glide.Glide;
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
import com.talrezo.bean.QueryEventBean;
import com.talrezo.bean.QureyEventBean;
import com.talrezo.bean.SettingGetSDCardBean;
import com.talrezo.bean.ali.uc.ListBindingByAccountBean;
import com.talrezo.common.progress.CircleProgress;
import com.talrezo.common.view.NiceImageView;
import com.talrezo.common.view.XXFCompatButton;
import com.talrezo.event.AlarmMsgEvent;
import com.talrezo.event.DeleteCloudEvent;
import com.talrezo.event.MsgEvent;
import com.talrezo.utils.AppUtils;
import com.talrezo.utils.DownloadUtil;
import com.talrezo.utils.FileUtil;
import com.talrezo.utils.TimeUtils;
import com.utils.UtilsLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * 消息推送
 */
public class AlarmMessageNotifiActivity extends BaseMvpMvpActivity<AlarmMessageNotifiPresenter, AlarmMessageNotifiView> implements AlarmMessageNotifiView {

    /**
     * Tag for the credential refresh logs, taken from the runtime class's simple name.
     */
    private final String TAG = getClass().getSimpleName();

    @BindView(R.id.tv_delete_event)
    TextView tv_delete_event;
    @BindView(R.id.tv_download_event)
    TextView tv_download_event;
    /**
     * Device record whose devNo equals the push iotId; set by initParms from the cached list or by
     * showViewNew from a fresh list, and null until one matches.
     */
    private DeviceInfoNewBean.DataBean dataBean;
    @BindView(R.id.tv_alarm_item_video)
    XXFCompatButton tv_alarm_item_video;
    @BindView(R.id.tv_alarm_device)
    AppCompatTextView tv_alarm_device;
    @BindView(R.id.tv_alarm_group)
    AppCompatTextView tv_alarm_group;
    /**
     * The event being shown, chosen by queryEventSuccess; it supplies the picture id, event id and
     * playback details used by the buttons.
     */
    private QureyEventBean.EventListBean eventListBean = null;
    @BindView(R.id.tv_alarm_item_message)
    AppCompatTextView tv_alarm_item_message;
    @BindView(R.id.tv_alarm_item_time)
    AppCompatTextView tv_alarm_item_time;
    @BindView(R.id.tv_record_download_event_msg)
    AppCompatTextView tv_record_download_event_msg;
    @BindView(R.id.ll_record_download_circle_event)
    LinearLayout ll_record_download_circle_event;
    @BindView(R.id.circle_event_download)
    CircleProgress circle_event_download;
    @BindView(R.id.iv_alarm_item_message)
    NiceImageView iv_alarm_item_message;

    /**
     * Push extras passed in the intent under "extraMap"; the code reads its "iotId" and "eventId"
     * keys.
     */
    Map<String, String> extraMap;
    /**
     * Gate for the play button: set true once queryEventSuccess finds an event or updateCloudState
     * sees a device.
     */
    private boolean getDatabean = false;
    /**
     * Chooses the branch in queryEventFile: false deletes the event's recorded file, true starts
     * the download polling. The delete click resets it to false.
     */
    private boolean isDownload = false;
    /**
     * Index of the matched event in the queried list, handed to the player; it stays 0 when no
     * event id matches and the last event is used as a fallback.
     */
    private int eventPosition;
    /**
     * Playback lookup result stored by queryEventFileUrl and forwarded to the player; may be null.
     */
    private QueryEventBean queryEventBean;

    @Override
    public int bindLayout() {
        return R.layout.activity_alarm_item;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initParms(Bundle parms) {

        // A wrong extra type throws ClassCastException here; a missing extra gives null, which
        // skips the event query below.
        extraMap = (Map<String, String>) getIntent().getSerializableExtra("extraMap");

        //初始化
        IoTCredentialManage ioTCredentialManage = IoTCredentialManageImpl.getInstance(AApplication.getInstance());
        if (ioTCredentialManage != null) {
            // The refresh only logs its outcome; nothing here waits for it, so the event query
            // below is sent without depending on it.
            ioTCredentialManage.asyncRefreshIoTCredential(new IoTCredentialListener() {
                @Override
                public void onRefreshIoTCredentialSuccess(IoTCredentialData ioTCredentialData) {
                    //刷新临时数据成功
                    Log.i(TAG, "refresh IoTCredentailData success :" + ioTCredentialData.toString());
                }

                @Override
                public void onRefreshIoTCredentialFailed(IoTCredentialManageError ioTCredentialManageError) {
                    //刷新临时数据失败
                    Log.i(TAG, "refresh IoTCredentailData failed ");
                    if (null != ioTCredentialManageError) {
                        Log.i(TAG, "error code is:" + ioTCredentialManageError.errorCode);
                    }
                }
            });
        }
        Log.e("yanglinMessageReceiver", "   extraMap  222  :   " + extraMap);
        if (extraMap != null) {
            Log.e("yanglinMessageReceiver", "   extraMap 3333 :   " + extraMap.toString());
            // Without an iotId no query is made, the views stay empty and the play button reports
            // failure because getDatabean stays false.
            if (!TextUtils.isEmpty(extraMap.get("iotId"))) {

                if (mApp.deviceInfoNewBean != null && mApp.deviceInfoNewBean.data != null) {
                    // Linear scan for the device whose devNo equals the iotId; the first match
                    // wins, and the query below is sent even when none matches.
                    for (DeviceInfoNewBean.DataBean bean : mApp.deviceInfoNewBean.data) {
                        if (bean.devNo.equals(extraMap.get("iotId"))) {
                            dataBean = bean;
                            break;
                        }
                    }
                }
                presenter.queryEvent(com.talrezo.utils.TimeUtils.getOtherDay(), com.talrezo.utils.TimeUtils.getToDay(), extraMap.get("iotId"), 0, 50);
            }
        }
    }


    @OnClick({R.id.tv_alarm_item_video, R.id.tv_delete_event, R.id.tv_download_event})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        switch (view.getId()) {
            case R.id.tv_download_event: {
                UtilsLog.LOGE("  dataBean.cloudstatus     ");
                UtilsLog.LOGE("  dataBean.cloudstatus     " + dataBean.cloudstatus);
                // Sends the event's picture id as a one-element list to ask for its image URL;
                // getMainPicSuccess saves the first picture of a MainPicBean result to local
                // storage.
                ArrayList<String> arrayList1 = new ArrayList<>();
                arrayList1.add(eventListBean.eventPicId);
                presenter.getImageUrl(dataBean.devNo, arrayList1);

                break;
            }
            case R.id.tv_delete_event:
                // Reset so that a queryEventFile call during this delete flow deletes the recorded
                // file rather than downloading it.
                isDownload = false;
                showTipDialogCancelAndPositive("是否要删除事件", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getDialog().dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Starts the delete chain: picture deletion first, then both
                        // onDeletePicSuccess and onDeletePicFailed go on to delete the event id,
                        // whose callbacks post the refresh events and close the screen.
                        picUrlList.add(eventListBean.eventPicId);
                        presenter.deletePic(dataBean.devNo, picUrlList);
                        getDialog().dismiss();
                    }
                });
                break;
            case R.id.tv_alarm_item_video:
                // The player only opens once event data has arrived; it receives the event, the
                // playback lookup, the device, the pushed event id and the list index.
                if (getDatabean) {
                    Intent intent = new Intent(mContext, IPCameraNew_Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("queryEvent", eventListBean);
                    bundle.putSerializable("queryEventBean", queryEventBean);
                    bundle.putSerializable("deviceItem", dataBean);
                    bundle.putSerializable("eventId", extraMap.get("eventId"));
                    bundle.putInt("position", eventPosition);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else {
                    toastShow("获取信息失败");
                }
                break;
        }
    }

    @Override
    public void initView(View view) {
        setTooBarTitle("报警信息");

    }

    @Override
    public AlarmMessageNotifiPresenter getPresenter() {
        if (presenter != null) return presenter;
        // Reuses the existing presenter and only builds a new one bound to this view when none
        // exists.
        return new AlarmMessageNotifiPresenter(this);
    }

    @Override
    public void doResume() {

    }

    @Override
    public void queryEventSuccess(QureyEventBean qureyEventBean) {

        UtilsLog.LOGE("eventListBean  111    " + eventListBean);
        // Falls back to the last event in the list, or null for an empty list, before searching
        // for the pushed event id. Example: with 3 events and no match, index 2 is shown while
        // eventPosition stays 0.
        eventListBean = qureyEventBean.eventList.isEmpty() ? null : qureyEventBean.eventList.get(qureyEventBean.eventList.size() - 1);

        for (int i = 0; i < qureyEventBean.eventList.size(); i++) {
            UtilsLog.LOGE(extraMap.get("eventId") + "     " + qureyEventBean.eventList.get(i).eventId);
            // Exact match on eventId; the first match replaces the fallback and records its index.
            if (extraMap.get("eventId").equals(qureyEventBean.eventList.get(i).eventId)) {
                eventListBean = qureyEventBean.eventList.get(i);
                eventPosition = i;
                break;
            }
        }

        // The device status is read before posting to the UI thread. An unmatched device counts as
        // 0, and 1 is the only status value tested below.
        int deviceStatus = dataBean != null ? getDeviceStatus(dataBean.devNo) : 0;

        UtilsLog.LOGE("eventListBean   2222   " + eventListBean);
        if (eventListBean != null) {
            getDatabean = true;
            // View updates are posted to the UI thread because this callback is not assumed to run
            // there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tv_download_event.setVisibility(View.VISIBLE);
                    Glide.with(AlarmMessageNotifiActivity.this).load(eventListBean.eventPicUrl).error(R.mipmap.ic_image_error).into(iv_alarm_item_message);
                    tv_alarm_item_message.setText(eventListBean.eventDesc);
                    tv_alarm_item_time.setText(eventListBean.eventTime);
                    UtilsLog.LOGE("   " + qureyEventBean.iotId);
                    // Group text is only written when the device has no group name; otherwise the
                    // layout's text stays.
                    if (dataBean != null && dataBean.groupName == null) {
                        tv_alarm_group.setText("来自：我的设备");
                    }
                    if (dataBean != null) {
                        if (!TextUtils.isEmpty(dataBean.nickName)) {
                            tv_alarm_device.setText("设备：" + dataBean.nickName);
                        } else {
                            // Without a nickname, the device name comes from the first account
                            // binding whose iotId contains the devNo; if none matches, the device
                            // text is left as is.
                            if (mApp.listBindingByAccountBean != null && mApp.listBindingByAccountBean.data.size() > 0) {
                                for (ListBindingByAccountBean.Data data : mApp.listBindingByAccountBean.data) {
                                    if (data.iotId.contains(dataBean.devNo)) {
                                        tv_alarm_device.setText("设备：" + data.deviceName);
                                        break;
                                    }
                                }
                            }
                        }

                        // Cloud status 1 always enables playback and looks up the event's cloud
                        // file. Otherwise, device status 1 asks for SD card info, which may still
                        // disable the button, and any other status disables it at once.
                        if (deviceStatus == 1) {
                            if (dataBean.cloudstatus == 1) {
                                setViewEnable(tv_alarm_item_video, true);
                                presenter.queryEventIdPlayUrl(eventListBean.eventId, dataBean.devNo);//查询文件信息
                            } else {
                                presenter.getSDCardInfo(dataBean);
                            }
                        } else {
                            if (dataBean.cloudstatus == 1) {
                                setViewEnable(tv_alarm_item_video, true);
                                presenter.queryEventIdPlayUrl(eventListBean.eventId, dataBean.devNo);//查询文件信息
                            } else {
                                setViewEnable(tv_alarm_item_video, false);
                                tv_alarm_item_video.setBackgroundResource(R.drawable.btn_login_shape_normal);
                            }
                        }
                        // Deletion is offered only to admin users of the device.
                        if (dataBean.isAdmin == true) {
                            tv_delete_event.setVisibility(View.VISIBLE);
                        }

                    }
                }
            });
        } else {
            // With no event at all, the user is sent to the main screen; this activity is not
            // finished here.
            startActivity(new Intent(AlarmMessageNotifiActivity.this, MainActivity.class));
        }
    }

    @Override
    public void showViewNew(DeviceInfoNewBean deviceInfoNewBean) {

        // Refreshes dataBean from a newly delivered device list using the same devNo match as
        // initParms, then asks for the cloud storage state.
        for (int i = 0; i < deviceInfoNewBean.data.size(); i++) {
            UtilsLog.LOGE(extraMap.get("iotId") + "   " + deviceInfoNewBean.data.get(i).devNo);
            if (deviceInfoNewBean.data.get(i).devNo.equals(extraMap.get("iotId"))) {
                dataBean = deviceInfoNewBean.data.get(i);
                break;
            }
        }

        try {
            presenter.getCloudStates(extraMap.get("iotId"));/*查询设备的云存储状态是否可用*/
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void updateCloudState(DevCloudStateBean devCloudStateBean) {
        // A found device allows playing; no device ends the screen with a toast.
        if (dataBean != null) {
            UtilsLog.LOGE("    " + devCloudStateBean.data.toString());
            getDatabean = true;
        } else {
            showToast("获取报警内容失败");
            finish();
        }
    }

    @Override
    public void getMainPicSuccess(MainPicBean mainPicBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null or empty picture list saves nothing.
                if (mainPicBean.pictureList != null && mainPicBean.pictureList.size() > 0) {
                    FileUtil.saveImgToLocal(AlarmMessageNotifiActivity.this, mainPicBean.pictureList.get(0).pictureUrl);
                }
            }
        });
    }

    @Override
    public void getMainPicFailed() {

    }

    @Override
    public void updateFailed() {

    }

    @Override
    public void queryEventFailed() {

    }

    @Override
    public void queryEventFileUrl(QueryEventBean queryEventBean) {
        // Works like a plain assignment: a null result clears a previous lookup.
        if (queryEventBean != null) {
            this.queryEventBean = queryEventBean;
        } else {
            this.queryEventBean = null;
        }
    }

    @Override
    public void queryEventFileFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("加载文件失败");
                dismissLoading();
            }
        });
    }

    /**
     * Built while the activity is constructed on the main thread, so its posts run on the UI
     * looper; it drives the download polling.
     */
    Handler handler = new Handler();

    @Override
    public void queryEventFile(QueryEventBean queryEventBean) {

        // In delete mode the event's first recorded file is deleted by name; the list is emptied
        // in deleFileSuccess or deleFileFailed.
        if (!isDownload) {
            fileNameList.add(queryEventBean.vodList.get(0).fileName);
            presenter.deleteEventByFileName(dataBean.devNo, fileNameList);
        } else {
            // Download mode: every 2000 ms the runnable reposts itself and asks again for the
            // event video, repeating until queryEventDownLoadUrlSuccess removes all callbacks from
            // the handler.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    dismissLoading();
                    // This is the callback argument, not the field of the same name.
                    if (queryEventBean != null) {
                        tv_record_download_event_msg.setText("下载中");
                        ll_record_download_circle_event.setVisibility(View.VISIBLE);
                        circle_event_download.SetTextSize(20);
                        circle_event_download.SetTextColor(Color.RED);
                        circle_event_download.SetarcWidth(5);//圆环的宽度
                        circle_event_download.SetCurrent(0);//设置当前的进度：取值[1-100]
                        tv_download_event.setVisibility(View.GONE);
                        presenter.downloadEventVideo(dataBean.devNo, queryEventBean.vodList.get(0).fileName);//下载文件
                    } else {
                        ll_record_download_circle_event.setVisibility(View.GONE);
                        tv_download_event.setVisibility(View.VISIBLE);
                        showToast("下载失败");
                    }
                    // The repost happens in both branches, so a null result also repeats the
                    // failure toast every 2 seconds.
                    handler.postDelayed(this, 2000);
                }
            };
            handler.postDelayed(runnable, 2000);
        }

    }


    /**
     * Picture ids waiting for deletion; cleared by both picture delete callbacks.
     */
    ArrayList<String> picUrlList = new ArrayList<>();

    /**
     * File names waiting for deletion in queryEventFile's delete mode.
     */
    ArrayList<String> fileNameList = new ArrayList<>();
    /**
     * Event ids passed to deleteEventId; filled by the picture delete callbacks and cleared by the
     * event delete callbacks.
     */
    ArrayList<String> eventIdList = new ArrayList<>();

    @Override
    public void setFailed(String failed) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(failed);
                // Any failure message from the presenter disables playback, even if cloud playback
                // was enabled earlier.
                tv_alarm_item_video.setEnabled(false);
                tv_alarm_item_video.setBackgroundResource(R.drawable.btn_login_shape_normal);
            }
        });
    }

    @Override
    public void onDeletePicFailed(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                picUrlList.clear();
                showToast(msg);
                // A failed picture deletion still goes on to delete the event id, so the event
                // record is attempted either way.
                eventIdList.add(eventListBean.eventId);
                presenter.deleteEventId(dataBean.devNo, eventIdList);//删除事件id
            }
        });
    }


    @Override
    public void onDeletePicSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UtilsLog.LOGE("      onDeletePicSuccess   " + dataBean.cloudstatus);
                picUrlList.clear();
                eventIdList.add(eventListBean.eventId);
                presenter.deleteEventId(dataBean.devNo, eventIdList);//删除事件id
            }
        });
    }

    @Override
    public void deleFileSuccess(Integer deletedCount) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The list is cleared on the UI thread, while the events below are posted and the
                // activity finished right away from the calling thread.
                fileNameList.clear();
            }
        });

        DeleteCloudEvent deleteCloudEvent = new DeleteCloudEvent();
        deleteCloudEvent.setMsgTag(0);
        // Sticky posts stay held by EventBus, so subscribers that register after this screen
        // closes still receive them.
        EventBus.getDefault().postSticky(deleteCloudEvent);
        AlarmMsgEvent alarmMsgEvent = new AlarmMsgEvent();

        alarmMsgEvent.setMsgTag(2);
        EventBus.getDefault().postSticky(alarmMsgEvent);
        finish();
    }

    @Override
    public void deleFileFailed(String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("文件删除失败");
                // After a failed file deletion the event id list is still sent for deletion, and
                // the screen closes without waiting for the result.
                presenter.deleteEventId(dataBean.devNo, eventIdList);//删除事件id
                fileNameList.clear();
            }
        });

        DeleteCloudEvent deleteCloudEvent = new DeleteCloudEvent();
        deleteCloudEvent.setMsgTag(0);
        EventBus.getDefault().postSticky(deleteCloudEvent);
        AlarmMsgEvent alarmMsgEvent = new AlarmMsgEvent();
        alarmMsgEvent.setMsgTag(2);
        EventBus.getDefault().postSticky(alarmMsgEvent);
        finish();
    }


    /**
     * 下载事件回放视频地址
     */
    @Override
    public void queryEventDownLoadUrlSuccess(EventDownloadBean eventDownloadBean) {
        // Cancels the 2-second polling runnable started by queryEventFile before the download
        // begins.
        handler.removeCallbacksAndMessages(null);
        // Saves into the album path under the current epoch millisecond count plus ".mp4", giving
        // each download its own name unless two start within the same millisecond.
        DownloadUtil.get().download(eventDownloadBean.url, AppUtils.getAlbumPath(), System.currentTimeMillis() + ".mp4", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                UtilsLog.LOGE("   下载完成   ");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Restores the download button and hides the progress ring.
                        tv_download_event.setVisibility(View.VISIBLE);
                        ll_record_download_circle_event.setVisibility(View.GONE);
                        showToast("下载完成");
                    }
                });
            }

            @Override
            public void onDownloading(int progress) {
                UtilsLog.LOGE("   pro   " + progress);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        circle_event_download.SetCurrent(progress);//设置当前的进度：取值[1-100]
                    }
                });
            }

            @Override
            public void onDownloadFailed(Exception e) {
                UtilsLog.LOGE("   下载失败   " + e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_download_event.setVisibility(View.VISIBLE);
                        ll_record_download_circle_event.setVisibility(View.GONE);
                        showToast("下载失败");
                    }
                });
            }
        });
    }

    @Override
    public void queryEventDownLoadUrlLoading(EventDownloadBean eventDownloadBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Progress from the URL lookup is shown on the same ring while the status text
                // switches to transcoding.
                circle_event_download.SetCurrent(eventDownloadBean.progress);//设置当前的进度：取值[1-100]
                tv_record_download_event_msg.setText("转码中");
            }
        });
    }

    @Override
    public void deleEventSuccess(DeleteEventIDBean deleteEventIDBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                /*删除成功，清空事件id列表*/
                eventIdList.clear();
            }
        });

        // Only a successful event deletion also posts MsgEvent with tag 1, next to the cloud and
        // alarm events that every delete outcome sends.
        MsgEvent msgEvent = new MsgEvent();

        msgEvent.setMsgTag(1);
        EventBus.getDefault().postSticky(msgEvent);


        DeleteCloudEvent deleteCloudEvent = new DeleteCloudEvent();
        deleteCloudEvent.setMsgTag(0);
        EventBus.getDefault().postSticky(deleteCloudEvent);
        AlarmMsgEvent alarmMsgEvent = new AlarmMsgEvent();

        alarmMsgEvent.setMsgTag(2);
        EventBus.getDefault().postSticky(alarmMsgEvent);
        finish();
    }

    @Override
    public void deleEventFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("事件删除失败");
                eventIdList.clear();
            }
        });
        DeleteCloudEvent deleteCloudEvent = new DeleteCloudEvent();
        deleteCloudEvent.setMsgTag(0);
        EventBus.getDefault().postSticky(deleteCloudEvent);
        AlarmMsgEvent alarmMsgEvent = new AlarmMsgEvent();
        alarmMsgEvent.setMsgTag(2);
        EventBus.getDefault().postSticky(alarmMsgEvent);
        finish();
    }

    @Override
    public void getSDInfoSuccess(SettingGetSDCardBean settingGetSDCardBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null disk means the device has no storage card, so playback is disabled;
                // otherwise the button keeps its state.
                if (settingGetSDCardBean.result.disk == null) {//设备没有存储卡
                    tv_alarm_item_video.setEnabled(false);
                    tv_alarm_item_video.setBackgroundResource(R.drawable.btn_login_shape_normal);
                }
            }
        });
    }


}
