/*
 * Builds the parameters for "YS_Supervise_Task_Result" from only a task id, like
 * PlanTaskResultContextParam, but with the response typed as ApiModel<TaskResultOrmModel>. The map
 * is built and the field set before makeToken is called last.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.OrmModel.TaskResultOrmModel;
import com.melteza.ylremoteshop.model.ApiModel;

import java.util.HashMap;

/**
 * 直接在Result有详情的参数info
 */
@HttpUri("YS_Supervise_Task_Result")
public class PlanTaskResultTopParam extends BaseParam<ApiModel<TaskResultOrmModel>> {

    private String taskid;

    public PlanTaskResultTopParam(String taskid) {
        super();

        HashMap<String, String> map = new HashMap<>();
        map.put("taskid", taskid);
        this.taskid = taskid;

        makeToken(map);
    }
}
