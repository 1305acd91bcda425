/*
 * Plain record with public mutable fields that the player and the time line read directly.
 */
package com.talrezo.ipcview.beans;

import java.io.Serializable;

/**
 * One recorded clip (cloud event video or SD-card recording) as the player and time line use it.
 * beginTime and endTime are Unix seconds held as strings; dayTime is the Unix second at which the
 * clip's day starts, so beginTime - dayTime is the clip's start in seconds of that day.
 */
public class VideoInfo implements Serializable {
    public String iotId;
    public String fileName;
    public String beginTime;
    public String endTime;
    /**
     * beginTime must be parsed to a number first. Example: with dayTime D and beginTime D + 30600,
     * the clip starts 30600 seconds into its day, at 08:30.
     */
    public long dayTime;
    public int recordType;
    public int streamType;
    public long fileSize;
    public String snapshotUrl;

    @Override
    public String toString() {
        return "VideoInfo{fileName=" + fileName + ", beginTime=" + beginTime + ", endTime=" + endTime
                + ", dayTime=" + dayTime + ", recordType=" + recordType + "}";
    }
}
