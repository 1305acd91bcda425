/*
 * Shows the scan modes a camera supports in a grid and sends the command for the tapped mode. The
 * caller passes the device id and the list of mode keys. initView appends a stop entry to that
 * list and maps each tap to a presenter call. Success and failure from the presenter are shown as
 * toasts.
 */
package com.talrezo.activity.player.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;

import com.aliyun.iot.ble.util.Log;
import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.activity.player.adapter.PTZScanAdapter;
import com.talrezo.base.mvp.fragment.BaseMVPCardFragment;
import com.talrezo.base.mvp.presenter.PTZScanPresenter;
import com.talrezo.base.mvp.view.PTZScanView;
import com.talrezo.bean.AblityScanBean;
import com.talrezo.utils.ToastUtil;

import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

public class PTZScanFragment extends BaseMVPCardFragment<PTZScanPresenter, PTZScanView> implements PTZScanView {

    @BindView(R.id.gv_ptz_scan)
    GridView gv_ptz_scan;

    private String devNo;
    /**
     * The caller's mode list. initView appends the stop entry to this same list object.
     */
    private List<String> scan;

    public PTZScanFragment() {
    }

    public PTZScanFragment(String devNo,List<String> scan) {
        this.devNo = devNo;
        this.scan = scan;
    }

    @Override
    public int bindLayout() {
        return R.layout.ptz_scan_fragment;
    }

    @Override
    public <T extends SupportActivity> T getSelfActivity() {
        return null;
    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void doResume() {

    }

    @Override
    public void showLoadingTime(Object mes, boolean time) {

    }

    @Override
    public void showTipDiagle(Object mes) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void toastShow(Object mes) {

    }

    /**
     * 设置防并发点击
     */
    public void setConcurrenceClick(final View target) {
        target.setClickable(false);//按钮不可点击
        target.postDelayed(new Runnable() {
            @Override
            public void run() {
                target.setClickable(true);
            }
        }, 500);
    }

    @Override
    public void initView(View view) {
        // With the no-argument constructor there is no list, so no adapter or click handler is
        // set.
        if (scan == null) {
            return;
        }
        // The contains check keeps the stop entry from being added twice if initView runs again on
        // the same list.
        if (!scan.contains("停止扫描")) {
            scan.add("停止扫描");
        }
        // The adapter gets the application context rather than the activity.
        PTZScanAdapter ptzCruiseAdapter = new PTZScanAdapter(MainApplication.getAppContext(), scan);
        gv_ptz_scan.setAdapter(ptzCruiseAdapter);
        Log.e("ptzdbgYBLLLDATAPTZREQUEST","     position 22222    ");
        gv_ptz_scan.setOnItemClickListener((parent, view1, position, id) -> {
            Log.e("ptzdbgYBLLLDATAPTZREQUEST","     position     "+scan.get(position));
            // Known keys start their scan mode. Any other string, including the appended stop
            // entry, sends the stop command.
            switch (scan.get(position)){
                case "horizontal":
                    presenter.setptzScanStart(devNo);
                    break;
                case "vertical":
                    presenter.setptzScanVertical(devNo);
                    break;
                case "frame":
                    presenter.setptzScanFrame(devNo);
                    break;
                case "random":
                    presenter.setptzScanRandom(devNo);
                    break;
                case "wave":
                    presenter.setptzScanPattern(devNo);
                    break;
                default:
                    presenter.setptzScanStop(devNo);
                    break;
            }
        });
    }

    @Override
    public PTZScanPresenter getPresenter() {
        // Reuses the bound presenter when there is one, otherwise builds a new one on the host
        // activity.
        if (presenter!=null){
            return presenter;
        }
        return new PTZScanPresenter(mActivity);
    }

    @Override
    public void getAbilitySuccess(AblityScanBean ablityScanBean) {

    }

    @Override
    public void scanSuccess() {
        // Shown when the presenter reports that the command was delivered.
        ToastUtil.show(mActivity,"指令发送成功");
    }

    @Override
    public void scanFailed(String message) {
        ToastUtil.show(mActivity,message);
    }



    public void setData(List<String> scan) {
        // Only logs the given list; the field and the grid keep their old data.
        Log.e("ptzdbgYBLLLDATASCAN","   scan   "+scan.toString());

    }
}
