/*
 * Builds the parameters for "YS_Supervise_Check_Locale" from six strings naming the principal,
 * mall, location, time span and checklist. Each is stored under a map key equal to its field name,
 * and the filled map goes to makeToken.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

/**
 * 远程飞检评分参数
 */
@HttpUri("YS_Supervise_Check_Locale")
public class InspectionAddScoreParam extends BaseParam<Model> {

    private String principalid;
    private String mallid;
    private String location;
    private String starttime;
    private String endtime;
    private String checklist;

    public InspectionAddScoreParam(String principalid,
                                   String mallid, String location,
                                   String starttime, String endtime,
                                   String checklist) {

        // No super() is written here, but Java still calls BaseParam's no-argument constructor
        // first, so setup order matches the other parameter classes. A null argument is stored as
        // a null value, since HashMap accepts null values.
        HashMap<String, String> map = new HashMap<>();
        map.put("principalid", principalid);
        map.put("mallid", mallid);
        map.put("location", location);
        map.put("starttime", starttime);
        map.put("endtime", endtime);
        map.put("checklist", checklist);

        this.principalid = principalid;
        this.mallid = mallid;
        this.location = location;
        this.starttime = starttime;
        this.endtime = endtime;
        this.checklist = checklist;

        makeToken(map);
    }
}
