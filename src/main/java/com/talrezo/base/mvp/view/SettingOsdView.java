/*
 * The presenter calls these on the OSD screen, each read or write in a success and failure pair.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.bean.SettingOsdBean;
import com.talrezo.bean.ali.PictureFlipBean;

/**
 * OSD ability and text, and picture mirror/flip callbacks; the flip failures carry no reason.
 */
public interface SettingOsdView extends BaseMvpView {

    void getAbilitySuccess(SettingBaseBean settingBaseBean);

    void getAbilityFailed(String message);

    /**
     * Gets only the nested ResultDTO, not the whole SettingOsdBean reply.
     */
    void getChnosdSuccess(SettingOsdBean.ResultDTO resultDTO);

    void getChnosdFailed(String message);

    void getPictureFlipSuccess(PictureFlipBean pictureFlipBean);

    void getPictureFlipFailed();

    /**
     * A successful write hands back the flip state as a PictureFlipBean, the same type a read
     * returns.
     */
    void setPictureFlipSuccess(PictureFlipBean pictureFlipBean);

    void setPictureFlipFailed();
}
