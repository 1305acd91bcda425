/*
 * Runs the storage settings screen for one device: recording mode, recording segment length, and
 * memory-card capacity, with controls to change the first two and to format the card. initParms
 * reads the device and the segment-length options and registers for EventBus; initView then either
 * fills the screen from a SharedPreferences file named by the device number, or asks the presenter
 * for the record settings and card info. Presenter callbacks update the views on the UI thread and
 * write values back to that file, which the offline and failure paths read. Setting changes edit
 * the first record_params entry of settingSaveBean in place and send the whole result as JSON,
 * after which setSaveSuccess reads the record again. Formatting runs confirm dialog, format
 * request, then progress polling every 2 seconds until it finishes or fails.
 */
package com.talrezo.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.ble.util.Log;
import com.hmy.popwindow.PopWindow;
import com.jalrebex.android.R;
import com.talrezo.activity.main.MainActivity;
import com.talrezo.activity.player.fragment.CardVideoFragment;
import com.talrezo.activity.setting.adapter.DevSettingsAdapter;
import com.talrezo.activity.setting.config.DevConfig;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.SettingSavePresenter;
import com.talrezo.base.mvp.view.SettingSaveView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.bean.SettingGetSDCardBean;
import com.talrezo.bean.SettingGetSDCardProgressBean;
import com.talrezo.bean.SettingSaveBean;
import com.talrezo.common.progress.NumberProgressBar;
import com.talrezo.common.view.UserItemView;
import com.talrezo.common.view.XXFCompatButton;
import com.talrezo.event.SettingSaveTypeEvent;
import com.talrezo.utils.FileUtil;
import com.utils.UtilsLog;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class SettingSaveActivity extends BaseMvpMvpActivity<SettingSavePresenter, SettingSaveView> implements SettingSaveView {

    @BindView(R.id.iv_setting_save_name)
    TextView iv_setting_save_name;
    @BindView(R.id.iv_setting_undev)
    ImageView iv_setting_undev;

    @BindView(R.id.icv_setting_video_format)
    UserItemView icv_setting_video_format;
    @BindView(R.id.icv_setting_cloud)
    UserItemView icv_setting_cloud;

    @BindView(R.id.iv_setting_cloud_undev)
    ImageView iv_setting_cloud_undev;

    @BindView(R.id.btn_setting_formatting)
    Button btn_setting_formatting;
    @BindView(R.id.layout_setting_save_time)
    RelativeLayout layout_setting_save_time;
    @BindView(R.id.rl_setting_save_layout)
    RelativeLayout rl_setting_save_layout;
    @BindView(R.id.pb_setting_save)
    NumberProgressBar pb_setting_save;

    @BindView(R.id.iv_setting_save_defend)
    AppCompatImageView iv_setting_save_defend;

    /**
     * Opened in initView with dataBean.devNo as the file name; the cache keys written by the
     * callbacks and read by the offline and failure paths all live in this file.
     */
    private SharedPreferences sp;
    private DeviceInfoNewBean.DataBean dataBean;
    /**
     * Editor on sp, used only by getSaveSuccess to cache the recording-mode label.
     */
    private SharedPreferences.Editor editor;
    /**
     * Null until getSDInfoSuccess runs; it is passed as is to the format request and to every
     * progress poll.
     */
    private SettingGetSDCardBean settingGetSDCardBean;
    /**
     * Null until getSaveSuccess runs; both edit paths change it in place, so each later JSON send
     * carries earlier edits too.
     */
    private SettingSaveBean settingSaveBean;

    private DevSettingsAdapter mAdapter;
    private ArrayList<DevConfig> optionsList;
    /**
     * Segment-length option texts; the chosen text is both shown and cached, and its digits become
     * packettimelen.
     */
    private String[] mTimeFormat;
    private ListView devsettings_main_listview;
    /**
     * Built once in createPopWindow and reused by every click on the segment-length item.
     */
    PopWindow.Builder builder;

    private boolean isHideFormatSDCard;
    /**
     * Drives the 2-second progress poll; stopping the poll sets it to null, and time() creates a
     * new one when needed.
     */
    Handler handler = new Handler();

    @OnClick({R.id.btn_setting_formatting, R.id.icv_setting_cloud, R.id.icv_setting_video_format})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        switch (view.getId()) {
            // This item is disabled in initView and enabled only in getSaveSuccess, so
            // settingSaveBean is already loaded when it is passed here.
            case R.id.icv_setting_video_format:
                Intent intent = new Intent(SettingSaveActivity.this, SettingSaveTypeActivity.class);
                intent.putExtra("device", dataBean);
                intent.putExtra("settingSaveBean", settingSaveBean);
                startActivity(intent);
                break;
            case R.id.icv_setting_cloud:
                // The option list is rebuilt from mTimeFormat on each click, giving one
                // switch-style row per option with the same check drawable.
                optionsList = new ArrayList<>();
                for (int i = 0; i < mTimeFormat.length; i++) {
                    DevConfig devConfig = new DevConfig();
                    devConfig.setTitlePara(mTimeFormat[i]);
                    devConfig.setItemType(DevConfig.ITEM_TYPE_SWITCH);
                    devConfig.setRightCheck(getResources().getDrawable(R.drawable.selector_checkone_devset));
                    devConfig.setEnable(false);
                    optionsList.add(devConfig);
                }
                mAdapter = new DevSettingsAdapter(this, optionsList, Color.BLACK);
                devsettings_main_listview.setAdapter(mAdapter);
                builder.show();
                break;
            case R.id.btn_setting_formatting:
                // The first listener only closes the dialog; the second sends the format request
                // with the last card info read.
                showTipDialogCancelAndPositivePText("", "格式化将会删除TF卡上所有的录像视频，确认格式化吗",
                        "确认", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismissDialog();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A failing request is logged only, and the dialog is still
                                // dismissed after it.
                                try {
                                    presenter.setFormattingDevice(dataBean, settingGetSDCardBean);
                                } catch (Exception e) {
                                    UtilsLog.LOGE("formatting error :" + e.getMessage());
                                }

                                dismissDialog();
                            }
                        });
                break;
        }
    }

    private void createPopWindow() {
        View itemView = View.inflate(this, R.layout.layout_setting_time, null);
        devsettings_main_listview = itemView.findViewById(R.id.devsettings_main_listview);
        // A row click shows the chosen text, caches it, sets packettimelen from its digits, sends
        // the full result, and closes the popup.
        devsettings_main_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                icv_setting_cloud.setRightContent(mTimeFormat[position]);
                // Cached under the key that initView, getSDInfoFailed and setFailed read when the
                // device cannot be queried.
                SharedPreferences.Editor edit = getSharedPreferences(dataBean.devNo, Context.MODE_PRIVATE).edit();
                edit.putString("setting_save_time_length", mTimeFormat[position]);
                edit.apply();
                Log.e("StoreLogDATATIME", "   " + Integer.parseInt(getNumberFromString(mTimeFormat[position])));
                // For an option text "30分钟" the digits give "30", so packettimelen becomes 30; a
                // text with no digits gives "" and parseInt throws NumberFormatException.
                settingSaveBean.result.record_params.get(0).packettimelen = Integer.parseInt(getNumberFromString(mTimeFormat[position]));
                String jsonString = JSON.toJSONString(settingSaveBean.result);
                try {
                    presenter.setRecord(dataBean, jsonString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                builder.disMiss();
            }
        });
        XXFCompatButton xxf_dialog_cancle = itemView.findViewById(R.id.xxf_dialog_cancle);
        xxf_dialog_cancle.setOnClickListener(v -> {
            builder.disMiss();
        });
        // The popup margins are given in dp and converted to pixels for the current screen
        // density.
        builder = new PopWindow.Builder(this)
                .setStyle(PopWindow.PopWindowStyle.PopUp)
                .setView(itemView)
                .setPopWindowMarginsF(dip2px(20f), dip2px(200f), dip2px(20f), dip2px(0f));
    }

    /**
     * Keeps only the ASCII digits '0' to '9' (codes 48 to 57), joined in their original order. For
     * example, "1小时30分" gives "130", and a text with no digits gives "".
     */
    public String getNumberFromString(String str) {
        String string = str.trim();
        StringBuffer sb = new StringBuffer();
        if (string != null && !"".equals(string)) {

            for (int i = 0; i < string.length(); i++) {
                if (string.charAt(i) >= 48 && string.charAt(i) <= 57) {
                    sb.append(String.valueOf(string.charAt(i)));
                }
            }

        }
        String subString = sb.toString();
        return subString;
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 20dp at density 2.625 is 52.5,
     * plus 0.5 is 53.0, so the result is 53.
     */
    private int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void initParms(Bundle parms) {
        // Registration is guarded because EventBus throws if the same subscriber is registered
        // twice.
        showLoading("获取中");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initView dereferences dataBean.devNo, so this extra must be present and this method must
        // run first.
        dataBean = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
        mTimeFormat = getResources().getStringArray(R.array.array_save_time);
        isHideFormatSDCard = getIntent().getBooleanExtra("isHideFormatSDCard", false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending poll runnables are removed so no presenter request is sent after the screen is
        // gone; handler can already be null once polling has stopped.
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void doResume() {

    }

    @Override
    public void getSaveSuccess(SettingSaveBean settingSaveBean) {
        // Stored before the UI post so that later edits work on the latest settings.
        this.settingSaveBean = settingSaveBean;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("StoreLogDATAREQUEST", settingSaveBean.result.record_params.get(0).normal_record + "  record_params  " + settingSaveBean.result.record_params.get(0).alarm_record);
                setViewEnable(icv_setting_cloud, true);
                setViewEnable(icv_setting_video_format, true);
                // Both flags give "全天&告警录像", normal only gives "全天录像", alarm only gives "告警录像",
                // neither gives "暂不录像". The segment-length row is shown only when normal_record is
                // on, and the label is also cached for offline display.
                if (settingSaveBean.result.record_params.get(0).alarm_record &&
                        settingSaveBean.result.record_params.get(0).normal_record) {
                    icv_setting_video_format.setRightContent("全天&告警录像");
                    layout_setting_save_time.setVisibility(View.VISIBLE);
                    editor.putString("setting_record_format", "全天&告警录像");
                } else if (settingSaveBean.result.record_params.get(0).normal_record) {
                    icv_setting_video_format.setRightContent("全天录像");
                    layout_setting_save_time.setVisibility(View.VISIBLE);
                    editor.putString("setting_record_format", "全天录像");
                } else if (settingSaveBean.result.record_params.get(0).alarm_record) {
                    icv_setting_video_format.setRightContent("告警录像");
                    layout_setting_save_time.setVisibility(View.GONE);
                    editor.putString("setting_record_format", "告警录像");
                } else {
                    icv_setting_video_format.setRightContent("暂不录像");
                    layout_setting_save_time.setVisibility(View.GONE);
                    editor.putString("setting_record_format", "暂不录像");
                }
                editor.apply();
                // The minute count is shown with a minutes suffix, for example 30 becomes "30分钟";
                // this value is not written to the cache here.
                icv_setting_cloud.setRightContent(settingSaveBean.result.record_params.get(0).packettimelen + "分钟");
            }
        });
    }

    @Override
    public void initView(View mView) {
        setTooBarTitle("存储管理");
        sp = getSharedPreferences(dataBean.devNo, Context.MODE_PRIVATE);
        editor = sp.edit();

        // The popup must exist before the segment-length item can be clicked.
        createPopWindow();
        boolean reg_state = getDeviceStatus(dataBean.devNo) == 1;

        // Both items stay disabled until getSaveSuccess enables them, so neither edit path can run
        // without settingSaveBean.
        setViewEnable(icv_setting_video_format, false);
        setViewEnable(icv_setting_cloud, false);
        iv_setting_cloud_undev.setVisibility(reg_state ? View.VISIBLE : View.GONE);
        if (isHideFormatSDCard) btn_setting_formatting.setVisibility(View.GONE);

        // 设备不在线时显示本地缓存的设置
        if (!reg_state) {
            dismissLoading();
            // When nothing is cached, the defaults are "暂不录像", "30分钟", an empty medium name, and a
            // bar with max and progress 0.
            icv_setting_video_format.setRightContent(sp.getString("setting_record_format", "暂不录像"));
            icv_setting_cloud.setRightContent(sp.getString("setting_save_time_length", "30分钟"));
            iv_setting_save_name.setText("存储介质(" + sp.getString("setting_save_name", "") + ")");
            pb_setting_save.setMax(sp.getInt("setting_save_sizeMB", 0));
            pb_setting_save.setProgress(sp.getInt("setting_save_usedMB", 0));
        } else {
            try {
                // Two separate requests are sent, one for the record settings and one for the
                // card.
                presenter.getRecord(dataBean);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The flag is false here and true only after formatting finishes, matching the
            // isFormatting check in getSDInfoSuccess.
            presenter.getSDCardInfo(dataBean, false);
        }

    }

    @Override
    public void setSaveSuccess(SettingBaseBean settingBaseBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                // The toast appears only for errorcode 0, but the record is read again for any
                // result so the screen reflects the device.
                if (settingBaseBean.error.errorcode == 0) {
                    showToast("设置成功");
                }
                try {
                    presenter.getRecord(dataBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getSDInfoSuccess(SettingGetSDCardBean settingGetSDCardBean, boolean isFormatting) {
        this.settingGetSDCardBean = settingGetSDCardBean;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                iv_setting_cloud_undev.setVisibility(View.GONE);
                // A null disk list means no card: formatting is disabled and the medium shows as
                // 0G. Otherwise only the first disk entry is used.
                if (settingGetSDCardBean.result.disk != null) {
                    iv_setting_undev.setVisibility(View.GONE);
                    btn_setting_formatting.setEnabled(true);
                    closeLoadDialog();
                    // The MB values are widened to long before converting to bytes, because in int
                    // 4096 MB × 1024 × 1024 would overflow. For example, 1024 MB becomes
                    // 1073741824 bytes.
                    String useCapacity = FileUtil.formatFileSize(settingGetSDCardBean.result.disk.get(0).usedMB * 1024L * 1024L) + "已用,共" + FileUtil.formatFileSize(settingGetSDCardBean.result.disk.get(0).sizeMB * 1024L * 1024L);
                    String devName = settingGetSDCardBean.result.disk.get(0).devName;
                    // Name, size and used MB are cached so the offline and failure paths can
                    // rebuild the same display.
                    SharedPreferences.Editor edit = getSharedPreferences(dataBean.devNo, Context.MODE_PRIVATE).edit();
                    edit.putString("setting_save_msg", useCapacity);
                    edit.putString("setting_save_name", devName);
                    edit.putInt("setting_save_sizeMB", settingGetSDCardBean.result.disk.get(0).sizeMB);
                    edit.putInt("setting_save_usedMB", settingGetSDCardBean.result.disk.get(0).usedMB);
                    edit.apply();
                    iv_setting_save_name.setText("存储介质(" + devName + ")");
                    // The bar's scale is the card size in MB, and the used MB is the progress;
                    // values of 0 or below show as 0.
                    pb_setting_save.setMax(settingGetSDCardBean.result.disk.get(0).sizeMB);
                    Log.e("StoreLogDATASAVE", settingGetSDCardBean.result.disk.get(0).usedMB + "      msg     " + useCapacity);
                    if (settingGetSDCardBean.result.disk.get(0).usedMB <= 0) {
                        pb_setting_save.setProgress(0);
                    } else
                        pb_setting_save.setProgress(settingGetSDCardBean.result.disk.get(0).usedMB);

                    // After a finished format, the static video list is cleared, a toast is shown,
                    // and the screen goes to MainActivity and finishes.
                    if (isFormatting) {
                        closeLoadDialog();

                        runOnUiThread(() -> {
                            Toast.makeText(SettingSaveActivity.this, "格式化成功！", Toast.LENGTH_SHORT).show();
                            if (CardVideoFragment.mVideoList != null) {
                                CardVideoFragment.mVideoList.clear();
                            }
                            Intent intent = new Intent(SettingSaveActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        });
                    }

                } else {
                    btn_setting_formatting.setBackgroundResource(R.drawable.btn_bg);
                    btn_setting_formatting.setEnabled(false);
                    iv_setting_undev.setVisibility(View.VISIBLE);
                    iv_setting_save_defend.setBackgroundResource(R.mipmap.ic_setting_unsave_defend);
                    iv_setting_save_name.setText("存储介质  (0G)");
                }
            }
        });
    }

    @Override
    public void getSDInfoFailed() {
        // The controls are disabled and the cached values are shown, the same fallback that the
        // offline path in initView uses.
        setViewEnable(icv_setting_video_format, false);
        setViewEnable(btn_setting_formatting, false);
        setViewEnable(icv_setting_cloud, false);
        icv_setting_video_format.setRightContent(sp.getString("setting_record_format", "暂不录像"));
        icv_setting_cloud.setRightContent(sp.getString("setting_save_time_length", "30分钟"));
        iv_setting_save_name.setText("存储介质(" + sp.getString("setting_save_name", "") + ")");
        pb_setting_save.setMax(sp.getInt("setting_save_sizeMB", 0));
        pb_setting_save.setProgress(sp.getInt("setting_save_usedMB", 0));
    }

    /**
     * Only errorcode 0 starts the wait for formatting. It starts the 2-second poll and asks for
     * progress immediately; the card is read again once progress reports finished. The loading
     * dialog is closed after 5 seconds whether or not progress has finished.
     */
    @Override
    public void setFormattingDeviceSuccess(SettingBaseBean settingBaseBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (settingBaseBean.error.errorcode == 0) {
                    showLoading("正在格式化...");
                    time(settingGetSDCardBean);
                    presenter.getSDCardPressInfo(dataBean, settingGetSDCardBean);
                    // A separate Handler is used here, so stopping the poll does not cancel this
                    // 5-second close.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            closeLoadDialog();
                        }
                    }, 5000);
                }

            }
        });

    }

    /**
     * The runnable posts itself again every 2 seconds on the field handler. It stops only when
     * removeCallbacksAndMessages runs in getSDInfoProgressSuccess, setFailedProgress or onDestroy.
     */
    private void time(SettingGetSDCardBean settingGetSDCardBean) {
        //每2秒查询一次格式化进度的定时器
        if (handler == null) handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                presenter.getSDCardPressInfo(dataBean, settingGetSDCardBean);
                //每隔2s循环执行run方法
                handler.postDelayed(this, 2000);
            }
        };
        //延迟2s执行
        handler.postDelayed(runnable, 2000);
    }

    @Override
    public void setFailed(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                showToast(msg);
                icv_setting_video_format.setRightContent(sp.getString("setting_record_format", "暂不录像"));
                icv_setting_cloud.setRightContent(sp.getString("setting_save_time_length", "30分钟"));
                iv_setting_save_name.setText("存储介质(" + sp.getString("setting_save_name", "") + ")");
                pb_setting_save.setMax(sp.getInt("setting_save_sizeMB", 0));
                pb_setting_save.setProgress(sp.getInt("setting_save_usedMB", 0));
            }
        });
    }

    @Override
    public void setFailedProgress(String msg) {
        // A normal card read restores the display, and the poll is stopped. Nulling handler makes
        // the next call to time() create a new one.
        presenter.getSDCardInfo(dataBean, false);
        showToast("格式化失败");
        closeLoadDialog();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null); //移除所有回调和消息
            handler = null;
        }
    }

    @Override
    public void getSDInfoProgressSuccess(SettingGetSDCardProgressBean settingGetSDCardProgressBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Once finished, the card is read one more time with the post-format flag, which
                // leads to the success toast and navigation, and polling stops.
                if (settingGetSDCardProgressBean.result.finished) {
                    presenter.getSDCardInfo(dataBean, true);
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null); //移除所有回调和消息
                        handler = null;
                    }
                } else {
                    // The bar's scale switches to 0–100 for the progress value and stays that way
                    // until the card is read again.
                    pb_setting_save.setMax(100);
                    pb_setting_save.setProgress(settingGetSDCardProgressBean.result.progress);
                }


            }
        });

    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public double div(double v1, double v2, int scale) {
        // Going through Double.toString uses the double's short decimal form, so div(2, 3, 2)
        // gives 0.67 and div(10, 3, 2) gives 3.33; a v2 of 0 makes divide throw
        // ArithmeticException.
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_setting_save;
    }

    @Override
    public SettingSavePresenter getPresenter() {
        // Returns the existing presenter, or builds a new one bound to this view when none is set.
        if (presenter != null) {
            return presenter;
        } else {
            return new SettingSavePresenter(this);
        }
    }

    /**
     * Only messages with MSG_EVENT_RECORD change the record. The edit updates normal_record and alarm_record
     * on the first entry and then sends the full result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(SettingSaveTypeEvent settingSaveTypeEvent) {
        if (settingSaveTypeEvent.getMsgTag() == SettingSaveTypeEvent.MSG_EVENT_RECORD) {
            try {
                // The loading is closed by setSaveSuccess or setFailed, since both call
                // dismissLoading.
                runOnUiThread(() -> showLoading("设置中"));
                settingSaveBean.result.record_params.get(0).normal_record = settingSaveTypeEvent.isNormal_record();
                settingSaveBean.result.record_params.get(0).alarm_record = settingSaveTypeEvent.isAlarm_record();
                String jsonString = JSON.toJSONString(settingSaveBean.result);
                presenter.setRecord(dataBean, jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
