package com.melteza.ylremoteshop.ui;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.melteza.ylremoteshop.OrmModel.PresetOrmModel;
import com.melteza.ylremoteshop.util.video_util.AudioPlayUtil;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZDeviceInfo;

import java.util.List;

/**
 * SKELETON: written in full by its job.
 */
public abstract class VideoPlayActivity extends BaseActivity {
    protected EZPlayer mEZPlayer;
    protected EZDeviceInfo mDeviceInfo;
    protected AudioPlayUtil mAudioPlayUtil;
    protected String imagePath;
    protected View mTouchView;
    protected View animatedView;
    protected ImageView ivSound, ivTalk, ivCapture, ivRecord, ivQuality;

    public void getVideoInfoSuccess() {
    }

    protected void setSurfaceViewData(SurfaceView surfaceView) {
    }

    protected void initVideoToolData() {
    }

    protected void onToolClickAction() {
    }

    protected void onSingleClickSurfaceView() {
    }

    protected void getPresetList(int index) {
    }

    protected void onGetPresetSuccessData(List<PresetOrmModel> dataList) {
    }

    protected void movePresetAction(PresetOrmModel presetOrmModel) {
    }

    protected void changeCamera(EZDeviceInfo deviceInfo) {
    }

    public class VideoActivityPageEvent extends BaseActivityPageEvent {
    }
}
