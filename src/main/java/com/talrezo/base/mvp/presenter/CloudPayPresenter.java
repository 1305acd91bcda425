/*
 * Fetches the cloud-storage plans for a device, creates an order for a chosen plan, and requests a
 * payment signature for an order, passing results to the attached CloudPayView. The plan list and
 * the order use enqueued OkHttp3Util POST calls whose replies are parsed by Gson. The signature
 * instead goes through CloudBaseModel.getCommoditySign with a HttpResponseListener. A reply code
 * of 0 means success throughout, and both cloudPay and cloudSign report through cloudPaySuccess
 * and cloudPayFailed.
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;

import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.ble.util.Log;
import com.google.gson.Gson;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.CloudBaseModel;
import com.talrezo.base.mvp.view.CloudPayView;
import com.talrezo.bean.CloudPayBean;
import com.talrezo.bean.CloudStorageListBean;
import com.talrezo.bean.CloudStorageOrderBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.talrezo.utils.OkHttp3Util;
import com.utils.UtilsLog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudPayPresenter extends BaseMvpPresenter<CloudPayView> {
	private CloudBaseModel cloudBaseModel;

	public static final String PRODUCT_TYPE = "CloudPayPresenter";
	public static final String TAG = "CloudPayPresenter";

	public CloudPayPresenter( Context baseActivity )
	{
		cloudBaseModel = new CloudBaseModel( baseActivity );
	}

	/**
	 * The work runs on a new thread that only builds and enqueues the call. deviceType is 2 when
	 * netType equals NET_CELLULAR and 1 for any other value, including null, since the constant is
	 * on the left of equals.
	 */
	public void getCloudPayList( final DeviceInfoNewBean.DataBean item )throws JSONException {
		final CloudPayView mvpView = getMvpView();
		JSONObject jsonObject = new JSONObject();
		jsonObject.put( "deviceNo", item.devNo );

		new Thread(new Runnable(){
			@Override
			public void run() {
				Call call = new OkHttp3Util.BuilderCall()
						.add( "iotId", item.devNo )
						.add( "deviceType", "NET_CELLULAR".equals( item.netType ) ? 2 : 1 )
						.setPostRequestUrl( "/query_cloudstorage_list" )
						.requestCall();
				// A null call means nothing is sent and the view hears nothing. Network failures
				// are also silent.
				if(call != null) {
					call.enqueue( new Callback()
					{
						@Override
						public void onFailure(Call call, IOException e) {
						}
						@Override
						public void onResponse(Call call, Response response) throws IOException {
							String responseString = response.body().string();
							UtilsLog.LOGE(" response.body().string() = " + responseString );
							// A reply lacking the substring code is reported as a server error. A
							// reply containing it is parsed directly, with no catch around the
							// parse.
							if(responseString.contains("code")) {
								CloudStorageListBean cloudStorageListBean = new Gson().fromJson( responseString, CloudStorageListBean.class );
								if (cloudStorageListBean.code == 0) {
									UtilsLog.LOGE(" cloudStorageListBean =  " + cloudStorageListBean.toString() );
									mvpView.getCloudPayListSuccess( cloudStorageListBean );
								} else {
									mvpView.getCloudFailed( cloudStorageListBean.message );
								}
							}else{
								mvpView.getCloudFailed("服务器错误");
							}
						}
					}
					);
				}
			}
		}).start();

	}

	/**
	 * Posts the owner identity, the logged-in user's id from LoginBusiness, the device id, and the
	 * chosen plan's commodity code and specification to /createorder. A network failure gives the
	 * view no callback.
	 */
	public void cloudPay( DeviceInfoNewBean.DataBean item, CloudStorageListBean.DataBean dataBean, String identityId)throws JSONException {
		final CloudPayView attachView = getMvpView();
		final Call call = new OkHttp3Util.BuilderCall()
				.add( "ownerIdentityId" , identityId)
				.add( "userid", LoginBusiness.getUserInfo().userId )
				.add( "iotId", item.devNo )
				.add( "commodityCode", dataBean.commodityCode )
				.add( "specification" ,dataBean.specification )
				.setPostRequestUrl("/createorder")
				.requestCall();
		UtilsLog.LOGE(OkHttp3Util.putRequestBody());
		if(call != null) {
			call.enqueue(new Callback()
			{

				@Override
				public void onFailure(Call call, IOException e) {

				}

				@Override
				public void onResponse(Call call, Response response) throws IOException {
					String responseString = response.body().string();
					UtilsLog.LOGE("---------------------->  " + responseString);
					// A body containing DOCTYPE is taken as an HTML error page and reported as a
					// server error instead of being parsed.
					if (!responseString.contains("DOCTYPE")) {
						CloudStorageOrderBean cloudStorageOrderBean = new Gson().fromJson( responseString, CloudStorageOrderBean.class );
						if (cloudStorageOrderBean.code == 0){
							attachView.cloudPaySuccess( cloudStorageOrderBean);
						}else {
							attachView.cloudPayFailed( cloudStorageOrderBean.message );
						}
					}else{
						attachView.cloudPayFailed("服务器错误");
					}
				}
			}
			);
		}
	}

	/**
	 * Sends the order number as a JSON object through the model. The failure text comes from the
	 * bean's msg field, whereas the other replies here use message. Transport errors are dropped.
	 */
	public void cloudSign( String OrderNo )throws JSONException
	{
		final CloudPayView attachView = getMvpView();
		JSONObject jsonObject = new JSONObject();
		jsonObject.put( "orderNo", OrderNo);

		cloudBaseModel.getCommoditySign( jsonObject, new HttpResponseListener()
		{

			@Override
			public void onResponseSuccess(int paramInt, Object paramObject) {
				Log.e( "testerDATASIGN", "    paramObject 2222  " + paramObject.toString() );
				CloudPayBean cloudPayBean = new Gson().fromJson( paramObject.toString(), CloudPayBean.class );
				if (cloudPayBean.code  == 0)
				{
					attachView.cloudPaySuccess( cloudPayBean );
				}else{
					attachView.cloudPayFailed( cloudPayBean.msg ) ;
				}
			}

			@Override
			public void onResponseError(Throwable paramThrowable) {

			}
		} );
	}
}
