/*
 * Holds one event message: a type string plus either a device iotId, or a connect string and
 * session number. position and session stay at -1 unless a constructor sets them.
 */
package com.aliyun.iot.ilop.demo.page.ilopmain.eventbus;

public class UserEvent {
    public String type;
    public String iotId;
    public int position=-1;
    public String connect;
    public int session=-1;

    public UserEvent(String type) {
        this.type = type;
    }

    public UserEvent(String type,String iotId) {
        this.type = type;
        this.iotId=iotId;
    }
    public UserEvent(String type,String sn,int session) {
        this.type = type;
        this.connect=sn;
        this.session=session;
    }
}
