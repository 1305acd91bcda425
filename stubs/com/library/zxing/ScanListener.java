// Stand-in for com.library.zxing.ScanListener (the original project's local zxing scanner
// module): what a zxing scan reports.
package com.library.zxing;

import android.os.Bundle;

import com.google.zxing.Result;

public interface ScanListener {
    void scanResult(Result rawResult, Bundle bundle);

    void scanError(Exception e);

    /** A new scan is asked for; the argument is a file path. */
    void again(String patch);
}
