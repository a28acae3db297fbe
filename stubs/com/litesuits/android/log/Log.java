package com.litesuits.android.log;

/**
 * Stand-in for LiteSuits' Log: hands messages to android.util.Log.
 */
public class Log {

    public static int e(String tag, String msg) {
        return android.util.Log.e(tag, msg);
    }
}
