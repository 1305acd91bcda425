/*
 * Presenter for choosing a group while adding a device; it builds two models from the activity. It
 * also has a helper that logs long text in chunks under one tag.
 */
package com.talrezo.base.mvp.presenter;

import com.aliyun.iot.ble.util.Log;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.AddDeviceChoiceGroupModel;
import com.talrezo.base.mvp.model.BindAndUseModel;
import com.talrezo.base.mvp.view.AddDeviceChoiceGroupView;
import com.talrezo.bean.ShareDeviceBean;

import org.json.JSONException;

public class AddDeviceChoiceGroupPresenter extends BaseMvpPresenter<AddDeviceChoiceGroupView> {
    private AddDeviceChoiceGroupModel addDeviceChoiceGroupModel;
    private BindAndUseModel bindAndUseModel;
    public AddDeviceChoiceGroupPresenter(BaseMvpMvpActivity baseActivity){
        addDeviceChoiceGroupModel = new AddDeviceChoiceGroupModel(baseActivity);
        bindAndUseModel = new BindAndUseModel(baseActivity);
    }
    ///添加设备
    public  void  addDevice(ShareDeviceBean shareDeviceBean, int groupIdForZW) throws JSONException {
        final AddDeviceChoiceGroupView attachView = getMvpView();

    }

    /**
     * 分段打印长日志
     */
    public void Log(String key, String content) {
        // Each chunk has 2001 minus the key length characters; with key "TAG" that is 1998, so
        // 4000 characters print as 1998, 1998 and 4. Empty content still logs one empty line.
        int SONGKE_LIMIT_NUM = 2001-key.length();
        while (content.length() > SONGKE_LIMIT_NUM){
            String header = content.substring(0, SONGKE_LIMIT_NUM);
            content = content.substring(SONGKE_LIMIT_NUM);
            Log.i(key, header);
        }
        Log.i(key, content);
    }
}
