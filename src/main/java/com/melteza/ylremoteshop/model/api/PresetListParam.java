/*
 * Sends YS_PresetList to list the presets of one camera channel. They come back as PresetOrmModel
 * rows inside an ApiModel.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.OrmModel.PresetOrmModel;
import com.melteza.ylremoteshop.model.ApiModel;

import java.util.HashMap;

/**
 * 获取通道预置点参数
 */
@HttpUri("YS_PresetList")
public class PresetListParam extends BaseParam<ApiModel<PresetOrmModel>> {

    private String deviceSerial;
    /**
     * Unlike adding, clearing or moving a preset, this request carries no accessToken, only the
     * serial and the channel.
     */
    private String channelNo;

    /**
     * Unlike PresetGetParam, the presets of one channel of the camera.
     */
    public PresetListParam(String deviceSerial, String channelNo) {
        super();
        HashMap<String, String> map = new HashMap<>();
        map.put("deviceSerial", deviceSerial);
        map.put("channelNo", channelNo);

        this.deviceSerial = deviceSerial;
        this.channelNo = channelNo;

        // The hashed text is "channelNo=…&deviceSerial=…", because channelNo sorts first.
        makeToken(map);
    }
}
