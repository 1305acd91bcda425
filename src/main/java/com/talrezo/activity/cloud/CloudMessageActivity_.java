/*
 * Reads the device and the access flag from the launch intent in initParms, then sets up the title
 * and a second presenter in initView. It refreshes both package panels through loadState on every
 * onResume, so returning from the pay screen shows current data. Switching takes this path: a
 * tv_change_cloud click calls getCloudStoragePackage, getAvalableSuccess shows a picker dialog,
 * and the chosen row goes to changeCloud; changeSuccess then runs loadState again.
 * CloudEffectPresenter lives alongside the base class's presenter, attached in initView and
 * detached in onDestroy.
 */
package com.talrezo.activity.cloud;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrebex.android.R;
import com.talrezo.activity.cloud.adapter.CloudAvalableAdapter;
import com.talrezo.activity.login.TermsOfServiceActivity;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.CloudEffectPresenter;
import com.talrezo.base.mvp.presenter.CloudMessagePresenter;
import com.talrezo.base.mvp.view.CloudEffectView;
import com.talrezo.base.mvp.view.CloudMessageView;
import com.talrezo.bean.CloudAvailableBean;
import com.talrezo.bean.CloudStoragePackageBean;
import com.talrezo.bean.CloudStorageSwitchOrderBean;
import com.talrezo.bean.DevCloudStateBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.common.dialog.DialogWhiteUtil;
import com.talrezo.common.view.NiceImageView;
import com.talrezo.common.view.XXFCompatButton;
import com.utils.UtilsLog;

import org.json.JSONException;

/**
 * One device's cloud storage (from the settings hub, the device card and its menu; extras device
 * and cloudsetting=1): the package it records with now, the one paid to follow it, buying a
 * package, the service terms, and changing which paid package is in use (CloudEffectPresenter).
 * The current package comes from /current_and_pending_order, the waiting one from the commodity
 * status (its nextCloudStorage); both are read again each time the screen shows.
 */
public class CloudMessageActivity_ extends BaseMvpMvpActivity<CloudMessagePresenter, CloudMessageView>
		implements CloudMessageView, CloudEffectView {

	XXFCompatButton tv_cloud_msg_pay;
	NiceImageView iv_cloud_device_img;
	TextView tv_cloud_storage;
	TextView tv_cloud_open_type;
	TextView tv_group_name;
	TextView tv_item_avalable_name;
	TextView tv_item_avalable_time;
	LinearLayout ll_item_avalable;
	TextView tv_cloud_item_wait_name;
	TextView tv_cloud_item_wait_time;
	LinearLayout ll_item_wait;
	LinearLayout ll_cloud_main;
	TextView tv_change_cloud;

	/**
	 * The device from the launch intent; most methods dereference it, so the screen must be
	 * started with a "device" extra.
	 */
	private DeviceInfoNewBean.DataBean item;
	/**
	 * Stays -1 when the extra is absent, and the purchase button then refuses.
	 */
	private int cloudsetting;
	private CloudEffectPresenter cloudEffectPresenter;
	/**
	 * Holds the last intro dialog; each showIntro replaces it.
	 */
	private Dialog dialog;
	/**
	 * The row chosen in the switch dialog, -1 while none is chosen. It is reset each time the
	 * dialog opens, so a choice from an earlier dialog cannot carry over.
	 */
	private int switchPosition = -1;

	public void onViewClicked(View view) {
		setConcurrenceClick(view);
		switch (view.getId()) {
			case R.id.btn_ai_detection:
				showIntro("智能检测", R.string.dialog_intro_ai_detection);
				break;
			case R.id.btn_alarm_video:
				showIntro("告警视频", R.string.dialog_intro_alarm_video);
				break;
			case R.id.btn_cloud_record:
				showIntro("云录像", R.string.dialog_intro_cloud_record);
				break;
			case R.id.btn_cloud_space:
				showIntro("云空间", R.string.dialog_intro_cloud_space);
				break;
			case R.id.tv_cloud_storage:
				Intent terms = new Intent(mContext, TermsOfServiceActivity.class);
				terms.putExtra("type", "Cloud_Agreement");
				startActivity(terms);
				break;
			case R.id.tv_cloud_msg_pay:
				// Only the device's owner buys for it, as on the account's cloud screen.
				if (cloudsetting == 1 && item.isAdmin) {
					Intent pay = new Intent(mContext, CloudPayActivity_.class);
					pay.putExtra("device", item);
					pay.putExtra("ownerIdentityId", item.ownerIdentityId);
					startActivity(pay);
				} else {
					showToast("非设备主账户，不能对设备开通业务");
				}
				break;
			case R.id.tv_change_cloud:
				// The loading indicator is cleared by getAvalableSuccess or getAvalableFailed,
				// whichever one is called back.
				showLoading("加载中...");
				cloudEffectPresenter.getCloudStoragePackage(item, item.ownerIdentityId);
				break;
		}
	}

	private void showIntro(String title, int message) {
		// message is a string resource id, resolved here to text.
		dialog = DialogWhiteUtil.createDialogPositive(mContext, title, getString(message));
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	@Override
	public void initParms(Bundle parms) {
		item = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
		cloudsetting = getIntent().getIntExtra("cloudsetting", -1);
	}

	@Override
	public int bindLayout() {
		return R.layout.activity_cloud_message_;
	}

	@Override
	public void initView(View view) {
		setTooBarTitle("云存储");
		setRightTextHint(true);
		tv_group_name.setText(item.nickName);
		// Bound to this activity as its view, so its results land in the CloudEffectView methods
		// below.
		cloudEffectPresenter = new CloudEffectPresenter(this);
		cloudEffectPresenter.attachView(this);
	}

	@Override
	public void doBusiness(Context mContext) {
	}

	@Override
	protected void onResume() {
		super.onResume();
		loadState();
	}

	private void loadState() {
		presenter.getCloudMessage(item);
		try {
			// A JSONException while building this request is only logged, and the waiting panel
			// keeps whatever it showed before.
			presenter.getCloudStates(item.devNo);
		} catch (JSONException e) {
			UtilsLog.LOGE("getCloudStates error : " + e);
		}
	}

	@Override
	public void doResume() {
	}

	@Override
	protected void onDestroy() {
		// Detached before the base class tears down, undoing the attachView in initView.
		cloudEffectPresenter.detachView();
		super.onDestroy();
	}

	@Override
	public CloudMessagePresenter getPresenter() {
		// When the base class holds no presenter yet, a new one is built on each call and not
		// stored here.
		if (presenter != null) {
			return presenter;
		}
		return new CloudMessagePresenter(this);
	}

	@Override
	public void updateCloudState(CloudStoragePackageBean bean) {
		// bean.body must be non-null; a null current means no active package.
		CloudStoragePackageBean.BodyBean.CurrentBean current = bean.body.current;
		if (current != null) {
			ll_item_avalable.setVisibility(View.VISIBLE);
			tv_item_avalable_name.setText(current.orderName);
			tv_item_avalable_time.setText(current.cloudBegintime + " 至 " + current.cloudEndtime);
			// Any specification containing "stream" counts as continuous recording, for example
			// "stream_30d". A null or other value shows event recording.
			tv_cloud_open_type.setText(current.specification != null && current.specification.contains("stream") ? "连续录像" : "事件录像");
			// The buy button's label follows the state: extend when a package is active, open when
			// none is.
			tv_cloud_msg_pay.setText("延长服务");
		} else {
			ll_item_avalable.setVisibility(View.GONE);
			tv_cloud_open_type.setText("未开通云存储");
			tv_cloud_msg_pay.setText("开通云存");
		}
	}

	/**
	 * The waiting package; with one there is something to change to.
	 */
	@Override
	public void updateCloudState(DevCloudStateBean bean) {
		// Only the first data entry is read, so data must hold at least one. A null
		// nextCloudStorage hides both the waiting panel and the switch entry.
		DevCloudStateBean.DataBean.NextCloudStorageBean next = bean.data.get(0).nextCloudStorage;
		if (next != null) {
			ll_item_wait.setVisibility(View.VISIBLE);
			tv_cloud_item_wait_name.setText(next.commodityName);
			tv_cloud_item_wait_time.setText(next.startTime + " 至 " + next.endTime);
			tv_change_cloud.setVisibility(View.VISIBLE);
		} else {
			ll_item_wait.setVisibility(View.GONE);
			tv_change_cloud.setVisibility(View.GONE);
		}
	}

	/**
	 * The device's paid packages (in use and waiting): pick one and put it in use.
	 */
	@Override
	public void getAvalableSuccess(CloudStorageSwitchOrderBean bean) {
		// View work is posted to the main thread here, as in every effect-presenter callback
		// below.
		runOnUiThread(() -> {
			dismissLoading();
			ListView list = new ListView(mContext);
			CloudAvalableAdapter adapter = new CloudAvalableAdapter(mContext, bean, list, -1, item);
			list.setAdapter(adapter);
			switchPosition = -1;
			list.setOnItemClickListener((parent, row, position, id) -> {
				adapter.clear();
				adapter.setItemCkecked(position);
				// The index into bean.body that the positive button reads.
				switchPosition = position;
			});
			new AlertDialog.Builder(mContext)
					.setTitle("切换套餐")
					.setView(list)
					.setNegativeButton("取消", null)
					.setPositiveButton("确定", (d, which) -> {
						// An AlertDialog button always closes the dialog, so without a selection
						// it closes after the hint toast and must be opened again.
						if (switchPosition < 0) {
							showToast("请选择套餐");
							return;
						}
						try {
							// The row position indexes bean.body directly.
							cloudEffectPresenter.changeCloud(item, bean.body.get(switchPosition));
						} catch (JSONException e) {
							UtilsLog.LOGE("changeCloud error : " + e);
						}
					})
					.show();
		});
	}

	@Override
	public void getAvalableSuccess(CloudAvailableBean bean) {
	}

	@Override
	public void getAvalableFailed() {
		runOnUiThread(() -> {
			dismissLoading();
			showToast("加载失败");
		});
	}

	@Override
	public void changeSuccess(CloudStorageSwitchOrderBean.OrderItem data) {
		runOnUiThread(() -> {
			showToast("切换成功");
			// Reloads both panels so the switched package shows as the current one.
			loadState();
		});
	}

	@Override
	public void changeFailed(String msg) {
		runOnUiThread(() -> showToast(msg));
	}

	@Override
	public void getListBindingByDevSuccess() {
	}

	@Override
	public void getListBindingByDevFailed() {
	}
}
