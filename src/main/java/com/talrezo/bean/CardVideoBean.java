/*
 * The device reply listing a day of SD-card recordings, one entry per file.
 */
package com.talrezo.bean;

import java.util.List;

/**
 * The SD card recordings of a day; the device keys are capitalised.
 */
public class CardVideoBean {

    public int code;
    public DataBean data;

    public static class DataBean {

        public List<RecordListBean> RecordList;

        /**
         * Field names match the device's capitalised keys, so the parser maps them with no
         * annotations.
         */
        public static class RecordListBean {

            public String FileName;
            public int Type;
            /**
             * BeginTime and EndTime are numbers, unlike the cloud recordings' time strings.
             */
            public long BeginTime;
            public long EndTime;
        }
    }
}
