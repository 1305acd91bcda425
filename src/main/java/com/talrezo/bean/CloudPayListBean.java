/*
 * Has no fields; only the empty DataBean is nested in it.
 */
package com.talrezo.bean;

/**
 * The cloud plans for sale (superseded by CloudStorageListBean).
 */
public class CloudPayListBean {

    public static class DataBean {
    }
}
