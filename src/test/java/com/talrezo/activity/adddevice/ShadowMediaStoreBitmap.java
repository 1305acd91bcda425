/*
 * Replaces MediaStore.Images.Media.getBitmap for the tests configured with it, decoding the stream
 * behind the Uri with BitmapFactory so the album scan sees the picked QR picture.
 */
package com.talrezo.activity.adddevice;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric's own shadow of MediaStore.Images.Media.getBitmap answers a blank 100x100 bitmap; this
 * one reads the picture behind the Uri, as Android does, so the album path sees the real picture.
 */
@Implements(MediaStore.Images.Media.class)
public class ShadowMediaStoreBitmap {
    /**
     * try-with-resources closes the stream even when decoding fails; undecodable data makes
     * decodeStream return null.
     */
    @Implementation
    protected static Bitmap getBitmap(ContentResolver cr, Uri url) throws IOException {
        try (InputStream in = cr.openInputStream(url)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
