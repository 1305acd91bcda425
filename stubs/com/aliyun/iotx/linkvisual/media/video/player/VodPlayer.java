package com.aliyun.iotx.linkvisual.media.video.player;

/** Stand-in for the LinkVisual media SDK's older player of a camera's SD-card recordings (by file name). */
public class VodPlayer extends PlayerBase {

    public void setDataSourceByIPCRecordFileName(String iotId, String fileName) {
        setDataSourceByIPCRecordFileName(iotId, fileName, 0);
    }

    public void setDataSourceByIPCRecordFileName(String iotId, String fileName, long seekMs) {
        stream.setSdFile(iotId, fileName, seekMs);
        sourceSet();
    }
}
