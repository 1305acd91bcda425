/*
 * Shows a device's 4G details (name, ICCID, mode and signal quality) in four row views, taking
 * them only from the SettingGetNetBean passed to the constructor. The @BindView fields are filled
 * by Setting4gFragment_ViewBinding from the inflated fragment_net_4g layout, and initView then
 * writes the bean's values into them once. The SettingNetView callbacks and lifecycle hooks are
 * empty here, so the rows are never refreshed after initView. Apart from display, only doLogOut
 * acts: it unbinds the account, logs out and returns to StartActivity whether the logout succeeds
 * or fails.
 */
package com.talrezo.activity.setting.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.ble.util.Log;
import com.aliyun.iot.ilop.demo.page.main.StartActivity;
import com.jalrebex.android.R;
import com.talrezo.activity.main.MainActivity;
import com.talrezo.base.mvp.fragment.BaseMVPFragment;
import com.talrezo.base.mvp.presenter.SettingNetPresenter;
import com.talrezo.base.mvp.view.SettingNetView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.bean.SettingGetNetBean;
import com.talrezo.bean.SettingWifiListApBean;
import com.talrezo.common.AppManager;
import com.talrezo.common.view.UserItemView;
import com.talrezo.utils.RequestRPCTopicUtil;

public class Setting4gFragment extends BaseMVPFragment<SettingNetPresenter, SettingNetView> implements SettingNetView {

    @BindView(R.id.iv_setting_4g_name)
    UserItemView iv_setting_4g_name;

    @BindView(R.id.iv_setting_4g_iccid)
    UserItemView iv_setting_4g_iccid;

    @BindView(R.id.iv_setting_4g_mode)
    UserItemView iv_setting_4g_mode;

    @BindView(R.id.iv_setting_4g_signal)
    UserItemView iv_setting_4g_signal;

    private DeviceInfoNewBean.DataBean dataBean;
    /**
     * The only source initView reads; getNetSuccess does not replace it.
     */
    private SettingGetNetBean settingGetNetBean;

    public Setting4gFragment() {
    }

    /**
     * Both beans must be passed here before the view is built. The no-argument constructor leaves
     * settingGetNetBean null, and initView then shows every row blank.
     */
    public Setting4gFragment(DeviceInfoNewBean.DataBean dataBean, SettingGetNetBean settingGetNetBean) {
        this.dataBean = dataBean;
        this.settingGetNetBean = settingGetNetBean;
    }

    @Override
    public void initView(View view) {
        // The guard covers a null bean only; result is dereferenced without a check, so a bean
        // with a null result throws here.
        if (settingGetNetBean != null) {
            settingGetNetBean.result.ifaceSettable.contains("4G");
        }
        // When there is no response or it has no 4G block, every row is blanked so stale or
        // placeholder text is not left showing.
        if (settingGetNetBean != null && settingGetNetBean.result._4G != null) {
            iv_setting_4g_name.setRightContent(settingGetNetBean.result._4G.name);
            iv_setting_4g_iccid.setRightContent(settingGetNetBean.result._4G.iccid);
            iv_setting_4g_mode.setRightContent(settingGetNetBean.result._4G.mode);
            // Appending "" turns quality into text, so a quality of 23 shows as "23".
            iv_setting_4g_signal.setRightContent(settingGetNetBean.result._4G.quality + "");
        } else {
            iv_setting_4g_name.setRightContent("");
            iv_setting_4g_iccid.setRightContent("");
            iv_setting_4g_mode.setRightContent("");
            iv_setting_4g_signal.setRightContent("");
        }
    }

    @Override
    public void getNetSuccess(SettingGetNetBean settingGetNetBean) {

    }

    @Override
    public void getNetFaile() {

    }

    @Override
    public void changeSuccess(SettingBaseBean settingBaseBean) {

    }

    @Override
    public void changeError(String errorBean) {

    }

    @Override
    public SettingNetPresenter getPresenter() {
        // Reuses an existing presenter; while presenter is null, each call builds a new one bound
        // to mActivity.
        if (presenter != null) {
            return presenter;
        }
        return new SettingNetPresenter(mActivity);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_net_4g;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void doResume() {

    }

    /**
     * 退出登录
     */
    @Override
    public void doLogOut() {
        Log.e("traceYBLLLDATAPLAY", "   doLogout  777 ");
        // Runs before the logout request, so the account is unbound whatever the logout outcome.
        RequestRPCTopicUtil.unBindAccount();
        LoginBusiness.logout(new ILogoutCallback() {
            @Override
            public void onLogoutSuccess() {
                Intent intent = new Intent(mActivity, StartActivity.class);
                // CLEAR_TOP finishes any activities above an existing StartActivity in the task,
                // and SINGLE_TOP reuses that instance rather than creating a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // MainActivity is finished after StartActivity is launched, so the user does not
                // come back to it.
                AppManager.getAppManager().finishActivity(MainActivity.class);
            }

            @Override
            public void onLogoutFailed(int code, String error) {
                Intent intent = new Intent(mActivity, StartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                AppManager.getAppManager().finishActivity(MainActivity.class);
            }
        });
    }

    @Override
    public void getWifiListSuccess(SettingWifiListApBean settingWifiListApBean) {


    }

    @Override
    public void getWifiListFailed(String error) {

    }

    @Override
    public void setWifiListSuccess() {

    }

    @Override
    public void setWifiListFailed(String error) {

    }
}
