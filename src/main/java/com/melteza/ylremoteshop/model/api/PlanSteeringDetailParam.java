package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.PlanSteeringDetailModel;

import java.util.HashMap;

/**
 * 督导考评计划详情参数
 */
@HttpUri("YS_Supervise_Plan_Detail")
public class PlanSteeringDetailParam extends BaseParam<PlanSteeringDetailModel> {

    private String planid;
    private String principalid;

    /**
     * planid is the plan and principalid the supervisor whose tasks in it are listed.
     */
    public PlanSteeringDetailParam(String planid, String principalid) {
        super();
        HashMap<String, String> map = new HashMap<>();
        map.put("planid", planid);
        // Both ids are hashed together; a different supervisor on the same plan gives a different
        // token.
        map.put("principalid", principalid);

        this.planid = planid;
        this.principalid = principalid;

        makeToken(map);
    }
}
