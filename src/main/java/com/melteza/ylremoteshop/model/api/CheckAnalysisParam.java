/*
 * Builds the YS_Analysis_CheckProject request from seven filter strings: founder, principal,
 * province, city, area, mall and get type. CobwebParam and EvaluationAnalysisParam send the same
 * seven keys to other endpoints with other model types.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.CheckAnalysisModel;

import java.util.HashMap;

/**
 * Description：检查项分析
 */
@SuppressWarnings("unchecked")
@HttpUri("YS_Analysis_CheckProject")
public class CheckAnalysisParam extends BaseParam<CheckAnalysisModel> {

    private String founderid;
    private String principalid;
    private String provinceid;
    private String city;
    private String areaid;
    private String mallid;
    private String gettype;

    /**
     * Every filter is put into the map even when null or empty, so the map always holds seven keys
     * before makeToken runs.
     */
    public CheckAnalysisParam(String founderid, String principalid, String provinceid, String city, String areaid, String mallid, String gettype) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("founderid", founderid);
        map.put("principalid", principalid);
        map.put("provinceid", provinceid);
        map.put("city", city);
        map.put("areaid", areaid);
        map.put("mallid", mallid);
        map.put("gettype", gettype);
        this.founderid = founderid;
        this.principalid = principalid;
        this.provinceid = provinceid;
        this.city = city;
        this.areaid = areaid;
        this.mallid = mallid;
        this.gettype = gettype;
        makeToken(map);
    }
}
