/*
 * Callbacks for the result of adding a device, success or failure.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;

public interface BindAndUseView extends BaseMvpView {

    void addDeviceSuccess();

    void addDeviceFiled();

}
