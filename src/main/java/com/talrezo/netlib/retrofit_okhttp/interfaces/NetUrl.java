/*
 * Retrofit service whose POST calls each take the full URL at call time through @Url and a
 * JSONObject body, emitting the response as an RxJava Observable. The methods differ only in the
 * type the response body is converted into.
 */
package com.talrezo.netlib.retrofit_okhttp.interfaces;

import com.google.gson.JsonObject;
import com.talrezo.bean.CommonGroupBean;
import com.talrezo.bean.DeviceGroupListBean;
import com.talrezo.netlib.bean.base.BaseDeviceListBean;
import com.talrezo.netlib.bean.base.BaseObtain;

import io.reactivex.Observable;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface NetUrl {

    @POST
    Observable<BaseObtain> postRequest2(@Url String url, @Body JSONObject jsonParam);


    @POST
    Observable<BaseDeviceListBean> postRequestList(@Url String url, @Body JSONObject jsonParam);


    @POST
    Observable<DeviceGroupListBean> postRequestGroupList(@Url String url, @Body JSONObject jsonParam);


    @POST
    Observable<CommonGroupBean> postRequestAddGroup(@Url String url, @Body JSONObject jsonParam);


    /**
     * Returns the raw Gson JsonObject rather than a bean, so the caller reads the response fields
     * itself.
     */
    @POST
    Observable<JsonObject> postRequestText(@Url String url, @Body JSONObject jsonParam);
}
