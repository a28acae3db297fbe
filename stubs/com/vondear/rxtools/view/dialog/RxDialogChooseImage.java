/*
 * Shows an optional "选择图片" title and full-width camera, gallery and cancel buttons. The first two
 * start RxPhotoTool's camera or gallery for the given activity, then close the dialog.
 */
package com.vondear.rxtools.view.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vondear.rxtools.RxPhotoTool;

/**
 * Stand-in for RxTools' RxDialogChooseImage: offers "拍照" (RxPhotoTool.openCameraImage, result
 * code 5001) and "相册" (RxPhotoTool.openLocalImage, result code 5002); the result comes to the
 * activity's onActivityResult.
 */
public class RxDialogChooseImage extends RxDialog {

    public enum LayoutType {
        TITLE
    }

    public RxDialogChooseImage(final Activity activity, LayoutType layoutType) {
        super(activity);
        if (layoutType == LayoutType.TITLE) {
            TextView title = newTitleView();
            title.setText("选择图片");
            panel.addView(title);
        }
        TextView camera = newButton("拍照");
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPhotoTool.openCameraImage(activity);
                cancel();
            }
        });
        TextView album = newButton("相册");
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPhotoTool.openLocalImage(activity);
                cancel();
            }
        });
        TextView cancel = newButton("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        panel.addView(camera, params);
        panel.addView(album, new LinearLayout.LayoutParams(params));
        panel.addView(cancel, new LinearLayout.LayoutParams(params));
    }
}
