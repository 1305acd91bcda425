/*
 * Declares list and payment result callbacks, each success paired with a failure that passes a
 * message string.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.CloudPayBean;
import com.talrezo.bean.CloudStorageListBean;
import com.talrezo.bean.CloudStorageOrderBean;

public interface CloudPayView extends BaseMvpView {

    void getCloudPayListSuccess(CloudStorageListBean cloudStorageListBean);

    void getCloudFailed(String msg);

    void cloudPaySuccess(CloudPayBean bean);

    /**
     * Overload of the line above; Java picks one by the argument's static type, so a bare null
     * argument needs a cast.
     */
    void cloudPaySuccess(CloudStorageOrderBean bean);

    void cloudPayFailed(String mResult);
}
