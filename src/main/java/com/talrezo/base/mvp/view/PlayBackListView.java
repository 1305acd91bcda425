/*
 * Declares an event query result carrying a QureyEventBean and a failure with a message.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.QureyEventBean;

public interface PlayBackListView extends BaseMvpView {
    void queryEventSuccess(QureyEventBean qureyEventBean);

    void queryEventFailed(String msg);
}
