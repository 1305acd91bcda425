/*
 * Declares nothing itself; all requirements come from BaseMvpView.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;

public interface PlayBackCardView extends BaseMvpView {
}
