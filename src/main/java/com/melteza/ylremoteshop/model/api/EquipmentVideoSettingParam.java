/*
 * Builds the YS_PosVideoSetting request from a device serial, a channel number and an on/off
 * value, all strings. They are stored in fields and in the map handed to makeToken.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

@SuppressWarnings("unchecked")
@HttpUri("YS_PosVideoSetting")
public class EquipmentVideoSettingParam extends BaseParam<Model> {

    private String deviceSerial;
    private String channelNo;
    private String PosVideoOnOff;


    public EquipmentVideoSettingParam(String deviceSerial,String channelNo,String posVideoOnOff) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("deviceSerial", deviceSerial);
        map.put("channelNo", channelNo);
        // The map key is capitalized as PosVideoOnOff, while the parameter is posVideoOnOff.
        map.put("PosVideoOnOff", posVideoOnOff);
        this.deviceSerial = deviceSerial;
        this.channelNo = channelNo;
        this.PosVideoOnOff = posVideoOnOff;
        makeToken(map);
    }
}
