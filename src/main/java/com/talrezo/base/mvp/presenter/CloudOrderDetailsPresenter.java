/*
 * Builds form POSTs with OkHttp3Util and enqueues them. createOrder parses the answer with Gson
 * and reports to the view through a main-looper handler, while closePay only logs. The view is
 * captured when the call is made. A null call from the builder means no request and no callback.
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.google.gson.Gson;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.view.CloudOrderDetailsView;
import com.talrezo.bean.CloudStorageListBean;
import com.talrezo.bean.CloudStorageOrderBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.utils.OkHttp3Util;
import com.utils.UtilsLog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Presenter of the order screen: creates the cloud-storage order for the chosen plan
 * (/createorder, as CloudPayPresenter.cloudPay) and cancels it (/cancel_order, as
 * CloudPayOrderListPresenter.closePay). Paying and checking the order stay in the activity.
 * Results reach the view on the main thread.
 */
public class CloudOrderDetailsPresenter extends BaseMvpPresenter<CloudOrderDetailsView> {
	public static final String TAG = "CloudOrderDetailsPresenter";
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	/**
	 * The context is not kept.
	 */
	public CloudOrderDetailsPresenter(Context baseActivity) {
	}

	public void createOrder(DeviceInfoNewBean.DataBean item, CloudStorageListBean.DataBean dataBean, String identityId) {
		final CloudOrderDetailsView attachView = getMvpView();
		Call call = new OkHttp3Util.BuilderCall()
				.add("ownerIdentityId", identityId)
				.add("userid", LoginBusiness.getUserInfo().userId)
				.add("iotId", item.devNo)
				.add("commodityCode", dataBean.commodityCode)
				.add("specification", dataBean.specification)
				.setPostRequestUrl("/createorder")
				.requestCall();
		UtilsLog.LOGE(OkHttp3Util.putRequestBody());
		if (call == null) {
			return;
		}
		call.enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				mainHandler.post(() -> attachView.createOrderFailed("创建订单失败"));
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				String responseString = response.body().string();
				UtilsLog.LOGE("createOrder ---------------------->  " + responseString);
				CloudStorageOrderBean bean = null;
				// A page containing DOCTYPE is never parsed, so it ends as a server error with the
				// fixed text.
				if (response.code() == 200 && !responseString.contains("DOCTYPE")) {
					try {
						bean = new Gson().fromJson(responseString, CloudStorageOrderBean.class);
					} catch (RuntimeException e) {
						UtilsLog.LOGE("createOrder error : " + e);
					}
				}
				final CloudStorageOrderBean order = bean;
				mainHandler.post(() -> {
					// Success needs code 0 and a body. Otherwise the parsed message is shown when
					// there is one, else the fixed text. Example: a 500 status leaves order null
					// and shows the fixed text.
					if (order != null && order.code == 0 && order.body != null) {
						attachView.createOrderSuccess(order);
					} else {
						attachView.createOrderFailed(order != null && order.message != null ? order.message : "服务器错误");
					}
				});
			}
		});
	}

	/**
	 * Cancels the order. The screen leaves right after asking, so the answer is only logged.
	 */
	public void closePay(String orderNo) {
		Call call = new OkHttp3Util.BuilderCall()
				.add("orderNo", orderNo)
				.setPostRequestUrl("/cancel_order")
				.requestCall();
		if (call == null) {
			return;
		}
		call.enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				UtilsLog.LOGE("closePay failed : " + e);
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// The body is read only to log it; nothing reaches a view.
				UtilsLog.LOGE("closePay : " + response.body().string());
			}
		});
	}
}
