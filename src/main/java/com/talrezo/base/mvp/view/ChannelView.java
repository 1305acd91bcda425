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

    void getCardInfoSuccess(DeviceInfoNewBean.DataBean data, String iccid);

    void getCardInfoFailed(DeviceInfoNewBean.DataBean bean);

    void onDeviceFailed(DeviceInfoNewBean.DataBean bean, LinearLayout serviceLl, LinearLayout deviceSettingLl);

    void queryEventSuccess(QureyEventBean data);

    void onFailed(String iotId);

    /**
     * position tells which row a picture reply belongs to, since replies may come back in any
     * order; picturePath is that row's local picture.
     */
    void getMainPicFailed(int position, String picturePath);

    void getMainPicSuccess(MainPicBean data, int position, String picturePath, ImageView userIcon);

    /**
     * pictureIds holds the id of the snapshot the camera has just taken.
     */
    void getMainAmageSuccess(String iotId, List<String> pictureIds, int position, String picturePath, ImageView userIcon);

    void getMainAmageFailed();

    void setAalarmSwitchSuccess();

    void deleteSuccess();

    /**
     * Carries the row's widgets and beans, so the permission result can change that row without
     * looking it up again.
     */
    void checkPermissionSuccess(TextView nameTv, ImageView lgImage, String scenePath, DeviceInfoNewBean.DataBean bean, DeviceGroupListBean.DataBean.DevGroupListBean group, int position);

    void deleteForGroupSuccess();

    void doLogOut();
}
