package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.OrmModel.StoreTreeOneOrmModel;
import com.melteza.ylremoteshop.model.ApiModel;

import java.util.HashMap;

/**
 * 获取公司门店树参数
 */
@HttpUri("GetMallTree")
public class StoreListParam extends BaseParam<ApiModel<StoreTreeOneOrmModel>> {

    private String founderid;

    /**
     * founderid is the company (the user's ParentID); the answer is its stores as a province,
     * city, area and mall tree.
     */
    public StoreListParam(String founderid) {
        super();
        HashMap<String, String> map = new HashMap<>();
        // One key; the tree comes back as an ApiModel of StoreTreeOneOrmModel, the type given to
        // BaseParam above.
        map.put("founderid", founderid);

        this.founderid = founderid;

        makeToken(map);
    }
}
