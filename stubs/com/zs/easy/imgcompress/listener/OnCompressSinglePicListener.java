// Stand-in for com.zs.easy.imgcompress.listener.OnCompressSinglePicListener (EasyImgCompress):
// the progress of compressing one picture, reported on the main thread.
package com.zs.easy.imgcompress.listener;

import java.io.File;

public interface OnCompressSinglePicListener {
    void onStart();

    void onSuccess(File file);

    void onError(String error);
}
