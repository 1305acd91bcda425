/*
 * Callbacks for cloud storage availability, binding lookups and cloud state. updateCloudState is
 * overloaded, so the argument type, device state or package, decides which one a presenter
 * reaches.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.CloudAvailableBean;
import com.talrezo.bean.CloudStoragePackageBean;
import com.talrezo.bean.DevCloudStateBean;

public interface CloudMessageView extends BaseMvpView {

    void getAvalableSuccess(CloudAvailableBean obtain);

    void getAvalableFailed();

    void getListBindingByDevSuccess();

    void getListBindingByDevFailed();

    void updateCloudState(DevCloudStateBean data);

    void updateCloudState(CloudStoragePackageBean obtain);
}
