package com.talrezo.netlib.bean.equipment;

import java.util.List;

public class MsgObject {
    public String appType;
    public List<String> devIds;//序列号数组
    private String event;//添加标识
    public String date;
    public String eventType;
    /**
     * snList : ["86ACE84F2FFA"]
     * eventType : unbind
     */
    public List<String> snList;

    /**
     * @param date
     * @param devIds
     * @param eventType E1 E2 04 unbind（表示回调消息）
     *                E3 642J解绑消息
     */
    public MsgObject(String date, List<String> devIds, String eventType) {
        this.appType = "enxun";
        this.date = date;
        this.devIds = devIds;
        this.snList = devIds;
        this.eventType = eventType;
        this.event = eventType;
    }

    /**
     * @param snList
     */
    public MsgObject(List<String> snList) {
        this.snList = snList;
    }
}
