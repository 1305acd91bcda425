/*
 * Runs the OSD and picture-flip settings screen for one device. Each resume asks the presenter for
 * the OSD ability and the current flip state under a loading dialog. A successful ability check
 * chains to the channel OSD request, whose result must be present before the OSD detail page can
 * open. A successful flip read sets the two switches and caches them in a preference file named
 * after devNo; a failed read or an offline device restores the switches from that cache. Tapping
 * either switch sends both switch values together.
 */
package com.talrezo.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrebex.android.R;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.SettingOsdPresenter;
import com.talrezo.base.mvp.view.SettingOsdView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SettingBaseBean;
import com.talrezo.bean.SettingOsdBean;
import com.talrezo.bean.ali.PictureFlipBean;
import com.talrezo.common.view.UserItemView;
import com.utils.UtilsLog;

public class SettingOsdActivity extends BaseMvpMvpActivity<SettingOsdPresenter, SettingOsdView> implements SettingOsdView {
    @BindView(R.id.iv_setting_osd)
    UserItemView iv_setting_osd;
    @BindView(R.id.iv_video_bTurn)
    Switch iv_video_bTurn;
    @BindView(R.id.iv_video_bMirror)
    Switch iv_video_bMirror;
    private ListView devsettings_main_listview;
    private EditText editText;
    /**
     * Device from the "device" intent extra; its devNo keys the online check and the preference
     * file that caches the flip state.
     */
    DeviceInfoNewBean.DataBean dataBean;
    /**
     * Channel OSD data from getChnosdSuccess; the OSD detail page opens only when this is
     * non-null.
     */
    private SettingOsdBean.ResultDTO resultDTO;
    private int bTurn = 0;  //是否执行翻转 1 为翻转，0默认，不反转
    private int bMirror = 0;  //是否执行镜像 1 为镜像，0默认，不镜像

    @Override
    public void initParms(Bundle parms) {
        dataBean = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
    }

    /**
     * Both switch cases do the same thing: they read both switches and send the pair, because
     * setPictureFlip takes mirror and flip together, mirror first.
     */
    @OnClick({R.id.iv_setting_osd, R.id.iv_video_bTurn, R.id.iv_video_bMirror})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        Intent intent = new Intent();
        boolean isSwitchOpen = false;
        switch (view.getId()) {
            case R.id.iv_setting_osd:
                //OSD设置
                if (resultDTO != null) {
                    intent.setClass(this, SettingOsdMessageActivity.class);
                    intent.putExtra("device", dataBean);
                    intent.putExtra("dto", resultDTO);
                    startActivity(intent);
                }
                break;
            case R.id.iv_video_bTurn:
                //翻转设置
                isSwitchOpen = iv_video_bTurn.isChecked();
                bTurn = isSwitchOpen ? 1 : 0;
                isSwitchOpen = iv_video_bMirror.isChecked();
                bMirror = isSwitchOpen ? 1 : 0;
                UtilsLog.LOGE("iv_video_bMirror 设置 bTurn = " + bTurn);
                UtilsLog.LOGE("iv_video_bMirror 设置 bMirror = " + bMirror);
                // The dialog is closed by setPictureFlipSuccess or setPictureFlipFailed.
                presenter.showLoadingProgress("加载中");
                presenter.setPictureFlip(dataBean, bMirror, bTurn);
                break;
            case R.id.iv_video_bMirror:
                //镜像设置
                isSwitchOpen = iv_video_bTurn.isChecked();
                bTurn = isSwitchOpen ? 1 : 0;
                isSwitchOpen = iv_video_bMirror.isChecked();
                bMirror = isSwitchOpen ? 1 : 0;
                UtilsLog.LOGE("isSwitchMirror 设置 bTurn = " + bTurn);
                UtilsLog.LOGE("isSwitchMirror 设置 bMirror = " + bMirror);
                presenter.showLoadingProgress("加载中");
                presenter.setPictureFlip(dataBean, bMirror, bTurn);
                break;
        }
    }

    @Override
    public void initView(View view) {
        setTooBarTitle("OSD设置");
        // A status of 1 counts as online; any other value disables the OSD item and both switches.
        boolean isOnline = getDeviceStatus(dataBean.devNo) == 1;
        setViewEnable(iv_setting_osd, isOnline);
        setViewEnable(iv_video_bMirror, isOnline);
        setViewEnable(iv_video_bTurn, isOnline);
        if (!isOnline) {
            // When offline, the switches show the last state cached by getPictureFlipSuccess; with
            // nothing cached, both read 0 and stay off.
            SharedPreferences sharedPreferences = getSharedPreferences(dataBean.devNo,MODE_PRIVATE);
            iv_video_bMirror.setChecked(sharedPreferences.getInt("bMirror",0)==1?true:false);
            iv_video_bTurn.setChecked(sharedPreferences.getInt("bTurn",0)==1?true:false);
        }
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_setting_osd;
    }

    @Override
    public void doResume() {

    }

    /**
     * Runs on every resume, including a return from SettingOsdMessageActivity, so the ability,
     * channel OSD and flip state reload each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.getOsdAbility(dataBean);
        presenter.getPictureFlip(dataBean);
        // One dialog covers these requests and is dismissed by whichever callback first calls
        // closeLoadDialog.
        presenter.showLoadingProgress("加载中");
    }

    @Override
    public SettingOsdPresenter getPresenter() {
        if (presenter != null) return presenter;
        return new SettingOsdPresenter(this);
    }

    @Override
    public void getAbilitySuccess(SettingBaseBean settingBaseBean) {
        // A successful ability check does not close the dialog; it chains to getChnosd, whose
        // callbacks close it.
        presenter.getChnosd(dataBean);
    }

    @Override
    public void getAbilityFailed(String message) {
        presenter.closeLoadDialog();
    }

    @Override
    public void getChnosdSuccess(SettingOsdBean.ResultDTO resultDTO) {
        presenter.closeLoadDialog();
        this.resultDTO = resultDTO;
        // With no channel OSD data, both flip switches are turned off and made unclickable, and
        // the OSD item cannot open its page.
        if (this.resultDTO == null) {
            iv_video_bMirror.setChecked(false);
            iv_video_bMirror.setClickable(false);
            iv_video_bTurn.setChecked(false);
            iv_video_bTurn.setClickable(false);
        }
    }

    @Override
    public void getChnosdFailed(String message) {
        presenter.closeLoadDialog();
    }

    /**
     * 获取翻转设置成功
     *
     * @param pictureFlipBean
     */
    @Override
    public void getPictureFlipSuccess(PictureFlipBean pictureFlipBean) {
        presenter.closeLoadDialog();
        runOnUiThread(() -> {
            // Values are cached per device so that getPictureFlipFailed and the offline path in
            // initView can show them later.
            SharedPreferences cache=getSharedPreferences(dataBean.devNo,MODE_PRIVATE);
            SharedPreferences.Editor editor=cache.edit();
            editor.putInt("bMirror",pictureFlipBean.result.bMirror);
            editor.putInt("bTurn",pictureFlipBean.result.bTurn);
            editor.apply();
            iv_video_bMirror.setVisibility(View.VISIBLE);
            iv_video_bTurn.setVisibility(View.VISIBLE);
            // A value of 1 turns the switch on; any other value leaves it off.
            iv_video_bMirror.setChecked(pictureFlipBean.result.bMirror == 1);
            iv_video_bTurn.setChecked(pictureFlipBean.result.bTurn == 1);
        });
    }

    @Override
    public void getPictureFlipFailed() {
        presenter.closeLoadDialog();
        runOnUiThread(() -> {
            // On failure, the switches fall back to the cached values, or off when nothing was
            // cached.
            SharedPreferences sharedPreferences = getSharedPreferences(dataBean.devNo,MODE_PRIVATE);
            iv_video_bMirror.setChecked(sharedPreferences.getInt("bMirror",0)==1?true:false);
            iv_video_bTurn.setChecked(sharedPreferences.getInt("bTurn",0)==1?true:false);
        });
    }

    /**
     * 设置翻转设置成功
     *
     * @param pictureFlipBean
     */
    @Override
    public void setPictureFlipSuccess(PictureFlipBean pictureFlipBean) {
        // The switches already show the state the user tapped, so only the dialog is closed.
        presenter.closeLoadDialog();
        UtilsLog.LOGE(" 设置成功 ");
    }

    /**
     * 设置翻转设置失败
     */
    @Override
    public void setPictureFlipFailed() {
        presenter.closeLoadDialog();
        runOnUiThread(() -> {
            Toast.makeText(this, "服务器请求错误", Toast.LENGTH_SHORT).show();
        });
    }
}
