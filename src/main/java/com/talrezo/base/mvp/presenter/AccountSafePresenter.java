/*
 * Presenter for an AccountSafeView that only builds an AccountSafeModel from the hosting activity
 * and adds no request methods beyond BaseMvpPresenter.
 */
package com.talrezo.base.mvp.presenter;

import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.AccountSafeModel;
import com.talrezo.base.mvp.view.AccountSafeView;


public class AccountSafePresenter extends BaseMvpPresenter<AccountSafeView>{

    private AccountSafeModel accountSafeModel;

    public AccountSafePresenter(BaseMvpMvpActivity baseActivity){
        accountSafeModel = new AccountSafeModel(baseActivity);
    }
}
