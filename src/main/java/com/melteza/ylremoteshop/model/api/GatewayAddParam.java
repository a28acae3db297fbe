/*
 * Builds the GatewayAdd request from a mall id, a gateway code and a gateway name. The three
 * strings fill fields and the map passed to makeToken.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

@SuppressWarnings("unchecked")
@HttpUri("GatewayAdd")
public class GatewayAddParam extends BaseParam<Model> {

    private String mallid;
    private String gatewaycode;
    private String gatewayname;


    /**
     * The code and name are sent as given, with no checks in this constructor.
     */
    public GatewayAddParam(String mallid,String gatewaycode,String gatewayname) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("mallid", mallid);
        map.put("gatewaycode", gatewaycode);
        map.put("gatewayname", gatewayname);
        this.mallid = mallid;
        this.gatewaycode = gatewaycode;
        this.gatewayname = gatewayname;
        makeToken(map);
    }
}
