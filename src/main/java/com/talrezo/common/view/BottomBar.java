/*
 * Builds a horizontal row of tabs added one at a time and tracks the selected index in
 * currentPosition, which starts at 0 to match the first tab being marked selected when added. Taps
 * and setCurrentItem both go through select, which moves the selected state from one tab to
 * another and then calls the listener.
 */
package com.talrezo.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's bottom navigation: a row of equally wide BottomBarTabs. The first tab added
 * starts selected. Tapping a tab, or setCurrentItem, selects it and tells the listener the new
 * and the previous position (or reports a reselection of the current one).
 */
public class BottomBar extends LinearLayout {
    private final List<BottomBarTab> tabs = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int currentPosition;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * The tab's index is its position in the list at add time and is captured by its click
     * handler; zero width with weight 1 gives every tab an equal share of the row; returns this so
     * calls can be chained.
     */
    public BottomBar addItem(final BottomBarTab tab) {
        final int position = tabs.size();
        tab.setTabPosition(position);
        tab.setOnClickListener(v -> select(position));
        tabs.add(tab);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        if (position == 0) {
            tab.setSelected(true);
        }
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Selects the tab at position as a tap on it would.
     */
    public void setCurrentItem(int position) {
        // Out-of-range positions are ignored rather than thrown.
        if (position >= 0 && position < tabs.size()) {
            select(position);
        }
    }

    public int getCurrentItemPosition() {
        return currentPosition;
    }

    public BottomBarTab getItem(int position) {
        return position >= 0 && position < tabs.size() ? tabs.get(position) : null;
    }

    private void select(int position) {
        // Tapping the current tab changes no state and only reports a reselection.
        if (position == currentPosition) {
            if (listener != null) {
                listener.onTabReselected(position);
            }
            return;
        }
        int prePosition = currentPosition;
        tabs.get(prePosition).setSelected(false);
        tabs.get(position).setSelected(true);
        currentPosition = position;
        // onTabSelected with the new and old positions always comes before onTabUnselected for the
        // old one.
        if (listener != null) {
            listener.onTabSelected(position, prePosition);
            listener.onTabUnselected(prePosition);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
