/*
 * Presenter for the device group screen. It lists groups from application-wide state, and moves a
 * device to a room of the first home through IotRequestUtil, which is handed the view to report
 * results.
 */
package com.talrezo.base.mvp.presenter;

import com.talrezo.MainApplication;
import com.talrezo.activity.main.IotRequestUtil;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.HomeTabNewModel;
import com.talrezo.base.mvp.model.SettingGroupModel;
import com.talrezo.base.mvp.view.SettingGroupView;
import com.talrezo.bean.DeviceGroupListBean;

public class SettingGroupPresenter extends BaseMvpPresenter<SettingGroupView> {

    private static final String TAG = "SettingGroupPresenter";

    private SettingGroupModel settingGroupModel;

    private HomeTabNewModel homeTabNewModel;

    public static final String PRODUCT_TYPE = "ColorSEE";

    /**
     * The shared application object holds the group list and home query results read here; both
     * must be loaded before these methods run.
     */
    MainApplication mApp = (MainApplication)MainApplication.getAppContext();

    /**
     * Created during field initialization, which runs before the constructor body, so
     * getActivity() is read at that point.
     */
    private IotRequestUtil iotRequestUtil =  new IotRequestUtil(getActivity());

    public SettingGroupPresenter(BaseMvpMvpActivity activity) {
        settingGroupModel = new SettingGroupModel(activity);
        homeTabNewModel = new HomeTabNewModel(activity);
    }

    public void getListGroup() {
        SettingGroupView attachView = getMvpView();
        // 获取设备分组
        attachView.showGroupList(mApp.deviceGroupListBean.data.devGroupList);

    }

    public void changeGroupList(String iotId,  DeviceGroupListBean.DataBean.DevGroupListBean item ) {
        SettingGroupView attachView = getMvpView();
        // Moves the device into item.roomId of the first home in livingHomeQueryBean; an empty
        // home list throws IndexOutOfBoundsException.
        iotRequestUtil.livingHomeDeviceMove(TAG, mApp.livingHomeQueryBean.data.get(0).homeId,  item.roomId, iotId , attachView ,getActivity());

    }

    public void deleteGroupList(String iotId,  DeviceGroupListBean.DataBean.DevGroupListBean item ) {
        SettingGroupView attachView = getMvpView();
        // Same move call, but passes null in place of a room id.
        iotRequestUtil.livingHomeDeviceMove(TAG, mApp.livingHomeQueryBean.data.get(0).homeId,  null, iotId , attachView ,getActivity());
    }
}
