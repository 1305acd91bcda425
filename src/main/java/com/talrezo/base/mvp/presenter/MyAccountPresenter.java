/*
 * Presenter for the account screen that builds an AccountModel from the context and delegates the
 * user identity query to IotRequestUtil.
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;

import com.talrezo.activity.main.IotRequestUtil;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.AccountModel;
import com.talrezo.base.mvp.view.MyAccountView;

import org.json.JSONException;

public class MyAccountPresenter extends BaseMvpPresenter<MyAccountView> {
    private AccountModel accountModel;

    public MyAccountPresenter(Context baseActivity) {
        this.accountModel = new AccountModel(baseActivity);
    }

    /**
     * Hands a request label, the activity and the view to userAccountIdentityQuery; this method
     * itself sends nothing to the view.
     */
    public void getUserInfo() throws JSONException {
        MyAccountView myAccountView = getMvpView();
        IotRequestUtil iotRequestUtil = new IotRequestUtil(getActivity());
        iotRequestUtil.userAccountIdentityQuery("查询统一身份",getActivity(),myAccountView);
    }
}
