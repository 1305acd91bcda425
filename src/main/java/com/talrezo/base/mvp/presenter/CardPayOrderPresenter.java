/*
 * Presenter for the card payment order screen that holds a CardBaseModel built from the given
 * context.
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;

import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.CardBaseModel;
import com.talrezo.base.mvp.view.CardPayOrderView;

public class CardPayOrderPresenter extends BaseMvpPresenter<CardPayOrderView> {

    public String TAG =  getClass().getSimpleName();

    public static final String PRODUCT_TYPE = "CloudPayPresenter";
    private CardBaseModel cloudBaseModel;

    public CardPayOrderPresenter(Context baseActivity) {
        cloudBaseModel = new CardBaseModel(baseActivity);
    }
}
