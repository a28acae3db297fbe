/*
 * Builds the parameters for "Get_MallInfo_ByID": one mall id fills the map and a field before
 * makeToken, and the response wraps StoreOrmModel in ApiModel.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.OrmModel.StoreOrmModel;
import com.melteza.ylremoteshop.model.ApiModel;

import java.util.HashMap;

/**
 * 获取门店详细信息
 */
@HttpUri("Get_MallInfo_ByID")
public class QueryStoreParam extends BaseParam<ApiModel<StoreOrmModel>> {

    private String mallid;

    public QueryStoreParam(String mallid) {
        super();

        HashMap<String, String> map = new HashMap<>();
        map.put("mallid", mallid);
        this.mallid = mallid;
        makeToken(map);
    }
}
