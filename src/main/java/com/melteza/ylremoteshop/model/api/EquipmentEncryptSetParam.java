package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

/**
 * Request for YS_EncryptSetting, the camera's video encryption switch. The camera encrypts with its
 * verification code, so validateCode is sent beside the serial.
 */
@SuppressWarnings("unchecked")
@HttpUri("YS_EncryptSetting")
public class EquipmentEncryptSetParam extends BaseParam<Model> {

    private String deviceSerial;
    private String validateCode;
    private String onoff;

    /**
     * onoff is "1" to encrypt and "0" to stop.
     */
    public EquipmentEncryptSetParam(String deviceSerial, String validateCode, String onoff) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("deviceSerial", deviceSerial);
        // The verification code is hashed into the token along with the serial and switch value,
        // so all three must be final before makeToken.
        map.put("validateCode", validateCode);
        map.put("onoff", onoff);
        this.deviceSerial = deviceSerial;
        this.validateCode = validateCode;
        this.onoff = onoff;
        makeToken(map);
    }
}
