/*
 * Builds the parameters for "GatewayList" from a single mall id: it goes into a one-entry map and
 * a field, the map goes to makeToken, and the response is typed as GatewayModel.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.GatewayModel;

import java.util.HashMap;

/**
 * 获取网关列表参数
 */
@HttpUri("GatewayList")
public class GatewayListParam extends BaseParam<GatewayModel> {

    private String mallid;

    public GatewayListParam(String mallid) {
        super();

        HashMap<String, String> map = new HashMap<>();
        map.put("mallid", mallid);
        this.mallid = mallid;
        makeToken(map);
    }
}
