/*
 * Keeps at most one MediaPlayer for asset prompts, plus the music volume saved before it was
 * raised. init must run first to supply the context and the AudioManager. playSoundOfAsset stops
 * any current player and prepares a new one synchronously. It keeps that player in the player
 * field until playback completes or stop releases it.
 */
package com.talrezo.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.utils.UtilsLog;

/**
 * Plays the short voice prompts and beeps kept in assets, one at a time, on the music stream.
 * changeToMaxVolume turns that stream up for the prompts; resetVolume gives the user's volume back.
 */
public class AudioUtil {

    private static final AudioUtil INSTANCE = new AudioUtil();

    private Context context;
    private AudioManager audioManager;
    private MediaPlayer player;
    /**
     * The music volume before changeToMaxVolume, or -1 when it has not been changed.
     */
    private int savedVolume = -1;

    public static AudioUtil getInstance() {
        return INSTANCE;
    }

    private AudioUtil() {
    }

    public void init(Context context) {
        // Keeps the application context, so the long-lived singleton never holds an Activity.
        this.context = context.getApplicationContext();
        audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void changeToMaxVolume() {
        if (audioManager == null) {
            return;
        }
        // The volume is saved only on the first raise, so after two calls in a row resetVolume
        // still restores the user's level rather than the maximum.
        if (savedVolume < 0) {
            savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        // Flags 0: the change shows no volume panel and plays no sound.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
    }

    public void resetVolume() {
        if (audioManager != null && savedVolume >= 0) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
        }
        // Cleared even without an AudioManager, so the next raise saves the volume afresh.
        savedVolume = -1;
    }

    /**
     * Stops what is playing and plays the asset at this path, e.g. "help_sound/step1_wait.mp3".
     * A missing or unplayable file is logged and skipped: a prompt must never stop the screen.
     */
    public void playSoundOfAsset(String assetPath) {
        if (context == null) {
            UtilsLog.LOGE("AudioUtil: init was not called, skipping " + assetPath);
            return;
        }
        stop();
        MediaPlayer mp = new MediaPlayer();
        // openFd works only on assets stored uncompressed; a compressed one throws here and is
        // logged. The descriptor is closed when the block ends, which MediaPlayer allows once
        // setDataSource has returned.
        try (AssetFileDescriptor fd = context.getAssets().openFd(assetPath)) {
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mp.setOnCompletionListener(done -> {
                // Clears the field only if this player is still the current one, so a late
                // completion cannot drop a newer player.
                if (player == done) {
                    player = null;
                }
                done.release();
            });
            mp.prepare();
            mp.start();
            // Stored only after a successful start, so a failed prepare leaves player null and the
            // new player is released below.
            player = mp;
        } catch (Exception e) {
            UtilsLog.LOGE("AudioUtil: cannot play " + assetPath + ": " + e);
            mp.release();
        }
    }

    public void stop() {
        if (player != null) {
            MediaPlayer mp = player;
            // Cleared first, so the field never refers to a player that is being released.
            player = null;
            try {
                mp.stop();
            } catch (IllegalStateException e) {
                // Not started yet or already stopped: releasing is all that is left.
            }
            mp.release();
        }
    }

    /**
     * Stops playback; the volume is left as it is (resetVolume restores it).
     */
    public void release() {
        stop();
    }
}
