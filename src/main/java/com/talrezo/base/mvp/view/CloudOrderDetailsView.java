/*
 * Callbacks for creating a cloud storage order: success gets the parsed order, failure gets a
 * message.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.CloudStorageOrderBean;

public interface CloudOrderDetailsView extends BaseMvpView {

    void createOrderSuccess(CloudStorageOrderBean obtain);

    void createOrderFailed(String err_server_other);
}
