// Stand-in for com.zs.easy.imgcompress.util.GBMBKBUtil (EasyImgCompress): a byte count as text.
package com.zs.easy.imgcompress.util;

import java.util.Locale;

public final class GBMBKBUtil {
    private GBMBKBUtil() {
    }

    /** For example 512 gives "512B", 2048 gives "2.00KB", 3145728 gives "3.00MB". */
    public static String getSize(long size) {
        if (size >= 1L << 30) return String.format(Locale.US, "%.2fGB", size / (double) (1L << 30));
        if (size >= 1L << 20) return String.format(Locale.US, "%.2fMB", size / (double) (1L << 20));
        if (size >= 1L << 10) return String.format(Locale.US, "%.2fKB", size / (double) (1L << 10));
        return size + "B";
    }
}
