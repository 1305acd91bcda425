/*
 * The reply polled while a device is being added.
 */
package com.talrezo.bean;

/**
 * Online state of a device being added: data.status 1 online.
 */
public class DeviceOnlineStateBean {

    public DataBean data;

    public static class DataBean {

        public int status;
    }
}
