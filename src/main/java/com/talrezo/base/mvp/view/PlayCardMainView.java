/*
 * Carries no members of its own beyond BaseMvpView.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;

public interface PlayCardMainView extends BaseMvpView {
}
