package com.vondear.rxtools;

import android.content.Context;

/**
 * Stand-in for RxTools' RxTool: keeps the application context that the tools (RxToast,
 * RxImageTool) work with. The Application calls init(this) first thing.
 */
public class RxTool {
    private static Context context;

    public static void init(Context context) {
        RxTool.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("RxTool.init(Context) has not been called");
        }
        return context;
    }
}
