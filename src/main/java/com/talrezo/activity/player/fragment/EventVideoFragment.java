/*
 * Plays a device's cloud recordings on a day time line and handles the panel for devices without
 * cloud storage. initView shows that panel when the device's cloudstatus is not 1 or the shared
 * user lacks a cloud permission, and then never sets up the time line; otherwise the base class
 * takes over. Day and month queries go to EventVideoPresenter, and its callbacks post play and
 * seek PlayEvents and set the status text. The "事件列表" toggle posts a sticky MSG_EVENT_CLOUD event
 * rather than changing views here. mVideoList and mPosition are static, so all instances share
 * them.
 */
package com.talrezo.activity.player.fragment;

import android.content.Intent;
import android.view.View;

import com.talrezo.activity.cloud.CloudPayActivity_;
import com.talrezo.base.mvp.presenter.EventVideoPresenter;
import com.talrezo.base.mvp.view.EventVideoView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.SharePermissionConfigBean;
import com.talrezo.event.PlayEvent;
import com.talrezo.ipcview.beans.VideoInfo;
import com.talrezo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 云存储回放时间轴（PlayCardMainFragment 的“云存储”一页）：按天列出云录像，拖动时间轴选择播放，
 * 播放页按进度移动时间轴；“事件列表”换到报警事件列表。没有开通云存储（或分享时没有云存储权限）
 * 时显示开通云存储的面板。
 */
public class EventVideoFragment extends PlaybackTimeFragment<EventVideoPresenter, EventVideoView> implements EventVideoView {

    /** 选中那天的云录像，按开始时间排序 */
    public static List<VideoInfo> mVideoList = new ArrayList<>();
    /** 正在播放的录像之后一段的下标 */
    public static int mPosition;
    /**
     * Passed to the presenter as the page size of each day query.
     */
    private static final int PAGE_SIZE = 30;

    public EventVideoFragment() {
    }

    public EventVideoFragment(DeviceInfoNewBean.DataBean dataBean) {
        super(dataBean);
    }

    @Override
    public EventVideoPresenter getPresenter() {
        if (presenter != null) {
            return presenter;
        }
        return new EventVideoPresenter(mActivity);
    }

    @Override
    public void initView(View view) {
        if (dataBean == null) {
            // Android 重建时没有设备：PlayCardMainFragment 会换上新的
            return;
        }
        tv_tfcard_change.setText("事件列表");
        // Either condition shows the panel; the message then tells them apart, since "未开通云存储服务"
        // can only come from cloudstatus when the permission is held.
        if (dataBean.cloudstatus != 1 || !hasCloudPermission()) {
            ll_no_cloud.setVisibility(View.VISIBLE);
            time_rule_main_view.setVisibility(View.GONE);
            tv_tfcard_change.setVisibility(View.GONE);
            linearLayoutCompat.setVisibility(View.GONE);
            tv_no_cloud.setText(hasCloudPermission() ? "未开通云存储服务" : "没有云存储权限");
            // Only the device's admin gets the open button.
            xxbtn_event_open_cloud.setVisibility(dataBean.isAdmin ? View.VISIBLE : View.GONE);
            // Empties the shared static list, so no list from an earlier instance stays behind.
            mVideoList.clear();
            return;
        }
        super.initView(view);
    }

    private boolean hasCloudPermission() {
        // The admin, or a device with a null permission list, always passes; an empty list fails,
        // because the loop finds nothing.
        if (dataBean.isAdmin || dataBean.permissions == null) {
            return true;
        }
        for (SharePermissionConfigBean.DataBean permission : dataBean.permissions) {
            // Either the "all" code or the "cloudstorage" code is enough, whatever the order of
            // the list.
            if ("all".equals(permission.code) || "cloudstorage".equals(permission.code)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected List<VideoInfo> videoList() {
        return mVideoList;
    }

    @Override
    protected void queryDay(long pickerTimeMs, long dayTimeSec) {
        presenter.getEventVideoList(iotId, pickerTimeMs, dayTimeSec, 99, 0, PAGE_SIZE, 0);
    }

    @Override
    protected void queryMonth(Calendar month) {
        // Only year and month are formatted, as digits; unlike the SD-card query, no range of
        // times is sent.
        presenter.queryMonthVideo(String.format(Locale.US, "%1$tY%1$tm", month));
    }

    @Override
    protected void onTimePicked(int secondsOfDay) {
        presenter.queryAndPlayVideo(dayStartMs, secondsOfDay);
    }

    @Override
    protected void postTimeBeat() {
        PlayEvent event = new PlayEvent();
        event.setMsgTag(PlayEvent.MSG_EVENT_EXO_UPDATE_TIMELINE);
        event.setCurExoTimeSpanSpan(curTimeSpanSpan);
        event.setCurExoTimeSpanTodayStart(curTimeSpanTodayStart);
        EventBus.getDefault().post(event);
    }

    @Override
    public void startTimeBeat() {
        presenter.updateNowQueryName();
        super.startTimeBeat();
    }

    @Override
    protected void onTfcardChange() {
        PlayEvent event = new PlayEvent();
        event.setMsgTag(PlayEvent.MSG_EVENT_CLOUD);
        // postSticky keeps the event on EventBus, so a subscriber that registers later still gets
        // it.
        EventBus.getDefault().postSticky(event);
    }

    @Override
    protected void onOpenCloud() {
        // Non-admins get a toast and no pay screen.
        if (!dataBean.isAdmin) {
            ToastUtil.show(mActivity, "请联系设备主人开通云存储");
            return;
        }
        Intent intent = new Intent(mActivity, CloudPayActivity_.class);
        // The pay screen gets the whole device bean and its owner's identity id.
        intent.putExtra("device", dataBean);
        intent.putExtra("ownerIdentityId", dataBean.ownerIdentityId);
        startActivity(intent);
    }

    /** 时间轴选中了另一段录像 */
    @Override
    public void playEventVideo(VideoInfo videoInfo, int curTimeSpanSpan, int curTimeSpanTodayStart, double secondsFromToday, int filePosition) {
        // Stored so that later time beats post this clip's span and start.
        this.curTimeSpanSpan = curTimeSpanSpan;
        this.curTimeSpanTodayStart = curTimeSpanTodayStart;
        showStatus("");
        // The fractional seconds are cut, not rounded: 125.9 becomes 125.
        postPlay(PlayEvent.MSG_EVENT_EVENT_VIDEO, videoInfo, (int) secondsFromToday);
    }

    /** 时间轴还在正在播放的那段录像里：跳到选中的时间 */
    @Override
    public void playEventEeekTo(int framePos, VideoInfo videoInfo, int curPlayPos) {
        postPlay(PlayEvent.MSG_EVENT_EVENT_VIDEO_SEEK, videoInfo, framePos);
    }

    @Override
    public void addSimpleMonthInfo(String monthStr, char[] days) {
        markDays(monthStr, daysOf(days));
    }

    @Override
    public void showCoverNotConnect() {
        showStatus("网络连接失败");
    }

    @Override
    public void showCoverSwipToPlay() {
        showStatus("拖动时间轴选择回放");
    }

    @Override
    public void showCoverDataError() {
        showStatus("当天没有云录像");
    }

    @Override
    public void showCoverNoneVideo() {
        showStatus("当天没有云录像");
    }

    @Override
    public void stopVideo() {
        // Stopping the beat stops the MSG_EVENT_EXO_UPDATE_TIMELINE posts, so the time line no
        // longer follows playback.
        stopTimeBeat();
    }

    @Override
    public void onLogOut() {

    }
}
