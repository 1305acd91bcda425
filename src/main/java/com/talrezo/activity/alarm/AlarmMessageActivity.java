/*
 * Paged list of one device's alarm events. reload restarts at page 0 and chooses the time window.
 * Without cloud storage the window is fixed. With cloud storage, the owner's identity is found
 * first if needed, then the package, and then updateCloudState sets the window. Every path ends in
 * queryEvent. "More" asks for the next page, and the results are appended without duplicates.
 * eventList is shared with the adapter. clearSelection resets the adapter's chosen ids each time
 * the list restarts or a delete fails.
 */
package com.talrezo.activity.alarm;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jalrebex.android.R;
import com.talrezo.activity.alarm.adapter.AlarmMessageAdapter;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.AlarmMessagePresenter;
import com.talrezo.base.mvp.view.AlarmMessageView;
import com.talrezo.bean.CloudStoragePackageBean;
import com.talrezo.bean.DeleteEventIDBean;
import com.talrezo.bean.DeviceGroupListBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.QueryEventBean;
import com.talrezo.bean.QureyEventBean;
import com.talrezo.bean.ali.UcListBindingByDevBean;
import com.talrezo.common.view.inpull.PullRecycleView;
import com.talrezo.utils.TimeUtils;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * 查看更多报警消息: the alarm events of one device, opened from a device card (DeviceAdapter, extras
 * deviceItem, openCloud, group). Events come 20 a page with "more"; with cloud storage the query
 * window is the package lifecycle in days; the admin's 管理/删除 toggle deletes the chosen events.
 */
public class AlarmMessageActivity extends BaseMvpMvpActivity<AlarmMessagePresenter, AlarmMessageView>
		implements AlarmMessageView {

	PullRecycleView pr_alarm_message;
	private AlarmMessageAdapter alarmMessageAdapter;
	/**
	 * The same list object is handed to the adapter, so it must be cleared and filled in place,
	 * never replaced.
	 */
	private final ArrayList<QureyEventBean.EventListBean> eventList = new ArrayList<>();
	private DeviceInfoNewBean.DataBean dataBean;
	private DeviceGroupListBean.DataBean.DevGroupListBean devNoList;
	private boolean openCloud;
	private String ownerIdentityId;
	/**
	 * A page index rather than an item offset: "more" adds one, and a failed "more" takes it back.
	 */
	private int pageStart = 0;
	private final int pageSize = 20;
	/**
	 * Milliseconds, since updateCloudState subtracts whole days in ms from endTime.
	 */
	private long beginTime;
	private long endTime;

	@Override
	public void initParms(Bundle parms) {
		dataBean = (DeviceInfoNewBean.DataBean) parms.getSerializable("deviceItem");
		devNoList = (DeviceGroupListBean.DataBean.DevGroupListBean) parms.getSerializable("group");
		openCloud = parms.getBoolean("openCloud", false);
		// The deviceItem extra is required; dataBean is read without a null check here and
		// throughout.
		ownerIdentityId = dataBean.ownerIdentityId;
	}

	@Override
	public int bindLayout() {
		return R.layout.activity_alarm_message;
	}

	@Override
	public AlarmMessagePresenter getPresenter() {
		return presenter != null ? presenter : new AlarmMessagePresenter(this);
	}

	@Override
	public void initView(View view) {
		setTooBarTitle(TextUtils.isEmpty(dataBean.nickName) ? "报警消息" : dataBean.nickName);
		// Only the device's admin may delete events.
		setIvRight(!dataBean.isAdmin);
		pr_alarm_message = findViewById(R.id.pr_alarm_message);
		// The adapter must exist before reload, because reload calls clearSelection on it.
		alarmMessageAdapter = new AlarmMessageAdapter(this, pr_alarm_message, eventList, dataBean, devNoList, openCloud);
		pr_alarm_message.setAdapter(alarmMessageAdapter);
		pr_alarm_message.setOnPullClickListener(new PullRecycleView.PullClickListener() {
			@Override
			public void onRefrensh() {
				reload();
			}

			@Override
			public void onRetry() {
				reload();
			}

			@Override
			public void onRefrenshPause() {
			}

			@Override
			public boolean onMoreClick() {
				pageStart = pageStart + 1;
				queryEvent();
				// Returns false after starting the next-page query.
				return false;
			}
		});
		reload();
	}

	/**
	 * From page 0: with cloud storage the window comes from the package (updateCloudState),
	 * otherwise it is the default day range.
	 */
	private void reload() {
		pageStart = 0;
		// Clears the shared list and the selection before asking again, so old events and checked
		// ids never mix with the new query.
		eventList.clear();
		clearSelection();
		endTime = TimeUtils.getToDay();
		if (!openCloud) {
			beginTime = TimeUtils.getOtherDay();
			queryEvent();
		} else if (TextUtils.isEmpty(ownerIdentityId)) {
			// With no owner known, the bindings are queried first; getListBindingByDevSuccess then
			// continues to getCloudMessage.
			presenter.listBindingByDev(dataBean.devNo);
		} else {
			getCloudMessage();
		}
	}

	private void getCloudMessage() {
		try {
			presenter.getCloudMessage(dataBean.devNo, ownerIdentityId);
		} catch (JSONException e) {
			// A request that cannot be built falls back to the default window, so the list still
			// loads.
			getAvalableFailed();
		}
	}

	private void queryEvent() {
		presenter.queryEvent(beginTime, endTime, dataBean.devNo, pageStart, pageSize);
	}

	private void clearSelection() {
		alarmMessageAdapter.eventId.clear();
		alarmMessageAdapter.picId.clear();
		alarmMessageAdapter.mCheckStates.clear();
		// Rebinding after clearing stops rows from showing ticks for ids that are no longer
		// selected.
		alarmMessageAdapter.setData(eventList, dataBean);
		alarmMessageAdapter.notifyDataSetChanged();
	}

	/**
	 * 管理 shows the check boxes; 删除 deletes the chosen events.
	 */
	@Override
	public void onRightClickEd(boolean isChecked) {
		alarmMessageAdapter.setCheckVisible(isChecked);
		// Pull-to-refresh is off while check boxes show, since reload would drop the selection.
		pr_alarm_message.getListView().enableRefrensh(!isChecked);
		if (!isChecked && alarmMessageAdapter.eventId.size() > 0) {
			showLoading("加载中...");
			// Sends a copy, so clearing the adapter's set on reload does not alter the list being
			// deleted.
			presenter.deleteEventId(dataBean.devNo, new ArrayList<>(alarmMessageAdapter.eventId));
		}
	}

	@Override
	public void doBusiness(Context mContext) {
	}

	@Override
	public void doResume() {
	}

	@Override
	public void getListBindingByDevSuccess() {
		if (mApp.ucListBindingByDevBean != null && mApp.ucListBindingByDevBean.data != null) {
			for (UcListBindingByDevBean.DataBean datum : mApp.ucListBindingByDevBean.data) {
				// The first binding marked owned supplies the owner; if none is, ownerIdentityId
				// stays as it was and the cloud query still runs.
				if (datum.owned == 1) {
					ownerIdentityId = datum.identityId;
					break;
				}
			}
		}
		getCloudMessage();
	}

	@Override
	public void getListBindingByDevFailed() {
		getAvalableFailed();
	}

	@Override
	public void updateCloudState(CloudStoragePackageBean data) {
		int lifecycle = 0;
		if (data.body != null && data.body.current != null) {
			lifecycle = data.body.current.lifecycle;
		}
		// The window is the lifecycle in days before today, 3 days without a current package.
		beginTime = endTime - ((lifecycle == 0 ? 3 : lifecycle) * 24 * 3600 * 1000L);
		runOnUiThread(this::queryEvent);
	}

	@Override
	public void getAvalableFailed() {
		beginTime = TimeUtils.getOtherDay();
		runOnUiThread(this::queryEvent);
	}

	@Override
	public void queryEventSuccess(QureyEventBean data) {
		runOnUiThread(() -> {
			// Answers can arrive after the screen closes, so they are dropped then.
			if (isDestroyed()) {
				return;
			}
			pr_alarm_message.getListView().onRefreshComplete();
			// The empty view shows only when nothing has loaded at all; an empty later page just
			// keeps the list.
			if (data.eventList.size() == 0 && eventList.size() == 0) {
				pr_alarm_message.hideLoadingMore();
				pr_alarm_message.showEmptyView();
				return;
			}
			pr_alarm_message.finishLoading();
			for (QureyEventBean.EventListBean bean : data.eventList) {
				// Duplicate checks use the bean's equals, so the same event does not appear twice
				// when pages overlap.
				if (!eventList.contains(bean)) {
					eventList.add(bean);
				}
			}
			// A full page means more may exist.
			if (data.eventList.size() >= pageSize) {
				pr_alarm_message.showClickMore();
			} else {
				pr_alarm_message.hideLoadingMore();
			}
			alarmMessageAdapter.setData(eventList, dataBean);
			alarmMessageAdapter.notifyDataSetChanged();
		});
	}

	@Override
	public void queryEventFailed(String msg) {
		runOnUiThread(() -> {
			if (isDestroyed()) {
				return;
			}
			pr_alarm_message.getListView().onRefreshComplete();
			pr_alarm_message.hideLoadingMore();
			if (eventList.size() == 0) {
				pr_alarm_message.showErrorView();
			} else {
				// Undoes the failed page increment so the next "more" asks for the same page
				// again.
				if (pageStart > 0) {
					pageStart = pageStart - 1;
					pr_alarm_message.showClickMore();
				}
				showToast("加载失败");
			}
		});
	}

	@Override
	public void deleEventSuccess(DeleteEventIDBean data) {
		runOnUiThread(() -> {
			dismissLoading();
			// A successful delete reloads from page 0, which also clears the selection.
			reload();
		});
	}

	@Override
	public void deleEventFailed() {
		runOnUiThread(() -> {
			dismissLoading();
			showToast("事件删除失败");
			// A failed delete keeps the events but clears the checks.
			clearSelection();
		});
	}

	@Override
	public void queryEventFile(QueryEventBean data) {
	}

	@Override
	public void queryEventFileFailed() {
	}

	@Override
	public void onDeletePicSuccess() {
	}

	@Override
	public void onDeletePicFailed() {
	}

	@Override
	public void deleFileSuccess(Integer data) {
	}

	@Override
	public void deleFileFailed(String msg) {
	}
}
