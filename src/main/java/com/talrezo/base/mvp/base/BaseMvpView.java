/*
 * View contract that presenters use to reach the host activity and to show loading, toast and
 * tip-dialog feedback.
 */
package com.talrezo.base.mvp.base;

import me.yokeyword.fragmentation.SupportActivity;

public interface BaseMvpView {
    <T extends SupportActivity> T getSelfActivity();

    void showLoading(Object mes);

    void showLoadingTime(Object mes, boolean time);

    void dismissLoading();

    void toastShow(Object mes);

    void showTipDiagle(Object code);
}
