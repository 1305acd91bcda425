/*
 * Plain holder; each entry is a device with its iotId, device name, nick name, status, owned flag
 * and netType.
 */
package com.talrezo.bean.ali.uc;

import java.util.List;

/**
 * Answer of the IoT API /uc/listBindingByAccount: the devices bound to the account.
 */
public class ListBindingByAccountBean {

    public List<Data> data;

    public static class Data {

        public String iotId;
        public String deviceName;
        public String nickName;
        /**
         * 1 online.
         */
        public int status;
        /**
         * 1 when the account owns the device, 0 when it was shared to it.
         */
        public int owned;
        public String netType;
    }
}
