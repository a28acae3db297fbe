/*
 * Builds the parameters for "YS_Supervise_Task_Detail_Content": one checkprojectset value goes
 * into the map and a field, then to makeToken. The response type wraps TaskCheckTreeOrmModel in
 * ApiModel.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.OrmModel.TaskCheckTreeOrmModel;
import com.melteza.ylremoteshop.model.ApiModel;

import java.util.HashMap;

@HttpUri("YS_Supervise_Task_Detail_Content")
public class PlanSteeringTaskContextParam extends BaseParam<ApiModel<TaskCheckTreeOrmModel>> {

    private String checkprojectset;

    public PlanSteeringTaskContextParam(String checkprojectset) {
        super();

        HashMap<String, String> map = new HashMap<>();
        map.put("checkprojectset", checkprojectset);
        this.checkprojectset = checkprojectset;
        makeToken(map);
    }
}
