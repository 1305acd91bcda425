// Stand-in for com.xw.repo.XEditText (XEditText): an AppCompatEditText whose text the app reads
// trimmed.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class XEditText extends AppCompatEditText {

    public XEditText(Context context) {
        super(context);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The text without leading and trailing blanks ("" when empty). */
    public String getTrimmedString() {
        return getText() == null ? "" : getText().toString().trim();
    }
}
