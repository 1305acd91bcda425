/*
 * Presenter for device groups that forwards room create, update and delete requests to
 * IotRequestUtil, passing the current view and activity so the helper reports results straight to
 * the view.
 */
package com.talrezo.base.mvp.presenter;

import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.activity.adddevice.AddGroupActivity;
import com.talrezo.activity.main.IotRequestUtil;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.AppGroupModel;
import com.talrezo.base.mvp.view.AppGroupView;
import com.talrezo.bean.DeviceGroupListBean;
import com.talrezo.utils.NetworkUtil;

import org.json.JSONException;

public class AppGroupPresenter extends BaseMvpPresenter<AppGroupView> {

    public String TAG = getClass().getSimpleName();

    private AppGroupModel appGroupModel;

    private MainApplication mApp;

    public static final String PRODUCT_TYPE = "ColorSEE";
    /**
     * One helper instance, created with the object initializer, is shared by all three group
     * methods.
     */
    private IotRequestUtil iotRequestUtil = new IotRequestUtil(new AddGroupActivity());

    public AppGroupPresenter(BaseMvpMvpActivity baseActivity) {
        appGroupModel = new AppGroupModel(baseActivity);
        // The application object supplies the home list that deleteGroupList reads.
        mApp = (MainApplication) MainApplication.getAppContext();
    }


    public void updateGroup(String taget, String homeId,
                            String roomId, String name) {
        final AppGroupView groupView = getMvpView();
        // Only updates check the network first; without a connection a toast is shown and no
        // request is made.
        if (!NetworkUtil.isNetworkConnected(groupView.getSelfActivity())) {
            groupView.toastShow(R.string.account_network_anomaly);
            return;
        }
        iotRequestUtil.livingHomeRoomUpdate(taget, homeId, roomId, name, groupView, getActivity());

    }

    public void setDeviceGroup(String target, String homeId, String name) {
        final AppGroupView groupView = getMvpView();
        iotRequestUtil.livingHomeRoomCreate(target, homeId, name, groupView, getActivity());

    }

    public void deleteGroupList(DeviceGroupListBean.DataBean.DevGroupListBean devGroupListBean) throws JSONException {
        final AppGroupView groupView = getMvpView();
        // The home id comes from the first entry of the application's home query result, so that
        // result must already be loaded and non-empty before this method is called.
        iotRequestUtil.livingHomeRoomDelete(TAG, mApp.livingHomeQueryBean.data.get(0).homeId,
                devGroupListBean, groupView, getActivity());
    }
}
