/*
 * Declares login, user-info saving and permission outcomes; login success has two overloads and
 * login failure passes the Throwable.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.netlib.bean.base.BaseObtain;

public interface LoginView extends BaseMvpView {

    void LoginSuccessful(BaseObtain baseObtain);

    void saveUserInfoSuccessfal();

    void saveUserInfoFaile();

    void doRequestPermissionsSuccess();

    void LoginFaile(Throwable throwable);

    void LoginSuccessful(int code,Object object);
}
