package com.aliyun.iotx.linkvisual.media.video.player;

import android.content.Context;

/** Stand-in for the LinkVisual media SDK's older HLS player of a camera's cloud clips (by file name). */
public class HlsPlayer extends PlayerBase {

    public HlsPlayer(Context context) {
    }

    public void setDataSourceByIPCRecordFileName(String iotId, String fileName) {
        setDataSourceByIPCRecordFileName(iotId, fileName, 0);
    }

    public void setDataSourceByIPCRecordFileName(String iotId, String fileName, long seekMs) {
        stream.setCloudFile(iotId, fileName, seekMs);
        sourceSet();
    }
}
