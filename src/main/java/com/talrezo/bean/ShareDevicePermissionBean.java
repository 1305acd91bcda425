/*
 * Serializable holder: code and message describe the answer, and body lists the permissions.
 */
package com.talrezo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of /get_shared_device_permission: what one sharee may do with a device.
 */
public class ShareDevicePermissionBean implements Serializable {

    public int code;
    public String message;
    public Body body;

    public static class Body implements Serializable {

        /**
         * Each entry inherits id, name and code from SharePermissionConfigBean.DataBean, so it has
         * the same fields as a config entry.
         */
        public List<Permission> permissions;

        /**
         * A permission of the config list; the app adds these to a device's permissions.
         */
        public static class Permission extends SharePermissionConfigBean.DataBean {
        }
    }
}
