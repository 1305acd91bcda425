// Stand-in for com.maning.updatelibrary.InstallUtils (MNUpdateAPK): downloads an APK with OkHttp
// to the given path, reporting progress on the main thread, and hands the file to the system
// installer through the app's FileProvider (authority: package name + ".fileprovider").
package com.maning.updatelibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Each startDownload reports onStart at once. While reading the body it posts onLoading to the
 * main thread at most about every 100 ms, plus once when the byte count reaches the content
 * length. It then posts cancle, onFail or onComplete from finish. A URL that fails to build skips
 * finish and calls onFail directly on the calling thread. The static download field holds the
 * latest call, so cancleDownload can stop it without an instance.
 */
public class InstallUtils {
    private static final OkHttpClient client = new OkHttpClient();
    /** The download in progress, which cancleDownload stops. */
    private static Call download;

    private final Handler main = new Handler(Looper.getMainLooper());
    private String apkUrl;
    private String apkPath;
    private DownloadCallBack callBack;

    public interface DownloadCallBack {
        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);

        void cancle();
    }

    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }

    public static InstallUtils with(Context context) {
        return new InstallUtils();
    }

    public InstallUtils setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public InstallUtils setApkPath(String apkPath) {
        this.apkPath = apkPath;
        return this;
    }

    public InstallUtils setCallBack(DownloadCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void startDownload() {
        DownloadCallBack cb = callBack;
        if (cb != null) cb.onStart();
        Request request;
        try {
            request = new Request.Builder().url(apkUrl).build();
        } catch (RuntimeException e) { // null or malformed URL
            if (cb != null) cb.onFail(e);
            return;
        }
        Call call = client.newCall(request);
        download = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                finish(c, cb, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    save(body, cb);
                    finish(c, cb, null);
                } catch (IOException e) {
                    finish(c, cb, e);
                }
            }
        });
    }

    private void save(ResponseBody body, DownloadCallBack cb) throws IOException {
        File file = new File(apkPath);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        long total = body.contentLength();
        long current = 0;
        long lastReport = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                current += n;
                long now = SystemClock.uptimeMillis();
                if (now - lastReport >= 100 || current == total) {
                    lastReport = now;
                    long done = current;
                    main.post(() -> {
                        if (cb != null) cb.onLoading(total, done);
                    });
                }
            }
        }
    }

    private void finish(Call call, DownloadCallBack cb, Exception error) {
        main.post(() -> {
            if (download == call) download = null;
            if (cb == null) return;
            if (call.isCanceled()) cb.cancle();
            else if (error != null) cb.onFail(error);
            else cb.onComplete(apkPath);
        });
    }

    public static void cancleDownload() {
        Call call = download;
        if (call != null) call.cancel();
    }

    public static void installAPK(Activity activity, String path, InstallCallBack callBack) {
        try {
            File file = new File(path);
            if (!file.isFile()) throw new FileNotFoundException(path);
            Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file)
                    : Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
            if (callBack != null) callBack.onSuccess();
        } catch (Exception e) {
            if (callBack != null) callBack.onFail(e);
        }
    }
}
