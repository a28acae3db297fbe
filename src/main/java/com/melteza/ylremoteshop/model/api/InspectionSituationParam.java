/*
 * Sends YS_Inspection_Situation to get per-supervisor inspection counts for a company within a
 * time range.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.InspectionSituationModel;

import java.util.HashMap;

/**
 * 巡店情况参数
 */
@HttpUri("YS_Inspection_Situation")
public class InspectionSituationParam extends BaseParam<InspectionSituationModel> {

    private String founderid;
    private String starttime;
    /**
     * Both times are text and go out exactly as the caller formats them. The format the server
     * expects is not set here.
     */
    private String endtime;

    /**
     * founderid is the admin; the answer has one row of counts per supervisor.
     */
    public InspectionSituationParam(String founderid, String starttime, String endtime) {
        super();
        HashMap<String, String> map = new HashMap<>();
        map.put("founderid", founderid);
        map.put("starttime", starttime);
        map.put("endtime", endtime);

        this.founderid = founderid;
        this.starttime = starttime;
        this.endtime = endtime;

        // The keys sort as endtime, founderid, starttime, so the end time comes first in the
        // hashed text.
        makeToken(map);
    }
}
