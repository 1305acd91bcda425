/*
 * Binds SettingAlarmActivity's switch, its three alarm-type rows and their container to the
 * activity's fields, in the ButterKnife style, and connects clicks for two of the rows. Only the
 * remove and person rows get a debouncing listener that calls target.onViewClicked, matching the
 * two ids in that method's @OnClick. The sound row and the switch are bound as plain fields, so
 * taps on them do not reach onViewClicked. The two clickable views are also held here, so unbind
 * can detach their listeners after it nulls the activity's fields.
 */
package com.talrezo.activity.setting;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.UserItemView;
import com.talrezo.common.view.swithcbutton.SwitchButton;

public class SettingAlarmActivity_ViewBinding implements Unbinder {
    private SettingAlarmActivity target;

    private View icvSettingAlarmRemoveView;
    private View icvSettingAlarmPersonView;

    public SettingAlarmActivity_ViewBinding(SettingAlarmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing under source or the view has another class, so a
     * layout change that drops or retypes one of these views fails as soon as the activity binds.
     */
    public SettingAlarmActivity_ViewBinding(final SettingAlarmActivity target, View source) {
        this.target = target;

        View view;
        target.sb_setting_alarm = Utils.findRequiredViewAsType(source, R.id.sb_setting_alarm, "field 'sb_setting_alarm'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.icv_setting_alarm_remove, "field 'icv_setting_alarm_remove' and method 'onViewClicked'");
        target.icv_setting_alarm_remove = Utils.castView(view, R.id.icv_setting_alarm_remove, "field 'icv_setting_alarm_remove'", UserItemView.class);
        icvSettingAlarmRemoveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.icv_setting_alarm_person, "field 'icv_setting_alarm_person' and method 'onViewClicked'");
        target.icv_setting_alarm_person = Utils.castView(view, R.id.icv_setting_alarm_person, "field 'icv_setting_alarm_person'", UserItemView.class);
        icvSettingAlarmPersonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.icv_setting_alarm_sound = Utils.findRequiredViewAsType(source, R.id.icv_setting_alarm_sound, "field 'icv_setting_alarm_sound'", UserItemView.class);
        target.ll_alarm_main_setting = Utils.findRequiredViewAsType(source, R.id.ll_alarm_main_setting, "field 'll_alarm_main_setting'", LinearLayout.class);
    }

    /**
     * Clears target first, so a repeated call throws instead of detaching twice; removing the
     * listeners frees the views from the anonymous listeners, which hold the activity.
     */
    @Override
    public void unbind() {
        SettingAlarmActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sb_setting_alarm = null;
        target.icv_setting_alarm_remove = null;
        target.icv_setting_alarm_person = null;
        target.icv_setting_alarm_sound = null;
        target.ll_alarm_main_setting = null;

        this.icvSettingAlarmRemoveView.setOnClickListener(null);
        this.icvSettingAlarmRemoveView = null;
        this.icvSettingAlarmPersonView.setOnClickListener(null);
        this.icvSettingAlarmPersonView = null;
    }
}
