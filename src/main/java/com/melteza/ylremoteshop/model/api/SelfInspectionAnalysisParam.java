/*
 * Builds the parameters for "YS_Analysis_MallSelfCheck" by combining founder and principal ids
 * with province, city, area and mall filters plus gettype. All seven go into a map keyed by the
 * field names and into those fields before makeToken is called. The response is
 * SelfInspectionAnalysisModel.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.SelfInspectionAnalysisModel;

import java.util.HashMap;

/**
 * 获取自检分析参数
 */
@HttpUri("YS_Analysis_MallSelfCheck")
public class SelfInspectionAnalysisParam extends BaseParam<SelfInspectionAnalysisModel> {

    private String founderid;

    private String principalid;

    private String provinceid;

    private String city;

    private String areaid;

    private String mallid;

    private String gettype;

    public SelfInspectionAnalysisParam(String founderid, String principalid, String provinceid, String city, String areaid, String mallid, String gettype) {
        super();

        HashMap<String, String> map = new HashMap<>();
        map.put("founderid", founderid);
        map.put("principalid", principalid);
        map.put("provinceid", provinceid);
        // Uses the same "city" key as RemoteShopCoreParam, not the "cityid" key of StoreAddParam.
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
