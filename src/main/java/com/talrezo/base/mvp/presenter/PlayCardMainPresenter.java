/*
 * Presenter for the main card view. It stores its context and a PRODUCT_TYPE tag, and all other
 * behaviour is inherited from BaseMvpPresenter.
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;

import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.view.PlayCardMainView;

public class PlayCardMainPresenter extends BaseMvpPresenter<PlayCardMainView> {

    private Context mContext;

    public static final String PRODUCT_TYPE = "PlayCardMainPresenter";

    public PlayCardMainPresenter( Context baseActivity) {
        mContext = baseActivity;
    }

}
