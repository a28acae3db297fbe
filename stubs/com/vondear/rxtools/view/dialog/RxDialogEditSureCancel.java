/*
 * Lays out a title, a one-line text field and a row with "取消" to the left of "确定". Callers reach
 * the field and the buttons through the getters, and setTitle fills the panel's title view.
 */
package com.vondear.rxtools.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for RxTools' RxDialogEditSureCancel: a title, a text field and the buttons "确定" and
 * "取消", each of which closes the dialog until a listener of the caller's replaces that.
 */
public class RxDialogEditSureCancel extends RxDialog {
    private final TextView titleView;
    private final EditText editText;
    private final TextView sureView;
    private final TextView cancelView;

    public RxDialogEditSureCancel(Context context) {
        super(context);
        titleView = newTitleView();
        editText = new EditText(context);
        editText.setSingleLine(true);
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
        LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        editParams.bottomMargin = dp(12);
        panel.addView(editText, editParams);
        addButtonRow(cancelView, sureView);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public EditText getEditText() {
        return editText;
    }

    public TextView getSureView() {
        return sureView;
    }

    public TextView getCancelView() {
        return cancelView;
    }
}
