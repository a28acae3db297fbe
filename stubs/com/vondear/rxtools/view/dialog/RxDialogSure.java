/*
 * Setters and getters reach the "提示" title, the message and the single "确定" button. setTitle fills
 * the panel's title view, not the window's title.
 */
package com.vondear.rxtools.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for RxTools' RxDialogSure: a title, a message and a "确定" button, which closes the
 * dialog until a listener of the caller's replaces that.
 */
public class RxDialogSure extends RxDialog {
    private final TextView titleView;
    private final TextView contentView;
    private final TextView sureView;

    public RxDialogSure(Context context) {
        super(context);
        titleView = newTitleView();
        titleView.setText("提示");
        contentView = newContentView();
        sureView = newButton("确定");
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        panel.addView(titleView);
        panel.addView(contentView);
        addButtonRow(sureView);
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

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getContentView() {
        return contentView;
    }

    public TextView getSureView() {
        return sureView;
    }
}
