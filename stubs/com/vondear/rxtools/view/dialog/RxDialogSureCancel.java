/*
 * Works like RxDialogSure with a "取消" button to the left of "确定". The two listener setters replace
 * the listener each button starts with, which closes the dialog, and setTitle fills the panel's
 * title view.
 */
package com.vondear.rxtools.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for RxTools' RxDialogSureCancel: a title, a message and the buttons "确定" and "取消",
 * each of which closes the dialog until a listener of the caller's replaces that.
 */
public class RxDialogSureCancel extends RxDialog {
    private final TextView titleView;
    private final TextView contentView;
    private final TextView sureView;
    private final TextView cancelView;

    public RxDialogSureCancel(Context context) {
        super(context);
        titleView = newTitleView();
        titleView.setText("提示");
        contentView = newContentView();
        sureView = newButton("确定");
        cancelView = newButton("取消");
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        };
        sureView.setOnClickListener(close);
        cancelView.setOnClickListener(close);
        panel.addView(titleView);
        panel.addView(contentView);
        addButtonRow(cancelView, sureView);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setSureListener(View.OnClickListener listener) {
        sureView.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelView.setOnClickListener(listener);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getContentView() {
        return contentView;
    }

    public TextView getSureView() {
        return sureView;
    }

    public TextView getCancelView() {
        return cancelView;
    }
}
