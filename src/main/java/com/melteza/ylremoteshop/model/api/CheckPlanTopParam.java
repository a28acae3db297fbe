/*
 * Builds the Get_Check_Plan_TOP request from a founder id, a start time, an end time and a type.
 * They are stored in fields and in a map handed to makeToken.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.CheckPlanTopModel;

import java.util.HashMap;

@SuppressWarnings("unchecked")
@HttpUri("Get_Check_Plan_TOP")
public class CheckPlanTopParam extends BaseParam<CheckPlanTopModel> {

    private String founderid;
    private String starttime;
    private String endtime;
    private String type;


    /**
     * Start and end are plain strings; their order and format are not checked here.
     */
    public CheckPlanTopParam(String founderid,String starttime,String endtime,String type) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("founderid", founderid);
        map.put("starttime", starttime);
        map.put("endtime", endtime);
        map.put("type", type);
        this.founderid = founderid;
        this.starttime = starttime;
        this.endtime = endtime;
        this.type = type;
        makeToken(map);
    }
}
