/*
 * Sends YS_PresetClear to delete one preset from a camera channel. The answer is a plain Model.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

/**
 * 删除预置点参数
 */
@HttpUri("YS_PresetClear")
public class PresetClearParam extends BaseParam<Model> {

    private String accessToken;
    private String deviceSerial;
    private String channelNo;
    /**
     * index is text, as returned in the preset list. Any number must be turned into text before
     * the call.
     */
    private String index;

    /**
     * index is the preset to delete.
     */
    public PresetClearParam(String accessToken, String deviceSerial, String channelNo, String index) {
        super();
        HashMap<String, String> map = new HashMap<>();
        map.put("accessToken", accessToken);
        map.put("deviceSerial", deviceSerial);
        map.put("channelNo", channelNo);
        map.put("index", index);

        this.accessToken = accessToken;
        this.deviceSerial = deviceSerial;
        this.channelNo = channelNo;
        this.index = index;

        // The hashed text is "accessToken=…&channelNo=…&deviceSerial=…&index=…" in that sorted
        // order.
        makeToken(map);
    }
}
