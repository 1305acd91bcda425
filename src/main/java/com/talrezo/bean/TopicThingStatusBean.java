/*
 * Plain holder; value and time sit in a nested status object beside the device iotId.
 */
package com.talrezo.bean;

/**
 * Payload of the /thing/status topic: a device went online (value 1) or offline at time.
 */
public class TopicThingStatusBean {

    public String iotId;
    public StatusBean status;

    public static class StatusBean {

        public int value;
        public long time;
    }
}
