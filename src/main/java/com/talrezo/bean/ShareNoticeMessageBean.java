/*
 * Plain holder of the notice list; each notice has a recordId, its description text, a gmtCreate
 * time, and the status and isReceiver flags.
 */
package com.talrezo.bean;

import java.util.List;

/**
 * Answer of /uc/getShareNoticeList: the share notices of the account.
 */
public class ShareNoticeMessageBean {

    public List<DataBean> data;

    public static class DataBean {

        public String recordId;
        public String description;
        public long gmtCreate;
        /**
         * -1 while the share waits for an answer.
         */
        public int status;
        /**
         * 1 when the account is the one the device was shared to.
         */
        public int isReceiver;
    }
}
