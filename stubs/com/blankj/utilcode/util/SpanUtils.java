// Stand-in for blankj utilcode's SpanUtils: addUnderline() underlines the text of the given TextView.
package com.blankj.utilcode.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

public final class SpanUtils {
    private final TextView mTextView;

    public SpanUtils(TextView textView) {
        mTextView = textView;
    }

    public SpanUtils addUnderline() {
        SpannableString text = new SpannableString(mTextView.getText());
        text.setSpan(new UnderlineSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextView.setText(text);
        return this;
    }
}
