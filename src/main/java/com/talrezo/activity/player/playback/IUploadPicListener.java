/*
 * Declares the hook that receives an UploadInfo together with the callback used to report the
 * outcome.
 */
package com.talrezo.activity.player.playback;

import com.talrezo.bean.UploadInfo;

public interface IUploadPicListener {
    void onUpload(UploadInfo uploadInfo, IUploadPicProcessCallback callback);
}
