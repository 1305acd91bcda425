/*
 * Holds devices and groups side by side. A device lives in devDetailList, and each group refers to
 * its devices by iotId in devNoList, so a device is found in a group by matching devNo. Every
 * level is Serializable, so the whole tree can be passed between screens.
 */
package com.talrezo.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Devices and groups (rooms) of the account: built by IotRequestUtil from the IoT rooms, and the
 * answer of the group list request.
 */
public class DeviceGroupListBean implements Serializable {

    /**
     * code is set when the bean comes from a reply.
     */
    public int code;
    public DataBean data;

    public static class DataBean implements Serializable {

        /**
         * The flat list of devices; groups refer to them by devNo.
         */
        public List<DevDetailListBean> devDetailList;
        public List<DevGroupListBean> devGroupList;

        /**
         * The only getter; devDetailList is read directly.
         */
        public List<DevGroupListBean> getDevGroupList() {
            return devGroupList;
        }

        public static class DevDetailListBean implements Serializable {

            public String devNo;
            public String nickName;
            /**
             * status is the device's online state.
             */
            public int status;
            /**
             * isAdmin is true on the owner's devices.
             */
            public boolean isAdmin;
            /**
             * How many accounts the device is shared with.
             */
            public int shareNum;
            /**
             * The accounts the device is shared with; ShareBean has no fields of its own.
             */
            public List<ShareBean> shareUserList;
            public AbilityBean ability;

            public static class AbilityBean implements Serializable {

                /**
                 * ethNetwork is the device's network type as a string.
                 */
                public String ethNetwork;
            }

            /**
             * An account the device is shared with.
             */
            public static class ShareBean implements Serializable {
            }
        }

        /**
         * A group: its name, the IoT room (null for the default group) and the iotIds in it.
         */
        public static class DevGroupListBean implements Serializable {

            public String groupName;
            /**
             * groupName is the name shown for the group.
             */
            public String roomId;
            /**
             * Starts empty in a group made with new, so iotIds can be added without a null check.
             */
            public List<String> devNoList = new ArrayList<>();
        }
    }
}
