/*
 * Declares share list, channel list and cancel-share outcomes; of the failures, only the cancel
 * failure passes an error message.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.DeviceGroupListBean;

public interface DeviceShareListView extends BaseMvpView {
    void onGetShareListSuccess();

    void onGetShareListFailed();

    void getChannelListSuccess(DeviceGroupListBean bean);

    void onCancelShareSuccess();

    void onCancelShareFailed(String errMsg);
}
