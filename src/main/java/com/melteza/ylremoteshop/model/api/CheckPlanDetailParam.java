package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.FormulateDetailModel;

import java.util.HashMap;

/**
 * Request for Get_Check_Plan_Detail: the plan's header (Part1) and its supervisors with their
 * stores (Part2), for the admin's plan detail.
 */
@SuppressWarnings("unchecked")
@HttpUri("Get_Check_Plan_Detail")
public class CheckPlanDetailParam extends BaseParam<FormulateDetailModel> {

    private String planid;

    /**
     * planid is the server's plan id, not the local row id.
     */
    public CheckPlanDetailParam(String planid) {
        // There is no super() call here; Java inserts the same no-argument call to BaseParam, so
        // behaviour matches the other params.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("planid", planid);
        this.planid = planid;
        makeToken(map);
    }
}
