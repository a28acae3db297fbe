package com.litesuits.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

/**
 * Stand-in for LiteSuits common's DialogUtil: builds and shows simple alert dialogs.
 */
public class DialogUtil {

    /**
     * A builder for a dialog with the given title (none when 0) that shows the given view.
     */
    public static AlertDialog.Builder dialogBuilder(Context context, int title, View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(view);
        return title == 0 ? builder : builder.setTitle(title);
    }

    /**
     * Shows a dialog with a title (none when empty), a message and a button that closes it.
     */
    public static AlertDialog showTips(Context context, String title, String des) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(des).setPositiveButton("确定", null);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}
