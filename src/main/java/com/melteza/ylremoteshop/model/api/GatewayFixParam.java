/*
 * Builds the parameters for the "GatewayEdit" endpoint, whose response is typed as the plain
 * Model. The constructor copies the four gateway arguments into a name-to-value map and into
 * matching fields, then hands the map to makeToken.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

/**
 * 修改网关参数
 */
@HttpUri("GatewayEdit")
public class GatewayFixParam extends BaseParam<Model> {

    private String gatewayid;
    private String mallid;
    private String gatewaycode;
    private String gatewayname;

    public GatewayFixParam(String gatewayid, String mallid, String gatewaycode, String gatewayname) {
        super();
        HashMap<String, String> map = new HashMap<>();
        map.put("gatewayid", gatewayid);
        map.put("mallid", mallid);
        map.put("gatewaycode", gatewaycode);
        map.put("gatewayname", gatewayname);

        this.gatewayid = gatewayid;
        this.mallid = mallid;
        this.gatewaycode = gatewaycode;
        this.gatewayname = gatewayname;

        // makeToken is called only after all four keys are in the map, so it receives the complete
        // parameter set.
        makeToken(map);
    }
}
