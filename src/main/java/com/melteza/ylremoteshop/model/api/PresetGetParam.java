/*
 * Builds the parameters for "YS_GetPresetList": the device serial is the single map entry and is
 * also kept in the deviceSerial field. makeToken receives the map, and the response is a
 * PresetModel.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.PresetModel;

import java.util.HashMap;

/**
 * 设备预置位请求参数
 */
@HttpUri("YS_GetPresetList")
public class PresetGetParam extends BaseParam<PresetModel> {

    private String deviceSerial;

    public PresetGetParam(String deviceSerial) {
        super();
        HashMap<String, String> map = new HashMap<>();
        map.put("deviceSerial", deviceSerial);
        this.deviceSerial = deviceSerial;
        makeToken(map);
    }
}
