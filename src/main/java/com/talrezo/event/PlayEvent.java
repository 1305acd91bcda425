/*
 * Carries one playback message: msgTag picks one of the MSG_* constants, and the sender sets only
 * the fields that message uses. These fields include snapshot bitmaps, event ids and positions, TF
 * card and Exo timeline offsets, a VideoInfo, a View and a move speed. Most payload fields are
 * public and also have getters and setters, so writing a value directly or through its setter has
 * the same effect. No constructor is declared; unset objects read as null and numbers as 0.
 */
package com.talrezo.event;

import android.graphics.Bitmap;
import android.view.View;

import com.talrezo.bean.QureyEventBean;
import com.talrezo.ipcview.beans.VideoInfo;

import java.util.List;

import org.json.JSONObject;

public class PlayEvent {
    /**
     * Tag values are not contiguous and fall into groups: 0 to 10, 61 to 91, 100 to 109, 1081 and
     * 1082, 201 to 209, 301 and 401. None repeat within this class, but 301 also appears in
     * AlarmMessageEvent. msgTag defaults to 0, so an untagged event reads as MSG_EVENT_GLASS_SNAP.
     */
    public static final int MSG_EVENT_GLASS_SNAP = 0;//点击截图事件
    public static final int MSG_EVENT_START_RECORD = 1;
    public static final int MSG_EVENT_STOP_RECORD = 2;
    public static final int MSG_EVENT_START_REDIO = 3;
    public static final int MSG_EVENT_StOP_REDIO = 4;
    public static final int MSG_EVENT_DEF = 5;

    public static final int MSG_EVENT_PTZ = 6;
    public static final int MSG_EVENT_PTZ_HOR = 61;
    public static final int MSG_EVENT_CLOSE_PTZ_HOR = 71;
    public static final int MSG_EVENT_EXO_UPDATE_TIMELINE = 81;
    public static final int MSG_EVENT_EVENT_VIDEO_SEEK = 91;
    public static final int MSG_EVENT_EVENT_BACK_LIVE = 10;

    /**
     * The TF timeline and seek tags, 1082 and 1081, mirror MSG_EVENT_EXO_UPDATE_TIMELINE (81) and
     * MSG_EVENT_EVENT_VIDEO_SEEK (91).
     */
    public static final int MSG_EVENT_TF_UPDATE_TIMELINE = 1082;
    public static final int MSG_EVENT_TF_VIDEO_SEEK = 1081;
    public static final int MSG_EVENT_ALARM_PLAY_FINISH = 103;

    public static final int MSG_EVENT_CLOUSE_PTZ = 7;
    public static final int MSG_EVENT_CLOUD = 100;
    public static final int MSG_EVENT_TFCARD = 101;//点击事件
    public static final int MSG_EVENT_ALARM_LIST = 301;//查询列表
    public static final int MSG_PTZ_EVENT = 401;//云台事件
    public static final int MSG_EVENT_EVENT_BACK_LIVE_BYALARM = 102;
    public static final int MSG_EVENT_EVENT_VIDEO = 8;
    public static final int MSG_EVENT_EVENT_VIDEO_STOP = 9;
    /**
     * TF start and stop are the non-TF video tags plus 100: 8 becomes 108 and 9 becomes 109.
     */
    public static final int MSG_EVENT_TF_VIDEO = 108;
    public static final int MSG_EVENT_TF_VIDEO_STOP = 109;

    public static final int MSG_EVENT_ALL_VIDEO_PAUSE = 201;
    public static final int MSG_EVENT_ALL_MAKE_PHOTO = 202;
    public static final int MSG_EVENT_ALL_MAKE_VIDEO = 203;
    public static final int MSG_EVENT_ALL_SPEED = 204;
    public static final int MSG_EVENT_ALL_DOWNLOAD = 205;
    public static final int MSG_EVENT_ALL_EVENT_ID = 206;
    public static final int MSG_EVENT_ALL_EVENT_LIST_PLAY = 207;
    public static final int MSG_EVENT_VIDEO_LIST_PLAY_FINISHED = 209;//播放完成
    /**
     * Declared after 209 but numbered 208, which places it between MSG_EVENT_ALL_EVENT_LIST_PLAY
     * and MSG_EVENT_VIDEO_LIST_PLAY_FINISHED.
     */
    public static final int MSG_EVENT_ALL_EVENT_LIST_NEXT_PLAY = 208;

    public String eventId;
    public String eventTime;
    public Bitmap bitmap;
    public String imageViewPath;
    public int eventPosition;
    public int eventStartTime;
    /**
     * Package-private, unlike the public fields around it, so outside this package it is reachable
     * only through getEventListBeans and setEventListBeans. The list is passed by reference.
     */
    List<QureyEventBean.EventListBean> eventListBeans;
    /**
     * tfStartTime is an int while tfTime is a long, so tfTime can hold values beyond the range of
     * the int fields.
     */
    public int tfStartTime;
    public long tfTime;
    public int secondsFromToday;

    public VideoInfo videoInfo;
    /**
     * Holding a View and a Bitmap here keeps those objects reachable for as long as this event is
     * referenced.
     */
    public View defView;
    /**
     * Each line declares two int fields, a Span value and a TodayStart value: the TF pair here and
     * the Exo pair below. All four are 0 until set.
     */
    public int curTFTimeSpanSpan,curTFTimeSpanTodayStart;
    public int curExoTimeSpanSpan,curExoTimeSpanTodayStart;
    public int movespeed;

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public View getDefView() {
        return defView;
    }

    public void setDefView(View defView) {
        this.defView = defView;
    }

    public List<QureyEventBean.EventListBean> getEventListBeans() {
        return eventListBeans;
    }

    public void setEventListBeans(List<QureyEventBean.EventListBean> eventListBeans) {
        this.eventListBeans = eventListBeans;
    }

    public String getImageViewPath() {
        return imageViewPath;
    }

    public void setImageViewPath(String imageViewPath) {
        this.imageViewPath = imageViewPath;
    }

    public int getEventPosition() {
        return eventPosition;
    }

    public void setEventPosition(int eventPosition) {
        this.eventPosition = eventPosition;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public int getEventStartTime() {
        return eventStartTime;
    }

    public void setEventStartTime(int eventStartTime) {
        this.eventStartTime = eventStartTime;
    }

    public int getTfStartTime() {
        return tfStartTime;
    }

    public void setTfStartTime(int tfStartTime) {
        this.tfStartTime = tfStartTime;
    }

    /**
     * These four private fields, declared mid-class, are reachable only through their getters and
     * setters, unlike the public payload fields above.
     */
    private String attachment;
    private JSONObject mJSONObject;
    private int msgTag;
    private Object msgContent;

    public long getTfTime() {
        return tfTime;
    }

    public void setTfTime(long tfTime) {
        this.tfTime = tfTime;
    }

    public int getCurTFTimeSpanSpan() {
        return curTFTimeSpanSpan;
    }

    public void setCurTFTimeSpanSpan(int curTFTimeSpanSpan) {
        this.curTFTimeSpanSpan = curTFTimeSpanSpan;
    }

    public int getCurTFTimeSpanTodayStart() {
        return curTFTimeSpanTodayStart;
    }

    public void setCurTFTimeSpanTodayStart(int curTFTimeSpanTodayStart) {
        this.curTFTimeSpanTodayStart = curTFTimeSpanTodayStart;
    }

    public int getSecondsFromToday() {
        return secondsFromToday;
    }

    public void setSecondsFromToday(int secondsFromToday) {
        this.secondsFromToday = secondsFromToday;
    }
    public int getCurExoTimeSpanTodayStart() {
        return curExoTimeSpanTodayStart;
    }

    public void setCurExoTimeSpanTodayStart(int curExoTimeSpanTodayStart) {
        this.curExoTimeSpanTodayStart = curExoTimeSpanTodayStart;
    }

    public int getCurExoTimeSpanSpan() {
        return curExoTimeSpanSpan;
    }

    public void setCurExoTimeSpanSpan(int curExoTimeSpanSpan) {
        this.curExoTimeSpanSpan = curExoTimeSpanSpan;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public int getMsgTag() {
        return msgTag;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Object getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(Object msgContent) {
        this.msgContent = msgContent;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public JSONObject getJSONObject() {
        return mJSONObject;
    }

    public void setJSONObject(JSONObject JSONObject) {
        mJSONObject = JSONObject;
    }

    public int getMovespeed() {
        return movespeed;
    }

    public void setMovespeed(int movespeed) {
        this.movespeed = movespeed;
    }
}
