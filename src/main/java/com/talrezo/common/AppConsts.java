package com.talrezo.common;

import android.os.Environment;

import java.io.File;

/**
 * App-wide constants: where the app keeps its files on shared storage, and the privacy policy
 * page opened from the start screen.
 */
public class AppConsts {
    /**
     * Root folder of the app's files on shared storage.
     */
    public static final String APP_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "IPCamera" + File.separator;

    /**
     * Folder of the last picture of each camera; callers append devNo (or iotId) and a separator,
     * then the file name (scene.jpg).
     */
    public static final String SCENE_PATH = APP_PATH + "scene" + File.separator;

    /**
     * Folder the app update (update.apk) is downloaded to.
     */
    public static final String ALBUM_APK = APP_PATH + "apk" + File.separator;

    /**
     * The privacy policy page, opened in the browser (ACTION_VIEW) from the agreement text.
     */
    public static final String APP_PRIVACY = "https://ipcamera.example.com/privacy.html";
}
