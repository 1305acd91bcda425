// Stand-in for com.savvi.rangedatepicker.DayViewAdapter (range date picker): builds the content
// of one day cell.
package com.savvi.rangedatepicker;

public interface DayViewAdapter {
    void makeCellView(CalendarCellView parent);
}
