/*
 * Plain holder: code sits at the top, and body tells whether a newer version exists, with its
 * notes and apkUrl.
 */
package com.talrezo.bean;

/**
 * Answer of /get_new_version: forceUpdate 1 when the update may not be skipped.
 */
public class NewVersionBean {

    public int code;
    public BodyBean body;

    public static class BodyBean {

        public boolean hasNewVersion;
        public String version;
        public String updateNotes;
        public int forceUpdate;
        public String apkUrl;
    }
}
