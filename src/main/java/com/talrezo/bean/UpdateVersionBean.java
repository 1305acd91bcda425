/*
 * Plain holder mapping only data.forceUpdate, here a boolean.
 */
package com.talrezo.bean;

/**
 * An app version check (the older form of NewVersionBean).
 */
public class UpdateVersionBean {

    public DataBean data;

    public static class DataBean {

        public boolean forceUpdate;
    }
}
