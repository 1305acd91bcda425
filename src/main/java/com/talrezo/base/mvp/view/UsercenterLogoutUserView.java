/*
 * Reports the two steps of closing the account: the code was sent, then the local data must go.
 */
package com.talrezo.base.mvp.view;

import android.app.Activity;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.RegisterBean;

/**
 * Account cancellation: the verification code was sent, and the local data is cleared once the
 * account is gone.
 */
public interface UsercenterLogoutUserView extends BaseMvpView {

    /**
     * Gets the RegisterBean reply of the code request.
     */
    void sendSuccess(RegisterBean registerBean);

    /**
     * The Activity is passed in, so the clearing can use it.
     */
    void clearCacheData(Activity activity);
}
