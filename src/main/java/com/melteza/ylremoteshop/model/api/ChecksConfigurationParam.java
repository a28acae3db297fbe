package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.OrmModel.CheckConfigurationOrmModel;
import com.melteza.ylremoteshop.model.ApiModel;

import java.util.HashMap;

/**
 * 获取巡检用的检查项参数
 */
@HttpUri("GetCheckProject")
public class ChecksConfigurationParam extends BaseParam<ApiModel<CheckConfigurationOrmModel>> {

    private String userid;

    /**
     * The same request as CheckConfigurationParam; its answer is read into the stored
     * inspection's check list.
     */
    public ChecksConfigurationParam(String userid) {
        super();
        HashMap<String, String> map = new HashMap<>();
        // Same key and URI as CheckConfigurationParam. Only the type the answer is parsed into
        // differs.
        map.put("userid", userid);

        this.userid = userid;

        makeToken(map);
    }
}
