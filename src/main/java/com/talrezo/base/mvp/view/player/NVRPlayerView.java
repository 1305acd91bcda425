package com.talrezo.base.mvp.view.player;

import com.talrezo.base.mvp.base.BaseMvpView;

/**
 * View of IPCameraNVRPresenter; the presenter calls nothing on it beyond BaseMvpView.
 */
public interface NVRPlayerView extends BaseMvpView {
}
