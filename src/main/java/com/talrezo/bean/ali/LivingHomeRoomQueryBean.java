/*
 * Plain holder; each item gives a room's roomId and its display name.
 */
package com.talrezo.bean.ali;

import java.util.List;

/**
 * Answer of the IoT API /living/home/room/query: the rooms (the app's groups) of a home.
 */
public class LivingHomeRoomQueryBean {

    public List<Items> items;

    public static class Items {

        public String roomId;
        public String name;
    }
}
