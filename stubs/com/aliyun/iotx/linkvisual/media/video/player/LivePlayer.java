package com.aliyun.iotx.linkvisual.media.video.player;

import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayInfo;

/** Stand-in for the LinkVisual media SDK's older live player: plays a camera of standin.Camera by iotId. */
public class LivePlayer extends PlayerBase {

    public void setIPCLiveDataSource(String iotId, int streamType, boolean decodeByHardware, int startTimeSec, boolean forceIFrame) {
        stream.setLive(iotId);
        sourceSet();
    }

    /** Information on the stream being played; null when none is. */
    public LVPlayInfo getCurrentPlayInfo() {
        return getPlayState() == 3 ? new LVPlayInfo() : null;
    }
}
