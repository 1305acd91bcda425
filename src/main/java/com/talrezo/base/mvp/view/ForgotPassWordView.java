/*
 * Declares countdown tick and finish callbacks plus verify-code and password-update outcomes; the
 * successes pass a bean and the failures pass nothing.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.RegisterBean;
import com.talrezo.netlib.bean.base.BaseObtain;

public interface ForgotPassWordView extends BaseMvpView {
    void onTick(long millisUntilFinished);

    void onFinish();

    void getVerifyCodeSuccessFul(RegisterBean obtain);

    void getVerifyCodeFailed();

    void updatePassWordSuccessful(BaseObtain obtain);

    void updatePassWordFailed();
}
