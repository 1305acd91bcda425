/*
 * Declares no callbacks of its own beyond those of BaseMvpView.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;

public interface APConnectView extends BaseMvpView {
}
