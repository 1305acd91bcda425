/*
 * Keeps the selection as currentItem plus a pixel offset, scrollingOffset, and onDraw places each
 * visible item at its rest row minus that offset. moveItems adds drag distances to the offset.
 * Each time the offset reaches a whole itemHeight, it moves currentItem by that many steps through
 * setCurrentItem and takes the same distance back out, so the offset stays under one item. On
 * release, settle animates the leftover offset to a rest position, again through moveItems, then
 * snaps and reports that scrolling has finished. Changing listeners are called only from
 * setCurrentItem, so drags, settles and calls from code all report alike.
 */
package com.talrezo.common.wheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: it shows a few items of its adapter with the current one in the middle
 * band, followed by the label. Dragging moves the items; on release the wheel settles on the item
 * nearest the middle, animated with the interpolator. A cyclic wheel wraps from the last item to
 * the first. Changes of the current item go to the changing listeners, drags to the scrolling
 * listeners.
 */
public class WheelView extends View {
    /**
     * Rows the measured height holds; onDraw paints one more on each side.
     */
    private static final int VISIBLE_ITEMS = 5;

    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic;
    private String label;
    private Interpolator interpolator = new DecelerateInterpolator();

    private final Paint itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bandPaint = new Paint();
    /**
     * Row pitch in pixels (36dp), used both for measuring and for converting drag distance into
     * item steps.
     */
    private final int itemHeight;
    /** Pixels the items are moved up from their rest position (negative: down). */
    private float scrollingOffset;
    /**
     * y of the previous touch event; each move applies only the difference since then.
     */
    private float lastTouchY;
    /**
     * True from a drag's first move until its settle ends, so started and finished are each
     * reported once per drag.
     */
    private boolean isScrolling;
    /**
     * The latest settle animation; a new touch ends it early.
     */
    private ValueAnimator settleAnimator;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (36 * density);
        itemPaint.setTextSize(16 * density);
        itemPaint.setColor(Color.GRAY);
        itemPaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(18 * density);
        valuePaint.setColor(Color.BLACK);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        bandPaint.setColor(0x22000000);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // A new adapter restarts at the first item without calling the changing listeners.
        currentItem = 0;
        scrollingOffset = 0;
        // Layout is needed again because the measured width depends on the adapter's longest item.
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Selects the item at index. On a cyclic wheel any index wraps into range; otherwise an
     * index outside the adapter is ignored.
     */
    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // Negative indices wrap too: with 12 items, -1 becomes 11 and 13 becomes 1.
            index = ((index % count) + count) % count;
        }
        // Listeners hear only real changes; selecting the current item again is silent.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener l : changingListeners) {
                l.onChanged(this, old, index);
            }
            invalidate();
        }
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public String getLabel() {
        return label;
    }

    /**
     * Text drawn after the current item, such as a unit ("年").
     */
    public void setLabel(String label) {
        this.label = label;
        // The label's width is part of the measured width.
        requestLayout();
        invalidate();
    }

    /**
     * The interpolator of the settle animation after a drag.
     */
    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator == null ? new DecelerateInterpolator() : interpolator;
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        // A listener added twice is called twice; remove takes out one copy at a time.
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width allows for the longest item plus two characters, using the width of "0" as the
        // character width. Without an adapter it sizes for 4 characters, and with one for at least
        // 2.
        int maxLen = adapter == null ? 4 : Math.max(adapter.getMaximumLength(), 2);
        float charWidth = valuePaint.measureText("0");
        int labelWidth = label == null ? 0 : (int) valuePaint.measureText(label);
        int width = (int) (charWidth * (maxLen + 2)) + labelWidth + getPaddingLeft() + getPaddingRight();
        // Exactly five rows tall: 5 × 36dp plus padding.
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        // The band is drawn first so item text lies over it; it is drawn even when there are no
        // items.
        canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, bandPaint);
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return;
        }
        int labelWidth = label == null ? 0 : (int) valuePaint.measureText(label);
        // Items are centred in the width left after the label, so the value and the label together
        // sit near the middle.
        float textX = (getWidth() - labelWidth) / 2f;
        // half is 3, one more than the two rows shown on each side, so items entering or leaving
        // during a drag are already painted.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                // Cyclic indices wrap: with 12 items and currentItem 0, row -1 shows item 11. A
                // non-cyclic wheel leaves such rows blank.
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = adapter.getItem(index);
            if (text == null) {
                continue;
            }
            // A positive offset raises every item: offset 18 with itemHeight 36 puts the current
            // item halfway toward the row above.
            float y = centerY + i * itemHeight - scrollingOffset;
            // Only row 0 uses the larger, darker value paint, even while it is shifted off the
            // band.
            Paint p = i == 0 ? valuePaint : itemPaint;
            canvas.drawText(text, textX, y - (p.descent() + p.ascent()) / 2, p);
        }
        if (label != null) {
            String value = adapter.getItem(currentItem);
            // The label starts 4px after the right edge of the current value's text; labelX is its
            // centre because valuePaint is centre-aligned.
            float labelX = textX + valuePaint.measureText(value == null ? "" : value) / 2 + 4 + labelWidth / 2f;
            canvas.drawText(label, labelX, centerY - (valuePaint.descent() + valuePaint.ascent()) / 2, valuePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Refusing touches while disabled or empty means moveItems and settle never run without
        // items.
        if (!isEnabled() || adapter == null || adapter.getItemsCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Ending the settle runs its end listener now, including the snap and any
                // onScrollingFinished, before the new drag starts.
                if (settleAnimator != null && settleAnimator.isRunning()) {
                    // Finishes the previous settle at once, so the wheel rests on an item first.
                    settleAnimator.end();
                }
                lastTouchY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Started is reported on the first move, not on down, so a plain tap never reports
                // scrolling.
                if (!isScrolling) {
                    isScrolling = true;
                    for (OnWheelScrollListener l : scrollingListeners) {
                        l.onScrollingStarted(this);
                    }
                }
                // Moving the finger up gives a positive dy, which moves the items up toward later
                // items.
                moveItems(lastTouchY - event.getY());
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Runs after a plain tap too; the distance is then 0, so the settle only resets
                // the offset.
                settle();
                return true;
            default:
                return true;
        }
    }

    /** Moves the items by dy pixels, changing the current item whenever one passes the middle. */
    private void moveItems(float dy) {
        scrollingOffset += dy;
        int count = adapter.getItemsCount();
        // Truncates toward zero: offset 80 with itemHeight 36 gives 2 steps and leaves 8, while
        // -40 gives -1 step and leaves -4.
        int steps = (int) (scrollingOffset / itemHeight);
        if (steps != 0) {
            int target = currentItem + steps;
            if (!cyclic) {
                target = Math.max(0, Math.min(count - 1, target));
            }
            // moved is how far currentItem really went. At an end the clamp makes it smaller than
            // steps, and only that much is taken out of the offset.
            int moved = cyclic ? steps : target - currentItem;
            setCurrentItem(target);
            scrollingOffset -= moved * itemHeight;
        }
        if (!cyclic) {
            // A non-cyclic wheel stops at its ends.
            if ((currentItem == 0 && scrollingOffset < 0) || (currentItem == count - 1 && scrollingOffset > 0)) {
                scrollingOffset = 0;
            }
        }
        invalidate();
    }

    private void settle() {
        // Distance to the nearest rest position. Offset 20 with itemHeight 36 is past half, so
        // total is 36 − 20 = 16 and the wheel goes one more item; offset 10 gives −10 and it falls
        // back. Exactly half also falls back.
        final float total = (Math.abs(scrollingOffset) > itemHeight / 2f ? Math.signum(scrollingOffset) * itemHeight : 0) - scrollingOffset;
        // Holds the value already applied, so each update passes only its delta to moveItems; it
        // is an array because the lambda needs a variable it can change.
        final float[] done = {0};
        settleAnimator = ValueAnimator.ofFloat(0f, total);
        // 200 ms, whatever the distance.
        settleAnimator.setDuration(200);
        settleAnimator.setInterpolator(interpolator);
        settleAnimator.addUpdateListener(a -> {
            float v = (float) a.getAnimatedValue();
            moveItems(v - done[0]);
            done[0] = v;
        });
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Rounding catches an offset left within float error of a whole item, such as
                // 35.999 with itemHeight 36, which the truncation in moveItems would not count.
                int steps = Math.round(scrollingOffset / itemHeight);
                if (steps != 0) {
                    int target = currentItem + steps;
                    setCurrentItem(cyclic ? target : Math.max(0, Math.min(adapter.getItemsCount() - 1, target)));
                }
                // Zeroed so the next drag starts from rest.
                scrollingOffset = 0;
                invalidate();
                if (isScrolling) {
                    isScrolling = false;
                    for (OnWheelScrollListener l : scrollingListeners) {
                        l.onScrollingFinished(WheelView.this);
                    }
                }
            }
        });
        settleAnimator.start();
    }
}
