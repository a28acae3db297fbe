/*
 * Builds the parameters for "YS_Supervise_Task_ResultList": the task id fills a one-entry map and
 * a field, then makeToken runs. The response type is the same ApiModel<TaskCheckTreeOrmModel> as
 * in PlanSteeringTaskContextParam.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.OrmModel.TaskCheckTreeOrmModel;
import com.melteza.ylremoteshop.model.ApiModel;

import java.util.HashMap;

/**
 * 点击查看具体某个分区的执行情况所请求的参数
 */
@HttpUri("YS_Supervise_Task_ResultList")
public class PlanTaskResultContextParam extends BaseParam<ApiModel<TaskCheckTreeOrmModel>> {

    private String taskid;

    public PlanTaskResultContextParam(String taskid) {
        super();

        HashMap<String, String> map = new HashMap<>();
        map.put("taskid", taskid);
        this.taskid = taskid;
        makeToken(map);
    }
}
