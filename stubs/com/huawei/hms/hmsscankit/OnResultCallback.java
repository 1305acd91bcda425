// Stand-in for com.huawei.hms.hmsscankit.OnResultCallback (HMS Scan Kit): codes a RemoteView saw.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
