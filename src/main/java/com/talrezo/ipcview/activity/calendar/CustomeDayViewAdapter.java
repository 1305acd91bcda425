/*
 * Gives each range-picker calendar cell a themed TextView that shows its day number.
 */
package com.talrezo.ipcview.activity.calendar;

import android.view.ContextThemeWrapper;
import android.widget.TextView;

import com.jalrebex.android.R;
import com.talrezo.ipcview.utils.ScreenUtil;
import com.savvi.rangedatepicker.CalendarCellView;
import com.savvi.rangedatepicker.DayViewAdapter;

public class CustomeDayViewAdapter implements DayViewAdapter {
    @Override
    public void makeCellView(CalendarCellView parent) {
        TextView view =
                new TextView(new ContextThemeWrapper(parent.getContext(), R.style.CalendarCell_CalendarDate));

        // Lets the text follow the cell's selected and highlighted states for its styling.
        view.setDuplicateParentStateEnabled(true);
        // A negative padding of -4 dp draws any compound drawable overlapping the text edge.
        view.setCompoundDrawablePadding(ScreenUtil.convertDp2Px(parent.getContext(), -4.0F));
        parent.addView(view);
        // The picker writes the day number into this registered view.
        parent.setDayOfMonthTextView(view);
    }
}
