/*
 * Loads one day of a camera's recorded videos from the IPCManager device, page by page, and turns
 * each returned record into a VideoInfo. Each result is merged into a shared list, sorted by start
 * time, and pushed to the view's time ruler. getEventVideoList stores iotId and pickerTime, clears
 * the list and sends the first query. Each response goes to processGetEventAndRecordVideoResponse,
 * which may fetch the next page, retry once or pick a cover state on the view. A result is dropped
 * whenever pickerTime divided by 1000 no longer equals the dayTime it was requested for.
 * queryMonthVideo separately fetches a month's flag string using the iotId stored by the last
 * getEventVideoList call.
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.ble.util.Log;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.google.gson.Gson;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.NewEventVideoModel;
import com.talrezo.base.mvp.view.NewEventVideoView;
import com.talrezo.bean.EventVideoBean;
import com.talrezo.ipcview.beans.VideoInfo;
import com.talrezo.ipcview.utils.StringUtil;
import com.talrezo.ipcview.utils.TimeUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class NewEventVideoPresenter extends BaseMvpPresenter<NewEventVideoView> {
    public static final String TAG = "NewEventVideoActivityAAA";

    public static final String PRODUCT_TYPE = "NewCardVideoPresenter";
    private NewEventVideoModel newEventVideoModel;
    /**
     * Page limit: starting from page 1, pages 1 and 2 are fetched, because another page is
     * requested only while startPage + 1 is below 3.
     */
    private final int MAX_PAGE_START = 3;

    /**
     * Holds every page accepted so far for the current day, and is cleared when a day's load starts. Reads
     * may happen while a callback is adding to it, which is why a copy-on-write list is used.
     */
    private List<VideoInfo> videoList = new CopyOnWriteArrayList<>();  //事件和录像

    /**
     * Both fields are overwritten on every getEventVideoList call, so callbacks still pending for
     * an earlier day fail the pickerTime / 1000 == dayTime check and drop their data.
     */
    String iotId;
    long pickerTime;

    public NewEventVideoPresenter(Context baseActivity) {
        newEventVideoModel = new NewEventVideoModel(baseActivity);
    }

    /**
     * Requires dayTime to equal pickerTime / 1000; otherwise only the fields are updated and
     * nothing is queried. For dayTime 1,700,000,000 the queried range is 1,700,000,000 to
     * 1,700,086,399, which is 86,400 seconds inclusive. The int casts keep the value only while it
     * fits in an int.
     */
    public void getEventVideoList(String iotId, long pickerTime, long dayTime, int pageStart, int pageSize, int streamType) {
        this.iotId = iotId;
        this.pickerTime = pickerTime;
        if (pickerTime / 1000l != dayTime) {
            return;
        }
        // Cleared before the first page so records from a previously selected day are not mixed
        // into this day's ruler.
        videoList.clear();
        getEventVideoListInter(dayTime, (int) dayTime, (int) (dayTime + 86400l - 1l), 1, pageStart, pageSize, streamType, true);
    }

    /**
     * Sends a query for one page. oneMoreTime says whether one retry is still allowed: a non-200
     * code repeats the same page with the flag false, and then shows the not-connected cover.
     */
    private void getEventVideoListInter(long dayTime, int fileBeginTime, int fileEndTime, int recordType,
                                        int startPage, int pageSize, int streamType, boolean oneMoreTime) {
        NewEventVideoView attachView = getMvpView();
        Log.d(TAG, "onResponse   2222  "+dayTime+"    "+fileBeginTime+"    "+fileEndTime+"   "+startPage+"    "+pageSize+ "    "+streamType+"    "+oneMoreTime);
        IPCManager.getInstance()
                .getDevice(iotId)
                .queryVideoLst(streamType,  fileBeginTime, fileEndTime,  recordType,startPage, pageSize, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // A transport failure is only logged and the view's cover is left unchanged.
                Log.d(TAG, "onFailure");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // Data is parsed before the code is checked; null data yields a null bean, which
                // the processing step handles with its own retry.
                EventVideoBean eventVideoBean = ioTResponse.getData() == null ? null
                        : new Gson().fromJson(ioTResponse.getData().toString(), EventVideoBean.class);
                Log.d(TAG, "onResponse  222222   "+eventVideoBean);
                if (ioTResponse.getCode() != 200) {
                    if (oneMoreTime){
                        getEventVideoListInter(dayTime, fileBeginTime, fileEndTime, 1, startPage, pageSize, streamType, false);
                    }else{
                        attachView.showCoverNotConnect();
                    }

                    return;
                }
                processGetEventAndRecordVideoResponse(eventVideoBean, dayTime, fileBeginTime, fileEndTime, startPage, pageSize, streamType, oneMoreTime);
            }
        });
    }

    /**
     * The day check is repeated before each step because the user can pick another day while this
     * callback runs.
     */
    private void processGetEventAndRecordVideoResponse(EventVideoBean eventVideoBean, long dayTime, int fileBeginTime, int fileEndTime,
                                                       int startPage, int pageSize, int streamType, boolean oneMoreTime) {
        NewEventVideoView mvpView = getMvpView();
        if (pickerTime / 1000l != dayTime) {
            return;
        }
        if (eventVideoBean == null) {
            if(oneMoreTime){
                getEventVideoListInter(dayTime, fileBeginTime, fileEndTime, 1, startPage, pageSize, streamType, false);
            }else {
                mvpView.showCoverDataError();
            }
            return;
        }
        try {
            if (pickerTime / 1000l != dayTime) {
                return;
            }
            if (eventVideoBean.recordFileList != null) {
                List<VideoInfo> videoInfos = new LinkedList();
                for (int i = 0; i < eventVideoBean.recordFileList.size(); i++) {
                    EventVideoBean.RecordFileListBean recordFileListBean = eventVideoBean.recordFileList.get(i);
                    VideoInfo videoInfo = new VideoInfo();
                    videoInfo.iotId = iotId;
                    videoInfo.fileName = recordFileListBean.fileName;
                    videoInfo.streamType = recordFileListBean.streamType;
                    videoInfo.fileSize = recordFileListBean.fileSize;
                    videoInfo.recordType = recordFileListBean.recordType;
                    videoInfo.beginTime = TimeUtil.Date2TimeStamp(recordFileListBean.beginTime, "yyyy-MM-dd HH:mm:ss");
                    videoInfo.endTime = TimeUtil.Date2TimeStamp(recordFileListBean.endTime, "yyyy-MM-dd HH:mm:ss");
                    videoInfo.snapshotUrl = recordFileListBean.snapshotUrl;
                    Log.i(TAG, "  url    "+recordFileListBean.snapshotUrl);
                    videoInfo.dayTime = dayTime;
                    if (pickerTime / 1000l != dayTime) {
                        return;
                    }
                    long beginTime = Long.parseLong(videoInfo.beginTime);
                    long endTime = Long.parseLong(videoInfo.endTime);
                    // Keeps any record whose interval overlaps the queried range, so a record that
                    // starts before the range begins or ends after the range ends is still
                    // included.
                    if (beginTime < fileEndTime && endTime > fileBeginTime) {
                        videoInfos.add(videoInfo);
                    }
                }
                if (pickerTime / 1000l != dayTime) {
                    return;
                }
                if (videoInfos.size() > 0) {
                    addVideoInfos(videoInfos);
                    mvpView.childUpdateTimeRulerView(videoList);
                }
                // With pageSize 20: an empty list and a short first page shows the no-video cover.
                // A page of 20 at startPage 1 fetches page 2 with the retry flag reset to true. At
                // page 2, startPage + 1 reaches 3, so the result is shown with the swipe-to-play
                // cover.
                if (videoList.size() == 0 && eventVideoBean.recordFileList.size() < pageSize) {
                    mvpView.showCoverNoneVideo();
                } else if (eventVideoBean.recordFileList.size() <= 0 || eventVideoBean.recordFileList.size() != pageSize || startPage + 1 >= MAX_PAGE_START) {
                    mvpView.showCoverSwipToPlay();
                } else {
                    getEventVideoListInter(dayTime, fileBeginTime, fileEndTime, 1, startPage + 1, pageSize, streamType, true);
                }
            } else {
                mvpView.showCoverDataError();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, e.toString());
            mvpView.showCoverDataError();
        }
    }

    /**
     * Appends, then re-sorts the whole shared list by beginTime ascending; duplicates are not
     * removed, and beginTime must parse as a long or the sort throws.
     */
    protected void addVideoInfos(List<VideoInfo> infos) {
        videoList.addAll(infos);

        Collections.sort(videoList, new Comparator<VideoInfo>() {
            @Override
            public int compare(VideoInfo lhs, VideoInfo rhs) {
                long begin1 = Long.parseLong(lhs.beginTime);
                long begin2 = Long.parseLong(rhs.beginTime);
                return Long.compare(begin1, begin2);
            }
        });

    }

    public void accelerate(float level) {
    }
    public void restore(float level) {
    }
    public void decelerate(float level) {
    }


    /**
     * yearMonth is passed to the device unchanged. Results are ignored unless the code is 200, the
     * data is non-empty and recordFlags contains only the characters 0 and 1.
     */
    public void queryMonthVideo(String yearMonth) {
        NewEventVideoView attachView = getMvpView();
        Log.i(TAG, "  yearMonth    "+yearMonth);
        IPCManager.getInstance().getDevice(iotId).queryMonthVideos(yearMonth, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                Log.i(TAG, "  onFailure    "+e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i(TAG, "  onResponse  11111111  "+ioTResponse.getData()+"   "+ioTResponse.getCode());
                if(ioTResponse.getCode() != 200) {
                    return;
                }
                if (ioTResponse.getData() == null || StringUtil.isNullOrEmpty(ioTResponse.getData().toString())) {
                    return;
                }
                String recordFlags;
                Object response = ioTResponse.getData();
                // Data may arrive as an org.json JSONObject; any other object is converted to a
                // string and parsed with fastjson.
                if (response instanceof JSONObject) {
                    recordFlags = ((JSONObject) response).optString("recordFlags");
                } else {
                    com.alibaba.fastjson.JSONObject data = JSON.parseObject(String.valueOf(response));
                    recordFlags = data.getString("recordFlags");
                }
                if (!StringUtil.isNullOrEmpty(recordFlags) && recordFlags.matches("[0-1]+")) {
                    attachView.addSimpleMonthInfo(yearMonth, recordFlags.toCharArray());
                }
            }
        });
    }
}
