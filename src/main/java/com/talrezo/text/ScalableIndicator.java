/*
 * Shows the pager's page titles as a horizontally scrolling row of TextViews inside one
 * LinearLayout. attachViewPager registers a page listener on the pager and a data observer on its
 * adapter. Adapter changes rebuild all the titles, while page changes only restyle them and scroll
 * the chosen one to the middle.
 */
package com.talrezo.text;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A scrollable row of the ViewPager's page titles. The title of the current page is shown larger
 * and darker, tapping a title opens its page, and the row follows the pager and its adapter's
 * changes.
 */
public class ScalableIndicator extends HorizontalScrollView {
    private static final float SELECTED_SCALE = 1.3f;

    private final LinearLayout tabs;
    private ViewPager viewPager;
    private PagerAdapter adapter;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public ScalableIndicator(Context context) {
        this(context, null);
    }

    public ScalableIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        tabs.setGravity(Gravity.CENTER_VERTICAL);
        // A HorizontalScrollView takes a single child, so all titles go into this one row; its
        // wrap_content width lets it grow past the screen and scroll.
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the pager's titles and follows it from now on; attaching again replaces the previous
     * pager.
     */
    public void attachViewPager(ViewPager pager) {
        // Both old registrations are removed first, so a replaced pager or adapter no longer
        // drives this view.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        viewPager = pager;
        // The adapter is captured now; one the pager receives later is not followed until
        // attachViewPager is called again. The pager must not be null.
        adapter = pager.getAdapter();
        pager.addOnPageChangeListener(pageListener);
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        rebuild();
    }

    private void rebuild() {
        tabs.removeAllViews();
        if (adapter == null) {
            return;
        }
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        // Every title is recreated on each adapter change, so the cost grows with the page count.
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, 0, pad, 0);
            final int position = i;
            // Reads the viewPager field at click time, so a title opens its page on whichever
            // pager is attached at that moment.
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabs.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            boolean selected = i == position;
            // Scaling changes only the drawing, not the layout, so selecting a title never shifts
            // its neighbours in the row.
            tab.setScaleX(selected ? SELECTED_SCALE : 1f);
            tab.setScaleY(selected ? SELECTED_SCALE : 1f);
            tab.setTextColor(selected ? Color.BLACK : Color.GRAY);
            tab.setSelected(selected);
        }
        final TextView current = position >= 0 && position < tabs.getChildCount() ? (TextView) tabs.getChildAt(position) : null;
        if (current != null) {
            // Posted so widths and positions come from a finished layout. The target centres the
            // title: a 100px title at left 500 in a 400px view scrolls to 350, and smoothScrollTo
            // keeps the result within the scroll range.
            post(() -> smoothScrollTo(current.getLeft() - (getWidth() - current.getWidth()) / 2, 0));
        }
    }
}
