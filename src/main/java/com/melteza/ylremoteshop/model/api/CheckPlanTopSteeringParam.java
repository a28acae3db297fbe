/*
 * Builds the YS_Supervise_Plan request, keyed by a principal id rather than a founder id, along
 * with a start time, an end time and a type. The values fill fields and a map passed to makeToken.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.CheckPlanTopAndContextModel;

import java.util.HashMap;

/**
 * Description：检查计划(下面检查项，和店铺 文件)
 */
@SuppressWarnings("unchecked")
@HttpUri("YS_Supervise_Plan")
public class CheckPlanTopSteeringParam extends BaseParam<CheckPlanTopAndContextModel> {

    private String principalid;
    private String starttime;
    private String endtime;
    private String type;


    /**
     * ConfigurationRecordParam sends these same four keys to YS_Supervise_Check_Record.
     */
    public CheckPlanTopSteeringParam(String principalid, String starttime, String endtime, String type) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("principalid", principalid);
        map.put("starttime", starttime);
        map.put("endtime", endtime);
        map.put("type", type);
        this.principalid = principalid;
        this.starttime = starttime;
        this.endtime = endtime;
        this.type = type;
        makeToken(map);
    }
}
