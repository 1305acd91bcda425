/*
 * Declares success and failure pairs for loading the permission config, loading a device's share
 * permissions, deleting, and saving permissions.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.ShareDevicePermissionBean;
import com.talrezo.bean.SharePermissionConfigBean;

public interface EditPermissionView extends BaseMvpView {
    void getPermissionConfigSuccess(SharePermissionConfigBean permissionConfigBean);

    void getPermissionConfigFailed(String errMsg);

    void getShareDevicePermissionSuccess(ShareDevicePermissionBean shareDevicePermissionBean);

    void getShareDevicePermissionFailed(String errMsg);

    void onDeleteSuccess();

    /**
     * Unlike every other failure callback here, this one passes no error message.
     */
    void onDeleteFailed();

    void setSharedPermissionSuccess();

    void setShareDevicePermissionFailed(String errMsg);
}
