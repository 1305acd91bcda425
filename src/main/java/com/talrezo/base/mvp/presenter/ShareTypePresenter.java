/*
 * Drives the device-sharing screen: listing a device's bound users, removing a sharer, creating a
 * share QR code, asking for storage permission, and resolving nicknames for identity ids. Listing
 * and nickname lookups go through IotRequestUtil, which reports to ShareTypeView itself. Deletion
 * and QR creation go through ShaeTypeModel, whose HttpResponseListener callbacks this class maps
 * onto view calls.
 */
package com.talrezo.base.mvp.presenter;

import android.Manifest;

import com.aliyun.iot.ble.util.Log;
import com.google.gson.Gson;
import com.jalrebex.android.R;
import com.talrezo.activity.device.DevShareMainActivity;
import com.talrezo.activity.main.IotRequestUtil;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.ShaeTypeModel;
import com.talrezo.base.mvp.view.ShareTypeView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.ShareListBean;
import com.talrezo.bean.ShareQRBean;
import com.talrezo.netlib.bean.base.BaseObtain;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.talrezo.utils.NetworkUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.json.JSONException;

public class ShareTypePresenter extends BaseMvpPresenter<ShareTypeView> {

  private final String TAG = this.getClass().getSimpleName();
  private final ShaeTypeModel shareTypeModel;

  private String initPram;

  public ShareTypePresenter(BaseMvpMvpActivity baseMvpActivity) {
    this.shareTypeModel = new ShaeTypeModel(baseMvpActivity);
  }

  /**
   * Checks connectivity first. When offline it shows a toast and returns, so the view gets no
   * callback. The trailing false is passed unchanged to ucListBindingByDev.
   */
  public void doOnAdminQueryPartners(DeviceInfoNewBean.DataBean bean) throws JSONException {
    BaseMvpMvpActivity activity = getActivity();
    if (!NetworkUtil.isNetworkConnected(activity)) {
      showToast(R.string.account_network_anomaly);
      return;
    }
    ShareTypeView shareTypeView = getMvpView();
    new IotRequestUtil(activity).ucListBindingByDev(TAG, bean.devNo, shareTypeView, activity,false);
  }

  public void deleteSharer(String iotId,ShareListBean.DataBean bean) throws JSONException {
    ShareTypeView attachView = getMvpView();
    // onDeleteSuccess fires only when the body's result code is 0; another code shows its message.
    shareTypeModel.deleteForZw(iotId,bean, new HttpResponseListener() {
      @Override
      public void onResponseSuccess(int cmd, Object paramObject) {
        Log.i(TAG, "  onResponseSuccess    " + paramObject.toString());
        // The branch depends on the listener's cmd argument. For any non-zero cmd, paramObject is
        // cast to BaseObtain, so the model must supply one in that case or the cast throws
        // ClassCastException.
        if (cmd == 0) {
          attachView.onDeleteSuccess();
        } else {
          attachView.showFailed(((BaseObtain) paramObject).msg);
        }
      }

      @Override
      public void onResponseError(Throwable throwable) {
        // Delete errors are logged and passed to the view.
        Log.i(TAG, "  onResponseError    " + throwable.toString());
        attachView.showFailed(throwable.getMessage());
      }
    });
  }

  /**
   * Shows a loading dialog before requesting the QR code; in this class only the error path closes
   * it.
   */
  public void createNewQR(DeviceInfoNewBean.DataBean dataBean) throws JSONException {
    showLoadingProgress("加载中");
    ShareTypeView attachView = getMvpView();
    shareTypeModel.createQR(dataBean.devNo, new HttpResponseListener() {
      @Override
      public void onResponseSuccess(int cmd, Object paramObject) {
        ShareQRBean shareType =
            new Gson().fromJson(paramObject.toString(), ShareQRBean.class);

        if (shareType.code == 0) {
          attachView.showSQView(shareType);
        } else {
          // A non-zero code of 1012 produces no view call, while any other non-zero code shows its
          // msg through showFailed.
          if (shareType.code!=1012){
            attachView.showFailed(shareType.msg);
          }
        }
      }

      @Override
      public void onResponseError(Throwable throwable) {
        closeLoadDialog();
        attachView.showFailed(throwable.getMessage());
      }
    });
  }

  /**
   * Requests write permission for the single storage entry, so accept runs once. isSave is handed
   * back unchanged on success so the view can resume the action that asked.
   */
  public void doOnRequestPermission(DevShareMainActivity activity, boolean isSave) {
    ShareTypeView attachView = getMvpView();
    addSubscription(new RxPermissions(activity).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .subscribe(new Consumer<Permission>() {
          @Override
          public void accept(Permission permission) throws Exception {
            if (permission.granted) {
              attachView.checkPermissionSuccess(isSave);
            } else {
              attachView.checkPermissionFailed();
            }
          }
        }));
  }

  /**
   * Unlike doOnAdminQueryPartners, this makes no connectivity check before sending the lookup. The
   * ids list is passed through as given.
   */
  public void getNickNameByIds(List<String> mIdentityIds) {
    BaseMvpMvpActivity activity = getActivity();
    ShareTypeView shareTypeView = getMvpView();
    new IotRequestUtil(activity).getUserNickByIds(TAG, mIdentityIds,shareTypeView,activity);
  }
}
