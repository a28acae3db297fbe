/*
 * Builds the YS_Supervise_Check_Result request for one principal id and one mall id, typed on
 * ApiModel of RectificationOrmModel.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.OrmModel.RectificationOrmModel;
import com.melteza.ylremoteshop.model.ApiModel;

import java.util.HashMap;

@SuppressWarnings("unchecked")
@HttpUri("YS_Supervise_Check_Result")
public class ConfigurationResultsParam extends BaseParam<ApiModel<RectificationOrmModel>> {

    private String principalid;
    private String mallid;


    /**
     * Both ids go into fields and into the map before makeToken runs, and neither is checked for
     * null or empty.
     */
    public ConfigurationResultsParam(String principalid, String mallid) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("principalid", principalid);
        map.put("mallid", mallid);
        this.principalid = principalid;
        this.mallid = mallid;
        makeToken(map);
    }
}
