/*
 * Callbacks for binding a device by a reverse code: getting the code, getting its bind result,
 * then adding the device and updating its user name. Code failures and add failures each arrive
 * with a message.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.AddDeviceBean;
import com.talrezo.bean.BindReverseCodeBean;
import com.talrezo.bean.BindReverseResultBean;

public interface AddDevice4GReverseView extends BaseMvpView {

    void getBindReverseCodeSuccess(BindReverseCodeBean data);

    void getBindResultReverseSuccess(BindReverseResultBean bean);

    void getBindCodeFailed(String msg);

    void addDeviceForAPSuccess(AddDeviceBean obtain);

    void addDeviceFailed(String msg);

    void addDeviceUpdateUserNameSuccess();

}
