/*
 * Reports the two share steps to the screen: finding the account first, then sharing with it.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.ali.UserAccountIdentityQueryBean;

/**
 * Looking up an account by phone number, then sharing the device with it.
 */
public interface SharePhoneView extends BaseMvpView {

    void getUserInfoSuccess(UserAccountIdentityQueryBean userAccountIdentityQueryBean);

    /**
     * Has no message, so the screen cannot tell why the lookup failed.
     */
    void getUserInfoFailed();

    void shareSuccess();

    /**
     * Only the share step passes a message on failure.
     */
    void shareFailed(String errorMessage);
}
