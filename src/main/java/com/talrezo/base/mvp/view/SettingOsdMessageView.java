/*
 * Reports how the single OSD text write ended.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;

/**
 * Result of writing the OSD text.
 */
public interface SettingOsdMessageView extends BaseMvpView {

    void setChnosdSuccess();

    /**
     * msg is the reason for the failed write.
     */
    void setChnosdFailed(String msg);
}
