package com.talrezo.bean;

/**
 * Answer of the avatar upload.
 */
public class HeadInfoBean {
}
