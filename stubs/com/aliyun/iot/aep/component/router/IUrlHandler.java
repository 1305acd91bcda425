package com.aliyun.iot.aep.component.router;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the Aliyun IoT app SDK's router URL handler.
 */
public interface IUrlHandler {
    void onUrlHandle(Context context, String url, Bundle params, boolean startActForResult, int requestCode);
}
