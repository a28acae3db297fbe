package com.videogo.openapi.bean;

/**
 * Stand-in for the EZVIZ SDK's EZCameraInfo: one camera (channel) of a device. Camera numbers
 * start at 1.
 */
public class EZCameraInfo {
    private final String deviceSerial;
    private final int cameraNo;
    private final String cameraName;

    public EZCameraInfo(String deviceSerial, int cameraNo, String cameraName) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
        this.cameraName = cameraName;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public int getCameraNo() {
        return cameraNo;
    }

    public String getCameraName() {
        return cameraName;
    }
}
