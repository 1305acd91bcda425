/*
 * Static helpers the album uses: saving a bitmap as PNG and copying files, downloading a picture
 * into the album folder and announcing it to the media scanner, recursive deletes, size text and
 * name trimming. Folder creation goes through SuperFileUtils. saveImgToLocal relies on
 * DownloadUtil calling back off the UI thread.
 */
package com.talrezo.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.utils.UtilsLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

/**
 * File helpers for the album: saving and copying pictures, deleting, sizes and names.
 */
public class FileUtil {

    private static final String TAG = "FileUtil";

    private FileUtil() {
    }

    /**
     * Writes the bitmap as PNG to dir/name, creating dir; an existing file is replaced. The file is
     * returned either way; a failed write is logged and leaves it missing.
     */
    public static File savePNG_After(Bitmap bitmap, String dir, String name) {
        SuperFileUtils.createDirectory(dir);
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            UtilsLog.LOGE(TAG + " savePNG_After " + file + ": " + e);
        }
        return file;
    }

    /**
     * Bytes as text in B, KB, MB or GB with two decimals, e.g. 1536 gives "1.50KB".
     */
    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Below 1 KB the count is shown without decimals, so 500 gives "500B"; 1048576 gives
        // "1.00MB". The decimal sign follows DecimalFormat's default locale.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /**
     * Draws a drawable resource (a nine-patch stretches) into a new width x height bitmap.
     */
    public static Bitmap NinePatch2Bitmap(Context context, int resId, int width, int height) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // width and height must be positive or createBitmap throws; a missing drawable leaves the
        // bitmap transparent.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(bitmap));
        }
        return bitmap;
    }

    /**
     * Downloads the picture at url into today's album folder and tells the user when it is done.
     */
    public static void saveImgToLocal(Context context, String url) {
        // Keeps the application context because the callbacks may arrive after the calling screen
        // has gone.
        final Context app = context.getApplicationContext();
        // The download listener runs on OkHttp's thread and a Toast needs a looper thread, so both
        // toasts are posted to the main looper.
        final Handler main = new Handler(Looper.getMainLooper());
        // The file is named by the current time in ms with a .png ending, whatever format is
        // served; the folder comes from AppUtils.getAlbumPath.
        DownloadUtil.get().download(url, AppUtils.getAlbumPath(), System.currentTimeMillis() + ".png",
                new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        // Tells the media scanner about the new file so that the system gallery
                        // lists it.
                        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                        main.post(() -> Toast.makeText(app, "图片已保存到相册", Toast.LENGTH_SHORT).show());
                    }

                    @Override
                    public void onDownloading(int progress) {
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        UtilsLog.LOGE(TAG + " saveImgToLocal " + url + ": " + e);
                        main.post(() -> Toast.makeText(app, "图片保存失败", Toast.LENGTH_SHORT).show());
                    }
                });
    }

    /**
     * Deletes a file, or a folder with everything in it; true when nothing is left.
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        // listFiles is null for a plain file, so only folders recurse. A child that cannot be
        // deleted makes the folder's own delete fail and the result false.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    /**
     * Copies src to dst, replacing dst, and creates dst's folder if needed.
     */
    public static void copy(File src, File dst) throws IOException {
        // A bare file name has no parent, so no folder is created in that case.
        File parent = dst.getParentFile();
        if (parent != null) {
            SuperFileUtils.createDirectory(parent.getAbsolutePath());
        }
        // Both streams close even when a read or write throws, and the exception goes to the
        // caller.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        }
    }

    /**
     * A file name without its extension: "1690000000000.mp4" gives "1690000000000".
     */
    public static String splitVideoName(String fileName) {
        if (fileName == null) {
            return null;
        }
        int dot = fileName.lastIndexOf('.');
        // Requiring dot > 0 keeps names that start with a dot, such as ".nomedia", whole.
        // "a.b.mp4" gives "a.b", and a name with no dot comes back unchanged.
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }
}
