/*
 * Draws the image as usual but through a rounded-rectangle clip covering the whole view. The path
 * and rectangle are fields reused on each draw, and cornerRadius starts at 6dp converted to
 * pixels.
 */
package com.talrezo.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view with rounded corners (6dp unless setCornerRadius says otherwise), used for event
 * and device pictures.
 */
public class NiceImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private float cornerRadius;

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        cornerRadius = 6 * getResources().getDisplayMetrics().density;
    }

    /**
     * Corner radius in pixels; 0 gives square corners.
     */
    public void setCornerRadius(float radiusPx) {
        // Negative radii become 0, which makes onDraw skip clipping entirely.
        cornerRadius = Math.max(0, radiusPx);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cornerRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        clip.reset();
        rect.set(0, 0, getWidth(), getHeight());
        clip.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        // Saving and restoring confines the clip to the image drawing, so nothing drawn afterwards
        // on this canvas is cut.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
