package com.videogo.openapi;

import android.text.TextUtils;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZAccessToken;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the EZVIZ Open SDK's entry object (the EZVIZ cloud can't be reached here). It keeps
 * the access token it is given, answers a device for the serial it is asked about, online, with
 * one camera unless registerDevice gave that serial more, and creates players for its cameras.
 */
public class EZOpenSDK {
    /** getDeviceInfo was asked for no serial. */
    public static final int ERROR_NO_SERIAL = 1;

    private static volatile EZOpenSDK instance;
    private static final Map<String, Integer> cameraNums = new HashMap<>();

    private volatile EZAccessToken accessToken = new EZAccessToken(null);

    private EZOpenSDK() {
    }

    public static EZOpenSDK getInstance() {
        if (instance == null) {
            synchronized (EZOpenSDK.class) {
                if (instance == null) {
                    instance = new EZOpenSDK();
                }
            }
        }
        return instance;
    }

    /**
     * Gives the device with this serial cameraNum cameras (channels 1 to cameraNum).
     */
    public static void registerDevice(String deviceSerial, int cameraNum) {
        synchronized (cameraNums) {
            cameraNums.put(deviceSerial, cameraNum);
        }
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = new EZAccessToken(accessToken);
    }

    public EZAccessToken getEZAccessToken() {
        return accessToken;
    }

    /**
     * The device's name is its serial, and each camera is named after its channel number.
     */
    public EZDeviceInfo getDeviceInfo(String deviceSerial) throws BaseException {
        // This stub never checks the access token, unlike the EZVIZ SDK, whose device query goes
        // to the cloud and needs a valid one.
        if (TextUtils.isEmpty(deviceSerial)) {
            throw new BaseException("no device serial", ERROR_NO_SERIAL, deviceSerial);
        }
        int cameraNum = 1;
        synchronized (cameraNums) {
            Integer num = cameraNums.get(deviceSerial);
            if (num != null) {
                cameraNum = num;
            }
        }
        List<EZCameraInfo> cameras = new ArrayList<>();
        for (int no = 1; no <= cameraNum; no++) {
            cameras.add(new EZCameraInfo(deviceSerial, no, "通道" + no));
        }
        return new EZDeviceInfo(deviceSerial, EZDeviceInfo.STATUS_ONLINE, cameras);
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(this, deviceSerial, cameraNo);
    }
}
