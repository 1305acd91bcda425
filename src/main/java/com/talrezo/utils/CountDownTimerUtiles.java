/*
 * Builds, without starting it, a CountDownTimer that forwards every one-second tick and the finish
 * to one listener.
 */
package com.talrezo.utils;

import android.os.CountDownTimer;

public class CountDownTimerUtiles {

    private CountDownTimerUtiles() {
    }

    /**
     * A countdown of countDownTime ms that ticks every second; it starts when the caller calls
     * start().
     */
    public static CountDownTimer getTimeCount(long countDownTime, final OnListenerTime listener) {
        // The listener is not checked here, so it must not be null; both callbacks come on the
        // thread that created the timer.
        return new CountDownTimer(countDownTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }
        };
    }

    public interface OnListenerTime {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
