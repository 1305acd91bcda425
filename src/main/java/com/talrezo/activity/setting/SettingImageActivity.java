/*
 * Shows and edits a device's image mounting setting. initParms reads the device from the intent
 * and asks the presenter for its image parameters. On success the bean is kept and the
 * installation row shows "吊装" when bEnableST is true and "正装" otherwise. Tapping that row opens a
 * popup whose two items set bEnableST and send the full result as JSON. A reply with errorcode 0
 * triggers a fresh fetch, so the label follows the device's stored value.
 */
package com.talrezo.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.hmy.popwindow.PopItemAction;
import com.hmy.popwindow.PopWindow;
import com.jalrebex.android.R;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.SettingImagePresenter;
import com.talrezo.base.mvp.view.SettingImageView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.bean.SettingImageBean;
import com.talrezo.common.view.UserItemView;

public class SettingImageActivity extends BaseMvpMvpActivity<SettingImagePresenter,SettingImageView> implements SettingImageView {

    @BindView(R.id.icv_setting_installation)
    UserItemView icv_setting_installation;

    @BindView(R.id.icv_setting_ods)
    UserItemView icv_setting_ods;


    private DeviceInfoNewBean.DataBean dataBean;

    /**
     * Null until the first fetch succeeds. The click handler checks it before opening the popup.
     */
    private SettingImageBean settingImageBean;

    @Override
    public int bindLayout() {
        return R.layout.activity_setting_image;
    }

    @Override
    public void initParms(Bundle parms) {
        dataBean = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
        presenter.getImageParam(this.dataBean);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void doResume() {

    }

    @Override
    public void getImageParamSuccess(SettingImageBean settingImageBean) {
        this.settingImageBean = settingImageBean;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (settingImageBean.result.bEnableST) {
                    icv_setting_installation.setRightContent("吊装");
                }
                else {
                    icv_setting_installation.setRightContent("正装");
                }
            }
        });

    }

    @Override
    public void setImageParamSuccess(SettingBaseBean settingBaseBean) {
        // Any other error code leaves the label as it was, even though the local bean already
        // holds the new flag.
        if (settingBaseBean.error.errorcode == 0) {
            presenter.getImageParam(this.dataBean);
        }
    }

    @Override
    public void initView(View view) {
        setTooBarTitle("图像配置");

    }

    @OnClick({R.id.icv_setting_installation,R.id.icv_setting_ods})
    public void onViewClicked(View view) {
        super.setConcurrenceClick(view);

        switch (view.getId()) {
            case R.id.icv_setting_installation:
                // Taps that arrive before the parameters are loaded are ignored.
                if (settingImageBean == null) {
                    break;
                }
                new PopWindow.Builder(this)
                        .setStyle(PopWindow.PopWindowStyle.PopUp)
                        .addItemAction(new PopItemAction("正装", PopItemAction.PopItemStyle.Normal, new PopItemAction.OnClickListener() {
                            @Override
                            public void onClick() {
                                settingImageBean.result.bEnableST = false;
                                // The whole result object is serialized, so every image parameter
                                // is sent back with only bEnableST changed.
                                presenter.setImageParam(dataBean, JSON.toJSONString(settingImageBean.result));
                            }
                        }))
                        .addItemAction(new PopItemAction("吊装", PopItemAction.PopItemStyle.Normal, new PopItemAction.OnClickListener() {
                            @Override
                            public void onClick() {
                                settingImageBean.result.bEnableST = true;
                                presenter.setImageParam(dataBean,JSON.toJSONString(settingImageBean.result));
                            }
                        }))
                        .create().show();
                break;
            // The ODS row is bound for clicks but lands here, so tapping it does nothing.
            default:
                break;
        }
    }


    @Override
    public SettingImagePresenter getPresenter() {
        return presenter != null ? presenter : new SettingImagePresenter(this);
    }
}
