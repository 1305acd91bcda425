/*
 * Base class for the day-by-day recording timeline shown during playback. initView builds a month
 * calendar in code and then loads today. loadDay resets the ruler and asks the subclass for that
 * day's recordings and for the month's recording days. Replies come back through
 * childUpdateTimeRulerView and markDays. Dragging the ruler stops the one-second beat and hands
 * the chosen second of the day to the subclass through onTimePicked. While playback runs,
 * startTimeBeat makes postTimeBeat fire once a second, and setCurrentTime moves the ruler.
 * shownMonth, pickedDay and recordDays are shared between the calendar callbacks and the grid
 * adapter.
 */
package com.talrezo.activity.player.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.jalrebex.android.R;
import com.pelvirio.recyclerview.scroll.ScrollRecyclerView;
import com.talrezo.base.mvp.base.BaseMvpView;
import com.talrezo.base.mvp.base.Presenter;
import com.talrezo.base.mvp.fragment.BaseMVPCardFragment;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.common.view.XXFCompatButton;
import com.talrezo.common.view.timeruler.NewScaleView;
import com.talrezo.event.PlayEvent;
import com.talrezo.ipcview.beans.VideoInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 回放时间轴碎片的公共部分（云存储 EventVideoFragment、SD卡 CardVideoFragment）：选择日期的日历
 * （有录像的日子加粗标蓝）、一天的时间轴、播放中每秒走一次的时间节拍（发 PlayEvent 让播放页更新进度）
 * 以及状态文字。子类负责查询录像和把选中的时间交给播放页。
 */
public abstract class PlaybackTimeFragment<P extends Presenter<V>, V extends BaseMvpView> extends BaseMVPCardFragment<P, V> {

    /**
     * Views are used directly by initView, loadDay and onViewClicked. Those that initView touches
     * without a null check must be assigned before initView runs.
     */
    LinearLayout calendarLl;
    TextView selectTimeLabelTv;
    NewScaleView timeRuleView;
    ScrollRecyclerView scroll_recycler_view;
    TextView titleDateTv;
    XXFCompatButton btn_event_ok;
    AppCompatTextView dateTv;
    LinearLayoutCompat linearLayoutCompat;
    FrameLayout calendarFl;
    AppCompatImageView iv_data_close;
    XXFCompatButton xxbtn_back_live;
    LinearLayout ll_no_cloud;
    XXFCompatButton xxbtn_event_open_cloud;
    LinearLayout ll_alarm_time;
    RelativeLayout time_rule_main_view;
    TextView tv_tfcard_change;
    TextView tv_no_cloud;
    RelativeLayout rl_contel_main;
    ImageView img_un_open_cloud;
    AppCompatTextView tv_alarm_time_1;
    AppCompatTextView tv_alarm_time_2;

    /**
     * Stays null when the no-argument constructor is used, and iotId is then null too.
     */
    protected DeviceInfoNewBean.DataBean dataBean;
    protected String iotId;
    /** 选中那天0点（毫秒） */
    protected long dayStartMs;
    /** 正在播放的录像在一天中的起点和时长（秒），时间节拍用 */
    protected int curTimeSpanTodayStart;
    protected int curTimeSpanSpan;

    /**
     * Bound to the main looper, so the beat always runs on the UI thread, whichever thread calls
     * startTimeBeat.
     */
    private final Handler beatHandler = new Handler(Looper.getMainLooper());
    /**
     * The month the calendar grid shows. Only its year and month matter, because showMonth works
     * on a clone set to day 1. Calendar.add clamps the day of month when a shorter month is
     * reached.
     */
    private final Calendar shownMonth = Calendar.getInstance();
    /**
     * Day numbers in shownMonth that have recordings. It is cleared every time shownMonth changes,
     * so days from the previous month never stay highlighted.
     */
    private final Set<Integer> recordDays = new HashSet<>();
    /**
     * The day tapped in the calendar but not yet confirmed. Null means no pick, and btn_event_ok
     * then loads nothing.
     */
    private Calendar pickedDay;
    /**
     * Built in code by initView rather than taken from the layout.
     */
    private GridView dayGrid;

    /**
     * Calls postTimeBeat, then reposts itself a second later, so it keeps ticking until something
     * calls removeCallbacks on it.
     */
    private final Runnable beat = new Runnable() {
        @Override
        public void run() {
            postTimeBeat();
            beatHandler.postDelayed(this, 1000);
        }
    };

    public PlaybackTimeFragment() {
    }

    public PlaybackTimeFragment(DeviceInfoNewBean.DataBean dataBean) {
        this.dataBean = dataBean;
        // Dereferences dataBean, so this constructor requires a non-null bean.
        this.iotId = dataBean.devNo;
    }

    /** 这一天的录像列表（静态，播放页用它找下一段） */
    protected abstract List<VideoInfo> videoList();

    /** 查询选中那天的录像 */
    protected abstract void queryDay(long pickerTimeMs, long dayTimeSec);

    /** 查询这个月哪些天有录像（yyyyMM） */
    protected abstract void queryMonth(Calendar month);

    /** 时间轴停在一天中的第几秒 */
    protected abstract void onTimePicked(int secondsOfDay);

    /** 时间节拍：请播放页按播放进度移动时间轴 */
    protected abstract void postTimeBeat();

    protected abstract void onTfcardChange();

    protected abstract void onOpenCloud();

    @Override
    public int bindLayout() {
        return R.layout.layout_playback_timeline;
    }

    @Override
    public void initView(View view) {
        // onTimeChanging only updates the clock label while the ruler moves. onTimeChanged fires
        // once at the end of the drag and stops the beat first, so the beat no longer pushes the
        // ruler away from the user's choice before the subclass handles it.
        timeRuleView.setOnTimeChangeListener(new NewScaleView.OnTimeChangeListener() {
            @Override
            public void onTimeChanging(int secondsOfDay) {
                tv_alarm_time_1.setText(clock(secondsOfDay));
            }

            @Override
            public void onTimeChanged(int secondsOfDay) {
                stopTimeBeat();
                onTimePicked(secondsOfDay);
            }
        });
        dayGrid = new GridView(view.getContext());
        // Seven columns, one per weekday starting on Sunday, which matches the blank padding cells
        // that showMonth inserts.
        dayGrid.setNumColumns(7);
        dayGrid.setOnItemClickListener((parent, v, position, id) -> {
            Object day = parent.getItemAtPosition(position);
            // Padding cells hold an empty String, so this check ignores taps on them.
            if (day instanceof Integer) {
                // Clones shownMonth, so the pick is always a day inside the month currently on
                // screen and shownMonth itself stays unchanged.
                pickedDay = (Calendar) shownMonth.clone();
                pickedDay.set(Calendar.DAY_OF_MONTH, (Integer) day);
                // Rebuilds the grid so the new pick is highlighted.
                showMonth();
            }
        });
        LinearLayout months = new LinearLayout(view.getContext());
        months.addView(monthButton(view.getContext(), "上个月", -1), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        months.addView(monthButton(view.getContext(), "下个月", 1), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout calendar = new LinearLayout(view.getContext());
        calendar.setOrientation(LinearLayout.VERTICAL);
        calendar.addView(months);
        calendar.addView(dayGrid);
        calendarFl.addView(calendar);
        // videoList is shared beyond this fragment, so its entries are dropped before the first
        // day loads.
        videoList().clear();
        loadDay(Calendar.getInstance());
    }

    /**
     * Each tap moves shownMonth by step months, clears the recording days, and redraws the bare
     * month at once. The recording days then arrive later through markDays.
     */
    private TextView monthButton(Context context, String text, int step) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, 16, 0, 16);
        button.setOnClickListener(v -> {
            shownMonth.add(Calendar.MONTH, step);
            recordDays.clear();
            showMonth();
            queryMonth(shownMonth);
        });
        return button;
    }

    /** 换到某一天：清空时间轴，查询这天的录像和这个月的录像日 */
    protected void loadDay(Calendar day) {
        // Works on a clone so the caller's Calendar keeps its time. The result is local midnight
        // in the default time zone.
        Calendar start = (Calendar) day.clone();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        dayStartMs = start.getTimeInMillis();
        dateTv.setText(String.format(Locale.US, "%1$tY-%1$tm-%1$td", start));
        // Stops the beat and empties both the list and the ruler before querying, so recordings
        // from the previous day never mix with the new day's replies.
        stopTimeBeat();
        videoList().clear();
        timeRuleView.clearVideoInfos();
        showStatus("加载中…");
        // Passes the same midnight twice, once in milliseconds and once in whole seconds.
        queryDay(dayStartMs, dayStartMs / 1000);
        // Moves the calendar to the loaded day's month and requests that month's recording days.
        shownMonth.setTimeInMillis(dayStartMs);
        recordDays.clear();
        queryMonth(shownMonth);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_data:
                // Opening the calendar clears any earlier pick, so pressing OK without tapping a
                // day does not reload.
                pickedDay = null;
                shownMonth.setTimeInMillis(dayStartMs);
                showMonth();
                calendarLl.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_data_close:
                calendarLl.setVisibility(View.GONE);
                break;
            case R.id.btn_event_ok:
                calendarLl.setVisibility(View.GONE);
                if (pickedDay != null) {
                    loadDay(pickedDay);
                }
                break;
            case R.id.xxbtn_back_live:
                PlayEvent backLive = new PlayEvent();
                backLive.setMsgTag(PlayEvent.MSG_EVENT_EVENT_BACK_LIVE);
                // Posted as sticky, so a subscriber that registers later still receives the last
                // back-to-live event.
                EventBus.getDefault().postSticky(backLive);
                break;
            case R.id.tv_tfcard_change:
                onTfcardChange();
                break;
            case R.id.xxbtn_event_open_cloud:
            case R.id.img_un_open_cloud:
                onOpenCloud();
                break;
        }
    }

    /** 有录像的日子（几号）标在日历上 */
    protected void markDays(String yearMonth, List<Integer> days) {
        // The reply's yyyyMM key must match the month on screen. A reply for a month the user has
        // already left is dropped instead of marking days in the wrong month.
        if (!String.format(Locale.US, "%1$tY%1$tm", shownMonth).equals(yearMonth)) {
            return;
        }
        // Backed by a set, so a day reported twice is stored once.
        recordDays.addAll(days);
        showMonth();
    }

    /**
     * Character i stands for day i + 1, and only the character '1' counts as a recording. For
     * example, flags "0110" give the days [2, 3].
     */
    protected static List<Integer> daysOf(char[] flags) {
        List<Integer> days = new ArrayList<>();
        for (int i = 0; i < flags.length; i++) {
            if (flags[i] == '1') {
                days.add(i + 1);
            }
        }
        return days;
    }

    private void showMonth() {
        // Returns early while the views are not yet assigned, since markDays can call this before
        // they are.
        if (titleDateTv == null) {
            return;
        }
        titleDateTv.setText(String.format(Locale.CHINA, "%1$tY年%1$tm月", shownMonth));
        Calendar first = (Calendar) shownMonth.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        List<Object> cells = new ArrayList<>();
        // Calendar.SUNDAY is 1, so a month whose first day falls on DAY_OF_WEEK 4 gets three blank
        // cells. Day 1 then lands in the fourth column.
        for (int i = Calendar.SUNDAY; i < first.get(Calendar.DAY_OF_WEEK); i++) {
            cells.add("");
        }
        // getActualMaximum gives the real length of the shown month, from 28 to 31 including leap
        // years.
        for (int d = 1; d <= first.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            cells.add(d);
        }
        // Resource id 0 is never inflated, because getView builds its own TextView. A new adapter
        // on each call reads the current recordDays and pickedDay.
        dayGrid.setAdapter(new ArrayAdapter<Object>(dayGrid.getContext(), 0, cells) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // Recycled cells are reused, so every property is set on every call. Otherwise a
                // cell would keep the bold type or tint of a day it showed before.
                TextView cell = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
                Object day = getItem(position);
                cell.setText(String.valueOf(day));
                cell.setPadding(0, 8, 0, 8);
                boolean hasRecord = day instanceof Integer && recordDays.contains(day);
                boolean picked = pickedDay != null && day instanceof Integer && (Integer) day == pickedDay.get(Calendar.DAY_OF_MONTH)
                        && pickedDay.get(Calendar.MONTH) == shownMonth.get(Calendar.MONTH);
                cell.setGravity(Gravity.CENTER);
                cell.setTypeface(null, hasRecord ? Typeface.BOLD : Typeface.NORMAL);
                cell.setTextColor(hasRecord ? Color.BLUE : Color.GRAY);
                // ARGB colour with a low alpha byte, giving the picked day only a faint tint.
                cell.setBackgroundColor(picked ? 0x332E8BFF : Color.TRANSPARENT);
                return cell;
            }
        });
        // 滚到选中的（或正在看的）那天
        Calendar shownDay = Calendar.getInstance();
        // indexOf searches with an Integer, so it finds the cell holding that day number. Padding
        // cells hold Strings and never match.
        shownDay.setTimeInMillis(pickedDay != null ? pickedDay.getTimeInMillis() : dayStartMs);
        if (shownDay.get(Calendar.YEAR) == shownMonth.get(Calendar.YEAR) && shownDay.get(Calendar.MONTH) == shownMonth.get(Calendar.MONTH)) {
            dayGrid.setSelection(cells.indexOf(shownDay.get(Calendar.DAY_OF_MONTH)));
        }
    }

    /** 时间轴上这一天的录像 */
    public void childUpdateTimeRulerView(List<VideoInfo> infoList) {
        // Merges new entries into the shared list and skips any whose fileName is already present.
        // An incoming entry with a null fileName never matches, so it is always added.
        List<VideoInfo> list = videoList();
        for (VideoInfo info : infoList) {
            boolean known = false;
            for (VideoInfo v : list) {
                known |= v.fileName != null && v.fileName.equals(info.fileName);
            }
            if (!known) {
                list.add(info);
            }
        }
        // Sorts by beginTime parsed as a number, so every beginTime must be a decimal string.
        // Numeric order puts "300" before "1200", while plain string order would not.
        list.sort((a, b) -> Long.compare(Long.parseLong(a.beginTime), Long.parseLong(b.beginTime)));
        // The list is updated even before the ruler exists. The ruler simply receives it later
        // through notifyVideoData.
        if (timeRuleView != null) {
            timeRuleView.setVideoInfos(list);
        }
    }

    /**
     * Hands the list to the ruler unchanged, without the merge or sort that
     * childUpdateTimeRulerView does.
     */
    public void notifyVideoData() {
        if (timeRuleView != null) {
            timeRuleView.setVideoInfos(videoList());
        }
    }

    /** 播放页按播放进度移动时间轴 */
    public void setCurrentTime(int secondsOfDay) {
        if (timeRuleView != null) {
            timeRuleView.setCurrentTime(secondsOfDay);
            // Assumes tv_alarm_time_1 is assigned whenever timeRuleView is.
            tv_alarm_time_1.setText(clock(secondsOfDay));
        }
    }

    public void startTimeBeat() {
        // Removing any pending beat first keeps repeated starts from stacking several
        // self-reposting beats. The first tick comes one second after the call.
        beatHandler.removeCallbacks(beat);
        beatHandler.postDelayed(beat, 1000);
    }

    public void stopTimeBeat() {
        beatHandler.removeCallbacks(beat);
    }

    protected void showStatus(String text) {
        if (tv_alarm_time_2 != null) {
            tv_alarm_time_2.setText(text);
        }
    }

    protected static String clock(int secondsOfDay) {
        // For example, 3725 seconds gives 3725 / 3600 = 1, 3725 / 60 % 60 = 2 and 3725 % 60 = 5,
        // shown as 01:02:05. Values of 86400 or more show hours of 24 or more.
        return String.format(Locale.US, "%02d:%02d:%02d", secondsOfDay / 3600, secondsOfDay / 60 % 60, secondsOfDay % 60);
    }

    /** 把选中的录像和时间发给播放页 */
    protected void postPlay(int tag, VideoInfo videoInfo, int secondsOfDay) {
        // Sends the same second of the day as both the playback position and the card start time.
        // The event is sticky so a later subscriber still gets it.
        PlayEvent event = new PlayEvent();
        event.setMsgTag(tag);
        event.setVideoInfo(videoInfo);
        event.setSecondsFromToday(secondsOfDay);
        event.setTfStartTime(secondsOfDay);
        EventBus.getDefault().postSticky(event);
    }

    @Override
    public void onDestroyView() {
        // Stops the beat before the view goes away, because the handler is not tied to the view
        // and would otherwise keep calling postTimeBeat.
        stopTimeBeat();
        super.onDestroyView();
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
    public void onRefreshData() {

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

    @Override
    public <T extends SupportActivity> T getSelfActivity() {
        return null;
    }
}
