package com.aliyun.iotx.linkvisual.linkvisualapi.bean;

/** Stand-in for the LinkVisual API's time section of a recording plan: a day of the week and a span in seconds of the day. */
public class TimeSection {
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
}
