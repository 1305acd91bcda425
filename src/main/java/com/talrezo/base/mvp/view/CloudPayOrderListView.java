/*
 * Callbacks for a cloud order list screen: checking unpaid orders, paying, closing an order, and
 * paging through orders. getMostPageSuccess is overloaded for two list bean types, and both share
 * getMostPageFailed.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.CloudOrderListBean;
import com.talrezo.bean.CloudPayBean;
import com.talrezo.bean.CloudStorageOrderListBean;
import com.talrezo.bean.CloudStorageUnPayOrderListBean;

public interface CloudPayOrderListView extends BaseMvpView {

    void checkOrderFailed();

    void checkOrderSuccess(CloudStorageUnPayOrderListBean data);

    void cloudPaySuccess(CloudPayBean data);

    void cloudPayFailed(String msg);

    void closeSuccess();

    void closeFailed(String msg);

    void getMostPageSuccess(CloudOrderListBean data);

    void getMostPageSuccess( CloudStorageOrderListBean obtain);

    void getMostPageFailed(String err_server_other);
}
