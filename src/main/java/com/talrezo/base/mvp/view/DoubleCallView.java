/*
 * Declares two no-argument callbacks that start and clear a speaking animation.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;

public interface DoubleCallView extends BaseMvpView {
    void speakStartAnimation();

    void speakClearAnimation();
}
