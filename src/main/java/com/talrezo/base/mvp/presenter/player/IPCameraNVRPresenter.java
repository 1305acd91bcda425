/*
 * Declares a presenter tied to NVRPlayerView through BaseMvpPresenter; its constructor takes an
 * activity and a device id but stores neither.
 */
package com.talrezo.base.mvp.presenter.player;

import androidx.fragment.app.FragmentActivity;

import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.view.player.NVRPlayerView;

public class IPCameraNVRPresenter extends BaseMvpPresenter<NVRPlayerView> {
    public IPCameraNVRPresenter(FragmentActivity mActivity, String iotId) {
    }
}
