/*
 * Builds the parameters for "YS_Mall_RectificationList". Construction is the same as in
 * RectificationListParam: founder, principal, mall, gettype and status go into a map and fields,
 * then to makeToken. Both responses wrap RectificationOrmModel, so only the endpoint differs.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.OrmModel.RectificationOrmModel;
import com.melteza.ylremoteshop.model.ApiModel;

import java.util.HashMap;

/**
 * 门店整改问题获取参数
 */
@HttpUri("YS_Mall_RectificationList")
public class RectificationStoreListParam extends BaseParam<ApiModel<RectificationOrmModel>> {

    private String founderid;

    private String principalid;

    private String mallid;

    private String gettype;

    private String status;

    public RectificationStoreListParam(String founderid,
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

        // makeToken comes after the field assignments, though the fields play no part in the map
        // it receives; the map was filled from the arguments.
        makeToken(map);
    }
}
