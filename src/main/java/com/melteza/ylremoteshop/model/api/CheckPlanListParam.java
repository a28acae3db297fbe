/*
 * Builds the Get_Check_Plan_List request from a founder id, a start time, an end time and a type.
 * The four strings fill fields and the map passed to makeToken.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.CheckPlanListModel;

import java.util.HashMap;

@SuppressWarnings("unchecked")
@HttpUri("Get_Check_Plan_List")
public class CheckPlanListParam extends BaseParam<CheckPlanListModel> {

    private String founderid;
    private String starttime;
    private String endtime;
    private String type;


    /**
     * CheckPlanTopParam takes the same four arguments and keys, but targets Get_Check_Plan_TOP
     * with a different type argument.
     */
    public CheckPlanListParam(String founderid,String starttime,String endtime,String type) {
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
