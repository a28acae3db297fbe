package com.litesuits.common.assist;

import java.util.Collection;

/**
 * Stand-in for LiteSuits common's Check: emptiness tests.
 */
public class Check {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
