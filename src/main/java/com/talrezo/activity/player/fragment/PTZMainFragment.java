/*
 * Hosts the PTZ control panel for one device as a three-tab pager. initView checks the device's
 * share permissions; when allowed it asks the presenter for the device's ability data, otherwise
 * it shows the no-permission panel. getAbilitySuccess then builds PTZFragment, PTZPointFragment
 * and PTZScanFragment, puts them in the ViewPager and links the RadioGroup tabs with the pager in
 * both directions, while scanFailed reuses the no-permission panel to show an error. The close
 * icon posts sticky events so other screens can close the panel, and the public methods let the
 * host dim the controls, dismiss the point dialog or hide loading.
 */
package com.talrezo.activity.player.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.jalrebex.android.R;
import com.talrezo.activity.player.adapter.PTZMainAdapter;
import com.talrezo.base.mvp.fragment.BaseMVPCardFragment;
import com.talrezo.base.mvp.presenter.PTZMainPresenter;
import com.talrezo.base.mvp.view.PTZMainView;
import com.talrezo.bean.AblityScanBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SharePermissionConfigBean;
import com.talrezo.event.PlayEvent;
import com.talrezo.utils.ToastUtil;
import com.utils.UtilsLog;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;

public class PTZMainFragment extends BaseMVPCardFragment<PTZMainPresenter, PTZMainView> implements PTZMainView, RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    /**
     * Pager indices; they must match the order in which getAbilitySuccess adds fragments: control
     * view, points, scan.
     */
    public static final int PAGE_ONE = 0;
    public static final int PAGE_TWO = 1;
    public static final int PAGE_THREE = 2;


    @BindView(R.id.rg_ptz_tab_bar)
    RadioGroup rg_ptz_tab_bar;
    @BindView(R.id.rb_ptz_view)
    RadioButton rb_ptz_view;
    @BindView(R.id.rb_ptz_point)
    RadioButton rb_ptz_point;
    @BindView(R.id.rb_ptz_scan)
    RadioButton rb_ptz_scan;
    @BindView(R.id.vp_ptz_main)
    ViewPager vp_ptz_main;

    @BindView(R.id.ptz_close_img)
    AppCompatImageView ptz_close_img;

    @BindView(R.id.iv_ptz_mask)
    ImageView iv_ptz_mask;

    @BindView(R.id.layout_ptz_loading)
    FrameLayout layout_ptz_loading;
    @BindView(R.id.rl_no_ptz_permission)
    RelativeLayout rl_no_ptz_permission;

    @BindView(R.id.tv_no_ptz_permission)
    AppCompatTextView tv_no_ptz_permission;

    /**
     * Set only by the two-argument constructor; an instance made with the empty constructor keeps
     * both null.
     */
    private DeviceInfoNewBean.DataBean dataBean;
    private LVLivePlayer player;


    private PTZMainAdapter ptzMainAdapter;

    /**
     * Null until getAbilitySuccess runs, which is why dismissPTZPointDialog and hidePTZLoading
     * check before delegating.
     */
    PTZFragment ptzFragment;
    PTZPointFragment ptzPointFragment;
    PTZScanFragment ptzScanFragment;


    /**
     * Empty constructor for framework re-creation. An instance made this way has null dataBean,
     * and initView returns early for it.
     */
    public PTZMainFragment() {

    }

    public PTZMainFragment(DeviceInfoNewBean.DataBean dataBean, LVLivePlayer player) {
        this.dataBean=dataBean;
        this.player=player;

    }


    /**
     * Posts two sticky events, MSG_EVENT_CLOUSE_PTZ and MSG_EVENT_CLOSE_PTZ_HOR. Sticky delivery
     * means a subscriber registered later still receives the most recent one.
     */
    @OnClick({R.id.ptz_close_img})
    public void onViewClicked(View view) {
        // Only the close icon is routed here; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.ptz_close_img:
                PlayEvent ePlayEvent = new PlayEvent();
                ePlayEvent.setMsgTag(PlayEvent.MSG_EVENT_CLOUSE_PTZ);
                EventBus.getDefault().postSticky(ePlayEvent);

                PlayEvent videoTalkEvent = new PlayEvent();
                videoTalkEvent.setMsgTag(PlayEvent.MSG_EVENT_CLOSE_PTZ_HOR);
                EventBus.getDefault().postSticky(videoTalkEvent);
                break;

        }
    }




    /**
     * Shows the mask over the controls when disable is true and removes it from layout otherwise;
     * the null check covers calls made before the views are bound or after unbind.
     */
    public void disableButtons(boolean disable) {
        if (iv_ptz_mask != null) {
             iv_ptz_mask.setVisibility(disable ? View.VISIBLE : View.GONE);
        }

    }


    @Override
    public int bindLayout() {
        return R.layout.setting_ptz_main;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {

        if (dataBean == null) {
            return;
        }
        // admins, and shares without a permission list, may use PTZ; others need "all" or "ptz"
        boolean hasPtzPermission = true;
        // The loading layer is made visible before the permission check; only the two presenter
        // callbacks hide it.
        layout_ptz_loading.setVisibility(View.VISIBLE);

       // Example: isAdmin false with codes "playback" then "ptz" stops at "ptz" with permission
       // granted; a non-null empty list leaves it false; a null list keeps the default true.
       if(!dataBean.isAdmin&&dataBean.permissions!=null){
           hasPtzPermission=false;
           for (SharePermissionConfigBean.DataBean bean : dataBean.permissions){
               if("all".equals(bean.code)||"ptz".equals(bean.code)){
                   hasPtzPermission=true;
                   break;
               }


           }

       }


       if(hasPtzPermission){
           updateptz();
       }else{
           rl_no_ptz_permission.setVisibility(View.VISIBLE);
       }

    }


    /**
     * Requires dataBean to be non-null; the answer arrives through getAbilitySuccess or scanFailed
     * rather than as a return value.
     */
    public void updateptz() {

        presenter.getability(dataBean.devNo);

    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public <T extends SupportActivity> T getSelfActivity() {
        return null;
    }

    @Override
    public PTZMainPresenter getPresenter() {
        // Returns the existing presenter when there is one; otherwise it builds a new one on each
        // call without storing it.
        if (presenter != null) {
            return presenter;
        }
        return new PTZMainPresenter(mActivity);
    }


    @Override
    public void onRefreshData() {

    }




    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        // Maps the checked tab to its page; an id outside the three tabs leaves the pager
        // unchanged.
        switch (checkId) {
            case R.id.rb_ptz_view:
                vp_ptz_main.setCurrentItem(PAGE_ONE);
                break;
            case R.id.rb_ptz_point:
                vp_ptz_main.setCurrentItem(PAGE_TWO);
                break;
            case R.id.rb_ptz_scan:
                vp_ptz_main.setCurrentItem(PAGE_THREE);
                break;
        }
    }

    @Override
    public void onPageScrolled(int index, float offset, int width) {
    }

    @Override
    public void onPageSelected(int index) {
    }


    @Override
    public void onPageScrollStateChanged(int index) {
        // Acts only in SETTLING, which a fling or a smooth setCurrentItem enters on its way to the
        // target page, so getCurrentItem already names that page. Checking a tab that is already
        // checked fires no change, so a tap-driven page change does not loop back through
        // onCheckedChanged.
        if (index != ViewPager.SCROLL_STATE_SETTLING) {
            return;
        }
        switch (vp_ptz_main.getCurrentItem()) {
            case PAGE_ONE:
                rb_ptz_view.setChecked(true);
                break;
            case PAGE_TWO:
                rb_ptz_point.setChecked(true);
                break;
            case PAGE_THREE:
                rb_ptz_scan.setChecked(true);
                break;
        }
    }

    @Override
    public void showLoadingTime(Object msg, boolean isHand) {

    }

    @Override
    public void showTipDiagle(Object msg) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void doResume() {

    }


    @Override
    public void toastShow(Object msg) {

    }

    @Override
    public void scanFailed(String msg) {
        // UI work is posted with runOnUiThread so it runs on the main thread whatever thread the
        // presenter calls from; the no-permission panel is reused with a fixed message, and msg is
        // shown as a toast.
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(() -> {
                layout_ptz_loading.setVisibility(View.GONE);
                rl_no_ptz_permission.setVisibility(View.VISIBLE);
                tv_no_ptz_permission.setText("网络请求失败");
                ToastUtil.show(mActivity, msg);
            });
        }
    }


    @Override

    public void getAbilitySuccess(AblityScanBean result) {
        if (mActivity.isFinishing()) {
            return;
        }

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                layout_ptz_loading.setVisibility(View.GONE);

                // PTZFragment is given the point fragment along with the ability result, and the
                // scan fragment receives only the result's scan part.
                List<Fragment> fragmentList = new ArrayList<>();
                ptzPointFragment = new PTZPointFragment(dataBean.devNo,player, PTZMainFragment.this);
                ptzScanFragment = new PTZScanFragment(dataBean.devNo, result.result.scan);
                ptzFragment = new PTZFragment(dataBean, ptzPointFragment, result);
                fragmentList.add(ptzFragment);
                fragmentList.add(ptzPointFragment);
                fragmentList.add(ptzScanFragment);

                UtilsLog.LOGD("isAdded  "+isAdded());
                // getChildFragmentManager throws when the fragment is not attached, so the adapter
                // is set up only while isAdded is true; otherwise the new fragments are created
                // but never shown.
                if (isAdded()){
                    ptzMainAdapter = new PTZMainAdapter(getChildFragmentManager(), fragmentList);
                    if (vp_ptz_main != null) {
                        vp_ptz_main.setAdapter(ptzMainAdapter);
                        vp_ptz_main.setCurrentItem(0);
                        vp_ptz_main.addOnPageChangeListener(PTZMainFragment.this);
                        // The first tab is checked before the group listener is attached, so this
                        // initial check does not pass through onCheckedChanged.
                        rb_ptz_view.setChecked(true);
                        rg_ptz_tab_bar.setOnCheckedChangeListener(PTZMainFragment.this);
                    }
                }

            }
        });
    }

    /**
     * Does nothing until getAbilitySuccess has created the point fragment.
     */
    public void dismissPTZPointDialog() {
        if (ptzPointFragment != null) {
            ptzPointFragment.dismissPTZPointDialog();
        }
    }


    public void hidePTZLoading() {
        // Skipped once the activity is finishing; otherwise it delegates to the control fragment
        // when one exists.
        if (mActivity.isFinishing()) return;

        if (ptzFragment != null) {
            ptzFragment.hidePTZLoading();
        }
    }


}
