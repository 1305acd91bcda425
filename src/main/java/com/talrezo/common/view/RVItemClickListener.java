/*
 * Receives the clicked view and its position for click and long-click events.
 */
package com.talrezo.common.view;

import android.view.View;

public interface RVItemClickListener {
    void onClick(View v, int position);
    /**long click*/
    void onLongClick(View v, int position);
}
