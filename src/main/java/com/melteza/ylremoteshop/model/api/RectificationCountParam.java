/*
 * Builds the parameters for "YS_Supervise_Check_MallDetails" from a principal id and a mall id,
 * placed in a two-entry map and matching fields and then passed to makeToken.
 * RectificationCountModel is the response type, which SelfInspectionTopParam also uses.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.RectificationCountModel;

import java.util.HashMap;

/**
 * 远程飞检整改类别获取参数
 */
@HttpUri("YS_Supervise_Check_MallDetails")
public class RectificationCountParam extends BaseParam<RectificationCountModel> {

    private String principalid;

    private String mallid;

    public RectificationCountParam(String principalid, String mallid) {
        super();

        HashMap<String, String> map = new HashMap<>();
        map.put("principalid", principalid);
        map.put("mallid", mallid);

        this.principalid = principalid;
        this.mallid = mallid;

        makeToken(map);
    }
}
