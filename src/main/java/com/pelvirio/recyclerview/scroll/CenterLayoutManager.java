/*
 * Makes smoothScrollToPosition scroll the target item to the middle of the list rather than only
 * into view. Each call starts a new CenterSmoothScroller, a LinearSmoothScroller that changes two
 * things: how far the scroller must move once the target is laid out, and how fast it travels.
 */
package com.pelvirio.recyclerview.scroll;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A grid layout manager (spanCount rows or columns in the given orientation; 1 and HORIZONTAL give
 * a single horizontal row) whose smoothScrollToPosition brings the target item to the centre of
 * the list instead of just into view.
 */
public class CenterLayoutManager extends StaggeredGridLayoutManager {

    public CenterLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A scroller runs once, so each call builds a new one with the view's context.
        RecyclerView.SmoothScroller scroller = new CenterSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {

        CenterSmoothScroller(Context context) {
            super(context);
        }

        // 让目标item的中心与RecyclerView的中心对齐
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Returns the distance from the view's centre to the box's centre. With box 0–1000 and
            // view 100–300, this is 500 − 200 = 300. Both halves use integer division, so an odd
            // width rounds the centre down by half a pixel.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel: at 480 dpi this is about 0.21 ms, so 1000 px takes about 208
            // ms.
            return 100f / displayMetrics.densityDpi;
        }
    }
}
