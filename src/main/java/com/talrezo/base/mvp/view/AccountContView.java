/*
 * Callbacks through which a presenter hands account data to its screen. They cover profile updates
 * and user info, head image loading and upload, log upload and logout, and none of them reports a
 * failure.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.HeadInfoBean;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.bean.UpdateUserbean;
import com.talrezo.bean.UserInfoBean;

public interface AccountContView extends BaseMvpView {

    void updateUserSuccess(UpdateUserbean userbean);

    void upLogSuccess(SettingBaseBean userbean);

    void getUserInfoSuccess(UserInfoBean data);

    void loadHead(String headImgUrl);

    void upLoadHeadSuccess(HeadInfoBean data);

    void onLogOut();
}
