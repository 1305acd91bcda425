/*
 * A RecyclerView that can smoothly scroll a given adapter position to its horizontal centre. If
 * the item's view is already laid out, it measures the offset itself. Otherwise it hands the work
 * to the layout manager's smoothScrollToPosition.
 */
package com.pelvirio.recyclerview.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView for a horizontal strip of items that can bring a chosen item to its centre.
 */
public class ScrollRecyclerView extends RecyclerView {

    public ScrollRecyclerView(Context context) {
        super(context);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Smoothly scrolls horizontally so that the item at position sits in the middle. An item that
     * is laid out is centred directly; one that is off screen is reached through the layout
     * manager's smoothScrollToPosition (a CenterLayoutManager centres it too).
     */
    public void smoothHorizontalScrollToNext(int position) {
        LayoutManager lm = getLayoutManager();
        // findViewByPosition returns null when the item is not laid out, so a null child means the
        // item is off screen.
        View child = lm == null ? null : lm.findViewByPosition(position);
        if (child == null) {
            // With no layout manager, or a negative position, the call does nothing.
            if (lm != null && position >= 0) {
                smoothScrollToPosition(position);
            }
            return;
        }
        // Child edges are relative to this view, so the child's centre and the content centre are
        // in the same coordinates.
        int childCenter = (child.getLeft() + child.getRight()) / 2;
        int center = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
        // Child 400–600 (centre 500) in a 1080 px view with no padding (centre 540) gives dx −40,
        // which moves the child 40 px right onto the centre.
        smoothScrollBy(childCenter - center, 0);
    }
}
