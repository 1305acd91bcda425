/*
 * Maintenance screen for the device passed under "device": reboot, factory reset and firmware
 * (OTA) upgrade. For an online device, initView asks the presenter for the OTA state, and
 * getOTAConfirmSuccess then either offers an upgrade or hides the upgrade controls. Once the
 * upgrade is confirmed and otaConfimeUpdateSuccess arrives, time() polls baseOTAGetProgress every
 * 2 seconds through the shared handler. getOtaProgressSuccess moves the progress bar and stops
 * polling on FAILED or SUCCEEDED. Reboot and reset each ask for confirmation first and return to
 * MainActivity on success.
 */
package com.talrezo.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.ble.util.Log;
import com.jalrebex.android.R;
import com.talrezo.activity.main.MainActivity;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.SettingDefendPresenter;
import com.talrezo.base.mvp.view.SettingDefendView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.OTAConfimeProgressBean;
import com.talrezo.bean.OTAConfirmBean;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.common.progress.NumberProgressBar;
import com.talrezo.common.progress.OnProgressBarListener;
import com.talrezo.common.view.UserItemView;
import com.talrezo.utils.FileUtil;

import org.json.JSONException;

public class SettingDefendActivity extends BaseMvpMvpActivity<SettingDefendPresenter, SettingDefendView> implements SettingDefendView, OnProgressBarListener {


    @BindView(R.id.iv_setting_defend_reboot)
    UserItemView iv_setting_defend_reboot;
    @BindView(R.id.iv_setting_defend_recovery)
    UserItemView iv_setting_defend_recovery;
    DeviceInfoNewBean.DataBean dataBean;
    @BindView(R.id.tv_ota_main_progress)
    NumberProgressBar tv_ota_main_progress;
    @BindView(R.id.xxbtn_ota_update)
    Button xxbtn_ota_update;
    @BindView(R.id.tv_ota_msg)
    TextView tv_ota_msg;

    /**
     * Latest progress report. The cancel button acts only after at least one report has arrived.
     */
    private OTAConfimeProgressBean otaConfimeProgressBean;
    /**
     * Shared by the polling loop. Setting it to null after removing callbacks stops polling, and
     * time() creates a new handler when needed.
     */
    Handler handler = new Handler();


    @Override
    public void onFailed(String message) {

    }

    /**
     * Removing pending callbacks here stops the self-reposting poll, so it does not call the
     * presenter after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void getOTAConfirmSuccess(OTAConfirmBean otaConfirmBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_ota_msg.setText("当前版本" + otaConfirmBean.currentVersion);
                // For any status other than the two handled here, only the version text changes.
                switch (otaConfirmBean.status) {

                    case "TO_BE_UPGRADED":
                        // size is parsed as a long byte count and then formatted for display.
                        String msg = "当前版本:" + otaConfirmBean.currentVersion + "\n新版本 " + otaConfirmBean.firmwareVersion + "\n新固件大小:" + FileUtil.formatFileSize(Long.parseLong(otaConfirmBean.size));
                        xxbtn_ota_update.setVisibility(View.VISIBLE);
                        tv_ota_main_progress.setVisibility(View.VISIBLE);
                        // Of the two listeners, the first only closes the dialog and the second
                        // requests the upgrade. A JSONException from otaConfime is printed, and
                        // the dialog still closes.
                        showTipDialogCancelAndPositivePText("检查到新版本 ，是否升级", msg, "确认", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dismissDialog();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    presenter.otaConfime(dataBean, otaConfirmBean);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                dismissDialog();
                            }
                        });
                        break;
                    case "SUCCEEDED":
                        tv_ota_main_progress.setVisibility(View.GONE);
                        xxbtn_ota_update.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });


    }

    @Override
    public void otaConfimeUpdateSuccess(OTAConfirmBean otaConfirmBean) {
        //设备确认升级成功
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                xxbtn_ota_update.setVisibility(View.GONE);
            }
        });
        // Polling starts only after the device has confirmed the upgrade, not when the user taps
        // confirm.
        time(otaConfirmBean);
    }

    @Override
    public void otaConfimeCannelSuccess() {
        Log.e("yanglinYBLLLDATAREQUESTOTA", "   otaConfimeCannelSuccess   ");
    }

    @Override
    public void otaConfimeUpdateTimeSuccess() {
        Log.e("yanglinYBLLLDATAREQUESTOTA", "   otaConfimeUpdateTimeSuccess   ");
    }

    @Override
    public void getOtaProgressSuccess(OTAConfimeProgressBean otaConfimeProgressBean) {
        // Saved for the cancel button, which needs the latest report to build its request.
        this.otaConfimeProgressBean = otaConfimeProgressBean;
        Log.e("yanglinYBLLLDATAPROGRESS", " otaConfimeProgressBean   " + otaConfimeProgressBean.toString());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (otaConfimeProgressBean.status) {
                    case "FAILED":
                        showToast("升级失败");
                        tv_ota_main_progress.setVisibility(View.GONE);
                        // The update button is shown again so the user can retry after a failure.
                        xxbtn_ota_update.setVisibility(View.VISIBLE);
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                            handler = null;
                        }
                        break;
                    case "UPGRADING":
                        Log.e("yanglinYBLLLDATAPROGRESS", "  otaConfimeProgressBean.step   " + otaConfimeProgressBean.step);
                        // step is applied directly to a bar whose max initView set to 100, so it
                        // is treated as a percentage.
                        tv_ota_main_progress.setProgress(otaConfimeProgressBean.step);
                        //设置升级进度
                        presenter.UpdateProgress(dataBean, otaConfimeProgressBean);
                        // At 100 the success dialog is shown and the new version is reported, but
                        // the handler is not cleared here. Polling goes on until a SUCCEEDED or
                        // FAILED report.
                        if (otaConfimeProgressBean.step == 100) {
                            showTipDialogCancelAndPositivePText("设备升级成功", "请等待设备重启，重启后设备将自动上线", "好的", "", null, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dismissDialog();
                                }
                            });
                            presenter.BaseUpdateVersion(dataBean, otaConfimeProgressBean);

                        }
                        break;
                    case "SUCCEEDED":
                        tv_ota_main_progress.setVisibility(View.GONE);
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                            handler = null;
                        }
                        break;
                    default:
                        break;
                }
            }
        });


    }

    /**
     * The runnable re-posts itself every 2000 ms, so the first poll runs 2 seconds after this
     * call. Polling goes on until removeCallbacksAndMessages clears the handler.
     */
    private void time(OTAConfirmBean otaConfirmBean) {
        if (handler == null) {
            handler = new Handler();
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                presenter.baseOTAGetProgress(dataBean, otaConfirmBean);
                handler.postDelayed(this, 1000 * 2);
            }
        };
        handler.postDelayed(runnable, 1000 * 2);
    }

    @Override
    public void onProgressChange(int current, int max) {
        // If the bar reports reaching its max, it is held at 99. For example, setProgress(100)
        // with max 100 gives current == max, so it becomes 99, and a further report of 99 no
        // longer matches.
        if (current == max) {
            tv_ota_main_progress.setProgress(99);
        }
    }

    @Override
    public void rebootSuccess(SettingBaseBean settingBaseBean) {
        // MainActivity is started before this screen finishes, and the toast is shown last.
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
        showToast("重启成功");
    }

    @Override
    public void recoverySuccess(SettingBaseBean settingBaseBean) {
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
        showToast("恢复出厂成功");
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_setting_defend_manage;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initParms(Bundle parms) {
        dataBean = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");

    }

    @Override
    public void initView(View view) {
        setTooBarTitle("设备维护");
        tv_ota_main_progress.setMax(100);
        tv_ota_main_progress.setOnProgressBarListener(this);
        // Reboot and reset are enabled only when the status code is 1, and the OTA query is also
        // skipped for an offline device.
        boolean status = getDeviceStatus(dataBean.devNo) == 1;
        setViewEnable(iv_setting_defend_reboot, status);
        setViewEnable(iv_setting_defend_recovery, status);
        if (status) {
            presenter.queryOTAEvent(dataBean);
        }
    }

    @Override
    public void doResume() {

    }


    @OnClick({R.id.xxbtn_ota_update_cannel, R.id.iv_setting_defend_reboot, R.id.iv_setting_defend_recovery, R.id.xxbtn_ota_update})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        switch (view.getId()) {
            case R.id.xxbtn_ota_update_cannel:
                // Sends the cancel, stops polling and shows the update button again. Without a
                // progress report, the tap does nothing.
                if (otaConfimeProgressBean != null) {
                    presenter.BaseUpdatecancle(dataBean, otaConfimeProgressBean);
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                        handler = null;
                    }
                    xxbtn_ota_update.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.xxbtn_ota_update:
                Log.e("yanglinYBLLLDATADEFEND", "    xxbtn_setting_defend    ");
                // Queries the OTA state again, which leads back through getOTAConfirmSuccess and
                // its upgrade dialog.
                presenter.queryOTAEvent(dataBean);
                tv_ota_main_progress.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_setting_defend_reboot:
                //重启设备
                Log.e("yanglinYBLLLDATADEFEND", "    iv_setting_defend_reboot    ");
                showTipDialogCancelAndPositivePText("", "确定重启设备吗？", "确认", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismissDialog();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A JSONException from building the reboot request is only printed, and
                        // the dialog still closes.
                        try {
                            presenter.rebootDevice(dataBean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        dismissDialog();
                    }
                });
                break;
            case R.id.iv_setting_defend_recovery:
                //恢复出厂
                showTipDialogCancelAndPositivePText("", "重置后设备将恢复出厂，确定重置设备吗？", "确认", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismissDialog();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            presenter.recoveryDevice(dataBean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        dismissDialog();
                    }
                });
                break;
        }
    }

    @Override
    public SettingDefendPresenter getPresenter() {
        if (presenter == null) {
            return new SettingDefendPresenter(this);
        }
        return presenter;
    }


}
