package com.talrezo.activity.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalrebex.android.R;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.AboutUsPresenter;
import com.talrezo.base.mvp.view.AboutUsView;
import com.talrezo.bean.NewVersionBean;

import org.json.JSONException;

/**
 * 关于我们：当前版本，检查更新，有新版本时点击下载。
 */
public class AboutUsActivity extends BaseMvpMvpActivity<AboutUsPresenter, AboutUsView> implements AboutUsView {

    private TextView tvUpdate;
    private String versionName = "";
    private String apkUrl;

    @Override
    public int bindLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initParms(Bundle parms) {
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView(View view) {
        setTooBarTitle(getString(R.string.about_us));
        ((TextView) view.findViewById(R.id.tv_about_version)).setText(getString(R.string.about_version, versionName));
        tvUpdate = view.findViewById(R.id.tv_about_update);
        tvUpdate.setOnClickListener(v -> {
            if (apkUrl != null) {
                checkPermissionSuccess(apkUrl);
                return;
            }
            try {
                presenter.checkUpdateVersion(versionName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void doResume() {
    }

    @Override
    public void checkVersionSuccess(NewVersionBean data) {
        runOnUiThread(() -> {
            if (data.body != null && data.body.hasNewVersion) {
                apkUrl = data.body.apkUrl;
                tvUpdate.setText(getString(R.string.about_new_version, data.body.version));
            } else {
                tvUpdate.setText(R.string.about_latest_version);
            }
        });
    }

    @Override
    public void checkVersionFailed() {
        runOnUiThread(() -> showToast(getString(R.string.account_network_anomaly)));
    }

    /**
     * 用浏览器下载新版本
     */
    @Override
    public void checkPermissionSuccess(String s) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
        startActivity(intent);
    }

    @Override
    public void checkPermissionFailed() {
        showToast(getString(R.string.permission_need_sdcard));
    }

    @Override
    public AboutUsPresenter getPresenter() {
        if (presenter != null) {
            return presenter;
        }
        return new AboutUsPresenter(this);
    }
}
