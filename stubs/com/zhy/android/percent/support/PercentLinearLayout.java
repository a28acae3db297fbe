package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for zhy's PercentLinearLayout: a LinearLayout (the app uses no percent attributes).
 */
public class PercentLinearLayout extends LinearLayout {

    /**
     * Percent attributes in attrs are ignored here, unlike zhy's layout, which applies them.
     */
    public PercentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
