/*
 * Callbacks for adding a scanned device: fetching the product's net mode, binding, adding, and
 * updating the user name. Each failure arrives as a string, including the reason passed to
 * addDeviceNewFiled.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.AddDeviceBean;
import com.talrezo.bean.NetModeConfigBean;
import com.talrezo.bean.ProductInfoBean;

public interface AddDeviceScanView extends BaseMvpView {

    void bindSuccess(NetModeConfigBean addDeviceBean);

    void getNetModeSuccess(ProductInfoBean addDeviceBean);

    void addDeviceNewSuccess(AddDeviceBean addDeviceBean);

    void addDeviceNewFiled(String addDeviceBean);

    void addDeviceUpdateUserNameSuccess();

    void getNetModeFailed(String msg);

    void bindFailed(String msg );
}
