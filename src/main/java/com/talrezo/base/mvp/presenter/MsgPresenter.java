/*
 * Presenter for the message view that holds only a MsgModel built from the given context and adds
 * no behaviour of its own beyond BaseMvpPresenter.
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;

import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.MsgModel;
import com.talrezo.base.mvp.view.MsgView;

public class MsgPresenter extends BaseMvpPresenter<MsgView> {
    public static final String PRODUCT_TYPE = "ColorSEE";
    public String TAG = getClass().getSimpleName();
    private MsgModel msgModel;

    public MsgPresenter(Context baseActivity) {
        msgModel = new MsgModel(baseActivity);
    }
}
