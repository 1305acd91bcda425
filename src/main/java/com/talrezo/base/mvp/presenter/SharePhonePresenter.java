/*
 * Looks up a user by phone number and shares a device with a user. Both requests go to a new
 * IotRequestUtil built on the current activity, which reports results directly to SharePhoneView.
 */
package com.talrezo.base.mvp.presenter;

import com.talrezo.activity.main.IotRequestUtil;
import com.talrezo.activity.share.SharePhoneActivity;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.view.SharePhoneView;
import com.utils.UtilsLog;

public class SharePhonePresenter extends BaseMvpPresenter<SharePhoneView> {
  public SharePhonePresenter(SharePhoneActivity sharePhoneActivity) {
  }

  public void getUserInfoByPhone(String phone) {
    // An exception thrown while starting the request is caught and only logged, so the view gets
    // no callback in that case.
    try {
      BaseMvpMvpActivity activity = getActivity();
      SharePhoneView attachView = getMvpView();
      new IotRequestUtil(activity).getUserInfoByPhone("SharePhoneActivity ", phone, attachView);
    } catch (Exception e) {
      UtilsLog.LOGE("getUserInfoByPhone error : " + e);
    }
  }

  public void shareDevice(String identityId, String devNo) {
    try {
      BaseMvpMvpActivity activity = getActivity();
      SharePhoneView attachView = getMvpView();
      // The arguments run devNo first and identityId second, the reverse of this method's own
      // parameter order.
      new IotRequestUtil(activity).shareDeviceToUser(
          "SharePhoneActivity ", devNo, identityId, attachView);
    } catch (Exception e) {
      UtilsLog.LOGE("getUserInfoByPhone error : " + e);
    }
  }
}
