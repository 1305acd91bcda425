/*
 * This screen edits a device channel's OSD name. initParms reads the device and the current
 * channel settings from the launching intent. initView fills the edit box with the current channel
 * name. The confirm button checks the text and passes the updated settings to the presenter, whose
 * callbacks either close the screen or show the error. Tapping tv_setting_osd copies the device's
 * nickname, or its bound device name, into the edit box.
 */
package com.talrezo.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrebex.android.R;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.SettingOsdMessagePresenter;
import com.talrezo.base.mvp.view.SettingOsdMessageView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SettingOsdBean;
import com.talrezo.bean.ali.uc.ListBindingByAccountBean;

public class SettingOsdMessageActivity extends BaseMvpMvpActivity<SettingOsdMessagePresenter, SettingOsdMessageView> implements SettingOsdMessageView {

    @BindView(R.id.et_setting_osd)
    EditText et_setting_osd;
    @BindView(R.id.tv_setting_osd)
    TextView tv_setting_osd;
    DeviceInfoNewBean.DataBean dataBean;
    SettingOsdBean.ResultDTO resultDTO;

    @Override
    public int bindLayout() {
        return R.layout.activity_setting_osd_edit;
    }

    @Override
    public void initParms(Bundle parms) {
        // Both extras must be present: initView and onRightClick use resultDTO, and onViewClicked
        // uses dataBean.
        dataBean = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
        resultDTO = (SettingOsdBean.ResultDTO) getIntent().getSerializableExtra("dto");
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initView(View view) {
        setTooBarTitle("修改OSD");
        setRightTextHint(false);
        setTvRight("确定");
        et_setting_osd.setText(resultDTO.channelName);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        String name = et_setting_osd.getText().toString().trim();
        // After trimming, the name may be 0 to 20 characters drawn from letters, digits,
        // underscore, hyphen, whitespace and plus. For example, "Cam_1 front" passes, a
        // 21-character name fails, and an empty field is accepted.
        if (name.matches("^[A-Za-z0-9_\\-\\s+]{0,20}$")) {
            // The settings object is changed in place, so the presenter sends this same object
            // with the new name.
            resultDTO.channelName = name;
            presenter.setChnosd(dataBean, resultDTO);
        } else {
            Toast.makeText(this, getString(R.string.dialog_tips_set_osd), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public SettingOsdMessagePresenter getPresenter() {
        // A new presenter is built only while the field is still null.
        if (presenter != null) {
            return presenter;
        }

        return new SettingOsdMessagePresenter(this);
    }

    @Override
    public void doResume() {

    }

    @OnClick(R.id.tv_setting_osd)
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        if (view.getId() == R.id.tv_setting_osd) {
            // A non-empty nickname takes precedence, and only without one is the binding list
            // searched.
            if (TextUtils.isEmpty(dataBean.nickName)) {
                // No nickname: fall back to the bound device's name
                for (ListBindingByAccountBean.Data item : mApp.listBindingByAccountBean.data) {
                    // The first bound entry whose iotId equals devNo and has a non-empty
                    // deviceName is used. If none matches, the edit box is left as it is.
                    if (item.iotId.equals(dataBean.devNo)) {
                        if (!TextUtils.isEmpty(item.deviceName)) {
                            et_setting_osd.setText(item.deviceName);
                            break;
                        }
                    }
                }
            } else {
                et_setting_osd.setText(dataBean.nickName);
            }
        }
    }

    @Override
    public void setChnosdSuccess() {
        // Only success closes the screen. On failure, setChnosdFailed shows the message and the
        // user can retry.
        finish();
    }

    @Override
    public void setChnosdFailed(String msg) {
        showToast(msg);
    }

}
