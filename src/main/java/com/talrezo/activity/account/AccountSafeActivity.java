/*
 * Screen that shows the phone number of the signed-in account from the user info held by mApp. It
 * makes no request of its own, and its presenter is only there to satisfy the base activity.
 */
package com.talrezo.activity.account;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalrebex.android.R;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.AccountSafePresenter;
import com.talrezo.base.mvp.view.AccountSafeView;

/**
 * 账号与安全：显示当前登录的账号。
 */
public class AccountSafeActivity extends BaseMvpMvpActivity<AccountSafePresenter, AccountSafeView> implements AccountSafeView {

    @Override
    public int bindLayout() {
        return R.layout.activity_account_safe;
    }

    @Override
    public void initParms(Bundle parms) {
    }

    @Override
    public void initView(View view) {
        setTooBarTitle(getString(R.string.account_safe));
        // With no user info loaded, the text stays as the layout defines it.
        if (mApp.userInfo != null) {
            ((TextView) view.findViewById(R.id.tv_account_safe_phone)).setText(mApp.userInfo.userPhone);
        }
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void doResume() {
    }

    @Override
    public AccountSafePresenter getPresenter() {
        // Returns the held presenter if there is one, otherwise a new one bound to this view.
        if (presenter != null) {
            return presenter;
        }
        return new AccountSafePresenter(this);
    }
}
