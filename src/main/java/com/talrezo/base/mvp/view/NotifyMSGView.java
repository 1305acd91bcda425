/*
 * Declares query, clear and accept outcomes for share messages; every failure passes an error
 * message string.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.ShareNoticeMessageBean;

public interface NotifyMSGView extends BaseMvpView {
    void onQueryMessageSuccess(ShareNoticeMessageBean bean);

    void onQueryMessageFailed(String errMsg);

    void onClearMessageSuccess();

    void onClearMessageFailed(String errMsg);

    void acceptShareSuccess();

    void acceptShareFailed(String errMsg);
}
