/*
 * Shows one device's network addressing and lets the user edit the wired (eth) address by hand or
 * switch it to DHCP. initView fills the rows from the SettingGetNetBean passed to the constructor,
 * using its iface, ifaceSettable and eth or _4G fields, plus the app-wide "net_check" preference.
 * The row dialogs write straight into result.eth, and Save or the switch sends result through
 * presenter.changeAddress. A successful change waits 500 ms, asks the presenter for the device's
 * network data again, and getNetSuccess repaints the rows on the UI thread.
 */
package com.talrezo.activity.setting.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrebex.android.R;
import com.talrezo.base.mvp.fragment.BaseMVPFragment;
import com.talrezo.base.mvp.presenter.SettingNetPresenter;
import com.talrezo.base.mvp.view.SettingNetView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.bean.SettingGetNetBean;
import com.talrezo.bean.SettingWifiListApBean;
import com.talrezo.common.dialog.DialogWhiteUtil;
import com.talrezo.common.view.UserItemView;
import com.talrezo.common.view.XXFCompatButton;
import com.talrezo.common.view.swithcbutton.SwitchButton;
import com.talrezo.netlib.config.SharedPreferenceUtiles;

import org.json.JSONException;

/**
 * Implements SettingNetView itself, so the presenter's replies (getNetSuccess, getNetFaile,
 * changeSuccess, changeError) arrive in this class; the wifi-list callbacks are left empty.
 */
public class SettingLineFragment extends BaseMVPFragment<SettingNetPresenter, SettingNetView> implements SettingNetView {


    @BindView(R.id.sb_setting_getip)
    SwitchButton sb_setting_getip;
    @BindView(R.id.iv_setting_net_name)
    UserItemView iv_setting_net_name;
    @BindView(R.id.ll_setting_ip)
    LinearLayout ll_setting_ip;
    @BindView(R.id.iv_setting_net_uncheck)
    ImageView iv_setting_net_uncheck;
    @BindView(R.id.iv_setting_ip)
    UserItemView iv_setting_ip;
    @BindView(R.id.iv_setting_mask)
    UserItemView iv_setting_mask;
    @BindView(R.id.iv_setting_gateway)
    UserItemView iv_setting_gateway;
    @BindView(R.id.iv_setting_dns)
    UserItemView iv_setting_dns;
    @BindView(R.id.iv_setting_net_address)
    UserItemView iv_setting_net_address;
    @BindView(R.id.btn_save_ip)
    XXFCompatButton btn_save_ip;
    /**
     * Supplies devNo for every presenter call made here.
     */
    private DeviceInfoNewBean.DataBean dataBean;
    /**
     * Shared by reference with whoever built the fragment: the edit dialogs and the switch change
     * result.eth in place, and the whole result object is what gets sent.
     */
    private SettingGetNetBean settingGetNetBean;

    /**
     * Android recreates fragments through the public no-arg constructor, so a fragment restored
     * that way has both beans null.
     */
    public SettingLineFragment() {
    }

    /**
     * Both beans are kept by reference, and initView reads settingGetNetBean.result right away.
     * The no-arg constructor leaves them null, so a fragment made that way hides the address rows.
     */
    public SettingLineFragment(DeviceInfoNewBean.DataBean dataBean, SettingGetNetBean settingGetNetBean) {
        this.dataBean = dataBean;
        this.settingGetNetBean = settingGetNetBean;
    }

    /**
     * Each of the four row cases opens an edit dialog prefilled with the row's title and current
     * value. Confirming reads et_dialog_note, stores the text in the matching result.eth field and
     * shows it in the row. Nothing reaches the device until Save is pressed.
     */
    @OnClick({R.id.iv_setting_ip, R.id.iv_setting_mask, R.id.iv_setting_gateway, R.id.iv_setting_dns, R.id.btn_save_ip})
    public void onViewClicked(View view) {
        // Makes this view unclickable for 500 ms on top of the debounce set up in the binding
        // class, so a quick double tap cannot open two dialogs.
        setConcurrenceClick(view);
        switch (view.getId()) {
            case R.id.iv_setting_ip:
                showDialog();
                dialog = DialogWhiteUtil.createDialogEditNote(getContext(),
                        iv_setting_ip.getTitleLift(),
                        iv_setting_ip.getRightContext(),
                        getString(R.string.cancel),
                        getString(R.string.sure),
                        null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // dialog is a field that each click reassigns, so this lookup
                                // reads the dialog most recently created.
                                EditText et = dialog.findViewById(R.id.et_dialog_note);
                                String inputText = et.getText().toString();
                                settingGetNetBean.result.eth.addr = inputText;
                                iv_setting_ip.setRightContent(inputText);
                                dialog.dismiss();
                            }
                        });
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                break;
            case R.id.iv_setting_mask:
                dialog = DialogWhiteUtil.createDialogEditNote(getContext(),
                        iv_setting_mask.getTitleLift(),
                        iv_setting_mask.getRightContext(),
                        getString(R.string.cancel),
                        getString(R.string.sure),
                        null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EditText et = dialog.findViewById(R.id.et_dialog_note);
                                String inputText = et.getText().toString();
                                // Same pattern as the ip row, writing eth.mask.
                                settingGetNetBean.result.eth.mask = inputText;
                                iv_setting_mask.setRightContent(inputText);
                                dialog.dismiss();
                            }
                        });
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                break;
            case R.id.iv_setting_gateway:
                dialog = DialogWhiteUtil.createDialogEditNote(getContext(),
                        iv_setting_gateway.getTitleLift(),
                        iv_setting_gateway.getRightContext(),
                        getString(R.string.cancel),
                        getString(R.string.sure),
                        null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EditText et = dialog.findViewById(R.id.et_dialog_note);
                                String inputText = et.getText().toString();
                                // Same pattern, writing eth.gateway.
                                settingGetNetBean.result.eth.gateway = inputText;
                                iv_setting_gateway.setRightContent(inputText);
                                dialog.dismiss();
                            }
                        });
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                break;
            case R.id.iv_setting_dns:
                dialog = DialogWhiteUtil.createDialogEditNote(getContext(),
                        iv_setting_dns.getTitleLift(),
                        iv_setting_dns.getRightContext(),
                        getString(R.string.cancel),
                        getString(R.string.sure),
                        null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EditText et = dialog.findViewById(R.id.et_dialog_note);
                                String inputText = et.getText().toString();
                                // Same pattern, writing eth.dns.
                                settingGetNetBean.result.eth.dns = inputText;
                                iv_setting_dns.setRightContent(inputText);
                                dialog.dismiss();
                            }
                        });
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                break;
            case R.id.btn_save_ip:
                try {
                    // Save always sends static addressing: bDHCP is forced false and result, with
                    // any values edited in the dialogs, goes to the device named by
                    // dataBean.devNo.
                    settingGetNetBean.result.eth.bDHCP = false;
                    presenter.changeAddress(dataBean.devNo, settingGetNetBean.result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Disables clicks on the given view, then posts a runnable on that same view that re-enables
     * it 500 ms later.
     */
    public void setConcurrenceClick(final View but) {
        but.setClickable(false);  //设置不可点击
        //延迟0.5秒再启动监听
        but.postDelayed(new Runnable() {
            @Override
            public void run() {
                but.setClickable(true);//重新设置可点击
            }
        }, 500);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_net_line;
    }

    /**
     * Decides what can be edited. Example: ifaceSettable contains "eth", iface is "eth" and
     * net_check is false, so the rows are enabled, Save is shown, the uncheck icon is hidden, the
     * switch listener is attached and the rows show result.eth. If ifaceSettable lacks "eth", the
     * else branch at the end makes everything read-only.
     */
    @Override
    public void initView(View view) {
        // With no bean there is nothing to show, so the address block is hidden and no listener is
        // attached.
        if (settingGetNetBean == null) {
            ll_setting_ip.setVisibility(View.GONE);
            return;
        }
        Log.e("SettingLineDATA4G","  settingGetNetBean.result.ifaceSettable  "+settingGetNetBean.result.toString());
        //能设有线的时候才能操作
        if (settingGetNetBean.result.ifaceSettable.contains("eth")) {
            //有线不能和无线连接同时操作
            boolean DHCP = (boolean) SharedPreferenceUtiles.getInstance().getParam("net_check", false);
            sb_setting_getip.setChecked(DHCP);//获取开关状态
            // When the device is on wifi the whole address block is hidden. Otherwise the DHCP
            // flag decides whether the rows are editable (off) or locked with the uncheck icon
            // shown (on).
            if (!settingGetNetBean.result.iface.equals("wifi")) {//无线不能设置无线
                if (!DHCP) {
                    iv_setting_net_uncheck.setVisibility(View.GONE);
                    btn_save_ip.setVisibility(View.VISIBLE);
                    //获取网络IP等参数打开
                    iv_setting_ip.setEnabled(true);
                    iv_setting_mask.setEnabled(true);
                    iv_setting_gateway.setEnabled(true);
                    iv_setting_dns.setEnabled(true);
                } else {
                    btn_save_ip.setVisibility(View.GONE);
                    //获取网络IP等参数关闭
                    iv_setting_ip.setEnabled(false);
                    iv_setting_mask.setEnabled(false);
                    iv_setting_gateway.setEnabled(false);
                    iv_setting_dns.setEnabled(false);
                    iv_setting_net_uncheck.setVisibility(View.VISIBLE);
                }
            } else {
                ll_setting_ip.setVisibility(View.GONE);
            }


            // This listener is attached only when eth is settable, so in the read-only branch
            // toggling has no handler.
            sb_setting_getip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Every toggle is saved to the preference straight away. Turning it on for an
                    // eth device sends DHCP addressing to the device; static addressing is sent by Save.
                    SharedPreferenceUtiles.getInstance().setParam("net_check", b);
                    if (b && settingGetNetBean.result.iface.equals("eth")) {
                        try {
                            settingGetNetBean.result.eth.bDHCP = true;
                            presenter.changeAddress(dataBean.devNo, settingGetNetBean.result);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Applies the same layout rules as at the top of initView for the new state,
                    // and also enables or disables btn_save_ip along with its visibility.
                    if (!settingGetNetBean.result.iface.equals("wifi")) {//无线不能设置无线
                        if (!b) {//网络IP等参数打开
                            iv_setting_net_uncheck.setVisibility(View.GONE);
                            //获取网络IP等参数打开
                            iv_setting_ip.setEnabled(true);
                            iv_setting_mask.setEnabled(true);
                            iv_setting_gateway.setEnabled(true);
                            iv_setting_dns.setEnabled(true);
                            btn_save_ip.setEnabled(true);
                            btn_save_ip.setVisibility(View.VISIBLE);
                        } else {//网络IP等参数关闭
                            //获取网络IP等参数关闭
                            iv_setting_ip.setEnabled(false);
                            iv_setting_mask.setEnabled(false);
                            iv_setting_gateway.setEnabled(false);
                            iv_setting_dns.setEnabled(false);
                            btn_save_ip.setEnabled(false);
                            btn_save_ip.setVisibility(View.GONE);
                            iv_setting_net_uncheck.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ll_setting_ip.setVisibility(View.GONE);
                    }
                }
            });
            // Fills the rows for the active interface. eth shows all six values. 4G hides the ip
            // row and Save and locks the switch on, so its values are display only. wifi locks the
            // switch on and hides the block. Any other iface value leaves the rows as laid out.
            if (settingGetNetBean.result.iface.equals("eth")) {
                iv_setting_net_name.setRightContent(settingGetNetBean.result.eth.name);
                iv_setting_ip.setRightContent(settingGetNetBean.result.eth.addr);
                iv_setting_mask.setRightContent(settingGetNetBean.result.eth.mask);
                iv_setting_gateway.setRightContent(settingGetNetBean.result.eth.gateway);
                iv_setting_dns.setRightContent(settingGetNetBean.result.eth.dns);
                iv_setting_net_address.setRightContent(settingGetNetBean.result.eth.mac);
            } else if (settingGetNetBean.result.iface.equals("4G")) {
                // 4G values come from result._4G, not result.eth, which is why the ip row and Save
                // are removed for this case.
                iv_setting_net_name.setRightContent(settingGetNetBean.result._4G.name);
                iv_setting_ip.setVisibility(View.GONE);
                iv_setting_mask.setRightContent(settingGetNetBean.result._4G.mask);
                iv_setting_gateway.setRightContent(settingGetNetBean.result._4G.gateway);
                iv_setting_dns.setRightContent(settingGetNetBean.result._4G.dns);
                iv_setting_net_address.setRightContent(settingGetNetBean.result._4G.mac);
                btn_save_ip.setVisibility(View.GONE);
                sb_setting_getip.setChecked(true);
                sb_setting_getip.setEnabled(false);
            } else if (settingGetNetBean.result.iface.equals("wifi")) {
                sb_setting_getip.setChecked(true);
                sb_setting_getip.setEnabled(false);
                ll_setting_ip.setVisibility(View.GONE);
            }
        } else {
            // Same filling as in the editable branch. The lines after it then lock every control
            // whatever the iface is.
            if (settingGetNetBean.result.iface.equals("eth")) {
                iv_setting_net_name.setRightContent(settingGetNetBean.result.eth.name);
                iv_setting_ip.setRightContent(settingGetNetBean.result.eth.addr);
                iv_setting_mask.setRightContent(settingGetNetBean.result.eth.mask);
                iv_setting_gateway.setRightContent(settingGetNetBean.result.eth.gateway);
                iv_setting_dns.setRightContent(settingGetNetBean.result.eth.dns);
                iv_setting_net_address.setRightContent(settingGetNetBean.result.eth.mac);
            } else if (settingGetNetBean.result.iface.equals("4G")) {
                iv_setting_net_name.setRightContent(settingGetNetBean.result._4G.name);
                iv_setting_ip.setVisibility(View.GONE);
                iv_setting_mask.setRightContent(settingGetNetBean.result._4G.mask);
                iv_setting_gateway.setRightContent(settingGetNetBean.result._4G.gateway);
                iv_setting_dns.setRightContent(settingGetNetBean.result._4G.dns);
                iv_setting_net_address.setRightContent(settingGetNetBean.result._4G.mac);
                btn_save_ip.setVisibility(View.GONE);
                sb_setting_getip.setChecked(true);
                sb_setting_getip.setEnabled(false);
            } else if (settingGetNetBean.result.iface.equals("wifi")) {
                sb_setting_getip.setChecked(true);
                sb_setting_getip.setEnabled(false);
                ll_setting_ip.setVisibility(View.GONE);
            }
            // Read-only end state: the switch is shown on and disabled, all four address rows are
            // disabled, Save is hidden and the uncheck icon is shown.
            sb_setting_getip.setEnabled(false);
            iv_setting_ip.setEnabled(false);
            iv_setting_mask.setEnabled(false);
            iv_setting_gateway.setEnabled(false);
            iv_setting_dns.setEnabled(false);
            iv_setting_net_uncheck.setVisibility(View.VISIBLE);
            btn_save_ip.setVisibility(View.GONE);
            sb_setting_getip.setChecked(true);
        }
    }

    @Override
    public void doBusiness(Context mContext) {


    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void initParms(Bundle parms) {

    }

    /**
     * Reuses the presenter already held; otherwise builds a new SettingNetPresenter on mActivity.
     */
    @Override
    public SettingNetPresenter getPresenter() {
        if (presenter != null) {
            return presenter;
        }
        return new SettingNetPresenter(mActivity);
    }

    @Override
    public void doResume() {

    }

    @Override
    public void doLogOut() {

    }

    /**
     * Reached after the refetch that changeSuccess schedules. Only the row texts are refreshed;
     * the settingGetNetBean field is not replaced, so later dialog edits and Save still work on
     * the bean from the constructor.
     */
    @Override
    public void getNetSuccess(final SettingGetNetBean settingGetNetBean) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Closes the loading view that changeSuccess opened.
                dismissLoading();

                //根据不同的网络类型赋值不同的参数
                if (settingGetNetBean.result.iface.equals("eth")) {
                    iv_setting_net_name.setRightContent(settingGetNetBean.result.eth.name);
                    iv_setting_ip.setRightContent(settingGetNetBean.result.eth.addr);
                    iv_setting_mask.setRightContent(settingGetNetBean.result.eth.mask);
                    iv_setting_gateway.setRightContent(settingGetNetBean.result.eth.gateway);
                    iv_setting_dns.setRightContent(settingGetNetBean.result.eth.dns);
                    iv_setting_net_address.setRightContent(settingGetNetBean.result.eth.mac);
                } else if (settingGetNetBean.result.iface.equals("4G")) {
                    iv_setting_net_name.setRightContent(settingGetNetBean.result._4G.name);
                    // Mirrors initView: the 4G case has no ip row.
                    iv_setting_ip.setVisibility(View.GONE);
                    iv_setting_mask.setRightContent(settingGetNetBean.result._4G.mask);
                    iv_setting_gateway.setRightContent(settingGetNetBean.result._4G.gateway);
                    iv_setting_dns.setRightContent(settingGetNetBean.result._4G.dns);
                    iv_setting_net_address.setRightContent(settingGetNetBean.result._4G.mac);
                } else if (settingGetNetBean.result.iface.equals("wifi")) {
                    ll_setting_ip.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void getNetFaile() {
        // Only hides the loading view; the rows keep the values they already show.
        dismissLoading();
    }

    @Override
    public void getWifiListSuccess(SettingWifiListApBean settingWifiListApBean) {

    }

    @Override
    public void getWifiListFailed(String errorBean) {

    }

    @Override
    public void setWifiListSuccess() {

    }

    @Override
    public void setWifiListFailed(String errorBean) {

    }

    /**
     * Flow after a change is accepted: show loading and a toast, wait 500 ms, then request the
     * device's network data. That reply lands in getNetSuccess (or getNetFaile), and either one
     * dismisses the loading view.
     */
    @Override
    public void changeSuccess(SettingBaseBean settingBaseBean) {
        showLoading("加载中");
        showToast("保存成功");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The Handler is created inside runOnUiThread, so it belongs to the main looper
                // and the delayed fetch is posted from the UI thread.
                new Handler().postDelayed(new Runnable(){
                    @Override
                    public void run() {
                        //这里执行延迟操作
                        presenter.getDeviceNetMessage(dataBean.devNo);
                    }
                }, 500);

            }
        });
    }

    @Override
    public void changeError(String errorBean) {
        // Shows the error text from the presenter as a toast; the edited values stay in the bean,
        // so Save can be tried again.
        showToast(errorBean);
    }

    private void showDialog() {
    }

}
