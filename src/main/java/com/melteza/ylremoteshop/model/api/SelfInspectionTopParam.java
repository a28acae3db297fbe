/*
 * Builds the parameters for "YS_Mall_SelfCheck" from the same user, mall, start and end time as
 * SelfInspectionListParam, placed in a map and fields before makeToken. The response reuses
 * RectificationCountModel, the type RectificationCountParam also expects.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.RectificationCountModel;

import java.util.HashMap;

/**
 * 门店自检数量参数
 */
@HttpUri("YS_Mall_SelfCheck")
public class SelfInspectionTopParam extends BaseParam<RectificationCountModel> {

    private String userid;

    private String mallid;

    private String starttime;

    private String endtime;

    public SelfInspectionTopParam(String userid, String mallid, String starttime, String endtime) {
        super();

        HashMap<String, String> map = new HashMap<>();
        map.put("userid", userid);
        map.put("mallid", mallid);
        map.put("starttime", starttime);
        map.put("endtime", endtime);

        this.userid = userid;
        this.mallid = mallid;
        this.starttime = starttime;
        this.endtime = endtime;

        makeToken(map);
    }
}
