/*
 * Shows and edits the device clock. initView disables the controls and, only when the device
 * status check passes, asks the presenter for the current time. getTimeSuccess passes the reply to
 * show, which stores the bean, fills the rows and enables the controls. The zone, format and sync
 * actions each change the stored bean's result and send it back. A successful reply with errorcode
 * 0 is shown again through show, so the screen always reflects what the device returned.
 */
package com.talrezo.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.hmy.popwindow.PopItemAction;
import com.hmy.popwindow.PopWindow;
import com.jalrebex.android.R;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.SettingTimePresenter;
import com.talrezo.base.mvp.view.SettingTimeView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SettingTimeBean;
import com.talrezo.common.view.UserItemView;

import org.json.JSONException;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 设备时间：显示设备的时间、时区（tz，如 "GMT+08:00"）和时间格式（timeFormat "12"/"24"），
 * 可改时区、改格式、把设备时间同步为手机时间（tminfo）。都是 dev_stime，设备回复的时间即显示的时间。
 */
public class SettingTimeActivity extends BaseMvpMvpActivity<SettingTimePresenter, SettingTimeView> implements SettingTimeView {

    private UserItemView iv_setting_time_now;
    private UserItemView iv_setting_time_zone;
    private UserItemView iv_setting_time_format;
    /**
     * Required, because initView reads devNo from it without a null check.
     */
    private DeviceInfoNewBean.DataBean dataBean;
    /**
     * Null until the first successful reply. Every edit action returns early while it is null.
     */
    private SettingTimeBean settingTimeBean;
    /**
     * Held in a field so the item actions can dismiss the same popup they belong to.
     */
    private PopWindow popWindow;

    @Override
    public void initParms(Bundle parms) {
        dataBean = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_setting_time;
    }

    @Override
    public void initView(View view) {
        setTooBarTitle("时间设置");
        iv_setting_time_now = view.findViewById(R.id.iv_setting_time_now);
        iv_setting_time_zone = view.findViewById(R.id.iv_setting_time_zone);
        iv_setting_time_format = view.findViewById(R.id.iv_setting_time_format);
        iv_setting_time_zone.setOnClickListener(v -> chooseZone());
        iv_setting_time_format.setOnClickListener(v -> chooseFormat());
        view.findViewById(R.id.tv_setting_get_time).setOnClickListener(v -> syncPhoneTime());
        // Only when this check holds is the device queried. Otherwise the controls stay disabled
        // and nothing loads.
        boolean online = getDeviceStatus(dataBean.devNo) == 1;
        // All three controls stay disabled until show has a complete reply.
        setViewEnable(iv_setting_time_zone, false);
        setViewEnable(iv_setting_time_format, false);
        setViewEnable(view.findViewById(R.id.tv_setting_get_time), false);
        if (online) {
            try {
                showLoading("加载中");
                presenter.dev_gtime(dataBean);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void chooseZone() {
        if (settingTimeBean == null) return;
        // Twenty-seven whole-hour zones from -12 to +14, stored at index h + 12. For example, h =
        // -5 goes to index 7 as "GMT-05:00", and h = 0 becomes "GMT+00:00".
        final String[] zones = new String[27];
        for (int h = -12; h <= 14; h++) {
            zones[h + 12] = String.format(Locale.ROOT, "GMT%s%02d:00", h < 0 ? "-" : "+", Math.abs(h));
        }
        new AlertDialog.Builder(this)
                .setTitle("时区")
                .setItems(zones, (dialog, which) -> {
                    showLoading("设置中");
                    presenter.setDevTime(dataBean, settingTimeBean.result, zones[which]);
                })
                .show();
    }

    private void chooseFormat() {
        if (settingTimeBean == null) return;
        popWindow = new PopWindow.Builder(this)
                .setStyle(PopWindow.PopWindowStyle.PopUp)
                .addItemAction(new PopItemAction("24小时制", PopItemAction.PopItemStyle.Normal, () -> setFormat("24")))
                .addItemAction(new PopItemAction("12小时制", PopItemAction.PopItemStyle.Normal, () -> setFormat("12")))
                .addItemAction(new PopItemAction("取消", PopItemAction.PopItemStyle.Cancel, () -> popWindow.dismiss()))
                .create();
        popWindow.show();
    }

    /**
     * Closes the popup first, then sends the same result with only the hour format changed.
     */
    private void setFormat(String hour) {
        popWindow.dismiss();
        showLoading("设置中");
        presenter.setDevFormat(dataBean, settingTimeBean.result, hour);
    }

    /**
     * 设备的时钟改为手机当前时间（按设备的时区换算），时区和格式不变。
     */
    private void syncPhoneTime() {
        if (settingTimeBean == null) return;
        Object tz = settingTimeBean.result.other.get("tz");
        // Builds the phone's current moment as wall-clock fields in the device's zone. If tz is
        // missing, the phone's own zone is used. Java's TimeZone maps an ID it cannot parse to
        // GMT.
        Calendar c = Calendar.getInstance(tz == null ? TimeZone.getDefault() : TimeZone.getTimeZone(tz.toString()));
        JSONObject tminfo = new JSONObject();
        tminfo.put("year", c.get(Calendar.YEAR));
        // Calendar.MONTH counts from zero, so 1 is added to get the calendar month.
        tminfo.put("month", c.get(Calendar.MONTH) + 1);
        tminfo.put("day", c.get(Calendar.DAY_OF_MONTH));
        tminfo.put("hour", c.get(Calendar.HOUR_OF_DAY));
        tminfo.put("min", c.get(Calendar.MINUTE));
        tminfo.put("sec", c.get(Calendar.SECOND));
        // Writes the new clock into the same bean, so the zone and format sent along are the ones
        // last shown.
        settingTimeBean.result.other.put("tminfo", tminfo);
        showLoading("设置中");
        presenter.setTimeData(dataBean, settingTimeBean);
    }

    private void show(SettingTimeBean bean) {
        // An incomplete reply is ignored, so the previous bean and the control state stay as they
        // were.
        if (bean == null || bean.result == null || bean.result.other == null) return;
        settingTimeBean = bean;
        Object tz = bean.result.other.get("tz");
        Object format = bean.result.other.get("timeFormat");
        // String.valueOf matches both a number 12 and a string "12". A missing value becomes
        // "null" and so falls back to 24-hour.
        boolean h12 = "12".equals(String.valueOf(format));
        iv_setting_time_zone.setRightContent(tz == null ? "" : tz.toString());
        iv_setting_time_format.setRightContent(h12 ? "12小时制" : "24小时制");
        Object tm = bean.result.other.get("tminfo");
        if (tm instanceof JSONObject) {
            JSONObject t = (JSONObject) tm;
            int hour = t.getIntValue("hour");
            // In 12-hour mode, hour 0 shows as 上午 12, hour 12 as 下午 12, and hour 13 as 下午 01.
            String clock = h12
                    ? String.format(Locale.ROOT, "%s %02d:%02d:%02d", hour < 12 ? "上午" : "下午", hour % 12 == 0 ? 12 : hour % 12, t.getIntValue("min"), t.getIntValue("sec"))
                    : String.format(Locale.ROOT, "%02d:%02d:%02d", hour, t.getIntValue("min"), t.getIntValue("sec"));
            // The date part ends with a space so it joins the clock text directly.
            iv_setting_time_now.setRightContent(String.format(Locale.ROOT, "%04d-%02d-%02d ", t.getIntValue("year"),
                    t.getIntValue("month"), t.getIntValue("day")) + clock);
        }
        setViewEnable(iv_setting_time_zone, true);
        setViewEnable(iv_setting_time_format, true);
        setViewEnable(findViewById(R.id.tv_setting_get_time), true);
    }

    @Override
    public void getTimeSuccess(SettingTimeBean settingTimeBean) {
        runOnUiThread(() -> {
            dismissLoading();
            show(settingTimeBean);
        });
    }

    @Override
    public void getTimeFailed() {
        runOnUiThread(() -> {
            dismissLoading();
            showToast("获取设备时间失败");
        });
    }

    @Override
    public void setDevTimeSuccess(SettingTimeBean settingTimeBean) {
        runOnUiThread(() -> {
            dismissLoading();
            // A reply alone is not success. Only errorcode 0 counts, and only then is the reply
            // displayed and stored.
            if (settingTimeBean.error != null && settingTimeBean.error.errorcode == 0) {
                showToast("设置成功");
                show(settingTimeBean);
            } else {
                showToast("设置失败");
            }
        });
    }

    @Override
    public void setDevTimeFailed(String msg) {
        runOnUiThread(() -> {
            dismissLoading();
            // Shows whatever message the presenter passed on failure.
            showToast(msg);
        });
    }

    @Override
    public SettingTimePresenter getPresenter() {
        return presenter != null ? presenter : new SettingTimePresenter(this);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void doResume() {

    }
}
