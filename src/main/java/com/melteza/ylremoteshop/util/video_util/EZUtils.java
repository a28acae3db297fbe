package com.melteza.ylremoteshop.util.video_util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.videogo.exception.InnerException;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class EZUtils {

    /**
     * Writes the capture as a JPEG, making the parent folders first. Any failure, including an
     * empty path or no bitmap, is thrown as InnerException.
     */
    public static void saveCapturePictrue(String path, Bitmap bmp) throws InnerException {
        if (TextUtils.isEmpty(path) || bmp == null) {
            throw new InnerException("no path or no picture to save");
        }
        File file = new File(path);
        File parent = file.getParentFile();
        // A path with no folder part has no parent and is written as given; mkdirs failing is an
        // error only when the folder was missing.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new InnerException("cannot create " + parent.getPath());
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // JPEG at quality 90; compress returns false rather than throwing when it cannot
            // encode.
            if (!bmp.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new InnerException("cannot encode " + path);
            }
        } catch (IOException e) {
            // The IOException is kept as the cause.
            throw new InnerException("cannot write " + path, e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    // A failure to close is only printed, never thrown to the caller.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The camera at cameraIndex (from 0) in the device's list, or null when there is none.
     */
    public static EZCameraInfo getCameraInfoFromDevice(EZDeviceInfo deviceInfo, int cameraIndex) {
        // An index out of range gives null rather than throwing.
        if (deviceInfo == null || deviceInfo.getCameraInfoList() == null
                || cameraIndex < 0 || cameraIndex >= deviceInfo.getCameraInfoList().size()) {
            return null;
        }
        return deviceInfo.getCameraInfoList().get(cameraIndex);
    }
}
