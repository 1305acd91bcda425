/*
 * Declares a network info result carrying a SettingDevHwInfoBean, or a failure message.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.SettingDevHwInfoBean;

public interface Setting4GView extends BaseMvpView {
    void getNetSuccess(SettingDevHwInfoBean bean);

    void getNetFailed(String errMsg);
}
