/*
 * Callbacks for adding a device in AP mode. They cover the Wi-Fi list, the config sent to the
 * device, the device's online state, then the add and the user name update. Failures come back as
 * message strings.
 */
package com.talrezo.base.mvp.view;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.DeviceOnlineStateBean;
import com.talrezo.bean.WifiBean;

import java.util.List;

public interface AddDeviceByApView extends BaseMvpView {

    void addDeviceForAPSuccess(String iotId);

    void addDeviceUpdateUserNameSuccess();

    void addDeviceFailed(String msg);

    void getWifiListSuccess(List<WifiBean> data);

    void sendApConfigSuccess(DeviceInfo data);

    void getDeviceOnlineSuccess(DeviceOnlineStateBean bean);

    void getNetModeFailed(String msg);

}
