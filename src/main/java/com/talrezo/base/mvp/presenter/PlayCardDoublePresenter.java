/*
 * Presenter for the double-card view. It only keeps the context it is built with, and all other
 * behaviour comes from BaseMvpPresenter.
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;

import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.view.PlayCardDoubleView;

public class PlayCardDoublePresenter extends BaseMvpPresenter<PlayCardDoubleView> {

    private Context mContext;

    public PlayCardDoublePresenter( Context baseActivity) {
        mContext = baseActivity;
    }

}
