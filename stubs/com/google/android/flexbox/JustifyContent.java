package com.google.android.flexbox;

/**
 * Stand-in for Flexbox's JustifyContent: how FlexboxLayoutManager spreads items along a row.
 */
public interface JustifyContent {
    /**
     * Items packed at the start of the row.
     */
    int FLEX_START = 0;
}
