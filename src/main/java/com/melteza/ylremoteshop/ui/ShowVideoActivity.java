/*
 * Plays a video file full screen. onCreate makes the status bar translucent and reads the File
 * passed in the intent. initImagePage then inflates the video layout into the base frame, gives
 * the player a black background and starts playback at once.
 */
package com.melteza.ylremoteshop.ui;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.databinding.ItemShowVideoBinding;
import com.melteza.ylremoteshop.manager.BusManager;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShowVideoActivity extends BaseActivity {

    private ItemShowVideoBinding showVideoBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only the status bar is made translucent here; the navigation bar keeps its default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        super.onCreate(savedInstanceState);

        // The extra must be a File, the same page_data_model key the image page reads.
        File file = (File) getIntent().getSerializableExtra(getString(R.string.page_data_model));
        initImagePage(file);
    }

    private void initImagePage(final File file) {
        // Inflated with no parent and then attached to the base layout's frame, as on the image
        // page.
        showVideoBinding = (ItemShowVideoBinding) DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_show_video, null));
        showVideoBinding.setPresenter(new ActivityPageEvent());
        baseBinding.percentFrameLayout.addView(showVideoBinding.getRoot());

        showVideoBinding.videoView.getVideoInfo().setBgColor(getResources().getColor(R.color.black));
        // setVideoPath returns the view, so the path is set before the player is fetched and
        // started. Playback begins as soon as the page is built, with no user action.
        showVideoBinding.videoView.setVideoPath(file.getPath()).getPlayer().start();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ActivityEventBus(BusManager busManager) {
        switch (busManager.eventId) {
        }
    }

    public class ActivityPageEvent extends BaseActivityPageEvent {
    }
}
