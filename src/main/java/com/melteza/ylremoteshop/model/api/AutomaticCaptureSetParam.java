/*
 * Builds the YS_CaptureSetting request from a device serial, a channel number, an on/off value and
 * an interval, all as strings. They are stored in fields and in the map handed to makeToken.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

@SuppressWarnings("unchecked")
@HttpUri("YS_CaptureSetting")
public class AutomaticCaptureSetParam extends BaseParam<Model> {

    private String deviceSerial;
    private String channelNo;
    private String onoff;
    private String IntervalTime;


    public AutomaticCaptureSetParam(String deviceSerial,String channelNo,String onoff,String intervalTime) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("deviceSerial", deviceSerial);
        map.put("channelNo", channelNo);
        map.put("onoff", onoff);
        // This key is capitalized as IntervalTime while the other three start lower-case, and the
        // key text is exactly what goes into the map.
        map.put("IntervalTime", intervalTime);
        this.deviceSerial = deviceSerial;
        this.channelNo = channelNo;
        this.onoff = onoff;
        this.IntervalTime = intervalTime;
        makeToken(map);
    }
}
