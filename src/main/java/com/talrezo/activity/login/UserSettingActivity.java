/*
 * Offers logout behind a confirm dialog and account removal through the presenter. Logout runs
 * entirely here: it unbinds the push account, asks the login SDK to log out without waiting for
 * its answer, clears cached data and the app's user info, posts a sticky MainEvent with tag 1,
 * opens the login screen and finishes. Account removal is handed to the presenter; the view
 * callbacks sendSuccess and clearCacheData give a toast and the same cache clearing that logout
 * uses.
 */
package com.talrezo.activity.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.ilop.demo.page.login3rd.OALoginActivity;
import com.jalrebex.android.R;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.UsercenterLogoutUserPresenter;
import com.talrezo.base.mvp.view.UsercenterLogoutUserView;
import com.talrezo.bean.RegisterBean;
import com.talrezo.event.MainEvent;
import com.talrezo.utils.RequestRPCTopicUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * 设置中心：退出登录、注销账号。两者都清除缓存并回到登录页面。
 */
public class UserSettingActivity extends BaseMvpMvpActivity<UsercenterLogoutUserPresenter, UsercenterLogoutUserView> implements UsercenterLogoutUserView {

    @Override
    public int bindLayout() {
        return R.layout.activity_user_setting;
    }

    @Override
    public void initParms(Bundle parms) {
    }

    @Override
    public void initView(View view) {
        setTooBarTitle(getString(R.string.user_setting));
        view.findViewById(R.id.btn_user_logout).setOnClickListener(v ->
                showTipDialogCancelAndPositive(getString(R.string.logout_tips), getString(R.string.cancel), null, v1 -> {
                    // The dialog is dismissed before logout, because logout finishes this
                    // activity.
                    dismissDialog();
                    logout();
                }));
        view.findViewById(R.id.tv_user_unregister).setOnClickListener(v -> {
            try {
                presenter.logoutPhoneOrEmail(this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 退出登录：解绑推送、登出、清除缓存，关闭主页面后打开登录页面
     */
    private void logout() {
        RequestRPCTopicUtil.unBindAccount();
        // Both callbacks are empty, so the rest of logout runs at once, whatever the SDK later
        // reports.
        LoginBusiness.logout(new ILogoutCallback() {
            @Override
            public void onLogoutSuccess() {
            }

            @Override
            public void onLogoutFailed(int i, String s) {
            }
        });
        clearCacheData_(this);
        // Cleared after the cache, so the in-memory app state no longer holds the logged-out user
        // either.
        mApp.userInfo = null;
        MainEvent mainEvent = new MainEvent();
        mainEvent.setMsgTag(1);
        // Posted sticky, so a subscriber that registers later still receives tag 1.
        EventBus.getDefault().postSticky(mainEvent);
        startActivity(OALoginActivity.class);
        finish();
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void doResume() {
    }

    @Override
    public void sendSuccess(RegisterBean registerBean) {
        showToast(registerBean.msg);
    }

    @Override
    public void clearCacheData(Activity activity) {
        clearCacheData_(activity);
    }

    @Override
    public UsercenterLogoutUserPresenter getPresenter() {
        // Returns the presenter the base class already holds; otherwise builds a new one bound to
        // this view.
        if (presenter != null) {
            return presenter;
        }
        return new UsercenterLogoutUserPresenter(this);
    }
}
