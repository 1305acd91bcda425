/*
 * Declares a callback receiving the device group list and a generic success carrying a BaseObtain.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.DeviceGroupListBean;
import com.talrezo.netlib.bean.base.BaseObtain;

import java.util.List;

public interface SettingGroupView extends BaseMvpView {

    void showGroupList(List<DeviceGroupListBean.DataBean.DevGroupListBean> groups);

    void onSuccess(BaseObtain baseObtain);
}
