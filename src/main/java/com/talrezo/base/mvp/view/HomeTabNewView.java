/*
 * Declares what the home tab is told: login redirect, permission and version-check results, device
 * list display, cloud state updates, event query results, and empty, failure and network-failure
 * states.
 */
package com.talrezo.base.mvp.view;

import android.app.Activity;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.DevCloudStateBean;
import com.talrezo.bean.DeviceGroupListBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.QureyEventBean;
import com.talrezo.bean.UpdateVersionBean;

import java.util.List;

public interface HomeTabNewView extends BaseMvpView {
    void gotuLogin();

    void checkPermissionFailed();

    void checkPermissionSuccess(String msg);

    void doRefresh();

    void checkPermissionWriteSuccess();

    void checkVersionSuccess(UpdateVersionBean versionBean);

    void checkVersionFailed();

    /**
     * The only callback here that receives an Activity, which the caller supplies.
     */
    void doLogOut(Activity mActivity);

    void  updateCloudState(List<DeviceInfoNewBean.DataBean> data, DevCloudStateBean bean);

    void showViewNew(DeviceInfoNewBean deviceInfoBean, DeviceGroupListBean deviceGroupListBean);

    /**
     * Takes device info, groups, cloud state and a first channel id in one call; queryEventSuccess
     * takes the same kind of int id.
     */
    void initPagerNewAnimator(DeviceInfoNewBean deviceInfoBean, DeviceGroupListBean deviceGroupListBean, DevCloudStateBean devCloudStateBean, int firstChannelId);

    void queryEventSuccess(QureyEventBean qureyEventBean,int firstChannelId);

    void showNullView();

    void showFaileView(String s);

    void showNetWorkFaileView(String s);

    void doRequestPermissionsSuccess();

    void doRequestPermissionsFailed();

}
