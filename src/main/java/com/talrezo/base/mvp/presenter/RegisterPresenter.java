/*
 * Drives sign-up: it asks the server for a verification code, submits the registration form, and
 * owns a 60-second countdown that forwards each tick and the finish to the view. Requests go
 * through RegisterModel with HttpResponseListener callbacks, which show toasts and call the view.
 * The countdown is built in the constructor but not started here. Ticks flow to the view only
 * after some caller starts getVerifyCodeTimeCount.
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;
import android.os.CountDownTimer;

import com.aliyun.iot.ble.util.Log;
import com.google.gson.Gson;
import com.jalrebex.android.R;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.RegisterModel;
import com.talrezo.base.mvp.view.RegisterView;
import com.talrezo.bean.RegisterBean;
import com.talrezo.netlib.bean.base.BaseObtain;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.talrezo.utils.NetworkUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterPresenter extends BaseMvpPresenter<RegisterView> {

    public String TAG = this.getClass().getSimpleName();
    private RegisterModel model;
    public CountDownTimer getVerifyCodeTimeCount; //获取验证码

    public RegisterPresenter(Context mContext) {
        model = new RegisterModel(mContext);


        //初始化获取验证码的Timer
        getVerifyCodeTimeCount = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    getMvpView().onTick(millisUntilFinished);
                } catch (NullPointerException e) {

                }
            }

            @Override
            public void onFinish() {
                try {
                    getMvpView().onFinish();
                } catch (NullPointerException e) {

                }
            }
        };
    }

    public void getVerifyCode(String number) throws JSONException {// 请求数据

        Log.i(TAG, "   getVerifyCode   ");

        RegisterView attachView = getMvpView();

        // Without a network connection nothing is sent: a toast is shown and the view gets no
        // callback.
        if (!NetworkUtil.isNetworkConnected(getActivity())) {
            showToast(R.string.account_network_anomaly);
            return;
        }

        model.signUpCode(number, 1, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int i, Object object) {
                Log.i(TAG, "   object   " + object.toString() + "   " + i);
                Gson gson = new Gson();
                RegisterBean registerBean = gson.fromJson(object.toString(), RegisterBean.class);
                // Success is shown only for code 0; for any other code getVeritySuccess shows the
                // server's message and does not start the countdown.
                if (registerBean.code == 0) {
                    showToast(R.string.get_verify_code_success);
                }
                attachView.getVeritySuccess(registerBean);
            }

            @Override
            public void onResponseError(Throwable throwable) {
                Log.i(TAG, "   objeee   " + throwable.toString());
                showToast(R.string.account_network_anomaly);
                throwable.printStackTrace();
            }
        });
    }

    //请求数据
    public void doOnRegister(JSONObject object) throws JSONException {

        // Loading is shown before the request and dismissed first in both callbacks, so it clears
        // on success, on a server error and on a network error.
        getMvpView().showLoading(getString(R.string.tp_loading));

        model.register(object, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int status, Object object) {
                //解析BaseObtain
                Log.i(TAG, "    status  " + object.toString());
                getMvpView().dismissLoading();

                // The register callback delivers an already parsed BaseObtain, so it is cast here
                // rather than decoded with Gson. Code 0 means success; any other code toasts the
                // server's msg.
                BaseObtain obtainBean = (BaseObtain) object;

                Log.i(TAG, "    obtainBean  " + obtainBean.toString());

                if (obtainBean.code == 0) {
                    showToast(R.string.register_success);
                    getMvpView().registerSuccessful();
                } else {
                    showToast(obtainBean.msg);
                }

            }

            @Override
            public void onResponseError(Throwable throwable) {
                getMvpView().dismissLoading();
                showToast(R.string.account_network_anomaly);
            }
        });

    }

    /**
     * The answer comes straight from RegisterModel; the presenter keeps no state for it.
     */
    public boolean needVerifyCode(){
        return model.needVerify();
    }

}
