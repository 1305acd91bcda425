/*
 * Drives a password-reset screen. getVerifyCode asks RegisterModel for an SMS code and starts a
 * 60-second countdown that feeds the view's onTick and onFinish; resetPwd sends the new password
 * and code through RequestManager3. Every timer callback swallows NullPointerException, so ticks
 * that arrive when getMvpView() yields null are ignored.
 */
package com.talrezo.base.mvp.presenter;

import android.os.CountDownTimer;

import com.aliyun.iot.ble.util.Log;
import com.google.gson.Gson;
import com.jalrebex.android.R;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.ForgotPassModel;
import com.talrezo.base.mvp.model.RegisterModel;
import com.talrezo.base.mvp.view.ForgotPassWordView;
import com.talrezo.bean.RegisterBean;
import com.talrezo.netlib.bean.base.BaseObtain;
import com.talrezo.netlib.retrofit_okhttp.RequestManager3;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.talrezo.utils.CountDownTimerUtiles;
import com.talrezo.utils.MD5Utils;
import com.talrezo.utils.NetworkUtil;
import com.utils.UtilsLog;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPassWordPresenter extends BaseMvpPresenter<ForgotPassWordView> {

    public String TAG = this.getClass().getSimpleName();

    private ForgotPassModel forgotPassModel;
    private RegisterModel model;
    /**
     * Public so callers can reach it; getTimeCount replaces it with a timer of another length.
     */
    public CountDownTimer getVerifyCodeTimeCount;


    public ForgotPassWordPresenter(BaseMvpMvpActivity forgotPasswordActivity) {
        forgotPassModel = new ForgotPassModel(forgotPasswordActivity);
        model = new RegisterModel(forgotPasswordActivity);
        // The timer runs for 60000 ms, ticking every 1000 ms. It is created here and started only
        // by getVerifyCode.
        getVerifyCodeTimeCount = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    getMvpView().onTick(millisUntilFinished);
                }catch (NullPointerException e){
                }
            }

            @Override
            public void onFinish() {
                try {
                    getMvpView().onFinish();
                }catch (NullPointerException e){
                }
            }
        };
    }

    /**
     * Builds a replacement timer of countDownTime through CountDownTimerUtiles with the same
     * null-tolerant callbacks, but does not start it.
     */
    private void getTimeCount(long countDownTime) {
        getVerifyCodeTimeCount = CountDownTimerUtiles.getTimeCount(countDownTime, new CountDownTimerUtiles.OnListenerTime() {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    getMvpView().onTick(millisUntilFinished);
                }catch (NullPointerException e){
                }
            }

            @Override
            public void onFinish() {
                try {
                    getMvpView().onFinish();
                }catch (NullPointerException e){
                }
            }
        });
    }


    /**
     * With no network, a toast is shown and neither the timer nor the request runs. Otherwise the
     * countdown starts before the request is sent, so it keeps running even if the request fails.
     */
    public void getVerifyCode(String phone, int serviceType) throws JSONException {
        final ForgotPassWordView attachView = getMvpView();
        if (!NetworkUtil.isNetworkConnected(getActivity())) {
            showToast(R.string.account_network_anomaly);
            return;
        }
        UtilsLog.LOGE("--------------------------->获取手机验证码<-------------------------");
        getVerifyCodeTimeCount.start();
        model.signUpCode(phone, serviceType, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int statusCode, Object object) {
                Log.i(TAG, "   object   " + object.toString());
                // The success payload's string form is parsed into a RegisterBean for the view.
                RegisterBean bean = new Gson().fromJson(object.toString(), RegisterBean.class);
                attachView.getVerifyCodeSuccessFul(bean);
            }

            @Override
            public void onResponseError(Throwable throwable) {
                Log.i(TAG, "   objeee   " + throwable.toString());
                showToast(R.string.account_network_anomaly);
                throwable.printStackTrace();
            }
        });
    }


    /**
     * The password is hashed with MD5Utils.encrypt32 before sending and a constant productName
     * goes with it. Unlike getVerifyCode, no network check runs first.
     */
    public void resetPwd(String accountStr, String password, String verificationCodeStr) throws JSONException {
        final ForgotPassWordView attachView = getMvpView();
        JSONObject object = new JSONObject();
        object.put("mobile", accountStr);
        object.put("productName", "ColorSEE");
        object.put("newPwd", MD5Utils.encrypt32(password));
        object.put("secCode", verificationCodeStr);

        UtilsLog.LOGE("-------------mobile = " + accountStr);
        RequestManager3.getInstance().restPwd(object, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int statusCode, Object paramObject) {
                Log.i(TAG, "   paramObject  " + paramObject);
                // The cast assumes the success payload is a BaseObtain; any other type throws
                // ClassCastException inside this callback.
                com.talrezo.netlib.bean.base.BaseObtain obtain = (BaseObtain) paramObject;
                attachView.updatePassWordSuccessful(obtain);
            }

            @Override
            public void onResponseError(Throwable t) {
                showToast(R.string.account_network_anomaly);
                t.printStackTrace();
            }
        });
    }


}
