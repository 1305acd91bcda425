/*
 * Adapts PictureSelector's ImageEngine calls to Glide. Each method first checks that the context
 * can still host a request, then starts a Glide load or pauses or resumes that context's requests.
 * One instance is shared and is created on the first call.
 */
package com.talrezo.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * Lets PictureSelector's gallery load its pictures with Glide.
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    public static synchronized GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    private GlideEngine() {
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (usable(context)) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (usable(context)) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (usable(context)) {
            // Album covers are decoded as bitmaps, forced to 180x180 pixels and center-cropped, so
            // every cover fills the same square.
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
        }
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (usable(context)) {
            // Grid cells use a 200x200 center-crop, which also keeps decoded memory small while
            // scrolling.
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        }
    }

    @Override
    public void pauseRequests(Context context) {
        if (usable(context)) {
            Glide.with(context).pauseRequests();
        }
    }

    @Override
    public void resumeRequests(Context context) {
        if (usable(context)) {
            Glide.with(context).resumeRequests();
        }
    }

    /**
     * Glide refuses an activity that is finishing or gone.
     */
    private static boolean usable(Context context) {
        // A context that is not an activity, such as the application context, is usable whenever
        // it is not null; a null context skips the load without error.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }
}
