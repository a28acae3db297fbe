package com.vondear.rxtools.view;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.vondear.rxtools.RxTool;

/**
 * Stand-in for RxTools' RxToast: a short toast in the app's context (RxTool.init), shown on the
 * main thread.
 */
public class RxToast {

    public static void normal(final String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(RxTool.getContext(), message, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(RxTool.getContext(), message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
