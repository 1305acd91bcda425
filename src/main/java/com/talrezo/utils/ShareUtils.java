/*
 * Builds an ACTION_SEND intent for one file and shows it in a system chooser.
 */
package com.talrezo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class ShareUtils {

    private ShareUtils() {
    }

    /**
     * Offers one local file to other apps through the system share sheet; an .mp4 goes out as a
     * video, anything else as a picture. The file is shared by its file:// URI, which the app's
     * StrictMode policy allows.
     */
    public static void shareSingleImage(String path, Context context) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        send.setType(path != null && path.toLowerCase().endsWith(".mp4") ? "video/*" : "image/*");
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(send, "分享");
        // The chooser needs FLAG_ACTIVITY_NEW_TASK when it is started from a context that is not
        // an activity.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
