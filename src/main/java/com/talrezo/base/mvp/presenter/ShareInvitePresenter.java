/*
 * Requests a share QR code for a device through ShareInviteModel and forwards the outcome to
 * ShareInviteView. createNewQR shows a loading dialog before sending. In the listener, the
 * response text is parsed with Gson into a ShareQRBean. Code 0 passes the bean to showSQView, any
 * other code passes its msg to showFailed, and a network error closes the dialog and reports the
 * throwable's message.
 */
package com.talrezo.base.mvp.presenter;

import com.aliyun.iot.ble.util.Log;
import com.google.gson.Gson;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.ShareInviteModel;
import com.talrezo.base.mvp.view.ShareInviteView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.ShareQRBean;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONException;

public class ShareInvitePresenter extends BaseMvpPresenter<ShareInviteView> {

  public String TAG = getClass().getSimpleName();
  public static final String PRODUCT_TYPE = "ColorSEE";
  private ShareInviteModel shareInviteModel;

  public ShareInvitePresenter(BaseMvpMvpActivity baseActivity) {
    shareInviteModel = new ShareInviteModel(baseActivity);
  }

  public void createNewQR(DeviceInfoNewBean.DataBean dataBean) throws JSONException {
    // showSQView dismisses the loading dialog; a network error dismisses it here.
    showLoadingProgress("加载中");
    ShareInviteView attachView = getMvpView();
    Log.e("shareInviteDATAQR", "    iotId   " + dataBean.devNo);
    shareInviteModel.createQR(dataBean.devNo, new HttpResponseListener() {
      @Override
      public void onResponseSuccess(int cmd, Object paramObject) {
        Log.e("shareInviteDATAQR", "    paramObject   " + paramObject.toString());
        // Gson parses the text from paramObject.toString(), so the model must hand over an object
        // whose toString is the response JSON.
        ShareQRBean shareType =
            new Gson().fromJson(paramObject.toString(), ShareQRBean.class);
        if (shareType.code == 0) {
          attachView.showSQView(shareType);
        } else {
          attachView.showFailed(shareType.msg);
        }
      }

      // Network errors are passed to the view as a failure callback.
      @Override
      public void onResponseError(Throwable throwable) {
        closeLoadDialog();
        attachView.showFailed(throwable.getMessage());
      }
    });
  }
}
