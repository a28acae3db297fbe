/*
 * Builds the parameters for "YS_Mall_SelfChecking", which submits one self-check. User, mall,
 * location, start time, remark and checklist are put in a map and in fields, makeToken is called
 * last, and the response is a plain Model.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

/**
 * 门店自检参数
 */
@HttpUri("YS_Mall_SelfChecking")
public class SelfInspectionParam extends BaseParam<Model> {

    private String userid;
    private String mallid;
    private String location;
    private String starttime;
    private String remark;
    private String checklist;

    public SelfInspectionParam(String userid,
                                   String mallid, String location,
                                   String starttime, String remark,
                                   String checklist) {

        // There is no explicit super() call, but Java inserts one, so BaseParam is set up before
        // the map is built. Compared with InspectionAddScoreParam, this class has userid and
        // remark where that one has principalid and endtime.
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", userid);
        map.put("mallid", mallid);
        map.put("location", location);
        map.put("starttime", starttime);
        map.put("remark", remark);
        map.put("checklist", checklist);

        this.userid = userid;
        this.mallid = mallid;
        this.location = location;
        this.starttime = starttime;
        this.remark = remark;
        this.checklist = checklist;

        makeToken(map);
    }
}
