/*
 * Plays a device's SD-card recordings on a day time line, and can swap that line for a strip of
 * recording files. queryDay and queryMonth send the day and month queries to CardVideoPresenter,
 * and the CardVideoView callbacks take the answers: playTFVideo, playTFSeekTo, the status texts
 * and the calendar marks. videoList() hands the base fragment the static mVideoList, and the file
 * strip's adapter is refilled from that same list after each list update and each mode switch. The
 * span fields set when a clip starts are what postTimeBeat later posts on the default EventBus.
 * mSpeed, mVideoList and mPosition are static, so all instances share them.
 */
package com.talrezo.activity.player.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talrezo.activity.player.adapter.HorizontalScrollViewAdapter;
import com.talrezo.base.mvp.presenter.CardVideoPresenter;
import com.talrezo.base.mvp.view.CardVideoView;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.event.PlayEvent;
import com.talrezo.ipcview.beans.VideoInfo;
import com.utils.UtilsLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * SD卡回放时间轴（PlayCardMainFragment 的“SD卡”一页）：按天查询卡上的录像，日历标出本月有录像的
 * 日子，拖动时间轴从选中的时间播放；“按文件”换成录像文件条，点一个文件从头播放。
 */
public class CardVideoFragment extends PlaybackTimeFragment<CardVideoPresenter, CardVideoView> implements CardVideoView {

    /** 回放倍速 */
    public static float mSpeed = 1f;
    /** 选中那天卡上的录像，按开始时间排序 */
    public static List<VideoInfo> mVideoList = new ArrayList<>();
    /** 正在播放的录像之后一段的下标 */
    public static int mPosition;
    /**
     * Passed to the presenter as the count argument of each day query.
     */
    private static final int QUERY_SIZE = 50;

    /** 按时间（时间轴）或按文件（录像文件条）查询和选择录像 */
    public enum EnumPlayOrderMode {
        PLAY_ORDER_MODE_BY_TIME,
        PLAY_ORDER_MODE_BY_FILE
    }

    /**
     * Starts in time mode, which matches the "按文件" label that initView sets; onTfcardChange flips
     * it, and queryDay passes it to the presenter.
     */
    private EnumPlayOrderMode playOrderMode = EnumPlayOrderMode.PLAY_ORDER_MODE_BY_TIME;
    private HorizontalScrollViewAdapter fileAdapter;

    public CardVideoFragment() {
    }

    public CardVideoFragment(DeviceInfoNewBean.DataBean dataBean) {
        super(dataBean);
    }

    @Override
    public CardVideoPresenter getPresenter() {
        if (presenter != null) {
            return presenter;
        }
        return new CardVideoPresenter(mActivity);
    }

    @Override
    public void initView(View view) {
        // Returning here skips super.initView and leaves fileAdapter null, so nothing else of the
        // view is set up.
        if (dataBean == null) {
            // Android 重建时没有设备：PlayCardMainFragment 会换上新的
            return;
        }
        // The field is static, so a new fragment would otherwise keep the speed chosen in an
        // earlier one.
        mSpeed = 1f;
        tv_tfcard_change.setText("按文件");
        fileAdapter = new HorizontalScrollViewAdapter(mActivity);
        fileAdapter.setOnItemClickListener((itemView, position) -> {
            // 第0项和最后一项是占位的空录像
            if (position >= 1 && position <= mVideoList.size()) {
                // Adapter position p maps to list index p - 1, because item 0 is a placeholder;
                // with 3 recordings, positions 1 to 3 play and 0 and 4 do nothing.
                VideoInfo info = mVideoList.get(position - 1);
                // Worked example: dayTime D, beginTime "D+600" and endTime "D+1200" give a start
                // of 600 and a span of 600, and play begins at 600, the start of the file.
                curTimeSpanTodayStart = (int) (Long.parseLong(info.beginTime) - info.dayTime);
                curTimeSpanSpan = (int) (Long.parseLong(info.endTime) - Long.parseLong(info.beginTime));
                postPlay(PlayEvent.MSG_EVENT_TF_VIDEO, info, curTimeSpanTodayStart);
            }
        });
        // Selecting an item scrolls the strip so that the item comes into view.
        fileAdapter.setOnItemSelectedListener((item, position) -> scroll_recycler_view.smoothHorizontalScrollToNext(position));
        fileAdapter.setOnItemLongClickListener((itemView, position) -> {
        });
        fileAdapter.setOnItemKeyListener((itemView, keyCode, event, position) -> {
        });
        scroll_recycler_view.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        scroll_recycler_view.setAdapter(fileAdapter);
        super.initView(view);
    }

    @Override
    protected List<VideoInfo> videoList() {
        return mVideoList;
    }

    @Override
    protected void queryDay(long pickerTimeMs, long dayTimeSec) {
        // The range runs from the day's first second to its last: dayTimeSec + 86399 is inclusive,
        // so the next day's first second is left out.
        presenter.getCardVideoListInter(pickerTimeMs, iotId, playOrderMode, dayTimeSec, dayTimeSec, dayTimeSec + 86400 - 1, QUERY_SIZE, 99, true);
    }

    @Override
    protected void queryMonth(Calendar month) {
        // Works on a clone, so the caller's Calendar is not moved to the first of the month.
        Calendar first = (Calendar) month.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        first.set(Calendar.HOUR_OF_DAY, 0);
        first.set(Calendar.MINUTE, 0);
        first.set(Calendar.SECOND, 0);
        Calendar next = (Calendar) first.clone();
        // next is the first of the following month, the end of the range, and add() carries
        // December over into January.
        next.add(Calendar.MONTH, 1);
        try {
            // Locale.US keeps the digits ASCII on any device locale; the first argument is year
            // and month as digits, and the other two are "yyyy-MM-dd HH:mm:ss" texts.
            presenter.queryMonthMain(iotId, String.format(Locale.US, "%1$tY%1$tm", first),
                    String.format(Locale.US, "%1$tF %1$tT", first), String.format(Locale.US, "%1$tF %1$tT", next));
        } catch (JSONException e) {
            // On a JSON failure the error is only logged, so the calendar gets no marks for that
            // month.
            UtilsLog.LOGE("queryMonthMain: " + e);
        }
    }

    @Override
    protected void onTimePicked(int secondsOfDay) {
        // Hands the picked seconds of the day, with dayStartMs, to the presenter, which either
        // seeks or starts a clip through playTFSeekTo or playTFVideo.
        presenter.queryAndPlayVideo(dayStartMs, secondsOfDay);
    }

    @Override
    protected void postTimeBeat() {
        PlayEvent event = new PlayEvent();
        event.setMsgTag(PlayEvent.MSG_EVENT_TF_UPDATE_TIMELINE);
        // Posts the span and start that playTFVideo or a file click last stored.
        event.setCurTFTimeSpanSpan(curTimeSpanSpan);
        event.setCurTFTimeSpanTodayStart(curTimeSpanTodayStart);
        EventBus.getDefault().post(event);
    }

    @Override
    public void startTimeBeat() {
        // Refreshes the presenter's query name before the base class starts the beat.
        presenter.updateNowQueryName();
        super.startTimeBeat();
    }

    /** 时间轴和录像文件条之间切换 */
    @Override
    protected void onTfcardChange() {
        // byFile is true when the mode was time, so each call flips the mode; the label always
        // names the other mode, the one a tap would switch to.
        boolean byFile = playOrderMode == EnumPlayOrderMode.PLAY_ORDER_MODE_BY_TIME;
        playOrderMode = byFile ? EnumPlayOrderMode.PLAY_ORDER_MODE_BY_FILE : EnumPlayOrderMode.PLAY_ORDER_MODE_BY_TIME;
        tv_tfcard_change.setText(byFile ? "按时间" : "按文件");
        timeRuleView.setVisibility(byFile ? View.GONE : View.VISIBLE);
        scroll_recycler_view.setVisibility(byFile ? View.VISIBLE : View.GONE);
        // Refills the strip from the shared list, so it shows the same recordings as the time
        // line.
        fileAdapter.setData(mVideoList);
    }

    @Override
    protected void onOpenCloud() {
        ll_no_cloud.setVisibility(View.GONE);
    }

    @Override
    public void childUpdateTimeRulerView(List<VideoInfo> infoList) {
        super.childUpdateTimeRulerView(infoList);
        // After the base class has redrawn the ruler, the file strip is refilled from the same
        // static list.
        fileAdapter.setData(mVideoList);
    }

    @Override
    public void notifyVideoData() {
        super.notifyVideoData();
        fileAdapter.setData(mVideoList);
    }

    @Override
    public void playTFVideo(VideoInfo videoInfo, int curTimeSpanSpan, int curTimeSpanTodayStart, int targetTimeSecs, int filePosition) {
        // Stored so that later time beats post this clip's span and start.
        this.curTimeSpanSpan = curTimeSpanSpan;
        this.curTimeSpanTodayStart = curTimeSpanTodayStart;
        // An empty status text is shown in place of any status message.
        showStatus("");
        postPlay(PlayEvent.MSG_EVENT_TF_VIDEO, videoInfo, targetTimeSecs);
    }

    @Override
    public void playTFSeekTo(int seekTo, VideoInfo videoInfo) {
        postPlay(PlayEvent.MSG_EVENT_TF_VIDEO_SEEK, videoInfo, seekTo);
    }

    @Override
    public void showCoverLoading() {
        showStatus("加载中…");
    }

    @Override
    public void showCoverDataError() {
        showStatus("读取SD卡录像失败");
    }

    @Override
    public void showCoverNotConnect() {
        showStatus("当天没有SD卡录像");
    }

    @Override
    public void showCoverNoneVideo() {
        showStatus("当天没有SD卡录像");
    }

    @Override
    public void showCoverSwipToPlay() {
        showStatus("拖动时间轴选择回放");
    }

    @Override
    public void showDeviceStatus() {

    }

    @Override
    public long getCalendarPickerViewTime() {
        return dayStartMs;
    }

    @Override
    public void addSimpleMonthInfo(String monthStr, char[] days) {
        // The char-array form of the month answer goes through daysOf, and the list form below
        // goes straight to markDays.
        markDays(monthStr, daysOf(days));
    }

    @Override
    public void addSimpleMonthInfoNew(String monthStr, List<Integer> datelist) {
        markDays(monthStr, datelist);
    }
}
