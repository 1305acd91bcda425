package com.aliyun.iotx.linkvisual.media.player;

import android.content.Context;
import android.media.AudioManager;
import android.view.TextureView;

import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayInfo;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType;
import com.aliyun.iotx.linkvisual.media.player.bean.LVVideoRotationMode;

import standin.CameraStream;

/**
 * Stand-in for the LinkVisual media SDK's live player: plays the live view of a camera of
 * standin.Camera by iotId (through standin.CameraStream) and reports its states and errors to the
 * listener on the main looper; an offline camera is error 6 "device offline".
 */
public class LVLivePlayer extends StreamPlayer {
    private final Context context;

    public LVLivePlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLiveDataSource(String iotId, LVStreamType streamType) {
        // The stream type is ignored in this stub, which always plays the one live stream, while
        // the LinkVisual SDK uses it to pick the camera's main or sub stream.
        stream.setLive(iotId);
    }

    public void setTextureView(TextureView textureView, LVVideoRotationMode rotationMode) {
        // The rotation mode is ignored in this stub, while the LinkVisual SDK rotates the drawn
        // video by it.
        this.textureView = textureView;
    }

    /** Takes the audio focus for the stream's sound. */
    public void audioFocus() {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am != null) am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    public LVPlayerCode snapShotToFile(String path) {
        if (path == null || path.isEmpty()) return LVPlayerCode.LV_PLAYER_ERROR_INVALID_PARAMETER;
        return stream.snapshotToFile(path) ? LVPlayerCode.LV_PLAYER_SUCCESS : LVPlayerCode.LV_PLAYER_ERROR_FAILED;
    }

    /** Information on the stream being played; null when none is. */
    public LVPlayInfo getCurrentPlayInfo() {
        return stream.state() == CameraStream.READY ? new LVPlayInfo() : null;
    }
}
