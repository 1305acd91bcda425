/*
 * Declares one no-argument callback for a completed password change.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;

public interface ModifyPasswordView extends BaseMvpView {

    void modifyPasswordSucceeful();
}
