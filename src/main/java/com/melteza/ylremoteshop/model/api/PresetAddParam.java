/*
 * Sends YS_PresetAdd to save a camera channel's current position as a named preset. The answer is
 * a plain Model.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

/**
 * 添加预置点参数
 */
@HttpUri("YS_PresetAdd")
public class PresetAddParam extends BaseParam<Model> {

    /**
     * accessToken is sent as a field and also hashed into the request token, like the other three
     * values.
     */
    private String accessToken;
    private String deviceSerial;
    private String channelNo;
    private String name;

    /**
     * The camera's current position is kept under name; accessToken is the video cloud token, as
     * in EquipmentAddParam.
     */
    public PresetAddParam(String accessToken, String deviceSerial, String channelNo, String name) {
        super();
        HashMap<String, String> map = new HashMap<>();
        map.put("accessToken", accessToken);
        map.put("deviceSerial", deviceSerial);
        map.put("channelNo", channelNo);
        map.put("name", name);

        this.accessToken = accessToken;
        this.deviceSerial = deviceSerial;
        this.channelNo = channelNo;
        this.name = name;

        // The keys sort as accessToken, channelNo, deviceSerial, name, so the hashed text starts
        // "accessToken=…&channelNo=…".
        makeToken(map);
    }
}
