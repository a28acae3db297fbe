/*
 * Builds the DeviceEdit request from an id, a gateway id, a device name and a device serial. The
 * four strings fill fields and the map passed to makeToken.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

@SuppressWarnings("unchecked")
@HttpUri("DeviceEdit")
public class EquipmentEditParam extends BaseParam<Model> {

    private String id;
    private String gatewayid;
    private String devname;
    private String devsn;


    /**
     * Unlike EquipmentAddParam, this request sends no mall id, validate code or access token.
     */
    public EquipmentEditParam(String id,String gatewayid,String devname,String devsn) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("id", id);
        map.put("gatewayid", gatewayid);
        map.put("devname", devname);
        map.put("devsn", devsn);
        this.id = id;
        this.gatewayid = gatewayid;
        this.devname = devname;
        this.devsn = devsn;
        makeToken(map);
    }
}
