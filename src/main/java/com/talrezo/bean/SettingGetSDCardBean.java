/*
 * Holder extending SettingBaseBean; each disk gives its devName, its number, its partition count,
 * and its total and used size in MB.
 */
package com.talrezo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of storage_get_info: the disks (SD cards); disk is null when the device has none.
 */
public class SettingGetSDCardBean extends SettingBaseBean {

    public ResultBean result;

    public static class ResultBean implements Serializable {

        public List<DiskBean> disk;

        public static class DiskBean implements Serializable {

            public String devName;
            public int diskNum;
            public int partitionCount;
            /**
             * Free space is sizeMB minus usedMB, e.g. 30000 - 12000 = 18000 MB.
             */
            public int sizeMB;
            public int usedMB;
        }
    }
}
