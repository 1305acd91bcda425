/*
 * The server's reply with the cloud state of each device asked for.
 */
package com.talrezo.bean;

import java.util.List;

/**
 * Cloud storage state of devices, one entry per iotId asked.
 */
public class CloudStorageStateBean {

    public int code;
    public List<DataBean> body;

    public static class DataBean {

        public String iotId;
        /**
         * cloudServerStatus is a number per device; DeviceInfoNewBean keeps it as cloudstatus.
         */
        public int cloudServerStatus;
    }
}
