/*
 * Loads the SD-card recording list for one calendar day from a camera, converts it into VideoInfo
 * entries for the view's time ruler, and picks which recording to play for a time of day.
 * getCardVideoListInter asks the device for the records between startTime and endTime.
 * processCardVideoListResponse keeps the records that overlap that window, then queries again from
 * the last kept end time until the window is covered. Playback looks up the static
 * CardVideoFragment.mVideoList and tracks a pending file name (nowQueryFileName), which
 * updateNowQueryName promotes to the playing name. queryMonthMain separately fetches the days of a
 * month that have recordings.
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.ble.util.Log;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.google.gson.Gson;
import com.talrezo.activity.player.fragment.CardVideoFragment;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.SettingsModel;
import com.talrezo.base.mvp.view.CardVideoView;
import com.talrezo.bean.CardVideoBean;
import com.talrezo.bean.QueryMonthCardBean;
import com.talrezo.ipcview.beans.VideoInfo;
import com.talrezo.utils.SettingUtils;
import com.utils.UtilsLog;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CardVideoPresenter extends BaseMvpPresenter<CardVideoView> {
    private Context mContext;
    public static final String TAG = "CardVideoPresenterrrr";
    public static final String PRODUCT_TYPE = "NewCardVideoPresenter";
    SettingsModel settingsModel;
    /**
     * The SettingsModel built here is what queryMonthMain sends its device request through.
     */
    public CardVideoPresenter(Context baseActivity) {
        mContext = baseActivity;
        settingsModel = new SettingsModel(mContext);
    }

    /**
     * Empties the list shared through CardVideoFragment and has the view redraw; nothing happens
     * while that list is null.
     */
    public void clearVideoList(){
        if(CardVideoFragment.mVideoList!=null){
            CardVideoFragment.mVideoList.clear();
            getMvpView().notifyVideoData();
        }
    }

    /**
     * time is passed through unchanged as calendarPickerViewTime; dayTime is the day start in
     * seconds and is checked against the view's picked day; oneMoreTime allows one retry when a
     * reply cannot be parsed. Paging calls back into this method with a later startTime.
     */
    public void getCardVideoListInter(final long time, final String iotId, final CardVideoFragment.EnumPlayOrderMode currentPlayOrderMode,final long dayTime, final long startTime,final long endTime, final int size, final int type, final boolean oneMoreTime) {

        // Time-ordered mode queries the card time list; every other mode queries the card record
        // list. Both replies go through the same response handler.
        if (currentPlayOrderMode == CardVideoFragment.EnumPlayOrderMode.PLAY_ORDER_MODE_BY_TIME) {

            IPCManager.getInstance().getDevice(iotId).queryCardTimeList(startTime, endTime, size, type, new IPanelCallback() {
                @Override
                public void onComplete(boolean success, Object result) {
                    UtilsLog.LOGE(PRODUCT_TYPE + "   responseTime   " + result.toString());
                    Gson gson = new Gson();
                    CardVideoBean cardVideoBean = gson.fromJson(result.toString(), CardVideoBean.class);
                    processCardVideoListResponse(time, iotId, currentPlayOrderMode, success, cardVideoBean, dayTime, startTime, endTime, size, type, oneMoreTime);

                }
            });
        } else {
            UtilsLog.LOGE(PRODUCT_TYPE+""+ startTime+"  231231231231231232  "+endTime+"     "+size+"     "+type);

            IPCManager.getInstance().getDevice(iotId).queryCardRecordList(startTime, endTime, size, type, new IPanelCallback() {
                @Override
                public void onComplete(boolean success, Object result) {
                    CardVideoBean cardVideoBean=null;
                    Log.i(PRODUCT_TYPE, "   responseCard   " + result.toString());

                    // Only a reply containing "code" is parsed; otherwise the bean stays null,
                    // which the handler treats as a failed reply that may be retried once.
                    if (result.toString().contains("code")){
                        Gson gson = new Gson();
                        cardVideoBean = gson.fromJson(result.toString(), CardVideoBean.class);
                    }

                    processCardVideoListResponse(time, iotId, currentPlayOrderMode, success, cardVideoBean, dayTime, startTime, endTime, size, type, oneMoreTime);
                }
            });
        }
    }

    /**
     * Sends a get_record_date_list command for channel 0 and the given time range. On code 200 it
     * passes the returned date list to the view under yearMonth. Failures and other codes leave
     * the view unchanged.
     */
    public void queryMonthMain(String iotId, final String yearMonth,  String startTime, String endTime) throws JSONException {
        // The view is captured before the request, so the callback uses the view that was attached
        // when the call was made.
        final CardVideoView attachView= getMvpView();
        JSONObject param = SettingUtils.getOctBaseData2("get_record_date_list");
        param.put("level", "Operator");
        JSONObject param2 = new JSONObject();
        param2.put("channelid", 0);
        param2.put("start_time", startTime);
        param2.put("end_time", endTime);
        param.put("param", param2);
        Log.e("devtrace",param+" 222  ");
        settingsModel.getDeviceMessage(iotId,param.toString(), new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {

            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.e("devtrace","  queryMonthMain    "+ioTResponse.getCode()+"    "+ioTResponse.getCode() );
                if(ioTResponse.getCode()==200){
                    Gson gs = new Gson();
                    QueryMonthCardBean queryMonthCardBean = gs.fromJson(ioTResponse.getData().toString(), QueryMonthCardBean.class);
                    Log.e("devtrace", queryMonthCardBean.result.date_list.size()+"  33333   "+queryMonthCardBean.toString());
                    attachView.addSimpleMonthInfoNew(yearMonth,queryMonthCardBean.result.date_list);

                }
            }
        });
    }

    /**
     * Turns one page of records into ruler entries, picks the cover the view shows, and decides
     * whether to request the next page or retry.
     */
    private void processCardVideoListResponse(long calendarPickerViewTime, String iotId, CardVideoFragment.EnumPlayOrderMode currentPlayOrderMode, boolean success, CardVideoBean cardVideoBean, long dayTime, long startTime, long endTime, int size, int type, boolean oneMoreTime) {
        final CardVideoView mvpView = getMvpView();
        // If the view has detached while the request was in flight, the reply is dropped.
        if (mvpView==null)
            return;
        UtilsLog.LOGE(TAG + "getCardVideoList    11111      startTime:" + startTime + "          endTime:" + endTime+"    "+success);

        if (cardVideoBean != null) {
            UtilsLog.LOGE(TAG + "    getCardvideo4444  "+cardVideoBean.toString());

            UtilsLog.LOGE(TAG + "    getCardvideoSize() = " + (cardVideoBean.data != null && cardVideoBean.data.RecordList != null ? cardVideoBean.data.RecordList.size() : 0));

            try {
                List<CardVideoBean.DataBean.RecordListBean> dateList = null;
                // A reply without data or RecordList shows the data-error cover and stops paging.
                if (cardVideoBean.data != null) {
                    if (cardVideoBean.data.RecordList != null) {
                        dateList = cardVideoBean.data.RecordList;
                    } else {
                        mvpView.showCoverDataError();
                        return;
                    }
                } else {
                    mvpView.showCoverDataError();
                    return;
                }
                if (dateList != null) {
                    List<VideoInfo> tmpLst = new LinkedList<>();
                    int mSize = dateList.size();
                    for (int i = 0; i < mSize; ++i) {
                        VideoInfo v = new VideoInfo();
                        v.iotId = iotId;
                        v.fileName = dateList.get(i).FileName;
                        v.recordType = dateList.get(i).Type;
                        v.beginTime = String.valueOf(dateList.get(i).BeginTime);
                        v.endTime = String.valueOf(dateList.get(i).EndTime);
                        v.dayTime = dayTime;
                        // If the user has picked another day since the request, the whole reply is
                        // discarded. This check runs for each record and again after the loop.
                        if (mvpView.getCalendarPickerViewTime() / 1000 != dayTime) {
                            return;
                        }
                        long beginTime = Long.parseLong(v.beginTime);
                        long endTime2 = Long.parseLong(v.endTime);
                        // Keeps records that overlap the window. For a window 1000–2000, a record
                        // 900–1100 is kept, 2000–2100 is dropped (2000 is not below 2000), and
                        // 800–1000 is dropped.
                        if (beginTime<endTime &&endTime2>startTime) {
                            tmpLst.add(v);
                        }
                    }
                    if (mvpView.getCalendarPickerViewTime() / 1000 != dayTime) {
                        return;
                    }
                    UtilsLog.LOGE(TAG+"   tmpLst   "+tmpLst.size());
                    if (tmpLst.size() > 0) {
                        mvpView.childUpdateTimeRulerView(tmpLst);
                    }
                    // With no records in this page and none collected before, the view shows
                    // not-connected. An empty page after earlier pages shows swipe-to-play.
                    if (CardVideoFragment.mVideoList.size() == 0 && mSize == 0) {
                        Log.i(TAG, "    getCardvideoOver  11111  " );
                        mvpView.showCoverNotConnect();
                        return;
                    } else if (mSize == 0) {
                        Log.i(TAG, "    getCardvideoOver  333333  " );
                        mvpView.showCoverSwipToPlay();
                        return;
                    } else {
                        Log.i(TAG, "    getCardvideoOver  222222  " );
                        // Records came back but none overlapped the window, so paging stops here.
                        if(tmpLst.size()==0){
                            mvpView.showCoverSwipToPlay();
                            return;
                        }
                        long time = Long.parseLong(tmpLst.get(tmpLst.size() - 1).endTime);//拿到每次视频列表最后一个结束时间作为下次列表开始时间开始查询
                        // The next query starts at the last kept record's end time. For example,
                        // if the window ends at 5000 and the last kept record ends at 4200, the
                        // next query asks for 4200–5000 with oneMoreTime true. This relies on the
                        // device returning records in time order.
                        if (time < endTime) {
                        Log.i(TAG, "    getCardvideo222  " );
                        if (mvpView.getCalendarPickerViewTime() / 1000 != dayTime) {
                            return;
                        }
                        Log.i(TAG, "    dayTime111    " + dayTime +" time  "+time+" endTime  "+endTime+" size  "+size+" type  "+type);
                        getCardVideoListInter(calendarPickerViewTime, iotId, currentPlayOrderMode, dayTime, time, endTime, size, type, true);
                        mvpView.showCoverLoading();
                    } else {
                            mvpView.showCoverSwipToPlay();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "processCardVideoListResponse json process error " + e.toString(),e);
        }
        } else {
            // A null bean is retried once with the same window and oneMoreTime false. A second
            // null shows the data-error cover.
            if (oneMoreTime) {
                Log.i(TAG, "    getCardvideo666  " );
                getCardVideoListInter(calendarPickerViewTime, iotId, currentPlayOrderMode, dayTime, startTime, endTime, size, type, false);
            } else {
                mvpView.showCoverDataError();
            }
        }

    }

    public void accelerate(float speed){

    }
    public void decelerate(float speed){

    }
    public void restore(float speed){

    }

    /**
     * Index in CardVideoFragment.mVideoList of the last file getFileName2 found; -1 until the
     * first match.
     */
    private int filePosition = -1;
    private int curTimeSpanTodayStart;//距离当前天的秒
    private int curTimeSpanSpan;
    private long curTimeSpanStart;//回放开始时间，距1970年的毫秒
    private List<VideoInfo> videoList = new CopyOnWriteArrayList<>();
    protected String prePlayFileName = "";
    /**
     * Static, so every presenter instance shares the name of the file being played.
     */
    private static String nowPlayFileName= "";
    private double seekToVal;
    /**
     * File that has been asked to play but is not yet confirmed as playing.
     */
    private String nowQueryFileName= "";


    /**
     * Moves the pending name to the playing and previous names, then clears it. A second call does
     * nothing, because the pending name is then null.
     */
    public void updateNowQueryName(){
        if(nowQueryFileName!=null){
            nowPlayFileName = nowQueryFileName;
            prePlayFileName = nowQueryFileName;
            nowQueryFileName = null;
        }
    }


    public void queryAndPlayVideo(long beginTimeOfThisDayInMS,int secondsFromToday) {

            queryAndPlayVideoByFileName(secondsFromToday);


    }

    /**
     * Finds the recording that covers targetTimeSecs. If that file is already playing, it only
     * seeks. If the file is already pending, it only recomputes seekToVal. Otherwise it starts
     * playback and marks the file as pending.
     */
    private void queryAndPlayVideoByFileName(int targetTimeSecs) {
        CardVideoView mvpView = getMvpView();
        VideoInfo fileName = getFileName2(targetTimeSecs);//拿到文件名称
        Log.i(TAG, "   fileName videoInfo  " +fileName);

        if (fileName != null) {
            // Example: beginTime = dayTime + 3600 and endTime = dayTime + 3900 give
            // curTimeSpanTodayStart 3600 and curTimeSpanSpan 300.
            curTimeSpanStart = Long.parseLong(fileName.beginTime)*1000;
            curTimeSpanTodayStart = (int) ((curTimeSpanStart/1000-fileName.dayTime));
            curTimeSpanSpan = (int) (Long.parseLong(fileName.endTime)-Long.parseLong(fileName.beginTime));//文件延续时间多少秒

            if (TextUtils.equals(nowPlayFileName, fileName.fileName)) {

                Log.i(TAG, "   fileName 1111  "+fileName.fileName);

                mvpView.playTFSeekTo(targetTimeSecs,fileName);
                //这种是已经播放着了  拖着进度条走了seek即可

            } else {
                    if(TextUtils.equals(nowQueryFileName, fileName.fileName)) {
                        // Fraction of the file to seek to. With the file above and targetTimeSecs
                        // 3750, (3750 − 3600) / 300 = 0.5. A target of 0 always gives 0.
                        seekToVal = targetTimeSecs == 0 ? 0 : 1.0D * (targetTimeSecs - Long.parseLong(fileName.beginTime)+fileName.dayTime) / (Long.parseLong(fileName.endTime) - Long.parseLong(fileName.beginTime));
                        //预增量seek目标位置
                        Log.i(TAG, "   fileName 3333  "+fileName.fileName);


                    }else {
                        seekToVal = targetTimeSecs == 0 ? 0 : 1.0D * (targetTimeSecs - Long.parseLong(fileName.beginTime)+fileName.dayTime) / (Long.parseLong(fileName.endTime) - Long.parseLong(fileName.beginTime));
                        //预增量seek目标位置
                        Log.i(TAG, "   fileName2222   " + fileName.fileName);

                        Log.i(TAG, curTimeSpanSpan+"     "+curTimeSpanTodayStart);
                        mvpView.playTFVideo(fileName,curTimeSpanSpan,curTimeSpanTodayStart,targetTimeSecs, filePosition);
                        // Marking the file as pending means repeated calls before playback begins
                        // only recompute the seek, and do not restart the file.
                        setFilenameToPlayer(fileName.fileName);
                    }
            }
        } else {
            //清空变量
            Log.i(TAG, "   fileName555  "  );
            // No file covers the time, so all names are cleared and the next match is treated as a
            // new file.
            nowPlayFileName = null;
            nowQueryFileName = null;
            prePlayFileName = null;

            // Shows swipe-to-play if any recordings are loaded for the day, and the no-video cover
            // if none are.
            if (CardVideoFragment.mVideoList.size() > 0) {
                mvpView.showCoverSwipToPlay();
            } else{
                mvpView.showCoverNoneVideo();
            }
        }
    }


    private void setFilenameToPlayer(String fileName) {
        Log.i(TAG, "   setFilenameToPlayer  "  +fileName);

        nowQueryFileName = fileName;
        nowPlayFileName = null;
        prePlayFileName = null;
    }



    /**
     * Appends to both the shared fragment list and this presenter's list, but only the presenter's
     * list is sorted by begin time. The fragment list keeps the order in which entries were added.
     */
    protected void addVideoInfos(List<VideoInfo> videoInfo){
        CardVideoFragment.mVideoList.addAll(videoInfo);
        videoList .addAll(videoInfo);
        Collections.sort(videoList, new Comparator<VideoInfo>() {
            @Override
            public int compare(VideoInfo o1, VideoInfo o2) {
                return Long.compare(Long.parseLong(o1.beginTime), Long.parseLong(o2.beginTime));
            }
        });
    }



    /**
     * Scans mVideoList in order for the first entry whose [start, end) range, in seconds from
     * dayTime, contains secondOfDay. For a record at 3600–3900, 3600 matches and 3900 does not.
     * Returns null when the list is null or nothing matches; filePosition then keeps its previous
     * value.
     */
    private VideoInfo getFileName2(int secondOfDay) {
        if (CardVideoFragment.mVideoList == null) {
            return null;
        }
        VideoInfo fileName = null;
        int size = CardVideoFragment.mVideoList.size();
        for(int i=0;i<size;i++){
            VideoInfo temp = CardVideoFragment.mVideoList.get(i);
            int startTime = (int) (Long.parseLong(temp.beginTime)-temp.dayTime);
            int endTime = (int) (Long.parseLong(temp.endTime)-temp.dayTime);
            if(startTime<=secondOfDay&&endTime>secondOfDay){
                fileName = temp;
                filePosition = i;
                break;
            }
        }

        return fileName;

    }

}
