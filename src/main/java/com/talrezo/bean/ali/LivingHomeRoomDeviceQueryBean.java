/*
 * Plain holder; each item pairs a device iotId with the roomId it belongs to.
 */
package com.talrezo.bean.ali;

import java.util.List;

/**
 * Answer of the IoT API /living/home/room/device/query: the devices in a room.
 */
public class LivingHomeRoomDeviceQueryBean {

    public List<Items> items;

    public static class Items {

        public String roomId;
        public String iotId;
    }
}
