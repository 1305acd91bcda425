/*
 * Declares version-check, permission, unpaid-order and user-info outcomes; the version and
 * permission failures carry no data, while permission success passes a message.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.CloudStorageUnPayOrderListBean;
import com.talrezo.bean.NewVersionBean;
import com.talrezo.bean.ali.UserAccountIdentityQueryBean;

public interface MainView extends BaseMvpView {

    void checkVersionSuccess(NewVersionBean obtain);

    void checkVersionFailed();

    void checkPermissionSuccess(String msg);

    void checkPermissionFailed();

    void checkOrderSuccess(CloudStorageUnPayOrderListBean cloudStorageUnPayOrderListBean);

    void getUserInfoSuccess(UserAccountIdentityQueryBean o);
}
