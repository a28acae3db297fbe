package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for zhy's PercentFrameLayout: a FrameLayout (the app sizes its children in pixels
 * itself and uses no percent attributes).
 */
public class PercentFrameLayout extends FrameLayout {

    /**
     * Percent attributes in attrs are ignored here, unlike zhy's layout, which applies them to its
     * children.
     */
    public PercentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
