/*
 * Shows a 48dp spinner above "加载中...", which setLoadingText replaces; a touch outside the dialog
 * does not close it.
 */
package com.vondear.rxtools.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for RxTools' RxDialogLoading: a spinner with a line of text.
 */
public class RxDialogLoading extends RxDialog {
    private final TextView loadingText;

    public RxDialogLoading(Context context) {
        super(context);
        panel.setGravity(Gravity.CENTER_HORIZONTAL);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        panel.addView(progressBar, new LinearLayout.LayoutParams(dp(48), dp(48)));
        loadingText = newContentView();
        loadingText.setPadding(0, dp(8), 0, 0);
        loadingText.setText("加载中...");
        panel.addView(loadingText);
        setCanceledOnTouchOutside(false);
    }

    public void setLoadingText(CharSequence text) {
        loadingText.setText(text);
    }
}
