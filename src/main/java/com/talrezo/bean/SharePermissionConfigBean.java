/*
 * Serializable holder; body lists each permission's numeric id, name and code, and
 * ShareDevicePermissionBean reuses DataBean for its own list.
 */
package com.talrezo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of /get_device_permission_config: the permissions an owner can give a sharee; the last
 * entry stands for all of them.
 */
public class SharePermissionConfigBean implements Serializable {

    public int code;
    public String message;
    public List<DataBean> body;

    public static class DataBean implements Serializable {

        public int id;
        public String name;
        /**
         * Also the name of the permission's icon (mipmap); "all" for every permission.
         */
        public String code;
    }
}
