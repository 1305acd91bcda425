/*
 * Plain holder; each binding gives the device iotId, the account's identityId and identityAlias,
 * and the owned flag.
 */
package com.talrezo.bean.ali;

import java.util.List;

/**
 * Answer of the IoT API /uc/listBindingByDev: the accounts bound to a device.
 */
public class UcListBindingByDevBean {

    public List<DataBean> data;

    public static class DataBean {

        public String iotId;
        public String identityId;
        public String identityAlias;
        /**
         * 1 for the owner.
         */
        public int owned;
    }
}
