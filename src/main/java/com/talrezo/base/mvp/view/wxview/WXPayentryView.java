/*
 * Reports to the screen after a WeChat payment: the order's state, and whether closing an unpaid
 * order worked.
 */
package com.talrezo.base.mvp.view.wxview;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.PayOrderBean;

/**
 * Order state after a WeChat payment, and closing an unpaid order.
 */
public interface WXPayentryView extends BaseMvpView {

    void getOrderMSGSuccess(PayOrderBean payOrderBean);

    /**
     * Carries the reason the order could not be read.
     */
    void getOrderMSGFaile(String msg);

    void closeSuccess();

    /**
     * Carries the reason the close failed.
     */
    void closeFailed(String errorMsg);
}
