/*
 * Serializable holder; each vod entry gives a fileName and a beginTime, both kept as text.
 */
package com.talrezo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The recordings (vod files) of an event.
 */
public class QueryEventBean implements Serializable {

    public List<VodListBean> vodList;

    public static class VodListBean implements Serializable {

        public String fileName;
        public String beginTime;
    }
}
