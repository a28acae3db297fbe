/*
 * Builds a DeviceListByType request from a mall id and a type, typed on ApiModel of
 * EquipmentOrmModel. The two values fill fields and the map given to makeToken.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.OrmModel.EquipmentOrmModel;
import com.melteza.ylremoteshop.model.ApiModel;

import java.util.HashMap;

@SuppressWarnings("unchecked")
@HttpUri("DeviceListByType")
public class EquipmentParam extends BaseParam<ApiModel<EquipmentOrmModel>> {

    private String mallid;
    private String type;


    public EquipmentParam(String mallid,String type) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("mallid", mallid);
        map.put("type", type);
        this.mallid = mallid;
        this.type = type;
        makeToken(map);
    }
}
