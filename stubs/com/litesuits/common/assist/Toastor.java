package com.litesuits.common.assist;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for LiteSuits common's Toastor: shows toasts. showSingletonToast reuses one toast, so
 * repeated messages replace each other instead of queueing up.
 */
public class Toastor {
    private static Toast singleton;
    private static Context singletonContext;

    private final Context context;

    public Toastor(Context context) {
        this.context = context.getApplicationContext();
    }

    public void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    public void showSingletonToast(String text) {
        if (singleton == null || singletonContext != context) {
            singleton = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            singletonContext = context;
        } else {
            singleton.setText(text);
        }
        singleton.show();
    }
}
