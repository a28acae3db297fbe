/*
 * Builds the parameters for "YS_Supervise_Check_MallDetailsList" from five strings, including
 * gettype and status filters. They go into a map keyed by the field names and into those fields,
 * and makeToken runs last. RectificationStoreListParam takes the same five arguments and builds
 * the same keys, but targets a different endpoint.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.OrmModel.RectificationOrmModel;
import com.melteza.ylremoteshop.model.ApiModel;

import java.util.HashMap;

/**
 * 远程飞检整改问题获取参数
 */
@HttpUri("YS_Supervise_Check_MallDetailsList")
public class RectificationListParam extends BaseParam<ApiModel<RectificationOrmModel>> {

    private String founderid;

    private String principalid;

    private String mallid;

    private String gettype;

    private String status;

    public RectificationListParam(String founderid,
                                  String principalid, String mallid,
                                  String gettype, String status) {
        super();

        HashMap<String, String> map = new HashMap<>();
        map.put("founderid", founderid);
        map.put("principalid", principalid);
        map.put("mallid", mallid);
        map.put("gettype", gettype);
        map.put("status", status);

        this.founderid = founderid;
        this.principalid = principalid;
        this.mallid = mallid;
        this.gettype = gettype;
        this.status = status;
        makeToken(map);
    }
}
