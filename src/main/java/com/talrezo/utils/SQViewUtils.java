/*
 * Makes a QR code bitmap for content through CodeCreator.
 */
package com.talrezo.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.talrezo.utils.qr.CodeCreator;

public class SQViewUtils {

    private SQViewUtils() {
    }

    /**
     * A square QR code of content, 250 dp wide, with logo in its middle when given.
     */
    public static Bitmap create2DCodeBitmap(Context context, String content, Bitmap logo) {
        // The size is what AppUtils.dip2px returns for 250, and it is used for both the width and
        // the height.
        int size = AppUtils.dip2px(context, 250);
        return CodeCreator.createQRCode(content, size, size, logo);
    }
}
