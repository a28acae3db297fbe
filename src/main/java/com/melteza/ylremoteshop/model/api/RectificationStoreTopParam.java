/*
 * Builds the request for the YS_Mall_RectificationCount endpoint named by @HttpUri, and the answer
 * is read as a RectificationCountModel. The constructor puts userid and mallid into a map under
 * those exact keys and keeps them in fields. It then hands the map to makeToken.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.RectificationCountModel;

import java.util.HashMap;

/**
 * 门店整改统计参数
 */
@HttpUri("YS_Mall_RectificationCount")
public class RectificationStoreTopParam extends BaseParam<RectificationCountModel> {

    private String userid;
    private String mallid;

    /**
     * The store side of RectificationCountParam: userid is the store user, mallid the store.
     */
    public RectificationStoreTopParam(String userid, String mallid) {
        super();
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", userid);
        map.put("mallid", mallid);

        this.userid = userid;
        this.mallid = mallid;

        makeToken(map);
    }
}
