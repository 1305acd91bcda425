/*
 * Asks the user for external-storage write permission through RxPermissions and tells
 * ShareModeView whether it was granted.
 */
package com.talrezo.base.mvp.presenter;

import android.Manifest;

import com.talrezo.activity.share.ShareModeActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.view.ShareModeView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class ShareModePresenter extends BaseMvpPresenter<ShareModeView> {
  /**
   * Keeps no reference to the activity; doOnRequestPermission receives it again as an argument.
   */
  public ShareModePresenter(ShareModeActivity shareModeActivity) {
  }

  public void doOnRequestPermission(ShareModeActivity activity, boolean isSave) {
    ShareModeView attachView = getMvpView();
    // requestEach emits one Permission per requested name, so with this single permission accept
    // runs once. isSave is passed unchanged to checkPermissionSuccess so the view knows which
    // action started the request.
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
}
