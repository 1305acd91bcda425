/*
 * Shows the preset positions of one pan-tilt camera in a grid and drives the patrol built from the
 * first patrol entry. Every device action goes through the presenter. Its callbacks may arrive off
 * the UI thread, so they post their view work with runOnUiThread, and many of them end by calling
 * getPTZPoint again. That makes getPTZPointSuccess the one place where the grid, the add button
 * and the patrol button are redrawn. Adding a point is a chain: set isSettingPoint and reload the
 * points, take a snapshot from the live player, take number and name in a dialog, send them, then
 * save the bitmap and add the number to the patrol. The static ptzPointBean, count and
 * isSettingPoint are shared by every instance.
 */
package com.talrezo.activity.player.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.jalrebex.android.R;
import com.talrezo.activity.player.adapter.PTZPointAdapter;
import com.talrezo.base.mvp.fragment.BaseMVPCardFragment;
import com.talrezo.base.mvp.presenter.PTZPointPresenter;
import com.talrezo.base.mvp.view.PTZPointView;
import com.talrezo.bean.PTZPointBean;
import com.talrezo.bean.PTZPointItemBean;
import com.talrezo.utils.AppUtils;
import com.talrezo.utils.ToastUtil;

import java.io.File;

import me.yokeyword.fragmentation.SupportActivity;

public class PTZPointFragment extends BaseMVPCardFragment<PTZPointPresenter, PTZPointView>implements PTZPointView {

    @BindView(R.id.tv_ptz_present_set)
    AppCompatTextView tv_ptz_present_set;

    @BindView(R.id.tv_ptz_present_start)
    AppCompatTextView tv_ptz_present_start;

    @BindView(R.id.ptz_swipeRefreshLayout)
    SwipeRefreshLayout ptz_swipeRefreshLayout;

    @BindView(R.id.gv_ptz_point)
    GridView gv_ptz_point;

    @BindView(R.id.btn_ptz_point_add)
    Button btn_ptz_point_add;

    @BindView(R.id.layout_ptz_loading)
    FrameLayout layout_ptz_loading;

    /**
     * Device id sent with every presenter call. It stays null with the no-argument constructor,
     * and then initView does nothing.
     */
    private String devNo;
    private LVLivePlayer player;
    private PTZPointAdapter ptzPointAdapter;
    /**
     * Snapshot kept from showPTZDialogView until setPtzPointSuccess saves it to a file.
     */
    private Bitmap bitmap;
    /**
     * Static. It holds the loaded preset count, or that count plus one while a point is being
     * added, and is passed to snapShot and showEditDialog.
     */
    private static int count;

    /**
     * Static cache of the last loaded result; the patrol button reads it to choose between start
     * and stop.
     */
    public static PTZPointBean ptzPointBean;

    /**
     * Asks the next successful load to go on into the snapshot step. It is cleared on that load,
     * on failure and in onStop.
     */
    public static boolean isSettingPoint;
    private PTZMainFragment ptzMainFragment;

    public static boolean isSettingPoint() {
        return isSettingPoint;
    }

    public static void setIsSettingPoint(boolean settingPoint) {
        isSettingPoint = settingPoint;
    }


    public PTZPointFragment() {
    }

    public PTZPointFragment(String devNo, LVLivePlayer player,PTZMainFragment ptzMainFragment) {
        this.devNo = devNo;
        this.player = player;
        this.ptzMainFragment = ptzMainFragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.ptz_point_fragment;
    }

    /**
     * The add button and the set label take the same path. Each click first locks the tapped view
     * for 500 ms.
     */
    @OnClick({R.id.btn_ptz_point_add, R.id.tv_ptz_present_start, R.id.tv_ptz_present_set})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        switch (view.getId()) {
            case R.id.btn_ptz_point_add:
            case R.id.tv_ptz_present_set:
                setConcurrenceClick(tv_ptz_present_set);
                setIsSettingPoint(true);
                // Points are loaded first so getPTZPointSuccess can refuse while a patrol runs and
                // can work out the next number.
                presenter.getPTZPoint(devNo);
                layout_ptz_loading.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_ptz_present_start:
                setConcurrenceClick(tv_ptz_present_start);
                layout_ptz_loading.setVisibility(View.VISIBLE);
                // With no cached result yet, this tap only loads the points; a later tap then acts
                // on them.
                if (ptzPointBean == null) {
                    presenter.getPTZPoint(devNo);
                    return;
                }else if (ptzPointBean.result.patrolsList.get(0).bStart) {
                    presenter.stopPatrol(devNo);
                } else {
                    // With no presets, no request is sent: the spinner is hidden and a toast asks
                    // the user to add points.
                    if (ptzPointBean.result.patrolsList.get(0).preset.size() == 0) {
                        layout_ptz_loading.setVisibility(View.GONE);
                        ToastUtil.show(mActivity, "请添加预置点");
                    } else {
                        presenter.startPatrol(devNo);
                    }
                }
                break;
        }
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
    public void initView(View view) {
        if (devNo == null) {
            return;
        }
        // Initial load; pull-to-refresh repeats the same request.
        presenter.getPTZPoint(devNo);
        ptz_swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getPTZPoint(devNo);
            }
        });
    }

    @Override
    public void doResume() {

    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the flag here keeps a reload after the fragment comes back from opening the
        // snapshot dialog.
        setIsSettingPoint(false);
    }

    @Override
    public void doBusiness(Context mContext) {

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
        ToastUtil.show(mActivity, mes.toString());
    }

    @Override
    public PTZPointPresenter getPresenter() {
        // Reuses the bound presenter when there is one, otherwise builds a new one on the host
        // activity.
        if (presenter != null) {
            return presenter;
        }
        return new PTZPointPresenter(mActivity);
    }

    @Override
    public void setPTZPresetSuccess() {
        if (mActivity.isFinishing()) return;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    public void setPTZPresetFailed(String message) {
        if (mActivity.isFinishing()) return;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                toastShow("设置预置点失败" + message);
            }
        });
    }

    @Override
    public void showPTZDialogView(Bitmap bitmap) {
        // Kept so that setPtzPointSuccess can save this image once the device accepts the point.
        this.bitmap = bitmap;
        showEditDialog(bitmap, count, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText edit_ptz_point_number = getDialog().findViewById(R.id.edit_ptz_point_number);
                String num = edit_ptz_point_number.getText().toString();
                // The length check runs before parseInt, so over-long input never reaches it. For
                // example "1000" fails here, while "256" passes here and fails the range check.
                if (num.isEmpty()||num.length()>3) {
                    ToastUtil.show(mActivity,"序号范围1~255");
                    return;
                }
                int number = Integer.parseInt(edit_ptz_point_number.getText().toString());
                if (number < 1||number > 255) {
                    ToastUtil.show(mActivity,"序号范围1~255");
                    return;
                }
                EditText edit_ptz_point = getDialog().findViewById(R.id.edit_ptz_point);
                String name = edit_ptz_point.getText().toString().trim();
                // Only the trimmed name is checked, so "  ab  " passes as "ab", and an all-space
                // name is rejected.
                if (name.isEmpty()) {
                    ToastUtil.show(mActivity, "名称不能为空");
                    return;
                }
                if (name.length() > 10) {
                    ToastUtil.show(mActivity, "名称不能超过10个字符");
                    return;
                }
                presenter.setPTZPoint(devNo,edit_ptz_point.getText().toString(),number);
                getDialog().dismiss();
            }
        });

    }

    /**
     * Called from the presenter, which may be off the UI thread. The cache update and the image
     * file lookup run before the post; the rest runs on the UI thread.
     */
    @Override
    public void getPTZPointSuccess(PTZPointBean ptzPoint) {
        if (mActivity.isFinishing()) return;
        // The cache is stored before the post, so the patrol button sees the new result even
        // before the views redraw.
        ptzPointBean = ptzPoint;
        // Snapshot files for this device are listed here, off the UI thread, and handed to the
        // adapter.
        File [] files = presenter.getPtzPointImage(AppUtils.getAlbumPTZPointPath(devNo));
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Ends every loading indicator: pull-to-refresh, the local overlay and the parent
                // fragment's spinner.
                ptz_swipeRefreshLayout.setRefreshing(false);
                layout_ptz_loading.setVisibility(View.GONE);
                ptzMainFragment.hidePTZLoading();
                if (ptzPoint != null) {
                    if (ptzPoint.result.patrolsList != null) {
                        if (isSettingPoint()) {
                            // Cleared first, so the reloads that follow this step only redraw.
                            setIsSettingPoint(false);
                            if (ptzPoint.result.patrolsList.get(0).bStart) {
                                ToastUtil.show(mActivity, "请关闭巡航模式再添加");
                            }else {
                                if (ptzPoint.result.patrolsList.get(0).preset != null) {
                                    // The next point number is the preset count plus one: with 3
                                    // presets the snapshot is taken for 4.
                                    count = ptzPoint.result.patrolsList.get(0).preset.size() +1;
                                }
                                presenter.snapShot(player, count, devNo);
                            }
                        }
                        if (ptzPoint.result.patrolsList.get(0).preset != null) {
                            // Reset to the plain count for display after the add step has used it.
                            count = ptzPoint.result.patrolsList.get(0).preset.size();
                            btn_ptz_point_add.setVisibility(View.GONE);
                            ptz_swipeRefreshLayout.setVisibility(View.VISIBLE);
                            if (ptzPointAdapter != null) {
                                // The adapter is built once and then only gets new presets and
                                // files.
                                ptzPointAdapter.setData(ptzPoint.result.patrolsList.get(0).preset,files);
                            }else {
                                ptzPointAdapter = new PTZPointAdapter(mActivity, devNo, PTZPointFragment.this,files,ptzPoint.result.patrolsList.get(0).preset,presenter);
                            }
                            gv_ptz_point.setAdapter(ptzPointAdapter);
                            gv_ptz_point.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Tapping a cell moves the camera to that preset's presetno.
                                    presenter.setPTZPreset(devNo,ptzPoint.result.patrolsList.get(0).preset.get(position).presetno);
                                }
                            });
                            // The button label and colour follow the patrol state: "stop" in
                            // opaque blue while running, "start" in black otherwise.
                            if (ptzPoint.result.patrolsList.get(0).bStart) {
                                tv_ptz_present_start.setText("关闭巡航");
                                tv_ptz_present_start.setTextColor(0xff0000ff);
                            }else {
                                tv_ptz_present_start.setText("开启巡航");
                                tv_ptz_present_start.setTextColor(0xff000000);
                            }
                        }else {
                            // With no preset list, the grid is hidden and only the add button
                            // shows.
                            btn_ptz_point_add.setVisibility(View.VISIBLE);
                            ptz_swipeRefreshLayout.setVisibility(View.GONE);
                        }
                    }else {
                        btn_ptz_point_add.setVisibility(View.VISIBLE);
                        ptz_swipeRefreshLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void saveSnapSuccess(File file) {

    }

    @Override
    public void setPtzPointSuccess(PTZPointItemBean ptzPoint, int num) {

        if (mActivity.isFinishing()) return;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The file is named device id, underscore, number: device "A1" with number 4 gives
                // "A1_4.png". setPatrol then adds the number to the patrol, and its success
                // reloads the list.
                presenter.saveSnap(bitmap,devNo,devNo+"_"+num+".png");
                presenter.setPatrol(devNo,num);
                getDialog().dismiss();
                ToastUtil.show(mActivity,"添加预置点成功");
            }
        });
    }

    @Override
    public void deletePointSuccess() {
        if (mActivity.isFinishing()) return;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getDialog().dismiss();
                // Reloading redraws the grid without the deleted point.
                presenter.getPTZPoint(devNo);
            }
        });
    }

    @Override
    public void setPatrolSuccess() {
        if (mActivity.isFinishing()) return;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                presenter.getPTZPoint(devNo);
            }
        });
    }

    @Override
    public void startPointSuccess() {
        if (mActivity.isFinishing()) return;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The label is switched at once; the reload below then brings the cache and grid
                // in line.
                tv_ptz_present_start.setText("关闭巡航");
                tv_ptz_present_start.setTextColor(0xff0000ff);
            }
        });
        presenter.getPTZPoint(devNo);
    }

    @Override
    public void stopPointSuccess() {
        if (mActivity.isFinishing()) return;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_ptz_present_start.setText("开启巡航");
                tv_ptz_present_start.setTextColor(0xff000000);
            }
        });
        presenter.getPTZPoint(devNo);
    }

    @Override
    public void changePTZPointSuccess(PTZPointItemBean ptzPoint) {
        if (mActivity.isFinishing()) return;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                presenter.getPTZPoint(devNo);
                getDialog().cancel();
            }
        });
    }

    @Override
    public void editPointTimeSuccess() {
        if (mActivity.isFinishing()) return;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                presenter.getPTZPoint(devNo);
                getDialog().cancel();
            }
        });
    }

    @Override
    public void ptzPointFailed(String message) {
        if (mActivity.isFinishing()) return;
        // Clearing the flag on failure stops a later ordinary reload from going on into the
        // snapshot step.
        if (isSettingPoint()) {
            setIsSettingPoint(false);
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ptz_swipeRefreshLayout.setRefreshing(false);
                layout_ptz_loading.setVisibility(View.GONE);
                ptzMainFragment.hidePTZLoading();
                ToastUtil.show(mActivity, message);
            }
        });
    }

    /**
     * 设置防并发点击
     */
    public void setConcurrenceClick(final View target) {
        // Locks the view for 500 ms, so taps during that time are ignored. The Runnable posted to
        // the view unlocks it.
        target.setClickable(false);//按钮不可点击
        target.postDelayed(new Runnable() {
            @Override
            public void run() {
                target.setClickable(true);
            }
        }, 500);
    }

    /**
     * Starts the add flow the same way the add button does, but without showing the local overlay.
     */
    public void snapShot() {
        setIsSettingPoint(true);
        presenter.getPTZPoint(devNo);
    }

    public void dismissPTZPointDialog() {
        dismissDialog();
    }
}
