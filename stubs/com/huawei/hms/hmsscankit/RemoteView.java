// Stand-in for com.huawei.hms.hmsscankit.RemoteView (HMS Scan Kit's camera scanning view). There
// is no camera here: the view is a dark frame with its scanning box outlined, it keeps what it is
// told (box, formats, continuous or single scan, torch, lifecycle), and a picture put in front of
// it with showToCamera is decoded like a camera frame and reported to the OnResultCallback.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends View {
    private static final String TAG = "RemoteView";
    private final Rect boundingBox;
    private final boolean continuouslyScan;
    private final int scanTypes;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnResultCallback callback;
    private boolean resumed;
    private boolean scanning = true;
    private boolean lightOn;

    private RemoteView(Builder builder) {
        super(builder.context);
        boundingBox = builder.boundingBox;
        continuouslyScan = builder.continuouslyScan;
        scanTypes = builder.scanTypes;
        setBackgroundColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate: box " + boundingBox + ", types " + scanTypes + ", continuous " + continuouslyScan);
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        callback = null;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    /** Torch on or off (there is no torch; the state is kept and logged). */
    public void switchLight() {
        lightOn = !lightOn;
        Log.d(TAG, "light " + (lightOn ? "on" : "off"));
    }

    public void pauseContinuouslyScan() {
        scanning = false;
    }

    public void resumeContinuouslyScan() {
        scanning = true;
    }

    /**
     * The stand-in's camera input: what the camera would see. While the view is resumed and
     * scanning, the picture is decoded and, if it holds codes, they go to the callback (and a
     * single-scan view stops until resumeContinuouslyScan). Returns the codes reported, or null.
     */
    public HmsScan[] showToCamera(Bitmap picture) {
        if (!resumed || !scanning || callback == null) {
            return null;
        }
        HmsScan[] scans = ScanUtil.read(picture, scanTypes, false);
        if (scans.length == 0) {
            return null;
        }
        if (!continuouslyScan) {
            scanning = false;
        }
        callback.onResult(scans);
        return scans;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (boundingBox != null) {
            canvas.drawRect(boundingBox, paint);
        }
    }

    public static class Builder {
        private Activity context;
        private Rect boundingBox;
        private boolean continuouslyScan = true;
        private int scanTypes;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        /** The scanning box, in the view's coordinates. */
        public Builder setBoundingBox(Rect boundingBox) {
            this.boundingBox = boundingBox;
            return this;
        }

        public Builder setContinuouslyScan(boolean continuouslyScan) {
            this.continuouslyScan = continuouslyScan;
            return this;
        }

        public Builder setFormat(int type, int... moreTypes) {
            scanTypes = type;
            for (int t : moreTypes) scanTypes |= t;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(this);
        }
    }
}
