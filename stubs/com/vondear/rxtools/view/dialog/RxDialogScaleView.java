/*
 * Puts the bitmap in a panel without padding, fitted to its width; tapping the picture closes the
 * dialog.
 */
package com.vondear.rxtools.view.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Stand-in for RxTools' RxDialogScaleView: shows a picture as large as the dialog allows; a tap
 * on it closes the dialog.
 */
public class RxDialogScaleView extends RxDialog {
    private final ImageView imageView;

    public RxDialogScaleView(Context context) {
        super(context);
        panel.setPadding(0, 0, 0, 0);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        panel.addView(imageView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void setImageBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }
}
