/*
 * Carries an alarm message tag and a list of QureyEventBean.EventListBean entries.
 */
package com.talrezo.event;

import com.talrezo.bean.QureyEventBean;

import java.util.List;

public class AlarmMessageEvent {
    private int msgTag;
    /**
     * Equals PlayEvent.MSG_EVENT_ALARM_LIST (301), so only the event's class tells the two apart.
     */
    public static final int MSG_EVENT_ALARM_LIST_MAIN = 301;


    private List<QureyEventBean.EventListBean> eventListBeans;

    public List<QureyEventBean.EventListBean> getEventListBeans() {
        return eventListBeans;
    }

    public int getMsgTag() {
        return msgTag;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }

    public void setEventListBeans(List<QureyEventBean.EventListBean> eventListBeans) {
        this.eventListBeans = eventListBeans;
    }
}
