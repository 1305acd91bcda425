/*
 * Declares a single callback that receives the list position of a chosen row.
 */
package com.talrezo.activity.player.adapter;

public interface AlarmOnItemListClick {
    void setOnItem(int position);
}
