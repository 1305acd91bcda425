/*
 * Connects the views of SettingActivity's layout to its fields and routes their clicks, in the
 * ButterKnife binding pattern. The constructor finds each view by resource id under the source
 * root, casts it to the field type and assigns it to the target activity. For each clickable row
 * it installs a debouncing listener that forwards to target.onViewClicked, so that single method
 * must tell the views apart by id. Each clickable view is also kept in a private field here, and
 * unbind later detaches every listener and nulls every field the constructor set. The binding
 * needs the activity's layout to be in place before it is built, and unbind may run only once.
 */
package com.talrezo.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.UserItemView;
import com.talrezo.common.view.XXFCompatButton;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null and uses null as the sign that the bindings
     * are already gone.
     */
    private SettingActivity target;

    /**
     * Each of these fields keeps a clicked view so unbind can remove its listener;
     * ivSettingImageView and icvSettingPlayView have no matching activity field and are reachable
     * only from here.
     */
    private View rlDeviceMsgSettingView;
    private View icvSettingAlarmView;
    private View icvSettingCloudView;
    private View icvSettingSaveView;
    private View ivSettingBaseView;
    private View ivSettingIconView;
    private View uvSettingMainNightOdeView;
    private View ivSetting4gView;
    private View icvSettingInstallationView;
    private View icvSettingDefendView;
    private View btnDeleteDeviceView;
    private View icvSettingCloudSetView;
    private View ivSettingImageView;
    private View icvSettingPlayView;

    /**
     * Searches from the window's decor view, so it works only after the activity's content view
     * has been set; before that the required lookups fail.
     */
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The description strings name the field and method for error messages: findRequiredView
     * throws if the id is absent under source, and castView throws if the view is not of the
     * expected class, so a layout mismatch fails at bind time rather than on first use.
     */
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // Reused for every lookup that also needs a listener, since the view must be both assigned
        // and wired.
        View view;
        view = Utils.findRequiredView(source, R.id.rl_device_msg_setting, "field 'settDevice' and method 'onViewClicked'");
        target.settDevice = Utils.castView(view, R.id.rl_device_msg_setting, "field 'settDevice'", RelativeLayout.class);
        rlDeviceMsgSettingView = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding the view to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.icv_setting_alarm, "field 'settAlarm' and method 'onViewClicked'");
        target.settAlarm = Utils.castView(view, R.id.icv_setting_alarm, "field 'settAlarm'", UserItemView.class);
        icvSettingAlarmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.icv_setting_cloud, "field 'settCloud' and method 'onViewClicked'");
        target.settCloud = Utils.castView(view, R.id.icv_setting_cloud, "field 'settCloud'", UserItemView.class);
        icvSettingCloudView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.icv_setting_save, "field 'settRecord' and method 'onViewClicked'");
        target.settRecord = Utils.castView(view, R.id.icv_setting_save, "field 'settRecord'", UserItemView.class);
        icvSettingSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_setting_base, "field 'iv_setting_base' and method 'onViewClicked'");
        target.iv_setting_base = Utils.castView(view, R.id.iv_setting_base, "field 'iv_setting_base'", UserItemView.class);
        ivSettingBaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_setting_icon, "field 'iv_setting_icon' and method 'onViewClicked'");
        target.iv_setting_icon = Utils.castView(view, R.id.iv_setting_icon, "field 'iv_setting_icon'", UserItemView.class);
        ivSettingIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.uv_setting_main_night_ode, "field 'uv_setting_main_night_ode' and method 'onViewClicked'");
        target.uv_setting_main_night_ode = Utils.castView(view, R.id.uv_setting_main_night_ode, "field 'uv_setting_main_night_ode'", UserItemView.class);
        uvSettingMainNightOdeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_setting_4g, "field 'iv_setting_4g' and method 'onViewClicked'");
        target.iv_setting_4g = Utils.castView(view, R.id.iv_setting_4g, "field 'iv_setting_4g'", UserItemView.class);
        ivSetting4gView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.icv_setting_installation, "field 'icv_setting_installation' and method 'onViewClicked'");
        target.icv_setting_installation = Utils.castView(view, R.id.icv_setting_installation, "field 'icv_setting_installation'", UserItemView.class);
        icvSettingInstallationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.icv_setting_defend, "field 'icv_setting_defend' and method 'onViewClicked'");
        target.icv_setting_defend = Utils.castView(view, R.id.icv_setting_defend, "field 'icv_setting_defend'", UserItemView.class);
        icvSettingDefendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views are bound as fields only, with no listener, so taps on them never
        // reach onViewClicked.
        target.ivDeviceTitle = Utils.findRequiredViewAsType(source, R.id.iv_setting_devicetitle, "field 'ivDeviceTitle'", AppCompatImageView.class);
        target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", AppCompatTextView.class);
        target.tvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tvDeviceNum'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_deleteDevice, "field 'deletebtn' and method 'onViewClicked'");
        // The layout must declare the custom XXFCompatButton class for this id, or the cast check
        // throws.
        target.deletebtn = Utils.castView(view, R.id.btn_deleteDevice, "field 'deletebtn'", XXFCompatButton.class);
        btnDeleteDeviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain field bindings with no click handling attached.
        target.ll_setting_isanim = Utils.findRequiredViewAsType(source, R.id.ll_setting_isanim, "field 'll_setting_isanim'", LinearLayout.class);
        target.ll_cloud_main = Utils.findRequiredViewAsType(source, R.id.ll_cloud_main, "field 'll_cloud_main'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.icv_setting_cloud_set, "field 'icv_setting_cloud_set' and method 'onViewClicked'");
        target.icv_setting_cloud_set = Utils.castView(view, R.id.icv_setting_cloud_set, "field 'icv_setting_cloud_set'", UserItemView.class);
        icvSettingCloudSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Listener-only binding: the activity has no field for this view, so it is held only in
        // ivSettingImageView, and unbind clears just its listener.
        view = Utils.findRequiredView(source, R.id.iv_setting_image, "method 'onViewClicked'");
        ivSettingImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same listener-only pattern as the image view, for the play row.
        view = Utils.findRequiredView(source, R.id.icv_setting_play, "method 'onViewClicked'");
        icvSettingPlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * A second call throws because the first one nulled target, so callers must unbind exactly
     * once.
     */
    @Override
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so even if a later step throws, a repeated call reports
        // the bindings as already cleared.
        this.target = null;

        // Nulls each activity field the constructor set, so the activity stops referencing the
        // views once unbinding is done.
        target.settDevice = null;
        target.settAlarm = null;
        target.settCloud = null;
        target.settRecord = null;
        target.iv_setting_base = null;
        target.iv_setting_icon = null;
        target.uv_setting_main_night_ode = null;
        target.iv_setting_4g = null;
        target.icv_setting_installation = null;
        target.icv_setting_defend = null;
        target.ivDeviceTitle = null;
        target.tvDeviceName = null;
        target.tvDeviceNum = null;
        target.deletebtn = null;
        target.ll_setting_isanim = null;
        target.ll_cloud_main = null;
        target.icv_setting_cloud_set = null;

        // Each anonymous listener captures the target activity; removing it breaks the
        // view-to-listener-to-activity chain, so a view that outlives the activity does not keep
        // it reachable.
        this.rlDeviceMsgSettingView.setOnClickListener(null);
        this.rlDeviceMsgSettingView = null;
        this.icvSettingAlarmView.setOnClickListener(null);
        this.icvSettingAlarmView = null;
        this.icvSettingCloudView.setOnClickListener(null);
        this.icvSettingCloudView = null;
        this.icvSettingSaveView.setOnClickListener(null);
        this.icvSettingSaveView = null;
        this.ivSettingBaseView.setOnClickListener(null);
        this.ivSettingBaseView = null;
        this.ivSettingIconView.setOnClickListener(null);
        this.ivSettingIconView = null;
        this.uvSettingMainNightOdeView.setOnClickListener(null);
        this.uvSettingMainNightOdeView = null;
        this.ivSetting4gView.setOnClickListener(null);
        this.ivSetting4gView = null;
        this.icvSettingInstallationView.setOnClickListener(null);
        this.icvSettingInstallationView = null;
        this.icvSettingDefendView.setOnClickListener(null);
        this.icvSettingDefendView = null;
        this.btnDeleteDeviceView.setOnClickListener(null);
        this.btnDeleteDeviceView = null;
        this.icvSettingCloudSetView.setOnClickListener(null);
        this.icvSettingCloudSetView = null;
        this.ivSettingImageView.setOnClickListener(null);
        this.ivSettingImageView = null;
        this.icvSettingPlayView.setOnClickListener(null);
        this.icvSettingPlayView = null;
    }
}
