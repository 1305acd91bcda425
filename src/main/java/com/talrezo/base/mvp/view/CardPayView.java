/*
 * Callbacks for loading the card payment list and for the result of a payment. A failed payment
 * arrives as an error string.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.CardPayListBean;
import com.talrezo.bean.CloudPayBean;

public interface CardPayView extends BaseMvpView {

    void getCardPayListSuccess(CardPayListBean obtain);

    void cardPaySuccess(CloudPayBean body);

    void cardPayFaile(String error);
}
