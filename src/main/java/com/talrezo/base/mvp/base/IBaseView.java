/*
 * Same view contract as BaseMvpView, except that getSelfActivity is bound to BaseAliBabaActivity,
 * for use with BasePresenter.
 */
package com.talrezo.base.mvp.base;

import com.talrezo.base.mvp.activity.BaseAliBabaActivity;

public interface IBaseView {
    <T extends BaseAliBabaActivity> T getSelfActivity();

    void showLoading(Object mes);

    void showLoadingTime(Object mes, boolean time);

    void dismissLoading();

    void toastShow(Object mes);

    void showTipDiagle(Object code);
}
