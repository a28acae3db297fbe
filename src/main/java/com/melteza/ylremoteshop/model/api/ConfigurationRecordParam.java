/*
 * Builds the YS_Supervise_Check_Record request from a principal id, a start time, an end time and
 * a type, typed on CheckRecordModel. The values fill fields and the map given to makeToken.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.CheckRecordModel;

import java.util.HashMap;

@SuppressWarnings("unchecked")
@HttpUri("YS_Supervise_Check_Record")
public class ConfigurationRecordParam extends BaseParam<CheckRecordModel> {

    private String principalid;
    private String starttime;
    private String endtime;
    private String type;


    public ConfigurationRecordParam(String principalid,String starttime,String endtime,String type) {
        // The keys match CheckPlanTopSteeringParam exactly; only the endpoint and the type
        // argument differ.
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
