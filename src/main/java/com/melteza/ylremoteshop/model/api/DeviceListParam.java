/*
 * Builds the DeviceListByType request from a mall id and a type string, typed on DeviceListModel.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.DeviceListModel;

import java.util.HashMap;

@SuppressWarnings("unchecked")
@HttpUri("DeviceListByType")
public class DeviceListParam extends BaseParam<DeviceListModel> {

    private String mallid;
    private String type;


    /**
     * EquipmentParam sends the same two keys to this same endpoint, but under ApiModel of
     * EquipmentOrmModel.
     */
    public DeviceListParam(String mallid,String type) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("mallid", mallid);
        map.put("type", type);
        this.mallid = mallid;
        this.type = type;
        makeToken(map);
    }
}
