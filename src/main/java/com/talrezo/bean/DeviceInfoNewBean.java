/*
 * Every level is Serializable, so a device can be passed between screens. The fields come from the
 * requests listed below and are merged per device by devNo. The nested beans carry the share
 * permissions, abilities and latest events for each device card.
 */
package com.talrezo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in account's devices, built by IotRequestUtil from /uc/listBindingByAccount (devNo is
 * the iotId), /uc/listBindingByDev, the share permissions and the cloud state.
 */
public class DeviceInfoNewBean implements Serializable {

    /**
     * One entry per device bound to the account or shared to it.
     */
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        /**
         * The iotId that keys the merge.
         */
        public String devNo;
        public String nickName;
        /**
         * True for the owner, false for a device shared to the account.
         */
        public boolean isAdmin;
        /**
         * Online state: 1 online (from /thing/status).
         */
        public int status;
        /**
         * ownerIdentityId names the owning account.
         */
        public String ownerIdentityId;
        /**
         * "NET_WIFI", "NET_CELLULAR", ...
         */
        public String netType;
        /**
         * Cloud storage state of the device, 0 without a cloud plan.
         */
        public int cloudstatus;
        public String groupName;
        /**
         * What a sharee may do; an owner has the single code "all".
         */
        public List<SharePermissionConfigBean.DataBean> permissions;
        /**
         * What the device can do, read from its net type.
         */
        public AbilityBean ability;
        /**
         * The latest events, shown on the device card.
         */
        public QureyEventBean qureyEventBean;

        /**
         * The only setter; every other field is assigned directly.
         */
        public void setDevNo(String devNo) {
            this.devNo = devNo;
        }

        /**
         * Serializable with the rest of the device.
         */
        public static class AbilityBean implements Serializable {

            /**
             * The device's netType.
             */
            public String ethNetwork;
            /**
             * cellularNetwork and wifiNetwork flag which networks the device has.
             */
            public boolean cellularNetwork;
            public boolean wifiNetwork;
        }
    }
}
