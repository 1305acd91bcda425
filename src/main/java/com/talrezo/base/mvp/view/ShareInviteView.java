/*
 * Reports to the invite screen whether a share QR code was made.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.ShareQRBean;

/**
 * Share QR code from the server, or the reason it could not be made.
 */
public interface ShareInviteView extends BaseMvpView {

    void showSQView(ShareQRBean shareQRBean);

    /**
     * msg is the reason text from the failed request.
     */
    void showFailed(String msg);
}
