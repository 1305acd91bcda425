/*
 * Plain holder mapping only pictureId from the answer.
 */
package com.talrezo.bean;

/**
 * Answer of a snapshot request: the id of the new picture.
 */
public class PictureMainBean {

    public String pictureId;
}
