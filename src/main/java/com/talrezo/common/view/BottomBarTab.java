/*
 * Builds a vertical icon-over-title tab entirely in code: 4dp padding above and below, a 24dp
 * square icon and an 11sp centred title. Overriding setSelected recolours both children, tinting
 * the whole icon through a colour filter, so the look follows the view's selected state wherever
 * it is set.
 */
package com.talrezo.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab of the BottomBar: an icon over a title. A selected tab shows icon and title in the
 * accent colour, an unselected one in grey.
 */
public class BottomBarTab extends LinearLayout {
    private static final int SELECTED_COLOR = Color.rgb(66, 145, 241);
    private static final int UNSELECTED_COLOR = Color.rgb(153, 153, 153);

    private final ImageView icon;
    private final TextView title;
    /**
     * Stays -1 until BottomBar.addItem assigns the tab's index; the package-private setter keeps
     * that to this package.
     */
    private int tabPosition = -1;

    public BottomBarTab(Context context, int iconRes, CharSequence titleText) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        setPadding(0, pad, 0, pad);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        icon = new ImageView(context);
        icon.setImageResource(iconRes);
        addView(icon, new LayoutParams(size, size));
        title = new TextView(context);
        title.setText(titleText);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        title.setGravity(Gravity.CENTER);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Applies the grey look from the start; BottomBar then selects the first tab it adds.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        int color = selected ? SELECTED_COLOR : UNSELECTED_COLOR;
        icon.setColorFilter(color);
        title.setTextColor(color);
    }

    public CharSequence getTitle() {
        return title.getText();
    }

    public int getTabPosition() {
        return tabPosition;
    }

    void setTabPosition(int position) {
        this.tabPosition = position;
    }
}
