/*
 * Configures a standard ViewPager to keep only one page on each side of the current one. It adds
 * an overload of setOnPageChangeListener for its own nested listener type, which is an empty
 * subtype of ViewPager's listener.
 */
package com.talrezo.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that keeps as few pages as a pager can (the current one and its direct neighbours),
 * so pages that hold a picture or a video player are created only when they come near the screen.
 */
public class LazyViewPager extends ViewPager {

    public LazyViewPager(Context context) {
        this(context, null);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One is the smallest limit ViewPager accepts.
        setOffscreenPageLimit(1);
    }

    /**
     * Replaces the page listener set before (listeners added with addOnPageChangeListener stay).
     */
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        super.setOnPageChangeListener(listener);
    }

    /**
     * Page change callbacks of a LazyViewPager.
     */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }
}
