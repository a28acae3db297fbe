/*
 * Builds the parameters for "YS_Supervise_Task_Remote" in the same way as InspectionAddScoreParam,
 * but with parentid added and no endtime. Six keys are collected into a map and mirrored in fields
 * before makeToken is called.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

/**
 * 远程飞检评分参数
 */
@HttpUri("YS_Supervise_Task_Remote")
public class PlanAddScoreParam extends BaseParam<Model> {

    private String parentid;
    private String principalid;
    private String mallid;
    private String location;
    private String starttime;
    private String checklist;

    public PlanAddScoreParam(String parentid,
                             String principalid, String mallid,
                             String location, String starttime,
                             String checklist) {

        // Each key string equals its field name, but the two are separate literals. Renaming a
        // field does not change the key passed to makeToken, so both must be edited together.
        HashMap<String, String> map = new HashMap<>();
        map.put("parentid", parentid);
        map.put("principalid", principalid);
        map.put("mallid", mallid);
        map.put("location", location);
        map.put("starttime", starttime);
        map.put("checklist", checklist);

        this.parentid = parentid;
        this.principalid = principalid;
        this.mallid = mallid;
        this.location = location;
        this.starttime = starttime;
        this.checklist = checklist;

        makeToken(map);
    }
}
