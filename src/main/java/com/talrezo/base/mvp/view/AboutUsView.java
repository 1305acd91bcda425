/*
 * Callbacks for a version check and a permission check, each given as a success and failure pair.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.NewVersionBean;

public interface AboutUsView extends BaseMvpView  {

    void checkVersionSuccess(NewVersionBean data);

    void checkVersionFailed();

    void checkPermissionSuccess(String s);

    void checkPermissionFailed();

}
