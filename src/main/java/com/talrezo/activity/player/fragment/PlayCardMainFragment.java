/*
 * Shows a device's playback in one of two child fragments, card video and event video, placed in
 * two frames and switched by a toggle. initView registers for events, installs both children,
 * starts in card mode and hides the toggle for a non-admin user whose permissions hold neither
 * "all" nor "cloudstorage". Either switch, by toggle or by a sticky PlayCardMainEvent with tag 1,
 * posts a sticky tag-2 event for the mode entered, swaps frame visibility and stops both
 * children's time beat; onDestroy undoes the registration.
 */
package com.talrezo.activity.player.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.aliyun.iot.ble.util.Log;
import com.duma.ld.mylibrary.SwitchView;
import com.jalrebex.android.R;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.fragment.BaseMVPCardFragment;
import com.talrezo.base.mvp.presenter.PlayCardMainPresenter;
import com.talrezo.base.mvp.view.PlayCardMainView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SharePermissionConfigBean;
import com.talrezo.event.ExoEvent;
import com.talrezo.event.PlayCardMainEvent;
import com.talrezo.event.TFCardEvent;
import com.utils.UtilsLog;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayCardMainFragment extends BaseMVPCardFragment<PlayCardMainPresenter, PlayCardMainView> implements PlayCardMainView {

    @BindView(R.id.sw_playcard)
    SwitchView switchView;
    @BindView(R.id.fl_cardvideo)
    FrameLayout fl_cardvideo;
    @BindView(R.id.fl_eventvideo)
    FrameLayout fl_eventvideo;
    @BindView(R.id.tv_playcard)
    TextView tv_playcard;


    DeviceInfoNewBean.DataBean dataBean;
    EventVideoFragment eventVideoFragment;
    CardVideoFragment cardVideoFragment;

    /**
     * The log line dereferences dataBean.ability, so both must be non-null; initView also reads
     * dataBean to build the children and check permissions.
     */
    public PlayCardMainFragment(DeviceInfoNewBean.DataBean dataBean){
        this.dataBean=dataBean;
        Log.e("devlogDATADATABEAN", "   dataBean   "+  dataBean.ability.toString());
    }

    BaseMvpMvpActivity ipCameraNew_activity;

    public PlayCardMainFragment() {
    }

    @Override
    public void initView(View view) {
        // EventBus throws when a subscriber registers twice, so the check keeps a repeated
        // initView from failing. Registering also delivers any pending sticky PlayCardMainEvent at
        // once, before the children below exist.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        eventVideoFragment = new EventVideoFragment(dataBean);
        cardVideoFragment = new CardVideoFragment(dataBean);
        UtilsLog.LOGE("2 EventVideoFragment  create");
        // The host activity must be a SupportActivity or the cast throws; each replace swaps out
        // whatever fragment already sits in that frame.
        FragmentTransaction transaction = ((SupportActivity) requireContext()).getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_cardvideo, cardVideoFragment);
        transaction.replace(R.id.fl_eventvideo, eventVideoFragment);
        transaction.commit();
        fl_cardvideo.setVisibility(View.VISIBLE);
        fl_eventvideo.setVisibility(View.GONE);
        // Checked stands for card mode, matching the visible card frame.
        switchView.setChecked(true);
        // Shared users without cloud storage permission cannot switch to event videos
        boolean hasCloudstoragePermission = false;
        // Admins and users with a null permission list keep the switch. With codes playback and
        // cloudstorage the loop stops at the second entry and the switch stays; with only playback
        // the flag stays false and the switch is hidden.
        if (!dataBean.isAdmin && (dataBean.permissions!=null)){
            for (SharePermissionConfigBean.DataBean permissionsBean: dataBean.permissions) {
                if ("all".equals(permissionsBean.code)||"cloudstorage".equals(permissionsBean.code)){
                    hasCloudstoragePermission = true;
                    break;
                }
            }
            if (!hasCloudstoragePermission){
                switchView.setVisibility(View.GONE);
            }
        }
        switchView.setOnClickCheckedListener(new SwitchView.onClickCheckedListener() {
            @Override
            public void onClick() {
                // Checked selects card mode: a sticky TFCardEvent with tag 2 is posted and the
                // event frame becomes INVISIBLE, which keeps its layout space, unlike the GONE
                // used at start.
                if (switchView.isChecked()) {
                    Log.e("devlogDATASEEK", "   updateExoTimeLine   1 ");
                    TFCardEvent tfCardEvent = new TFCardEvent();
                    tfCardEvent.setMsgTag(2);
                    EventBus.getDefault().postSticky(tfCardEvent);
                    fl_cardvideo.setVisibility(View.VISIBLE);
                    fl_eventvideo.setVisibility(View.INVISIBLE);
                    cardVideoFragment.stopTimeBeat();
                    eventVideoFragment.stopTimeBeat();
                } else {
                    // Event mode mirrors the steps above with a sticky ExoEvent tag 2 and the card
                    // frame hidden.
                    Log.e("devlogDATASEEK", "   updateExoTimeLine    ");
                    ExoEvent exoEvent2 = new ExoEvent();
                    exoEvent2.setMsgTag(2);
                    EventBus.getDefault().postSticky(exoEvent2);
                    fl_cardvideo.setVisibility(View.INVISIBLE);
                    fl_eventvideo.setVisibility(View.VISIBLE);
                    eventVideoFragment.stopTimeBeat();
                    cardVideoFragment.stopTimeBeat();
                }
            }
        });
    }

    @Override
    public PlayCardMainPresenter getPresenter() {
        // Without a presenter, a new one is built on each call and not stored here.
        if (presenter != null) {
            return presenter;
        }
        return new PlayCardMainPresenter(mActivity);
    }

    @Override
    public int bindLayout() {
        return R.layout.layout_playcard_main;
    }

    @Override
    public void showLoadingTime(Object object, boolean closeTitle) {

    }

    @Override
    public void showTipDiagle(Object msg) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void initParms(Bundle bundle) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void doResume() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void toastShow(Object object) {
    }

    /**
     * Sticky delivery lets an event posted before registration still arrive during the register
     * call in initView, when both children are null, hence the null checks; events with other tags
     * are ignored and stay sticky.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUserEvent(PlayCardMainEvent event) {
        if (event.getMsgTag() == 1) {
            switchView.setChecked(false);
            ExoEvent playExoEvent = new ExoEvent();
            playExoEvent.setMsgTag(2);
            EventBus.getDefault().postSticky(playExoEvent);
            fl_cardvideo.setVisibility(View.INVISIBLE);
            fl_eventvideo.setVisibility(View.VISIBLE);
            if (eventVideoFragment != null) {
                eventVideoFragment.stopTimeBeat();
            }
            if (cardVideoFragment != null) {
                cardVideoFragment.stopTimeBeat();
            }
            // Removing the handled event stops it from being redelivered on a later registration.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Override
    public <T extends SupportActivity> T getSelfActivity() {
        return null;
    }
}
