package com.melteza.ylremoteshop.ui;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.litesuits.common.assist.Toastor;
import com.litesuits.http.response.Response;
import com.melteza.ylremoteshop.OrmModel.MonitoryPointOrmModel;
import com.melteza.ylremoteshop.OrmModel.PresetOrmModel;
import com.melteza.ylremoteshop.R;
import com.melteza.ylremoteshop.interfaces.GrusListener;
import com.melteza.ylremoteshop.manager.BusManager;
import com.melteza.ylremoteshop.manager.FluoriteCloudManager;
import com.melteza.ylremoteshop.model.ApiModel;
import com.melteza.ylremoteshop.model.Model;
import com.melteza.ylremoteshop.model.api.PresetListParam;
import com.melteza.ylremoteshop.model.api.PresetMoveParam;
import com.melteza.ylremoteshop.util.video_util.AudioPlayUtil;
import com.melteza.ylremoteshop.util.video_util.EZUtils;
import com.videogo.exception.BaseException;
import com.videogo.exception.InnerException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.util.MediaScanner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频播放基类
 * <p>
 * The screens that play a camera live extend this. onCreate loads the device of the "dev_sn"
 * extra off the UI thread, then calls getVideoInfoSuccess, where the subclass builds its views and
 * gives its SurfaceView to setSurfaceViewData, which starts play. The camera is the channel of the
 * point given as page_data_model (its DevNum), else the device's first. Without a serial (the map
 * scene) nothing is loaded. VideoActivityPageEvent handles the tool bar: sound, talk, capture
 * (saved under imagePath + serial + channel, then event 31), record (under the video folder, then
 * event 33), quality and full screen.
 */
public abstract class VideoPlayActivity extends BaseActivity {
    /**
     * The picture qualities, by video level.
     */
    protected static final String[] QUALITY_NAMES = new String[]{"流畅", "均衡", "高清"};

    protected EZPlayer mEZPlayer;
    protected EZDeviceInfo mDeviceInfo;
    /**
     * The camera (channel) of mDeviceInfo that plays.
     */
    protected EZCameraInfo mCameraInfo;
    protected AudioPlayUtil mAudioPlayUtil;
    /**
     * Captures go to imagePath + serial + channel + "/"; it ends with a separator.
     */
    protected String imagePath;
    protected View mTouchView;
    protected View animatedView;
    protected ImageView ivSound, ivTalk, ivCapture, ivRecord, ivQuality;

    protected boolean isPlaying = false;
    protected boolean isSoundOn = false;
    protected boolean isTalking = false;
    protected boolean isRecording = false;
    protected boolean isFullScreen = false;
    /**
     * videoLevel indexes QUALITY_NAMES, 0 to 2; it starts at 1, the balanced quality.
     */
    protected int videoLevel = 1;

    private SurfaceHolder surfaceHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAudioPlayUtil = new AudioPlayUtil(activity);
        imagePath = FluoriteCloudManager.getInstance().getImagePath();

        final String devSn = getIntent().getStringExtra("dev_sn");
        // Without a serial nothing is loaded and mEZPlayer stays null, so resume, pause and
        // destroy do nothing to play.
        if (TextUtils.isEmpty(devSn)) {
            return;
        }
        // Without a point id (-1) the camera number is 0, and getCameraInfo falls back to the
        // first camera when no camera has that number.
        int pointId = getIntent().getIntExtra(getString(R.string.page_data_model), -1);
        MonitoryPointOrmModel pointOrmModel = pointId == -1 ? null : liteOrm.queryById(pointId, MonitoryPointOrmModel.class);
        final int cameraNo = pointOrmModel == null ? 0 : pointOrmModel.getDevNum();

        rxDialogLoading.show();
        new Thread() {
            @Override
            public void run() {
                try {
                    final EZDeviceInfo deviceInfo = FluoriteCloudManager.getOpenSDK().getDeviceInfo(devSn);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing()) return;
                            dismissLoading();
                            mDeviceInfo = deviceInfo;
                            mCameraInfo = getCameraInfo(deviceInfo, cameraNo);
                            getVideoInfoSuccess();
                        }
                    });
                } catch (BaseException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            new Toastor(activity).showToast("获取设备信息失败!");
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * Called once the device info is loaded; the subclass builds its views here.
     */
    public void getVideoInfoSuccess() {
    }

    /**
     * The camera of the device with this number, else its first camera (null without cameras).
     */
    protected EZCameraInfo getCameraInfo(EZDeviceInfo deviceInfo, int cameraNo) {
        if (deviceInfo != null && deviceInfo.getCameraInfoList() != null) {
            for (EZCameraInfo cameraInfo : deviceInfo.getCameraInfoList()) {
                if (cameraInfo.getCameraNo() == cameraNo) return cameraInfo;
            }
        }
        // Index 0 is the first camera in the device's list.
        return EZUtils.getCameraInfoFromDevice(deviceInfo, 0);
    }

    /**
     * Plays mCameraInfo on this surface.
     */
    protected void setSurfaceViewData(SurfaceView surfaceView) {
        // The holder must be set before startPlay, which returns without one.
        surfaceHolder = surfaceView.getHolder();
        playCamera(mCameraInfo);
    }

    /**
     * Stops the camera playing and plays this one on the same surface.
     */
    protected void playCamera(EZCameraInfo cameraInfo) {
        // The old player is stopped first, which ends its recording (posting event 33) and its
        // talk before it is released.
        stopPlay();
        if (mEZPlayer != null) {
            mEZPlayer.release();
            mEZPlayer = null;
        }
        mCameraInfo = cameraInfo;
        if (cameraInfo == null) return;
        mEZPlayer = FluoriteCloudManager.getOpenSDK().createPlayer(cameraInfo.getDeviceSerial(), cameraInfo.getCameraNo());
        // Each player gets its own handler on the main looper, so reports run on the UI thread and
        // can be matched to the player that sent them.
        mEZPlayer.setHandler(new PlayHandler(mEZPlayer));
        // The chosen quality carries over to the new camera.
        mEZPlayer.setVideoLevel(videoLevel);
        startPlay();
    }

    private void startPlay() {
        if (mEZPlayer == null || surfaceHolder == null) return;
        mEZPlayer.setSurfaceHold(surfaceHolder);
        mEZPlayer.startRealPlay();
    }

    /**
     * Stops play, and with it a recording and a talk.
     */
    private void stopPlay() {
        if (mEZPlayer == null) return;
        if (isRecording) {
            stopRecord();
        }
        if (isTalking) {
            mEZPlayer.stopVoiceTalk();
            isTalking = false;
        }
        mEZPlayer.stopRealPlay();
        isPlaying = false;
        refreshVideoTool();
    }

    /**
     * Reports of the player it was made for; a released player's late reports are dropped.
     */
    private class PlayHandler extends Handler {
        private final EZPlayer player;

        PlayHandler(EZPlayer player) {
            super(Looper.getMainLooper());
            this.player = player;
        }

        @Override
        public void handleMessage(Message msg) {
            // After playCamera swaps players, or onDestroy clears mEZPlayer, late reports of the
            // old player are ignored.
            if (player != mEZPlayer) return;
            switch (msg.what) {
                case EZConstants.EZRealPlayConstants.MSG_REALPLAY_PLAY_SUCCESS:
                    isPlaying = true;
                    // Sound is applied on every successful start, because the sound toggle only
                    // reaches the player while it plays.
                    if (isSoundOn) {
                        mEZPlayer.openSound();
                    } else {
                        mEZPlayer.closeSound();
                    }
                    break;
                case EZConstants.EZRealPlayConstants.MSG_REALPLAY_PLAY_FAIL:
                    isPlaying = false;
                    // arg1 carries the player's error code.
                    new Toastor(activity).showToast("视频播放失败(" + msg.arg1 + ")");
                    break;
            }
            refreshVideoTool();
        }
    }

    /**
     * Sets the tool bar's listeners and icons; called once the view fields are set.
     */
    protected void initVideoToolData() {
        if (mTouchView != null) {
            mTouchView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSingleClickSurfaceView();
                }
            });
        }
        if (ivCapture != null) ivCapture.setImageResource(android.R.drawable.ic_menu_camera);
        if (ivQuality != null) ivQuality.setImageResource(android.R.drawable.ic_menu_view);
        refreshVideoTool();
    }

    /**
     * Shows the state of sound, talk and recording on the tool bar's icons.
     */
    protected void refreshVideoTool() {
        if (ivSound != null) {
            ivSound.setImageResource(isSoundOn ? android.R.drawable.ic_lock_silent_mode_off : android.R.drawable.ic_lock_silent_mode);
        }
        if (ivTalk != null) {
            ivTalk.setImageResource(android.R.drawable.ic_btn_speak_now);
            ivTalk.setAlpha(isTalking ? 1f : 0.5f);
        }
        if (ivRecord != null) {
            ivRecord.setImageResource(isRecording ? android.R.drawable.presence_video_busy : android.R.drawable.presence_video_online);
        }
    }

    /**
     * Hook on every use of a tool.
     */
    protected void onToolClickAction() {
    }

    /**
     * Hook for a tap on the video.
     */
    protected void onSingleClickSurfaceView() {
    }

    /**
     * Captures the picture playing into the camera's folder on a worker thread; then posts event
     * 31 with its path, or tells of the failure.
     */
    protected void capturePicture() {
        // The player and camera are copied on the UI thread, so a camera switch during the capture
        // does not change which player or folder the worker uses.
        final EZPlayer player = mEZPlayer;
        final EZCameraInfo cameraInfo = mCameraInfo;
        new Thread() {
            @Override
            public void run() {
                String path = null;
                Bitmap bitmap = player == null ? null : player.capturePicture();
                if (bitmap != null) {
                    try {
                        mAudioPlayUtil.playAudioFile(AudioPlayUtil.CAPTURE_SOUND);
                        // Serial and channel are joined with no separator: serial D12 on channel 1
                        // saves to imagePath + "D121/" + millis + ".jpeg".
                        path = imagePath + cameraInfo.getDeviceSerial() + cameraInfo.getCameraNo() + "/" + System.currentTimeMillis() + ".jpeg";
                        EZUtils.saveCapturePictrue(path, bitmap);
                        new MediaScanner(activity).scanFile(path, "jpeg");
                    } catch (InnerException e) {
                        // A failed save leaves path null, so only the failure toast shows and
                        // event 31 is not posted.
                        path = null;
                    } finally {
                        // The bitmap is recycled whether the save worked or not.
                        bitmap.recycle();
                    }
                }
                final String savedPath = path;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (savedPath == null) {
                            new Toastor(activity).showToast("截图失败!");
                            return;
                        }
                        new Toastor(activity).showToast("截图已保存");
                        EventBus.getDefault().post(new BusManager(31, savedPath));
                    }
                });
            }
        }.start();
    }

    /**
     * Starts a local recording into the video folder + serial + channel, or stops the one running
     * (event 33 then asks the recordings list for a rescan).
     */
    protected void switchRecord() {
        if (isRecording) {
            stopRecord();
            new Toastor(activity).showToast("录像已保存");
        } else {
            // Recordings use the same serial-plus-channel folder scheme as captures, under the
            // video folder.
            String path = mCameraInfo == null ? null : FluoriteCloudManager.getInstance().getVideoPath()
                    + mCameraInfo.getDeviceSerial() + mCameraInfo.getCameraNo() + "/" + System.currentTimeMillis() + ".mp4";
            // A recording starts only while playing. If the start fails, isRecording stays false.
            if (mEZPlayer != null && isPlaying && mEZPlayer.startLocalRecordWithFile(path)) {
                isRecording = true;
                new Toastor(activity).showToast("开始录像");
            } else {
                new Toastor(activity).showToast("录像失败!");
            }
        }
        refreshVideoTool();
    }

    private void stopRecord() {
        mEZPlayer.stopLocalRecord();
        isRecording = false;
        // Event 33 is posted on every stop, including those made by stopPlay on pause or on a
        // camera switch.
        EventBus.getDefault().post(new BusManager(33, ""));
    }

    /**
     * Turns to the normal (portrait) view or the full-screen (landscape) one; subclasses lay their
     * views out for it after calling this.
     */
    protected void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onBackPressed() {
        // The first back leaves full screen; only a back in normal view closes the page.
        if (isFullScreen) {
            setFullScreen(false);
            return;
        }
        super.onBackPressed();
    }

    /**
     * Loads the presets of the device's camera at this index (the camera playing when there is
     * none) and hands them to onGetPresetSuccessData; a failure hands an empty list.
     */
    protected void getPresetList(int cameraIndex) {
        // cameraIndex is a position in the device's camera list, not a camera number.
        EZCameraInfo cameraInfo = EZUtils.getCameraInfoFromDevice(mDeviceInfo, cameraIndex);
        if (cameraInfo == null) cameraInfo = mCameraInfo;
        if (cameraInfo == null) return;
        PresetListParam param = new PresetListParam(cameraInfo.getDeviceSerial(), String.valueOf(cameraInfo.getCameraNo()));
        param.setHttpListener(new GrusListener<ApiModel<PresetOrmModel>>(activity) {
            @Override
            public void onSuccessData(ApiModel<PresetOrmModel> data, Response<ApiModel<PresetOrmModel>> response) {
                super.onSuccessData(data, response);
                onGetPresetSuccessData(data.getRows());
            }

            @Override
            public void onSuccessNullData(ApiModel<PresetOrmModel> data, Response<ApiModel<PresetOrmModel>> response) {
                super.onSuccessNullData(data, response);
                // Empty data and a failure both hand an empty list, the same as a camera with no
                // presets.
                onGetPresetSuccessData(new ArrayList<PresetOrmModel>());
            }

            @Override
            public void onFailureConnect(String e, Response<ApiModel<PresetOrmModel>> response) {
                super.onFailureConnect(e, response);
                onGetPresetSuccessData(new ArrayList<PresetOrmModel>());
            }
        });
        liteHttp.executeAsync(param);
    }

    /**
     * Hook with the presets loaded by getPresetList.
     */
    protected void onGetPresetSuccessData(List<PresetOrmModel> dataList) {
    }

    /**
     * Turns the preset's camera to it; the server's answer is shown.
     */
    protected void movePresetAction(PresetOrmModel presetOrmModel) {
        // The access token is read from the SDK on each move.
        PresetMoveParam param = new PresetMoveParam(FluoriteCloudManager.getOpenSDK().getEZAccessToken().getAccessToken(),
                presetOrmModel.getDeviceSerial(), String.valueOf(presetOrmModel.getChannelNo()), String.valueOf(presetOrmModel.getPresetIndex()));
        param.setHttpListener(new GrusListener<Model>(activity) {
            @Override
            public void onSuccessConnect(Model data, Response<Model> response) {
                super.onSuccessConnect(data, response);
                new Toastor(activity).showToast(data.getMessage());
            }

            @Override
            public void onFailureConnect(String e, Response<Model> response) {
                super.onFailureConnect(e, response);
                new Toastor(activity).showToast(e);
            }
        });
        liteHttp.executeAsync(param);
    }

    /**
     * Plays the first camera of another device (event 29, from FluoriteCloudManager.getOneCameraInfo).
     */
    protected void changeCamera(EZDeviceInfo deviceInfo) {
        if (deviceInfo == null) return;
        mDeviceInfo = deviceInfo;
        playCamera(EZUtils.getCameraInfoFromDevice(deviceInfo, 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume restarts an existing player only; the first start comes from setSurfaceViewData.
        if (mEZPlayer != null && !isPlaying) {
            startPlay();
        }
    }

    @Override
    protected void onPause() {
        // Stopping play on pause also ends a recording and a talk.
        stopPlay();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mEZPlayer != null) {
            mEZPlayer.release();
            mEZPlayer = null;
        }
        super.onDestroy();
    }

    public class VideoActivityPageEvent extends BaseActivityPageEvent {

        @Override
        public void onItemSetSound() {
            super.onItemSetSound();
            // The flag flips even when nothing plays; it is applied on the next successful start.
            isSoundOn = !isSoundOn;
            if (mEZPlayer != null && isPlaying) {
                if (isSoundOn) {
                    mEZPlayer.openSound();
                } else {
                    mEZPlayer.closeSound();
                }
            }
            refreshVideoTool();
            onToolClickAction();
        }

        @Override
        public void onItemSetTalk() {
            super.onItemSetTalk();
            if (isTalking) {
                mEZPlayer.stopVoiceTalk();
                isTalking = false;
            } else if (mEZPlayer != null && isPlaying && mEZPlayer.startVoiceTalk()) {
                isTalking = true;
            } else {
                new Toastor(activity).showToast("对讲失败!");
            }
            refreshVideoTool();
            onToolClickAction();
        }

        @Override
        public void onItemCapturePicClick() {
            super.onItemCapturePicClick();
            capturePicture();
            onToolClickAction();
        }

        @Override
        public void onItemRecordClick() {
            super.onItemRecordClick();
            switchRecord();
            onToolClickAction();
        }

        /**
         * Each tap turns to the next quality: fluent, balanced, HD, then fluent again.
         */
        @Override
        public void onItemSetQuality() {
            super.onItemSetQuality();
            // With three names the level runs 1 → 2 → 0 → 1.
            videoLevel = (videoLevel + 1) % QUALITY_NAMES.length;
            if (mEZPlayer != null) {
                // This applies to the running player; playCamera sets it on players made later.
                mEZPlayer.setVideoLevel(videoLevel);
            }
            new Toastor(activity).showToast("画质：" + QUALITY_NAMES[videoLevel]);
            refreshVideoTool();
            onToolClickAction();
        }

        @Override
        public void onItemSetFullScreen() {
            super.onItemSetFullScreen();
            setFullScreen(!isFullScreen);
            onToolClickAction();
        }
    }
}
