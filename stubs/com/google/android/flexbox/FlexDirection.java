package com.google.android.flexbox;

/**
 * Stand-in for Flexbox's FlexDirection: the direction in which FlexboxLayoutManager places items.
 */
public interface FlexDirection {
    /**
     * Left to right, wrapping into rows from top to bottom.
     */
    int ROW = 0;
}
