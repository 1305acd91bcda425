/*
 * Shows a device's network information as one or two swipeable pages, one per network type the
 * device supports. doBusiness asks the presenter for the device's network data using the devNo
 * from the launching intent. The presenter answers through getNetSuccess or getNetFaile, which
 * swap between the main layout and an error layout; that layout's retry button repeats the
 * request. On success, the types in ifaceSupport decide which fragments fill the ViewPager and
 * what the two radio-button tabs read, and the active type in iface picks the starting page and
 * the checked tab. The tab group and the ViewPager then keep each other in step through
 * onCheckedChanged and onPageScrollStateChanged.
 */
package com.talrezo.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.ble.util.Log;
import com.aliyun.iot.ilop.demo.SDKInitHelper;
import com.aliyun.iot.ilop.demo.page.main.StartActivity;
import com.jalrebex.android.R;
import com.talrezo.activity.main.MainActivity;
import com.talrezo.activity.setting.adapter.SettingNetMainAdapter;
import com.talrezo.activity.setting.fragment.Setting4gFragment;
import com.talrezo.activity.setting.fragment.SettingLineFragment;
import com.talrezo.activity.setting.fragment.SettingWifiFragment;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.SettingNetPresenter;
import com.talrezo.base.mvp.view.SettingNetView;
import com.talrezo.bean.DevInfoBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.bean.SettingGetNetBean;
import com.talrezo.bean.SettingWifiListApBean;
import com.talrezo.common.AppManager;
import com.talrezo.utils.RequestRPCTopicUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络信息：按设备支持的网络类型显示一个或两个tab
 */
public class SettingNetMainActivity extends BaseMvpMvpActivity<SettingNetPresenter, SettingNetView> implements SettingNetView, RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.rg_net_tab_bar)
    RadioGroup rg_net_tab_bar;
    @BindView(R.id.rb_net_line)
    RadioButton rb_net_line;
    @BindView(R.id.rb_net_wifi)
    RadioButton rb_net_wifi;
    @BindView(R.id.vp_net_main)
    ViewPager vp_net_main;
    @BindView(R.id.layout_net_main)
    LinearLayout layout_net_main;
    @BindView(R.id.layout_net_error)
    ConstraintLayout layout_net_error;

    /**
     * All three fragments are rebuilt on each successful load, and only those matching a supported
     * type are handed to the adapter.
     */
    private Setting4gFragment setting4gFragment;
    private SettingLineFragment settingLineFragment;
    private SettingWifiFragment settingWifiFragment;
    private SettingNetMainAdapter settingNetMainAdapter;

    /**
     * Device passed in as the "device" intent extra; its devNo is used for every network request,
     * so it must be present before doBusiness runs.
     */
    private DeviceInfoNewBean.DataBean dataBean;
    private DevInfoBean devInfoBean;
    /**
     * Page indexes that match ViewPager positions: PAGE_ONE is the rb_net_line tab and PAGE_TWO is
     * the rb_net_wifi tab.
     */
    public static final int PAGE_ONE = 0;
    public static final int PAGE_TWO = 1;
    /**
     * Page to open after a load; it is set to the active interface's page while the tabs are
     * built, and otherwise keeps its earlier value, which starts as PAGE_ONE.
     */
    private int pager = PAGE_ONE;
    private SettingGetNetBean settingGetNetBean;

    @Override
    public void initParms(Bundle parms) {
        Log.e("yanglinYBLLLDATANET", "     initParam   ");
        SDKInitHelper.init(AApplication.getInstance());
        dataBean = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
        devInfoBean = (DevInfoBean) getIntent().getSerializableExtra("deviceInfo");
    }

    @OnClick({R.id.btn_try_again})
    public void OnViewClicked(View view) {
        setConcurrenceClick(view);
        switch (view.getId()) {
            case R.id.btn_try_again:
                // Retry sends the same request as doBusiness, and its answer again arrives through
                // getNetSuccess or getNetFaile.
                presenter.getDeviceNetMessage(dataBean.devNo);
                showLoading("加载中");
                break;
        }
    }

    @Override
    public void initView(View view) {
        setTooBarTitle("网络信息");
    }

    @Override
    public void doBusiness(Context mContext) {
        // The loading dialog shown here is closed by getNetSuccess or getNetFaile.
        presenter.getDeviceNetMessage(dataBean.devNo);
        showLoading("加载中");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_setting_net_main;
    }

    @Override
    public SettingNetPresenter getPresenter() {
        // Reuses the bound presenter if there is one; otherwise it builds a new one bound to this
        // view.
        if (presenter != null) return presenter;
        return new SettingNetPresenter(this);
    }

    /**
     * 获取net数据成功
     *
     * @param settingGetNetBean
     */
    @Override
    public void getNetSuccess(SettingGetNetBean settingGetNetBean) {
        this.settingGetNetBean = settingGetNetBean;
        // All view changes run inside runOnUiThread, because this callback changes views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                // A success after an earlier failure hides the error layout again.
                layout_net_main.setVisibility(View.VISIBLE);
                layout_net_error.setVisibility(View.GONE);
                String tab1 = "";
                String tab2 = "";
                // Suffix added to the label of the tab whose type equals iface, the interface
                // currently in use.
                String content = "(当前)";
                List<Fragment> fragments = new ArrayList<>();
                // Each fragment receives the same device and network data.
                setting4gFragment = new Setting4gFragment(dataBean, settingGetNetBean);
                settingLineFragment = new SettingLineFragment(dataBean, settingGetNetBean);
                settingWifiFragment = new SettingWifiFragment(dataBean, settingGetNetBean);
                // When exactly two network types are supported, the order in ifaceSupport decides
                // the page order, and the radio button chosen for each type decides the tab it is
                // drawn on. Entry 0 goes on rb_net_line and entry 1 goes on rb_net_wifi.
                if (settingGetNetBean.result.ifaceSupport.size() == 2) {
                    //支持2种网络
                    switch (settingGetNetBean.result.ifaceSupport.get(0)) {
                        // An entry 0 value other than "eth", "wifi" or "4G" matches no case, so no
                        // page is added for it and rb_net_line keeps its layout text.
                        case "eth":
                            //有线网络
                            if (settingGetNetBean.result.iface.equals("eth")) {
                                tab1 = "有线网络" + content;
                                rb_net_line.setChecked(true);
                                pager = PAGE_ONE;
                            } else {
                                tab1 = "有线网络";
                            }
                            rb_net_line.setText(tab1);
                            fragments.add(settingLineFragment);
                            break;
                        case "wifi":
                            //wifi网络
                            if (settingGetNetBean.result.iface.equals("wifi")) {
                                tab1 = "wifi网络" + content;
                                rb_net_line.setChecked(true);
                                pager = PAGE_ONE;
                            } else {
                                tab1 = "wifi网络";
                            }
                            rb_net_line.setText(tab1);
                            fragments.add(settingWifiFragment);
                            break;
                        case "4G":
                            //4G网络
                            if (settingGetNetBean.result.iface.equals("4G")) {
                                tab1 = "4G网络" + content;
                                rb_net_line.setChecked(true);
                                pager = PAGE_ONE;
                            } else {
                                tab1 = "4G网络";
                            }
                            rb_net_line.setText(tab1);
                            fragments.add(setting4gFragment);
                            break;
                    }
                    // Entry 1 becomes page 1 and is drawn on rb_net_wifi.
                    switch (settingGetNetBean.result.ifaceSupport.get(1)) {
                        // Example: ifaceSupport ["wifi","eth"] with iface "eth" gives page 0 the
                        // wifi fragment under rb_net_line labeled "wifi网络". Page 1 gets the line
                        // fragment under rb_net_wifi labeled "有线网络(当前)", which is checked, and
                        // pager becomes 1.
                        case "eth":
                            //有线网络
                            if (settingGetNetBean.result.iface.equals("eth")) {
                                tab2 = "有线网络" + content;
                                rb_net_wifi.setChecked(true);
                                pager = PAGE_TWO;
                            } else {
                                tab2 = "有线网络";
                            }
                            rb_net_wifi.setText(tab2);
                            fragments.add(settingLineFragment);
                            break;
                        case "wifi":
                            //wifi网络
                            if (settingGetNetBean.result.iface.equals("wifi")) {
                                tab2 = "wifi网络" + content;
                                rb_net_wifi.setChecked(true);
                                pager = PAGE_TWO;
                            } else {
                                tab2 = "wifi网络";
                            }
                            rb_net_wifi.setText(tab2);
                            fragments.add(settingWifiFragment);
                            break;
                        case "4G":
                            //4G网络
                            if (settingGetNetBean.result.iface.equals("4G")) {
                                tab2 = "4G网络" + content;
                                rb_net_wifi.setChecked(true);
                                pager = PAGE_TWO;
                            } else {
                                tab2 = "4G网络";
                            }
                            rb_net_wifi.setText(tab2);
                            fragments.add(setting4gFragment);
                            break;
                    }
                } else {
                    // Any other count, including one entry or more than two, shows a single tab.
                    // The first type found in the order eth, 4G, wifi wins, and it is always
                    // labeled current whether or not it equals iface; for example,
                    // ["wifi","4G","eth"] shows only the eth page.
                    if (settingGetNetBean.result.ifaceSupport.contains("eth")) {
                        //支持eth
                        tab1 = "有线网络" + content;
                        rb_net_line.setChecked(true);
                        pager = PAGE_ONE;
                        rb_net_line.setText(tab1);
                        fragments.add(settingLineFragment);
                        // Hiding the second button leaves only rb_net_line visible in the group.
                        rb_net_wifi.setVisibility(View.GONE);
                        // Copied so that the shared setText after this block gives the hidden
                        // button the same label.
                        tab2 = tab1;
                    } else if (settingGetNetBean.result.ifaceSupport.contains("4G")) {
                        //支持4G
                        tab1 = "4G网络" + content;
                        rb_net_line.setChecked(true);
                        pager = PAGE_ONE;
                        rb_net_line.setText(tab1);
                        fragments.add(setting4gFragment);
                        rb_net_wifi.setVisibility(View.GONE);
                        tab2 = tab1;
                    } else if (settingGetNetBean.result.ifaceSupport.contains("wifi")) {
                        //支持wifi
                        tab1 = "wifi网络" + content;
                        rb_net_line.setChecked(true);
                        pager = PAGE_ONE;
                        rb_net_line.setText(tab1);
                        fragments.add(settingWifiFragment);
                        rb_net_wifi.setVisibility(View.GONE);
                        tab2 = tab1;
                    }
                }
                // In the two-network case the label written just above on rb_net_wifi is
                // overwritten here with tab2, which is the same label.
                rb_net_wifi.setText(tab2);
                // The adapter receives the pages in list order; if no supported type matched, the
                // list is empty and the pager has no pages.
                settingNetMainAdapter = new SettingNetMainAdapter(getSupportFragmentManager(), fragments);
                vp_net_main.setAdapter(settingNetMainAdapter);
                // Runs after setAdapter, because the pager needs its pages before it can move to
                // the page held in pager.
                vp_net_main.setCurrentItem(pager);
                // Listeners are attached last, so on the first load the setChecked and
                // setCurrentItem calls above do not call back into onCheckedChanged or
                // onPageScrollStateChanged.
                vp_net_main.addOnPageChangeListener(SettingNetMainActivity.this);
                rg_net_tab_bar.setOnCheckedChangeListener(SettingNetMainActivity.this);
            }
        });
    }

    @Override
    public void getNetFaile() {
        // Shows the error layout with its retry button in place of the network pages.
        runOnUiThread(() -> {
            dismissLoading();
            layout_net_main.setVisibility(View.GONE);
            layout_net_error.setVisibility(View.VISIBLE);
        });
    }


    @Override
    public void doLogOut() {
        Log.e("yanglinYBLLLDATAPLAY", "   doLogout  444 ");
        // The account is unbound before LoginBusiness.logout is called.
        RequestRPCTopicUtil.unBindAccount();
        // Both outcomes do the same thing: they open StartActivity with CLEAR_TOP and SINGLE_TOP
        // and finish MainActivity through AppManager, so a failed logout still leaves this screen
        // for the start page.
        LoginBusiness.logout(new ILogoutCallback() {
            @Override
            public void onLogoutSuccess() {
                Intent intent = new Intent(SettingNetMainActivity.this, StartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                AppManager.getAppManager().finishActivity(MainActivity.class);
            }

            @Override
            public void onLogoutFailed(int error, String message) {
                Intent intent = new Intent(SettingNetMainActivity.this, StartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                AppManager.getAppManager().finishActivity(MainActivity.class);
            }
        });
    }

    @Override
    public void doResume() {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Tabs map to fixed pages: rb_net_line is always page 0 and rb_net_wifi page 1, whatever
        // network type each button shows.
        switch (checkedId) {
            case R.id.rb_net_line:
                vp_net_main.setCurrentItem(0);
                break;
            case R.id.rb_net_wifi:
                vp_net_main.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

        // State 2 is ViewPager.SCROLL_STATE_SETTLING; once a swipe settles, getCurrentItem holds
        // the target page and the matching tab is checked. Checking that tab can call
        // onCheckedChanged, which moves to the page already shown.
        if (state == 2) {
            switch (vp_net_main.getCurrentItem()) {
                case PAGE_ONE:
                    rb_net_line.setChecked(true);
                    break;
                case PAGE_TWO:
                    rb_net_wifi.setChecked(true);
                    break;
            }
        }
    }

    @Override
    public void changeSuccess(SettingBaseBean settingBaseBean) {

    }

    @Override
    public void changeError(String errorBean) {

    }

    @Override
    public void getWifiListSuccess(SettingWifiListApBean settingWifiListApBean) {

    }

    @Override
    public void getWifiListFailed(String message) {

    }

    @Override
    public void setWifiListSuccess() {

    }

    @Override
    public void setWifiListFailed(String message) {

    }


}
