/*
 * Shows cloud-storage information for the devices the signed-in user administers, and links to pay
 * and order screens. initParms reads the selected device, the device list and a cloudsetting flag
 * from the launching Intent. initView filters that list down to admin devices, puts them into a
 * horizontal scrolling list and registers the item listeners. The presenter later calls one of two
 * updateCloudState overloads to fill in the package panel. Button clicks open info dialogs, the
 * agreement page or the pay screen, and list-item clicks open the pay screen for the tapped
 * device.
 */
package com.talrezo.activity.cloud;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.ble.util.Log;
import com.aliyun.iot.ilop.demo.view.CircleImageView;
import com.pelvirio.recyclerview.scroll.CenterLayoutManager;
import com.pelvirio.recyclerview.scroll.ScrollRecyclerView;
import com.pelvirio.recyclerview.scroll.listener.OnItemClickListener;
import com.pelvirio.recyclerview.scroll.listener.OnItemKeyListener;
import com.pelvirio.recyclerview.scroll.listener.OnItemLongClickListener;
import com.pelvirio.recyclerview.scroll.listener.OnItemSelectedListener;
import com.jalrebex.android.R;
import com.talrezo.activity.cloud.adapter.HorizontalScrollViewCloudAdapter;
import com.talrezo.activity.login.TermsOfServiceActivity;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.CloudMessagePresenter;
import com.talrezo.base.mvp.view.CloudMessageView;
import com.talrezo.bean.CloudAvailableBean;
import com.talrezo.bean.CloudStoragePackageBean;
import com.talrezo.bean.DevCloudStateBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.common.dialog.DialogWhiteUtil;
import com.talrezo.common.view.XXFCompatButton;
import com.utils.UtilsLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The MVP base class pairs this activity with CloudMessagePresenter, and the activity implements
 * CloudMessageView so the presenter can call back into it.
 */
public class CloudMessageActivity extends BaseMvpMvpActivity<CloudMessagePresenter, CloudMessageView> implements CloudMessageView {

	@BindView(R.id.scroll_device_view)
	ScrollRecyclerView scroll_device_view;
	@BindView(R.id.tv_cloud_storage)
	TextView tv_cloud_storage;
	@BindView(R.id.tv_cloud_package)
	AppCompatTextView tv_cloud_package;
	@BindView(R.id.tv_cloud_type)
	AppCompatTextView tv_cloud_type;
	@BindView(R.id.tv_cloud_starttime)
	AppCompatTextView tv_cloud_starttime;
	@BindView(R.id.tv_cloud_endtime)
	AppCompatTextView tv_cloud_endtime;
	@BindView(R.id.tv_cloud_msg_pay)
	XXFCompatButton tv_cloud_msg_pay;
	@BindView(R.id.lv_cloud_storage)
	LinearLayout lv_cloud_storage;
	@BindView(R.id.ll_cloud_list_message)
	LinearLayout ll_cloud_list_message;
	@BindView(R.id.ll_cloud_list_no_device)
	LinearLayout ll_cloud_list_no_device;
	@BindView(R.id.ll_cloud_message)
	LinearLayout ll_cloud_message;
	@BindView(R.id.iv_cloud_device_img)
	CircleImageView iv_cloud_device_img;
	@BindView(R.id.tv_cloud_nkname)
	AppCompatTextView tv_cloud_nkname;

	/**
	 * Each info button replaces this with a newly created dialog, so it only refers to the most
	 * recent one.
	 */
	private Dialog dialog;
	/**
	 * Holds the full "devicelist" extra until initView replaces it with the admin-only list. After
	 * that, item-click positions index the same list the adapter shows.
	 */
	private List<DeviceInfoNewBean.DataBean> dataBean;

	/**
	 * Set to -1 when the extra is absent. Only the value 1 lets the pay button start the pay
	 * screen.
	 */
	private int cloudsetting;
	/**
	 * The device passed in as the "device" extra. It is forwarded unchanged to the pay and
	 * order-list screens.
	 */
	private DeviceInfoNewBean.DataBean item;

	@OnClick({R.id.btn_ai_detection, R.id.btn_alarm_video, R.id.btn_cloud_record, R.id.btn_cloud_space, R.id.tv_cloud_msg_pay, R.id.tv_cloud_storage})
	public void onViewClicked(View view) {
		setConcurrenceClick(view);
		// This Intent is created for every click, but only the pay case uses it.
		Intent addintent = new Intent();
		switch (view.getId()) {
			case R.id.btn_ai_detection:
				// Each of the four info buttons shows a positive-only dialog that can be dismissed
				// with back or an outside touch. The title is a literal, and the body comes from a
				// string resource.
				dialog = DialogWhiteUtil.createDialogPositive(mContext, "智能检测", getString(R.string.dialog_intro_ai_detection));
				dialog.setCancelable(true);
				dialog.setCanceledOnTouchOutside(true);
				dialog.show();
				break;
			case R.id.btn_alarm_video:
				dialog = DialogWhiteUtil.createDialogPositive(mContext, "告警视频", getString(R.string.dialog_intro_alarm_video));
				dialog.setCancelable(true);
				dialog.setCanceledOnTouchOutside(true);
				dialog.show();
				break;
			case R.id.btn_cloud_record:
				dialog = DialogWhiteUtil.createDialogPositive(mContext, "云录像", getString(R.string.dialog_intro_cloud_record));
				dialog.setCancelable(true);
				dialog.setCanceledOnTouchOutside(true);
				dialog.show();
				break;
			case R.id.btn_cloud_space:
				dialog = DialogWhiteUtil.createDialogPositive(mContext, "云空间", getString(R.string.dialog_intro_cloud_space));
				dialog.setCancelable(true);
				dialog.setCanceledOnTouchOutside(true);
				dialog.show();
				break;
			case R.id.tv_cloud_msg_pay:
				// Example: if the launching Intent had no "cloudsetting" extra, the value is -1
				// and this click does nothing.
				if (cloudsetting == 1) {
					if (Build.VERSION.SDK_INT >= 24) {
						addintent.setClass(this, CloudPayActivity_.class);
					}
					addintent.putExtra("device", item);
					startActivity(addintent);
				}
				break;
			case R.id.tv_cloud_storage:
				// Opens the terms screen with the key "Cloud_Agreement".
				toWeb("Cloud_Agreement");
				break;
		}
	}


	/**
	 * Passes the given key to TermsOfServiceActivity as the "type" extra.
	 */
	private void toWeb(String privacy) {
		Intent courselist = new Intent(mContext, TermsOfServiceActivity.class);
		courselist.putExtra("type", privacy);
		startActivity(courselist);
	}

	/**
	 * The availability and binding callbacks below have empty bodies, so these presenter results
	 * do not change this screen.
	 */
	@Override
	public void getAvalableSuccess(CloudAvailableBean cloudAvailableBean) {
	}

	@Override
	public void getAvalableFailed() {

	}

	@Override
	public void getListBindingByDevSuccess() {

	}

	@Override
	public void getListBindingByDevFailed() {

	}

	/**
	 * Fills the panel from a package response; a null body.current means no active package. With a
	 * package, the record-type label depends only on whether specification contains "stream". For
	 * example, a specification containing "stream" shows the continuous label, and any other shows
	 * the event label.
	 */
	@Override
	public void updateCloudState(CloudStoragePackageBean cloudStoragePackageBean) {
		ll_cloud_message.setVisibility(View.VISIBLE);
		if (cloudStoragePackageBean.body.current != null) {
			tv_cloud_endtime.setVisibility(View.VISIBLE);
			tv_cloud_starttime.setVisibility(View.VISIBLE);
			tv_cloud_type.setVisibility(View.VISIBLE);
			if (cloudStoragePackageBean.body.current.specification.contains("stream")) {
				tv_cloud_type.setText("连续录像");
			} else {
				tv_cloud_type.setText("事件录像");
			}
			tv_cloud_package.setText(cloudStoragePackageBean.body.current.orderName);
			tv_cloud_starttime.setText("开始时间:" + cloudStoragePackageBean.body.current.cloudBegintime);
			tv_cloud_endtime.setText("结束时间:" + cloudStoragePackageBean.body.current.cloudEndtime);
			tv_cloud_msg_pay.setText("延长服务");

		} else {
			tv_cloud_type.setVisibility(View.GONE);
			tv_cloud_package.setText("未开通云存储");
			tv_cloud_msg_pay.setText("开通云存");
			tv_cloud_endtime.setVisibility(View.GONE);
			tv_cloud_starttime.setVisibility(View.GONE);
		}
	}

	/**
	 * Fills the panel from a device-state response and reads only the first element of data, which
	 * must exist. A status of 1 counts as active; any other value takes the inactive branch.
	 */
	@Override
	public void updateCloudState(DevCloudStateBean devCloudStateBean) {
		ll_cloud_message.setVisibility(View.VISIBLE);
		if (devCloudStateBean.data.get(0).status == 1) {
			tv_cloud_endtime.setVisibility(View.VISIBLE);
			tv_cloud_starttime.setVisibility(View.VISIBLE);
			tv_cloud_type.setVisibility(View.VISIBLE);
			// recordType 1 gives the continuous label and 2 the event label. Any other value
			// leaves whatever text tv_cloud_type already had.
			if (devCloudStateBean.data.get(0).recordType == 1) {
				tv_cloud_type.setText("连续录像");
			} else if (devCloudStateBean.data.get(0).recordType == 2) {
				tv_cloud_type.setText("事件录像");
			}
			// Unlike the other overload, the package label here is the same fixed text in both
			// branches.
			tv_cloud_package.setText("云存储套餐");
			tv_cloud_starttime.setText("开始时间:" + devCloudStateBean.data.get(0).startTime);
			tv_cloud_endtime.setText("结束时间:" + devCloudStateBean.data.get(0).endTime);
			tv_cloud_msg_pay.setText("延长服务");
		} else {
			tv_cloud_type.setVisibility(View.GONE);
			tv_cloud_package.setText("云存储套餐");
			tv_cloud_msg_pay.setText("开通云存");
			tv_cloud_endtime.setVisibility(View.GONE);
			tv_cloud_starttime.setVisibility(View.GONE);
		}
	}

	@Override
	public void initParms(Bundle parms) {
		// Both objects arrive as Serializable extras and are cast back to the bean types.
		item = (DeviceInfoNewBean.DataBean) this.getIntent().getSerializableExtra("device");
		dataBean = (List<DeviceInfoNewBean.DataBean>) this.getIntent().getSerializableExtra("devicelist");
		cloudsetting = this.getIntent().getIntExtra("cloudsetting", -1);
	}

	@Override
	public void initView(View view) {
		setTooBarTitle("云存储");
		Log.i(TAG, "   cloudsetting  " + cloudsetting);
		setRightTextHint(true);
		// The device list is shown first, and the package panel stays hidden until an
		// updateCloudState call makes it visible.
		ll_cloud_list_message.setVisibility(View.VISIBLE);
		ll_cloud_message.setVisibility(View.GONE);
		scroll_device_view.setItemAnimator(new DefaultItemAnimator());
		// 2 - 第二步 设置布局管理
		scroll_device_view.setLayoutManager(new CenterLayoutManager(1, 0));
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.HORIZONTAL);
		// A transparent drawable serves as horizontal spacing between items.
		dividerItemDecoration.setDrawable(getDrawable(R.drawable.decoration_hor_transparent));
		scroll_device_view.addItemDecoration(dividerItemDecoration);
		HorizontalScrollViewCloudAdapter adapter = new HorizontalScrollViewCloudAdapter(this);
		List<DeviceInfoNewBean.DataBean> dataBeanList = new ArrayList<>();
		// The "devicelist" extra must have been present, because this loop iterates dataBean
		// directly.
		for (DeviceInfoNewBean.DataBean bean : dataBean) {
			if (bean.isAdmin) {
				dataBeanList.add(bean);
			}
		}
		// When no device has isAdmin set, the adapter gets no data and the no-device layout
		// replaces the list.
		if (dataBeanList.size() > 0) {
			adapter.setData(dataBeanList);
			ll_cloud_list_message.setVisibility(View.VISIBLE);
			ll_cloud_list_no_device.setVisibility(View.GONE);
		} else {
			ll_cloud_list_message.setVisibility(View.GONE);
			ll_cloud_list_no_device.setVisibility(View.VISIBLE);
		}
		// Replacing the field keeps list positions in the click listener aligned with the
		// adapter's data.
		dataBean = dataBeanList;
		scroll_device_view.setAdapter(adapter);
		// The pay button and the agreement row start hidden in this view.
		tv_cloud_msg_pay.setVisibility(View.GONE);
		lv_cloud_storage.setVisibility(View.GONE);
		// 3 - 第三步 注册对应的 接口回调
		adapter.setOnItemSelectedListener(mOnItemSelectedListener);
		adapter.setOnItemClickListener(mOnItemClickListener);
		adapter.setOnItemLongClickListener(mOnItemLongClickListener);
		adapter.setOnItemKeyListener(mOnItemKeyListener);
	}

	@Override
	public void doBusiness(Context mContext) {

	}

	@Override
	public void doResume() {

	}

	@Override
	public void onRightClick() {
		// Opens the order list for the device passed in, after the base class handles the
		// right-side click.
		super.onRightClick();
		Intent cancelregintent = new Intent(this, CloudPayOrderListActivity.class);
		cancelregintent.putExtra("device", item);
		startActivity(cancelregintent);
	}

	@Override
	public int bindLayout() {
		return R.layout.activity_cloud_message;
	}

	@Override
	public CloudMessagePresenter getPresenter() {
		// Returns the presenter that already exists if there is one, and otherwise builds a new
		// one bound to this activity.
		if (presenter != null) {
			return presenter;
		}
		return new CloudMessagePresenter(this);
	}


	/**
	 * Scrolls the list so the selected item moves toward the centre.
	 */
	OnItemSelectedListener mOnItemSelectedListener = new OnItemSelectedListener() {
		@Override
		public void onItemSelected(View view, int position) {
			// 自定义实现选中居中
			scroll_device_view.smoothHorizontalScrollToNext(position);
		}
	};

	// 第一种：item的点击事件
	OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
		@Override
		public void onItemClick(View view, int position) {
			// position indexes the filtered list from initView. The tapped device and the current
			// account's identityId are both passed to CloudPayActivity_.
			if (dataBean.get(position).isAdmin) {
				Intent addintent = new Intent(mContext, CloudPayActivity_.class);
				UtilsLog.LOGE("开通套餐");
				addintent.putExtra("ownerIdentityId", mApp.userAccountIdentityQueryBean.identityId);
				addintent.putExtra("device", dataBean.get(position));
				mContext.startActivity(addintent);
			} else {
				Toast.makeText(CloudMessageActivity.this, "非设备主账户，不能对设备开通业务", Toast.LENGTH_SHORT).show();
			}

		}
	};

	/**
	 * Long clicks are only logged, with their position.
	 */
	OnItemLongClickListener mOnItemLongClickListener = new OnItemLongClickListener() {
		@Override
		public void onItemLongClick(View view, int position) {
			Log.d(TAG, "<--2--> Long click position = " + position);
		}
	};
	/**
	 * Key events on items are only logged, for the D-pad centre and menu keys; other keys are
	 * ignored.
	 */
	OnItemKeyListener mOnItemKeyListener = new OnItemKeyListener() {
		@Override
		public void onItemKey(View view, int keyCode, KeyEvent event, int position) {
			if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
				Log.d(TAG, "KEYCODE_DPAD_CENTER");
			} else if (keyCode == KeyEvent.KEYCODE_MENU) {
				Log.d(TAG, "KEYCODE_MENU");
			}
		}
	};
}
