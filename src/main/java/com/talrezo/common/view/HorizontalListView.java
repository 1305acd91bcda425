/*
 * Implements a horizontal list on AdapterView without recycling: whenever dataChanged is set, by a
 * new adapter or an adapter notification, the next onLayout discards all children and creates one
 * view per item. Layout places the children side by side, shifted left by scrollOffset. The
 * gesture detector turns drags into scrollContent calls, which move existing children without a
 * new layout, and turns taps into item clicks. Child index and adapter position are always the
 * same number.
 */
package com.talrezo.common.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A list laid out left to right: every item of the adapter is a column as wide as its view wants
 * and as high as the list. A horizontal drag scrolls it, a tap on an item goes to the
 * OnItemClickListener, and adapter changes rebuild it.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;
    /**
     * Pixels scrolled from the left, kept between 0 and contentWidth minus the view width.
     */
    private int scrollOffset;
    /**
     * Total width of all children from the last layout; scrollContent takes its upper limit from
     * it.
     */
    private int contentWidth;
    private boolean dataChanged;
    private final GestureDetector gestureDetector;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            dataChanged = true;
            requestLayout();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event is what lets the detector see the scroll and tap events
                // that follow.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // dx is the previous position minus the current one, so dragging leftwards gives a
                // positive value and scrolls towards later items.
                scrollContent((int) dx);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // Finds the child whose horizontal span contains the tap; its index is the
                    // adapter position passed to the click listener.
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
                        performItemClick(child, i, adapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            // Detaching from the old adapter stops its changes from rebuilding this list.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        scrollOffset = 0;
        dataChanged = true;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
        if (position >= 0 && position < getChildCount()) {
            // A child's left edge is its distance from the list's left, so scrolling by it brings
            // that child to the left edge, as far as the limits allow.
            scrollContent(getChildAt(position).getLeft());
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (dataChanged) {
            // Every item view is created fresh, with no view passed back for reuse; items without
            // layout params get wrap-content width and full height.
            removeAllViewsInLayout();
            int count = adapter == null ? 0 : adapter.getCount();
            for (int i = 0; i < count; i++) {
                View child = adapter.getView(i, null, this);
                LayoutParams lp = child.getLayoutParams();
                if (lp == null) {
                    lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                // Adding in layout without requesting another layout keeps this pass from
                // scheduling a new one.
                addViewInLayout(child, -1, lp, true);
            }
            dataChanged = false;
        }
        int height = bottom - top;
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children choose their own width and must take the list's full height; with widths
            // 100 and 120 and scrollOffset 30 they sit at -30..70 and 70..190, and contentWidth
            // becomes 220.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            child.layout(x - scrollOffset, 0, x - scrollOffset + child.getMeasuredWidth(), height);
            x += child.getMeasuredWidth();
        }
        contentWidth = x;
    }

    private void scrollContent(int dx) {
        int max = Math.max(0, contentWidth - getWidth());
        // With contentWidth 220 and a 150px view the limit is 70; from offset 60 a dx of 25 gives
        // target 70, so the children move only 10px.
        int target = Math.max(0, Math.min(max, scrollOffset + dx));
        int delta = target - scrollOffset;
        if (delta != 0) {
            scrollOffset = target;
            for (int i = 0; i < getChildCount(); i++) {
                // Moving children in place means a drag step needs no new layout.
                getChildAt(i).offsetLeftAndRight(-delta);
            }
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The list handles every touch itself: drags scroll it, taps become item clicks.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first; the base class gets only events the detector
        // reports as unhandled.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
