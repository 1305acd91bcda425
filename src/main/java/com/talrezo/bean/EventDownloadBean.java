/*
 * The reply polled while an event video is prepared for download.
 */
package com.talrezo.bean;

/**
 * Download of an event video: status 0 ready at url, 1 still being prepared (progress 1 to 100).
 */
public class EventDownloadBean {

    public int status;
    /**
     * Read only when status is 0.
     */
    public String url;
    public int progress;
}
