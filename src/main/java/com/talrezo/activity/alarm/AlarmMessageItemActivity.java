/*
 * Shows one alarm event of one device: its picture, description, time, group and device name, with
 * buttons to play its video, download it, or, for admins, delete it. initParms reads the launch
 * arguments into fields. initView then renders them and picks between a cloud play-URL query and
 * an SD-card check, based on device status and cloud permission. Presenter requests answer through
 * the AlarmMessageItemView callbacks below, several of which wrap UI work in runOnUiThread. Every
 * delete callback, success or failure, posts sticky EventBus events for other screens and then
 * finishes. The activity stays registered on EventBus from initParms until onDestroy.
 */
package com.talrezo.activity.alarm;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.ble.util.Log;
import com.bumptech.glide.Glide;
import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.activity.player.IPCameraNew_Activity;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.AlarmMessageItemPresenter;
import com.talrezo.base.mvp.view.AlarmMessageItemView;
import com.talrezo.bean.DeleteEventIDBean;
import com.talrezo.bean.DeviceGroupListBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.EventDownloadBean;
import com.talrezo.bean.MainPicBean;
import com.talrezo.bean.QueryEventBean;
import com.talrezo.bean.QureyEventBean;
import com.talrezo.bean.SettingGetSDCardBean;
import com.talrezo.bean.SharePermissionConfigBean;
import com.talrezo.bean.ali.uc.ListBindingByAccountBean;
import com.talrezo.common.dialog.DialogWhiteUtil;
import com.talrezo.common.progress.CircleProgress;
import com.talrezo.common.view.NiceImageView;
import com.talrezo.common.view.XXFCompatButton;
import com.talrezo.event.AlarmMessageEvent;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Holds the event, device and group beans taken from the launch bundle. The three lists queue ids
 * for the presenter's batch calls; each list is emptied again in the matching result callback.
 */
public class AlarmMessageItemActivity extends BaseMvpMvpActivity<AlarmMessageItemPresenter, AlarmMessageItemView>
		implements AlarmMessageItemView, EasyPermissions.PermissionCallbacks{
	private final String TAG = this.getClass().getSimpleName();

	@BindView(R.id.iv_alarm_item_message)
	NiceImageView iv_alarm_item_message;
	@BindView(R.id.tv_alarm_item_message)
	AppCompatTextView tv_alarm_item_message;
	@BindView(R.id.tv_alarm_item_time)
	AppCompatTextView tv_alarm_item_time;
	@BindView(R.id.tv_alarm_device)
	AppCompatTextView tv_alarm_device;
	@BindView(R.id.tv_alarm_group)
	AppCompatTextView tv_alarm_group;
	@BindView(R.id.tv_alarm_item_video)
	XXFCompatButton tv_alarm_item_video;
	@BindView(R.id.tv_delete_event)
	TextView tv_delete_event;
	@BindView(R.id.tv_download_event)
	TextView tv_download_event;
	@BindView(R.id.circle_event_download)
	CircleProgress circle_event_download;
	@BindView(R.id.ll_record_download_circle_event)
	LinearLayout ll_record_download_circle;
	@BindView(R.id.tv_record_download_event_msg)
	TextView tv_record_download_event_msg;

	/**
	 * Chooses the branch in queryEventFile: false deletes the queried file by name, true starts
	 * the download progress flow. The delete button sets it to false.
	 */
	private boolean isDownload = false;
	/**
	 * Each of these lists is appended to before a presenter batch call and cleared in that call's
	 * callbacks, so a later request does not resend ids from an earlier one.
	 */
	ArrayList<String> fileNameList = new ArrayList<>();
	ArrayList<String> eventIdList = new ArrayList<>();
	ArrayList<String> picUrlList = new ArrayList<>();
	MainApplication mApp = (MainApplication) MainApplication.getInstance();
	private DeviceInfoNewBean.DataBean dataBean;
	private DeviceGroupListBean.DataBean.DevGroupListBean devNoList;
	private QueryEventBean queryEventBean;
	private QureyEventBean.EventListBean eventListBean;
	private Dialog dialog;
	private int eventType = 0;
	private long endTime;
	/**
	 * Boxed so initParms can test for an absent value; it falls back to 0 there.
	 */
	private Integer position;
	private boolean getEventListFromStatic=false;
	/**
	 * Built during construction on the main thread, so runnables posted here run on the main
	 * thread. queryEventDownLoadUrlSuccess clears everything posted to it.
	 */
	Handler handler = new Handler();

	/**
	 * Storage permissions asked for below API 33 (TIRAMISU).
	 */
	private static String[] permissionList = {
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE
	};
	/**
	 * Media permissions asked for from API 33 on, where the storage pair above no longer applies.
	 */
	private static String[] permissionListAPI_13 = {
			Manifest.permission.READ_MEDIA_IMAGES,
			Manifest.permission.READ_MEDIA_VIDEO
	};

	@OnClick({R.id.tv_alarm_item_video,R.id.tv_delete_event,R.id.tv_download_event})
	public void onViewClicked(View view) {
		setConcurrenceClick(view);
		switch (view.getId()) {
			case R.id.tv_alarm_item_video:
				// Play forwards every piece of state this screen holds, including the play-URL
				// result kept by queryEventFileUrl, to IPCameraNew_Activity.
				Intent intent = new Intent(mContext, IPCameraNew_Activity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("queryEvent",eventListBean);
				bundle.putSerializable("queryEventBean",queryEventBean);
				bundle.putSerializable("deviceItem",dataBean);
				bundle.putSerializable("group",devNoList);
				bundle.putInt("eventType",eventType);
				bundle.putInt("position",position);
				bundle.putLong("endTime",endTime);
				bundle.putBoolean("getEventListFromStatic",getEventListFromStatic);
				intent.putExtras(bundle);
				mContext.startActivity(intent);
				break;
			case R.id.tv_download_event:
				UtilsLog.LOGE("  dataBean.cloudstatus     ");
				UtilsLog.LOGE("  dataBean.cloudstatus     "+dataBean.cloudstatus);

				// Without the permissions, the request goes out with code 12 and the click
				// returns. onPermissionsGranted does nothing, so the user must tap download again
				// after granting.
				if (EasyPermissions.hasPermissions(getSelfActivity(),
						Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? permissionListAPI_13 : permissionList)) {
					Log.d("checkMorePermissions", "has permission");
				} else {
					EasyPermissions.requestPermissions(getSelfActivity(),
							getApplication().getString(R.string.permission_need_sdcard),
							12,
							Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? permissionListAPI_13 : permissionList);
					return;
				}

				// Wraps this event's single picture id in a list, because the presenter call takes
				// a batch.
				ArrayList<String> picList = new ArrayList<>();
				picList.add(eventListBean.eventPicId);
				presenter.getImageUrl(dataBean.devNo,picList);
				break;
			case R.id.tv_delete_event:
				isDownload = false;
				// The positive button asks the presenter to delete both the event's picture and
				// its event id. The delete callbacks then empty picUrlList and eventIdList.
				showTipDialogCancelAndPositive("是否要删除事件","取消", new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						getDialog().dismiss();
					}
				}, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						picUrlList.add(eventListBean.eventPicId);
						presenter.deletePic(dataBean.devNo,picUrlList);
						eventIdList.add(eventListBean.eventId);
						presenter.deleteEventId(dataBean.devNo,eventIdList);

						getDialog().dismiss();
					}
				});
				break;
			default:
				break;
		}
	}

	@Override
	public void initParms(Bundle parms) {
		// The isRegistered check stops a second register call, which EventBus rejects for a
		// subscriber already registered.
		if(!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

		dataBean = (DeviceInfoNewBean.DataBean) parms.get("deviceItem");
		eventListBean= (QureyEventBean.EventListBean) parms.get("queryEvent");
		devNoList= (DeviceGroupListBean.DataBean.DevGroupListBean) parms.get("group");
		// A missing "position" becomes 0. It is later written with putInt, which needs a non-null
		// value.
		position= (Integer) parms.get("position")==null?0:(Integer)parms.get("position");
		getEventListFromStatic= (Boolean) parms.get("getEventListFromStatic");
		eventType = parms.getInt("eventType");
		// With no "endTime" in the bundle, TimeUtils.getToDay() is used.
		endTime=parms.getLong("endTime",TimeUtils.getToDay());
		UtilsLog.LOGE("   databean  "+dataBean.toString());
	}

	@Override
	public int bindLayout() {
		return R.layout.activity_alarm_item;
	}

	@Override
	public AlarmMessageItemPresenter getPresenter() {
		// Returns the existing presenter and only builds a new one when none exists yet.
		return presenter != null ? presenter : new AlarmMessageItemPresenter(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Matches the register call in initParms, so events stop arriving once the activity is
		// gone.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void initView(View view) {
		setTooBarTitle("详情");
		String groupName = "";

		// The status decides below whether loading is shown before the cloud or SD-card query.
		int status = getDeviceStatus(dataBean.devNo);
		if (eventListBean!= null){
			Glide.with(this)
					.load(eventListBean.eventPicUrl)
					.error(R.mipmap.ic_image_error)
					.into(iv_alarm_item_message);
			tv_alarm_item_message.setText(eventListBean.eventDesc);
			tv_alarm_item_time.setText(eventListBean.eventTime);
			UtilsLog.LOGE("   "+dataBean.groupName);
			// The group search needs more than one group and starts at index 1, so index 0 is
			// never matched. Example: with groups [X, A(devNoList holds d1), B] and devNo d1, the
			// name is "A". With no match, the fallback default group label is used.
			if (mApp.deviceGroupListBean != null
					&& mApp.deviceGroupListBean.data != null
					&& mApp.deviceGroupListBean.data.devGroupList != null
					&& mApp.deviceGroupListBean.data.devGroupList.size() > 1) {

				for (int i = 1; i < mApp.deviceGroupListBean.data.devGroupList.size(); i++) {
					if (mApp.deviceGroupListBean.data.devGroupList.get(i).devNoList.contains(dataBean.devNo)) {
						groupName = mApp.deviceGroupListBean.data.devGroupList.get(i).groupName;
						break;
					}
				}
			}
			groupName = TextUtils.isEmpty(groupName) ? "我的设备" : groupName;
			tv_alarm_group.setText(String.format("来自：%s", groupName));
			if (dataBean !=null){
				// The nickname wins. Otherwise the first account binding whose iotId contains
				// devNo gives the device name. If nothing matches, the device text is left
				// unchanged.
				if (!TextUtils.isEmpty(dataBean.nickName)) {
					tv_alarm_device.setText("设备：" + dataBean.nickName);
				} else if (mApp.listBindingByAccountBean != null && mApp.listBindingByAccountBean.data.size() > 0) {
					for (ListBindingByAccountBean.Data data : mApp.listBindingByAccountBean.data) {
						if (data.iotId.contains(dataBean.devNo)) {
							tv_alarm_device.setText("设备：" + data.deviceName);
							break;
						}
					}
				}
			}

			// Status 1 always shows loading. A cloud subscription plus permission queries the
			// event's play URL; without them, the SD card is checked instead, and getSDInfoSuccess
			// or setFailed settle the play button.
			if(status == 1) {
				showLoading("加载中");
				if (dataBean.cloudstatus == 1 && hasCloudPermission()) {
					setViewEnable(tv_alarm_item_video, true);
					presenter.queryEventIdPlayUrl(eventListBean.eventId, dataBean.devNo);
				} else {
					//检查是否插了sd卡
					presenter.getSDCardInfo(dataBean);
				}
			} else {
				// For any other status, only the cloud path can enable playback. Without it, the
				// play button is disabled and gets the normal-state background at once.
				if (dataBean.cloudstatus == 1 && hasCloudPermission()) {
					showLoading("加载中");
					setViewEnable(tv_alarm_item_video, true);
					presenter.queryEventIdPlayUrl(eventListBean.eventId, dataBean.devNo);
				}else {
					setViewEnable(tv_alarm_item_video, false);
					tv_alarm_item_video.setBackgroundResource(R.drawable.btn_login_shape_normal);
				}
			}
		}

		// Download is offered to everyone, while delete is shown only to admins.
		tv_download_event.setVisibility(View.VISIBLE);
		if (dataBean.isAdmin) {
			tv_delete_event.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Returns true for admins, for a null dataBean and for a null permission list. For a non-admin
	 * with a list, it returns true only if some code is "all" or "cloudstorage". Example: codes
	 * ["live"] gives false, and ["live","cloudstorage"] gives true.
	 */
	private boolean hasCloudPermission() {
		if (dataBean != null && dataBean.permissions != null && !dataBean.isAdmin) {
			for (SharePermissionConfigBean.DataBean pBean : dataBean.permissions) {
				if ("all".equals(pBean.code) || "cloudstorage".equals(pBean.code)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public void doBusiness(Context mContext) {
	}

	@Override
	public void doResume() {
	}

	/**
	 * Only MSG_EVENT_ALARM_LIST_MAIN carries an event list. Other AlarmMessageEvent tags are ignored here.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onUserEvent(AlarmMessageEvent alarmMessageEvent) {
		if (alarmMessageEvent.getMsgTag() == AlarmMessageEvent.MSG_EVENT_ALARM_LIST_MAIN){
			eventList = alarmMessageEvent.getEventListBeans();
			UtilsLog.LOGE("   event222  "+eventList);
		}
	}

	private List<QureyEventBean.EventListBean> eventList;

	@Override
	public void queryEventFile(QueryEventBean queryEventBean) {
		if (!isDownload) {
			fileNameList.add(queryEventBean.vodList.get(0).fileName);
			presenter.deleteEventByFileName(dataBean.devNo, fileNameList);
		}else {

			Runnable pollRunnable = new Runnable() {
				@Override
				public void run() {
					dismissLoading();
					// This is the captured callback argument, not the field of the same name.
					if (queryEventBean != null) {
						tv_record_download_event_msg.setText("下载中");
						ll_record_download_circle.setVisibility(View.VISIBLE);
						circle_event_download.SetTextSize(20);
						circle_event_download.SetTextColor(Color.RED);
						circle_event_download.SetarcWidth(5);
						circle_event_download.SetCurrent(0);
						tv_download_event.setVisibility(View.GONE);
						presenter.downloadEventVideo(dataBean.devNo, queryEventBean.vodList.get(0).fileName);
					} else {
						ll_record_download_circle.setVisibility(View.GONE);
						tv_download_event.setVisibility(View.VISIBLE);
						showToast("下载失败");
					}
					handler.postDelayed(this, 2000);
				}
			};
			handler.postDelayed(pollRunnable, 2000);
			}
		}

	@Override
	public void queryEventFileUrl(QueryEventBean queryEventBean) {
		dismissLoading();
		if (queryEventBean != null){
			this.queryEventBean = queryEventBean;
		}else {
			this.queryEventBean = null;
		}
	}

	@Override
	public void queryEventFileFailed() {
		// Posted to the UI thread because it shows a toast and touches the loading view.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showToast("加载文件失败");
				dismissLoading();
			}
		});
	}

	@Override
	public void deleFileSuccess(Integer deletedCount) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				fileNameList.clear();
			}
		});

		DeleteCloudEvent deleteFileEvent = new DeleteCloudEvent();
		deleteFileEvent.setMsgTag(0);
		EventBus.getDefault().postSticky(deleteFileEvent);

		AlarmMsgEvent alarmMsgEvent = new AlarmMsgEvent();
		alarmMsgEvent.setMsgTag(2);
		EventBus.getDefault().postSticky(alarmMsgEvent);

		finish();
	}

	@Override
	public void deleFileFailed(final String string) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showToast("文件删除失败");
				presenter.deleteEventId(dataBean.devNo,eventIdList);
				fileNameList.clear();
			}
		});

		DeleteCloudEvent deleteFileEvent = new DeleteCloudEvent();
		deleteFileEvent.setMsgTag(0);
		EventBus.getDefault().postSticky(deleteFileEvent);

		AlarmMsgEvent alarmMsgEvent = new AlarmMsgEvent();
		alarmMsgEvent.setMsgTag(2);
		EventBus.getDefault().postSticky(alarmMsgEvent);

		finish();
	}

	@Override
	public void deleEventSuccess(DeleteEventIDBean bean) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				eventIdList.clear();
			}
		});

		MsgEvent msgEvent = new MsgEvent();
		msgEvent.setMsgTag(1);
		EventBus.getDefault().postSticky(msgEvent);

		DeleteCloudEvent deleteFileEvent = new DeleteCloudEvent();
		deleteFileEvent.setMsgTag(0);
		EventBus.getDefault().postSticky(deleteFileEvent);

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

		DeleteCloudEvent deleteFileEvent = new DeleteCloudEvent();
		deleteFileEvent.setMsgTag(0);
		EventBus.getDefault().postSticky(deleteFileEvent);

		AlarmMsgEvent alarmMsgEvent = new AlarmMsgEvent();
		alarmMsgEvent.setMsgTag(2);
		EventBus.getDefault().postSticky(alarmMsgEvent);

		finish();
	}

	@Override
	public void getMainPicSuccess(MainPicBean mainPicBean) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (mainPicBean.pictureList != null && mainPicBean.pictureList.size() >0 && !isDestroyed()){
					FileUtil.saveImgToLocal(AlarmMessageItemActivity.this,mainPicBean.pictureList.get(0).pictureUrl);
				}
			}
		});
	}

	@Override
	public void getMainPicFailed() {

	}

	@Override
	public void queryEventDownLoadUrlSuccess(EventDownloadBean eventDownloadBean) {
		// Clearing all callbacks stops the 2-second runnable started in queryEventFile, so no
		// further download requests are sent.
		handler.removeCallbacksAndMessages(null);
		// The file goes to the album path and is named after the current millisecond time plus
		// ".mp4", so repeated downloads get distinct names.
		DownloadUtil.get().download(eventDownloadBean.url, AppUtils.getAlbumPath(), "" +
		System.currentTimeMillis() + ".mp4", new DownloadUtil.OnDownloadListener() {
			@Override
			public void onDownloadSuccess(File file) {
				UtilsLog.LOGE("   下载完成   ");
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						tv_download_event.setVisibility(View.VISIBLE);
						ll_record_download_circle.setVisibility(View.GONE);
						showToast("下载完成");
					}
				});
			}

			@Override
			public void onDownloading(int progress) {
				UtilsLog.LOGE("   pro   "+progress);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						circle_event_download.SetCurrent(progress);
					}
				});
			}

			@Override
			public void onDownloadFailed(Exception e) {
				UtilsLog.LOGE("   下载失败   "+e.toString());
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						tv_download_event.setVisibility(View.VISIBLE);
						ll_record_download_circle.setVisibility(View.GONE);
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
				circle_event_download.SetCurrent(eventDownloadBean.progress);
				tv_record_download_event_msg.setText("转码中");
			}
		});
	}

	@Override
	public void getSDInfoSuccess(SettingGetSDCardBean settingGetSDCardBean) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				dismissLoading();
				// A null disk means no SD card was reported, so local playback is disabled. Any
				// other value leaves the button as initView set it.
				if (settingGetSDCardBean.result.disk == null){
					tv_alarm_item_video.setEnabled(false);
					tv_alarm_item_video.setBackgroundResource(R.drawable.btn_login_shape_normal);
				}
			}
		});
	}

	@Override
	public void setFailed(String msg) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				dismissLoading();
				showToast(msg);
				tv_alarm_item_video.setEnabled(false);
				tv_alarm_item_video.setBackgroundResource(R.drawable.btn_login_shape_normal);
			}
		});
	}

	@Override
	public void onDeletePicSuccess() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UtilsLog.LOGE("      onDeletePicSuccess   "+dataBean.cloudstatus);
				picUrlList.clear();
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
			}
		});
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
	}

	@Override
	public void onPermissionsGranted(int requestCode, List<String> perms) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 10 comes from the settings intent in showDialogPermission. Coming back from
		// settings closes the guidance dialog.
		if (requestCode == 10) {
			if (dialog != null) {
				dialog.dismiss();
			}
		}
	}

	// 引导用户去应用设置页开启权限
	private void showDialogPermission(String message) {

		// The settings button opens this app's details page, using a package URI of the app's own
		// package name, and waits for the result with code 10. The dialog is kept in a field so
		// onActivityResult can dismiss it.
		dialog = DialogWhiteUtil.createDialogWhiteNote(mContext, mContext.getString(R.string.tips),
				message, mContext.getString(R.string.cancel), mContext.getString(R.string.setting), null, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent intent = new Intent();
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
						intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
						startActivityForResult(intent, 10);
					}
				});
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	@Override
	public void onPermissionsDenied(int requestCode, List<String> perms) {
		if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
			if (requestCode == 12){
				showDialogPermission(getString(R.string.permission_need_sdcard));
			}
		}
	}

}
