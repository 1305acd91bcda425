/*
 * Caches decoded thumbnails in one process-wide LRU map. getBitmap looks up the key and, on a
 * miss, decodes either a downsampled picture or a video's mini first-frame thumbnail. Only
 * non-null results are stored, so an unreadable file is tried again on the next call.
 */
package com.talrezo.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.LruCache;

/**
 * Small thumbnails of album files kept in memory, so the album grid does not decode a file again
 * each time it scrolls back to it.
 */
public class BitmapCache {

    private static final BitmapCache INSTANCE = new BitmapCache();
    /**
     * Longest side of a picture thumbnail, in pixels.
     */
    private static final int THUMB_SIZE = 240;

    /**
     * The limit is a sixteenth of the heap in bytes, and sizeOf counts each bitmap's bytes, so
     * large thumbnails push out the least recently used ones.
     */
    private final LruCache<String, Bitmap> cache =
            new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 16)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };

    public static BitmapCache getInstance() {
        return INSTANCE;
    }

    private BitmapCache() {
    }

    /**
     * The thumbnail of the file at path, decoded and cached on first use.
     *
     * @param media "image" for a picture; anything else is read as a video and gets its first frame
     * @param key   the cache key, or "" to key by path
     * @return null when the file cannot be read
     */
    public Bitmap getBitmap(String path, String media, String key) {
        String cacheKey = TextUtils.isEmpty(key) ? path : key;
        Bitmap bitmap = cache.get(cacheKey);
        if (bitmap != null) {
            return bitmap;
        }
        bitmap = "image".equals(media) ? decodePicture(path)
                : ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmap != null) {
            cache.put(cacheKey, bitmap);
        }
        return bitmap;
    }

    private static Bitmap decodePicture(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the width and height and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample while both halved sides stay at least THUMB_SIZE. A 4000x3000 picture
        // steps to 2, 4 and 8, then stops because 16 would give 187 high; it decodes to 500x375. A
        // file whose bounds cannot be read leaves the sample at 1.
        while (options.outWidth / (sample * 2) >= THUMB_SIZE && options.outHeight / (sample * 2) >= THUMB_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
