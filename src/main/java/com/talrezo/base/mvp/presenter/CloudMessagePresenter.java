/*
 * Sends the cloud-storage queries for one device by two routes. One is direct OkHttp calls built
 * with OkHttp3Util; the other is requests through CloudBaseModel with an HttpResponseListener.
 * Each method captures the view once from getMvpView, so its answer goes to the view that was
 * attached when the request started. getCloudMessage and getCloudStates both end in
 * updateCloudState, with different bean types. Availability goes to getAvalableSuccess or
 * getAvalableFailed.
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.talrezo.activity.main.IotRequestUtil;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.CloudBaseModel;
import com.talrezo.base.mvp.view.CloudMessageView;
import com.talrezo.bean.CloudAvailableBean;
import com.talrezo.bean.CloudStoragePackageBean;
import com.talrezo.bean.DevCloudStateBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.talrezo.utils.OkHttp3Util;
import com.utils.UtilsLog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter of the cloud-storage screens: a device's cloud state (its current and pending package,
 * or the commodity status), whether a package is available to it, and who it is bound to.
 * Every answer reaches the view on the main thread.
 */
public class CloudMessagePresenter extends BaseMvpPresenter<CloudMessageView> {
	public static final String TAG = "CloudMessagePresenter";
	private final CloudBaseModel cloudBaseModel;
	/**
	 * OkHttp callbacks run on a background thread, and this handler moves the view calls onto the
	 * main looper.
	 */
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public CloudMessagePresenter(Context baseActivity) {
		cloudBaseModel = new CloudBaseModel(baseActivity);
	}

	/**
	 * The package the device records with now (body.current, null without one) and the ones paid
	 * to follow it (body.pending).
	 */
	public void getCloudMessage(DeviceInfoNewBean.DataBean item) {
		// Captured before enqueueing, so the callbacks never call getMvpView themselves.
		final CloudMessageView attachView = getMvpView();
		Call call = new OkHttp3Util.BuilderCall()
				.add("iotId", item.devNo)
				.add("ownerIdentityId", item.ownerIdentityId)
				.setPostRequestUrl("/current_and_pending_order")
				.requestCall();
		// When the builder gives no call, nothing is sent and the view is never told, not even
		// with the failure toast.
		if (call == null) {
			return;
		}
		call.enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				mainHandler.post(() -> attachView.toastShow("加载失败"));
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// The body is read before the status is checked, so error bodies are logged as
				// well.
				String body = response.body().string();
				UtilsLog.LOGD("getCloudMessage response = " + body);
				CloudStoragePackageBean bean = null;
				if (response.code() == 200) {
					try {
						bean = new Gson().fromJson(body, CloudStoragePackageBean.class);
					} catch (RuntimeException e) {
						UtilsLog.LOGE("getCloudMessage error : " + e);
					}
				}
				final CloudStoragePackageBean state = bean;
				mainHandler.post(() -> {
					// Only code 0 with a body counts. Any other code, or no body, shows the
					// failure toast.
					if (state != null && state.code == 0 && state.body != null) {
						attachView.updateCloudState(state);
					} else {
						attachView.toastShow("加载失败");
					}
				});
			}
		});
	}

	/**
	 * The commodity status of one device ({"devList":[devNo]}); an empty answer reports nothing.
	 */
	public void getCloudStates(String devNo) throws JSONException {
		final CloudMessageView attachView = getMvpView();
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("devList", new JSONArray().put(devNo));
		cloudBaseModel.getCloudMessage(jsonObject, new HttpResponseListener() {
			@Override
			public void onResponseSuccess(int what, Object response) {
				DevCloudStateBean bean = new Gson().fromJson(response.toString(), DevCloudStateBean.class);
				// The view call runs on the listener's thread, with no handler post. A zero code
				// with missing or empty data reaches the view not at all, and neither does an
				// error, which is only logged.
				if (bean != null && bean.code == 0 && bean.data != null && !bean.data.isEmpty()) {
					attachView.updateCloudState(bean);
				}
			}

			@Override
			public void onResponseError(Throwable throwable) {
				UtilsLog.LOGE("getCloudStates error : " + throwable);
			}
		});
	}

	/**
	 * Whether the device has a paid package it can use (excluding the one in use).
	 */
	public void getCommodityAvailable(String devNo) throws JSONException {
		final CloudMessageView attachView = getMvpView();
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("devNo", devNo);
		// Asks the server to leave out the order in use, so only packages that could follow it
		// count.
		jsonObject.put("excludeCurrentOrder", true);
		cloudBaseModel.getCommodityAvailable(jsonObject, new HttpResponseListener() {
			@Override
			public void onResponseSuccess(int what, Object response) {
				CloudAvailableBean bean = new Gson().fromJson(response.toString(), CloudAvailableBean.class);
				// Any nonzero code is reported the same way as a network error.
				if (bean != null && bean.code == 0) {
					attachView.getAvalableSuccess(bean);
				} else {
					attachView.getAvalableFailed();
				}
			}

			@Override
			public void onResponseError(Throwable throwable) {
				attachView.getAvalableFailed();
			}
		});
	}

	/**
	 * The accounts bound to the device; IotRequestUtil answers getListBindingByDevSuccess/Failed.
	 */
	public void listBindingByDev(String devNo) {
		// Passes the view attached now; the bound accounts come back to it.
		new IotRequestUtil(getActivity()).ucListBindingByDev(TAG, devNo, getMvpView(), getActivity(), false);
	}
}
