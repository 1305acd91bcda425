/*
 * Fetches one day of a device's recorded event videos through IPCManager, turns the server records
 * into VideoInfo entries and tells the EventVideoView which cover or time-ruler update to show.
 * getEventVideoList starts a paged query, and each answer goes to
 * processGetEventAndRecordVideoResponse. That method retries a failed page once and asks for the
 * next page whenever a page comes back full. queryAndPlayVideo maps a second of the day to a file
 * in the static EventVideoFragment.mVideoList, then either seeks inside the playing file or starts
 * a new one. Three file-name fields track the handoff from queried to playing: setFilenameToPlayer
 * marks a file as queried, updateNowQueryName promotes it to playing, and resetVideoView clears
 * all three.
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.ble.util.Log;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.google.gson.Gson;
import com.talrezo.activity.player.fragment.EventVideoFragment;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.NewEventVideoModel;
import com.talrezo.base.mvp.view.EventVideoView;
import com.talrezo.bean.EventVideoBean;
import com.talrezo.ipcview.beans.VideoInfo;
import com.talrezo.ipcview.utils.StringUtil;
import com.talrezo.ipcview.utils.TimeUtil;
import com.utils.UtilsLog;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

public class EventVideoPresenter extends BaseMvpPresenter<EventVideoView> {
    public static final String TAG = "EventVideoPresenter";
    /**
     * Selected day in milliseconds. Any response whose dayTime in seconds no longer equals
     * pickerTime/1000 is dropped, so late answers for a previously picked day never reach the
     * view.
     */
    long pickerTime;

    String iotId;
    /**
     * Index in EventVideoFragment.mVideoList of the last file matched by getFileName. It stays -1
     * until a first match and keeps its old value when nothing matches.
     */
    private int filePosition=-1;
    private NewEventVideoModel newEventVideoModel;
    /**
     * The three fields below are set in queryAndPlayVideo from the matched file: its duration in
     * seconds, its start as seconds into the day, and its start in milliseconds.
     */
    private int curTimeSpanSpan;
    private int curTimeSpanTodayStart;
    private long curTimeSpanStart;
    private final int MAX_PAGE_START = 3;


    protected String prePlayFileName = "";
    private String nowQueryFileName = "";
    /**
     * Static, so every presenter instance shares it. It names the file currently playing, which is
     * the only one a seek is sent to.
     */
    private static String nowPlayFileName = "";
    private Context mContext;
    //在当前文件中的播放位置比例
    private double seekToVal;

    public EventVideoPresenter(Context baseActivity) {
        mContext=baseActivity;
    }

    /**
     * pickerTime is in milliseconds and dayTime is the day's start in seconds. No query is made
     * unless they agree: pickerTime 1700000000000 with dayTime 1700000000 proceeds, and any other
     * dayTime returns at once.
     */
    public void getEventVideoList(String iotId, long pickerTime, long dayTime, int recordType, int pageStart, int pageSize, int streamType) {
        this.iotId = iotId;
        this.pickerTime=pickerTime;
        if (pickerTime / 1000!=dayTime){
           return;
        }
        Log.e("yanglinYBLLLDATAEVENTTTT","    recordType   "+recordType);
        // The range spans the whole day inclusively. For dayTime 1700000000 the query covers
        // 1700000000 to 1700086399, and both bounds are cast to int.
        getEventVideoListInter( dayTime, (int) dayTime, (int) ((dayTime + 86400 - 1)), recordType, pageStart, pageSize, streamType, true);
    }

    /**
     * oneMoreTime allows one retry of the same page after a non-200 code or a null bean. The retry
     * passes false, so a second failure shows the not-connected or data-error cover instead.
     */
    private void getEventVideoListInter(final long dayTime, int startTime, int endTime, int recordType, int pageStart, int pageSize, int streamType, final boolean oneMoreTime) {
        final EventVideoView attachView = getMvpView();
        Log.d(TAG, "onResponse   2222  " + dayTime + "    " + startTime + "    " + endTime + "   " + pageStart + "    " + pageSize + "    " + streamType + "    " + oneMoreTime);
        IPCManager.getInstance().getDevice(iotId).queryVideoLst(streamType, startTime, endTime, recordType, pageStart, pageSize, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.d(TAG, "onFailure");
                // A transport failure is never retried; the view goes straight to the
                // not-connected cover.
                attachView.showCoverNotConnect();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                final int code = ioTResponse.getCode();
                Log.d(TAG, LoginBusiness.isLogin() + "     " + code + "onResponse  222222   " + ioTResponse.toString());
                // A 401 only shows a toast; the data below is still parsed and handled by the
                // code-200 check.
                if (code == 401) {
                    Log.d(TAG, "   logind   ");
                    showToast("认证失败");
                }
                Object data = ioTResponse.getData();
                Log.d(TAG, "   data  111  " + data);
                if (data != null) {
                   // Gson parses the data's string form here, outside any try block of this
                   // method.
                   final EventVideoBean eventVideoBean = new Gson().fromJson(data.toString(), EventVideoBean.class);

                    Log.d(TAG, "   data  333  " + eventVideoBean.nextValid);
                    Log.d(TAG, code + "onResponse  222222   " + oneMoreTime);
                    if (code != 200){
                        if (oneMoreTime) {
                            getEventVideoListInter( dayTime, startTime, endTime, recordType, pageStart, pageSize, streamType, false);
                        } else {
                            attachView.showCoverNotConnect();
                        }
                        return;
                    }

                    processGetEventAndRecordVideoResponse(eventVideoBean, dayTime, startTime, endTime, recordType, pageStart, pageSize, streamType, oneMoreTime);
                }else {
                    attachView.showCoverNotConnect();
                }
            }
        });
    }

    private void processGetEventAndRecordVideoResponse(EventVideoBean eventVideoBean,final long dayTime, int startTime, int endTime, int recordType, int pageStart, int pageSize, int streamType, boolean oneMoreTime) {
        EventVideoView mvpView = getMvpView();
        // Checked again because the user may have picked another day while the request was in
        // flight.
        if (pickerTime/1000!=dayTime){
            return;
        }

        if (eventVideoBean == null) {
            Log.i(TAG, "   1111  ");
            if (oneMoreTime) {
                getEventVideoListInter( dayTime, startTime, endTime, recordType, pageStart, pageSize, streamType, false);
            } else {
                mvpView.showCoverDataError();
            }
            return;
        }
        try {
            if (eventVideoBean.recordFileList != null) {
                Log.i(TAG, "   2222  ");
                LinkedList<VideoInfo> tmpLst = new LinkedList<>();
                VideoInfo videoInfo;
                int size = eventVideoBean.recordFileList.size();
                for (int index = 0; index < size; ++index) {
                    EventVideoBean.RecordFileListBean recordFileList = eventVideoBean.recordFileList.get(index);
                    videoInfo = new VideoInfo();
                    videoInfo.iotId = iotId;
                    videoInfo.fileName = recordFileList.fileName;
                    videoInfo.streamType = recordFileList.streamType;
                    videoInfo.fileSize = recordFileList.fileSize;
                    videoInfo.recordType = recordFileList.recordType;
                    // Both times are turned from "yyyy-MM-dd HH:mm:ss" strings into second
                    // timestamps stored as strings. Long.parseLong reads them back below, and a
                    // parse failure lands in the catch, which shows the data-error cover.
                    videoInfo.beginTime = TimeUtil.Date2TimeStamp(recordFileList.beginTime, "yyyy-MM-dd HH:mm:ss");
                    videoInfo.endTime = TimeUtil.Date2TimeStamp(recordFileList.endTime, "yyyy-MM-dd HH:mm:ss");
                    videoInfo.snapshotUrl = recordFileList.snapshotUrl;
                    Log.i(TAG, "  url    " + recordFileList.snapshotUrl);
                    videoInfo.dayTime = dayTime;
                    // If the day changes partway through the loop, the page is abandoned without
                    // any view update.
                    if (pickerTime / 1000!=dayTime){
                        return;
                    }
                    // Keeps every file whose span overlaps the queried range. A file running from
                    // 23:59:30 to 00:00:30 of the next day is therefore kept for both days.
                    if (Long.parseLong(videoInfo.beginTime) < endTime && Long.parseLong(videoInfo.endTime) > startTime) {
                        tmpLst.add(videoInfo);
                    }
                }
                UtilsLog.LOGE("EventVideoPresenter   tmpLst   "+tmpLst.size());
                // An empty page shows the swipe-to-play cover when earlier files are already
                // listed, and the data-error cover otherwise.
                if (tmpLst.size()<=0){
                    if (EventVideoFragment.mVideoList.size() > 0) {
                        mvpView.showCoverSwipToPlay();
                    } else {
                        mvpView.showCoverDataError();
                    }
                }else {
                    mvpView.childUpdateTimeRulerView(tmpLst);

                    // Paging is decided on size, the unfiltered record count. With pageSize 20, a
                    // page of 20 records requests pageStart+1 with a fresh retry allowance, while
                    // a page of 7 records stops. An empty shared list combined with a short page
                    // shows the none-video cover instead.
                    if (EventVideoFragment.mVideoList.size() == 0 && size < pageSize) {
                        mvpView.showCoverNoneVideo();
                    }else if (size == pageSize){
                        getEventVideoListInter(dayTime, startTime, endTime, recordType, pageStart + 1, pageSize, streamType, true);
                    } else {
                        mvpView.showCoverSwipToPlay();
                    }
                }

            }else {
                Log.i(TAG, "   3333  ");
                mvpView.showCoverDataError();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, e.toString());
            mvpView.showCoverDataError();
        }
    }

    /**
     * Appends to the shared static list and sorts it ascending by beginTime seconds. getFileName
     * returns the first match, so this order decides which of two overlapping files is chosen.
     */
    protected void addVideoInfos(List<VideoInfo> tmpLst) {
        EventVideoFragment.mVideoList.addAll(tmpLst);
        Collections.sort(EventVideoFragment.mVideoList, new Comparator<VideoInfo>() {
            @Override
            public int compare(VideoInfo o1, VideoInfo o2) {
                return Long.compare(Long.parseLong(o1.beginTime), Long.parseLong(o2.beginTime));
            }
        });
    }

    /**
     * Uses the iotId stored by the last getEventVideoList call. Failures and non-200 answers are
     * only logged, and the view is left unchanged.
     */
    public void queryMonthVideo(final String yearMonth) {
        final EventVideoView attachView = getMvpView();
        Log.i(TAG, "  yearMonth    " + yearMonth);
        IPCManager.getInstance().getDevice(iotId).queryMonthVideos(yearMonth, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG, "  onFailure    " + e.toString());

            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i(TAG, "  onResponse  11111111  " + ioTResponse.getData() + "   " + ioTResponse.getCode());
                if (ioTResponse.getCode() != 200) {
                    return;
                }
                if (ioTResponse.getData() == null) {
                    return;
                }
                if (StringUtil.isNullOrEmpty(ioTResponse.getData().toString())) {
                    return;
                }
                String recordFlags;
                Object data = ioTResponse.getData();
                // The data may arrive as an org.json JSONObject; anything else is parsed from its
                // string form with fastjson.
                if (data instanceof JSONObject) {
                    recordFlags = ((JSONObject) data).optString("recordFlags");
                } else {
                    recordFlags = JSON.parseObject(String.valueOf(data)).getString("recordFlags");
                }
                if (StringUtil.isNullOrEmpty(recordFlags)) {
                    return;
                }
                // Only a string made entirely of '0' and '1' characters reaches the view, passed
                // as a char array together with yearMonth.
                if (!recordFlags.matches("[0-1]+")) {
                    return;
                }
                attachView.addSimpleMonthInfo(yearMonth, recordFlags.toCharArray());
            }
        });
    }

    /**
     * dayTimeMS is the day's start in milliseconds and secondsFromToday is an offset within that
     * day. realTimestamp is only logged; at most 86399 seconds, secondsFromToday*1000 still fits
     * in an int.
     */
    public void queryAndPlayVideo(long dayTimeMS, int secondsFromToday) {
        EventVideoView mvpView = getMvpView();
        long realTimestamp = (secondsFromToday * 1000 + dayTimeMS);
        Log.d(TAG, "queryAndPlayVideo select Time info : secondsFromToday = " + secondsFromToday + "， realTimestamp = " + realTimestamp
                + ", realTimeStr= " + TimeUtil.TimeStamp2Date(realTimestamp / 1000 + "", "yyyy.MM.dd HH:mm:ss"));
        Log.d(TAG, "curTimeSpanStart = " + curTimeSpanStart + "， curTimeSpanTodayStart = " + curTimeSpanTodayStart
                + ", curTimeSpanSpan= " + curTimeSpanSpan + ",dayTimeMS = " + dayTimeMS);

        VideoInfo tempInfo = getFileName(secondsFromToday);
        if (tempInfo == null) {
            nowPlayFileName = null;
            nowQueryFileName = null;
            prePlayFileName = null;
            if (EventVideoFragment.mVideoList.size() > 0) {
                mvpView.showCoverSwipToPlay();
            } else {
                mvpView.showCoverNoneVideo();
            }
        } else {
            // Example: begin 1700003600, end 1700003660 and dayTime 1700000000 give
            // curTimeSpanStart 1700003600000, curTimeSpanTodayStart 3600 and curTimeSpanSpan 60.
            curTimeSpanStart = (Long.parseLong(tempInfo.beginTime) * 1000);
            curTimeSpanTodayStart = (int) ((curTimeSpanStart / 1000) - tempInfo.dayTime);
            curTimeSpanSpan = (int) (Long.parseLong(tempInfo.endTime) - Long.parseLong(tempInfo.beginTime));
            Log.i(TAG, "   seek  2222   " + secondsFromToday);
            // There are three cases. If the file is already playing, the player seeks. If it was
            // requested but is not playing yet, only seekToVal is stored. Otherwise playback of a
            // new file starts and the file is marked as queried.
            if (TextUtils.equals(nowPlayFileName, tempInfo.fileName)) {
                mvpView.playEventEeekTo(secondsFromToday, tempInfo, filePosition);
                Log.d(TAG, "    seek 3333  ");
            } else if (TextUtils.equals(nowQueryFileName, tempInfo.fileName)) {
                Log.d(TAG, "    seek  4444 ");

                // seekToVal is the fraction of the file already elapsed at the chosen second. With
                // the file above, secondsFromToday 3630 gives (3630-1700003600+1700000000)/60 =
                // 30/60 = 0.5, and 0 always yields 0.
                seekToVal = (secondsFromToday == 0) ? 0 : (((1.0 * (secondsFromToday - Long.parseLong(tempInfo.beginTime) + tempInfo.dayTime))
                        / (Long.parseLong(tempInfo.endTime) - Long.parseLong(tempInfo.beginTime))));
                Log.d(TAG, "    seek 3333  " + seekToVal);
            } else {
                Log.d(TAG, "    seek  5555 ");

                seekToVal = (secondsFromToday == 0) ? 0 : (((1.0 * (secondsFromToday - Long.parseLong(tempInfo.beginTime) + tempInfo.dayTime))
                        / (Long.parseLong(tempInfo.endTime) - Long.parseLong(tempInfo.beginTime))));
                Log.i(TAG, curTimeSpanSpan + "     " + curTimeSpanTodayStart);
                mvpView.playEventVideo(tempInfo, curTimeSpanSpan, curTimeSpanTodayStart, secondsFromToday, filePosition);
                // Marks the file as queried and clears the playing names. Further calls for the
                // same file then take the stored-seek branch until updateNowQueryName runs.
                setFilenameToPlayer(tempInfo.fileName);

            }
        }
    }


    private void setFilenameToPlayer(String tmpFileName) {
        Log.i(TAG, "   setFilenameToPlayer  " + tmpFileName);
        nowQueryFileName = tmpFileName;
        nowPlayFileName = null;
        prePlayFileName = null;
    }

    /**
     * Scans the shared list linearly, turning each file into a half-open span of seconds within
     * its day. A file at 3600–3660 matches 3600 but not 3660. The first match sets filePosition.
     */
    private VideoInfo getFileName(int secondsFromToday) {

        int size = EventVideoFragment.mVideoList.size();
        for (int i = 0; i < size; ++i) {
            VideoInfo videoInfo = EventVideoFragment.mVideoList.get(i);
            int startTime = (int) (Long.parseLong(videoInfo.beginTime) - videoInfo.dayTime);
            int endTime = (int) (Long.parseLong(videoInfo.endTime) - videoInfo.dayTime);
            if (startTime <= secondsFromToday && endTime > secondsFromToday) {
                filePosition = i;
                return videoInfo;
            }
        }
        return null;
    }


    /**
     * Clears all three file names and stops the video, so the next queryAndPlayVideo restarts its
     * file instead of seeking.
     */
    public void resetVideoView(boolean showBuffering) {
        EventVideoView mvpView = getMvpView();
        Log.i(TAG, "   fileName6566  ");

        nowPlayFileName = null;
        nowQueryFileName = null;
        prePlayFileName = null;
        mvpView.stopVideo();
    }

    /**
     * Promotes the queried file to playing, after which queryAndPlayVideo seeks within it rather
     * than restarting it. The method does nothing when no file is queried.
     */
    public void updateNowQueryName() {
        if (nowQueryFileName != null) {//有接着播放的文件
            nowPlayFileName = nowQueryFileName;
            prePlayFileName = nowQueryFileName;
            nowQueryFileName = null;
        }
    }


    /**
     * Empties the list shared through EventVideoFragment and asks the view to refresh.
     */
    public void clearVideoList() {
        if (EventVideoFragment.mVideoList != null) {
            EventVideoFragment.mVideoList.clear();
            getMvpView().notifyVideoData();
        }

    }

    public void accelerate(float v) {
    }

    public void decelerate(float v) {
    }

    public void restore(float v) {
    }
}
