/*
 * Callbacks for loading the available cloud storage orders and switching to one. A successful
 * switch hands back the chosen OrderItem.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.CloudStorageSwitchOrderBean;

public interface CloudEffectView extends BaseMvpView {

    void getAvalableSuccess(CloudStorageSwitchOrderBean obtain);

    void getAvalableFailed();

    void changeSuccess(CloudStorageSwitchOrderBean.OrderItem data);

    void changeFailed(String msg);
}
