package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.SupervisionAnalysisModel;

import java.util.HashMap;

/**
 * 督导分析参数
 */
@HttpUri("YS_Analysis_Supervise")
public class SupervisionAnalysisParam extends BaseParam<SupervisionAnalysisModel> {

    private String founderid;
    private String provinceid;
    private String city;
    private String areaid;
    private String gettype;

    /**
     * The filters are named as in the other analysis params. Null filters still go into the map
     * as keys that have null values.
     */
    public SupervisionAnalysisParam(String founderid, String provinceid, String city, String areaid, String gettype) {
        super();
        HashMap<String, String> map = new HashMap<>();
        map.put("founderid", founderid);
        map.put("provinceid", provinceid);
        // This filter's key is "city", not "cityid" as StoreEditParam names it; it matches the
        // field and the constructor argument.
        map.put("city", city);
        map.put("areaid", areaid);
        // gettype goes as given; nothing here limits its values.
        map.put("gettype", gettype);

        this.founderid = founderid;
        this.provinceid = provinceid;
        this.city = city;
        this.areaid = areaid;
        this.gettype = gettype;

        makeToken(map);
    }
}
