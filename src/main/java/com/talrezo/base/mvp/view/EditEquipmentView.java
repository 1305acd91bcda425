/*
 * Declares three success callbacks; only the device check passes data, a device name and a
 * password string.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;

public interface EditEquipmentView extends BaseMvpView {
    void CheckDeviceSuccessful(String deviceName, String etPassword);

    void getContractPermissionSuccessful();

    void ShareEquipmentSuccessful();
}
