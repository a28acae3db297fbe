/*
 * Sends YS_Inspection_Tree_Admin and reads the answer into StoreTreeModel. That is a province,
 * city, area and mall tree, with each mall's counts for the period.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.StoreTreeModel;

import java.util.HashMap;

/**
 * 管理员巡检门店树参数
 */
@HttpUri("YS_Inspection_Tree_Admin")
public class InspectionTreeAdminParam extends BaseParam<StoreTreeModel> {

    private String founderid;
    private String starttime;
    /**
     * The period bounds are text like the other fields. A null bound is sent as null but hashed as
     * an empty value.
     */
    private String endtime;

    /**
     * The admin's counterpart of InspectionTreeSteeringParam: the company's stores, with their
     * rectification counts in the period.
     */
    public InspectionTreeAdminParam(String founderid, String starttime, String endtime) {
        super();
        HashMap<String, String> map = new HashMap<>();
        map.put("founderid", founderid);
        map.put("starttime", starttime);
        map.put("endtime", endtime);

        this.founderid = founderid;
        this.starttime = starttime;
        this.endtime = endtime;

        // The hashed text is "endtime=…&founderid=…&starttime=…", the same shape as
        // InspectionSituationParam.
        makeToken(map);
    }
}
