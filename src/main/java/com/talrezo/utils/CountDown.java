/*
 * Wraps a CountDownTimer whose tick and finish callbacks read listeners kept in fields, so the
 * listeners can be swapped while it runs. A tick reports whole seconds left; finish clears
 * isRunning and then calls the timeout listener.
 */
package com.talrezo.utils;

import android.os.CountDownTimer;

/**
 * A countdown that outlives the screen that started it (the register screen keeps it in a static
 * field), so a screen opened again can pick up the remaining seconds by setting its listeners
 * anew.
 */
public class CountDown {

    /**
     * True from start() until the time is up.
     */
    public boolean isRunning;
    private final CountDownTimer timer;
    private OnTimeContinueListener onTimeContinueListener;
    private OnTimeOutListener onTimeOutListener;

    /**
     * @param millisInFuture the whole time, in ms
     * @param interval       how often the seconds left are reported, in ms
     * @param tag            what the countdown is for, e.g. "bind"; only a label for the caller
     */
    public CountDown(long millisInFuture, long interval, String tag) {
        timer = new CountDownTimer(millisInFuture, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (onTimeContinueListener != null) {
                    // Adding 999 before dividing rounds up: 4001 ms left reports 5, and 4000 ms
                    // reports 4.
                    onTimeContinueListener.onTimeContinue((millisUntilFinished + 999) / 1000);
                }
            }

            @Override
            public void onFinish() {
                // Cleared before the listener runs, so a listener that checks isRunning sees the
                // countdown as ended.
                isRunning = false;
                if (onTimeOutListener != null) {
                    onTimeOutListener.onTimeOut();
                }
            }
        };
    }

    public void start() {
        isRunning = true;
        timer.start();
    }

    public void setOnTimeContinueListener(OnTimeContinueListener listener) {
        onTimeContinueListener = listener;
    }

    public void setOnTimeOutListener(OnTimeOutListener listener) {
        onTimeOutListener = listener;
    }

    public interface OnTimeContinueListener {
        /**
         * @param secondsLeft whole seconds left, rounded up
         */
        void onTimeContinue(long secondsLeft);
    }

    public interface OnTimeOutListener {
        void onTimeOut();
    }
}
