/*
 * Loads the device group list through DevShareModel after showing a loading message, and passes
 * the parsed list to the attached DeviceShareListView when the reply code is 0.
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;

import com.aliyun.iot.ble.util.Log;
import com.google.gson.Gson;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.DevShareModel;
import com.talrezo.base.mvp.view.DeviceShareListView;
import com.talrezo.bean.DeviceGroupListBean;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

public class DeviceShareListPresenter extends BaseMvpPresenter<DeviceShareListView>
{

	private DevShareModel devShareModel;

	public DeviceShareListPresenter( Context baseActivity )
	{
		devShareModel = new DevShareModel( baseActivity );
	}

	/**
	 * A non-zero code or a transport error gives the view no callback; the transport error is only
	 * logged. This method never clears the loading progress it starts.
	 */
	public void initChannelData(  )
	{
		final DeviceShareListView attachView = getMvpView();
		showLoadingProgress( "加载中" );
		devShareModel.getDeviceGroupList( new HttpResponseListener(){
			@Override
			public void onResponseSuccess(int paramInt, Object paramObject) {
				DeviceGroupListBean deviceGroupListBean =  new Gson().fromJson( paramObject.toString(), DeviceGroupListBean.class );
				if (deviceGroupListBean.code == 0){
					attachView.getChannelListSuccess( deviceGroupListBean );
				}else{

					int errorCode = deviceGroupListBean.code;
				}
			}

			@Override
			public void onResponseError(Throwable paramThrowable) {
				Log.e( "testerDATADEVICEGROUP", "    param  " + paramThrowable +"    " + paramThrowable.toString() );
			}
		} );
	}
}
