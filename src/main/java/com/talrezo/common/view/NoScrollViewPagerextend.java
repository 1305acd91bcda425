package com.talrezo.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A LazyViewPager whose swiping can be switched off (setNoScroll(true)); pages can then only be
 * changed from code. It also ignores the pointer errors ViewPager throws when a pinch-zoomed
 * image page hands it a multi-touch gesture.
 */
public class NoScrollViewPagerextend extends LazyViewPager {
    private boolean noScroll;

    public NoScrollViewPagerextend(Context context) {
        super(context);
    }

    public NoScrollViewPagerextend(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    public boolean isNoScroll() {
        return noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        }
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
