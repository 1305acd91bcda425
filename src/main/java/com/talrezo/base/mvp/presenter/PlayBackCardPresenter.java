/*
 * Stores the context for a presenter of PlayBackCardView; it adds no requests or behaviour beyond
 * BaseMvpPresenter.
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;

import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.view.PlayBackCardView;

public class PlayBackCardPresenter extends BaseMvpPresenter<PlayBackCardView> {
    private Context mContext;
    public static final String PRODUCT_TYPE = "PlayBackVideoPresenter";

    public PlayBackCardPresenter(Context baseActivity) {
        mContext = baseActivity;
    }

}
