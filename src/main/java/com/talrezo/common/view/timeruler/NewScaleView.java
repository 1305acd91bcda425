/*
 * Maps seconds of one day to x positions around a cursor at the centre. xOf puts currentTime at
 * the middle and spaces other seconds at width/7200 pixels each, so two hours always span the full
 * width. Clips from VideoInfo become start and end second pairs relative to their dayTime, clamped
 * to the day, and are drawn as bands beneath the ticks. Touch moves rewrite currentTime and notify
 * the listener. The dragging flag is set on down and cleared on up or cancel, and while it is set,
 * setCurrentTime ignores updates from code.
 */
package com.talrezo.common.view.timeruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.talrezo.ipcview.beans.VideoInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The playback time line of one day: a ruler of hours and ten-minute marks that scrolls under a
 * fixed cursor in the middle, with the recorded clips drawn as bands. Dragging moves the day under
 * the cursor; the listener hears the time under the cursor (seconds from the start of the day)
 * while dragging and once more on release. setCurrentTime moves the ruler from code, for example
 * as a clip plays; it is ignored while the user drags.
 */
public class NewScaleView extends View {
    private static final int DAY_SECONDS = 24 * 3600;
    /** Seconds shown across the whole width. */
    private static final int VISIBLE_SECONDS = 2 * 3600;

    /**
     * Each entry is {startSecond, endSecond}; overlapping or duplicate clips are all kept and
     * drawn over one another.
     */
    private final List<int[]> sections = new ArrayList<>();
    /**
     * Second of the day under the cursor, always within 0..DAY_SECONDS-1.
     */
    private int currentTime;
    private boolean dragging;
    /**
     * Finger x at which currentTime last matched; only whole seconds are taken from the
     * difference, so fractions carry over to later moves.
     */
    private float lastX;
    private OnTimeChangeListener listener;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sectionPaint = new Paint();
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public NewScaleView(Context context) {
        this(context, null);
    }

    public NewScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewScaleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(density);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        sectionPaint.setColor(0x664291F1);
        cursorPaint.setColor(Color.RED);
        cursorPaint.setStrokeWidth(2 * density);
    }

    /**
     * Shows these clips as recorded bands, replacing the ones shown before.
     */
    public void setVideoInfos(List<VideoInfo> videos) {
        sections.clear();
        addVideoInfos(videos);
    }

    /**
     * Adds clips to the bands shown (a further page of the day's clips).
     */
    public void addVideoInfos(List<VideoInfo> videos) {
        if (videos != null) {
            for (VideoInfo v : videos) {
                try {
                    // The clamps against 0 and DAY_SECONDS treat these differences as seconds of
                    // the day. A clip that starts before dayTime is cut to start at 0, and one
                    // that runs past the day's end is cut at 86400.
                    int begin = (int) (Long.parseLong(v.beginTime) - v.dayTime);
                    int end = (int) (Long.parseLong(v.endTime) - v.dayTime);
                    sections.add(new int[]{Math.max(0, begin), Math.min(DAY_SECONDS, end)});
                } catch (NumberFormatException | NullPointerException ignored) {
                    // A clip without times has no place on the ruler.
                }
            }
        }
        // Redraws even when videos is null.
        invalidate();
    }

    public void clearVideoInfos() {
        sections.clear();
        invalidate();
    }

    public int getCurrentTime() {
        return currentTime;
    }

    /**
     * Puts the given second of the day under the cursor (kept within the day).
     */
    public void setCurrentTime(int secondsOfDay) {
        if (dragging) {
            return;
        }
        // Out-of-range input is clamped: -10 becomes 0 and 90000 becomes 86399.
        currentTime = Math.max(0, Math.min(DAY_SECONDS - 1, secondsOfDay));
        invalidate();
    }

    public void setOnTimeChangeListener(OnTimeChangeListener listener) {
        this.listener = listener;
    }

    private float pixelsPerSecond() {
        // Zero before layout, while getWidth is 0, and onDraw and onTouchEvent skip their work
        // then. At 1080px wide it is 0.15 px per second, so an hour spans 540px.
        return getWidth() / (float) VISIBLE_SECONDS;
    }

    private float xOf(int seconds) {
        // Example: width 1080 with currentTime 36000 (10:00) maps second 37800 to 540 + 1800 ×
        // 0.15 = 810.
        return getWidth() / 2f + (seconds - currentTime) * pixelsPerSecond();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is whatever the parent's spec gives; height defaults to 60dp.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize((int) (60 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int h = getHeight();
        float pps = pixelsPerSecond();
        if (pps <= 0) {
            return;
        }
        for (int[] s : sections) {
            float left = xOf(s[0]);
            float right = xOf(s[1]);
            // Only bands that overlap the view are drawn; each is clipped to 0..width and fills
            // the top 60% of the height.
            if (right >= 0 && left <= getWidth()) {
                canvas.drawRect(Math.max(0, left), 0, Math.min(getWidth(), right), h * 0.6f, sectionPaint);
            }
        }
        // The first tick is the second at the left edge, rounded down to a multiple of 600 (ten
        // minutes). At 10:00 the left edge is 09:00 = 32400, which is already a multiple.
        int first = Math.max(0, (int) (currentTime - getWidth() / 2f / pps) / 600 * 600);
        // One extra step past the right edge keeps the mark just beyond it from being missed. The
        // cap is 86400 rather than 86399, so the 24:00 line can still be drawn.
        int last = Math.min(DAY_SECONDS, (int) (currentTime + getWidth() / 2f / pps) + 600);
        for (int t = first; t <= last; t += 600) {
            float x = xOf(t);
            // Every sixth tick is an hour and gets a longer line and an HH:00 label; the rest are
            // short ten-minute marks.
            boolean hour = t % 3600 == 0;
            canvas.drawLine(x, 0, x, h * (hour ? 0.35f : 0.2f), linePaint);
            if (hour) {
                canvas.drawText(String.format(Locale.US, "%02d:00", t / 3600), x, h * 0.85f, textPaint);
            }
        }
        canvas.drawLine(0, 0, getWidth(), 0, linePaint);
        // Drawn last so the cursor stays above the bands and ticks.
        canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, h, cursorPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                lastX = event.getX();
                // Keeps a scrolling parent from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float pps = pixelsPerSecond();
                if (pps > 0) {
                    // Moving the finger left advances the time. Only whole seconds count: at 0.15
                    // px/s, a 1px move gives 6 seconds.
                    int moved = (int) ((lastX - event.getX()) / pps);
                    if (moved != 0) {
                        currentTime = Math.max(0, Math.min(DAY_SECONDS - 1, currentTime + moved));
                        // lastX advances only by the pixels turned into seconds, so in that
                        // example the leftover 0.1px counts toward the next move instead of being
                        // lost.
                        lastX -= moved * pps;
                        invalidate();
                        if (listener != null) {
                            listener.onTimeChanging(currentTime);
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (listener != null) {
                    // Sent once on release or cancel, even if nothing moved, as after a plain tap.
                    listener.onTimeChanged(currentTime);
                }
                return true;
            default:
                // Returning true for every action keeps the rest of the gesture coming to this
                // view.
                return true;
        }
    }

    /**
     * The time under the cursor, in seconds from the start of the day.
     */
    public interface OnTimeChangeListener {
        /** While the ruler is being dragged. */
        void onTimeChanging(int secondsOfDay);

        /** When the drag ends: the time to play from. */
        void onTimeChanged(int secondsOfDay);
    }
}
