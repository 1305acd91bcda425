/*
 * Callback that reports the position of a clicked alarm list item.
 */
package com.talrezo.activity.alarm.adapter;

public interface AlarmOnItemListClick {
    void setOnItem(int position);
}
