package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for JPush's JPushInterface (the push service can't be reached here): nothing is
 * started by init, and setAlias keeps the alias that pushes would be addressed to, for getAlias
 * to read back. The sequence number only matches a call to its answer, and there is none here.
 */
public class JPushInterface {
    private static volatile String alias;

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    /** The alias last given to setAlias, or null. */
    public static String getAlias() {
        return alias;
    }
}
