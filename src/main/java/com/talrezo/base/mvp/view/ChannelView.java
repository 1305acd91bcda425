package com.talrezo.base.mvp.view;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.bean.DevInfoBean;
import com.talrezo.bean.DeviceGroupListBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.EventTypeBean;
import com.talrezo.bean.MainPicBean;
import com.talrezo.bean.QureyEventBean;

import java.util.List;

/**
 * Callbacks for the device channel list; many take the row widgets so the reply can update that
 * same row.
 */
public interface ChannelView extends BaseMvpView {


    void getInfoSuccess(DevInfoBean body, DeviceInfoNewBean.DataBean bean, LinearLayout serviceLl, LinearLayout deviceSettingLl);

    void getAlarmInfoSuccess(EventTypeBean body);

    void getCardInfoSuccess(DeviceInfoNewBean.DataBean data, String regexToHome);

    void getCardInfoFailed(DeviceInfoNewBean.DataBean bean);

    void onDeviceFailed(DeviceInfoNewBean.DataBean bean, LinearLayout serviceLl, LinearLayout deviceSettingLl);

    void queryEventSuccess(QureyEventBean data);

    void onFailed(String iotId);

    /**
     * position and iotId tell which row a picture reply belongs to, since replies may come back in
     * any order.
     */
    void getMainPicFailed(int position, String iotId);

    void getMainPicSuccess(MainPicBean data, int position, String iotId, ImageView userIcon);

    /**
     * response is the raw reply, and imageLocalList holds local image paths.
     */
    void getMainAmageSuccess(String response, List<String> imageLocalList, int position, String iotId, ImageView userIcon);

    void getMainAmageFailed();

    void setAalarmSwitchSuccess();

    void deleteSuccess();

    /**
     * Carries the row's widgets and beans, so the permission result can change that row without
     * looking it up again.
     */
    void checkPermissionSuccess(TextView nameTv, ImageView lgImage, String regexToHome, DeviceInfoNewBean.DataBean bean, DeviceGroupListBean.DataBean.DevGroupListBean bean1, int position);

    void deleteForGroupSuccess();

    void doLogOut();
}
