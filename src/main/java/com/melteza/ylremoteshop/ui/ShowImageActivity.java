/*
 * Shows an image file full screen, lets the user open it in a graffiti editor, and reports the
 * final file through EventBus when the page closes. onCreate reads a File from the intent,
 * remembers its path and builds the page. A successful editor result replaces both the shown
 * bitmap and the remembered path. onDestroy hands that path to checkBus, which posts it only when
 * the intent carried a nonzero bus type. Tapping the photo or the space around it closes the page.
 */
package com.melteza.ylremoteshop.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import cn.hzw.graffiti.GraffitiActivity;
import cn.hzw.graffiti.GraffitiParams;

import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.databinding.ItemShowImageBinding;
import com.melteza.ylremoteshop.manager.BusManager;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 图片全屏
 */
public class ShowImageActivity extends BaseActivity {

    /**
     * 涂鸦请求码
     */
    public static final int REQ_CODE_GRAFFITI = 101;

    /**
     * Built in initImagePage; onActivityResult reuses its photoView to show the edited image.
     */
    private ItemShowImageBinding showImageBinding;
    /**
     * Path of the image now shown. onCreate sets it from the intent file, a successful editor
     * result replaces it, and onDestroy reads it for the bus event.
     */
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The translucent flags are only added from KitKat on, so older versions keep the default
        // bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // 透明导航栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        super.onCreate(savedInstanceState);

        // The extra must be a File. Its path is stored before the page is built, so onDestroy has
        // a value even when no edit is made.
        File file = (File) getIntent().getSerializableExtra(getString(R.string.page_data_model));
        path = file.getPath();
        initImagePage(file);
    }

    private void initImagePage(final File file) {
        // Inflated with no parent and then attached to the base layout's frame; the presenter set
        // next is the ActivityPageEvent below.
        showImageBinding = (ItemShowImageBinding) DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_show_image, null));
        showImageBinding.setPresenter(new ActivityPageEvent());
        baseBinding.percentFrameLayout.addView(showImageBinding.getRoot());

        // Decodes the whole file at full size on the calling thread. If the file cannot be
        // decoded, decodeFile returns null and the view shows nothing.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        showImageBinding.photoView.setImageBitmap(bitmap);
        // Both tap listeners close the page, so any tap, on the photo or beside it, dismisses it.
        showImageBinding.photoView.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
            @Override
            public void onOutsidePhotoTap(ImageView imageView) {
                finish();
            }
        });
        showImageBinding.photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                finish();
            }
        });

        showImageBinding.tvEditor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GraffitiParams params = new GraffitiParams();
                params.mImagePath = file.getPath();
                // The edited copy is saved next to the source and named by the current time in
                // milliseconds, so the source file is kept. A source in /a/b is saved as
                // /a/b/<millis>.jpeg.
                params.mSavePath = file.getParent() + "/" + System.currentTimeMillis() + ".jpeg";
                params.mPaintSize = 50;
                // The editor's result comes back to onActivityResult under REQ_CODE_GRAFFITI.
                GraffitiActivity.startActivityForResult(activity, params, REQ_CODE_GRAFFITI);
            }
        });
    }

    /**
     * Posts a BusManager with the type from the page_type_bus extra and the given key. An empty
     * key, or a missing extra that defaults to 0, posts nothing.
     */
    private void checkBus(String key) {
        if (TextUtils.isEmpty(key)) return;

        int type = getIntent().getIntExtra(getString(R.string.page_type_bus), 0);
        if (type != 0) {
            switch (type) {
                // For this type the event carries the file's parent directory instead of the file
                // path: key /x/y/z.jpeg is sent as /x/y.
                case 31:
                    key = new File(key).getParent();
                    break;
            }
            EventBus.getDefault().post(new BusManager(type, key));
        }
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy with the latest path, which is the edited file when an edit
        // succeeded.
        checkBus(path);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_CODE_GRAFFITI) {// 涂鸦
            // A null data intent is ignored for any result code, so neither the image nor the
            // error toast changes.
            if (data == null) {
                return;
            }
            if (resultCode == Activity.RESULT_OK) {
                // path is overwritten before the empty check. An empty returned path therefore
                // also makes checkBus post nothing on destroy.
                path = data.getStringExtra(GraffitiActivity.KEY_IMAGE_PATH);
                if (TextUtils.isEmpty(path)) {
                    return;
                }

                Bitmap bitmap = BitmapFactory.decodeFile(path);
                showImageBinding.photoView.setImageBitmap(bitmap);
            } else if (resultCode == GraffitiActivity.RESULT_ERROR) {
                Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager busManager) {
        switch (busManager.eventId) {
        }
    }

    /**
     * Presenter handed to the data binding; it adds nothing to the base presenter.
     */
    public class ActivityPageEvent extends BaseActivityPageEvent {
    }
}
