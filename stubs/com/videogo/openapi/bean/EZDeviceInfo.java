package com.videogo.openapi.bean;

import java.util.List;

/**
 * Stand-in for the EZVIZ SDK's EZDeviceInfo: a device, as EZOpenSDK.getDeviceInfo answers it,
 * with its cameras. Status 1 is online.
 */
public class EZDeviceInfo {
    public static final int STATUS_ONLINE = 1;

    private final String deviceSerial;
    private final int status;
    private final List<EZCameraInfo> cameraInfoList;

    public EZDeviceInfo(String deviceSerial, int status, List<EZCameraInfo> cameraInfoList) {
        this.deviceSerial = deviceSerial;
        this.status = status;
        this.cameraInfoList = cameraInfoList;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public int getStatus() {
        return status;
    }

    public int getCameraNum() {
        return cameraInfoList == null ? 0 : cameraInfoList.size();
    }

    public List<EZCameraInfo> getCameraInfoList() {
        return cameraInfoList;
    }
}
