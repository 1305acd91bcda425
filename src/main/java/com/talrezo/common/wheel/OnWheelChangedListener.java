package com.talrezo.common.wheel;

/**
 * Implemented by code that reacts to a wheel's current item changing; it receives both the old and
 * new index.
 */
public interface OnWheelChangedListener {
	/**
	 * Callback method to be invoked when current item changed
	 * @param wheel the wheel view whose state has changed
	 * @param oldValue the old value of current item
	 * @param newValue the new value of current item
	 */
	void onChanged(WheelView wheel, int oldValue, int newValue);


}
