/*
 * Presenter for the password screens with two flows: changing a password with the old one, and
 * setting a new one from an account and verification code. Each flow shows loading, calls
 * ModifyPasswordModel, and on success shows a toast and notifies the view, otherwise shows a tip
 * dialog. The two flows treat different status values as success: 0 for a change, 200 for a new
 * password. A transport error only dismisses loading and shows no message.
 */
package com.talrezo.base.mvp.presenter;

import com.aliyun.iot.ble.util.Log;
import com.jalrebex.android.R;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.ModifyPasswordModel;
import com.talrezo.base.mvp.view.ModifyPasswordView;
import com.talrezo.netlib.bean.base.BaseObtain;
import com.talrezo.netlib.constant.HttpCode;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONException;

public class ModifyPasswordPresenter extends BaseMvpPresenter<ModifyPasswordView> {

    /**
     * Built without a context, unlike the other models, and shared by both flows.
     */
    private final ModifyPasswordModel modifyPasswordModel = new ModifyPasswordModel();

    public void doOnModifyPassword(String oldPassword, String password) throws JSONException {
        getMvpView().showLoading(getString(R.string.tp_loading));
        modifyPasswordModel.updatePassword(oldPassword, password, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int status, Object object) {
                closeLoadDialog();
                // The listener must deliver a BaseObtain, because the cast happens before the
                // status is checked; its msg becomes the dialog text on failure.
                BaseObtain baseObtain = (BaseObtain) object;
                Log.e("ModifyPasswordDATAPASS", "    status  " + status + "   " + object.toString());
                // Status 0 is success for this call; any other value shows the server's message.
                if (status == 0) {
                    showToast(R.string.modify_password_success);
                    getMvpView().modifyPasswordSucceeful();
                } else {
                    showTipDialog(baseObtain.msg);
                }
            }

            @Override
            public void onResponseError(Throwable ex) {
                getMvpView().dismissLoading();
            }
        });
    }

    public void doOnNewPassword(String account, String verify, String password) {
        getMvpView().showLoading(getString(R.string.tp_loading));
        modifyPasswordModel.updateNewPassword(account, verify, password, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int status, Object object) {

                // Loading is closed before the status check, so it ends on both the success and
                // failure paths.
                closeLoadDialog();

                // Success here is 200, not 0; any other status, such as 400, is turned into
                // display text by HttpCode.getCodeString.
                if (status == 200) {
                    showToast(R.string.modify_password_success);
                    getMvpView().modifyPasswordSucceeful();
                } else {
                    showTipDialog(HttpCode.getInstance(getActivity()).getCodeString(status));
                }
            }

            @Override
            public void onResponseError(Throwable ex) {

                getMvpView().dismissLoading();

            }
        });
    }
}
