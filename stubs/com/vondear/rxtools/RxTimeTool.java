package com.vondear.rxtools;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Stand-in for RxTools' RxTimeTool: the current time, and this time yesterday, as text.
 */
public class RxTimeTool {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Now, as yyyy-MM-dd HH:mm:ss.
     */
    public static String getCurTimeString() {
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).format(Calendar.getInstance().getTime());
    }

    /**
     * This moment one day ago, in the given pattern.
     */
    public static String getYestoryDate(String format) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return new SimpleDateFormat(format, Locale.getDefault()).format(calendar.getTime());
    }
}
