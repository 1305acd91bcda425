package com.aliyun.iotx.linkvisual.media.player.listener;

/** Stand-in for the LinkVisual media SDK's listener told when a recording has played to its end. */
public interface ILVVodPlayerCompletionListener {
    void onCompletion();
}
