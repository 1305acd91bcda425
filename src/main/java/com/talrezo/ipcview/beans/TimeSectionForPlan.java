/*
 * Comparable value for one weekly plan slot, so a list of sections can be sorted into week order
 * with Collections.sort.
 */
package com.talrezo.ipcview.beans;

import java.io.Serializable;

/**
 * One section of a weekly record plan: a day of the week (0 to 6) and a begin and end given in
 * seconds of that day (0 to 86399). Sections sort by day, then by begin, then by end.
 */
public class TimeSectionForPlan implements Serializable, Comparable<TimeSectionForPlan> {
    /**
     * The fields are mutable, so changing a section while it sits in a sorted collection leaves
     * that collection out of order.
     */
    private int dayOfWeek;
    private int begin;
    private int end;

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public int getBegin() {
        return begin;
    }

    public void setBegin(int begin) {
        this.begin = begin;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    @Override
    public int compareTo(TimeSectionForPlan o) {
        // Integer.compare is used instead of subtraction, so extreme values cannot overflow into
        // the wrong sign. Example: (1, 3600, 7200) sorts before (1, 3600, 9000), and both sort
        // before (2, 0, 60).
        if (dayOfWeek != o.dayOfWeek) {
            return Integer.compare(dayOfWeek, o.dayOfWeek);
        }
        if (begin != o.begin) {
            return Integer.compare(begin, o.begin);
        }
        return Integer.compare(end, o.end);
    }

    @Override
    public String toString() {
        return "TimeSectionForPlan{dayOfWeek=" + dayOfWeek + ", begin=" + begin + ", end=" + end + "}";
    }
}
