package com.talrezo.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A small "playing" icon: four bars that rise and fall while started, and stand still at a low
 * height when stopped.
 */
public class VoisePlayingIcon extends View {
    private static final int BARS = 4;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean playing;
    private long startTime;

    public VoisePlayingIcon(Context context) {
        this(context, null);
    }

    public VoisePlayingIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoisePlayingIcon(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setColor(Color.rgb(66, 145, 241));
    }

    /**
     * Starts the animation; context is the screen's, kept for callers that pass it.
     */
    public void start(Context context) {
        if (!playing) {
            playing = true;
            startTime = SystemClock.uptimeMillis();
            invalidate();
        }
    }

    public void stop() {
        playing = false;
        invalidate();
    }

    public boolean isPlaying() {
        return playing;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float barW = w / (BARS * 2 - 1);
        float bottom = getPaddingTop() + h;
        long t = SystemClock.uptimeMillis() - startTime;
        for (int i = 0; i < BARS; i++) {
            float level = playing ? 0.3f + 0.7f * (float) Math.abs(Math.sin(t / 180.0 + i * 1.3)) : 0.3f;
            float left = getPaddingLeft() + i * 2 * barW;
            canvas.drawRect(left, bottom - h * level, left + barW, bottom, paint);
        }
        if (playing && getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
