/*
 * Serves a string array to a wheel by index. A null array counts as empty, and any index out of
 * bounds gets null. The maximum length is the longest non-null entry's character count.
 */
package com.talrezo.common.wheel;

/**
 * Wheel adapter over a fixed array of strings.
 */
public class StrericWheelAdapter implements WheelAdapter {
    private final String[] strContents;

    public StrericWheelAdapter(String[] strContents) {
        this.strContents = strContents == null ? new String[0] : strContents;
    }

    public String[] getStrContents() {
        // Returns the very array passed to the constructor, so writing to it changes what the
        // wheel shows.
        return strContents;
    }

    @Override
    public int getItemsCount() {
        return strContents.length;
    }

    @Override
    public String getItem(int index) {
        return index >= 0 && index < strContents.length ? strContents[index] : null;
    }

    @Override
    public int getMaximumLength() {
        int max = 0;
        for (String s : strContents) {
            if (s != null && s.length() > max) {
                max = s.length();
            }
        }
        return max;
    }
}
