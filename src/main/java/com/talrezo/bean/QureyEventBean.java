/*
 * Serializable holder; events compare by eventId alone.
 */
package com.talrezo.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Answer of /vision/customer/event/query: the alarm events of a device.
 */
public class QureyEventBean implements Serializable {

    public String iotId;
    public List<EventListBean> eventList;

    public static class EventListBean implements Serializable {

        public String eventId;
        public String eventTime;
        public String eventDesc;
        public String eventPicId;
        public String eventPicUrl;

        /**
         * The same event from two pages is one event, so lists drop repeats with distinct().
         */
        @Override
        public boolean equals(Object o) {
            // Equal only to another EventListBean with the same eventId; two null ids count as
            // equal, while null or another type never does.
            return o instanceof EventListBean && Objects.equals(eventId, ((EventListBean) o).eventId);
        }

        @Override
        public int hashCode() {
            // Hashes eventId only, matching equals, so equal events land in the same bucket; a
            // null id hashes to 0.
            return Objects.hashCode(eventId);
        }
    }
}
