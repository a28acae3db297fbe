/*
 * Builds the YS_Supervise_Check_MallList request, and the answer is read as a
 * SteeringCheckStoreModel. The supervisor id and the period bounds go into a map under
 * principalid, starttime and endtime and are kept in fields. The finished map is passed to
 * makeToken as the last step.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.SteeringCheckStoreModel;

import java.util.HashMap;

/**
 * 督导巡检门店列表参数
 */
@HttpUri("YS_Supervise_Check_MallList")
public class SteeringCheckStoreParam extends BaseParam<SteeringCheckStoreModel> {

    private String principalid;
    private String starttime;
    private String endtime;

    /**
     * principalid is the supervisor; the answer has one row per store in the period.
     */
    public SteeringCheckStoreParam(String principalid, String starttime, String endtime) {
        super();
        HashMap<String, String> map = new HashMap<>();
        map.put("principalid", principalid);
        map.put("starttime", starttime);
        map.put("endtime", endtime);

        this.principalid = principalid;
        this.starttime = starttime;
        this.endtime = endtime;

        makeToken(map);
    }
}
