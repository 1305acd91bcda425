/*
 * Declares an ability result carrying a bean and a scan failure with a message.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.AblityScanBean;

public interface PTZMainView extends BaseMvpView {

    void getAbilitySuccess(AblityScanBean bean);

    void scanFailed(String errMsg);
}
