/*
 * Declares verify-code and registration outcomes, one failure with a message, and countdown tick
 * and finish callbacks.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.RegisterBean;

public interface RegisterView extends BaseMvpView {
    void getVeritySuccess(RegisterBean obtain);

    void registerSuccessful();

    void onFailed(String message);

    void onTick(long millisUntilFinished);

    void onFinish();
}
