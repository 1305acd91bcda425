/*
 * Lets the user mark detection areas over a frame-sized view. The areas are stored as {x, y, w, h}
 * percentages of the view's size. The rects list is shared between the activity and the inner
 * AreaView. initView fills it from the device parameters in the intent, and the add, clear and
 * draw actions change it. The save action writes it back into the same parameter bean and sends
 * the whole bean through the presenter. Presenter callbacks hop to the UI thread, and a successful
 * save closes the screen.
 */
package com.talrezo.activity.setting;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalrebex.android.R;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.SettingAlarmAreaPresenter;
import com.talrezo.base.mvp.view.SettingAlarmAreaView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SettingAlarmMsgBean;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * 侦测区域：移动侦测或人形侦测只在画出的区域里报警。区域放在侦测参数的 "rects" 里，
 * 每个是 {x, y, w, h}，按画面宽高的百分比（0 到 100）；没有区域即整个画面。
 * 保存时整个侦测参数交给 SettingAlarmAreaPresenter（md/pdetect_set_param），返回后侦测页重新读取。
 */
public class SettingAlarmAreaActivity extends BaseMvpMvpActivity<SettingAlarmAreaPresenter, SettingAlarmAreaView> implements SettingAlarmAreaView {

    /**
     * Enforced by addArea, the path used by both the add button and a finished drag.
     */
    public static final int MAX_AREAS = 4;

    private SettingAlarmMsgBean settingAlarmMsgBean;
    private DeviceInfoNewBean.DataBean dataBean;
    private String alarmType;
    /**
     * Each entry is an int[4] of x, y, width and height in percent. AreaView reads the same list
     * to draw.
     */
    private final List<int[]> rects = new ArrayList<>();
    private AreaView areaView;
    private TextView tv_alarm_area_count;

    @Override
    public void initParms(Bundle parms) {
        // Without the "alarmmsg" extra the bean stays null, and saving is refused with a toast.
        settingAlarmMsgBean = (SettingAlarmMsgBean) getIntent().getSerializableExtra("alarmmsg");
        dataBean = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
        alarmType = getIntent().getStringExtra("alarmType");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_setting_alarm_area;
    }

    @Override
    public void initView(View view) {
        setTooBarTitle("侦测区域");
        setRightTextHint(false);
        setTvRight("保存");
        tv_alarm_area_count = view.findViewById(R.id.tv_alarm_area_count);
        areaView = new AreaView(this);
        ((FrameLayout) view.findViewById(R.id.fl_alarm_area)).addView(areaView);
        // The default area starts at 25% in each direction and spans half the width and half the
        // height, so it covers the centre of the frame.
        view.findViewById(R.id.tv_add_area).setOnClickListener(v -> addArea(new int[]{25, 25, 50, 50}));
        // An emptied list is saved as an empty rects array.
        view.findViewById(R.id.tv_clear_area).setOnClickListener(v -> {
            rects.clear();
            refresh();
        });
        // Areas are read only when rects is a fastjson JSONArray; otherwise the list starts empty.
        // A key missing from an element reads as 0 through getIntValue.
        if (settingAlarmMsgBean != null && settingAlarmMsgBean.result != null && settingAlarmMsgBean.result.other != null
                && settingAlarmMsgBean.result.other.get("rects") instanceof JSONArray) {
            for (Object o : (JSONArray) settingAlarmMsgBean.result.other.get("rects")) {
                JSONObject r = (JSONObject) o;
                rects.add(new int[]{r.getIntValue("x"), r.getIntValue("y"), r.getIntValue("w"), r.getIntValue("h")});
            }
        }
        refresh();
    }

    private void addArea(int[] rect) {
        if (rects.size() >= MAX_AREAS) {
            showToast("最多" + MAX_AREAS + "个区域");
            return;
        }
        rects.add(rect);
        refresh();
    }

    /**
     * Refreshes the count label and redraws the view. Every change to rects goes through here.
     */
    private void refresh() {
        tv_alarm_area_count.setText(rects.isEmpty() ? "未设置区域，整个画面都侦测"
                : "已设置" + rects.size() + "个区域（最多" + MAX_AREAS + "个）");
        areaView.invalidate();
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        if (settingAlarmMsgBean == null || settingAlarmMsgBean.result == null) {
            showToast("未获取到侦测参数");
            return;
        }
        JSONArray list = new JSONArray();
        for (int[] r : rects) {
            // The true flag keeps insertion order, so each area is written with its keys as x, y,
            // w, h.
            JSONObject o = new JSONObject(true);
            o.put("x", r[0]);
            o.put("y", r[1]);
            o.put("w", r[2]);
            o.put("h", r[3]);
            list.add(o);
        }
        // Creates the parameter map when the reply had none, so the put below has somewhere to go.
        if (settingAlarmMsgBean.result.other == null) {
            settingAlarmMsgBean.result.other = new java.util.LinkedHashMap<>();
        }
        // Replaces only rects and leaves every other detection parameter in the bean as the device
        // returned it.
        settingAlarmMsgBean.result.other.put("rects", list);
        try {
            showLoading("设置中");
            // Serialises the fastjson bean to text and parses it back into an org.json object,
            // which is the type the presenter takes.
            presenter.setParam(alarmType, dataBean.devNo, new org.json.JSONObject(JSON.toJSONString(settingAlarmMsgBean.result)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setParamSuccess() {
        // Hops to the UI thread, so these callbacks work whichever thread the presenter calls them
        // from.
        runOnUiThread(() -> {
            dismissLoading();
            showToast("设置成功");
            finish();
        });
    }

    @Override
    public void setParamFailed() {
        runOnUiThread(() -> {
            dismissLoading();
            showToast("设置失败");
        });
    }

    @Override
    public SettingAlarmAreaPresenter getPresenter() {
        return presenter != null ? presenter : new SettingAlarmAreaPresenter(this);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void doResume() {

    }

    /**
     * 画面上的区域；拖动画出一个新区域（太小的不算）。
     */
    private class AreaView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float downX, downY, moveX, moveY;
        private boolean drawing;

        AreaView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            paint.setColor(Color.RED);
            for (int[] r : rects) {
                // Converts percentages to pixels. On an 800-pixel-wide view, an area with x 25 and
                // width 50 runs from 200 to (25 + 50) * 800 / 100 = 600 pixels.
                canvas.drawRect(r[0] * getWidth() / 100f, r[1] * getHeight() / 100f,
                        (r[0] + r[2]) * getWidth() / 100f, (r[1] + r[3]) * getHeight() / 100f, paint);
            }
            if (drawing) {
                paint.setColor(Color.YELLOW);
                // Uses min and max, so a drag in any direction gives a valid rectangle.
                canvas.drawRect(Math.min(downX, moveX), Math.min(downY, moveY), Math.max(downX, moveX), Math.max(downY, moveY), paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Touch points are clamped to the view, so a finished area always stays within 0 to
            // 100 percent.
            float x = Math.max(0, Math.min(getWidth(), event.getX()));
            float y = Math.max(0, Math.min(getHeight(), event.getY()));
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = moveX = x;
                    downY = moveY = y;
                    drawing = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    moveX = x;
                    moveY = y;
                    break;
                case MotionEvent.ACTION_UP:
                    drawing = false;
                    // Math.max(1, ...) avoids dividing by zero before the view has a size. On an
                    // 800-pixel-wide view, a drag from 100 to 500 gives left = round(12.5) = 13
                    // and w = 400 * 100 / 800 = 50.
                    int left = Math.round(Math.min(downX, x) * 100 / Math.max(1, getWidth()));
                    int top = Math.round(Math.min(downY, y) * 100 / Math.max(1, getHeight()));
                    int w = Math.round(Math.abs(x - downX) * 100 / Math.max(1, getWidth()));
                    int h = Math.round(Math.abs(y - downY) * 100 / Math.max(1, getHeight()));
                    // A drag smaller than 5% in either direction counts as a tap, and no area is
                    // added.
                    if (w >= 5 && h >= 5) {
                        addArea(new int[]{left, top, w, h});
                    }
                    break;
                // Any other action, such as a cancel, drops the yellow preview without adding an
                // area.
                default:
                    drawing = false;
                    break;
            }
            invalidate();
            // Returning true claims the gesture after ACTION_DOWN, so the view keeps receiving the
            // move and up events.
            return true;
        }
    }
}
