/*
 * Builds the GetArea request for one parent id; fatherid is the only entry in the map given to
 * makeToken.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.OrmModel.StoreTreeThreeOrmModel;
import com.melteza.ylremoteshop.model.ApiModel;

import java.util.HashMap;

@SuppressWarnings("unchecked")
@HttpUri("GetArea")
public class AreaListParam extends BaseParam<ApiModel<StoreTreeThreeOrmModel>> {

    private String fatherid;


    public AreaListParam(String fatherid) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("fatherid", fatherid);
        this.fatherid = fatherid;
        makeToken(map);
    }
}
