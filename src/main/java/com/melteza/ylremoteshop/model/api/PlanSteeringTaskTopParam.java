/*
 * Builds the parameters for "YS_Supervise_Task" from a single task id, which is stored in a
 * one-entry map and a field before makeToken; the response is typed as PlanSteeringTaskTopModel.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.PlanSteeringTaskTopModel;

import java.util.HashMap;

/**
 * 针对单个轮询任务id的参数info
 */
@HttpUri("YS_Supervise_Task")
public class PlanSteeringTaskTopParam extends BaseParam<PlanSteeringTaskTopModel> {

    private String taskid;

    public PlanSteeringTaskTopParam(String taskid) {
        super();

        HashMap<String, String> map = new HashMap<>();
        map.put("taskid", taskid);

        this.taskid = taskid;

        makeToken(map);
    }
}
