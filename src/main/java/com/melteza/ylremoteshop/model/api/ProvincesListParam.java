/*
 * Builds the parameters for "GetProvince", which takes no inputs and keeps no fields.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.OrmModel.StoreTreeOneOrmModel;
import com.melteza.ylremoteshop.model.ApiModel;

import java.util.HashMap;

/**
 * 获取省份列表参数
 */
@HttpUri("GetProvince")
public class ProvincesListParam extends BaseParam<ApiModel<StoreTreeOneOrmModel>> {

    public ProvincesListParam() {
        super();
        HashMap<String, String> map = new HashMap<>();
        // The map stays empty, yet makeToken is still called, so this request goes through the
        // same token step as every other parameter class here.
        makeToken(map);
    }
}
