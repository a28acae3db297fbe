package com.vondear.rxtools.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for RxTools' RxRunTextView: a single-line TextView whose text runs as a marquee
 * without needing focus.
 */
public class RxRunTextView extends TextView {

    public RxRunTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /**
     * The marquee runs only in a focused TextView.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
