/*
 * The reply with a page of cloud recordings.
 */
package com.talrezo.bean;

import java.util.List;

/**
 * A page of cloud recordings; times are "yyyy-MM-dd HH:mm:ss".
 */
public class EventVideoBean {

    /**
     * True when a further page can be asked for.
     */
    public boolean nextValid;
    public List<RecordFileListBean> recordFileList;

    public static class RecordFileListBean {

        public String fileName;
        public String beginTime;
        public String endTime;
        public int fileSize;
        public int recordType;
        public int streamType;
        /**
         * snapshotUrl is the recording's preview picture.
         */
        public String snapshotUrl;
    }
}
