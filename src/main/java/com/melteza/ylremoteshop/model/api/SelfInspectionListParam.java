/*
 * Builds the parameters for "YS_Mall_SelfCheckList": user id, mall id and a start and end time
 * fill a four-entry map and fields before makeToken, with SelfInspectionModel as the response.
 * SelfInspectionTopParam takes the same four arguments for a different endpoint.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.SelfInspectionModel;

import java.util.HashMap;

/**
 * 门店获取自检列表
 */
@HttpUri("YS_Mall_SelfCheckList")
public class SelfInspectionListParam extends BaseParam<SelfInspectionModel> {

    private String userid;

    private String mallid;

    private String starttime;

    private String endtime;

    public SelfInspectionListParam(String userid, String mallid, String starttime, String endtime) {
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
