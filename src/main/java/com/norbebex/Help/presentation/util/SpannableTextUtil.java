/*
 * Builds styled text by appending segments to one SpannableStringBuilder, with each add method
 * returning the same instance so calls can be chained.
 */
package com.norbebex.Help.presentation.util;

import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

public class SpannableTextUtil {

    final SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

    public SpannableStringBuilder getSpannableStringBuilder() {
        return stringBuilder;
    }

    public SpannableTextUtil addText(String text) {
        stringBuilder.append(text);
        return SpannableTextUtil.this;
    }

    /**
     * start is the length before the append, so the spans cover exactly the new text; after "Hi ",
     * a 4-character text spans 3 to 7. The colour span is always applied, and the click span only
     * when it is non-null.
     */
    public SpannableTextUtil addClickableText(String text, int color, ClickableSpan clickableSpan) {
        int start = stringBuilder.length();
        int end = start + text.length();
        stringBuilder.append(text);
        if (clickableSpan != null) {
            stringBuilder.setSpan(clickableSpan, start, end, 0);
        }
        stringBuilder.setSpan(new ForegroundColorSpan(color), start, end, 0);
        return SpannableTextUtil.this;
    }
}
