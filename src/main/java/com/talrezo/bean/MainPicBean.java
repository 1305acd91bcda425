/*
 * Plain holder; each entry of pictureList carries only a pictureUrl string.
 */
package com.talrezo.bean;

import java.util.List;

/**
 * Answer of the event picture query.
 */
public class MainPicBean {

    public List<PictureListBean> pictureList;

    public static class PictureListBean {

        public String pictureUrl;
    }
}
