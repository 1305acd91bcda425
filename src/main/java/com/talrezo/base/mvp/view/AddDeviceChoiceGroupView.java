/*
 * Callbacks for choosing a group for a new device and adding it. The result of the new add,
 * success or failure, arrives as the whole BaseObtain reply.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.DeviceGroupListBean;
import com.talrezo.netlib.bean.base.BaseObtain;

public interface AddDeviceChoiceGroupView extends BaseMvpView {

    void addDeviceSuccess();

    void showGroupView(DeviceGroupListBean bean);

    void addDeviceNewSuccess(BaseObtain obj);

    void addDeviceNewFiled(BaseObtain obj);
}
