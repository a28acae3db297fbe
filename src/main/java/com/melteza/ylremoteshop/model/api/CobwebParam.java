/*
 * Builds the YS_Analysis_CheckProjectRadarChart request from the same seven filter keys
 * CheckAnalysisParam sends, typed on CobwebModel instead. Each value is stored in a field and in
 * the map handed to makeToken.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.CobwebModel;

import java.util.HashMap;

@SuppressWarnings("unchecked")
@HttpUri("YS_Analysis_CheckProjectRadarChart")
public class CobwebParam extends BaseParam<CobwebModel> {

    private String founderid;
    private String principalid;
    private String provinceid;
    private String city;
    private String areaid;
    private String mallid;
    private String gettype;

    /**
     * No filter is optional at this level: all seven are put into the map, null or not, so callers
     * must pass each one explicitly.
     */
    public CobwebParam(String founderid, String principalid, String provinceid, String city, String areaid, String mallid, String gettype) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("founderid", founderid);
        map.put("principalid", principalid);
        map.put("provinceid", provinceid);
        map.put("city", city);
        map.put("areaid", areaid);
        map.put("mallid", mallid);
        map.put("gettype", gettype);
        this.founderid = founderid;
        this.principalid = principalid;
        this.provinceid = provinceid;
        this.city = city;
        this.areaid = areaid;
        this.mallid = mallid;
        this.gettype = gettype;
        makeToken(map);
    }
}
