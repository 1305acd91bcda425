/*
 * Adds no methods on top of BaseMvpView.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;

public interface PlayCardDoubleView extends BaseMvpView {

}
