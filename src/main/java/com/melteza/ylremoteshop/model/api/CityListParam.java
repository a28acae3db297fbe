/*
 * Builds the GetCity request for one parent id, sending fatherid as the only map entry to
 * makeToken.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.OrmModel.StoreTreeTwoOrmModel;
import com.melteza.ylremoteshop.model.ApiModel;

import java.util.HashMap;

@SuppressWarnings("unchecked")
@HttpUri("GetCity")
public class CityListParam extends BaseParam<ApiModel<StoreTreeTwoOrmModel>> {

    private String fatherid;


    public CityListParam(String fatherid) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("fatherid", fatherid);
        this.fatherid = fatherid;
        makeToken(map);
    }
}
