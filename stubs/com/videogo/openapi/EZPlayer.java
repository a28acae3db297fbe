package com.videogo.openapi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.videogo.exception.BaseException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the EZVIZ SDK's EZPlayer, made by EZOpenSDK.createPlayer for one camera. There is
 * no camera here: live play needs a surface and an access token and then reports success to the
 * handler; a capture is a plain frame naming the camera; a local recording is a small placeholder
 * .mp4 file.
 */
public class EZPlayer {
    /** startRealPlay was called before setSurfaceHold. */
    public static final int ERROR_NO_SURFACE = 1;
    /** startRealPlay was called before EZOpenSDK.setAccessToken. */
    public static final int ERROR_NO_ACCESS_TOKEN = 2;

    /** A minimal MP4 header (an ftyp box), the content of a placeholder recording. */
    private static final byte[] MP4_HEADER = {
            0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '1'};

    private final EZOpenSDK sdk;
    private final String deviceSerial;
    private final int cameraNo;

    private Handler handler;
    private SurfaceHolder surfaceHolder;
    private volatile boolean playing;
    private String recordPath;
    private int videoLevel;

    EZPlayer(EZOpenSDK sdk, String deviceSerial, int cameraNo) {
        this.sdk = sdk;
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setSurfaceHold(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }

    /**
     * Answers on the handler with MSG_REALPLAY_PLAY_SUCCESS, or MSG_REALPLAY_PLAY_FAIL (arg1 the
     * error code, obj a BaseException) when there is no surface or no access token.
     */
    public boolean startRealPlay() {
        if (surfaceHolder == null) {
            playing = false;
            sendFail(ERROR_NO_SURFACE, "no surface to play on");
        } else if (TextUtils.isEmpty(sdk.getEZAccessToken().getAccessToken())) {
            playing = false;
            sendFail(ERROR_NO_ACCESS_TOKEN, "no access token");
        } else {
            playing = true;
            if (handler != null) {
                handler.obtainMessage(EZConstants.EZRealPlayConstants.MSG_REALPLAY_PLAY_SUCCESS).sendToTarget();
            }
        }
        return playing;
    }

    private void sendFail(int errorCode, String message) {
        if (handler != null) {
            BaseException error = new BaseException(message, errorCode, deviceSerial);
            handler.obtainMessage(EZConstants.EZRealPlayConstants.MSG_REALPLAY_PLAY_FAIL, errorCode, 0, error)
                    .sendToTarget();
        }
    }

    public boolean stopRealPlay() {
        stopLocalRecord();
        playing = false;
        return true;
    }

    /** There is no audio here: sound and talk only answer whether they could run. */
    public boolean openSound() {
        return playing;
    }

    public boolean closeSound() {
        return true;
    }

    public boolean startVoiceTalk() {
        return playing;
    }

    public boolean stopVoiceTalk() {
        return true;
    }

    /**
     * Writes a placeholder .mp4 at path (making its folders), so the recordings list shows it.
     * False when not playing or when the file can't be written.
     */
    public boolean startLocalRecordWithFile(String path) {
        if (!playing || TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(MP4_HEADER);
        } catch (IOException e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        recordPath = path;
        return true;
    }

    /**
     * The recording keeps only its 24 header bytes; the EZVIZ SDK writes the stream into the file
     * until this call.
     */
    public boolean stopLocalRecord() {
        boolean wasRecording = recordPath != null;
        recordPath = null;
        return wasRecording;
    }

    /**
     * A frame naming the camera: 1280x720 at video level 2 (HD) or above, else 640x360. Null when
     * not playing.
     */
    public Bitmap capturePicture() {
        if (!playing) {
            return null;
        }
        int width = videoLevel >= 2 ? 1280 : 640;
        int height = width * 9 / 16;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(48, 52, 60));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(height / 12f);
        canvas.drawText(deviceSerial + " / " + cameraNo, width / 20f, height / 6f, paint);
        return bitmap;
    }

    /** 0 fluent, 1 balanced, 2 HD; it sets the size of the captures. */
    public void setVideoLevel(int videoLevel) {
        this.videoLevel = videoLevel;
    }

    public void release() {
        stopRealPlay();
        handler = null;
        surfaceHolder = null;
    }
}
