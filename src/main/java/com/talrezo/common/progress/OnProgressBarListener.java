/*
 * Receives the clamped progress and the maximum after each setProgress call.
 */
package com.talrezo.common.progress;

/**
 * Told the new progress and the maximum each time a NumberProgressBar's progress changes.
 */
public interface OnProgressBarListener {

    void onProgressChange(int current, int max);
}
