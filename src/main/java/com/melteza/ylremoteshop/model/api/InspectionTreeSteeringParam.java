/*
 * Builds the parameters for "YS_Inspection_Tree_Supervise", whose response is parsed as
 * StoreTreeModel. The constructor fills a four-entry map (founder, principal, start and end time)
 * and the same-named fields, then calls makeToken with the map.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.StoreTreeModel;

import java.util.HashMap;

/**
 * 远程飞检列表参数
 */
@HttpUri("YS_Inspection_Tree_Supervise")
public class InspectionTreeSteeringParam extends BaseParam<StoreTreeModel> {

    private String founderid;
    private String principalid;
    private String starttime;

    private String endtime;

    public InspectionTreeSteeringParam(String founderid, String principalid, String starttime, String endtime) {
        super();

        HashMap<String, String> map = new HashMap<>();
        map.put("founderid", founderid);
        map.put("principalid", principalid);
        map.put("starttime", starttime);
        map.put("endtime", endtime);

        this.founderid = founderid;
        this.principalid = principalid;
        this.starttime = starttime;
        this.endtime = endtime;

        // Called last, so every key is already present when makeToken receives the map.
        makeToken(map);
    }
}
