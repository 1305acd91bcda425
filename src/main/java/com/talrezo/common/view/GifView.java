/*
 * Decodes a GIF with android.graphics.Movie and animates it by redrawing every frame. onDraw picks
 * the frame from the time elapsed since the first draw, scales the GIF to fit and centres it, then
 * schedules the next frame unless paused or hidden. A movieStart of 0 means the clock has not
 * started yet.
 */
package com.talrezo.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.InputStream;

/**
 * Plays an animated GIF resource in a loop, scaled to fit the view and centred.
 */
public class GifView extends View {
    private Movie movie;
    private long movieStart;
    private boolean paused;

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Loads the GIF from a raw or drawable resource and starts it from its first frame.
     */
    public void setMovieResource(int movieResId) {
        InputStream in = getResources().openRawResource(movieResId);
        movie = Movie.decodeStream(in);
        // Resetting the clock makes the new GIF start at its first frame; requestLayout is needed
        // because its size can differ.
        movieStart = 0;
        requestLayout();
        invalidate();
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
        invalidate();
    }

    public boolean isPaused() {
        return paused;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a GIF the view asks only for its padding.
        int w = movie != null ? movie.width() : 0;
        int h = movie != null ? movie.height() : 0;
        setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(h + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (movieStart == 0) {
            movieStart = now;
        }
        // A GIF reporting no duration is treated as one second long, so the modulo below never
        // divides by zero.
        int duration = movie.duration() > 0 ? movie.duration() : 1000;
        // While paused the frame time is left as it is, so the last frame stays; the clock keeps
        // running, so resuming jumps to where playback would have been.
        if (!paused) {
            movie.setTime((int) ((now - movieStart) % duration));
        }
        // The smaller ratio keeps the whole GIF visible: a 100x100 GIF in a 300x200 view scales by
        // 2 and is shifted 50px right.
        float scale = Math.min((float) getWidth() / movie.width(), (float) getHeight() / movie.height());
        canvas.save();
        canvas.translate((getWidth() - movie.width() * scale) / 2, (getHeight() - movie.height() * scale) / 2);
        canvas.scale(scale, scale);
        movie.draw(canvas, 0, 0);
        canvas.restore();
        // This invalidation drives the loop; once it stops, the next invalidate restarts it, and
        // setPaused issues one.
        if (!paused && getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
