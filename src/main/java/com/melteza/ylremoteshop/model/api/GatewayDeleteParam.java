/*
 * Builds the GatewayDelete request for one gateway id, which is the only entry in the map given to
 * makeToken.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

@SuppressWarnings("unchecked")
@HttpUri("GatewayDelete")
public class GatewayDeleteParam extends BaseParam<Model> {

    private String gatewayid;


    /**
     * A null id is still put into the map under its key.
     */
    public GatewayDeleteParam(String gatewayid) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("gatewayid", gatewayid);
        this.gatewayid = gatewayid;
        makeToken(map);
    }
}
