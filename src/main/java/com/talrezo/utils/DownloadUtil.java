/*
 * Streams an HTTP response body into a file on OkHttp's dispatcher. download builds the request
 * and enqueues it; the callback copies the body in 8 KB chunks and reports each change of percent.
 * It then reports success, or deletes the file and reports failure. One client is shared by all
 * downloads through the lazily created instance.
 */
package com.talrezo.utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.FileOutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into a file with OkHttp. The listener is called on OkHttp's worker thread, so
 * a screen must post its view changes to the UI thread.
 */
public class DownloadUtil {

    private static DownloadUtil instance;
    private final OkHttpClient client = new OkHttpClient();

    public static synchronized DownloadUtil get() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    private DownloadUtil() {
    }

    /**
     * Saves url as dir/name, creating dir. Progress is reported in whole percent when the server
     * gives the length. A failed or non-2xx download deletes the partial file.
     */
    public void download(String url, String dir, String name, final OnDownloadListener listener) {
        final Request request;
        try {
            // A malformed URL makes the builder throw here, so that failure reaches the listener
            // at once on the caller's thread, not on OkHttp's.
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            listener.onDownloadFailed(e);
            return;
        }
        final File file = new File(dir, name);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // A non-2xx status is turned into an IOException so that it takes the same
                    // cleanup path as a network error.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    SuperFileUtils.createDirectory(dir);
                    // contentLength is -1 when the server sends no length, which turns progress
                    // reporting off.
                    long total = body.contentLength();
                    long done = 0;
                    int lastPercent = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            if (total > 0) {
                                // done is multiplied by 100 as a long before dividing, so 50 of
                                // 200 bytes gives 25. lastPercent starts at -1, so the first chunk
                                // always reports and repeated percents are skipped.
                                int percent = (int) (done * 100 / total);
                                if (percent != lastPercent) {
                                    lastPercent = percent;
                                    listener.onDownloading(percent);
                                }
                            }
                        }
                    }
                    // Reached only after both streams are closed, so the file is complete when the
                    // listener sees it.
                    listener.onDownloadSuccess(file);
                } catch (IOException e) {
                    // Reached for any read or write error, and removes a partly written file.
                    file.delete();
                    listener.onDownloadFailed(e);
                }
            }
        });
    }

    public interface OnDownloadListener {

        void onDownloadSuccess(File file);

        /**
         * @param progress 0 to 100
         */
        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
