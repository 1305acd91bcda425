/*
 * Builds filesystem paths under the album root and picks the display language. Every album path
 * starts from getAlbumMainPath, which resolves the root through the application context on each
 * call. The methods only build strings and never create the folders, so callers must make them
 * before writing.
 */
package com.talrezo.utils;

import android.content.Context;
import android.text.TextUtils;

import com.talrezo.MainApplication;
import com.talrezo.netlib.config.AccountConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Where the album keeps its files, and the language the app shows.
 * <p>
 * The album lives in the app's own external files folder, which needs no storage permission:
 * album/ holds one folder per day named yyyy-MM-dd (the album tab lists only those), album/QR/
 * the saved share codes and album/PTZPoint/&lt;devNo&gt;/ the preset-point snapshots. Every path
 * ends with a separator, so a file name can be appended directly.
 */
public class AppUtils {

    private static final String ALBUM = "album";

    private AppUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding as DensityUtil.dip2px: the 0.5 makes the cast round to the nearest pixel.
        return (int) (dpValue * scale + 0.5f);
    }

    public static String getAlbumMainPath() {
        Context context = MainApplication.getAppContext();
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            // No external storage mounted: the app's internal files folder still works.
            root = context.getFilesDir();
        }
        return new File(root, ALBUM).getAbsolutePath() + File.separator;
    }

    /**
     * Today's folder, where snapshots, recordings and downloads go.
     */
    public static String getAlbumPath() {
        // Locale.US keeps the digits ASCII whatever the phone's language, so folder names stay in
        // the format the album tab expects; the day follows the phone's time zone.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        return getAlbumMainPath() + day + File.separator;
    }

    public static String getAlbumQRPath() {
        return getAlbumMainPath() + "QR" + File.separator;
    }

    public static String getAlbumPTZPointPath(String devNo) {
        // A null devNo is concatenated as the folder name "null".
        return getAlbumMainPath() + "PTZPoint" + File.separator + devNo + File.separator;
    }

    /**
     * The language the user chose in the app, or the phone's language when none was chosen, as a
     * language tag such as "zh" or "en".
     */
    public static String getAppLocaleLanguage() {
        String language = null;
        try {
            language = AccountConfig.getAppLanguage();
        } catch (RuntimeException e) {
            // The settings store is not open yet (no application context): fall back below.
        }
        // An empty stored language counts as none chosen.
        return TextUtils.isEmpty(language) ? Locale.getDefault().getLanguage() : language;
    }
}
