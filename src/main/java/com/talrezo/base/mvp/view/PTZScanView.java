/*
 * Declares ability loading, scan success, and scan failure with an error message.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.AblityScanBean;

public interface PTZScanView extends BaseMvpView {
    void getAbilitySuccess(AblityScanBean bean);

    void scanSuccess();

    void scanFailed(String errMsg);
}
