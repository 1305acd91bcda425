/*
 * Presenter for the playback-video view. It only builds a PlayBackVideoModel from the hosting
 * activity and keeps it, and declares no requests of its own.
 */
package com.talrezo.base.mvp.presenter;

import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.PlayBackVideoModel;
import com.talrezo.base.mvp.view.PlayBackVideoView;

public class PlayBackVideoPresenter extends BaseMvpPresenter<PlayBackVideoView> {

    public static final String PRODUCT_TYPE = "PlayBackVideoPresenter";

    private PlayBackVideoModel playBackVideoModel;

    public PlayBackVideoPresenter(BaseMvpMvpActivity baseActivity) {
        playBackVideoModel = new PlayBackVideoModel(baseActivity);
    }

}
