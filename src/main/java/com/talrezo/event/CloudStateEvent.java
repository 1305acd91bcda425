/*
 * Carries one cloud or event state message: msgTag selects one of three MSG_EVENT_UPDATE_* values,
 * and the sender fills only the matching payload, such as a DevCloudStateBean, a list of
 * QureyEventBean results or one DeviceInfoNewBean.DataBean item. Getters return exactly what was
 * set, with null, false or 0 for anything untouched.
 */
package com.talrezo.event;

import com.talrezo.bean.DevCloudStateBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.bean.QureyEventBean;

import java.util.ArrayList;

import org.json.JSONObject;

public class CloudStateEvent {
    /**
     * There is no constructor and msgTag defaults to 0, so an event whose tag is never set is read
     * as MSG_EVENT_UPDATE_CLOUD_STATE.
     */
    public static final int MSG_EVENT_UPDATE_CLOUD_STATE = 0;
    public static final int MSG_EVENT_UPDATE_EVENT_STATE = 1;
    public static final int MSG_EVENT_UPDATE_MAIN_POP = 2;
    private int msgTag;
    private boolean forceStart;
    private int currentPositionTime;
    private String attachment;
    private JSONObject mJSONObject;
    private Object msgContent;
    private DevCloudStateBean devCloudStateBean;
    private ArrayList<QureyEventBean> qureyEventBeans;

    /**
     * Returns the item field declared below these accessors; it is null until setItem is called.
     */
    public DeviceInfoNewBean.DataBean getItem() {
        return item;
    }

    public void setItem(DeviceInfoNewBean.DataBean item) {
        this.item = item;
    }

    private DeviceInfoNewBean.DataBean item;

    /**
     * The list is handed over by reference in both directions, so the sender and the receiver
     * share one ArrayList instance.
     */
    public ArrayList<QureyEventBean> getQureyEventBeans() {
        return qureyEventBeans;
    }

    public void setQureyEventBeans(ArrayList<QureyEventBean> qureyEventBeans) {
        this.qureyEventBeans = qureyEventBeans;
    }

    public DevCloudStateBean getDevCloudStateBean() {
        return devCloudStateBean;
    }

    public void setDevCloudStateBean(DevCloudStateBean devCloudStateBean) {
        this.devCloudStateBean = devCloudStateBean;
    }


    public boolean isForceStart() {
        return forceStart;
    }

    public void setForceStart(boolean forceStart) {
        this.forceStart = forceStart;
    }

    public int getCurrentPositionTime() {
        return currentPositionTime;
    }

    public void setCurrentPositionTime(int currentPositionTime) {
        this.currentPositionTime = currentPositionTime;
    }

    public int getMsgTag() {
        return msgTag;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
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

}
