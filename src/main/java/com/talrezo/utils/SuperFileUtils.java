/*
 * Creates folders for the file helpers.
 */
package com.talrezo.utils;

import java.io.File;

public class SuperFileUtils {

    private SuperFileUtils() {
    }

    /**
     * Creates the folder and any missing parents; true when it exists afterwards.
     */
    public static boolean createDirectory(String path) {
        File dir = new File(path);
        // When a plain file already has this path, isDirectory is false and mkdirs fails, so the
        // result is false.
        return dir.isDirectory() || dir.mkdirs();
    }
}
