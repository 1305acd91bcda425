/*
 * Acts as the media store provider for tests. save writes a JPEG into the camera folder and
 * records a row in an in-memory SQLite table, and the query and openFile overrides read that table
 * back, so the app can list, page and open pictures through a content resolver. reset has to run
 * before save, because save works through the static instance and the database that onCreate
 * creates during registration. The rows decide what a query returns, and a picture's thumbnail is
 * the picture itself, through a view over the same table.
 */
package com.talrezo;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The phone's gallery: a stand-in of Android's media store (authority "media") with the pictures saved in
 * the camera folder. It answers the queries of the files, images and thumbnails tables from its own
 * SQLite table, honouring the selection, sort order and page (limit and offset) asked for, and opens
 * each picture's file.
 */
public class PhoneGallery extends ContentProvider {
    /**
     * The provider that reset registered last; save writes through it, so save needs a reset
     * before it.
     */
    private static PhoneGallery gallery;
    private SQLiteDatabase db;
    /**
     * The newest date handed out, in epoch seconds, kept so that every save gets a strictly later
     * time, even within one wall-clock second.
     */
    private long lastModified;

    /** An empty gallery, registered as the media store of this run. */
    public static void reset() {
        gallery = Robolectric.setupContentProvider(PhoneGallery.class, MediaStore.AUTHORITY);
    }

    /** Saves the picture as a JPEG in the camera folder, the gallery's newest: its file. */
    public static File save(Bitmap picture) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        folder.mkdirs();
        // Ids follow the row count, so they run 1, 2, 3… and the file IMG_3.jpg belongs to the row
        // with _id 3.
        long id = DatabaseUtils.queryNumEntries(gallery.db, "files") + 1;
        File file = new File(folder, "IMG_" + id + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // Example: two saves within wall-clock second 1000 get 1000 and then 1001, so sorting by
        // date_added keeps the order of the saves.
        gallery.lastModified = Math.max(System.currentTimeMillis() / 1000, gallery.lastModified + 1);
        ContentValues v = new ContentValues();
        v.put("_id", id);
        v.put("_data", file.getPath());
        v.put("_display_name", file.getName());
        v.put("mime_type", "image/jpeg");
        v.put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        v.put("width", picture.getWidth());
        v.put("height", picture.getHeight());
        v.put("_size", file.length());
        // Derived from the lower-cased folder path, so every picture saved to the same folder
        // shares one bucket id.
        v.put("bucket_id", folder.getPath().toLowerCase().hashCode());
        v.put("bucket_display_name", folder.getName());
        v.put("date_added", gallery.lastModified);
        v.put("date_modified", gallery.lastModified);
        gallery.db.insertOrThrow("files", null, v);
        return file;
    }

    /** A photo with no code in it: a sky over a field. */
    public static Bitmap plainPicture() {
        Bitmap b = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        canvas.drawColor(0xff87ceeb);
        Paint field = new Paint();
        field.setColor(0xff3a7d2c);
        canvas.drawRect(0, 300, 640, 480, field);
        return b;
    }

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database that lives only as long as this provider, so
        // each reset starts with an empty table.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, mime_type TEXT,"
                + " media_type INTEGER, width INTEGER, height INTEGER, duration INTEGER DEFAULT 0, _size INTEGER,"
                + " orientation INTEGER DEFAULT 0, bucket_id INTEGER, bucket_display_name TEXT, date_added INTEGER,"
                + " date_modified INTEGER)");
        // a picture is its own thumbnail
        db.execSQL("CREATE VIEW thumbnails AS SELECT _id, _data, 1 AS kind, _id AS image_id FROM files");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal cancel) {
        // A null Bundle means no selection, no arguments, no sort order and no limit; every value
        // below falls back to null.
        String limit = args == null ? null : args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        return query(uri, projection, args == null ? null : args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                args == null ? null : args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
                args == null ? null : args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER),
                // "60 offset 120", as the media store takes it, is SQLite's "120,60"
                limit == null ? null : limit.replaceAll("\\s*(\\d+)\\s+offset\\s+(\\d+)\\s*", "$2,$1"));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return query(uri, projection, selection, selectionArgs, sortOrder, (String) null);
    }

    private Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, String limit) {
        // Any URI with a thumbnails segment reads the view, and every other URI reads the files
        // table. Rows are not filtered by media type, so images and files URIs see the same
        // pictures.
        String table = uri.getPathSegments().contains("thumbnails") ? "thumbnails" : "files";
        // A numeric last segment asks for one row. The caller's own selection is wrapped in
        // parentheses, so an OR inside it cannot escape the id test.
        if (uri.getLastPathSegment().matches("\\d+")) {
            // one picture: content://media/external/images/media/ID
            selection = "_id = ?" + (selection == null ? "" : " AND (" + selection + ")");
            String[] args = new String[selectionArgs == null ? 1 : selectionArgs.length + 1];
            // The id placeholder comes first in the clause, so its argument goes first and the
            // caller's arguments shift one place to the right.
            args[0] = uri.getLastPathSegment();
            if (selectionArgs != null) {
                System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
            }
            selectionArgs = args;
        }
        // limit is either a plain count or SQLite's "offset,count" form produced above; null means
        // every row.
        return db.query(table, projection, selection, selectionArgs, null, null, sortOrder, limit);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Resolves the URI through the same query, so a URI ending in an id yields that picture's
        // stored path.
        try (Cursor c = query(uri, new String[]{"_data"}, null, null, null)) {
            if (!c.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            // The requested mode is not consulted; the file is always opened read-only.
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    /**
     * Type, insert, delete and update answer nothing; pictures enter the table only through save.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
