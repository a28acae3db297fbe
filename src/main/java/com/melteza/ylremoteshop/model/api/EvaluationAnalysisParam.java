/*
 * Builds the YS_Analysis_Mall request from seven filter strings: founder, principal, province,
 * city, area, mall and get type. It is typed on EvaluationAnalysisModel and uses the same keys
 * that CheckAnalysisParam and CobwebParam send.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.EvaluationAnalysisModel;

import java.util.HashMap;

@SuppressWarnings("unchecked")
@HttpUri("YS_Analysis_Mall")
public class EvaluationAnalysisParam extends BaseParam<EvaluationAnalysisModel> {

    private String founderid;
    private String principalid;
    private String provinceid;
    private String city;
    private String areaid;
    private String mallid;
    private String gettype;

    /**
     * All seven values go into the map and fields before makeToken runs, so a null filter is sent
     * as a null entry rather than left out.
     */
    public EvaluationAnalysisParam(String founderid, String principalid, String provinceid, String city, String areaid, String mallid, String gettype) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("founderid", founderid);
        map.put("principalid", principalid);
        map.put("provinceid", provinceid);
        map.put("city", city);
        map.put("areaid", areaid);
        map.put("mallid", mallid);
        map.put("gettype", gettype);
         this.founderid=founderid;
         this.principalid=principalid;
         this.provinceid=provinceid;
         this.city=city;
         this.areaid=areaid;
         this.mallid=mallid;
         this.gettype=gettype;
        makeToken(map);
    }
}
