/*
 * Builds small JSON request bodies keyed by the device number and hands them to the shared
 * RequestManager3 singleton, which performs the network call and reports back through the caller's
 * HttpResponseListener. The model keeps no request state of its own, so each call stands alone. A
 * JSONException raised while building a body propagates to the caller.
 */
package com.talrezo.base.mvp.model;

import android.content.Context;

import com.talrezo.bean.ShareListBean;
import com.talrezo.netlib.retrofit_okhttp.RequestManager3;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONException;
import org.json.JSONObject;


public class ShaeTypeModel {


    public ShaeTypeModel(Context context) {
        this.context = context;
    }

    Context context;
    public static final String PRODUCT_TYPE = "ColorSEE";


    /**
     * Sends the device number together with the userId of the chosen share-list entry, so item
     * must be non-null. The pair identifies which shared user is removed from that device.
     */
    public void deleteForZw(String iotId, ShareListBean.DataBean item, HttpResponseListener httpResponseListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("devNo", iotId);
        jsonObject.put("shareUserId", item.userId);
        RequestManager3.getInstance().deleteForZw(jsonObject, httpResponseListener);
    }

    public void createQR(String iotId, final HttpResponseListener httpResponseListener) throws JSONException {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("devNo", iotId);

        RequestManager3.getInstance().createQR(jsonObject, httpResponseListener);
    }

    /**
     * Asks for the share list of one device, using only its number as devNo.
     */
    public void getListBindingByShare(String iotId, HttpResponseListener httpResponseListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("devNo", iotId);
        RequestManager3.getInstance().getShareList(jsonObject, httpResponseListener);
    }

    public void adminQueryPartners(String iotId, HttpResponseListener httpResponseListener) {
    }

    public void adminDelPartners(String iotId, String accountId, HttpResponseListener httpResponseListener) {

    }

    public void requestShared(String token, HttpResponseListener httpResponseListener) {

    }


}
