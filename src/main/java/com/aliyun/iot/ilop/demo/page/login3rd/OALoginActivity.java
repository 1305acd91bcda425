/*
 * Password login and WeChat login both go through the presenter. The login button validates the
 * fields and calls toLogin, while a WeChat code arrives as a sticky EventBus event and calls
 * toLoginForWX. Answers come back through LoginView: the two-argument LoginSuccessful either hands
 * the result to presenter.loginSuccess or shows an error. The one-argument form opens
 * MainActivity, and LoginFaile reports a network problem. account and password are kept in fields
 * for that hand-over.
 */
package com.aliyun.iot.ilop.demo.page.login3rd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.activity.login.RegisterNewActivity;
import com.talrezo.activity.main.MainActivity;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.LoginPresenter;
import com.talrezo.base.mvp.view.LoginView;
import com.talrezo.event.WXEventBean;
import com.talrezo.netlib.bean.base.BaseObtain;
import com.talrezo.netlib.config.AccountConfig;
import com.talrezo.netlib.constant.HttpCode;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * 登录页面：账号 + 密码（或微信授权码）→ 厂商服务器登录 → LoginBusiness.authCodeLogin，
 * 成功后缓存用户信息并进入主页面，"message" 参数原样传给主页面。
 */
public class OALoginActivity extends BaseMvpMvpActivity<LoginPresenter, LoginView> implements LoginView {

    private EditText etAccount;
    private EditText etPassword;
    private String account;
    private String password;

    @Override
    public int bindLayout() {
        return R.layout.activity_login_layout;
    }

    @Override
    public void initParms(Bundle parms) {
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy removes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView(View view) {
        setTooBarTitle(getString(R.string.login));
        setBackHint(true);
        etAccount = view.findViewById(R.id.et_login_account);
        etPassword = view.findViewById(R.id.et_login_password);
        // 上次登录的账号
        etAccount.setText(AccountConfig.getUserLoginAddress());
        view.findViewById(R.id.btn_login).setOnClickListener(v -> doLogin());
        view.findViewById(R.id.tv_login_register).setOnClickListener(v -> startActivity(RegisterNewActivity.class));
        view.findViewById(R.id.btn_login_wechat).setOnClickListener(v -> {
            // WeChat echoes the state value back with its answer; the authorization code reaches
            // this screen through onWXEvent, not as a return value here.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "login";
            MainApplication.getApi().sendReq(req);
        });
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void doResume() {
    }

    private void doLogin() {
        // Both fields are trimmed, so a password made only of spaces counts as empty; the values
        // are stored for LoginSuccessful to pass on.
        account = etAccount.getText().toString().trim();
        password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            showToast(getString(R.string.account_null));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast(getString(R.string.password_null));
            return;
        }
        try {
            presenter.toLogin(account, password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 微信授权回调（WXEntryActivity 发出的粘性事件）：用授权码登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onWXEvent(WXEventBean event) {
        // Removing the sticky copy first stops the same code from being delivered again when a
        // login screen registers later.
        EventBus.getDefault().removeStickyEvent(event);
        // Only a tag of 0 with a non-empty code starts a login; any other event is dropped.
        if (event.getMsgTag() == 0 && !TextUtils.isEmpty(event.getCode())) {
            try {
                presenter.toLoginForWX(event.getCode());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void LoginSuccessful(int code, Object object) {
        BaseObtain obtain = (BaseObtain) object;
        if (code == 0 && obtain.data != null) {
            // account is null when the login came through WeChat, since doLogin never ran; it is
            // sent as an empty string, while password is passed as it is.
            presenter.loginSuccess(obtain, account == null ? "" : account, password);
        } else {
            dismissLoading();
            // The server's msg takes priority; when it is empty, the code is looked up in HttpCode
            // instead.
            showToast(TextUtils.isEmpty(obtain.msg) ? HttpCode.getInstance(this).getCodeString(code) : obtain.msg);
        }
    }

    @Override
    public void LoginSuccessful(BaseObtain baseObtain) {
        dismissLoading();
        // The SDK's user info is cached on the application before MainActivity starts, and finish
        // removes the login screen from the back stack.
        mApp.userInfo = LoginBusiness.getUserInfo();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("message", getIntent().getStringExtra("message"));
        startActivity(intent);
        finish();
    }

    @Override
    public void LoginFaile(Throwable throwable) {
        dismissLoading();
        showToast(getString(R.string.account_network_anomaly));
    }

    @Override
    public void saveUserInfoSuccessfal() {
    }

    @Override
    public void saveUserInfoFaile() {
    }

    @Override
    public void doRequestPermissionsSuccess() {
    }

    @Override
    public LoginPresenter getPresenter() {
        if (presenter != null) {
            return presenter;
        }
        // Returns the existing presenter when one is set, otherwise a new one bound to this view.
        return new LoginPresenter(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
