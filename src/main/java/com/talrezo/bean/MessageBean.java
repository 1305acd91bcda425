/*
 * Plain holder; of the push payload only ext is mapped, with the device id, the event id and two
 * time values.
 */
package com.talrezo.bean;

/**
 * An alarm push message; ext names the event.
 */
public class MessageBean {

    public ExtBean ext;

    public static class ExtBean {

        public String iotId;
        public String eventId;
        public long eventTimestamp;
        /**
         * Event time in ms (UTC).
         */
        public long eventTimeUtc;
    }
}
