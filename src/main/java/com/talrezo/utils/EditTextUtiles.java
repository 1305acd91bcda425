/*
 * Appends input filters to EditText fields, keeping the fields' own filters, to block typed
 * whitespace and optionally cap the length.
 */
package com.talrezo.utils;

import android.text.InputFilter;
import android.widget.EditText;

public class EditTextUtiles {

    // Refuses a typed space (input that is only whitespace); text the app sets itself keeps its spaces.
    private static final InputFilter NO_SPACE = (source, start, end, dest, dstart, dend) -> {
        // Any non-whitespace character accepts the whole change as typed, so pasted "a b" keeps
        // its space; only a change made of whitespace alone is dropped.
        for (int i = start; i < end; i++) {
            if (!Character.isWhitespace(source.charAt(i))) {
                return null;
            }
        }
        // Returning "" replaces the change with nothing. An empty change, such as a deletion,
        // returns null and goes through.
        return end > start ? "" : null;
    };

    private EditTextUtiles() {
    }

    /**
     * A space (or other whitespace) cannot be typed into these fields.
     */
    public static void setEditTextInhibitInputSpace(EditText... editTexts) {
        for (EditText editText : editTexts) {
            addFilters(editText, NO_SPACE);
        }
    }

    /**
     * No spaces, and at most maxLength characters.
     */
    public static void setEditTextInhibitInputSpaceMaxLengh(int maxLength, EditText... editTexts) {
        for (EditText editText : editTexts) {
            addFilters(editText, NO_SPACE, new InputFilter.LengthFilter(maxLength));
        }
    }

    /**
     * Keeps the filters the field already has (such as a maxLength from its layout).
     */
    private static void addFilters(EditText editText, InputFilter... added) {
        InputFilter[] old = editText.getFilters();
        // The old filters run first, then the new ones; calling a setter twice on the same field
        // adds the filters again.
        InputFilter[] all = new InputFilter[old.length + added.length];
        System.arraycopy(old, 0, all, 0, old.length);
        System.arraycopy(added, 0, all, old.length, added.length);
        editText.setFilters(all);
    }
}
