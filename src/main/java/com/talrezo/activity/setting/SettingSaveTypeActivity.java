/*
 * Shows four recording modes as a radio group. It pre-selects the device's current mode from the
 * bean passed in, and on the first user change it posts the two resulting flags as an event, then
 * closes.
 */
package com.talrezo.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.jalrebex.android.R;
import com.talrezo.base.BaseActivity;
import com.talrezo.bean.SettingSaveBean;
import com.talrezo.event.SettingSaveTypeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 录像方式：全天&告警、全天、告警或不录像。选中的一项以 SettingSaveTypeEvent（tag 0）交回
 * SettingSaveActivity，由它发给设备（record_set）并重新读取。
 */
public class SettingSaveTypeActivity extends BaseActivity {

    /**
     * May be null, and then no option starts selected.
     */
    private SettingSaveBean settingSaveBean;
    private RadioGroup rg_setting_save_type;

    @Override
    public void initParms(Bundle parms) {
        settingSaveBean = (SettingSaveBean) getIntent().getSerializableExtra("settingSaveBean");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_setting_save_type;
    }

    @Override
    public void initView(View view) {
        setTooBarTitle("录像方式");
        rg_setting_save_type = view.findViewById(R.id.rg_setting_save_type);
        // 标出设备当前的录像方式；还没读到设置时不标
        if (settingSaveBean != null && settingSaveBean.result != null && settingSaveBean.result.record_params != null
                && !settingSaveBean.result.record_params.isEmpty()) {
            // Only the first record_params entry decides which option starts checked.
            SettingSaveBean.ResultBean.RecordParamsBean params = settingSaveBean.result.record_params.get(0);
            // The two flags map onto four options: both true gives all, normal only gives normal,
            // alarm only gives alarm, and neither gives none. This runs before the listener is
            // attached, so the initial mark posts no event.
            rg_setting_save_type.check(params.normal_record
                    ? (params.alarm_record ? R.id.rb_save_type_all : R.id.rb_save_type_normal)
                    : (params.alarm_record ? R.id.rb_save_type_alarm : R.id.rb_save_type_none));
        }
        rg_setting_save_type.setOnCheckedChangeListener((group, checkedId) -> {
            SettingSaveTypeEvent event = new SettingSaveTypeEvent();
            event.setMsgTag(SettingSaveTypeEvent.MSG_EVENT_RECORD);
            // Reverses the mapping above. For example, rb_save_type_alarm gives normal_record
            // false and alarm_record true.
            event.setNormal_record(checkedId == R.id.rb_save_type_all || checkedId == R.id.rb_save_type_normal);
            event.setAlarm_record(checkedId == R.id.rb_save_type_all || checkedId == R.id.rb_save_type_alarm);
            // A plain post reaches only subscribers registered at this moment. The screen then
            // closes straight away.
            EventBus.getDefault().post(event);
            finish();
        });
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void doResume() {

    }
}
