/*
 * Declares three account field callbacks, user-info outcomes, and a failure taking one string.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.UserInfoBean;
import com.talrezo.bean.ali.UserAccountIdentityQueryBean;

public interface MyAccountView extends BaseMvpView {
    void AccountPhone();

    void AccountName();

    void AccountImage();


    void getUserInfoSuccess(UserInfoBean bean);

    void getUserINfoFailed(String 请求错误);

    /**
     * Overloads getUserInfoSuccess by bean type, so a null argument needs a cast.
     */
    void getUserInfoSuccess(UserAccountIdentityQueryBean o);
}
