/*
 * The account server's reply to adding a device: a code, a message and the new device.
 */
package com.talrezo.bean;

/**
 * A device just added to the account.
 */
public class AddDeviceBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        /**
         * devNo and nickName name the device just added.
         */
        public String devNo;
        public String nickName;
    }
}
