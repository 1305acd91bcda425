/*
 * Loads a device's paged cloud-storage orders, cancels an order, fetches a user's unpaid orders,
 * and opens and closes a payment-type dialog, reporting every outcome to the attached
 * CloudPayOrderListView. Each request is built with OkHttp3Util.BuilderCall as a POST to a path
 * and enqueued, so its Callback runs on OkHttp's worker thread rather than the caller's. The JSON
 * reply is parsed with Gson into a bean, and a code of 0 means success. The view is captured from
 * getMvpView() before enqueueing, so replies go to the view attached at call time.
 * closePayTypeFragment needs cloudSign to have run first, because it dismisses the fragment that
 * cloudSign created.
 */
package com.talrezo.base.mvp.presenter;

import android.app.Dialog;
import android.content.Context;

import com.google.gson.Gson;
import com.talrezo.activity.payType.fragment.PayTypeFragment;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.CloudBaseModel;
import com.talrezo.base.mvp.view.CloudPayOrderListView;
import com.talrezo.bean.CloudStorageOrderBean;
import com.talrezo.bean.CloudStorageOrderListBean;
import com.talrezo.bean.CloudStorageUnPayOrderListBean;
import com.talrezo.utils.OkHttp3Util;
import com.utils.UtilsLog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;

public class CloudPayOrderListPresenter extends BaseMvpPresenter<CloudPayOrderListView>
{
	private CloudBaseModel cloudBaseModel;
	/**
	 * Set only by cloudSign and dereferenced by closePayTypeFragment, so it is null until a
	 * payment dialog has been shown.
	 */
	private PayTypeFragment payTypeFragment;
	public static final String PRODUCT_TYPE = "ChannelNoDevicePresenter";
	private Dialog payDialog;
	public static final String TAG = "CloudPayOrderListPresenter";

	public CloudPayOrderListPresenter(Context baseActivity)
	{
		cloudBaseModel = new CloudBaseModel( baseActivity );
	}

	/**
	 * Posts the owner id, page index, page size and device id to /list_order. The view gets
	 * getMostPageSuccess when the code is 0, and otherwise getMostPageFailed with either the
	 * server message or a fixed failure text.
	 */
	public void getCloudPayOrderList( String devNo, final int pageIndex, final int pageSize, final String identityId )throws JSONException
	{

		final CloudPayOrderListView attachView = getMvpView();
		Call call = new OkHttp3Util.BuilderCall()
				.add( "ownerIdentityId",identityId )
				.add( "pageIndex", String.valueOf(pageIndex )  )
				.add( "pageSize", String.valueOf(pageSize ) )
				.add( "iotId", devNo ).setPostRequestUrl( "/list_order" )
				.requestCall();
		// When requestCall returns null, nothing is sent and the view gets no callback at all.
		if(call != null)
		{
			call.enqueue( new Callback()
			{

				@Override
				public void onFailure(Call call, IOException e) {
					attachView.getMostPageFailed( "加载失败" );
					UtilsLog.LOGE(" cloudStorageOrderListBean = " + e.toString() );
				}

				@Override
				public void onResponse(Call call, Response response) throws IOException {
					try
					{
						// The body can be read only once. An empty body makes Gson return null, so
						// the toString below throws; that failure, and any malformed JSON, lands
						// in the catch and reaches the view as a failure.
						String responseString = response.body().string();
						CloudStorageOrderListBean cloudStorageOrderListBean = new Gson().fromJson( responseString, CloudStorageOrderListBean.class );
						UtilsLog.LOGE(" cloudStorageOrderListBean = " + cloudStorageOrderListBean.toString() );
						if (cloudStorageOrderListBean.code == 0)
						{
							attachView.getMostPageSuccess( cloudStorageOrderListBean );
						} else
						{
							attachView.getMostPageFailed( cloudStorageOrderListBean.message );

						}
					}catch (Exception e)
					{
						UtilsLog.LOGE( "getCloudPayOrderList error : " + e);
						attachView.getMostPageFailed("加载失败");
					}
				}
			}

			);

		}
	}

	public void cloudSign( String OrderNo, String devNo )
	{

		final CloudPayOrderListView attachView = getMvpView();
		// The fragment receives a new presenter built from the activity rather than this instance.
		// It is shown through the activity's support fragment manager and kept in payTypeFragment
		// so it can be dismissed later.
		payTypeFragment = new PayTypeFragment( getActivity(), OrderNo, attachView,new CloudPayOrderListPresenter( getActivity() ),devNo);
		payTypeFragment.show(getActivity().getSupportFragmentManager(),"PayTypeFragment");

	}


	/**
	 * Dismisses the dialog opened by cloudSign and then reloads the given page. Any exception from
	 * the reload is logged here and not passed to the caller.
	 */
	public void closePayTypeFragment(String devNo,int pageNo,int pageSize,final String identityId){
		payTypeFragment.dismiss();
		try{
			getCloudPayOrderList( devNo, pageNo,pageSize,identityId );
		}catch (Exception e){
			UtilsLog.LOGE("closePayTypeFragment Exception = "+e.getMessage());
		}

	}

	/**
	 * Posts the order number to /cancel_order. A network failure produces no view callback.
	 */
	public void closePay(String orderNo ){

		final CloudPayOrderListView attachView = getMvpView();
		final Call call = new OkHttp3Util.BuilderCall()
				.add("orderNo", orderNo)
				.setPostRequestUrl("/cancel_order")
				.requestCall();
		if(call != null) {
			call.enqueue(new Callback()
			{

				@Override
				public void onFailure(Call call, IOException e) {

				}

				@Override
				public void onResponse(Call call, Response response) throws IOException {
					String responseString = response.body().string();
					// A body containing DOCTYPE is taken as an HTML page rather than JSON and is
					// dropped without notifying the view. A parse error is likewise only logged.
					if (!responseString.contains("DOCTYPE"))
					{
						try {
						CloudStorageOrderBean cloudStorageOrderBean = new Gson().fromJson( responseString, CloudStorageOrderBean.class );
						if (cloudStorageOrderBean.code == 0)
						{
							attachView.closeSuccess( );
						} else
						{
							attachView.closeFailed( cloudStorageOrderBean.message );
						}
						}catch (Exception e){
							UtilsLog.LOGE("closePay error : " + e);
						}
					}
				}
			}
			);
			UtilsLog.LOGE(" ---" + OkHttp3Util.putRequestBody() );
		}
	}

	/**
	 * Fetches the owner's unpaid orders from /list_unpay_order. Unlike the list call, success here
	 * needs only HTTP 200 and a non-null parsed bean; the bean's code is not checked.
	 */
	public void checkOrder(String ownerIdentityId) {
		final CloudPayOrderListView attachView = getMvpView();
		final Call call = new OkHttp3Util.BuilderCall()
				.add("ownerIdentityId", ownerIdentityId)
				.setPostRequestUrl("/list_unpay_order")
				.requestCall();
		if(call != null) {
			call.enqueue(new Callback()
			{

				@Override
				public void onFailure(Call call, IOException e) {
					attachView.checkOrderFailed();
				}

				@Override
				public void onResponse(Call call, Response response) throws IOException {
					if (response.code() == 200){
						try {
							String checkOrderResponse = response.body().string();
							UtilsLog.LOGD("checkOrder : " + checkOrderResponse);
							CloudStorageUnPayOrderListBean cloudStorageUnPayOrderListBean = new Gson()
									.fromJson( checkOrderResponse, CloudStorageUnPayOrderListBean.class);

							if (cloudStorageUnPayOrderListBean != null ){
								attachView.checkOrderSuccess(cloudStorageUnPayOrderListBean);
							}else {
								attachView.checkOrderFailed();
							}
						}catch (Exception e){
							UtilsLog.LOGE("checkOrder error : " + e);
							attachView.checkOrderFailed();
						}

					}else {
						attachView.checkOrderFailed();
					}
				}
			}
			);
		}
	}
}
