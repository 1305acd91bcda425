/*
 * Replaces TextView's own text drawing. For each line of the existing Layout, it draws the line's
 * characters either as one run or one by one, with an extra gap computed from the spare width.
 */
package com.aliyun.iot.ilop.demo.page.ilopmain.views;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that justifies its text: every line that is not the last of its paragraph is spread
 * to the full width by adding equal space between its characters, which also works for Chinese
 * text without spaces. Plain text only; spans are drawn without their styles.
 */
public class AlignTextView extends AppCompatTextView {

    public AlignTextView(Context context) {
        super(context);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before the first layout pass there is nothing to place, so the normal TextView drawing
        // runs instead.
        Layout layout = getLayout();
        if (layout == null) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        // The current text colour and drawable state are copied onto the paint, since drawText
        // uses only what the paint holds.
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        CharSequence text = layout.getText();
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        for (int line = 0; line < layout.getLineCount(); line++) {
            int start = layout.getLineStart(line);
            int end = layout.getLineEnd(line);
            String lineText = text.subSequence(start, end).toString();
            // A line ending in a newline, or the last line of the text, closes a paragraph and is
            // drawn left-aligned without stretching.
            boolean paragraphEnd = lineText.endsWith("\n") || line == layout.getLineCount() - 1;
            lineText = lineText.replace("\n", "");
            float x = getCompoundPaddingLeft();
            float y = getExtendedPaddingTop() + layout.getLineBaseline(line);
            float gap = 0;
            if (!paragraphEnd && lineText.length() > 1) {
                // The spare width is shared over the gaps between characters. Example: width 300,
                // text measuring 240 and 7 characters gives (300 - 240) / 6 = 10 px added after
                // each character.
                gap = (width - paint.measureText(lineText)) / (lineText.length() - 1);
            }
            // When there is no room to share (the text already fills the width) or the line is a
            // single character, the line is drawn as one run.
            if (gap <= 0) {
                canvas.drawText(lineText, x, y, paint);
                continue;
            }
            for (int i = 0; i < lineText.length(); i++) {
                String c = String.valueOf(lineText.charAt(i));
                canvas.drawText(c, x, y, paint);
                x += paint.measureText(c) + gap;
            }
        }
    }
}
