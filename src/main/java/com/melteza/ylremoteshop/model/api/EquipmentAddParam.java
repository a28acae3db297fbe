/*
 * Builds the DeviceAdd request from six strings: mall id, gateway id, device name, device serial,
 * validate code and access token. Each is stored in a field and in the map handed to makeToken.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

@SuppressWarnings("unchecked")
@HttpUri("DeviceAdd")
public class EquipmentAddParam extends BaseParam<Model> {

    private String mallid;
    private String gatewayid;
    private String devname;
    private String devsn;
    private String validateCode;
    private String accessToken;


    public EquipmentAddParam(String mallid,String gatewayid,String devname,String devsn,String validateCode,String accessToken) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("mallid", mallid);
        map.put("gatewayid", gatewayid);
        map.put("devname", devname);
        map.put("devsn", devsn);
        map.put("validateCode", validateCode);
        // accessToken comes from the caller and is placed in the map like any other value; this
        // class does not obtain it.
        map.put("accessToken", accessToken);
        this.mallid = mallid;
        this.gatewayid = gatewayid;
        this.devname = devname;
        this.devsn = devsn;
        this.validateCode = validateCode;
        this.accessToken = accessToken;
        makeToken(map);
    }
}
