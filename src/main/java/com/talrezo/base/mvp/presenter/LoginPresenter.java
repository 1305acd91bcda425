/*
 * Login presenter that checks connectivity, shows a loading indicator and runs either
 * account/password login or code-based login through LoginModel, passing the raw status and result
 * or the error to LoginView. loginSuccess then stores the account and exchanges the server's auth
 * code through LoginBusiness, reporting to the same view callbacks. The view is read from
 * getMvpView before each async call, and the callbacks report to that instance. A location
 * permission request shows a settings dialog on denial, and both of its buttons leave the flow
 * able to continue.
 */
package com.talrezo.base.mvp.presenter;

import android.Manifest;
import android.view.View;

import com.alibaba.sdk.android.openaccount.ui.util.ToastUtils;
import com.aliyun.iot.aep.sdk.login.ILoginCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.ble.util.Log;
import com.jalrebex.android.R;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.LoginModel;
import com.talrezo.base.mvp.view.LoginView;
import com.talrezo.netlib.bean.base.BaseObtain;
import com.talrezo.netlib.config.AccountConfig;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.talrezo.utils.NetworkUtil;
import com.talrezo.utils.SystemUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import org.json.JSONException;

public class LoginPresenter extends BaseMvpPresenter<LoginView> {
    public static final String PRODUCT_TYPE = "ColorSEE";
    public String TAG = getClass().getSimpleName();
    private LoginModel loginModel;
    private String promess;


    /**
     * The activity is used only to build the LoginModel; later calls reach the activity through
     * getActivity() and the view.
     */
    public LoginPresenter(BaseMvpMvpActivity baseActivity) {
        this.loginModel = new LoginModel(baseActivity);
    }

    /**
     * When offline it shows a toast and returns before showing the loading indicator, so no
     * loading state is left open. The check uses the view's getSelfActivity, while the toast uses
     * getActivity().mContext.
     */
    public void toLogin(final String userName, final String pwd) throws JSONException {
        final LoginView loginView = getMvpView();
        if (!NetworkUtil.isNetworkConnected(loginView.getSelfActivity())) {
            ToastUtils.toastNetworkError(getActivity().mContext);
            return;
        }
        Log.i(TAG, "  toLogin    ");
        // The loading indicator is shown here and is not closed in this presenter on either result
        // path.
        loginView.showLoading(R.string.tp_loading);
        loginModel.login(userName, pwd, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int status, Object object) {
                Log.i(TAG, "  object    " + status + "   " + object.toString());
                // The status and object are passed through unread, so the view decides whether the
                // status means success.
                loginView.LoginSuccessful(status, object);

            }

            @Override
            public void onResponseError(Throwable ex) {
                Log.i(TAG, "  error    " + ex.toString());
                loginView.LoginFaile(ex);
            }
        });
    }

    /**
     * 申请定位权限
     */
    public void doOnRequestPermission() {
        final LoginView loginView = getMvpView();
        // Both location permissions are requested, and requestEach emits one Permission for each,
        // so accept runs twice per request.
        addSubscription(new RxPermissions(getActivity())
                .requestEach(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        switch (permission.name) {
                            case Manifest.permission.ACCESS_FINE_LOCATION:
                            case Manifest.permission.ACCESS_COARSE_LOCATION:
                                promess = getActivity().getString(R.string.permission_need_local_regist);
                                break;

                        }
                        // Because accept runs per permission, doRequestPermissionsSuccess can fire
                        // twice when both are granted, and each denied permission shows its own
                        // dialog.
                        if (permission.granted) {
                            loginView.doRequestPermissionsSuccess();
                        } else {
                            showTipDialogCancelAndPositivePText(getActivity(), promess,
                                    getActivity().getString(R.string.next_step), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Cancel still continues the flow as if permission
                                            // were granted, so login can proceed without
                                            // location; next step opens the settings.
                                            loginView.doRequestPermissionsSuccess();
                                            dismissDialog();
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            SystemUtil.goToSetting(getActivity());
                                            dismissDialog();
                                        }
                                    });
                        }
                    }
                }));
    }

    /**
     * Second login step: stores the account, then exchanges the returned auth code with
     * LoginBusiness; nothing happens when data is null, and a failed exchange is reported to the view.
     */
    public void loginSuccess(final BaseObtain obtainBean, String account, final String pwd) {
        final LoginView loginView = getMvpView();
        // The account is stored before the auth-code exchange, so it stays saved even when the
        // exchange fails or data is null.
        AccountConfig.setUserLoginAddress(account.replace("", ""));

        if (obtainBean.data != null) {
            LoginBusiness.authCodeLogin(obtainBean.data.getAuthCode(), new ILoginCallback() {
                @Override
                public void onLoginSuccess() {
                    loginView.LoginSuccessful(obtainBean);
                }

                @Override
                public void onLoginFailed(int i, String s) {
                    Log.i(TAG, "  authCodeLogin error    " + i + "   " + s);
                    // The numeric error code is only logged; the view receives only the message,
                    // wrapped in a Throwable.
                    loginView.LoginFaile(new Throwable(s));
                }
            });
        }
    }

    /**
     * Same flow as toLogin, but the code goes to loginForWX, and results reach the same
     * LoginSuccessful and LoginFaile callbacks, so the view cannot tell which login produced them.
     */
    public void toLoginForWX(String code) throws JSONException {
        final LoginView loginView = getMvpView();
        if (!NetworkUtil.isNetworkConnected(loginView.getSelfActivity())) {
            ToastUtils.toastNetworkError(getActivity().mContext);
            return;
        }
        Log.i(TAG, "  toLogin    ");
        loginView.showLoading(R.string.tp_loading);
        loginModel.loginForWX(code, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int status, Object object) {
                Log.i(TAG, "  object    " + status + "   " + object.toString());
                loginView.LoginSuccessful(status, object);

            }

            @Override
            public void onResponseError(Throwable ex) {
                Log.i(TAG, "  error    " + ex.toString());
                loginView.LoginFaile(ex);
            }
        });
    }
}
