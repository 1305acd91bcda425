/*
 * Reports an outcome: either success, or failure with a code string.
 */
package com.talrezo.activity.player.playback;

public interface IUploadPicProcessCallback {
    void onSucceed();

    void onFailed(String code);
}
