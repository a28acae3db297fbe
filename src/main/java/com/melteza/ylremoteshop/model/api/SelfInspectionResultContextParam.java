/*
 * Builds the YS_Mall_SelfCheckResultList request, and the answer is read as a
 * SelfInspectionListModel. userid and mallid are put into a map under those keys and kept in
 * fields before makeToken receives the map. A null argument still enters the map as a key with a
 * null value.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.SelfInspectionListModel;

import java.util.HashMap;

/**
 * 门店自检结果列表参数
 */
@HttpUri("YS_Mall_SelfCheckResultList")
public class SelfInspectionResultContextParam extends BaseParam<SelfInspectionListModel> {

    private String userid;
    private String mallid;

    /**
     * Same keys as SelfInspectionResultTopParam; the answer is the checked items.
     */
    public SelfInspectionResultContextParam(String userid, String mallid) {
        super();
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", userid);
        map.put("mallid", mallid);

        this.userid = userid;
        this.mallid = mallid;

        makeToken(map);
    }
}
