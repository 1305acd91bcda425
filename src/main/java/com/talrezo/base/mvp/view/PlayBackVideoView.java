/*
 * An empty subtype of BaseMvpView with no added methods.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;

public interface PlayBackVideoView extends BaseMvpView {
}
